/*
 * Loads the detail of one point as soon as the presenter is constructed. Creating it with an id
 * starts the request, and there is no separate load method.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.PointDetailModule;
import com.prirenia.basictools.mvp.view.PointDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointDetailPresenter {

    private PointDetailView view;

    public PointDetailPresenter(PointDetailView view, String id) {
        this.view = view;
        Call<PointDetailModule> questionModuleCall = App.apiService.getPointDetail(id);
        questionModuleCall.enqueue(new Callback<PointDetailModule>() {
            @Override
            public void onResponse(Call<PointDetailModule> call, Response<PointDetailModule> response) {
                // Status 0 on a successful HTTP response shows the data. Any other status shows
                // the body's message, and an HTTP error shows the response message.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.showData(response.body().getData());
                } else if (response.isSuccessful()) {
                    view.showError(response.body().getMessage());
                } else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<PointDetailModule> call,
                                  Throwable t) {
                // A network failure sends an empty string to showError before the stack trace is
                // printed.
                view.showError("");
                t.printStackTrace();
            }
        });
    }
}
