/*
 * Wraps a list of WaitSeeDocNoData in a BaseModule subclass; getList returns the same reference
 * passed to setList, null until set.
 */
package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class WaitSeeDocNoModule extends BaseModule {

    private List<WaitSeeDocNoData> list;

    public List<WaitSeeDocNoData> getList() {
        return list;
    }

    public void setList(List<WaitSeeDocNoData> list) {
        this.list = list;
    }
}
