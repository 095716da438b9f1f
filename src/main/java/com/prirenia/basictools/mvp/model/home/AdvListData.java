/*
 * Wrapper extending BaseModule that holds a list of AdvModule items, null until setList is called.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class AdvListData extends BaseModule {
    private List<AdvModule> list;

    public List<AdvModule> getList() {
        return list;
    }

    public void setList(List<AdvModule> list) {
        this.list = list;
    }
}
