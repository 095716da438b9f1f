/*
 * Wraps one HealthBookGiveAfterData as a BaseModule's entity; entity is null until setEntity
 * stores the given object itself.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 妇幼保健手册，产后访视
 */
public class HealthBookGiveAfterModule extends BaseModule{
    private HealthBookGiveAfterData entity;

    public void setEntity(HealthBookGiveAfterData entity) {
        this.entity = entity;
    }

    public HealthBookGiveAfterData getEntity() {
        return entity;
    }
}
