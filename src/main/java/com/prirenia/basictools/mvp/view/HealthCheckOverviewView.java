/*
 * A HealthCheckViewData overview arrives through showData or showOverview, along with message and
 * error texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckViewModule;

public interface HealthCheckOverviewView extends ResultCallback<HealthCheckViewModule.HealthCheckViewData> {
    void showMessage(String message);

    @Override
    void showData(HealthCheckViewModule.HealthCheckViewData overview);

    /**
     * This takes the same type as showData but is a separate method, so implementers must write
     * both.
     */
    void showOverview(HealthCheckViewModule.HealthCheckViewData overview);
}
