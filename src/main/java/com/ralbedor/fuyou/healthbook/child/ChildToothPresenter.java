/*
 * Fetches a child's tooth records from the server and sends tooth updates back, passing each
 * result to the view given at construction. Both methods first read the user's msbUrl from
 * UserManager. When it is empty, no request is made and the view gets an empty text instead.
 * Otherwise the call is enqueued asynchronously on the app-wide retrofit client, and its callbacks
 * route the data or the failure message back to the same view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildToothBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildToothModule;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildToothView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 健康档案
 * 儿童
 * 牙齿
 */
public class ChildToothPresenter {

    /**
     * Receives every result. It is set once by the constructor and never replaced.
     */
    HealthBookChildToothView view;

    public ChildToothPresenter(HealthBookChildToothView view) {
        this.view = view;
    }

    //加载数据
    public void loadToothList(Context context, final String id) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            // The caller's id is forwarded unchanged, and the whole returned list goes to
            // showList.
            App.retrofitClient.getChildToothList(msbUrl, id).enqueue(new ApiCallback<HealthBookChildToothModule>() {
                @Override
                public void onSuccess(HealthBookChildToothModule module) {
                    view.showList(module.getList());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }
            });
        }
    }

    //更新牙齿
    public void updateTooth(Context context, HealthBookChildToothBean bean, String id) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // The update sends the caller's id plus the bean's id, number and integer tooth date
            // as separate values. The reply's single entity, not a list, goes to the view.
            App.retrofitClient.updateChildTooth(msbUrl, id, bean.getId(), bean.getNumber(), bean.getToothDateInt()).enqueue(new ApiCallback<HealthBookChildToothModule>() {
                @Override
                public void onSuccess(HealthBookChildToothModule module) {
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showWarning(message);
                }
            });
        }
    }
}
