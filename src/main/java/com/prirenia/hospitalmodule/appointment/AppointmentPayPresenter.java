/*
 * Handles the payment steps of an appointment through BaseApp.apiService and reports each
 * asynchronous result to AppointmentActionView. Each method pairs one success callback with one
 * failure callback; only the view reference is kept.
 */
package com.prirenia.hospitalmodule.appointment;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.consult.CousultAiPayModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentActionView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class AppointmentPayPresenter {
  private AppointmentActionView view;

  public AppointmentPayPresenter(AppointmentActionView view) {
    this.view = view;
  }

  public void getPayInfo(String mAppointedDocId) {
    // Requests pay info under the fixed type "AptMyAppoint"; the entity goes to onCancel on
    // success, and the message to onConfirm on failure.
    BaseApp.apiService.getPayInfo("AptMyAppoint", mAppointedDocId)
        .enqueue(new ApiCallback<CousultAiPayModule>() {
          @Override
          public void onSuccess(CousultAiPayModule module) {
            view.onCancel(module.getEntity());
          }

          @Override
          public void onFailure(String message) {
            view.onConfirm(message);
          }
        });
  }


  //取消订单
  public void cancelOrder(String inletNo) {
    // Cancels by inletNo; success echoes the number to onReschedule and failure reports the
    // message to onCheckIn.
    BaseApp.apiService.cancelAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onReschedule(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onCheckIn(message);
          }
        });
  }

  //支付成功
  public void checkOrder(String inletNo){
    // Confirms the appointment after payment; success echoes inletNo to onPay and failure reports
    // the message to onRefund.
    BaseApp.apiService.confirmAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onPay(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onRefund(message);
          }
        });
  }
}
