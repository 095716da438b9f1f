/*
 * Loads report data for the user's organization and a list of advertisements for the report
 * screen. Each load is a separate asynchronous call whose results go to an AdvReportView, so the
 * two may finish in either order.
 */
package com.ralbedor.fuyou.presenter.home;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.home.AdvReportView;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.home.AdvListData;
import com.prirenia.basictools.mvp.model.home.ReportModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class ReportPresenter {

    private AdvReportView view;

    public ReportPresenter(AdvReportView advReportView) {
        view = advReportView;
    }

    public void loadReport(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        // The request is keyed on the organization id from stored user info, not on the user id.
        int orgnId = userInfo.getOrgnId();
        App.apiService.getReport(orgnId)
                .enqueue(new ApiCallback<ReportModule>() {
                    @Override
                    public void onError(String message) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(ReportModule module) {
                        // The whole module is passed to the view, whereas loadAdvList passes only
                        // its list.
                        view.showData(module);
                    }
                });
    }

    public void loadAdvList(Context context) {
        // The screen width is sent as a decimal string, e.g. 1080 becomes "1080".
        String screenInfo = ScreenUtils.getScreenWidth(context)+"";
        // The first argument is a fixed placement label for this screen.
        App.apiService.getAdvList("报告查看", screenInfo)
                .enqueue(new ApiCallback<AdvListData>() {
                    @Override
                    public void onError(String message) {
                        view.showWarning(message);
                    }

                    @Override
                    public void onSuccess(AdvListData module) {
                        view.showList(module.getList());
                    }
                });
    }
}
