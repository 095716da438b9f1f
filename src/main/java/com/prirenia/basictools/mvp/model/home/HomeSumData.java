/*
 * Wrapper extending BaseModule that carries one HomeSumModule as entity, null until setEntity
 * runs.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HomeSumData extends BaseModule {
    private HomeSumModule entity;

    public HomeSumModule getEntity() {
        return entity;
    }

    public void setEntity(HomeSumModule entity) {
        this.entity = entity;
    }
}
