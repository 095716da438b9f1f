package com.prirenia.basictools.utils;

import android.hardware.Camera;

/**
 * 摄像头可用性检测：试着打开后置摄像头并读写一次参数，能做到即说明有摄像头权限且摄像头可用。
 * 这种办法不需要 Context，在 Android 6.0 以前（权限在安装时授予，但可能被系统安全软件拦截）也有效。
 */
public class CameraPermissionUtil {

    /**
     * 摄像头是否能打开使用。
     */
    public static boolean isCameraEnabled() {
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            return true;
        } catch (Exception e) {
            // Camera.open throws without permission or when the camera is in use, and returns null
            // when there is no back camera.
            return false;
        } finally {
            // Released in finally, also when setParameters throws. An unreleased camera stays
            // locked, so later opens in this app or others would fail.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
