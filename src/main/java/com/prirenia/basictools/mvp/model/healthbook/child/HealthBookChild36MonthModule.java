/*
 * Wraps one HealthBookChild36MonthBean as entity on top of BaseModule; entity stays null until
 * setEntity runs.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书36月龄
 */

public class HealthBookChild36MonthModule extends BaseModule {
    private HealthBookChild36MonthBean entity;

    public HealthBookChild36MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild36MonthBean entity) {
        this.entity = entity;
    }
}
