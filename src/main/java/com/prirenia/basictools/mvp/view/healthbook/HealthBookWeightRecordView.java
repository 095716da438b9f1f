/*
 * Declares a hook for a list of HealthBookWeightRecordData and an error hook taking a String code.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightRecordModule;

import java.util.List;

public interface HealthBookWeightRecordView {
    void showWeightRecords(List<HealthBookWeightRecordModule.HealthBookWeightRecordData> recordDatas);

    void showWeightRecordError(String code);
}
