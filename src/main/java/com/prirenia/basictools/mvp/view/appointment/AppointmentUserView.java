/*
 * Extends ResultCallback over a list of AppointmentUserData and adds three BaseModule result
 * hooks, two of which also carry an int position, a String error hook, three tag-based user action
 * hooks and a parameterless refresh.
 */
package com.prirenia.basictools.mvp.view.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.mvp.view.ResultCallback;

import java.util.List;

public interface AppointmentUserView extends ResultCallback<List<AppointmentUserData>> {

    void showUserResult(BaseModule module);

    void showUserResultAt(BaseModule module, int position);

    void showUserDeleteAt(BaseModule module, int position);

    void onUserError(String message);

    void onUserAdd(String tag);

    void onUserEdit(String tag);

    void onUserRemove(String tag);

    void onUserRefresh();

}
