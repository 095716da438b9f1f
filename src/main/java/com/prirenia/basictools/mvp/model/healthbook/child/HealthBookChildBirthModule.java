/*
 * Wraps one HealthBookChildBirthBean as entity on top of BaseModule; getEntity returns null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookChildBirthModule extends BaseModule {
    private HealthBookChildBirthBean entity;

    public void setEntity(HealthBookChildBirthBean entity) {
        this.entity = entity;
    }

    public HealthBookChildBirthBean getEntity() {
        return entity;
    }
}
