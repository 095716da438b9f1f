/*
 * Standalone callbacks for a check container screen: loading can be shown or hidden, and an error
 * text has its own callback. Form fields with a title and a list of listItemData each arrive
 * through a separate method.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PregnantCheckContainerModule;

import java.util.LinkedHashMap;
import java.util.List;

public interface PregnantCheckContainerView {

    void showError(String message);

    void showLoading();
    void hideLoading();

    /**
     * A LinkedHashMap keeps insertion order, so the form entries reach the implementer in the
     * order they were put in.
     */
    void showFormData(LinkedHashMap<String, String> formData, String title);

    void showCheckItems(List<PregnantCheckContainerModule.listItemData> result);
}
