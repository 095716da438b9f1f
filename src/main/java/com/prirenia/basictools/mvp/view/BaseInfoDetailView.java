/*
 * Standalone callbacks for a detail screen: a ServiceDetail and a BaseInfoDetail each have their
 * own show method. Loading can be shown or hidden, and errors are split into general and submit
 * ones.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.BaseInfoDetailModule;
import com.prirenia.basictools.mvp.model.ServiceDetail;

public interface BaseInfoDetailView {

    void showService(ServiceDetail serviceDetail);

    void showLoading();

    void hideLoading();

    void showDetail(BaseInfoDetailModule.BaseInfoDetail detail);

    void showError(String message);

    /**
     * This is a separate method from showError, so a submit failure can be shown differently from
     * other errors.
     */
    void showSubmitError(String message);
}
