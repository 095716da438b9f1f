/*
 * NewsData lists can arrive through the inherited showData or through showNews, with separate
 * notice and message texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.NewsModule;

import java.util.List;

public interface NewsView extends ResultCallback<List<NewsModule.NewsData>> {

    void showNotice(String notice);

    void showMessage(String message);

    void showNews(List<NewsModule.NewsData> datas);
}
