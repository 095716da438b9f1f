/*
 * Sends actions on one appointment through BaseApp.apiService and reports each outcome to
 * AppointmentOrderActionView. Every method enqueues a single asynchronous request; on success it
 * passes the id it was given, or the pay entity, to one view callback, and on failure it passes
 * the error message to another. Apart from the view, no state is kept between calls.
 */
package com.prirenia.hospitalmodule.appointment;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.consult.CousultAiPayModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentOrderActionView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class AppointmentOrderPresenter {
  private AppointmentOrderActionView view;

  public AppointmentOrderPresenter(AppointmentOrderActionView view) {
    this.view = view;
  }

  public void confirmOrder(String mAppointedDocId) {
    // "AptMyAppoint" is sent as a fixed first argument; on success module.getEntity() goes to
    // onSubmit, and the module is not checked for null.
    BaseApp.apiService.getPayInfo("AptMyAppoint", mAppointedDocId)
        .enqueue(new ApiCallback<CousultAiPayModule>() {
          @Override
          public void onSuccess(CousultAiPayModule module) {
            view.onSubmit(module.getEntity());
          }

          @Override
          public void onFailure(String message) {
            view.onCancelOrder(message);
          }
        });
  }


  //取消预约
  public void cancelAppointment(String mAppointedDocId) {
    // On success the same id goes back through onModify so the view knows which item changed;
    // failure reaches onDelete.
    BaseApp.apiService.cancelAppointment(mAppointedDocId)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onModify(mAppointedDocId);
          }

          @Override
          public void onFailure(String message) {
            view.onDelete(message);
          }
        });
  }

  /**
   * Confirms by inletNo; success echoes the number to onAccept and failure reports the message to
   * onReject.
   */
  public void requestOrder(String inletNo) {
    BaseApp.apiService.confirmAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onAccept(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onReject(message);
          }
        });
  }

  //填写信息提交
  public void cancelOrder(String inletNo,
                                    String mAppointHosCode,
                                    String mAppointedDocId,
                                    String mAppointHosDeptId,
                                    String mAppointedDocIllCode,
                                    String mAppointedDocIllName,
                                    String mAppointedDocIllDesc,
                                    String mAppointMemberName,
                                    String mAppointMemberPhone,
                                    String mAppointMemberCard) {
    mAppointHosCode.replace("http://", "").replace("https://", "");
    // Sends inletNo to updateAppointment; success calls onComplete with the same number and
    // failure calls onExpire.
    BaseApp.apiService.updateAppointment(inletNo)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onComplete(inletNo);
          }

          @Override
          public void onFailure(String message) {
            view.onExpire(message);
          }
        });
  }

  public void deleteOrder(String mAppointedDocId) {
    // Uses the same cancel endpoint as cancelAppointment but reports through onComplete and
    // onExpire, the same callbacks as cancelOrder, so those view methods fire for both requests.
    BaseApp.apiService.cancelAppointment(mAppointedDocId)
        .enqueue(new ApiCallback<BaseModule>() {
          @Override
          public void onSuccess(BaseModule module) {
            view.onComplete(mAppointedDocId);
          }

          @Override
          public void onFailure(String message) {
            view.onExpire(message);
          }
        });
  }

}
