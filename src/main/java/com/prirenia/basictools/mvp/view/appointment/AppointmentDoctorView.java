/*
 * Extends ResultCallback over a list of AppointmentDoctorData and adds showDoctors, which takes
 * that same list type, plus a hook for a String error message.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentDoctorView extends ResultCallback<List<AppointmentDoctorModule.AppointmentDoctorData>> {

    void showDoctors(List<AppointmentDoctorModule.AppointmentDoctorData> doctors);

    void showDoctorError(String message);
}
