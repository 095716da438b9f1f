/*
 * Declares six appointment action callbacks, each taking a single String result and returning
 * nothing.
 */
package com.prirenia.basictools.mvp.view.appointment;

public interface AppointmentActionView {

    void onCancel(String result);

    void onConfirm(String result);

    void onReschedule(String result);

    void onCheckIn(String result);

    void onPay(String result);

    void onRefund(String result);
}
