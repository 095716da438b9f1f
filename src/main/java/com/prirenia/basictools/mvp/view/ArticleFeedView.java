/*
 * A list of HomeArticleModule items arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public interface ArticleFeedView extends ResultCallback<List<HomeArticleModule>> {

}
