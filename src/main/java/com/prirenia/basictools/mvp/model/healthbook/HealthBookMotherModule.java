/*
 * Wraps one HealthBookMotherData as a BaseModule's entity; setEntity keeps the given object
 * itself, and getEntity returns null before that call.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 妇幼保健手册，孕产妇档案
 */
public class HealthBookMotherModule extends BaseModule{
    private HealthBookMotherData entity;

    public void setEntity(HealthBookMotherData entity) {
        this.entity = entity;
    }

    public HealthBookMotherData getEntity() {
        return entity;
    }
}
