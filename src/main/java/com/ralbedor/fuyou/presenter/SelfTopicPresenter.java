/*
 * Loads the user's own topics under a parent code in three ways, and can cancel a collected topic.
 * The three load methods call the same endpoint with different page and size strings and report to
 * different view methods. The first page goes to showTopics, later pages to showMoreTopics, and a
 * custom-sized first page to showData. Their errors go to showError, showMessage and showNotice
 * respectively.
 */
package com.ralbedor.fuyou.presenter;

import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.TopicSelfModule;
import com.prirenia.basictools.mvp.view.TopicSelfView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class SelfTopicPresenter {

    private TopicSelfView view;

    public SelfTopicPresenter(TopicSelfView view) {
        this.view = view;
    }

    public void loadSelfTopics(String parentCode) {
        // Sends page "0" with size "10".
        App.apiService.getSelfTopics(parentCode, "0", "10").enqueue(new ApiCallback<TopicSelfModule>() {
            @Override
            public void onSuccess(TopicSelfModule module) {
                view.showTopics(module.getList());
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        });
    }

    public void loadSelfTopicsPage(String parentCode, int page) {
        // The page number and size are sent as strings; results are appended through showMoreTopics.
        App.apiService.getSelfTopics(parentCode, page + "", "10").enqueue(new ApiCallback<TopicSelfModule>() {
            @Override
            public void onSuccess(TopicSelfModule module) {
                view.showMoreTopics(module.getList());
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
            }
        });
    }

    public void loadSelfTopicsLimit(String parentCode, int limit) {
        // The same first page with a size chosen by the caller; for example, limit 5 sends "5".
        App.apiService.getSelfTopics(parentCode, "0", limit + "").enqueue(new ApiCallback<TopicSelfModule>() {
            @Override
            public void onSuccess(TopicSelfModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String message) {
                view.showNotice(message);
            }
        });
    }

    /**
     * A null or empty uuid returns silently. A non-numeric uuid makes Long.valueOf throw
     * NumberFormatException, which is caught below, so no request is sent and the view is not
     * told.
     */
    public void cancelCollect(String uuid, String token) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        try {
            long topicUuid = Long.valueOf(uuid);
            App.apiService.cancelCollect(topicUuid, token).enqueue(new ApiCallback<BaseModule>() {

                @Override
                public void onSuccess(BaseModule module) {
                    // 成功时无需处理
                }

                @Override
                public void onError(String message) {
                    // Only failures reach the view, as a fixed label followed by the server's
                    // message.
                    view.showWarning("取消收藏失败:" + message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
