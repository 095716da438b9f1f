/*
 * Requests the user's score total from the stored base path and passes the first score to a
 * MessageView as text. Only a successful call with status 0 and a non-empty list reaches the view.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ScoreTotalModule;
import com.prirenia.basictools.mvp.view.MessageView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

/**
 * 描述 评分请求
 */
public class ScoreTotalRequest {
    private MessageView view;

    public ScoreTotalRequest(MessageView view) {
        this.view = view;
    }

    public void requestScore(Context context) {
        // The base path gets a trailing slash unless it is exactly a single slash.
        String baseUrl = UserManager.getInstance(context).getBasePath();
        if (!baseUrl.equals("/")) {
            baseUrl += "/";
        }

        App.retrofitClient.getScore(baseUrl)
                .enqueue(new ApiCallback<ScoreTotalModule>() {
                    @Override
                    public void onSuccess(ScoreTotalModule module) {
                        int status = module.getStatus();
                        if (status == 0) {  //操作成功
                            List<ScoreTotalModule.ScoreTotalData> list = module.getList();
                            if (list != null && list.size() > 0) {
                                // Only the first element is shown; a score of 85 arrives as the
                                // string 85.
                                view.showMessage("" + list.get(0).getScore());
                            }
                        }
                    }

                    // Failures are dropped, so the view hears nothing when the call fails.
                    @Override
                    public void onFailure(String error) {

                    }
                });
    }
}
