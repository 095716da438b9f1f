/*
 * Submits a phone number and card number for the signed-in user. The returned auth code is mapped
 * onto progress, toast or retry states of a ControlView.
 */
package com.ralbedor.fuyou.presenter.home;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.control.ControlView;
import com.prirenia.basictools.mvp.model.home.BindInputModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class BindInputPresenter {

    private ControlView view;

    public BindInputPresenter(ControlView view) {
        this.view = view;
    }

    public void bindCard(String phone, String cardNo, Context context) {
        int userId = UserManager.getInstance(context).getUserInfo().getId();
        App.apiService.submitBindInput(phone, cardNo, userId)
                .enqueue(new ApiCallback<BindInputModule>() {
                    @Override
                    public void onError(String message) {
                        // Any failure shows the retry state, whatever the message.
                        view.showRetry();
                    }

                    @Override
                    public void onSuccess(BindInputModule module) {
                        // A successful response must carry an entity. Codes 1, 2 and 3 each select
                        // one view call, and any other code leaves the view unchanged.
                        int code = module.getEntity().getAuthCode();
                        if(code == 1) {
                            view.showProgress();
                        }else if(code == 2){
                            view.showToast(module.getMessage());
                        }else if(code == 3){
                            view.hideProgress();
                        }
                    }
                });
    }

}
