/*
 * Carries tooth records on top of BaseModule in two independent slots, a list and a single entity.
 * Neither is filled from the other, and each stays null until its setter runs.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookChildToothModule extends BaseModule {

    private List<HealthBookChildToothBean> list;
    private HealthBookChildToothBean entity;

    public List<HealthBookChildToothBean> getList() {
        return list;
    }

    public void setList(List<HealthBookChildToothBean> list) {
        this.list = list;
    }

    public HealthBookChildToothBean getEntity() {
        return entity;
    }

    public void setEntity(HealthBookChildToothBean entity) {
        this.entity = entity;
    }
}
