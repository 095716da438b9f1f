/*
 * Wraps a single HealthBookUnPregnantDadBean; getEntity returns the stored reference, or null when
 * setEntity has not been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookUnPregnantDadModule extends BaseModule{
    private HealthBookUnPregnantDadBean entity;

    public HealthBookUnPregnantDadBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookUnPregnantDadBean entity) {
        this.entity = entity;
    }
}
