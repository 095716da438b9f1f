/*
 * Declares hooks to show one HealthBookMotherData, report an error String code, signal a save with
 * a code, and finish.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookMotherData;

public interface HealthBookMotherView {
    void showMother(HealthBookMotherData motherData);

    void showMotherError(String code);

    void onMotherSaved(String code);

    void onFinish();
}
