/*
 * Callbacks for an article list: the inherited showData delivers the articles and clearList takes
 * no data. Four separate channels carry warning, message, notice and tip texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public interface ArticleListView extends ResultCallback<List<HomeArticleModule>> {

    void clearList();

    void showWarning(String message);

    /**
     * This restates the inherited method with the list type fixed, so it is the same method and
     * not an overload.
     */
    @Override
    void showData(List<HomeArticleModule> articleData);

    void showMessage(String message);

    void showNotice(String message);

    void showTip(String message);
}
