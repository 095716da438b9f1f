/*
 * This has the same shape as HealthCheckMachineDetailView: one HealthCheckMachineData through
 * showData, or an error text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;

public interface HealthCheckMachineSummaryView extends ResultCallback<HealthCheckMachineModule.HealthCheckMachineData> {
}
