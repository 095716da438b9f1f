/*
 * Sends one of several stage-reset requests and, on success, stores the returned user info. Every
 * submit method enqueues the same callback field, so the handling is shared. Status 0 saves the
 * entity through UserManager and calls showLoading. Any other status or an HTTP error shows a
 * message, and a failure shows an empty string.
 */
package com.ralbedor.fuyou.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.ResetStageModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.StatusView;

public class ResetStagePresenter  {

    private StatusView view;
    /**
     * Kept for the presenter's lifetime because the shared callback needs it to reach UserManager
     * after the reply arrives.
     */
    private Context context;

    public ResetStagePresenter(StatusView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Stage 4 goes as the string "4" to resetStage, while stages 1 to 3 go as int constants to
     * their own endpoints.
     */
    public void submitStage4(String uuid){
        App.apiService.resetStage(uuid, "4").enqueue(resetCallback);
    }
    /**
     * Uses a separate endpoint keyed by an id number and two UUIDs; no stage value is sent from
     * here.
     */
    public void submitStageByPair(String idNumber, String introUUID, String doctorUUID){
        App.apiService.resetStageByPair(idNumber, introUUID, doctorUUID).enqueue(resetCallback);
    }

    final private int STAGE_ONE = 1;
    final private int STAGE_TWO = 2;
    final private int STAGE_THREE = 3;

    public void submitStage1(String realName, String sex, String birthday) {
        App.apiService.resetStageProfile(STAGE_ONE, realName, sex, birthday).enqueue(resetCallback);
    }
    public void submitStage2(String uuid) {
        App.apiService.resetStageById(STAGE_TWO, uuid).enqueue(resetCallback);
    }
    public void submitStage3(String phone, String authCode, String height, String bodyweight, int isPregnant) {
        App.apiService.resetStageDetail(STAGE_THREE, phone, authCode, height, bodyweight, isPregnant).enqueue(resetCallback);
    }

    /**
     * Field initialisers run when the object is constructed, so this callback exists before any
     * submit call can enqueue it. The user info is saved before showLoading, so the view sees the
     * new user when it reacts.
     */
    private Callback<ResetStageModule> resetCallback = new Callback<ResetStageModule>() {
        @Override
        public void onResponse(Call<ResetStageModule> call, Response<ResetStageModule> response) {
            if (response.isSuccessful() && response.body().getStatus() == 0){
                UserInfo userInfo = response.body().getEntity();
                UserManager.getInstance(context)
                        .setUserInfo(userInfo);
                view.showLoading();
            }else if (response.isSuccessful()) {
                view.showError(response.body().getMessage());
            }else {
                view.showError(response.message());
            }
        }

        @Override
        public void onFailure(Call<ResetStageModule> call, Throwable t) {
            t.printStackTrace();
            view.showError("");
        }
    };
}
