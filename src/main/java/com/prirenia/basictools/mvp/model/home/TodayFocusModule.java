/*
 * Wrapper extending BaseModule that holds a list of TodayFocusData items, null until setList is
 * called.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class TodayFocusModule extends BaseModule {
    private List<TodayFocusData> list;

    public List<TodayFocusData> getList() {
        return list;
    }

    public void setList(List<TodayFocusData> list) {
        this.list = list;
    }
}
