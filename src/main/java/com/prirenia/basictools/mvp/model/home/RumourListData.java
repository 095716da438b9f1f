/*
 * Wrapper extending BaseModule that holds a list of RumourModule items, null until setList is
 * called.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class RumourListData extends BaseModule {
    private List<RumourModule> list;

    public List<RumourModule> getList() {
        return list;
    }

    public void setList(List<RumourModule> list) {
        this.list = list;
    }
}
