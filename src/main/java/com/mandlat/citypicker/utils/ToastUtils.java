package com.mandlat.citypicker.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts for the city picker module and the screens that borrow it.
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        // The application context keeps the toast from holding an activity that may finish.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
