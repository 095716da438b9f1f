/*
 * Fetches articles for one id through App.apiService.getArticles and reports to a HomeArticleView.
 * Each method reads the user's city name and sends the screen width as a decimal string. The two
 * paged methods use their page argument in opposite positions: loadArticlesBySize sends it as the
 * size and loadArticlesByPage sends it as the page index. Each response reaches the view
 * asynchronously through an ApiCallback.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ArticleMoudle;
import com.prirenia.basictools.mvp.view.HomeArticleView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class ArticlePresenter {

    private HomeArticleView view;

    public ArticlePresenter(HomeArticleView view) {
        this.view = view;
    }


    /**
     * Page 0 with a size of 10. The list goes to showData and any failure message to showError.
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
     * page is sent as the size with the page index fixed at 0, so page = 30 asks for the first 30
     * articles at once. Results go to showArticles and errors to showMessage.
     */
    public void loadArticlesBySize(Context context, long id, int page) {
        UserManager.getInstance(context).getUserInfo().getPregnantStage();
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();

        App.apiService.getArticles(id, 0, page, cityName,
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
     * page is sent as the page index with the size fixed at 10, so each call asks for a different
     * block of ten. Results go to showMoreArticles and errors to showNotice.
     */
    public void loadArticlesByPage(Context context, long id, int page) {
        UserManager.getInstance(context).getUserInfo().getPregnantStage();
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();

        App.apiService.getArticles(id, page, 10, cityName,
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
