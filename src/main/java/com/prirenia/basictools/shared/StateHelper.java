/*
 * Copies the current user state from the UserManager singleton into a Bundle and back again.
 * saveToBundle writes the user, the hospital user and two service addresses under four keys.
 * restoreFromBundle reads the same keys and pushes the values back into UserManager.
 */
package com.prirenia.basictools.shared;

import android.content.Context;
import android.os.Bundle;

import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.UserInfo;

public class StateHelper {
    public static String USER_INFO_KEY = "user_info";
    public static String USER_INFO_HOS_KEY = "user_info_hos";
    private static final String HOS_BIND_SERVICE_KEY = "hos_bind_service";
    private static final String HOS_APPO_SERVICE_KEY = "hos_appo_service";

    public static void saveToBundle(Bundle bundle, Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        HosuserInfoData hosUserInfo = UserManager.getInstance(context).getHosUserInfo();
        bundle.putSerializable(USER_INFO_KEY, userInfo);
        bundle.putSerializable(USER_INFO_HOS_KEY, hosUserInfo);
        bundle.putSerializable(HOS_BIND_SERVICE_KEY, UserManager.getInstance(context).getServiceUrl());
        bundle.putSerializable(HOS_APPO_SERVICE_KEY, UserManager.getInstance(context).getAppointmentService());
    }

    public static void restoreFromBundle(Bundle data, Context context) {
        if (data != null) {
            UserInfo user = (UserInfo) data.getSerializable(USER_INFO_KEY);
            HosuserInfoData hosUser = (HosuserInfoData) data.getSerializable(USER_INFO_HOS_KEY);
            // The two user objects replace UserManager's only when they are present, while the two
            // addresses below are set even when missing. setAppointmentService ignores an empty
            // value and keeps the address it already holds.
            if (user != null) {
                UserManager.getInstance(context).setUserInfo(user);
            }

            if (hosUser != null) {
                UserManager.getInstance(context).setHosUserInfo(hosUser);
            }
            UserManager.getInstance(context).setServiceUrl(data.getString(HOS_BIND_SERVICE_KEY));
            UserManager.getInstance(context).setAppointmentService(data.getString(HOS_APPO_SERVICE_KEY));
        }
    }

}
