/*
 * Wrapper extending BaseModule that holds a list of PkModule items, null until setList is called.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class PKListData extends BaseModule {
    private List<PkModule> list;

    public List<PkModule> getList() {
        return list;
    }

    public void setList(List<PkModule> list) {
        this.list = list;
    }
}
