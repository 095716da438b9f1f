/*
 * Loads pages of service organisations of two kinds, codes 1 and 2, and runs keyword searches. The
 * first-page loaders record the kind in mode, so loadServiceOrgsPage must follow one of them to
 * fetch later pages of the same kind. Each list request chooses an endpoint by which coordinates
 * are empty and picks a callback. Both first and later pages reach showServices, and keyword
 * results reach showMoreServices.
 */
package com.ralbedor.fuyou.presenter;

import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.ServiceOrgModule;
import com.prirenia.basictools.mvp.view.ServiceListView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ServiceOrgListPresenter {

    private ServiceListView view;

    /**
     * Stays 0 until a first-page loader runs; while it is 0, loadServiceOrgsPage sends nothing.
     */
    private int mode;
    private final int typeOneCode = 1;
    private final int typeTwoCode = 2;

    public ServiceOrgListPresenter(ServiceListView view)
    {
        this.view=view;
    }

    public void loadServiceOrgsType2(String lng,String lat){
        mode = typeTwoCode;
        // Page 0 with refresh set to true, so the reply goes to refreshCallback.
        fetchServiceOrgsType2(lng, lat, 0, true);
    }

    public void loadServiceOrgsPage(String lng, String lat, int page) {
        // Follows the kind remembered from the most recent first-page load, whatever kind the
        // caller has in mind.
        if (mode == typeTwoCode) {
            loadServiceOrgsPageType2(lng, lat, page);
        } else if (mode == typeOneCode) {
            loadServiceOrgsPageType1(page, lng, lat);
        }
    }

    private void loadServiceOrgsPageType2(String lng, String lat, int page) {
        fetchServiceOrgsType2(lng, lat, page, false);
    }

    private void fetchServiceOrgsType2(String lng, String lat, int page, boolean refresh) {
        // The branch depends on which of lat and lng is empty, and the page size is fixed at 10.
        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)){
            App.apiService.getServiceOrgs(typeTwoCode, page, 10).enqueue(pickCallback(refresh));
        }else if (TextUtils.isEmpty(lat)) {
            App.apiService.getServiceOrgsByLng(lng, typeTwoCode, page, 10).enqueue(pickCallback(refresh));
        } else {
            App.apiService.getServiceOrgsByLng(lat, typeTwoCode, page, 10).enqueue(pickCallback(refresh));
        }
    }

    /**
     * true selects refreshCallback and false selects loadMoreCallback. Both show the list through
     * showServices and report errors through showMessage.
     */
    private ApiCallback<ServiceOrgModule> pickCallback(boolean freshMode){
        return freshMode ? refreshCallback : loadMoreCallback;
    }

    public void loadServiceOrgsType1(String lng,String lat){
        mode = typeOneCode;
        fetchServiceOrgsType1(lng, lat, 0, true);
    }

    private void loadServiceOrgsPageType1(int page,String lng,String lat)
    {
        fetchServiceOrgsType1(lng, lat, page, false);
    }

    /**
     * This method is public, unlike the type-2 fetch, so it can run without setting mode; later
     * loadServiceOrgsPage calls still follow the previous mode.
     */
    public void fetchServiceOrgsType1(String lng, String lat, int page, boolean refresh) {
        if (TextUtils.isEmpty(lng) && TextUtils.isEmpty(lat)) {
            App.apiService.getServiceOrgs(typeOneCode, page, 10).enqueue(pickCallback(refresh));
        } else if (TextUtils.isEmpty(lat)) {
            App.apiService.getServiceOrgsByLng(lng, typeOneCode, page, 10).enqueue(pickCallback(refresh));
        } else {
            App.apiService.getServiceOrgsByLng(lat, typeOneCode, page, 10).enqueue(pickCallback(refresh));
        }
    }

    // justKeyWord 决定查询类型 "1" 或 "2"
    public void loadServiceOrgsByKeyword(String keyword, String lat, String lng, boolean justKeyWord) {
        // At most one coordinate is sent: lng with a null lat when lat is empty, otherwise lat
        // with a null lng. Offset 0 and size 20 are fixed, so only the first 20 results are ever
        // requested.
        if(justKeyWord){
            if(TextUtils.isEmpty(lat)){
                App.apiService.searchServiceOrgs(lng, null, "1", keyword, 0, 20).enqueue(keywordCallback);
            }else {
                App.apiService.searchServiceOrgs(null, lat, "1", keyword, 0, 20).enqueue(keywordCallback);
            }
        }else {
            if(TextUtils.isEmpty(lat)){
                App.apiService.searchServiceOrgs(lng, null, "2", keyword, 0, 20).enqueue(keywordCallback);
            }else {
                App.apiService.searchServiceOrgs(null, lat, "2", keyword, 0, 20).enqueue(keywordCallback);
            }
        }
    }

    private ApiCallback<ServiceOrgModule> refreshCallback = new ApiCallback<ServiceOrgModule>() {
        @Override
        public void onSuccess(ServiceOrgModule module) {
            view.showServices(module.getList());
        }

        @Override
        public void onError(String message) {
            view.showMessage(message);
        }
    };

    private ApiCallback<ServiceOrgModule> loadMoreCallback = new ApiCallback<ServiceOrgModule>() {
        @Override
        public void onSuccess(ServiceOrgModule module) {
            view.showServices(module.getList());
        }

        @Override
        public void onError(String message) {
            view.showMessage(message);
        }
    };

    /**
     * Keyword results go to showMoreServices and errors to showNotice, which differs from the two
     * list callbacks.
     */
    private ApiCallback<ServiceOrgModule> keywordCallback = new ApiCallback<ServiceOrgModule>() {
        @Override
        public void onSuccess(ServiceOrgModule module) {
            view.showMoreServices(module.getList());
        }

        @Override
        public void onError(String message) {
            view.showNotice(message);
        }
    };
}
