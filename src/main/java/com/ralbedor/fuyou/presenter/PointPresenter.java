/*
 * Loads the list of points on request and passes it to the view's showAdList, with failures going
 * to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.PointModule;
import com.prirenia.basictools.mvp.view.AdvertisementListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointPresenter {

    private AdvertisementListView view;

    public PointPresenter(AdvertisementListView view) {
        this.view = view;
    }

    /**
     * 加载知识点
     */
    public void loadPoints() {
        Call<PointModule> pointModuleCall = App.apiService.getPoints();
        pointModuleCall.enqueue(new Callback<PointModule>() {
            @Override
            public void onResponse(Call<PointModule> call, Response<PointModule> response) {
                // Status 0 on a successful HTTP response shows the data. A non-zero status shows
                // the server's message, and an HTTP error shows the response's status message.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.showAdList(response.body().getData());
                } else if (response.isSuccessful()) {
                    view.showError(response.body().getMessage());
                } else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<PointModule> call, Throwable t) {
                // A network failure is printed and reported with an empty string, so the view gets
                // no specific cause.
                t.printStackTrace();
                view.showError("");
            }
        });
    }

    public void reloadPoints() {
    }
}
