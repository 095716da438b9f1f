/*
 * Loads knowledge articles for a HealthKlgView in pages of PAGE_SIZE. requestKnowledge fetches
 * page 0 and reports through showItems or showMessage, while requestKnowledgePage fetches the
 * given page and reports through showMoreItems or showMoreMessage. Both read the current user's
 * pregnant stage and city from UserManager on each call, so every query uses the user as stored at
 * that moment.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.HealthKlgView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

/**
 * 描述 知识文章请求
 */
public class HealthKnowledgeRequest {
    private HealthKlgView view;
    private final String clientType = "2";

    /**
     * Sent as the page size for the first page and for every later page.
     */
    public static final int PAGE_SIZE = 20;

    public HealthKnowledgeRequest(HealthKlgView view) {
        this.view = view;
    }


    public void requestKnowledge(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        String cityName = userInfo.getCityName();
        // The screen width is sent as a decimal string, so 1080 becomes 1080. The value 4 and the
        // page size are sent unchanged.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        String width = screenWidth + "";
        App.apiService.getHealthKnowledge(userInfo.getPregnantStage(), 4, 0, PAGE_SIZE, cityName, width)
                .enqueue(new ApiCallback<HealthKlgModule>() {
                    @Override
                    public void onSuccess(HealthKlgModule klgModule) {
                        view.showItems(klgModule.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMessage(error);
                    }
                });
    }

    /**
     * pageNum is passed through as is, with no check against the first page number 0.
     */
    public void requestKnowledgePage(Context context, int pageNum) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        String cityName = userInfo.getCityName();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        String width = screenWidth + "";
        App.apiService.getHealthKnowledge(userInfo.getPregnantStage(), 4, pageNum, PAGE_SIZE, cityName, width)
                .enqueue(new ApiCallback<HealthKlgModule>() {
                    @Override
                    public void onSuccess(HealthKlgModule klgModule) {
                        view.showMoreItems(klgModule.getList());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showMoreMessage(error);
                    }
                });
    }
}
