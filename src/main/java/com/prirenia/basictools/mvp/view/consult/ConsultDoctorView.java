/*
 * Declares hooks for a first list and an additional list of DoctorData, plus a String error hook.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;

import java.util.List;

public interface ConsultDoctorView {
    void showConsultDoctors(List<ConsultDoctorModule.DoctorData> doctors);

    void showDoctorLoadError(String message);

    void showMoreConsultDoctors(List<ConsultDoctorModule.DoctorData> doctors);
}
