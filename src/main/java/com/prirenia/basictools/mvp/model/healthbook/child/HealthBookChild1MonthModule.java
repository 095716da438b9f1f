/*
 * Wraps one HealthBookChild1MonthBean as entity on top of BaseModule; entity stays null until
 * setEntity runs.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书1月龄
 */

public class HealthBookChild1MonthModule extends BaseModule {
    private HealthBookChild1MonthBean entity;

    public HealthBookChild1MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild1MonthBean entity) {
        this.entity = entity;
    }
}
