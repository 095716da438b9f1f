/*
 * Extends ResultCallback over a list of AppointmentSelfData and adds showSelfList, which takes
 * that same list type, plus a String error hook.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentSelfListView extends ResultCallback<List<AppointmentSelfModule.AppointmentSelfData>> {
    void showSelfList(List<AppointmentSelfModule.AppointmentSelfData> appointments);

    void onSelfListError(String message);
}
