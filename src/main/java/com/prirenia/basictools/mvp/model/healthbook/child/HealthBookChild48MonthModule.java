/*
 * Wraps one HealthBookChild48MonthBean as entity on top of BaseModule; entity reads as null until
 * setEntity stores one.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 小儿健康白皮书48月龄
 */

public class HealthBookChild48MonthModule extends BaseModule {
    private HealthBookChild48MonthBean entity;

    public HealthBookChild48MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild48MonthBean entity) {
        this.entity = entity;
    }
}
