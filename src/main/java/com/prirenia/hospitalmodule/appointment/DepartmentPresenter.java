/*
 * Fetches a hospital's departments, filtered by keywords, through BaseApp.retrofitClient and
 * passes the list to AppointmentDeptView. It uses StatusCallback, whose failure also carries a
 * code, and the call is asynchronous.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDeptView;
import com.prirenia.basictools.retrofit.StatusCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class DepartmentPresenter {
  private AppointmentDeptView view;

  public DepartmentPresenter(AppointmentDeptView view) {
    this.view = view;
  }

  public void loadDepartments(Context context, String hospitalCode, String keywords) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // The screen width in pixels is sent as a string, as the last argument.
    BaseApp.retrofitClient.getDepartments(hospitalCode, keywords, s)
        .enqueue(new StatusCallback<AppointmentDepartmentModule>() {

          @Override
          public void onSuccess(AppointmentDepartmentModule module) {
            // A null body is reported as showError(null); on failure only the message is passed
            // on, not the code.
            if (module == null) view.showError(null);
            else {
              view.showData(module.getList());
            }
          }

          @Override
          public void onFailure(String message, int code) {
            view.showError(message);
          }
        });
  }
}
