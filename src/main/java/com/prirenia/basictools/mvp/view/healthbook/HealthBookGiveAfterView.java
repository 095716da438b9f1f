/*
 * Declares hooks to show one HealthBookGiveAfterData, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveAfterData;

public interface HealthBookGiveAfterView {
    void showGiveAfter(HealthBookGiveAfterData giveAfterData);

    void showGiveAfterError(String code);

    void onGiveAfterSaved(String code);

    void onFinish();
}
