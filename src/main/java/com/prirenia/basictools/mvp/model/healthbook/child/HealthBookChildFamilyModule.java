/*
 * Wraps one HealthBookChildFamilyBean as entity on top of BaseModule; getEntity returns null until
 * setEntity has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Description:宝宝家族相册
 */

public class HealthBookChildFamilyModule extends BaseModule {
    private HealthBookChildFamilyBean entity;

    public HealthBookChildFamilyBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChildFamilyBean entity) {
        this.entity = entity;
    }
}
