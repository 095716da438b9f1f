/*
 * Wraps one HealthBookChild30MonthBean as entity on top of BaseModule; entity reads as null until
 * setEntity stores one.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书30月龄
 */

public class HealthBookChild30MonthModule extends BaseModule {
    private HealthBookChild30MonthBean entity;

    public HealthBookChild30MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild30MonthBean entity) {
        this.entity = entity;
    }
}
