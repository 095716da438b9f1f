/*
 * Declares a doctor-list contract: first and additional lists of DoctorData, section and tag
 * String lists, a filter map, and tag-carrying hooks for sort, refresh, error and end. The only
 * selection hook takes a doctorId String.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ConsultDoctorListView {
    void onListSelect(String doctorId);

    void showListDoctors(List<ConsultDoctorModule.DoctorData> doctors);

    void showMoreListDoctors(List<ConsultDoctorModule.DoctorData> doctors);

    void showListSections(List<String> sections);

    void showListTags(List<String> tags);

    /**
     * Declared with the concrete HashMap and ArrayList types, so callers cannot pass other Map or
     * List implementations here.
     */
    void showListFilters(HashMap<String, ArrayList<String>> filters);

    void onListSort(String tag);

    void onListRefresh(String tag);

    void showListError(String tag);

    void onListEnd(String tag);
}
