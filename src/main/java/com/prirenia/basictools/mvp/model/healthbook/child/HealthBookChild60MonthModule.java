/*
 * Wraps one HealthBookChild60MonthBean as entity on top of BaseModule; getEntity returns null
 * until setEntity has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝5岁发育状况
 */

public class HealthBookChild60MonthModule extends BaseModule {
    private HealthBookChild60MonthBean entity;

    public HealthBookChild60MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild60MonthBean entity) {
        this.entity = entity;
    }
}
