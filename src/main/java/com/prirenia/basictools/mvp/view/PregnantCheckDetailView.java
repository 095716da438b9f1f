/*
 * Standalone callbacks for a check detail screen: a loading state, an error text, a head block and
 * form fields with a title. A list of listItemData arrives through its own method, and no
 * hide-loading callback is declared here.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PregnantCheckDetailModule;
import com.prirenia.basictools.mvp.model.home.PregnantDetailHeadModule;

import java.util.LinkedHashMap;
import java.util.List;

public interface PregnantCheckDetailView {
    void showLoading();

    void showError(String message);

    /**
     * The head data is PregnantDetailHeadModule's own type, separate from the form and item data.
     */
    void showHead(PregnantDetailHeadModule.PreganantDetailHeadData headData);

    /**
     * A LinkedHashMap keeps insertion order, so the form entries reach the implementer in the
     * order they were put in.
     */
    void showFormData(LinkedHashMap<String, String> formData, String title);

    void showCheckItems(List<PregnantCheckDetailModule.listItemData> result);

}
