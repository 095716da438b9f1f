/*
 * A single ScoreHistoryData arrives through showData, or an error text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.ScoreHistoryModule;

public interface ScoreHistoryView extends ResultCallback<ScoreHistoryModule.ScoreHistoryData> {

}
