/*
 * Drives the home page: each load method sends one asynchronous request through App.apiService or
 * App.retrofitClient and passes the response to a matching HomePageView method. loadHomeData
 * stores a snapshot of the user's id, binding, pregnancy stage and city. It then starts the
 * binding check, health knowledge, tools, list ads, picked videos, live videos and home summary
 * requests together. refreshHomeData compares that snapshot with the current user to decide
 * whether to start the same set again. Several callbacks write binding state, hospital fields and
 * pregnancy data back into the UserInfo held by UserManager, so requests started later read the
 * updated values.
 */
package com.ralbedor.fuyou.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.db.DBOperator;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.HosBindindModule;
import com.prirenia.basictools.mvp.model.HosUserInfo;
import com.prirenia.basictools.mvp.model.ToolData;
import com.prirenia.basictools.mvp.model.ToolModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.db.PushMap;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoModule;
import com.prirenia.basictools.mvp.model.home.BindInputModule;
import com.prirenia.basictools.mvp.model.home.HomeSumData;
import com.prirenia.basictools.mvp.model.home.PKListData;
import com.prirenia.basictools.mvp.model.home.RumourListData;
import com.prirenia.basictools.mvp.model.home.UrlSchemeData;
import com.prirenia.basictools.mvp.model.home.UrlSchemeModule;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoModule;
import com.prirenia.basictools.mvp.view.HomePageView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class HomePresenter {

    private HomePageView view;

    /**
     * Set only by loadHomeData; every other method works with its own context argument.
     */
    private Context context;

    /**
     * binding = 1,绑定院内的user有取值
     */
    private final int bindingSuccess = 1;

    /**
     * 保存信息用于刷新使用
     */
    private final int pageSize = 5;
    /**
     * Snapshot fields, -1 or null until loadHomeData or a full refresh fills them. refreshHomeData
     * treats binding == -1 as not yet loaded and reloads, and loadBinding and checkBindStatus
     * compare the server's binding with this value.
     */
    private int userId = -1;
    private int pregnantStage = -1;
    private String cityName = null;
    private int binding = -1;


    public HomePresenter(HomePageView view) {
        this.view = view;
    }

    /**
     * The snapshot is taken before any request starts, so a later refreshHomeData can tell whether
     * the user changed. loadBinding's broadcast check also compares against it.
     */
    public void loadHomeData(Context context, int height) {
        this.context = context;
        UserInfo userInfo = UserManager.getInstance(this.context).getUserInfo();
        cityName = userInfo.getCityName();
        pregnantStage = userInfo.getPregnantStage();
        userId = userInfo.getId();
        binding = userInfo.getBinding();
        // All requests are queued one after another and run concurrently, so their responses can
        // reach the view in any order.
        loadBinding(this.context);
        loadHealthKnowledge(this.context);
        loadTools(context, userInfo);
        loadAdvertisements(context, 1, userInfo);
        // Empty category and keyword with order "1" request the default picked-video list.
        loadPickVideos(context, "", "1", "");
        loadLiveVideos(context, "familylive");
        loadHomeSummary(context);
    }




    /**
     * Fire-and-forget upload; both callbacks ignore the result.
     */
    public void requestPhoneInfo(Context context) {
        String mMake = Build.MANUFACTURER;
        // Sends the OS version, a fixed "2", App.pushToken, the app version, the manufacturer and
        // the screen resolution, with null in the remaining positions.
        App.apiService.uploadDeviceInfo(ScreenUtils.getOsVersion(), "2",
                App.pushToken, ScreenUtils.getVersion(context), null, null, mMake, ScreenUtils.getResolution(context), null).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * 刷新整个首页所有的数据
     *
     * @param needAll 强制刷新所有数据
     */
    public void refreshHomeData(Context context, int height, boolean needAll, final PullToRefreshLayout layout) {

        // Both strings join id, binding, pregnancy stage and city with the same separator, so a
        // change in any one of those four makes them differ. For example, a city change with
        // everything else equal triggers a full reload.
        String oldData = userId + "leyun" + binding + "leyun"
                + pregnantStage + "leyun" + cityName;
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        String newData = userInfo.getId() + "leyun" + userInfo.getBinding() + "leyun"
                + userInfo.getPregnantStage() + "leyun" + userInfo.getCityName();


        Log.i("App", "refreshAllData: " + binding);
        // Reloads when the user data changed, when needAll is set, or when binding is still -1
        // because no snapshot was taken. Otherwise nothing is requested and finishRefresh is not
        // called here, which leaves the layout's refresh for the caller to end.
        if (!oldData.equals(newData) || needAll || binding == -1) {
            /**
             * 正常刷新
             */
            cityName = userInfo.getCityName();
            pregnantStage = userInfo.getPregnantStage();
            userId = userInfo.getId();
            binding = userInfo.getBinding();
            // Unlike loadHomeData, a refresh also pulls pregnancy data from the server. Its
            // response updates UserInfo asynchronously, so the requests started below may still
            // read the earlier stage.
            syncPregnancyInfo(context);
            loadBinding(context);
            loadHealthKnowledge(context);
            loadTools(context, userInfo);
            loadAdvertisements(context, 1, userInfo);
            loadPickVideos(context, "", "1", "");
            loadLiveVideos(context, "familylive");
            loadHomeSummary(context);
            // Called as soon as the requests are queued, not when their responses arrive.
            layout.finishRefresh();
        }
    }

    public void syncPregnancyInfo(Context context) {
        App.apiService.getPregnancyInfo().enqueue(new ApiCallback<UpdateModule>() {
            @Override
            public void onSuccess(UpdateModule module) {
                // The catch covers a null entity and a period string that Integer.parseInt rejects
                // with NumberFormatException. Setters that ran before the failing one keep their
                // new values.
                try {
                    UserManager.getInstance(context).getUserInfo().setPregnantStage(module.getEntity().getPregnantStage());
                    UserManager.getInstance(context).getUserInfo().setLastPeriod(module.getEntity().getLastPeriod());
                    UserManager.getInstance(context).getUserInfo().setCycle(module.getEntity().getCycle());
                    UserManager.getInstance(context).getUserInfo().setPeriod(Integer.parseInt(module.getEntity().getPeriod()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Asks the server for the hospital binding and copies it into UserInfo. A binding other than
     * bindingSuccess (1) clears the hospital key and reports the status and fail result. A binding
     * of 1 stores the hospital name, organisation id, address, picture and medical URL (as the
     * hospital key), then loads the hospital info.
     */
    private void loadBinding(final Context context) {
        App.apiService.isBinding().enqueue(new ApiCallback<HosBindindModule>() {
            @Override
            public void onSuccess(HosBindindModule module) {
                if (module == null || module.getEntity() == null)
                    return;

                // Stored as a string through setBinding, while getBinding elsewhere is compared as
                // an int.
                UserManager.getInstance(context).getUserInfo().setBinding(module.getEntity().getBinding() + "");

                if (bindingSuccess != (module.getEntity().getBinding())) {
                    // With an empty key, loadHospitalInfo sends no request and only shows a null
                    // hint.
                    UserManager.getInstance(context).setHospitalKey("");
                    /**
                     * 非院内用户
                     */
                    view.showStatus(module.getEntity().getBinding(), module.getEntity().getFailResult());
                    view.showHint("");
                } else {
                    /**
                     * 院内用户
                     */
                    UserManager.getInstance(context).getUserInfo().setHospiatalName(module.getEntity().getName());
                    UserManager.getInstance(context).getUserInfo().setOrgnId(module.getEntity().getOrgnId()); // 医院ID
                    UserManager.getInstance(context).getUserInfo().setOrgAddress(module.getEntity().getOrgAddress());
                    UserManager.getInstance(context).getUserInfo().setOrgHeadPic(module.getEntity().getOrgHeadPic());
                    UserManager.getInstance(context).setHospitalKey(module.getEntity().getMedicalUrl());

                    // loadHospitalInfo reads the binding and hospital key written just above, so
                    // those setters must run first.
                    loadHospitalInfo(context);
                    // binding is the snapshot from loadHomeData or refreshHomeData. Since this
                    // branch means the server says 1, the "bind_state_change" broadcast goes out
                    // only when the user has just become bound, e.g. snapshot 0 and server 1.
                    if (binding != module.getEntity().getBinding()) {
                        Intent intent = new Intent();
                        intent.setAction("bind_state_change");
                        context.sendBroadcast(intent);
                    }
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Runs the same server check as loadBinding for an explicit status query. A non-1 binding
     * reports the response message through showFailure and leaves the hospital key as it was. A
     * binding of 1 stores the hospital fields and shows the hospital name without calling
     * loadHospitalInfo.
     */
    public void checkBindStatus(final Context context) {
        App.apiService.isBinding().enqueue(new ApiCallback<HosBindindModule>() {
            @Override
            public void onSuccess(HosBindindModule module) {
                if (module == null || module.getEntity() == null)
                    return;

                UserManager.getInstance(context).getUserInfo().setBinding(module.getEntity().getBinding() + "");
                if (bindingSuccess != (module.getEntity().getBinding())) {
                    /**
                     * 非院内用户
                     */
                    view.showFailure(module.getMessage());

                } else {
                    /**
                     * 院内用户
                     */
                    UserManager.getInstance(context).getUserInfo().setHospiatalName(module.getEntity().getName());

                    UserManager.getInstance(context).getUserInfo().setOrgnId(module.getEntity().getOrgnId()); // 医院ID
                    UserManager.getInstance(context).getUserInfo().setOrgAddress(module.getEntity().getOrgAddress());
                    UserManager.getInstance(context).getUserInfo().setOrgHeadPic(module.getEntity().getOrgHeadPic());
                    UserManager.getInstance(context).setHospitalKey(module.getEntity().getMedicalUrl());

                    view.showNotice(module.getEntity().getName());

                    if (binding != module.getEntity().getBinding()) {
                        Intent intent = new Intent("bind_state_change");
                        context.sendBroadcast(intent);
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                // 哪里出错, 传msg
                view.showHint(msg);

            }
        });


    }

    /**
     * Requests the hospital user record only when UserInfo says bound (1) and a hospital key is
     * stored; otherwise it passes null to showHint. The key sent is the medical URL saved by the
     * binding check. On success the key is replaced by the entity's organisation id, so a second
     * call sends that id instead.
     */
    public void loadHospitalInfo(final Context context) {
        int bindingState = UserManager.getInstance(context).getUserInfo().getBinding();
        String orgId = UserManager.getInstance(context).getHospitalKey();
        if (bindingState == 1 && !TextUtils.isEmpty(orgId)) {
            App.retrofitClient.getHosUserInfo(orgId).enqueue(new ApiCallback<HosUserInfo>() {
                @Override
                public void onSuccess(HosUserInfo hosUserInfo) {
                    // A response without an entity ends with an empty hint and leaves the stored
                    // key unchanged.
                    if (hosUserInfo.getEntity() == null) {
                        view.showHint("");
                        return;
                    }

                    UserManager.getInstance(context).setHospitalKey(hosUserInfo.getEntity().getOrgId() + "");
                    UserManager.getInstance(context).getUserInfo().setPrehospiatalName(hosUserInfo.getEntity().getPcCQJCjcdw());

                    view.showUserInfo(hosUserInfo.getEntity());
                }

                @Override
                public void onFailure(String msg) {
                    view.showHint(msg);
                }
            });

        } else {
            view.showHint((String) null);
        }
    }

    /*******************
     * 健康知识
     ********************/
    private void loadHealthKnowledge(Context context) {
        // Reads the user fresh from UserManager rather than from the snapshot. It sends the stage,
        // a fixed 4, page 0, size 10, the city and the screen width; failures leave the view
        // untouched.
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        App.apiService.getHealthKnowledge(userInfo.getPregnantStage(),
                4, 0, 10, userInfo.getCityName() , ScreenUtils.getScreenWidth(context) + "").enqueue(new ApiCallback<HealthKlgModule>() {
            @Override
            public void onSuccess(HealthKlgModule module) {
                view.showKlgList(module.getList());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /*******************
     * 工具
     ********************/
    private void loadTools(Context context, UserInfo userInfo) {
        App.apiService.getTools(userInfo.getCityName(),
                userInfo.getPregnantStage() + "", ScreenUtils.getScreenWidth(context) + "").enqueue(new ApiCallback<ToolModule>() {
            @Override
            public void onSuccess(ToolModule module) {
                // A null or empty list shows an empty tool list. Otherwise only the first group's
                // tools are used, capped at seven, so a group of ten tools shows the first seven.
                if (module.getList() == null || module.getList().size() == 0) {
                    view.showTools(new ArrayList<>());
                } else {
                    List<ToolData> tools = module.getList().get(0).getTools();
                    ArrayList<ToolData> sList = new ArrayList<>();
                    // A first group with null tools still calls showTools with the empty list, so
                    // each branch of a successful response updates the view.
                    if (tools != null) {
                        for (ToolData bean : tools) {
                            sList.add(bean);
                            if (sList.size() >= 7) {
                                break;
                            }
                        }
                        view.showTools(sList);
                    } else {
                        view.showTools(sList);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showTip(msg);
            }
        });
    }

    /*******************
     * 广告
     ********************/
    /**
     * The home banner (type 6) and the daily popup ad (type 7); the list ads (type 1) come with
     * loadHomeData.
     */
    public void loadAdvertisements(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        loadAdvertisements(context, 6, userInfo);
        loadAdvertisements(context, 7, userInfo);
    }

    /**
     * The type selects the request and, in the callback, the view method. A type other than 1, 6
     * or 7 is still requested, but its result is not shown.
     */
    private void loadAdvertisements(Context context, final int adType, UserInfo userInfo) {

        String screenSize = ScreenUtils.getScreenWidth(context) + "";
        App.apiService.getAdvertisements(adType,
                userInfo.getPregnantStage(), screenSize, userInfo.getCityName()).enqueue(new ApiCallback<AdvertisementModule>() {
            @Override
            public void onSuccess(AdvertisementModule module) {
                // Routes by the requested type: 1 to showAdList, 6 to showAdBanner, 7 to
                // showAdPopup; the list for any other type is dropped.
                switch (adType) {
                    case 1:
                        view.showAdList(module.getList());
                        break;
                    case 6:
                        view.showAdBanner(module.getList());
                        break;
                    case 7:
                        view.showAdPopup(module.getList());
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures of every ad type share showAlert, so the message does not tell which
                // type failed.
                view.showAlert(msg);
            }
        });
    }

    /**
     * 检查直播状态
     */
    public void checkLiveStatus(Context context, PickVideoData pickVideoData) {
        // Only the video's id is sent. The entity goes to showLiveStatus and a failure message to
        // showTitle.
        App.apiService.checkLiveStatus(pickVideoData.getId()).enqueue(new ApiCallback<CheckLiveStatusModule>() {
            @Override
            public void onSuccess(CheckLiveStatusModule module) {
                view.showLiveStatus(module.getEntity());
            }

            @Override
            public void onFailure(String msg) {
                view.showTitle(msg);
            }
        });
    }

    /**
     * 直播列表
     */
    public void loadLiveVideos(Context context, String status) {
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // Empty first argument, page 0, size 2, the given status, and a sort on live_start_time
        // descending, so the newest-starting entries come first.
        App.apiService.getPickvideo("", 0, 2, status, "live_start_time,desc", cityName).enqueue(new ApiCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule module) {
                view.showVideos(module.getList());
            }

            @Override
            public void onFailure(String msg) {
                view.showSubtitle(msg);
            }
        });
    }

    /**
     * 精选视频列表
     */
    public void loadPickVideos(Context context, String category, String order, String keyword) {
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // Page 0, size 10, sorted on the order field descending. Failures are ignored, so the view
        // keeps whatever it showed before.
        App.apiService.getPickVideos(category, order, keyword, 0, 10, cityName, "order,desc").enqueue(new ApiCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule module) {
                view.showVideoList(module.getList());
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /*******************
     * PK列表
     ********************/
    public void loadPkList(Context context, String pkType, String source) {
        String screen = ScreenUtils.getScreenWidth(context) + "";
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        App.apiService.getPkList(pkType, source, cityName, screen).enqueue(new ApiCallback<PKListData>() {
            @Override
            public void onSuccess(PKListData module) {
                // A null body goes to showError(null), the same method that receives failure
                // messages.
                if (module == null) {
                    view.showError((String) null);
                } else {
                    view.showPkList(module.getList());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    /*******************
     * 谣言列表
     ********************/
    public void loadRumourList(Context context, String rumourType, String source) {
        String screen = ScreenUtils.getScreenWidth(context) + "";
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        App.apiService.getRumourList(rumourType, source, cityName, screen).enqueue(new ApiCallback<RumourListData>() {
            @Override
            public void onSuccess(RumourListData module) {
                // A null body goes to showError, while a failed request goes to showWarning.
                if (module == null) {
                    view.showError((String) null);
                } else {
                    view.showRumours(module.getList());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showWarning(msg);
            }
        });
    }

    /**
     * 首页汇总
     */
    public void loadHomeSummary(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        // Reads UserInfo at call time, so a call made after syncPregnancyInfo has finished sends
        // the updated stage. It also sends two fixed 1 values.
        App.apiService.getHomeSummary(userInfo.getPregnantStage(), 1,
                userInfo.getCityName(), ScreenUtils.getScreenWidth(context) + "", 1).enqueue(new ApiCallback<HomeSumData>() {
            @Override
            public void onSuccess(HomeSumData module) {
                view.showSummary(module.getEntity());
            }

            @Override
            public void onFailure(String msg) {
                view.showPrompt(msg);
            }
        });
    }

    /**
     * Only the msbUrl from the response is kept in UserInfo. loadHealthBook reads that value, so
     * it can request the health book only after a URL has been stored.
     */
    public void updateCity(final Context context, String msbUrl) {
        App.apiService.getUpdateInfo(msbUrl).enqueue(new ApiCallback<UpdateModule>() {
            @Override
            public void onSuccess(UpdateModule module) {
                UserManager.getInstance(context).getUserInfo().setMsbUrl(module.getEntity().getMsbUrl());
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * @param medicalNo   住院号
     * @param visitNo     就诊号
     * @param hospitalPos 院区序号
     */
    public void bind(String medicalNo, String visitNo, int hospitalPos) {
        // authCode 1 shows the empty state, 2 shows the server message as a toast, and 3 refreshes
        // the data; other codes do nothing. The progress indicator is hidden only on failure.
        App.apiService.submitBindInput(medicalNo, visitNo, hospitalPos).enqueue(new ApiCallback<BindInputModule>() {
            @Override
            public void onSuccess(BindInputModule module) {
                switch (module.getEntity().getAuthCode()) {
                    case 1:
                        view.showEmpty();
                        break;
                    case 2:
                        view.showToast(module.getMessage());
                        break;
                    case 3:
                        view.refreshData();
                        break;
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideProgress();
            }
        });

    }

    /**
     * Without a stored msbUrl no request is made and showLabel gets an empty string. A failed
     * request passes its message to the same method.
     */
    public void loadHealthBook(final Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            /**
             * 无法获取就诊信息
             */
            view.showLabel("");
            return;
        }

        App.retrofitClient.getHealthBookBaseInfo(msbUrl).enqueue(new ApiCallback<HealthBookBaseInfoModule>() {
            @Override
            public void onSuccess(HealthBookBaseInfoModule module) {
                view.showHealthBook(module.getEntity());
            }

            @Override
            public void onFailure(String msg) {
                view.showLabel(msg);
            }
        });
    }

    /**
     * Replaces the stored URL-scheme table. When the server returns at least one entry, all stored
     * params are deleted. Each scheme's name and activity path are then saved as a PushMap, and
     * each key/value pair of its parameter maps is inserted under that name. An empty list leaves
     * the stored data as it was.
     */
    public void loadUrlSchemes(Context context) {
        final DBOperator dbOperator = new DBOperator(context);
        App.apiService.getUrlSchemes("1").enqueue(new ApiCallback<UrlSchemeModule>() {
            @Override
            public void onSuccess(UrlSchemeModule module) {
                // Any exception, such as a null list or null parameter maps, is caught and
                // printed, so the rewrite can stop part-way through the list.
                try {
                    if (module.getList().size() > 0) {
                        dbOperator.deleteAllParms();
                        for (UrlSchemeData data : module.getList()) {
                            PushMap pushMap = new PushMap();
                            pushMap.setKey(data.getName());
                            pushMap.setActivitypath(data.getActivitypath());
                            dbOperator.replaceMap(pushMap);
                            for (Map<String, String> map : data.getaParams()) {
                                Set set = map.entrySet();
                                for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                                    Map.Entry mapentry = (Map.Entry) iterator.next();
                                    // Keys are turned into text by concatenation, while values are
                                    // cast directly to String.
                                    dbOperator.insertParm(data.getName(), mapentry.getKey() + "", (String) mapentry.getValue());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
