/*
 * Fetches the check-time list with no arguments and forwards the response's list to a
 * CheckTimeView, or the error text to showError. Each call to loadCheckTimes starts one
 * independent request.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.CheckTimeModule;
import com.prirenia.basictools.mvp.view.CheckTimeView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class CheckTimeListPresenter {
    private CheckTimeView view;

    public CheckTimeListPresenter(CheckTimeView view) {
        this.view = view;
    }

    public void loadCheckTimes() {
        App.apiService.getCheckTimeList().enqueue(new ApiCallback<CheckTimeModule>() {
            @Override
            public void onSuccess(CheckTimeModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
