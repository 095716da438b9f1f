/*
 * Loads news for a pregnancy stage into a NewsView and marks single news items as read.
 * loadNewsList fetches one page of ten by page number and sends it to showData. loadNewsListTop
 * fetches again from page 0, with a page size equal to the size of the list already shown, and
 * sends the result to showNews. That way one request covers every item currently loaded.
 * markNewsRead reports only non-empty error messages.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.NewsModule;
import com.prirenia.basictools.mvp.view.NewsView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import retrofit2.Call;

public class NewsPresenter {

    private NewsView view;

    private final int pageNo = 1;

    public NewsPresenter(NewsView view) {
        this.view = view;
    }

    /**
     * 标记消息为已读
     */
    public void markNewsRead(int id) {
        // Success needs no feedback; an empty error text is dropped, so the view is never asked to
        // show a blank error.
        Call<BaseModule> call = App.apiService.readNews(id);
        call.enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {

            }

            @Override
            public void onError(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 上拉刷新列表
     */
    public void loadNewsList(Context context, String pregnantStage, int pageNo) {
        String resolution = ScreenUtils.getResolution(context) + "";
        // Unlike loadNewsListTop, this uses the caller's pageNo with a fixed size of 10, and
        // errors go to showError.
        Call<NewsModule> call = App.apiService.getNews(pregnantStage, pageNo, 10, resolution);
        call.enqueue(new ApiCallback<NewsModule>() {
            @Override
            public void onSuccess(NewsModule o) {
                view.showData(o.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

    /**
     * 重载上拉刷新列表
     */
    public void loadNewsListTop(Context context, String pregnantStage, int listSize) {
        String resolution = ScreenUtils.getResolution(context) + "";
        // For example, after three pages of ten, listSize 30 fetches the first 30 items again in a
        // single call.
        Call<NewsModule> call = App.apiService.getNews(pregnantStage, 0, listSize, resolution);
        call.enqueue(new ApiCallback<NewsModule>() {
            @Override
            public void onSuccess(NewsModule o) {
                view.showNews(o.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showNotice(errorMsg);
            }
        });
    }
}
