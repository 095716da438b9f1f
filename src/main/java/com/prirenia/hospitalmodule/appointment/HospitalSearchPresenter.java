/*
 * Searches hospitals by name within a region through BaseApp.apiService and passes the list, or
 * the error message, to AppointmentHospitalListView. Only the first page is requested, and the
 * screen width is sent along with it.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentHospitalListView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

/**
 * 描述:搜索医院请求
 */

public class HospitalSearchPresenter {
  private AppointmentHospitalListView view;

  private final int firstPage = 1;
  private final int zeroOffset = 0;

  public HospitalSearchPresenter(AppointmentHospitalListView view) {
    this.view = view;
  }

  public void loadHospitalsByRegion(String capityId, String name, Context context) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // Sends capityId, page 1 and the name, with the screen width in pixels as a string.
    BaseApp.apiService.searchHospitals(capityId, firstPage, name, s)
        .enqueue(new ApiCallback<AppointmentHospitalModule>() {
          @Override
          public void onSuccess(AppointmentHospitalModule module) {
            // A null body is reported as showError(null), the same callback used for request
            // failures.
            if (module == null) view.showError(null);
            else {
              view.showData(module.getList());
            }
          }

          @Override
          public void onFailure(String message) {
            view.showError(message);
          }
        });
  }




}
