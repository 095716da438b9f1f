/*
 * Extends ResultCallback over a list of AppointmentHospitalData, adding a hook that receives a
 * list of AdvModule entries and one that receives a String error.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.home.AdvModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentHospitalView extends ResultCallback<List<AppointmentHospitalData>> {

    void showAds(List<AdvModule> ads);

    void showHospitalError(String param);

 }
