/*
 * Declares hooks to show one HealthBookBaseInfoData, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;

public interface HealthBookBaseInfoView {
    void showBaseInfo(HealthBookBaseInfoData healthBookBaseInfoData);

    void showBaseInfoError(String code);

    void onBaseInfoSaved(String code);

    void onFinish();
}
