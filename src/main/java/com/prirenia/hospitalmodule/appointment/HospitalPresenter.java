/*
 * Fetches the hospital list for a region and the advertisements for this section through
 * BaseApp.apiService, both reported to AppointmentHospitalView. Each request is asynchronous and
 * sends the screen width; hospital failures go to showHospitalError and advertisement failures go
 * to showError.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalModule;
import com.prirenia.basictools.mvp.model.home.AdvListData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentHospitalView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

/**
 * 描述:医院列表数据请求,广告数据请求
 */

public class HospitalPresenter {
  private AppointmentHospitalView view;

  /**
   * Every hospital request asks for page 1; no other page is requested here.
   */
  private final int firstPage = 1;

  public HospitalPresenter(AppointmentHospitalView view) {
    this.view = view;
  }

  public void loadHospitals(String capityId, Context context) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // capityId selects the region; a null body is reported as showHospitalError(null).
    BaseApp.apiService.getHospitals(capityId, firstPage, s)
        .enqueue(new ApiCallback<AppointmentHospitalModule>() {
          @Override
          public void onSuccess(AppointmentHospitalModule module) {
            if (module == null) view.showHospitalError(null);
            else view.showData(module.getList());
          }

          @Override
          public void onFailure(String message) {
            view.showHospitalError(message);
          }
        });
  }

  public void loadAdvertisements(Context context) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // The fixed label "预约挂号" selects which advertisements to return; on success the list goes to
    // showAds without a null check on the module.
    BaseApp.apiService.getAdvList("预约挂号", s)
        .enqueue(new ApiCallback<AdvListData>() {
          @Override
          public void onSuccess(AdvListData module) {
            view.showAds(module.getList());
          }

          @Override
          public void onFailure(String message) {
            view.showError(message);
          }
        });
  }



}
