/*
 * Fetches the period-cycle history for a given time and shows only the first record of the
 * returned data.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.PeriodCycleModule;
import com.prirenia.basictools.mvp.view.PeriodCycleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeriodCyclePresenter {

    private PeriodCycleView view;

    public PeriodCyclePresenter(PeriodCycleView view) {
        this.view = view;
    }

    /**
     * 获取历史记录
     *
     * @param periodTime
     */
    public void loadPeriodCycle(String periodTime) {
        Call<PeriodCycleModule> periodCycleModuleCall = App.apiService.getPeriodCycle(periodTime);
        periodCycleModuleCall.enqueue(new Callback<PeriodCycleModule>() {
            @Override
            public void onResponse(Call<PeriodCycleModule> call, Response<PeriodCycleModule> response) {
                // There are three outcomes. An HTTP success with status 0 and non-empty data shows
                // element 0. Any other HTTP success, whether a non-zero status or empty data,
                // shows the body's message. An HTTP error shows the response's status message. The
                // emptiness test comes before get(0), so get is never called on an empty list.
                if (response.isSuccessful() && response.body().getStatus() == 0
                        && !response.body().getData().isEmpty()) {
                    view.showData(response.body().getData().get(0));
                } else if (response.isSuccessful()) {
                    view.showError(response.body().getMessage());
                } else {
                    view.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<PeriodCycleModule> call, Throwable t) {
                t.printStackTrace();
                // A network failure is printed and reported with an empty string.
                view.showError("");
            }
        });
    }
}
