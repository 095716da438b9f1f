/*
 * Drives a group-browsing screen: it loads the group menu, loads the groups under a chosen menu
 * id, and joins or leaves a group. Menu failures go to showMessage, while group-list failures go
 * to showError. Join and leave keep the item that was passed in, so a failure can be reported
 * together with that item.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.CircleGroupModule;
import com.prirenia.basictools.mvp.model.GroupMenuModule;
import com.prirenia.basictools.mvp.view.CircleGroupView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class CircleGroupPresenter {
    private CircleGroupView view;

    public CircleGroupPresenter(CircleGroupView view) {
        this.view = view;
    }

    /**
     * 载入分组菜单
     */
    public void loadGroupMenu() {
        App.apiService.getGroupMenu().enqueue(new ApiCallback<GroupMenuModule>() {
            @Override
            public void onSuccess(GroupMenuModule module) {
                view.showMenu(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showMessage(error);
            }
        });
    }

    /**
     * Passes menuId straight to getCircleGroups and makes one request per call.
     */
    public void loadCircleGroups(String menuId) {
        App.apiService.getCircleGroups(menuId).enqueue(new ApiCallback<CircleGroupModule>() {
            @Override
            public void onSuccess(CircleGroupModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * 加入群组
     */
    public void addGroup(final CircleGroupModule.CircleGroupData data) {
        // Sends the item's gp_id and gp_name. On success the view is asked to refresh the whole
        // list rather than update the item. On failure showGroupJoined gets the error and the same
        // item, which is final so the callback can reach it.
        App.apiService.joinGroup(data.getGp_id(), data.getGp_name()).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                view.refreshGroups();
            }

            @Override
            public void onError(String error) {
                view.showGroupJoined(error, data);
            }
        });
    }

    /**
     * 从群组离开
     */
    public void removeGroup(final CircleGroupModule.CircleGroupData data) {
        // Sends only gp_id. Success calls showEmpty, and failure hands the error and the item to
        // showGroupLeft.
        App.apiService.quitGroup(data.getGp_id()).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                view.showEmpty();
            }

            @Override
            public void onError(String error) {
                view.showGroupLeft(error, data);
            }
        });
    }
}
