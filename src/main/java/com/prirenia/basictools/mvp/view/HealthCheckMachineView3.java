/*
 * Extends ResultCallback typed to HealthCheckMachineTypeData and adds one parameterless onFinish
 * hook.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineTypeModule;

public interface HealthCheckMachineView3 extends ResultCallback<HealthCheckMachineTypeModule.HealthCheckMachineTypeData> {

    void onFinish();
}
