/*
 * Same shape as the doc list view: a list of HealthBookPregnant7DocData entries or a message
 * string.
 */
package com.prirenia.basictools.mvp.healthbook.pregnant;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocData;

import java.util.List;

public interface HealthBookPregnant7ListView {

    void showList(List<HealthBookPregnant7DocData> list);

    void showMessage(String message);
}
