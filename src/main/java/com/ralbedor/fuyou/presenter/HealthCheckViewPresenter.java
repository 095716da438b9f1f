/*
 * Fetches the health-check overview through App.apiService with no parameters. The response entity
 * goes to the view's showOverview, and a failure message goes to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HealthCheckViewModule;
import com.prirenia.basictools.mvp.view.HealthCheckOverviewView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthCheckViewPresenter {
    private HealthCheckOverviewView view;

    public HealthCheckViewPresenter(HealthCheckOverviewView view) {
        this.view = view;
    }

    public void loadHealthCheckView() {
        App.apiService.getHealthCheckView().enqueue(new ApiCallback<HealthCheckViewModule>() {
            @Override
            public void onSuccess(HealthCheckViewModule entity) {
                // Only the wrapped entity reaches the view. The response module itself is not
                // passed on.
                view.showOverview(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
