/*
 * A single ScoreDetailData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ScoreDetailModule;

public interface ScoreDetailView extends ResultCallback<ScoreDetailModule.ScoreDetailData> {

}
