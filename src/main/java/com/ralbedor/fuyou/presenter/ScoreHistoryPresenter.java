/*
 * Fetches the user's score history from a directory derived from the stored base path, then shows
 * either the entity or the error message.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ScoreHistoryModule;
import com.prirenia.basictools.mvp.view.ScoreHistoryView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ScoreHistoryPresenter {

    private ScoreHistoryView view;

    public ScoreHistoryPresenter(ScoreHistoryView view) {
        this.view = view;
    }

    public void loadScoreHistory(Context context)
    {
        String basePath = UserManager.getInstance(context).getBasePath();
        // Adds a trailing slash: "/" stays "/" and "/x" becomes "/x/". A base that already ends in
        // "/", other than "/" itself, gets a second slash.
        String subDir = basePath.equals("/") ? basePath : basePath + "/";
        App.retrofitClient.getScoreHistory(subDir)
                .enqueue(new ApiCallback<ScoreHistoryModule>() {
                    @Override
                    public void onSuccess(ScoreHistoryModule module) {
                        view.showData(module.getEntity());
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }

}
