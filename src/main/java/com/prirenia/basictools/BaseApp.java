/*
 * Application base that keeps process-wide state in statics: the two Retrofit service interfaces
 * built by createClients, a session token and the single instance. A lifecycle callback registered
 * in onCreate tracks each created activity in a list, so that finishActivities can close them all.
 * It also stores the resumed screen's class name in SpUtils.
 */
package com.prirenia.basictools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prirenia.basictools.retrofit.ApiService;
import com.prirenia.basictools.retrofit.ApiService2;
import com.prirenia.basictools.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用基类：持有接口客户端，并记录打开着的页面，以便一次关闭。
 */
public class BaseApp extends Application {

    /**
     * Null until a subclass calls createClients; the same holds for retrofitClient.
     */
    public static ApiService apiService;
    public static ApiService2 retrofitClient;
    public static String sessionToken;

    private static BaseApp instance;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works for any code run later in the process; before onCreate
        // it returns null.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds the activities that
                // lie between those two events.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The screen on top, read by the IM message notifications (ConsultIMController).
                SpUtils.put(activity, "current_activity", activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 以 baseUrl 为根建立两个接口客户端。
     */
    protected void createClients(String baseUrl, OkHttpClient client) {
        // Both services share one Retrofit instance and so one base URL, HTTP client and Gson
        // converter; Retrofit requires the base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        retrofitClient = retrofit.create(ApiService2.class);
    }

    /**
     * 关闭所有打开着的页面。
     */
    public void finishActivities() {
        // Loops over a copy, since the destroy callback removes entries from the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
