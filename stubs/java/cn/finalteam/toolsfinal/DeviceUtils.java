package cn.finalteam.toolsfinal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Stand-in for the device helper of GalleryFinal's tool library (toolsfinal is not served by any
 * registry here).
 */
public class DeviceUtils {

    /**
     * Metrics of the default display, e.g. widthPixels for sizing grid cells.
     */
    public static DisplayMetrics getScreenPix(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
