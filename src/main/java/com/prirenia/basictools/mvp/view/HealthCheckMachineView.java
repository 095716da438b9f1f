/*
 * A single HealthCheckMachineData arrives through showData, along with a message text and the
 * inherited error text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;

public interface HealthCheckMachineView extends ResultCallback<HealthCheckMachineModule.HealthCheckMachineData> {

    void showMessage(String message);

    /**
     * This restates the inherited method with the type fixed; it is the same method, so an
     * implementer writes it once.
     */
    @Override
    void showData(HealthCheckMachineModule.HealthCheckMachineData machine);
}
