/*
 * Wraps one HealthBookChild18MonthBean as entity on top of BaseModule; entity reads as null until
 * setEntity stores one.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书18月龄
 */

public class HealthBookChild18MonthModule extends BaseModule {
    private HealthBookChild18MonthBean entity;

    public HealthBookChild18MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild18MonthBean entity) {
        this.entity = entity;
    }
}
