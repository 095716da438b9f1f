/*
 * Wraps one HealthBookGiveBirthData as a BaseModule's entity; getEntity returns the very object
 * passed to setEntity, or null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 妇幼保健手册，分娩记录
 */
public class HealthBookGiveBirthModule extends BaseModule{
    private HealthBookGiveBirthData entity;

    public void setEntity(HealthBookGiveBirthData entity) {
        this.entity = entity;
    }

    public HealthBookGiveBirthData getEntity() {
        return entity;
    }
}
