/*
 * Declares hooks to show a list of HealthBookSchollData, report an error as a String code, signal
 * a save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollData;

import java.util.List;

public interface HealthBookSchoolView {
    void showSchoolList(List<HealthBookSchollData> schollDatas);

    void showSchoolError(String code);

    void onSchoolSaved(String code);

    void onFinish();
}
