/*
 * Articles can arrive through the inherited showData, showArticles or showMoreArticles, and
 * message and notice texts have their own callbacks. The methods and types are the same as in
 * HomeArticleView.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public interface HomeArticleListView extends ResultCallback<List<HomeArticleModule>> {
    void showMoreArticles(List<HomeArticleModule> articles);

    void showArticles(List<HomeArticleModule> articles);

    void showMessage(String message);

    void showNotice(String message);
}
