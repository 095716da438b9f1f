/*
 * Declares hooks for a first list and a further list of ConsultConsumeData, plus a String error
 * hook.
 */
package com.prirenia.basictools.mvp.view.consult;

import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;

import java.util.List;

public interface ConsultConsumeView {
    void showConsumeList(List<ConsultConsumeModule.ConsultConsumeData> consumeList);
    void showMoreConsume(List<ConsultConsumeModule.ConsultConsumeData> consumeList);
    void showConsumeError(String message);
}
