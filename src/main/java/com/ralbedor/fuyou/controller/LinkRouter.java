/*
 * Turns app links (those starting with "leyun") and web URLs into screen navigation.
 * routeWithParams cuts the query off a leyun link and handles a few targets with their parameters
 * itself. It hands links without parameters, and appointment links, to route. route sends a
 * "Tools" analytics event, then tests the link against a chain of substring checks where the first
 * match wins. Many screens there are gated on login and on the user's binding: any binding other
 * than 1 counts as unbound and gets a broadcast and a toast instead. Links matching nothing fall
 * back to findPushMap, whose database entry names a class to open by reflection and, in
 * routeWithParams, maps link keys to intent extra names.
 */
package com.ralbedor.fuyou.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.CheckTimeActivity;
import com.ralbedor.fuyou.FindAgencyActivity;
import com.ralbedor.fuyou.HealthKlgActivity;
import com.ralbedor.fuyou.NewsActivity;
import com.ralbedor.fuyou.NewsDoctorActivity;
import com.ralbedor.fuyou.PeriodActivity;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentDepartmentActivity;
import com.ralbedor.fuyou.activity.appointment.AppointmentHospitalActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookTypeActivity;
import com.ralbedor.fuyou.activity.healthbook.pregnant.HealthBookFetalActivity;
import com.ralbedor.fuyou.activity.home.BabyGrowActivity;
import com.ralbedor.fuyou.activity.home.EatMainActivity;
import com.ralbedor.fuyou.activity.home.HealthCareActivity;
import com.ralbedor.fuyou.activity.home.HealthCheckActivity;
import com.ralbedor.fuyou.activity.home.HealthMachineActivity;
import com.ralbedor.fuyou.activity.home.PayForHosActivity;
import com.ralbedor.fuyou.activity.home.ReportActivity;
import com.ralbedor.fuyou.activity.hospital.HospitalDetailedListActivity;
import com.ralbedor.fuyou.activity.shop.ShopValueActivity;
import com.ralbedor.fuyou.activity.tools.BabyChangeActivity;
import com.ralbedor.fuyou.activity.tools.FetusChangeActivity;
import com.ralbedor.fuyou.activity.tools.MotherChangeActivity;
import com.ralbedor.fuyou.widget.HealthBookDialog;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.db.DBOperator;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.db.PushMap;
import com.prirenia.basictools.mvp.model.db.PushParms;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.hospitalmodule.activity.consult.ConsultActivity;
import com.prirenia.hospitalmodule.activity.qa.WaitSeeDocActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 工具类、消息等重复的链接统一跳转入口
 */

public class LinkRouter {

