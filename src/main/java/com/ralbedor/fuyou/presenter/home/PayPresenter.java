/*
 * Checks the payment login state and requests pre-payment data, forwarding results to one of two
 * views. The constructor used decides which view is set. With the PayLoginView constructor payView
 * stays null, so only checkPayLogin, wxPrePay and wxPrePayWithCode fit that instance. With the
 * HomeMessageView constructor view stays null, so only prePay fits. The three pre-pay calls
 * override onResponse so that an HTTP success whose body is not OK is still reported as an error,
 * using the body's message.
 */
package com.ralbedor.fuyou.presenter.home;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.home.HomeMessageView;
import com.prirenia.basictools.mvp.home.PayLoginView;
import com.prirenia.basictools.mvp.model.home.PayLoginModule;
import com.prirenia.basictools.mvp.model.home.PrePayModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class PayPresenter {

    /**
     * Set only by the PayLoginView constructor; used by checkPayLogin and both wx pre-pay methods.
     */
    private PayLoginView view;
    /**
     * Set only by the HomeMessageView constructor; used only by prePay.
     */
    private HomeMessageView payView;

    public PayPresenter(PayLoginView view) {
        this.view = view;
    }

    public PayPresenter(HomeMessageView view) {
        this.payView = view;
    }

    /**
     * Asks whether the user is logged in for payment, at the user's server.
     */
    public void checkPayLogin(Context context){
        // The address is passed straight to the call without an emptiness check.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        App.retrofitClient.getPayLogin(msbUrl)
                .enqueue(new ApiCallback<PayLoginModule>() {
                    @Override
                    public void onSuccess(PayLoginModule module) {
                        view.showData(module.getEntity());
                    }

                    @Override
                    public void onError(String message) {
                        view.showMessage(message);
                    }
                });
    }


    public void wxPrePay(Context context, String amount, String price, String orderNo, String wxCode){
        // The fixed trailing "WXFY" is sent on every call from this method and from
        // wxPrePayWithCode.
        App.retrofitClient.wxPrePay(amount, price, orderNo, wxCode, "WXFY")
                .enqueue(new ApiCallback<PrePayModule>() {
                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }

                    @Override
                    public void onResponse(Call<PrePayModule> call, Response<PrePayModule> response) {
                        // Overriding onResponse replaces ApiCallback's own dispatch. An HTTP
                        // failure reports the status message, and an HTTP success whose body is
                        // not OK reports the body's getRstMsg.
                        if (!response.isSuccessful()) {
                            onError(response.message());
                        } else {
                            if (response.isSuccessful() & response.body().isOK()) {
                                onSuccess(response.body());
                            } else {
                                onError(response.body().getRstMsg());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(PrePayModule module) {
                        // The body's rst data is delivered through showWarning.
                        view.showWarning(module.getRstData());
                    }
                });
    }

    public void wxPrePayWithCode(Context context, String amount, String price, String orderNo, String eun, String mkey) {
        App.retrofitClient.wxPrePayWithCode(amount, price, orderNo, eun, mkey, "WXFY")
                .enqueue(new ApiCallback<PrePayModule>() {
                    @Override
                    public void onError(String message) {
                        view.showTip(message);
                    }

                    @Override
                    public void onResponse(Call<PrePayModule> call, Response<PrePayModule> response) {
                        // Follows the same two-level check as wxPrePay; here errors go to showTip
                        // and data to showInfo.
                        if (!response.isSuccessful()) {
                            onError(response.message());
                        } else {
                            if (response.isSuccessful() & response.body().isOK()) {
                                onSuccess(response.body());
                            } else {
                                onError(response.body().getRstMsg());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(PrePayModule module) {
                        view.showInfo(module.getRstData());
                    }
                });
    }

    /**
     * Uses payView, so the presenter must have been built with the HomeMessageView constructor.
     */
    public void prePay(String id, String orderNo, String orderAmt, String payType){
        App.retrofitClient.prePay(id, orderNo, orderAmt, payType)
                .enqueue(new ApiCallback<PrePayModule>() {
                    @Override
                    public void onError(String message) {
                        payView.showWarning(message);
                    }

                    @Override
                    public void onResponse(Call<PrePayModule> call, Response<PrePayModule> response) {
                        // Follows the same rule as the other pre-pay calls: a failed status or a
                        // not-OK body both end in onError, which shows a warning on payView.
                        if (!response.isSuccessful()) {
                            onError(response.message());
                        } else {
                            if (response.isSuccessful() & response.body().isOK()) {
                                onSuccess(response.body());
                            } else {
                                onError(response.body().getRstMsg());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(PrePayModule module) {
                        payView.showPayData(module.getRstData());
                    }
                });
    }
}
