/*
 * Converts appointment status codes to localized text and back using the same four string
 * resources. That makes the two methods inverses for codes 0 to 3. An unlisted code yields null
 * text, and text that matches no resource yields UNKNOWN.
 */
package com.prirenia.hospitalmodule;

import android.content.Context;

import com.example.hospitalmodule.R;

public class AppointmentStatus {
    /**
     * getStatusCode returns this when nothing matches, and getStatusText has no case for it, so
     * its text is null.
     */
    public static final int UNKNOWN = -1;
    public static final int ING = 0;
    public static final int SUCCESS = 1;
    public static final int CANCEL = 2;
    public static final int FAIL = 3;

    /**
     * For example, CANCEL (2) returns the cancel string, while -1 or 7 returns null.
     */
    public static String getStatusText(Context context, int code) {
        String status = null;
        switch (code) {
            case ING:
                status = context.getString(R.string.appointment_status_ing);
                break;
            case SUCCESS:
                status = context.getString(R.string.appointment_status_success);
                break;
            case CANCEL:
                status = context.getString(R.string.appointment_status_cancel);
                break;
            case FAIL:
                status = context.getString(R.string.appointment_status_fail);
                break;
            default:
                break;
        }
        return status;
    }

    /**
     * The comparison is exact and case-sensitive against the current locale's strings. A null
     * status matches nothing and gives UNKNOWN. If two resources held the same text, the first
     * branch to match would win.
     */
    public static int getStatusCode(Context context, String status) {
        int code = UNKNOWN;
        String appointmentStatusIng = context.getString(R.string.appointment_status_ing);
        String appointmentStatusSuccess = context.getString(R.string.appointment_status_success);
        String appointmentStatusCancel = context.getString(R.string.appointment_status_cancel);
        String appointmentStatusFail = context.getString(R.string.appointment_status_fail);
        if (appointmentStatusIng.equals(status)) {
            code = ING;
        } else if (appointmentStatusSuccess.equals(status)) {
            code = SUCCESS;
        } else if (appointmentStatusCancel.equals(status)) {
            code = CANCEL;
        } else if (appointmentStatusFail.equals(status)) {
            code = FAIL;
        }
        return code;
    }
}
