/*
 * Declares a hook that shows one HealthBookRecordData and an error hook taking a String code.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;

public interface HealthBookRecordDetailView {
    void showRecordDetail(HealthBookRecordModule.HealthBookRecordData recordData);

    void showRecordDetailError(String code);
}
