package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthCheckBloodModule;

import java.util.List;

/**
 * showData receives a list of HealthCheckBloodData.
 */
public interface HealthCheckBloodView extends ResultCallback<List<HealthCheckBloodModule.HealthCheckBloodData>> {

    void showMessage(String message);

    /**
     * The records of one kind (blood pressure, weight, steps or fetal heart) for the chosen range.
     */
    void showBloodItems(List<HealthCheckBloodModule.HealthCheckBloodData> items);

    /**
     * Redeclared only to name the parameter.
     */
    @Override
    void showData(List<HealthCheckBloodModule.HealthCheckBloodData> items);
}
