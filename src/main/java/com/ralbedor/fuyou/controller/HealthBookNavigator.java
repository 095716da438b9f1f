/*
 * Builds the Intents and URL strings that open article, insurance, measurement detail,
 * pregnancy-stage book and hospital pages in in-app web activities. Every member is a static
 * method with no shared state. Each reads what it needs from its arguments, from the current user
 * data in UserManager, or from ScreenUtils.getVersion. URL builders return a String for callers to
 * load themselves. Intent builders put the URL under the "weburl" extra, usually with a title
 * extra, and choose the target activity. Builders based on the user's msb address return null when
 * that address is empty, so callers must check the result before starting it.
 */
package com.ralbedor.fuyou.controller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.NormalWebUrlActivity;
import com.ralbedor.fuyou.activity.hospital.HospitalWebActivity;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ScreenUtils;

/**
 * Desc:健康图书的跳转链接
 */

public class HealthBookNavigator {

    /**
     * 文章文件
     *
     * @param context
     * @param AID       对应ID
     * @param title     标题
     * @param shareDesc 副标题
     */
    public static Intent articleIntent(Context context, String AID, String title, String shareDesc) {
        // Opens in WebUrlActivity. The address is the article endpoint with the given AID and the
        // ver value, the same string that articleUrl and healthKnowledgeIntent build, so a change
        // to the article path must be made in all three.
        Intent intent = new Intent(context, WebUrlActivity.class);
        String url = "http://api.health.example/art/article?id=" + AID + "&ver=" + ScreenUtils.getVersion(context);
        // This is the only builder that sets "title" without also setting "showTitle"; the share
        // subtitle travels beside it under "sub_title".
        intent.putExtra("title", title);
        intent.putExtra("sub_title", shareDesc);
        intent.putExtra("weburl", url);
        return intent;
    }


    /**
     * 文章文件
     *
     * @param AID
     */
    public static String articleUrl(String AID, Context mContext) {
        // Returns only the address, with no Intent, for callers that load the article themselves;
        // AID is appended unchanged.
        return "http://api.health.example/art/article?id=" + AID + "&ver=" + ScreenUtils.getVersion(mContext);
    }


    //保险条款
    public static String clauseUrl() {
        // Unlike the insurance pages below, the clause page has no ver parameter and needs no
        // Context.
        return "http://api.health.example/art/fyClause";
    }

    //保险信息
    public static String insInfoUrl(Context context) {
        return "http://api.health.example/ins/infos?ver=" + ScreenUtils.getVersion(context);
    }

    //保险历史
    public static String insHistoryUrl(Context context) {
        return "http://api.health.example/ins/info/history?ver=" + ScreenUtils.getVersion(context);
    }

    //推算说明
    public static Intent reckonInfoIntent(Context context) {
        // The only builder that fills both "title" and "showTitle", each with the same fixed text;
        // its page has no ver parameter.
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("title", "推算说明");
        intent.putExtra("showTitle", "推算说明");
        intent.putExtra("weburl", "http://api.health.example/art/reckonInfo");
        return intent;
    }

