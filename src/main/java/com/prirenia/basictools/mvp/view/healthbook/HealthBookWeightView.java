/*
 * Declares hooks for a list of HealthBookWeightData, one weight result with its date as two
 * Strings, a HealthWeightBMIData object, String codes for error, delete, save and update, and a
 * finish hook.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightBMIModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightData;

import java.util.List;

public interface HealthBookWeightView {
    void showWeightList(List<HealthBookWeightData> weightDatas);

    void showWeightDetail(String weightResult, String date);

    void showWeightBMI(HealthBookWeightBMIModule.HealthWeightBMIData weightBMIData);

    void showWeightError(String code);

    void onWeightDeleted(String code);

    void onWeightSaved(String code);

    void onWeightUpdated(String code);

    void onFinish();
}
