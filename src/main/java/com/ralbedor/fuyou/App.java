package com.ralbedor.fuyou;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.shared.UserManager;

import java.net.CookieManager;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * 应用入口：按设置里的服务地址建立接口客户端，各自带着保存 Cookie 的 OkHttp 客户端。
 */
public class App extends BaseApp {

    public static OkHttpClient httpClient;
    public static OkHttpClient portalHttpClient;
    /** 推送服务给本机的标识，登录时上报。 */
    public static String pushToken;

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        httpClient = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(new CookieManager()))
                .build();
        portalHttpClient = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(new CookieManager()))
                .build();
        createClients(getString(R.string.base_url), httpClient);
    }

    public boolean isLoggedIn(Context context) {
        return UserManager.getInstance(context).isLoggedIn();
    }

    public boolean checkLogin(Context context) {
        return UserManager.getInstance(context).checkLogin(context);
    }
}
