/*
 * Declares hooks for first and additional lists of ConsultMyDoctorData, a separate recent-doctors
 * list of the same element type, and two distinct String error hooks.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultMyDoctorModule;

import java.util.List;

public interface ConsultMyDoctorView {

    void showMyDoctorError(String message);

    void showMyDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors);

    void showMoreMyDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors);

    void showRecentDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> myDoctors);

    void onMyDoctorError(String message);
}
