/*
 * A list of CareListData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.CareListModule;

import java.util.List;

public interface CareListView extends ResultCallback<List<CareListModule.CareListData>>{
}
