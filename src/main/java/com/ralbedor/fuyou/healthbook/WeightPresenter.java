/*
 * Handles weight data for a HealthBookWeightView: listing entries, uploading a single reading,
 * asking the server for a BMI result and adding a weight entry. Every method except uploadWeight
 * first reads the signed-in user's msbUrl from UserManager and reports an empty message instead of
 * sending a request when it is missing. uploadWeight goes through App.apiService with no such
 * check. Results and errors return to the view asynchronously from the callbacks.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightBMIModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookWeightView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class WeightPresenter {

    /**
     * A fixed value sent as the second argument of every list request.
     */
    private final String preWeekKey = "preWeek";

    private HealthBookWeightView view;

    public WeightPresenter(HealthBookWeightView view) {
        this.view = view;
    }

    /**
     * A missing URL and a failed list request both reach onWeightSaved; success hands the view
     * module.getList().
     */
    public void loadWeightList(Context context){
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onWeightSaved("");
            return;
        }
        App.retrofitClient.getWeightList(msbUrl, preWeekKey)
                .enqueue(new ApiCallback<HealthBookWeightModule>() {
                    @Override
                    public void onSuccess(HealthBookWeightModule module) {
                        view.showWeightList(module.getList());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onWeightSaved(errMsg);
                    }
                });
    }

    /**
     * The parameters are final because the anonymous callback reads them later. On success the
     * view gets back the same weight and time that were sent, not values from the response. The
     * service receives the time first and the weight second, the reverse of this method's
     * parameters.
     */
    public void uploadWeight(final String weight, final String weightTime) {
        App.apiService.uploadWeight(weightTime, weight)
                .enqueue(new ApiCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule result) {
                        view.showWeightDetail(weight, weightTime);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onWeightUpdated(errMsg);
                    }
                });
    }

    /**
     * The client receives height before weight, the reverse of this method's parameters. For
     * example, loadWeightBMI(ctx, "60", "165") sends height "165" and then weight "60". A missing
     * URL or a failed request reaches showWeightError.
     */
    public void loadWeightBMI(Context context, String weight, String height){
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showWeightError("");
            return;
        }
        App.retrofitClient.getWeightBMI(msbUrl, height, weight)
                .enqueue(new ApiCallback<HealthBookWeightBMIModule>() {
                    @Override
                    public void onSuccess(HealthBookWeightBMIModule module) {
                        view.showWeightBMI(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showWeightError(errMsg);
                    }
                });
    }

    public void saveWeight(Context context, String weightDate, String weight, String kind, String remark) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showWeightError("");
            return;
        }
        // The height comes from the stored user info rather than a parameter, so the entry is
        // saved with whatever height the profile holds at call time. A failure is reported through
        // onWeightDeleted, while a missing URL went to showWeightError.
        App.retrofitClient.addWeight(msbUrl, weightDate, weight, kind, remark, UserManager.getInstance(context).getUserInfo().getHeight())
                .enqueue(new ApiCallback<BaseModule>() {
                    @Override
                    public void onSuccess(BaseModule module) {
                        view.onFinish();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onWeightDeleted(errMsg);
                    }
                });
    }
}
