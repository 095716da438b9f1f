/*
 * Fetches the user's teams and passes the list to a CircleMyTeamsView, with errors going to
 * showError. loadMyTeams and reloadMyTeams send the same request and handle the result the same
 * way, so either one serves a first load or a refresh.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.CircleMyTeamsModule;
import com.prirenia.basictools.mvp.view.CircleMyTeamsView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class CircleMyTeamsPresenter {
    private CircleMyTeamsView view;
    private int selectedIndex = -1;

    public CircleMyTeamsPresenter(CircleMyTeamsView view) {
        this.view = view;
    }

    public void loadMyTeams() {
        App.apiService.getMyTeams().enqueue(new ApiCallback<CircleMyTeamsModule>() {
            @Override
            public void onSuccess(CircleMyTeamsModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Same request and handling as loadMyTeams.
     */
    public void reloadMyTeams() {
        App.apiService.getMyTeams().enqueue(new ApiCallback<CircleMyTeamsModule>() {
            @Override
            public void onSuccess(CircleMyTeamsModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
