/*
 * Sends one action request for a UUID and a doctor UUID and reports only the outcome to the view:
 * hideLoading on status 0, and an error text otherwise.
 */
package com.ralbedor.fuyou.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.view.ActionView;

/**
 * 简单的一个网络操作，发一个请求成功或则失败，什么也不做，通知一下view
 */
public class SimpleActionPresenter {

    private ActionView view;

    public SimpleActionPresenter(ActionView view) {
        this.view = view;
    }

    public void performAction(String uuid, String doctorUuid) {
        App.apiService.submitAction(uuid, doctorUuid).enqueue(new Callback<BaseModule>() {
            @Override
            public void onResponse(Call<BaseModule> call, Response<BaseModule> response) {
                // A non-zero status shows the body's message, and a non-2xx reply shows the HTTP
                // reason phrase.
                if(response.isSuccessful() && response.body().getStatus() == 0) {
                    view.hideLoading();
                }else if (response.isSuccessful()) {
                    view.showError(response.body().getMessage());
                }else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call, Throwable t) {
                // A failure passes an empty string, so the view has to supply its own wording.
                view.showError("");
                t.printStackTrace();
            }
        });
    }
}
