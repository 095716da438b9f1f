/*
 * Fetches one service organisation by id and hands its entity or the error text to the view. No
 * state is kept between calls, so each call simply issues a new request.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.ServiceOrgDetailModule;
import com.prirenia.basictools.mvp.view.ServiceDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ServiceOrgDetailPresenter {

    private ServiceDetailView view;

    public ServiceOrgDetailPresenter(ServiceDetailView view)
    {
        this.view=view;
    }

    public void loadServiceOrgDetail(String id)
    {
        App.apiService.getServiceOrgDetail(id)
                .enqueue(new ApiCallback<ServiceOrgDetailModule>() {
                    @Override
                    public void onSuccess(ServiceOrgDetailModule module) {
                        view.showData(module.getEntity());
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }
}
