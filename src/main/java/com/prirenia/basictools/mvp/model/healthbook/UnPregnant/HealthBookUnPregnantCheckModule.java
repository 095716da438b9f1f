/*
 * Wraps a list of HealthBookUnPregnantCheckBean items; the list reference is stored as passed, and
 * getList returns null until setList has been called.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookUnPregnantCheckModule extends BaseModule{
    private List<HealthBookUnPregnantCheckBean> list;

    public List<HealthBookUnPregnantCheckBean> getList() {
        return list;
    }

    public void setList(List<HealthBookUnPregnantCheckBean> list) {
        this.list = list;
    }
}
