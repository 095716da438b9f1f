/*
 * Wraps one HealthBookChild12MonthBean in entity on top of BaseModule; entity is null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书12月龄
 */

public class HealthBookChild12MonthModule extends BaseModule {
    private HealthBookChild12MonthBean entity;

    public HealthBookChild12MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild12MonthBean entity) {
        this.entity = entity;
    }
}
