/*
 * A whole PostpartumDetailModule arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PostpartumDetailModule;

public interface PostpartumDetailView extends ResultCallback<PostpartumDetailModule>{
}
