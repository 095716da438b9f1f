/*
 * Wrapper extending BaseModule that carries one HealthBookVaccineTimeData as its entity, null
 * until setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook.vaccine;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookVaccineInfoModule extends BaseModule {
    private HealthBookVaccineTimeData entity;

    public void setEntity(HealthBookVaccineTimeData entity) {
        this.entity = entity;
    }

    public HealthBookVaccineTimeData getEntity() {
        return entity;
    }
}
