/*
 * Wraps one HealthBookChildTestBean as entity on top of BaseModule; getEntity returns null until
 * setEntity runs.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝自我测试
 */

public class HealthBookChildTestModule extends BaseModule {
    private HealthBookChildTestBean entity;

    public HealthBookChildTestBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChildTestBean entity) {
        this.entity = entity;
    }
}
