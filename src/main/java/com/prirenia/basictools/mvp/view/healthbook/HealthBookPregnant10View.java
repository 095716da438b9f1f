/*
 * Declares hooks to show one HealthBookPregnant10Data, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant10Data;

public interface HealthBookPregnant10View {
    void showPregnant10(HealthBookPregnant10Data pregnant10Data);

    void showPregnant10Error(String code);

    void onPregnant10Saved(String code);

    void onFinish();
}
