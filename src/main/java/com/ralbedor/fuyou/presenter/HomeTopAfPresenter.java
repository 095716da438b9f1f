/*
 * Loads the top section for the user's getbBrith value, either in one request through loadHomeTop
 * or per index through loadHomeTopAf. pendingRequests holds the indexes, as strings, that have
 * already been sent, and loadHomeTopAf skips any index found there. Only a failure removes an
 * index, which lets it be requested again.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HomeTopAfModule;
import com.prirenia.basictools.mvp.view.HomeTopAfView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeTopAfPresenter {

    private HomeTopAfView view;

    /*******************
     * 请求等待
     *******************/
    private List<String> pendingRequests;


    public HomeTopAfPresenter(HomeTopAfView view) {
        this.view = view;
        pendingRequests = new ArrayList<>();
    }

    public void loadHomeTop(Context context) {
        String date = UserManager.getInstance(context).getUserInfo().getbBrith();
        App.apiService.getHomeTop(date).enqueue(new ApiCallback<HomeTopAfModule>() {
            @Override
            public void onSuccess(HomeTopAfModule module) {
                view.showData(module);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * i + "" is the list key, so index 3 is stored as "3". After a successful request "3" stays in
     * the list, and later calls for 3 send nothing.
     */
    public void loadHomeTopAf(final int i, Context context) {
        if (!pendingRequests.contains(i + "")) {
            pendingRequests.add(i + "");
            String date = UserManager.getInstance(context).getUserInfo().getbBrith();
            App.apiService.getHomeTopAf(i, date).enqueue(new ApiCallback<HomeTopAfModule>() {
                @Override
                public void onSuccess(HomeTopAfModule module) {
                    view.showTopAf(module);
                }

                @Override
                public void onFailure(String msg) {
                    // The argument is a String, so remove(Object) deletes the entry by value
                    // rather than by position.
                    pendingRequests.remove(i + "");
                    view.showError(msg);
                }
            });
        }
    }

}
