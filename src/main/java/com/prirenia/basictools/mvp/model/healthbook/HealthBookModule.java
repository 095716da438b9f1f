/*
 * Holds a list of HealthBookData in a BaseModule subclass; setList stores it uncopied, and getList
 * returns null before that.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookModule extends BaseModule{
    private List<HealthBookData> list;

    public void setList(List<HealthBookData> list) {
        this.list = list;
    }

    public List<HealthBookData> getList() {
        return list;
    }
}
