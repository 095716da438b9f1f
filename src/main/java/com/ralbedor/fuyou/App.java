/*
 * Sets up the application at start. onCreate stores the instance and builds two OkHttp clients,
 * each with its own in-memory cookie store. It passes the base URL from resources and the first
 * client to BaseApp.createClients, then registers for push through PushAgent and MiPushClient.
 * Login checks go to UserManager, and one helper launches another app by package name or opens its
 * market page.
 */
package com.ralbedor.fuyou;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.shared.UserManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.net.CookieManager;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * 应用入口：按设置里的服务地址建立接口客户端，各自带着保存 Cookie 的 OkHttp 客户端。
 */
public class App extends BaseApp {

    /**
     * Each client has its own CookieManager, so cookies set through one client are not sent by the
     * other.
     */
    public static OkHttpClient httpClient;
    public static OkHttpClient portalHttpClient;
    /** 推送服务给本机的标识，登录时上报。 */
    public static String pushToken;

    /**
     * Set in onCreate; null before the application is created.
     */
    private static App instance;
    /** The app id and key that Xiaomi push issues to the publisher (not in the sources). */
    private static final String MIPUSH_APP_ID = "";
    private static final String MIPUSH_APP_KEY = "";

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
        // Only httpClient is handed to createClients here.
        createClients(getString(R.string.base_url), httpClient);
        // Push registration: the Umeng device token goes up with login; the IM offline push reads
        // Xiaomi's registration id (Huawei's token arrives through HwPushMessageReceiver).
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token arrives asynchronously, so pushToken stays null until then, and it
                // stays null if registration fails.
                pushToken = deviceToken;
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
        MiPushClient.registerPush(this, MIPUSH_APP_ID, MIPUSH_APP_KEY);
    }

    public boolean isLoggedIn(Context context) {
        return UserManager.getInstance(context).isLoggedIn();
    }

    /**
     * 切换到另一款应用：已安装则打开，否则打开应用市场里它的下载页。
     */
    public static void openDownloadOrLaunch(Context context) {
        String pkg = context.getString(R.string.other_app_package);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        // Null when the package isn't installed or has no launcher entry; the code then falls back
        // to a market link.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        }
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean checkLogin(Context context) {
        return UserManager.getInstance(context).checkLogin(context);
    }
}
