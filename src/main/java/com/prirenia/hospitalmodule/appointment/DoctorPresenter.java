/*
 * Requests doctor lists for a hospital and department, optionally filtered by name, through
 * BaseApp.retrofitClient and reports them to AppointmentDoctorView. Both methods send the screen
 * width; they differ in how paging is sent and in which error callback they use. Both deliver
 * results to showData.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDoctorView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

/**
 * 描述:预约医生列表和搜索医生列表同一个model
 */

public class DoctorPresenter {
  private AppointmentDoctorView view;

  public DoctorPresenter(AppointmentDoctorView view) {
    this.view = view;
  }

  public void loadDoctors(Context context, String hosCode, String encryptDeptParam, String deptId, String docName, int page) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // 按每页10条换算页码
    int nPage = 0;
    // Converts page into an index for pages of 10: 0 stays 0, 1 to 10 give 1, 11 to 20 give 2. For
    // example, page 15 becomes (14/10)+1 = 2.
    if (page > 0) {
      nPage = page - 1;
      nPage = nPage / 10 + 1;
    }
    BaseApp.retrofitClient.getDoctors(encryptDeptParam, hosCode, deptId, docName, nPage, 10, s)
        .enqueue(new ApiCallback<AppointmentDoctorModule>() {
          @Override
          public void onSuccess(AppointmentDoctorModule module) {
            if (module == null) view.showError(null);
            else view.showData(module.getList());
          }

          @Override
          public void onFailure(String message) {
            view.showError(message);
          }
        });
  }

  /**
   * 找医生搜索列表请求
   */
  public void loadDoctorList(Context context, String hosCode, String encryptDeptParam, String deptId, String docName, int page) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // Sends index 0 and uses page as the page size, so one call returns the first page entries
    // together, for example 30 when page is 30.
    BaseApp.retrofitClient.getDoctors(encryptDeptParam, hosCode, deptId, docName, 0, page, s)
        .enqueue(new ApiCallback<AppointmentDoctorModule>() {
          @Override
          public void onSuccess(AppointmentDoctorModule module) {
            // Errors go to showDoctorError while results still go to showData, so the view shares
            // its result handling with loadDoctors.
            if (module == null) view.showDoctorError(null);
            else {
              view.showData(module.getList());
            }
          }

          @Override
          public void onFailure(String message) {
            view.showDoctorError(message);
          }
        });
  }
}
