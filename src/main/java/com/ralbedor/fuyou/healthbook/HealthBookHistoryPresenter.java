/*
 * Loads the health book's history records in pages of 10 through the shared Retrofit client. The
 * next page number is derived from how many records the caller already holds, and the result is
 * routed to one of two view methods depending on whether a full page came back.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookHistoryView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

/**
 * 历史记录，每页10条
 */
public class HealthBookHistoryPresenter {
    private HealthBookHistoryView view;

    public HealthBookHistoryPresenter(HealthBookHistoryView view) {
        this.view = view;
    }

    /**
     * preHistoryList is what the view already shows. Its size decides which page is requested, so
     * pass null or an empty list to start from the first page.
     */
    public void loadHistory(Context context, List<HealthBookFetailHistoryModule.HealthBookFetailHistoryData> preHistoryList) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            view.showHistoryError("");
        } else {
            int page = 0;
            if (preHistoryList != null && preHistoryList.size() != 0) {
                // The page index is zero-based, and the formula is the number of pages the
                // existing items cover, rounding up. Example: 15 items give (14 / 10 + 1) = 2, 10
                // items give 1, and an empty or null list leaves the page at 0.
                page += ((preHistoryList.size() - 1) / 10 + 1);
            }
            App.retrofitClient.getHealthBookHistory(msbURL, page, 10)
                    .enqueue(new ApiCallback<HealthBookFetailHistoryModule>() {
                        @Override
                        public void onSuccess(HealthBookFetailHistoryModule result) {
                            // A full page of 10 or more goes to showHistory. A shorter page, an
                            // empty one or a null list goes to showMoreHistory.
                            if (result.getList() != null && result.getList().size() >= 10) {
                                view.showHistory(result.getList());
                            } else {
                                view.showMoreHistory(result.getList());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showHistoryError(message);
                        }
                    });
        }
    }
}
