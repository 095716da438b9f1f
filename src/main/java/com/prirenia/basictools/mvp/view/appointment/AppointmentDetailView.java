/*
 * Narrows ResultCallback to a list of AppointmentDetailData entries without adding any methods of
 * its own.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentDetailView extends ResultCallback<List<AppointmentDetailModule.AppointmentDetailData>> {
}
