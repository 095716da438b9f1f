/*
 * A list of ToolData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ToolData;

import java.util.List;

public interface ToolListView extends ResultCallback<List<ToolData>> {

}
