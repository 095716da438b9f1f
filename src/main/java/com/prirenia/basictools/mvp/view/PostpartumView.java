/*
 * A list of PostpartumModule arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PostpartumModule;

import java.util.List;

public interface PostpartumView extends ResultCallback<List<PostpartumModule>>{
}
