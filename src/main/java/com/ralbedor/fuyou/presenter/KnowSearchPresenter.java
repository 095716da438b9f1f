/*
 * Searches knowledge by keyword, sending the screen width as a decimal string. The whole response
 * goes to showData and a failure message to showError.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.KnowSearchModule;
import com.prirenia.basictools.mvp.view.KnowSearchView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class KnowSearchPresenter {

    private KnowSearchView view;

    public KnowSearchPresenter(KnowSearchView view) {
        this.view = view;
    }

    public void searchKnow(String keyword, Context context) {

        String screenSize = ScreenUtils.getScreenWidth(context) + "";

        // The keyword is sent unchanged, so an empty keyword still makes a request.
        App.apiService.searchKnowledge(keyword, screenSize).enqueue(new ApiCallback<KnowSearchModule>() {
            @Override
            public void onSuccess(KnowSearchModule module) {
                view.showData(module);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

}
