/*
 * Declares hooks to show a list of HealthBookHappyTimeData, report an error as a String code,
 * signal a save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookHappyTimeData;

import java.util.List;

public interface HealthBookHappyTimeView {
    void showHappyTimes(List<HealthBookHappyTimeData> mData);

    void showHappyTimeError(String code);

    void onHappyTimeSaved(String code);

    void onFinish();
}
