/*
 * Fetches article lists for one id through App.apiService.getArticles and hands them to a
 * HomeArticleListView. Each of the three methods reads the city name from the current user and
 * sends the screen width as a decimal string. They differ only in the page and size they send and
 * in which view methods get the list or the error message. Requests are asynchronous, and the view
 * is called from the ApiCallback once a response or failure arrives.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ArticleMoudle;
import com.prirenia.basictools.mvp.view.HomeArticleListView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class ArticleListPresenter {

    private HomeArticleListView view;

    public ArticleListPresenter(HomeArticleListView view) {
        this.view = view;
    }

    /**
     * First block only: page 0 with a size of 10. The list goes to showData and a failure message
     * to showError.
     */
    public void loadArticles(Context context, long id) {
        UserManager.getInstance(context).getUserInfo().getPregnantStage();
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();

        App.apiService.getArticles(id, 0, 10, cityName,
                ScreenUtils.getScreenWidth(context) + "").enqueue(new ApiCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.showData(moudle.getList());
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });

    }

    /**
     * Sends page as the page index with the size fixed at 10, so successive calls ask for
     * successive blocks of ten. Results go to showArticles and errors to showMessage.
     */
    public void loadArticlesBySize(Context context, long id, int page) {
        UserManager.getInstance(context).getUserInfo().getPregnantStage();
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();

        App.apiService.getArticles(id, page, 10, cityName,
                ScreenUtils.getScreenWidth(context) + "").enqueue(new ApiCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.showArticles(moudle.getList());
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });

    }

    /**
     * Sends page in the size position with the page index fixed at 0, so page = 20 asks for the
     * first 20 articles in one response. Results go to showMoreArticles and errors to showNotice.
     */
    public void loadArticlesByPage(Context context, long id, int page) {
        UserManager.getInstance(context).getUserInfo().getPregnantStage();
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();

        App.apiService.getArticles(id, 0, page, cityName,
                ScreenUtils.getScreenWidth(context) + "").enqueue(new ApiCallback<ArticleMoudle>() {
            @Override
            public void onSuccess(ArticleMoudle moudle) {
                view.showMoreArticles(moudle.getList());
            }

            @Override
            public void onFailure(String msg) {
                view.showNotice(msg);
            }
        });

    }
}
