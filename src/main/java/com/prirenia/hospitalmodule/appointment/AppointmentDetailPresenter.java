/*
 * Loads the detail of one appointment through BaseApp.retrofitClient and hands the result to
 * AppointmentDetailView: showData receives the module's list, and showError receives the failure
 * message, or null when the response body was null. The call is asynchronous, so the view
 * callbacks arrive later.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class AppointmentDetailPresenter {
  private AppointmentDetailView view;

  public AppointmentDetailPresenter(AppointmentDetailView view) {
    this.view = view;
  }

  public void loadAppointmentDetail(Context context, String patCode, String encryptHosParam, String encryptDeptParam, String regionId, String encryptUserParam) {
    // The screen width in pixels is sent as a decimal string, for example "1080", as the last
    // request argument.
    String s = ScreenUtils.getScreenWidth(context) + "";
    BaseApp.retrofitClient.getAppointmentDetail(encryptHosParam, patCode, encryptDeptParam, regionId, encryptUserParam, s)
        .enqueue(new ApiCallback<AppointmentDetailModule>() {
          @Override
          public void onSuccess(AppointmentDetailModule module) {
            // A null body is reported as showError(null), so the view must handle a null message.
            if (module == null) view.showError(null);
            else view.showData(module.getList());
          }

          @Override
          public void onFailure(String message) {
            view.showError(message);
          }
        });
  }
}
