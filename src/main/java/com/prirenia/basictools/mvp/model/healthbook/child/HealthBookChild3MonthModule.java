/*
 * Wraps one HealthBookChild3MonthBean as entity on top of BaseModule; entity is null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书3月龄
 */

public class HealthBookChild3MonthModule extends BaseModule {
    private HealthBookChild3MonthBean entity;

    public HealthBookChild3MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild3MonthBean entity) {
        this.entity = entity;
    }
}
