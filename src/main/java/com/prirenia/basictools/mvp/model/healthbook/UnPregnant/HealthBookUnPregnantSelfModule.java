/*
 * Wraps a single HealthBookUnPregnantSelfBean; getEntity returns whatever reference setEntity
 * stored, and null until then.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookUnPregnantSelfModule extends BaseModule{
    private HealthBookUnPregnantSelfBean entity;

    public HealthBookUnPregnantSelfBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookUnPregnantSelfBean entity) {
        this.entity = entity;
    }
}
