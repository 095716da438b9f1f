/*
 * Callback contract taking a list of HealthBookPregnant7DocData entries or a message string to
 * display.
 */
package com.prirenia.basictools.mvp.healthbook.pregnant;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocData;

import java.util.List;

public interface HealthBookPregnant7DocListView {

    void showList(List<HealthBookPregnant7DocData> list);

    void showMessage(String message);
}
