/*
 * Declares hooks to show one HealthBookPregnant3Data, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3Data;

public interface HealthBookPregnant3View {
    void showPregnant3(HealthBookPregnant3Data pregnant3Data);

    void showPregnant3Error(String code);

    void onPregnant3Saved(String code);

    void onFinish();
}
