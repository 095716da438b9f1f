/*
 * Fetches home notification messages of one type, ten per page, and passes them to the
 * HomeNotifyMsgView. Both methods send the same request and deliver data through showData. They
 * differ only in how an error is reported: showError for loadHomeNotify and showMessage for
 * loadHomeNotifyAlt.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HomeNotifyMsgModule;
import com.prirenia.basictools.mvp.view.HomeNotifyMsgView;
import com.prirenia.basictools.retrofit.ApiCallback;

import retrofit2.Call;

public class HomeNotifyPresenter {

    private HomeNotifyMsgView view;

    public HomeNotifyPresenter(HomeNotifyMsgView view) {
        this.view = view;
    }

    /**
     * 加载消息提示列表(上拉刷新)
     */
    public void loadHomeNotify(int position, int messageType) {
        // messageType goes first and position second, the reverse of this method's own parameter
        // order.
        Call<HomeNotifyMsgModule> call = App.apiService.getHomeNotifyMessages(messageType, position, 10);
        call.enqueue(new ApiCallback<HomeNotifyMsgModule>() {
            @Override
            public void onSuccess(HomeNotifyMsgModule o) {
                view.showData(o.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

    /**
     * 加载消息提示列表（上拉加载）
     */
    public void loadHomeNotifyAlt(int position, int messageType) {
        Call<HomeNotifyMsgModule> call = App.apiService.getHomeNotifyMessages(messageType, position, 10);
        call.enqueue(new ApiCallback<HomeNotifyMsgModule>() {
            @Override
            public void onSuccess(HomeNotifyMsgModule o) {
                view.showData(o.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        });
    }
}
