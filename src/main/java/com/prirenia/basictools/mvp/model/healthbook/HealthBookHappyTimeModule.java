/*
 * Carries a list of HealthBookHappyTimeData records as a BaseModule subclass; setList keeps the
 * caller's list uncopied, and getList returns null until it is set.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * 妇幼保健手册，生育档案
 */
public class HealthBookHappyTimeModule extends BaseModule{
    private List<HealthBookHappyTimeData> list;

    public void setList(List<HealthBookHappyTimeData> list) {
        this.list = list;
    }

    public List<HealthBookHappyTimeData> getList() {
        return list;
    }
}
