/*
 * Fetches the baby-change list ten items per page and hands each page to a BabyChangeView.
 * loadAfter sends typeRecent and loadBefore sends typeHistory as the list type. Each load picks
 * one of two view methods by whether the page came back full, so the view can tell a last, short
 * page from a full one.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BabyChangeModule;
import com.prirenia.basictools.mvp.view.BabyChangeView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class BabyChangePresenter {
    /**
     * Type values sent as the third argument of getBabyChangeList; typeHistory goes with
     * loadBefore and typeRecent with loadAfter.
     */
    private final String typeHistory = "0";
    private final String typeRecent = "1";

    private BabyChangeView view;

    public BabyChangePresenter(BabyChangeView view) {
        this.view = view;
    }

    /**
     * Requests the given page with size 10. For example, 7 items go to showItems and 10 items go
     * to showData. A null list also goes to showItems, so that method must accept null.
     */
    public void loadAfter(int page) {
        App.apiService.getBabyChangeList(page, 10, typeRecent).enqueue(new ApiCallback<BabyChangeModule>() {
            @Override
            public void onSuccess(BabyChangeModule module) {
                List<BabyChangeModule.BabyChangeData> list = module.getList();
                if (list == null || list.size() < 10) {
                    // 新数据不够一页
                    view.showItems(list);
                } else {
                    view.showData(list);
                }
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Uses the same fullness test as loadAfter but reports through showMoreItems, showExtraItems
     * and showRefreshError instead.
     */
    public void loadBefore(int page) {
        App.apiService.getBabyChangeList(page, 10, typeHistory).enqueue(new ApiCallback<BabyChangeModule>() {
            @Override
            public void onSuccess(BabyChangeModule module) {
                List<BabyChangeModule.BabyChangeData> list = module.getList();
                if (list == null || list.size() < 10) {
                    view.showMoreItems(list);
                } else {
                    view.showExtraItems(list);
                }
            }

            @Override
            public void onError(String error) {
                view.showRefreshError(error);
            }
        });
    }

}
