/*
 * Declares hooks to show one HealthBookPregnant7Data, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7Data;

public interface HealthBookPregnant7View {
    void showPregnant7(HealthBookPregnant7Data pregnant7Data);

    void showPregnant7Error(String code);

    void onPregnant7Saved(String code);

    void onFinish();
}
