/*
 * Wraps one HealthBookChild24MonthBean as entity on top of BaseModule; entity is null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书24月龄
 */

public class HealthBookChild24MonthModule extends BaseModule {
    private HealthBookChild24MonthBean entity;

    public HealthBookChild24MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild24MonthBean entity) {
        this.entity = entity;
    }
}
