/*
 * Declares hooks to show one HealthBookGiveBirthData, report an error as a String code, signal a
 * save with a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveBirthData;

public interface HealthBookGiveBirthView {
    void showGiveBirth(HealthBookGiveBirthData giveBirthData);

    void showGiveBirthError(String code);

    void onGiveBirthSaved(String code);

    void onFinish();
}
