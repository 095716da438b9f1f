/*
 * Fetches the knowledge groups with no arguments and passes the list to showData, or a failure
 * message to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.KnowModule;
import com.prirenia.basictools.mvp.view.KnowGroupView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class KnowPresenter {

    private KnowGroupView view;

    public KnowPresenter(KnowGroupView view) {
        this.view = view;
    }

    public void loadKnowledge() {
        App.apiService.getKnowledge().enqueue(new ApiCallback<KnowModule>() {
            @Override
            public void onSuccess(KnowModule module) {
                // The list is passed as returned, including when it is empty.
                view.showData(module.getList());
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