    //血压指数详情
    public static String bloodPressureUrl(String startTime, String endTime) {
        // The time range is added only when both bounds are non-empty. With startTime set and
        // endTime null or empty, the bare page URL with no query comes back, never half a range.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return "http://api.health.example/mc/bloodPressure" + "?startTime=" + startTime + "&endTime=" + endTime;
        }
        return "http://api.health.example/mc/bloodPressure";

    }

    //血氧指数详情
    public static String bloodOxygenUrl(String startTime, String endTime) {
        // Same both-or-neither rule for the time range as in bloodPressureUrl.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return "http://api.health.example/mc/bloodOxygen" + "?startTime=" + startTime + "&endTime=" + endTime;
        }
        return "http://api.health.example/mc/bloodOxygen";
    }

    //体重指数详情
    public static String weightUrl(String startTime, String endTime) {
        // Same both-or-neither rule for the time range as in bloodPressureUrl.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return "http://api.health.example/mc/weight" + "?startTime=" + startTime + "&endTime=" + endTime;
        }
        return "http://api.health.example/mc/weight";
    }

    //身高指数详情
    public static String heightUrl(String startTime, String endTime) {
        // Same both-or-neither rule for the time range as in bloodPressureUrl.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return "http://api.health.example/mc/height" + "?startTime=" + startTime + "&endTime=" + endTime;
        }
        return "http://api.health.example/mc/height";
    }

    //体温指数详情
    public static String temperatureUrl(String startTime, String endTime) {
        // Same both-or-neither rule for the time range as in bloodPressureUrl.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            return "http://api.health.example/mc/temperature" + "?startTime=" + startTime + "&endTime=" + endTime;
        }
        return "http://api.health.example/mc/temperature";
    }


    /**
     * Opens the score explanation page in WebUrlActivity. Its title is read from string resources,
     * so it follows the device locale. No "title" extra and no ver parameter are set.
     */
    public static Intent scoreDeclareIntent(Context context) {
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("weburl", "http://api.health.example/mdc/score/declare");
        intent.putExtra("showTitle", context.getString(R.string.score_high_detail_introduce));
        return intent;
    }

    //健康知识
    public static Intent healthKnowledgeIntent(Context context, HealthKlgModule.data data) {
        // Same article address as articleIntent, built from the AID of a HealthKlgModule.data
        // item. It opens in NormalWebUrlActivity and puts the item's title under "showTitle".
        Intent intent = new Intent(context, NormalWebUrlActivity.class);
        String mUrl = "http://api.health.example/art/article?id=" + data.getAID() + "&ver="
                + ScreenUtils.getVersion(context);
        intent.putExtra("showTitle", data.getTitle());
        intent.putExtra("weburl", mUrl);
        return intent;
    }

    //预约细则
    public static Intent appointmentRuleIntent(Context context) {
        Intent intent = new Intent(context, NormalWebUrlActivity.class);
        // The city is read from the user info in UserManager when the Intent is built, not when it
        // is started.
        String url = "http://api.health.example/art/aptinfo?cityName="
                + UserManager.getInstance(context).getUserInfo().getCityName();
        intent.putExtra("showTitle", context.getString(R.string.appointment_rule));
        intent.putExtra("weburl", url);
        return intent;
    }

    //预约医院(立即预约)
    public static Intent appointmentHospitalIntent(Context context, AppointmentHospitalData data) {
        // Builds the same activity, title and URL as appointmentRuleIntent. It then adds
        // "web_agree" as the string "0" and the chosen hospital under "appointment_hospitial".
        // putExtra accepts data only because AppointmentHospitalData is Serializable or
        // Parcelable.
        Intent intent = new Intent(context, NormalWebUrlActivity.class);
        String url = "http://api.health.example/art/aptinfo?cityName="
                + UserManager.getInstance(context).getUserInfo().getCityName();
        intent.putExtra("showTitle", context.getString(R.string.appointment_rule));
        intent.putExtra("weburl", url);
        intent.putExtra("web_agree", "0");
        intent.putExtra("appointment_hospitial", data);
        return intent;
    }


    //孕前政策
    public static Intent prePolicyIntent(Context context) {
        // The base address is the user's stored msb URL. When it is null or empty, nothing is
        // built and null is returned, so the caller must check before calling startActivity.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            // Each stage builder appends its own stage segment (pre, ges, cdn or vac) and a page
            // segment: pr for the builders titled 政策法规 and hk for those titled 健康知识.
            String url = msbUrl + "/msb/pre/book/pr";
            intent.putExtra("showTitle", "政策法规");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    //孕前健康知识
    public static Intent preHealthKnowledgeIntent(Context context) {
        // Same steps and null-on-empty rule as prePolicyIntent, with the hk page under the pre
        // stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/pre/book/hk";
            intent.putExtra("showTitle", "健康知识");
            intent.putExtra("weburl", url);
        }
        return intent;
    }


    //孕期保健
    public static Intent gesPolicyIntent(Context context) {
        // Same steps as prePolicyIntent, under the ges stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/ges/book/pr";
            intent.putExtra("showTitle", "政策法规");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    //孕期保健
    public static Intent gesHealthKnowledgeIntent(Context context) {
        // Same steps as prePolicyIntent, with the hk page under the ges stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/ges/book/hk";
            intent.putExtra("showTitle", "健康知识");
            intent.putExtra("weburl", url);
        }
        return intent;
    }


    //产后康复
    public static Intent cdnPolicyIntent(Context context) {
        // Same steps as prePolicyIntent, under the cdn stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/cdn/book/pr";
            intent.putExtra("showTitle", "政策法规");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    //产后康复
    public static Intent cdnHealthKnowledgeIntent(Context context) {
        // Same steps as prePolicyIntent, with the hk page under the cdn stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/cdn/book/hk";
            intent.putExtra("showTitle", "健康知识");
            intent.putExtra("weburl", url);
        }
        return intent;
    }


    //疫苗接种
    public static Intent vacPolicyIntent(Context context) {
        // Same steps as prePolicyIntent, under the vac stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/vac/book/pr";
            intent.putExtra("showTitle", "政策法规");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    //疫苗接种
    public static Intent vacHealthKnowledgeIntent(Context context) {
        // Same steps as prePolicyIntent, with the hk page under the vac stage.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/vac/book/hk";
            intent.putExtra("showTitle", "健康知识");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    //胎动记录说明
    public static Intent fetalMovementIntent(Context context) {
        // Follows the same null-on-empty rule, but uses the fm page segment under the ges stage
        // and its own title.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        Intent intent = null;
        if (!TextUtils.isEmpty(msbUrl)) {
            if (!msbUrl.startsWith("http")) {
                msbUrl = "http://" + msbUrl;
            }
            intent = new Intent(context, NormalWebUrlActivity.class);
            String url = msbUrl + "/msb/ges/book/fm";
            intent.putExtra("showTitle", "胎动记录说明");
            intent.putExtra("weburl", url);
        }
        return intent;
    }

    /**
     * Builds the hospital page address from the hospital id held by UserManager plus the ver
     * value. myHospitalIntent reuses it, so both always point to the same page.
     */
    public static String myHospitalUrl(Context context) {
        return "http://api.health.example/myHosp/index?id=" + UserManager.getInstance(context).getHospitalId()
                + "&ver=" + ScreenUtils.getVersion(context);
    }


    /**
     * Unlike the other Intent builders, this one targets HospitalWebActivity and sets only
     * "weburl", with no title extra.
     */
    public static Intent myHospitalIntent(Context context) {
        Intent intent = new Intent(context, HospitalWebActivity.class);
        intent.putExtra("weburl", myHospitalUrl(context));
        return intent;
    }
}
