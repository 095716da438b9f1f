/*
 * Loads pregnancy health-book data from the server for several screens: archive doctor info, two
 * check lists and three raw JSON info sets. Each method reads msbUrl from UserManager. When it is
 * empty, the method skips the request and shows an empty text. Otherwise it enqueues an
 * asynchronous call whose callbacks feed one view. The constructor chosen decides which single
 * view field is set and the other three stay null, so a caller may only use the load methods that
 * target the view it passed in.
 */
package com.ralbedor.fuyou.presenter.pregnant;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3DocData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3DocModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocModule;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant3DocView;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant7DocListView;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant7ListView;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnantMessageView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.retrofit.JsonCallback;

public class PregnantPresenter {

    /**
     * Set only by the constructor that takes a 3Doc view, and read only by loadPregnant3Doc.
     */
    private HealthBookPregnant3DocView pregnant3DocView;
    /**
     * Holds the HealthBookPregnant7ListView and is read only by loadPregnant7Doc.
     */
    private HealthBookPregnant7ListView pregnant7DocView;
    /**
     * Holds the HealthBookPregnant7DocListView and is read only by loadPregnant7List.
     */
    private HealthBookPregnant7DocListView pregnant7ListView;
    /**
     * Shared by loadPregnantInfoA, B and C. All three report to this one view, and their results
     * arrive in whatever order the responses complete.
     */
    private HealthBookPregnantMessageView gestationView;

    public PregnantPresenter(HealthBookPregnant3DocView pregnant3DocView) {
        this.pregnant3DocView = pregnant3DocView;
    }

    public PregnantPresenter(HealthBookPregnant7ListView pregnant7DocView) {
        this.pregnant7DocView = pregnant7DocView;
    }

    public PregnantPresenter(HealthBookPregnant7DocListView pregnant7ListView) {
        this.pregnant7ListView = pregnant7ListView;
    }

    public PregnantPresenter(HealthBookPregnantMessageView view) {
        this.gestationView = view;
    }

    /**
     * Unlike the list loaders, this hands the view one data object rather than a list.
     */
    public void loadPregnant3Doc(Context context) {//初产3：档案医生信息
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            pregnant3DocView.showMessage("");
        } else {
            App.retrofitClient.getPregnant3Doc(msbUrl).enqueue(new ApiCallback<HealthBookPregnant3DocModule>() {
                @Override
                public void onSuccess(HealthBookPregnant3DocModule module) {
                    // Only the first item is used; an empty list ends with an empty message.
                    if (module.getList() == null || module.getList().isEmpty()) {
                        pregnant3DocView.showMessage("");
                        return;
                    }
                    HealthBookPregnant3DocData data = module.getList().get(0);//取一条数据
                    //设置显示
                    pregnant3DocView.showData(data);
                }

                @Override
                public void onFailure(String message) {
                    pregnant3DocView.showMessage(message);
                }
            });
        }
    }

    public void loadPregnant7Doc(Context context) {//7建本期检查
        //将地址挂到统一入口上
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            pregnant7DocView.showMessage("");
        } else {
            //添加接口链接到地址上
            App.retrofitClient.getPregnant7Doc(msbUrl).enqueue(new ApiCallback<HealthBookPregnant7DocModule>() {
                @Override
                public void onSuccess(HealthBookPregnant7DocModule module) {
                    // Whatever getList returns is passed straight to the view, with no null or
                    // empty check as in loadPregnant3Doc.
                    pregnant7DocView.showList(module.getList());

                }

                @Override
                public void onFailure(String message) {
                    pregnant7DocView.showMessage(message);
                }
            });
        }
    }

    public void loadPregnant7List(Context context) {//7实验室检查

        //将地址挂到统一入口上
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            pregnant7ListView.showMessage("");
        } else {
            //添加接口链接到地址上
            App.retrofitClient.getPregnant7List(msbUrl).enqueue(new ApiCallback<HealthBookPregnant7DocModule>() {
                @Override
                public void onSuccess(HealthBookPregnant7DocModule module) {
                    pregnant7ListView.showList(module.getList());
                }

                @Override
                public void onFailure(String message) {
                    pregnant7ListView.showMessage(message);
                }
            });
        }
    }

    /**
     * Requests info set A as a raw Gson JsonObject through JsonCallback instead of a typed module,
     * then passes its JSON text on.
     */
    public void loadPregnantInfoA(Context context) {

        //将地址挂到统一入口上
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            gestationView.showWarning("");
        } else {
            //添加接口链接到地址上
            App.retrofitClient.getPregnantInfoA(msbUrl).enqueue(new JsonCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject module) {
                    // toString yields the object's JSON text, so the view receives a string it
                    // must parse itself.
                    gestationView.showData(module.toString());
                }

                @Override
                public void onFailure(String message) {
                    // The server's failure message is dropped, and the view always gets the same
                    // fixed text.
                    gestationView.showWarning("加载失败");
                }

            });
        }
    }

    /**
     * Identical to loadPregnantInfoA except for the endpoint. The result reaches the same
     * gestationView.
     */
    public void loadPregnantInfoB(Context context) {

        //将地址挂到统一入口上
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            gestationView.showWarning("");
        } else {
            //添加接口链接到地址上
            App.retrofitClient.getPregnantInfoB(msbUrl).enqueue(new JsonCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject module) {
                    gestationView.showData(module.toString());
                }

                @Override
                public void onFailure(String message) {
                    gestationView.showWarning("加载失败");
                }

            });
        }
    }

    /**
     * Identical to loadPregnantInfoA except for the endpoint. Success and failure both land on
     * gestationView.
     */
    public void loadPregnantInfoC(Context context) {

        //将地址挂到统一入口上
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            gestationView.showWarning("");
        } else {
            //添加接口链接到地址上
            App.retrofitClient.getPregnantInfoC(msbUrl).enqueue(new JsonCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject module) {
                    gestationView.showData(module.toString());
                }

                @Override
                public void onFailure(String message) {
                    gestationView.showWarning("加载失败");
                }

            });
        }
    }

}
