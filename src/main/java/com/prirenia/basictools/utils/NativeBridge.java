package com.prirenia.basictools.utils;

import android.app.Activity;

/**
 * 网页与原生之间的 JavaScript 接口对象，以 "native" 之名注册到 WebView。
 * 目前没有向网页公开任何方法（网页会调用哪些方法在源码中无从得知）。
 */
public class NativeBridge {

    /**
     * The activity argument is not stored; the bridge keeps no reference.
     */
    public NativeBridge(Activity activity) {
    }
}
