/*
 * HealthCheckMachineTypeData lists can arrive through the inherited showData or through showItems,
 * and a message text has its own callback.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;

import java.util.List;

public interface HealthCheckMachineTypeView extends ResultCallback<List<HealthCheckMachineTypeModule.HealthCheckMachineTypeData>> {
    void showMessage(String message);

    void showItems(List<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> items);
}
