/*
 * Extends ResultCallback over a list of AppointmentTimeData and adds hooks for other result types:
 * a list of AppointmentUserData, a single AppointmentOrderModule, a String error message, and a
 * String tag passed on selection.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentOrderModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentTimeModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentTimeView extends ResultCallback<List<AppointmentTimeModule.AppointmentTimeData>>{

    void showUsers(List<AppointmentUserData> users);

    void showOrder(AppointmentOrderModule orderModule);

    void onTimeError(String message);

    void onTimeSelect(String tag);

}
