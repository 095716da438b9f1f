/*
 * Loads agencies for a city, ten per page, and routes them to the AgencyView. loadAgencies always
 * requests page 0 and hands the list to showData, with errors going to showError. loadAgenciesPage
 * requests the caller's page number and hands the list to showOrgs, with errors going to
 * showMessage. The first load and later pages therefore reach the view through different methods.
 * Both send the screen resolution as text.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.mvp.view.AgencyView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import retrofit2.Call;

public class AgencyPresenter {

    private AgencyView view;

    public AgencyPresenter(AgencyView view) {
        this.view = view;
    }

    /**
     * 加载机构集合
     *
     * @param cityCode
     * @param context
     */
    public void loadAgencies(String cityCode, Context context) {
        String resolution = ScreenUtils.getResolution(context) + "";
        // Page index 0 with page size 10 fetches the first ten agencies, whatever paging happened
        // before.
        Call<AgencyModuel> call = App.apiService.getAgencies(cityCode, 0, 10, resolution);
        call.enqueue(new ApiCallback<AgencyModuel>() {
            @Override
            public void onSuccess(AgencyModuel agencyModuel) {
                view.showData(agencyModuel.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

    /**
     * 机构上拉刷新分页处理
     *
     * @param cityCode
     * @param pageNo
     * @param context
     */
    public void loadAgenciesPage(String cityCode, int pageNo, Context context) {
        String resolution = ScreenUtils.getResolution(context) + "";
        // pageNo is passed through unchanged, so the caller owns the page counter; for example,
        // pageNo 2 with size 10 asks for that page's ten entries.
        Call<AgencyModuel> call = App.apiService.getAgencies(cityCode, pageNo, 10, resolution);
        call.enqueue(new ApiCallback<AgencyModuel>() {
            @Override
            public void onSuccess(AgencyModuel agencyModuel) {
                view.showOrgs(agencyModuel.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        });
    }
}
