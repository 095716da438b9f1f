/*
 * Loads the list of happy-moment entries from the health book and saves a batch of them, one
 * request at a time, through the shared Retrofit client. Each call reads the user's msbUrl first,
 * and an empty URL is answered with an empty message and no request. Saving works through the list
 * recursively: each entry is added or updated depending on its id, and only after that request
 * succeeds does the next call handle the rest of the list.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookHappyTimeData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookHappyTimeModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookHappyTimeView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

/**
 * 幸福的时刻
 */
public class HealthBookHappyTimePresenter {
    /**
     * Callback target for every outcome; it is set once and must be non-null.
     */
    private HealthBookHappyTimeView view;

    public HealthBookHappyTimePresenter(HealthBookHappyTimeView view) {
        this.view = view;
    }

    /**
     * Fetches all entries. Success passes the response list to showHappyTimes, and failure passes
     * the message to showHappyTimeError.
     */
    public void loadHappyTime(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            view.showHappyTimeError("");
        } else {
            App.retrofitClient.getHealthBookHappyTimes(msbURL)
                    .enqueue(new ApiCallback<HealthBookHappyTimeModule>() {
                        @Override
                        public void onSuccess(HealthBookHappyTimeModule result) {
                            // The list is forwarded as returned, without a null check here.
                            view.showHappyTimes(result.getList());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showHappyTimeError(message);
                        }
                    });
        }
    }


    /**
     * Saves entries strictly in order, one request per entry, and each recursive call re-reads the
     * URL. Example with three entries: the first is sent, its success calls this method with the
     * last two, then with the last one, and when that one succeeds, onFinish fires. If the second
     * request fails, onHappyTimeSaved gets the message, the third entry is never sent, and the
     * first stays saved.
     */
    public void saveHappyTimes(Context context, List<HealthBookHappyTimeData> list) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // The list itself must be non-null because size() is called on it. Both an empty list and
        // a missing URL report onHappyTimeSaved with "" and send nothing.
        if (TextUtils.isEmpty(msbURL) || list.size() == 0) {
            view.onHappyTimeSaved("");
        } else {
            // Only the head entry is handled in this call; the rest waits for its success.
            HealthBookHappyTimeData data = list.get(0);
            // An id of zero or below adds a new entry, while a positive id updates that entry.
            // Each entry is judged on its own, so one batch can mix adds and updates.
            if (data.getId() <= 0) {
                App.retrofitClient.addHealthBookHappyTime(msbURL,
                        data.getRecordDate(),
                        data.getRecord(),
                        data.getRecordType())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                if (list.size() == 1) {
                                    view.onFinish();
                                } else {
                                    // subList is a view over the caller's list, so that list must
                                    // not change size until the whole chain has finished.
                                    saveHappyTimes(context, list.subList(1, list.size()));
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                // A failure stops the chain at this entry. Entries before it have
                                // already been saved, and entries after it are never sent.
                                view.onHappyTimeSaved(message);
                            }
                        });
            } else {
                App.retrofitClient.updateHealthBookHappyTime(msbURL,
                        data.getId(),
                        data.getRecordDate(),
                        data.getRecord(),
                        data.getRecordType())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                if (list.size() == 1) {
                                    view.onFinish();
                                } else {
                                    saveHappyTimes(context, list.subList(1, list.size()));
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onHappyTimeSaved(message);
                            }
                        });
            }
        }
    }
}
