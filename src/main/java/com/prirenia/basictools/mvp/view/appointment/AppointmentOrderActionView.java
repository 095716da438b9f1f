/*
 * Declares eight order-action callbacks that return nothing; seven take an appointmentInfoId
 * String, while onAccept takes a String named type instead.
 */
package com.prirenia.basictools.mvp.view.appointment;

public interface AppointmentOrderActionView {
    void onSubmit(String appointmentInfoId);

    void onCancelOrder(String appointmentInfoId);

    void onModify(String appointmentInfoId);

    void onDelete(String appointmentInfoId);

    void onAccept(String type);

    void onReject(String appointmentInfoId);

    void onComplete(String appointmentInfoId);

    void onExpire(String appointmentInfoId);
}
