/*
 * Fetches one page of agencies for the user's city and passes the result to an AgencyListView. The
 * page number comes from how many agencies the caller already holds, at ten items per page. The
 * response goes to one of two view callbacks depending on whether it held at least ten items.
 */
package com.prirenia.hospitalmodule;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.answer.AgencyListView;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class AgencyListPresenter {

    private final String defaultType = "1";

    private AgencyListView view;

    public AgencyListPresenter(AgencyListView view) {
        this.view = view;
    }

    public void loadAgencies(Context context, List<AgencyModuel.Orgn> orgns) {
        // The city name from the stored user info is sent as the city identifier.
        String cityId = UserManager.getInstance(context).getUserInfo().getCityName();
        int page = 0;
        if (orgns != null && orgns.size() > 0) {
            // A null or empty list gives page 0. For 10 items, (9 / 10) + 1 = 1. For 11 items, (10
            // / 10) + 1 = 2.
            page = (orgns.size() - 1) / 10 + 1;
        }
        BaseApp.apiService.getAgencyList(cityId, defaultType, page, 10)
                .enqueue(new ApiCallback<AgencyModuel>() {
                    @Override
                    public void onSuccess(AgencyModuel agencyModuel) {

                        // Ten or more items go to showAgencies. A shorter list, or a null one,
                        // goes to showSubAgencies unchanged.
                        if (agencyModuel.getList() != null && agencyModuel.getList().size() >= 10) {
                            view.showAgencies(agencyModuel.getList());
                        } else {
                            view.showSubAgencies(agencyModuel.getList());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                        view.showError(msg);
                    }
                });
    }
}
