/*
 * Declares hooks for a first list and an additional list of HealthBookFetailHistoryData, plus a
 * hook that reports an error as a String message.
 */
package com.prirenia.basictools.mvp.view.healthbook;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule;

import java.util.List;

public interface HealthBookHistoryView {
    void showHistory(List<HealthBookFetailHistoryModule.HealthBookFetailHistoryData> historyData);

    void showHistoryError(String message);

    void showMoreHistory(List<HealthBookFetailHistoryModule.HealthBookFetailHistoryData> historyData);

}
