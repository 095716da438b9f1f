/*
 * Wraps a single HealthBookUnPregnantMomBean; setEntity stores the reference as given, and
 * getEntity returns it, or null before any set.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookUnPregnantMomModule extends BaseModule{
    private HealthBookUnPregnantMomBean entity;

    public HealthBookUnPregnantMomBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookUnPregnantMomBean entity) {
        this.entity = entity;
    }
}
