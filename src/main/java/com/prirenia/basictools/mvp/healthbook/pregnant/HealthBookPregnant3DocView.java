/*
 * Callback contract taking one HealthBookPregnant3DocData object or a message string to display.
 */
package com.prirenia.basictools.mvp.healthbook.pregnant;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3DocData;

public interface HealthBookPregnant3DocView {

    void showData(HealthBookPregnant3DocData data);

    void showMessage(String message);
}
