/*
 * A single ReportDetailModel.data arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ReportDetailModel;

public interface ReportDetailView extends ResultCallback<ReportDetailModel.data> {

}
