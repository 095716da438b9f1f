/*
 * Loads and saves pre-pregnancy check records for one view. loadCheckList fetches the records for
 * a module id and year and shows them as a list, and saveCheck posts the fields of a single
 * record. Both need a non-empty msbUrl from UserManager. Without one, they show an empty text and
 * make no server call.
 */
package com.ralbedor.fuyou.presenter.unpregnant;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckBean;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckModule;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantCheckView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 健康档案
 * 备孕
 * 检查信息
 */
public class UnPregnantCheckPresenter {

    HealthBookUnPregnantCheckView checkView;

    public UnPregnantCheckPresenter(HealthBookUnPregnantCheckView view) {
        this.checkView = view;
    }

    //加载页面数据
    public void loadCheckList(Context context, String moduleId, final String year) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            checkView.showMessage("");
        } else {
            // moduleId and year are forwarded unchanged into the request, and the returned list
            // goes to the view as is.
            App.retrofitClient.getUnPregnantCheckList(msbUrl, moduleId, year).enqueue(new ApiCallback<HealthBookUnPregnantCheckModule>() {

                @Override
                public void onSuccess(HealthBookUnPregnantCheckModule module) {
                    checkView.showList(module.getList());
                }

                @Override
                public void onFailure(String message) {
                    checkView.showMessage(message);
                }
            });

        }
    }

    public void saveCheck(Context context, HealthBookUnPregnantCheckBean bean) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            checkView.showWarning("");
        } else {
            // Six values are sent from the bean: id, year, record date, the menstruation and
            // roommate flags, and temperature.
            App.retrofitClient.saveUnPregnantCheck(msbUrl, bean.getId(), bean.getYear(), bean.getRecordDate(), bean.getIsMenstruation(), bean.getIsRoommate(), bean.getTemperature()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    // Success only hides the loading indicator. No list reload happens here, so a
                    // caller wanting fresh data must call loadCheckList again.
                    checkView.hideLoading();
                }

                @Override
                public void onFailure(String message) {
                    // Save failures go to showWarning, while load failures go to showMessage.
                    checkView.showWarning(message);
                }
            });
        }
    }
}
