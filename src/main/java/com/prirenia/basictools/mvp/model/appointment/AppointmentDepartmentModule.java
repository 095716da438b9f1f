/*
 * Wraps a list of AppointmentDeptList in a BaseModule subclass; getList returns the same reference
 * passed to setList, null until set.
 */
package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class AppointmentDepartmentModule extends BaseModule {
    private List<AppointmentDeptList> list;

    public void setList(List<AppointmentDeptList> list) {
        this.list = list;
    }

    public List<AppointmentDeptList> getList() {
        return list;
    }
}
