/*
 * Turns a tapped advertisement into navigation. handleAdClick picks a branch from the item's skip
 * type: a broadcast, the start of a fixed screen, or a web page whose address or intent extras
 * come from the item's '&'-separated key=value parameter string. Types 2 and 5 parse that string
 * the same way, splitting on '&' and then '='. Type 6 hands the raw URL and parameter string to
 * LinkRouter.routeWithParams. isHealthCareAd reports whether an item takes the broadcast branch.
 */
package com.ralbedor.fuyou.controller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbedor.fuyou.FindAgencyActivity;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.preuniversity.PregnantForumActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 广告点击的跳转路由。
 */
public class AdvertisementRouter {

    /**
     * Skip types outside 1 to 6 match no branch, so such a click does nothing.
     */
    public static void handleAdClick(Context context, AdvertisementModule.AdvertisementData data) {
        int skipType = data.getSkipType();
        if (skipType == 1) {
            Intent i = new Intent();
            // Sends an implicit broadcast with this action, and whichever receiver listens for it
            // does the navigation, so the action string must match that receiver's filter.
            i.setAction("goto_health_care_item");
            context.sendBroadcast(i);
        } else if (skipType == 3) {
            context.startActivity(new Intent(context, FindAgencyActivity.class));
        } else if (skipType == 2) {
            String skipParame = data.getSkipParame();
            // A non-null string with no '=' at all is rejected before any URL is built. A null
            // string passes and produces the bare article address plus the version.
            if (skipParame != null && !skipParame.contains("=")) {
                Log.e("Banner", "clickBannerItem: 配置不正确");
                return;
            }

            try {
                String url = "http://portal.example/art/article";
                if (!TextUtils.isEmpty(skipParame)) {
                    List<String> items = Arrays.asList(skipParame.split("&"));
                    url = url + "?";
                    for (String item : items) {
                        String[] pair = item.split("=");
                        // For 'id=7&t=2' the loop builds '?id=7&t=2&'. An item without '=' (for
                        // example 'a=1&b') makes pair[1] throw, and the catch turns that into a
                        // toast. With 'a=b=c' only 'a=b' is kept.
                        url = url + pair[0] + "=" + pair[1] + "&";
                    }
                    // Removes the trailing '&' left by the last loop pass.
                    url = url.substring(0, url.length() - 1);
                }
                String version = ScreenUtils.getVersion(context) + "";
                // With no parameters this gives ".../article?ver=N", otherwise "&ver=N" is appended.
                url = url + (url.contains("?") ? "&" : "?") + "ver=" + version;
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("weburl", url);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "文章跳转配置不正确！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (skipType == 4) {
            //广告帖子
            context.startActivity(new Intent(context, PregnantForumActivity.class));
        } else if (skipType == 5) {
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.putExtra("weburl", data.getAdvUrl());
            String queryParams = data.getSkipParame();
            try {
                if (!TextUtils.isEmpty(queryParams)) {
                    List<String> items = Arrays.asList(queryParams.split("&"));
                    for (String item : items) {
                        String[] pair = item.split("=");
                        // Each key=value pair becomes a string extra on the WebUrlActivity intent.
                        // If a pair is malformed, parsing stops there, the extras already added
                        // stay, and the activity is still started below.
                        intent.putExtra(pair[0], pair[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);
        } else if (skipType == 6) {
            LinkRouter.routeWithParams(context, data.getAdvUrl(), data.getSkipParame());
        }
    }

    /**
     * Returns false for a null item and true only when the skip type is 1.
     */
    public static boolean isHealthCareAd(AdvertisementModule.AdvertisementData item) {
        return item != null && item.getSkipType() == 1;
    }
}
