package cn.finalteam.galleryfinal;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Stand-in for GalleryFinal's entry class (the photo-picker library GalleryFinal is not served by
 * any registry here). Takes a photo with the system camera or picks photos with the system's
 * image picker, on behalf of the screen named in the core config, and hands the photos to the
 * callback as local files.
 */
public class GalleryFinal {

    private static CoreConfig coreConfig;

    /**
     * Sets the core config that the following pickings use.
     */
    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /**
     * Takes one photo with the camera. The callback gets a list holding that photo only.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        Activity activity = pickingActivity(requestCode, callback);
        if (activity != null) {
            PhotoPickFragment.start(activity, requestCode, true, functionConfig(config), new ArrayList<PhotoInfo>(), callback);
        }
    }

    /**
     * Picks photos from the album. The callback gets the photos picked before (selected) followed
     * by the newly picked ones, at most the config's max size in all.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, List<PhotoInfo> selected, OnHanlderResultCallback callback) {
        Activity activity = pickingActivity(requestCode, callback);
        if (activity == null) {
            return;
        }
        FunctionConfig functionConfig = functionConfig(config);
        // A copy: callers clear their own list before adding the result to it.
        ArrayList<PhotoInfo> picked = new ArrayList<>();
        if (selected != null) {
            picked.addAll(selected);
        }
        if (picked.size() >= functionConfig.getMaxSize()) {
            callback.onHanlderFailure(requestCode, "最多只能选择" + functionConfig.getMaxSize() + "张照片");
            return;
        }
        PhotoPickFragment.start(activity, requestCode, false, functionConfig, picked, callback);
    }

    private static Activity pickingActivity(int requestCode, OnHanlderResultCallback callback) {
        if (coreConfig == null || !(coreConfig.getContext() instanceof Activity)) {
            callback.onHanlderFailure(requestCode, "相册没有初始化");
            return null;
        }
        return (Activity) coreConfig.getContext();
    }

    private static FunctionConfig functionConfig(FunctionConfig config) {
        if (config != null) {
            return config;
        }
        if (coreConfig.getFunctionConfig() != null) {
            return coreConfig.getFunctionConfig();
        }
        return new FunctionConfig.Builder().build();
    }

    /**
     * Result of a picking.
     */
    public interface OnHanlderResultCallback {
        /**
         * The photos, as local files.
         */
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        /**
         * Why no photo could be had.
         */
        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
