package com.prirenia.hospitalmodule.appointment;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.consult.CousultAiPayModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentActionView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * Pay-screen requests; every call reports back through one success and one failure callback on the
 * view.
 */
public class AppointmentPayPresenter {
  private AppointmentActionView view;

  public AppointmentPayPresenter(AppointmentActionView view) {
    this.view = view;
  }

  /**
   * Fetches pay info for the given id under the "AptMyAppoint" type and hands its entity to the
   * view.
   */
  public void loadMyAppointments(String mAppointedDocId) {
    BaseApp.apiService.getPayInfo("AptMyAppoint", mAppointedDocId)
        .a(new ApiCallback<CousultAiPayModule>() {
          @Override
          public void onSuccess(CousultAiPayModule l) {
            view.onPayInfoLoaded(l.getEntity());
          }

          @Override
          public void onFailure(String message) {
            view.onPayInfoFailed(message);
          }
        });
  }


  //取消订单
  public void cancelOrder(String inletNo) {
    BaseApp.apiService.cancelAppointment(inletNo)
        .a(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule l) {
            // Echoes the number it was called with, so the view can tell which order was
            // cancelled.
            view.onCancelSuccess(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onCancelFailed(message);
          }
        });
  }

  //支付成功
  public void confirmPayment(String inletNo){
    BaseApp.apiService.confirmAppointment(inletNo)
        .a(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule l) {
            // Same echo on confirmation; the response body is not read.
            view.onConfirmSuccess(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onConfirmFailed(message);
          }
        });
  }
}
