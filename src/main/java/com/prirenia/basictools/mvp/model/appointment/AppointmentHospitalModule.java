/*
 * Wraps a list of AppointmentHospitalData in a BaseModule subclass; getList returns the same
 * reference passed to setList, null until set.
 */
package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class AppointmentHospitalModule extends BaseModule {
    private List<AppointmentHospitalData> list;

    public void setList(List<AppointmentHospitalData> list) {
        this.list = list;
    }

    public List<AppointmentHospitalData> getList() {
        return list;
    }
}
