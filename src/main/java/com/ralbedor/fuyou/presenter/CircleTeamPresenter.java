package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.CircleTeamModule;
import com.prirenia.basictools.mvp.view.CircleTeamView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class CircleTeamPresenter {
    private CircleTeamView view;

    public CircleTeamPresenter(CircleTeamView view) {
        this.view = view;
    }

    public void loadTeam(int teamId) {
        App.apiService.getCircleTeam(teamId).a(new ApiCallback<CircleTeamModule>() {
            @Override
            public void onSuccess(CircleTeamModule module) {
                view.showTeam(module);
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    public void joinTeam(final CircleTeamModule.GroupInfo groupInfo) {
        groupInfo.setGp_status(1);
        App.apiService.joinGroup(groupInfo.getGp_id(), groupInfo.getGp_name()).a(new a.d<BaseModule>() {
            @Override
            public void a(a.b_2<BaseModule> call, a.l<BaseModule> response) {
                if (response.e() && response.f().getStatus() == 0) {
                    view.refreshTeam();
                } else if (response.e()) {
                    groupInfo.setGp_status(0);
                    view.showMessage(response.f().getMessage());
                } else {
                    groupInfo.setGp_status(0);
                    view.showMessage(response.c());
                }
            }

            @Override
            public void a(a.b_2<BaseModule> call, Throwable t) {
                groupInfo.setGp_status(0);
                t.printStackTrace();
                view.showMessage("");
            }
        });
    }

    public void quitTeam(final CircleTeamModule.GroupInfo groupInfo) {
        groupInfo.setGp_status(0);
        App.apiService.quitGroup(groupInfo.getGp_id()).a(new a.d<BaseModule>() {
            @Override
            public void a(a.b_2<BaseModule> call, a.l<BaseModule> response) {
                if (response.e() && response.f().getStatus() == 0) {
                    // 退出成功
                    view.showEmpty();
                } else if (response.e()) {
                    groupInfo.setGp_status(1);
                    view.showNotice(response.f().getMessage());
                } else {
                    groupInfo.setGp_status(1);
                    view.showNotice(response.c());
                }
            }

            @Override
            public void a(a.b_2<BaseModule> call, Throwable t) {
                groupInfo.setGp_status(1);
                t.printStackTrace();
                view.showNotice("");
            }
        });
    }
}
