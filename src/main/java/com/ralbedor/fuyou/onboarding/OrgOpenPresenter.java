/*
 * Loads the list of open organisations for an OrgOpenView and checks for an app update.
 * loadOrgOpen shows the returned list or the error message. checkUpdate stores the update entity's
 * msbUrl on the user info held by UserManager and ignores failures.
 */
package com.ralbedor.fuyou.onboarding;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.model.welcome.OrgOpenModule;
import com.prirenia.basictools.mvp.register.OrgOpenView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class OrgOpenPresenter {

    private OrgOpenView view;
    public OrgOpenPresenter(OrgOpenView view){
        this.view = view;
    }

    public void loadOrgOpen(){
        App.apiService.getOpenOrgs("1").enqueue(new ApiCallback<OrgOpenModule>() {
            @Override
            public void onSuccess(OrgOpenModule module) {
                // The list is passed on as returned, which may be empty or null.
                view.showOrgOpenList(module.getList());
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

    public void checkUpdate(Context context, String currentVersion){
        App.apiService.getUpdateInfo(currentVersion).enqueue(new ApiCallback<UpdateModule>() {

            @Override
            public void onSuccess(UpdateModule data) {
                // Only the msbUrl of the update entity is kept, set on the UserInfo that
                // UserManager returns.
                UserManager.getInstance(context).getUserInfo()
                        .setMsbUrl(data.getEntity().getMsbUrl());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

}
