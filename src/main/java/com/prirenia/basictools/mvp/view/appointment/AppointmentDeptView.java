/*
 * Narrows ResultCallback to a list of AppointmentDeptList values and declares no members of its
 * own.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.appointment.AppointmentDeptList;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentDeptView extends ResultCallback<List<AppointmentDeptList>> {
}
