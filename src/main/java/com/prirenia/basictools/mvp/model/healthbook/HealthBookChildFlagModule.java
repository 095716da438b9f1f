/*
 * Wraps one HealthBookChildFlag as a BaseModule's entity; getEntity returns null until setEntity
 * has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookChildFlagModule extends BaseModule{

    private HealthBookChildFlag entity;

    public HealthBookChildFlag getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChildFlag entity) {
        this.entity = entity;
    }
}
