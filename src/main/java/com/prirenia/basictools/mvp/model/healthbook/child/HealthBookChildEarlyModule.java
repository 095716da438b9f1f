/*
 * Wraps a list of HealthBookChildEarlyBean records on top of BaseModule; getList returns null
 * until setList runs.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookChildEarlyModule extends BaseModule {
    private List<HealthBookChildEarlyBean> list;

    public List<HealthBookChildEarlyBean> getList() {
        return list;
    }

    public void setList(List<HealthBookChildEarlyBean> list) {
        this.list = list;
    }
}
