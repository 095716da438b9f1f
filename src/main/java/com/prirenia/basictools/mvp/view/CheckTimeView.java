/*
 * A list of CheckTimeData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.CheckTimeModule;

import java.util.List;

public interface CheckTimeView extends ResultCallback<List<CheckTimeModule.CheckTimeData>>{
}
