/*
 * Narrows ResultCallback to a list of AppointmentHospitalData and adds nothing further.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentHospitalListView extends ResultCallback<List<AppointmentHospitalData>> {

}
