/*
 * Loads and changes the current user's own appointments through BaseApp.apiService and reports to
 * AppointmentSelfView. List loads send the screen width with a page index and size:
 * loadAppointments asks for one page of 10, and refreshAppointments asks from index 0. The other
 * three methods send one request and echo an id to the view on success, or the message on failure.
 * Each call is asynchronous and independent.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentSelfView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class AppointmentSelfPresenter {
  private AppointmentSelfView view;

  public AppointmentSelfPresenter(AppointmentSelfView view) {
    this.view = view;
  }

  public void loadAppointments(Context context, int page) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    // 按每页10条换算页码
    int nPage = 0;
    // Maps page to a server index in steps of 10: page 0 or below stays 0; pages 1 to 10 give 1;
    // 11 gives (10/10)+1 = 2; 25 gives (24/10)+1 = 3.
    if (page > 0) {
      nPage = page - 1;
      nPage = nPage / 10 + 1;
    }
    // The page size is fixed at 10, matching the divisor above.
    BaseApp.apiService.getSelfAppointments(nPage, 10, s)
        .enqueue(new ApiCallback<AppointmentSelfModule>() {
          @Override
          public void onSuccess(AppointmentSelfModule module) {
            // A null body becomes showError(null); otherwise only the module's list reaches the
            // view.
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
   * Reload from page index 0 with the given size, so one call can fetch again everything shown so
   * far; the answer replaces the list instead of adding a page to it.
   */
  public void refreshAppointments(Context context, int pageSize) {
    String s = ScreenUtils.getScreenWidth(context) + "";
    int nPage = 0;
    // Results go to showSelfAppointments and onSelfLoadError, not showData and showError, so the
    // view can tell a reload apart from a page load.
    BaseApp.apiService.getSelfAppointments(nPage, pageSize, s)
        .enqueue(new ApiCallback<AppointmentSelfModule>() {
          @Override
          public void onSuccess(AppointmentSelfModule module) {
            if (module == null) view.onSelfLoadError(null);
            else view.showSelfAppointments(module.getList());
          }

          @Override
          public void onFailure(String message) {
            view.onSelfLoadError(message);
          }
        });
  }

  public void cancelAppointment(String inletNo) {
    // Calls updateAppointment; success echoes inletNo to onSelfModify and failure reports the
    // message to onSelfDelete.
    BaseApp.apiService.updateAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onSelfModify(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onSelfDelete(message);
          }
        });
  }

  public void cancelWithOrderNo(String inletNo, String appointmentId) {
    // Only inletNo is sent; appointmentId is used just to tell the view, through onSelfCancel,
    // which item was cancelled.
    BaseApp.apiService.cancelAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onSelfCancel(appointmentId);
          }

          @Override
          public void onFailure(String message) {
            view.onSelfConfirm(message);
          }
        });
  }

  public void deleteAppointment(String inletNo) {
    // Calls the same cancel endpoint as cancelWithOrderNo but reports through onSelfModify and
    // onSelfDelete, the callbacks that cancelAppointment uses.
    BaseApp.apiService.cancelAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onSelfModify(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onSelfDelete(message);
          }
        });
  }
}
