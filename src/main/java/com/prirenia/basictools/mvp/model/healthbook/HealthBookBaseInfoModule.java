/*
 * Wraps one HealthBookBaseInfoData as the entity of a BaseModule; entity stays null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 妇幼保健手册，基本信息
 */
public class HealthBookBaseInfoModule extends BaseModule{
    private HealthBookBaseInfoData entity;

    public void setEntity(HealthBookBaseInfoData entity) {
        this.entity = entity;
    }

    public HealthBookBaseInfoData getEntity() {
        return entity;
    }
}
