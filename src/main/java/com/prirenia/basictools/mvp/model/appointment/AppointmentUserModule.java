/*
 * Wraps a list of AppointmentUserData in a BaseModule subclass; getList returns the same reference
 * passed to setList, null until set.
 */
package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class AppointmentUserModule extends BaseModule {
    private List<AppointmentUserData> list;

    public List<AppointmentUserData> getList() {
        return list;
    }

    public void setList(List<AppointmentUserData> list) {
        this.list = list;
    }

}
