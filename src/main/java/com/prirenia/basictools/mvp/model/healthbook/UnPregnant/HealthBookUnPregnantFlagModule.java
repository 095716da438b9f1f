/*
 * Wraps a single HealthBookUnPregnantFlagBean, and getEntity hands back the same reference given
 * to setEntity, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookUnPregnantFlagModule extends BaseModule{
    private HealthBookUnPregnantFlagBean entity;

    public HealthBookUnPregnantFlagBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookUnPregnantFlagBean entity) {
        this.entity = entity;
    }

}
