/*
 * Wraps one HealthBookChild8MonthBean as entity on top of BaseModule; getEntity returns null until
 * setEntity has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝8个月发育状况
 */

public class HealthBookChild8MonthModule extends BaseModule {
    private HealthBookChild8MonthBean entity;

    public HealthBookChild8MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild8MonthBean entity) {
        this.entity = entity;
    }
}
