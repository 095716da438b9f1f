/*
 * Callback contract that receives a list of AdvModule items and, separately, one ReportModule,
 * plus message and warning text.
 */
package com.prirenia.basictools.mvp.home;

import com.prirenia.basictools.mvp.model.home.AdvModule;
import com.prirenia.basictools.mvp.model.home.ReportModule;

import java.util.List;

public interface AdvReportView {

    void showList(List<AdvModule> list);

    void showData(ReportModule data);

    void showMessage(String message);

    void showWarning(String message);
}
