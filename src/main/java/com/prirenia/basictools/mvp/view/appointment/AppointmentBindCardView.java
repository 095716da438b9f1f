/*
 * Extends ResultCallback typed to a single AppointmentUserBindCardNoModule and adds separate hooks
 * for showing a bind-card module, showing a bind result as a BaseModule, and reporting bind and
 * unbind error messages.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

public interface AppointmentBindCardView extends ResultCallback<AppointmentUserBindCardNoModule> {

    void showBindCard(AppointmentUserBindCardNoModule bindCardNoModule);

    void onBindError(String message);

    void showBindResult(BaseModule module);

    void onUnbindError(String message);
}
