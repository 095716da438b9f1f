/*
 * Extends ResultCallback over a list of AppointmentSelfData, adding a display hook for the same
 * list type, a String load-error hook and four per-item action hooks. Each action hook takes an
 * appointmentNumber String rather than a data object.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentSelfView extends ResultCallback<List<AppointmentSelfModule.AppointmentSelfData>>{

    void showSelfAppointments(List<AppointmentSelfModule.AppointmentSelfData> appointments);

    void onSelfLoadError(String message);

    void onSelfCancel(String appointmentNumber);

    void onSelfConfirm(String appointmentNumber);

    void onSelfModify(String appointmentNumber);

    void onSelfDelete(String appointmentNumber);

}
