/*
 * Loads one team and joins or leaves its group with an optimistic update: gp_status on the
 * GroupInfo changes before the request and is set back on any failure. Join and quit use a plain
 * Retrofit Callback so they can check the HTTP result and the body status themselves. Join
 * failures go to showMessage and quit failures to showNotice.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.CircleTeamModule;
import com.prirenia.basictools.mvp.view.CircleTeamView;
import com.prirenia.basictools.retrofit.ApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleTeamPresenter {
    private CircleTeamView view;

    public CircleTeamPresenter(CircleTeamView view) {
        this.view = view;
    }

    /**
     * Passes the whole module to showData, not a list taken from it.
     */
    public void loadTeam(int teamId) {
        App.apiService.getCircleTeam(teamId).enqueue(new ApiCallback<CircleTeamModule>() {
            @Override
            public void onSuccess(CircleTeamModule module) {
                view.showData(module);
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    public void joinTeam(final CircleTeamModule.GroupInfo groupInfo) {
        // Set to 1 before the request so the UI shows the group as joined right away; every
        // failure branch below puts it back to 0.
        groupInfo.setGp_status(1);
        App.apiService.joinGroup(groupInfo.getGp_id(), groupInfo.getGp_name()).enqueue(new Callback<BaseModule>() {
            @Override
            public void onResponse(Call<BaseModule> call, Response<BaseModule> response) {
                // Success needs both a 2xx response and a body status of 0. A 2xx with any other
                // status shows the body's message, and a non-2xx shows the HTTP status message.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    view.refreshTeam();
                } else if (response.isSuccessful()) {
                    groupInfo.setGp_status(0);
                    view.showMessage(response.body().getMessage());
                } else {
                    groupInfo.setGp_status(0);
                    view.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call, Throwable t) {
                // A network or conversion failure rolls the status back, prints the stack trace
                // and passes an empty message to the view.
                groupInfo.setGp_status(0);
                t.printStackTrace();
                view.showMessage("");
            }
        });
    }

    public void quitTeam(final CircleTeamModule.GroupInfo groupInfo) {
        // Mirrors joinTeam: the status is set to 0 first, and every failure branch puts it back to
        // 1.
        groupInfo.setGp_status(0);
        App.apiService.quitGroup(groupInfo.getGp_id()).enqueue(new Callback<BaseModule>() {
            @Override
            public void onResponse(Call<BaseModule> call, Response<BaseModule> response) {
                // The same two-part success test as joinTeam, with a rollback to 1 on the other
                // branches.
                if (response.isSuccessful() && response.body().getStatus() == 0) {
                    // 退出成功
                    view.showEmpty();
                } else if (response.isSuccessful()) {
                    groupInfo.setGp_status(1);
                    view.showNotice(response.body().getMessage());
                } else {
                    groupInfo.setGp_status(1);
                    view.showNotice(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call, Throwable t) {
                // A transport failure restores the joined status and shows an empty notice.
                groupInfo.setGp_status(1);
                t.printStackTrace();
                view.showNotice("");
            }
        });
    }
}
