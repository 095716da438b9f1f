/*
 * Declares view callbacks for an error message and for two separate lists of AgencyModuel.Orgn
 * entries, agencies and sub-agencies.
 */
package com.prirenia.basictools.mvp.answer;

import com.prirenia.basictools.mvp.model.AgencyModuel;

import java.util.List;

public interface AgencyListView {

    void showError(String message);

    void showAgencies(List<AgencyModuel.Orgn> agencies);

    void showSubAgencies(List<AgencyModuel.Orgn> agencies);
}
