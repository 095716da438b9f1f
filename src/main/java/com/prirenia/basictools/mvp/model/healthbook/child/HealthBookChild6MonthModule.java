/*
 * Wraps one HealthBookChild6MonthBean as entity on top of BaseModule; getEntity returns null until
 * setEntity has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝6个月发育状况
 */

public class HealthBookChild6MonthModule extends BaseModule {
    private HealthBookChild6MonthBean entity;

    public HealthBookChild6MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild6MonthBean entity) {
        this.entity = entity;
    }
}
