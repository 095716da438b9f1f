/*
 * A single HealthCheckMachineData arrives through showData, the same payload type that the summary
 * and machine views take.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;

public interface HealthCheckMachineDetailView extends ResultCallback<HealthCheckMachineModule.HealthCheckMachineData> {

}
