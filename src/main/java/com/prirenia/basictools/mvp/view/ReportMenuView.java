/*
 * A list of ReportMenuModule.Reports arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ReportMenuModule;

import java.util.List;

public interface ReportMenuView extends ResultCallback<List<ReportMenuModule.Reports>> {

}