    public static void routeWithParams(Context context,final String url, String params) {

        // pathUrl is what the branches below match against; url itself is left untouched so route
        // can still get the full link.
        String pathUrl=url;
        if(url.contains("?") & url.startsWith("leyun")){
            // The limit of 2 splits only at the first '?', so any later '?' stays inside params.
            pathUrl=url.split("\\?", 2)[0];
            params =url.split("\\?", 2)[1];
        }

        // With no params, or for an appointment link, route gets the original url with its query
        // intact, because route parses hospital data from it. route also gets an empty tool name
        // for its analytics event.
        if (TextUtils.isEmpty(params)|url.contains("ToAppoint")){
            //无参数或预约链接交给route处理
            route(context,url,"","");
            return;
        }

        if(TextUtils.isEmpty(pathUrl)) return;

        // The push entry is looked up up front but only the final else branch uses it; findPushMap
        // catches its own exceptions.
        DBOperator dbOperator = new DBOperator(context);
        PushMap pushMap = findPushMap(dbOperator, pathUrl);

        if (pathUrl.contains("ToHealthServe/detail")) {//进入商品详情页

            // Parameters here use the key=value&key=value form. The first "code" pair wins and
            // stops the scan. A pair whose split does not give exactly two parts, such as "code"
            // or "code=a=b", is skipped. With no code, the detail page is opened with an empty
            // code.
            List<String> mapsParams = Arrays.asList(params.split("&"));
            String activityCode = "";
            for (String mapsKey : mapsParams) {
                String[] keyValue = mapsKey.split("=");
                if (keyValue.length == 2) {
                    if (keyValue[0].equals("code")) {
                        activityCode = keyValue[1];
                        break;
                    }
                }
            }
            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException.
            ShopRouter.openShopDetail((Activity)context, activityCode);
        } else if (pathUrl.contains("ToHealthServe/class")) {//进入商品二级分类

            List<String> mapsParams = Arrays.asList(params.split("&"));
            // id defaults to "0" so Integer.valueOf gets a number when no id pair is given. A
            // later id or name pair overwrites an earlier one. A non-numeric id makes
            // Integer.valueOf throw NumberFormatException.
            String activityId = "0";
            String activityName = "";
            for (String mapsKey : mapsParams) {
                String[] keyValue = mapsKey.split("=");
                if (keyValue.length == 2) {
                    if (keyValue[0].equals("id")) {
                        activityId = keyValue[1];
                        continue;
                    }
                    if (keyValue[0].equals("name")) {
                        activityName = keyValue[1];
                        continue;
                    }
                }
            }

            Intent intent = new Intent(context, ShopValueActivity.class);
            intent.putExtra("id", Integer.valueOf(activityId));
            intent.putExtra("name", activityName);
            // FLAG_ACTIVITY_NEW_TASK lets Android start the screen even when context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (pathUrl.contains("http")) {
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("weburl",pathUrl);
            context.startActivity(intent);
        } else if(pathUrl.contains("NoticeList")){
            Intent intent = new Intent(context, NewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("system", true);
            context.startActivity(intent);
        }else if(pathUrl.contains("ToAngel")){
            // A user who is unbound gets a "first_bind" broadcast and a toast asking to bind an
            // organisation before measuring with the blood pressure device. Only a bound and
            // logged-in user reaches HealthCareActivity.
            if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                Intent intent = new Intent();
                intent.setAction("first_bind");
                context.sendBroadcast(intent);
                Toast.makeText(context, "请绑定机构后连接血压仪进行测量", Toast.LENGTH_SHORT).show();
            }else if(App.getInstance().isLoggedIn(context)){
                Intent intent = new Intent(context, HealthCareActivity.class);
                context.startActivity(intent);
            }
        }else if(pathUrl.contains("ToArticleDetail")){//文章详情
            // Both stay null unless a pair supplies them. Empty pairs and pairs without '=' are
            // skipped, and the last id or title wins. Example: "id=12&title=Hi&id=15" ends with id
            // "15" and title "Hi".
            String id = null,title = null;
            if (!TextUtils.isEmpty(params)) {
                List<String> mapsParams = Arrays.asList(params.split("&"));

                for (String mapsKey : mapsParams) {
                    if (TextUtils.isEmpty(mapsKey)) continue;
                    String[] keyValue = mapsKey.split("=");
                    if (keyValue.length < 2) continue;
                    if (keyValue[0].equals("id")) {
                        id = keyValue[1] + "";
                    }
                    if (keyValue[0].equals("title")) {
                        title = keyValue[1] + "";
                    }
                }
            }

            // Without an id nothing opens; title may still be null when the article intent is
            // built.
            if(!TextUtils.isEmpty(id)){
                Intent intent = HealthBookNavigator.articleIntent(context,id,title,null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        else {
            // Fallback: the database entry's path names an activity class, loaded by reflection;
            // nothing happens when the entry has no path.
            if (!TextUtils.isEmpty(pushMap.getActivitypath())) {
                try {
                    // Two parameter formats are accepted, and the choice rests only on whether
                    // params holds a ':' anywhere. A ':' selects "key:value,key:value" here;
                    // otherwise "key=value&key=value" below is used. So a value with a colon, as
                    // in "t=12:30", also selects this format.
                    if (params.contains(":")) {
                        Intent intent = new Intent(context, Class.forName(pushMap.getActivitypath()));
                        List<String> mapsParams = Arrays.asList(params.split(","));

                        for (String mapsKey : mapsParams) {
                            if (TextUtils.isEmpty(mapsKey)) continue;
                            String[] keyValue = mapsKey.split(":");
                            if (keyValue.length < 2) continue;
                            // Each link key is looked up among the database parameters for this
                            // push entry. The first match supplies the intent extra name, and keys
                            // with no match are dropped. Example: params "oid:7" with a stored
                            // mapping from oid to "orderId" adds extra orderId="7", always as a
                            // String.
                            List<PushParms> pushParmses = dbOperator.queryParms(pushMap.getKey(),
                                    keyValue[0]);
                            if (pushParmses.size() > 0) {
                                intent.putExtra(pushParmses.get(0).getParmname(), keyValue[1]);
                            }
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, Class.forName(pushMap.getActivitypath()));
                        List<String> mapsParams = Arrays.asList(params.split("&"));

                        for (String mapsKey : mapsParams) {
                            if (TextUtils.isEmpty(mapsKey)) continue;
                            // Same mapping for the '='-separated form. keyValue[1] is only the
                            // text up to the next '=', so "a=b=c" passes "b".
                            String[] keyValue = mapsKey.split("=");
                            if (keyValue.length < 2) continue;
                            List<PushParms> pushParmses = dbOperator.queryParms(pushMap.getKey(),
                                    keyValue[0]);
                            if (pushParmses.size() > 0) {
                                intent.putExtra(pushParmses.get(0).getParmname(), keyValue[1]);
                            }
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //按链接跳转，并上报工具点击事件
    public static void route(final Context context, String url, String timeConsumItem,String DoctorID){
        // Most intents here are started without FLAG_ACTIVITY_NEW_TASK, so context is expected to
        // be an Activity. The push entry is looked up on every call but used only by the last else
        // branch.
        DBOperator dbOperator = new DBOperator(context);
        PushMap pushMap = findPushMap(dbOperator, url);

        // The "Tools" event goes out on every call, before url is checked, with timeConsumItem as
        // tool name. That name is empty when the call comes from routeWithParams. An empty url
        // sends only this event.
        HashMap<String,String> umengMap = new HashMap<>();
        umengMap.put("tool_name",timeConsumItem);
        MobclickAgent.onEvent(context,"Tools",umengMap);

        // Branches are tested in order with substring checks, and the first match wins. A link
        // holding two markers goes to the earlier branch: an https link containing "ToEat" opens
        // EatMainActivity, not the web view.
        if(!TextUtils.isEmpty(url)) {
            if (url.contains("ToConsult")) {//"leyunUser://ToConsult"
                // Login-gated screens open only when isLoggedIn returns true; otherwise the branch
                // starts nothing itself.
                if(App.getInstance().isLoggedIn(context)) {
                    Intent consultIntent=new Intent(context, ConsultActivity.class);
                    context.startActivity(consultIntent);
                }
            } else if (url.contains("ToAppoint")) {//预约
                // The appointment branch checks binding but not login, and stops after prompting
                // an unbound user.
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only links that carry a query and mention medicalUrl are parsed into a hospital;
                // the rest open the hospital list.
                if (url.contains("?") &&url.contains("medicalUrl")) {//从链接参数中解析机构信息
                    url = Uri.decode(url);//解码

                    String params = url.substring(url.indexOf("?")+1);
                    AppointmentHospitalData appointmentHospitalData = new AppointmentHospitalData();
                    List<String> mapsParams = Arrays.asList(params.split("&"));

                    for (String mapsKey:mapsParams) {
                        String[] keyValue = mapsKey.split("=");
                        // Pairs without '=' are skipped, unknown keys are ignored, and hospitalId
                        // is stored as the appointment id. A value holding '=' is cut at that '='.
                        if(keyValue.length < 2) continue;
                        if(keyValue[0].equals("orgName")){
                            appointmentHospitalData.setOrgName(keyValue[1]);
                        }
                        if(keyValue[0].equals("orgAddress")){
                            appointmentHospitalData.setOrgAddress(keyValue[1]+"");
                        }
                        if(keyValue[0].equals("orgHeadPic")){
                            appointmentHospitalData.setOrgHeadPic(keyValue[1]);
                        }
                        if(keyValue[0].equals("medicalUrl")){
                            appointmentHospitalData.setMedicalUrl(keyValue[1]);
                        }
                        if(keyValue[0].equals("label")){
                            appointmentHospitalData.setLabel(keyValue[1]);
                        }
                        if(keyValue[0].equals("orgDesc")){
                            appointmentHospitalData.setOrgDesc(keyValue[1]);
                        }
                        if(keyValue[0].equals("hospitalId")){
                            appointmentHospitalData.setAptId(keyValue[1]);
                        }
                        if(keyValue[0].equals("attention")){
                            appointmentHospitalData.setAttention(keyValue[1]);
                        }
                    }

                    // 储存预约的接口
                    UserManager.getInstance(context).saveMedicalUrl(appointmentHospitalData.getMedicalUrl());

                    Intent intent = new Intent(context,AppointmentDepartmentActivity.class);
                    // putExtra with an object needs AppointmentHospitalData to be Serializable or
                    // Parcelable.
                    intent.putExtra("appointment_hospitial",appointmentHospitalData);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context,AppointmentHospitalActivity.class);
                    context.startActivity(intent);
                }
            } else if (url.contains("ToDocNotification")) {//医生通知
                // Doctor notices and reports need both login and binding; a logged-out user gets
                // neither screen nor prompt.
                if(App.getInstance().isLoggedIn(context)){
                    if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                        Intent intent = new Intent();
                        intent.setAction("first_bind");
                        context.sendBroadcast(intent);
                        Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(context, NewsDoctorActivity.class);
                        context.startActivity(intent);
                    }
                }
            } else if (url.contains("ToAgencyList")) {//去机构列表
                if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context, FindAgencyActivity.class);
                    context.startActivity(intent);
                }
            } else if (url.contains("ToMyReport")){//我的报告
                if(App.getInstance().isLoggedIn(context)){
                    if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                        Intent intent = new Intent();
                        intent.setAction("first_bind");
                        context.sendBroadcast(intent);
                        Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(context, ReportActivity.class);
                        context.startActivity(intent);
                    }
                }
            } else if(url.contains("ToHealthCheck")){//健康评测
                if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context, HealthCheckActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToPregentCheck")){// 孕期检查
                Intent intent = new Intent(context, PeriodActivity.class);
                context.startActivity(intent);
            } else if(url.contains("ToEat")){//妈妈饮食
                if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context,EatMainActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToProductTime")){//产检时间
                if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context,CheckTimeActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToFetusGrow")){//胎宝宝变化
                Intent intent = new Intent(context,FetusChangeActivity.class);
                context.startActivity(intent);
            } else if(url.contains("ToMomChange")){//妈妈身体变化
                Intent intent = new Intent(context,MotherChangeActivity.class);
                context.startActivity(intent);
            } else if(url.contains("ToBabyGrow")){ //宝宝成长
                Intent intent = new Intent(context,BabyChangeActivity.class);
                context.startActivity(intent);
            } else if(url.contains("ToGrowDiary")){ //宝宝成长日记
                if(App.getInstance().isLoggedIn(context)){
                    context.startActivity(new Intent(context,BabyGrowActivity.class));
                }
            } else if(url.contains("ToAIO")){//健康一体机
                // Unlike the two branches above, this one prompts for binding before checking
                // login.
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                } else if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context, HealthMachineActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToAngel")){ //健康关爱
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                } else if(App.getInstance().isLoggedIn(context)){
                    Intent intent = new Intent(context, HealthCareActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToHealthmanual")){//健康手册
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                } else{
                    // health_book defaults to true, so the first use shows HealthBookDialog. The
                    // flag is then set to false whichever path ran, so later taps open
                    // HealthBookTypeActivity directly.
                    if(SpUtils.getBoolean(context, "health_book", true)){ //首次使用该功能
                        new HealthBookDialog(context).showDialog();
                    }else{
                        context.startActivity(new Intent(context,HealthBookTypeActivity.class));
                    }
                    SpUtils.put(context, "health_book", false);
                }
            } else if (url.contains("ToExpectantPackage")){ //孕妈套餐
                context.startActivity(new Intent(context,HospitalDetailedListActivity.class));
            } else if (url.contains("ToWait")){ //候诊list
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                } else{
                    Intent intent = new Intent(context, WaitSeeDocActivity.class);
                    context.startActivity(intent);
                }
            } else if (url.contains("ToFetalMovement")){//胎动记录
                if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                    Intent intent = new Intent();
                    intent.setAction("first_bind");
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                } else{
                    Intent intent = new Intent(context, HealthBookFetalActivity.class);
                    context.startActivity(intent);
                }
            } else if(url.contains("ToHealthCare")){//健康知识
                Intent intent = new Intent(context, HealthKlgActivity.class);
                context.startActivity(intent);
            } else if(url.equals("leyunUser://ToHealthServe")){//首页的健康商城
                Intent intent = new Intent();
                intent.setAction("goto_health_care_item");
                context.sendBroadcast(intent);
            } else if (url.contains("ToHealthServe/detail")) {//进入商品详情页

                // route receives the whole link, so the query is cut off here. A link with no '?'
                // leaves the code empty, and the detail page gets "". The Activity cast rule from
                // routeWithParams applies.
                String urlParams;
                int i = url.indexOf("?");
                if(i >= 0){
                    urlParams = url.substring(i+1);
                }else{
                    urlParams = "";
                }
                List<String> mapsParams = Arrays.asList(urlParams.split("&"));
                String activityCode = "";
                for (String mapsKey:mapsParams) {
                    String[] keyValue = mapsKey.split("=");
                    if(keyValue.length == 2) {
                        if (keyValue[0].equals("code")) {
                            activityCode = keyValue[1];
                            break;
                        }
                    }
                }
                ShopRouter.openShopDetail((Activity)context, activityCode);
            } else if (url.contains("ToHealthServe/class")) {//进入商品二级分类
                String urlParams;
                int i = url.indexOf("?");
                if(i >= 0){
                    urlParams = url.substring(i+1);
                }else{
                    urlParams = "";
                }
                List<String> mapsParams = Arrays.asList(urlParams.split("&"));
                // Same id and name parsing as in routeWithParams, with "0" as default id and the
                // same NumberFormatException on a non-numeric id.
                String activityId = "0";
                String activityName = "";
                for (String mapsKey:mapsParams) {
                    String[] keyValue = mapsKey.split("=");
                    if(keyValue.length == 2) {
                        if (keyValue[0].equals("id")) {
                            activityId = keyValue[1];
                            continue;
                        }
                        if (keyValue[0].equals("name")) {
                            activityName = keyValue[1];
                            continue;
                        }
                    }
                }

                Intent intent = new Intent(context, ShopValueActivity.class);
                intent.putExtra("id", Integer.valueOf(activityId));
                intent.putExtra("name", activityName);
                context.startActivity(intent);
            } else if(url.contains("http:")|url.contains("https:")){
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("showTitle",timeConsumItem);
                intent.putExtra("weburl",url);
                intent.putExtra("title",timeConsumItem);
                context.startActivity(intent);
            } else if(url.contains("ToRecharge")){//医院充值
                if (App.getInstance().isLoggedIn(context)) {
                    // user has been login.
                    if (1!= UserManager.getInstance(context).getUserInfo().getBinding()){//未绑定机构
                        Intent intent = new Intent();
                        // The recharge branch broadcasts "pay_bind" rather than "first_bind" for
                        // an unbound user.
                        intent.setAction("pay_bind");
                        context.sendBroadcast(intent);
                        Toast.makeText(context, "请先绑定", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent(context, PayForHosActivity.class);
                        context.startActivity(intent);
                    }
                }
            } else if(url.contains("NoticeList")){
                Intent intent = new Intent(context, NewsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("system", true);
                context.startActivity(intent);
            } else {
                // Unmatched links open the class named by the database entry, with no extras. With
                // no path, a long toast says this version does not support the link and asks to
                // upgrade.
                if(!TextUtils.isEmpty(pushMap.getActivitypath())) {
                    try {
                        Intent intent = new Intent(context,Class.forName(pushMap.getActivitypath()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }else {
                    Toast.makeText(context,"当前版本不支持，请升级版本",Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private static PushMap findPushMap(DBOperator dbOperator, String url) {
        PushMap pushMap = new PushMap();

        //leyunUser://ToConsult?ToConsult 把path截取出来进行匹配
        try{
            if(url.contains("?")){
                url = url.split("\\?")[0];
            }

            pushMap = dbOperator.queryMap(url.split("//")[1]);
        }catch(Exception e){
            // ignore
        }

        return pushMap;
    }
}
