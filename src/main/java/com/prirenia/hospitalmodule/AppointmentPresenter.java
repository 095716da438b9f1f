/*
 * Loads the user's own appointments, either one page at a time or as a single request of a given
 * size, and fetches queue-number data from a URL supplied per call. The constructor decides which
 * view is set. The two list loaders report only to appointmentView, while loadWaitSeeDocNo reports
 * only to waitSeeDocView, and the unused field stays null. Every call is enqueued asynchronously,
 * so results arrive later through the ApiCallback.
 */
package com.prirenia.hospitalmodule;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentSelfListView;
import com.prirenia.basictools.mvp.view.appointment.WaitSeeDocView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

public class AppointmentPresenter {

    private AppointmentSelfListView appointmentView;

    private WaitSeeDocView waitSeeDocView;


    public AppointmentPresenter(AppointmentSelfListView appointmentView) {
        this.appointmentView = appointmentView;
    }

    public AppointmentPresenter(WaitSeeDocView view) {
        this.waitSeeDocView = view;
    }


    public void loadAppointments(Context context, int size) {
        int pageIndex = 0;
        if (size > 0) {
            // Pages hold ten items. Size 0 gives page 0, size 10 gives 9 / 10 + 0 + 1 = 1, and
            // size 25 gives 24 / 10 + 1 = 3.
            pageIndex = (size - 1) / 10  + pageIndex +1;
        }

        // Appending "" turns the value into a String, and any null reference becomes the text
        // "null".
        String deviceId = ScreenUtils.getDeviceId(context) + "";
        // The constant arguments "11" and "yes" are sent unchanged with every list request.
        BaseApp.apiService.getSelfAppointments("11", "yes", pageIndex, 10, deviceId)
                .enqueue(new ApiCallback<AppointmentSelfModule>() {
                    @Override
                    public void onSuccess(AppointmentSelfModule appointmentSelfModule) {

                        // A null body is reported as an error with a null message. The cast fixes
                        // which showError overload receives the null.
                        if (appointmentSelfModule == null) {
                            appointmentView.showError((String)null);
                        } else {
                            appointmentView.showData(appointmentSelfModule.getList());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                        appointmentView.showError(msg);
                    }
                });
    }

    public void loadAppointmentsBySize(Context context, int pageSize) {

        String deviceId = ScreenUtils.getDeviceId(context) + "";
        // Always starts at page 0 and uses the caller's page size, so a pageSize of 30 reloads the
        // first 30 items at once. Outcomes go to the separate showSelfList and onSelfListError
        // callbacks.
        BaseApp.apiService.getSelfAppointments("11", "yes", 0, pageSize, deviceId)
                .enqueue(new ApiCallback<AppointmentSelfModule>() {
                    @Override
                    public void onSuccess(AppointmentSelfModule appointmentSelfModule) {

                        if (appointmentSelfModule == null) {
                            appointmentView.onSelfListError(null);
                        } else {
                            appointmentView.showSelfList(appointmentSelfModule.getList());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                        appointmentView.onSelfListError(msg);
                    }
                });
    }


    public void loadWaitSeeDocNo(String waitUrl, String doctorNo) {

        String requestUrl = waitUrl;


        if(!requestUrl.contains("http")){
            requestUrl = "http://" + waitUrl;
        }

        // This uses retrofitClient instead of apiService, with the full URL passed on each call.
        BaseApp.retrofitClient.getWaitSeeDocNo(requestUrl, doctorNo)
                .enqueue(new ApiCallback<WaitSeeDocNoModule>() {
                    @Override
                    public void onSuccess(WaitSeeDocNoModule waitSeeDocModule) {

                        // The whole model object goes to the view, not a list taken from it.
                        waitSeeDocView.showData(waitSeeDocModule);
                    }

                    @Override
                    public void onError(String msg) {

                        waitSeeDocView.showError(msg);
                    }
                });
    }




}
