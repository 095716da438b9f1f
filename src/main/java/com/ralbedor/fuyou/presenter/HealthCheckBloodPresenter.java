/*
 * Fetches four kinds of blood-check data over a date range: checks, records, trend and summary.
 * Each uses its own App.apiService call, and all take the same startDate and overDate strings.
 * Every loader shares one handling path: the response list goes to showBloodItems and any failure
 * message to showMessage. The view therefore cannot tell from the callback which loader produced a
 * list. If several loaders run at once, their results arrive in whatever order the requests
 * complete.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HealthCheckBloodModule;
import com.prirenia.basictools.mvp.view.HealthCheckBloodView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthCheckBloodPresenter {
    private HealthCheckBloodView view;

    public HealthCheckBloodPresenter(HealthCheckBloodView view) {
        this.view = view;
    }

    /**
     * The date strings are passed through unparsed, so their format is whatever getBloodChecks
     * accepts.
     */
    public void loadBloodChecks(String startDate, String overDate){
        App.apiService.getBloodChecks(startDate, overDate)
                .enqueue(new ApiCallback<HealthCheckBloodModule>() {
                    @Override
                    public void onSuccess(HealthCheckBloodModule entity) {
                        view.showBloodItems(entity.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Same range and callbacks as loadBloodChecks, but the data comes from getBloodCheckRecords.
     */
    public void loadBloodCheckRecords(String startDate, String overDate){
        App.apiService.getBloodCheckRecords(startDate, overDate)
                .enqueue(new ApiCallback<HealthCheckBloodModule>() {
                    @Override
                    public void onSuccess(HealthCheckBloodModule entity) {
                        view.showBloodItems(entity.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Same handling, backed by getBloodCheckTrend. The trend list reaches the view through
     * showBloodItems, not a separate method.
     */
    public void loadBloodCheckTrend(String startDate, String overDate){
        App.apiService.getBloodCheckTrend(startDate, overDate)
                .enqueue(new ApiCallback<HealthCheckBloodModule>() {
                    @Override
                    public void onSuccess(HealthCheckBloodModule entity) {
                        view.showBloodItems(entity.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
    }

    /**
     * Summary data also arrives as a list through showBloodItems, so the view must render it from
     * the same list shape.
     */
    public void loadBloodCheckSummary(String startDate, String overDate){
        App.apiService.getBloodCheckSummary(startDate, overDate)
                .enqueue(new ApiCallback<HealthCheckBloodModule>() {
                    @Override
                    public void onSuccess(HealthCheckBloodModule entity) {
                        view.showBloodItems(entity.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                    }
                });
    }
}
