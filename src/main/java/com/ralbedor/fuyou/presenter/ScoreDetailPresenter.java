/*
 * Fetches the user's score detail from a directory derived from the stored base path, then shows
 * either the entity or the error message.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ScoreDetailModule;
import com.prirenia.basictools.mvp.view.ScoreDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ScoreDetailPresenter {

    private ScoreDetailView view;

    public ScoreDetailPresenter(ScoreDetailView view)
    {
        this.view=view;
    }

    public void loadScoreDetail(Context context)
    {
        String basePath = UserManager.getInstance(context).getBasePath();
        // Adds a trailing slash: "/" stays "/" and "/x" becomes "/x/". A base that already ends in
        // "/", other than "/" itself, gets a second slash.
        String subDir = basePath.equals("/") ? basePath : basePath + "/";
        App.retrofitClient.getScoreDetail(subDir)
                .enqueue(new ApiCallback<ScoreDetailModule>() {
                    @Override
                    public void onSuccess(ScoreDetailModule module) {
                        view.showData(module.getEntity());
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }
}
