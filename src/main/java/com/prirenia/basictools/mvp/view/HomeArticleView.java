/*
 * This has the same method set and argument types as HomeArticleListView: article lists through
 * showData, showArticles or showMoreArticles, plus message and notice texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public interface HomeArticleView extends ResultCallback<List<HomeArticleModule>> {

    void showMoreArticles(List<HomeArticleModule> articleData);

    void showArticles(List<HomeArticleModule> articleData);

    void showMessage(String message);

    void showNotice(String message);
}
