/*
 * Fetches pages of ten list items, filtered by the user's city and the screen width. refresh and
 * loadMore compute the same page number and send the same request. They differ only in which view
 * methods receive the outcome: refresh uses showData and showError, and loadMore uses showList and
 * showWarning.
 */
package com.ralbedor.fuyou.presenter.home;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.home.RumourListView;
import com.prirenia.basictools.mvp.model.home.RumourListData;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class RumourPresenter {

    private RumourListView view;

    public RumourPresenter(RumourListView view) {
        this.view = view;
    }

    public void refresh(Context context, int offset){
        int onlineStatus = 0;
        if (offset > 0) {
            // Turns an item offset into a page number for ten items per page. An offset of 0 or
            // less gives 0, 1 to 10 gives 1, and 11 to 20 gives 2; e.g. offset 15 gives (15 - 1) /
            // 10 + 1 = 2.
            onlineStatus += (offset - 1)/10 + 1;
        }
        String screenInfo = ScreenUtils.getScreenWidth(context)+"";
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // The page size of 10 must match the divisor above, or page numbers drift away from the
        // offsets.
        App.apiService.getRumourList(onlineStatus, 10, cityName, screenInfo)
                .enqueue(new ApiCallback<RumourListData>() {
                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(RumourListData module) {
                        // A null body is reported as an error with a null message.
                        if(module == null){
                            view.showError(null);
                        }else {
                            view.showData(module.getList());
                        }
                    }
                });
    }

    public void loadMore(Context context, int offset){
        int onlineStatus = 0;
        if (offset > 0) {
            // Uses the same offset-to-page conversion as refresh, so the same offset requests the
            // same page.
            onlineStatus += (offset - 1)/10 + 1;
        }
        String screenInfo = ScreenUtils.getScreenWidth(context)+"";
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        App.apiService.getRumourList(onlineStatus, 10, cityName, screenInfo)
                .enqueue(new ApiCallback<RumourListData>() {
                    @Override
                    public void onError(String message) {
                        view.showWarning(message);
                    }

                    @Override
                    public void onSuccess(RumourListData module) {
                        if(module == null){
                            // The cast makes the null argument resolve as a String for
                            // showWarning.
                            view.showWarning((String) null);
                        }else {
                            view.showList(module.getList());
                        }
                    }
                });
    }
}
