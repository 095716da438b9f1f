/*
 * Declares a record contract spanning several model types: a list of HealthBookData, a base-info
 * object, a single HealthBookRecordData, an unpregnant flag bean and a vaccine-time object.
 * Outcomes for error, delete, refresh, save and update arrive through five separate hooks, each
 * carrying only a String code rather than a data object. No finish hook is declared here.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagBean;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

import java.util.List;

public interface HealthBookRecordView {
    void showRecordList(List<HealthBookData> healthBookDataList);

    void showRecordError(String code);

    void onRecordDeleted(String code);

    void onRecordRefresh(String code);

    void showRecordBaseInfo(HealthBookBaseInfoData baseInfoData);

    void showRecord(HealthBookRecordModule.HealthBookRecordData recordData);

    void onRecordSaved(String code);

    void onRecordUpdated(String code);

    void showUnPregnantFlag(HealthBookUnPregnantFlagBean unPregnantFlagBean);

    void showVaccineTime(HealthBookVaccineTimeData vaccineTimeData);
}
