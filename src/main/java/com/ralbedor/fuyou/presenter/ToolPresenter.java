/*
 * Fetches the common-tools list for the user's city and screen width, then shows the tools from
 * its first entry.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ToolModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.ToolListView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 获取常用工具数据Presenter
 */
public class ToolPresenter {

    private ToolListView view;

    public ToolPresenter(ToolListView view) {
        this.view = view;
    }

    public void loadTools(final Context context) {
        // Needs stored user info, because calling getCityName on a null user throws before any
        // request is sent.
        UserInfo user = UserManager.getInstance(context).getUserInfo();
        String locate = user.getCityName();
        // The screen width goes as a decimal string, so 1080 becomes "1080"; the second argument
        // is always null.
        App.apiService.getTools(locate, null, ScreenUtils.getScreenWidth(context) + "")
                .enqueue(new ApiCallback<ToolModule>() {
                    @Override
                    public void onSuccess(ToolModule module) {
                        // 如果没有对应的工具提供为空
                        if (module.getList() == null || module.getList().isEmpty()) {
                            // An empty list is passed so the view can clear itself instead of
                            // keeping old tools.
                            view.showData(new ArrayList<>());
                        } else {
                            // Only the first list entry is used, cast to ListData; any further
                            // entries are ignored.
                            ToolModule.ListData listData = (ToolModule.ListData) module.getList().get(0);
                            view.showData(listData.getTools());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);

                    }
                });
    }
}
