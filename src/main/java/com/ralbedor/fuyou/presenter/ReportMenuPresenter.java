/*
 * Requests the report menu for an id type and shows either its list or the error message. This
 * class applies no status test of its own, so the list is passed on exactly as the callback
 * delivers it.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.ReportMenuModule;
import com.prirenia.basictools.mvp.view.ReportMenuView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ReportMenuPresenter {

    private ReportMenuView view;

    public ReportMenuPresenter(ReportMenuView view)
    {
        this.view=view;
    }

    public void loadReportMenu(int idType)
    {
        App.apiService.getReportMenu(idType)
                .enqueue(new ApiCallback<ReportMenuModule>() {
                    @Override
                    public void onSuccess(ReportMenuModule module) {
                        view.showData(module.getList());
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }
}
