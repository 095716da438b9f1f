/*
 * A list of PointDetailData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PointDetailModule;

import java.util.List;

public interface PointDetailView extends ResultCallback<List<PointDetailModule.PointDetailData>>{
}
