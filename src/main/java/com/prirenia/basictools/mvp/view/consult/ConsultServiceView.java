/*
 * Declares a detail hook taking ConsultServiceData together with a String message, plus a String
 * error hook.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultServiceModule;

public interface ConsultServiceView {
    void showServiceDetail(ConsultServiceModule.ConsultServiceData serviceData, String message);
    void showServiceError(String message);
}
