/*
 * Wraps one HealthBookChild72MonthBean as entity on top of BaseModule; getEntity returns null
 * until setEntity has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝6岁发育状况
 */

public class HealthBookChild72MonthModule extends BaseModule {
    private HealthBookChild72MonthBean entity;

    public HealthBookChild72MonthBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChild72MonthBean entity) {
        this.entity = entity;
    }
}
