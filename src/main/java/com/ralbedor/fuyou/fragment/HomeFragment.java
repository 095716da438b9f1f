/*
 * Runs the home screen. It builds the bind dialogs and asks HomePresenter for articles, summaries,
 * ads and URL schemes. The results come back through the HomePageView callbacks, which fill the
 * IndexHeadView header and the article RecyclerView. Binding works as a small state machine:
 * presenter callbacks set bindState, pendingBind and messageMap, and checkCityBindDialog later
 * reads them to pick a dialog, with the user's city name choosing between the 无锡 and 武汉 flows. A
 * BroadcastReceiver, registered in onCreateView and removed in onDestroy, reacts to login, binding
 * and guide events by reloading data or opening those dialogs. Ads are split into inline, floating
 * and popup kinds, each shown only inside its begin/end window, and the popup is limited to once
 * per day.
 */
package com.ralbedor.fuyou.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.listener.ActionListener;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.listener.WebEventListener;
import com.ralbedor.fuyou.activity.home.ReallyNameActivity;
import com.ralbedor.fuyou.activity.welcome.OrgOpenActivity;
import com.ralbedor.fuyou.adapter.HomeArticleAdapter;
import com.ralbedor.fuyou.presenter.HomePresenter;
import com.ralbedor.fuyou.view.IndexHeadView;
import com.ralbedor.fuyou.view.home.HomeTopView;
import com.ralbedor.fuyou.view.home.LocationView;
import com.ralbedor.fuyou.widget.home.BindRemindDialog;
import com.ralbedor.fuyou.widget.home.BindSuccessDialog;
import com.ralbedor.fuyou.widget.home.HomeAdvPopupDialog;
import com.ralbedor.fuyou.widget.home.HomeBindFailDialog;
import com.ralbedor.fuyou.widget.home.HomeBindInputDialog;
import com.ralbedor.fuyou.widget.home.HomeBindOverCountDialog;
import com.ralbedor.fuyou.widget.home.HomeBindWaitDialog;
import com.ralbedor.fuyou.widget.home.HomeUnBindPayDialog;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.view.HomePageView;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.ToolData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.mvp.model.home.HomeSumModule;
import com.prirenia.basictools.mvp.model.home.PkModule;
import com.prirenia.basictools.mvp.model.home.RumourModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.prirenia.basictools.utils.PermissionsChecker;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.ErrorDialog;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomePageView, PullToRefreshLayout.OnRefreshListener {
    /**
     * Request code used both when launching PermissionsActivity and when matching its result in
     * onActivityResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 0;
    // Context.RECEIVER_NOT_EXPORTED (API 33)
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;
    //动态申请读取手机状态权限
    static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_PHONE_STATE"
    };
    /**
     * Created lazily by getInstance and reset to null in onDestroy, so a call after destruction
     * builds a new fragment instead of returning the destroyed one.
     */
    private static HomeFragment instance = null;

    @BindView(R.id.home_layout_hometopview)
    HomeTopView mHomeTopView;

    @BindView(R.id.frgment_home_pulltorefresh)
    PullToRefreshLayout mPullRefreshLayout;

    @BindView(R.id.home_recycler)
    RecyclerView mRecyclerView;

    //悬浮广告图片
    @BindView(R.id.home_adv_suspend)
    ImageView mAdvSusView;
    ImageView advImage;
    //悬浮广告控件
    @BindView(R.id.fl_suspend)
    FrameLayout mFlSusView;
    //悬浮广告是否未被关闭
    boolean advSuspendVisible = true;

    /**
     * Created in onViewCreated and nulled in onDestroy. reloadData recreates it if a resume or
     * broadcast finds it null.
     */
    private HomePresenter presenter;
    private WaitDialog waitDialog;
    /**
     * Null until the first summary or prompt arrives. After that it is the same list object the
     * adapter holds, so clearing or refilling it changes what the adapter shows. Its size is
     * passed to the presenter as the current article count.
     */
    private List<HomeArticleModule> articleList;
    private HomeArticleAdapter articleAdapter;
    //绑定输入视图
    private HomeBindInputDialog bindInputDialog;
    /**
     * Shown only from the pay_bind broadcast.
     */
    private HomeUnBindPayDialog unBindPayDialog;

    @BindView(R.id.home_root)
    LinearLayout home_root;

    // 绑定专用
    private HomeBindFailDialog bindFailDialog;
    /**
     * Verification question shown to users whose city is a 无锡 one, both on page reload and on bind
     * failure.
     */
    private ErrorDialog errorDialog;
    @BindView(R.id.v_focus)
    View v_focus;

    private HomeBindOverCountDialog bindOverCountDialog;
    /**
     * Shown whenever pendingBind is true in the 无锡 flows, and for bindState 4.
     */
    private HomeBindWaitDialog bindWaitDialog;
    private HomeAdvPopupDialog advPopupDialog;

    private String bindName;
    private String bindNumber;
    /**
     * Bind outcome read by checkCityBindDialog. It is 0 until a callback arrives, 1 after
     * showEmpty, 2 after showToast, 3 after refreshData, or whatever status showStatus passes in.
     */
    private int bindState = 0;
    /**
     * Read once from SpUtils in onViewCreated. It decides whether the top view listeners are
     * attached right away and whether showAdBanner may show a popup.
     */
    boolean guideShowed;

    /**
     * Messages keyed by the decimal string of their status. For example, status 5 is stored under
     * "5", the key checkCityBindDialog reads back.
     */
    private HashMap<String, String> messageMap;

    private IndexHeadView indexHeadView = null;
    /**
     * Built lazily with the user's bindId as it is at that moment, then reused. Login, logout and
     * register broadcasts set it to null so the next show builds one with the current account's
     * bindId.
     */
    private BindRemindDialog cityBindPopup = null;

    /**
     * Id of the last user shown the bind hint in onResume, kept as a string so that switching
     * accounts shows the hint again.
     */
    private String lastUserId = null;

    /**
     * True after the top view reports a page error, and stays true until a page reload or a
     * bind_success broadcast. While true, the 无锡 flows show the wait dialog instead of the bind
     * dialogs.
     */
    private boolean pendingBind = false;

    /**
     * Not synchronized. Returns the cached fragment, creating one when none exists or after
     * onDestroy has cleared it.
     */
    public static HomeFragment getInstance() {
        if (null == instance) {
            instance = new HomeFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注册广播接收者
        IntentFilter intentFilter = new IntentFilter();
        // statusReceiver.onReceive compares the intent action against these strings. onDestroy
        // unregisters the receiver.
        intentFilter.addAction("leyun_login_success");
        intentFilter.addAction("leyun_register_success");
        intentFilter.addAction("exit_login_success");
        intentFilter.addAction("notfication");
        intentFilter.addAction("first_bind");
        intentFilter.addAction("pay_bind");
        intentFilter.addAction("idcard_bind");
        intentFilter.addAction("bind_state_change");
        intentFilter.addAction("bind_success");
        intentFilter.addAction("guide_show_over");
        intentFilter.addAction("wh_regist_success");
        // From API 33 the not-exported flag is passed so other apps cannot send to this receiver.
        // Older platforms use the two-argument call without a flag.
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(statusReceiver, intentFilter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(statusReceiver, intentFilter);
        }
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before initArticleList or initEmptyArticleList attaches
        // an adapter, otherwise the RecyclerView lays out nothing.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PermissionsChecker permissionsChecker = new PermissionsChecker(getActivity());
        // Each dialog is built once per view and wired to a listener field declared lower in the
        // class. Field initializers run at construction, so those listeners are already non-null
        // here.
        bindInputDialog = new HomeBindInputDialog(getContext());
        bindInputDialog.setOnBindInputListener(bindInputListener);
        unBindPayDialog = new HomeUnBindPayDialog(getContext());
        bindFailDialog = new HomeBindFailDialog(getContext());
        errorDialog = new ErrorDialog(getContext(), "绑定失败", "您是否已经在无锡妇幼一卡通实名认证 ？", "否", "是");
        // Confirming reopens the manual bind input dialog with no preset data.
        errorDialog.setConfirmListener(new ErrorDialog.ErrorDialogConfirmListener() {
            @Override
            public void onConfirm() {
                bindInputDialog.showDialog(null);
            }
        });
        errorDialog.setCancelListener(new ErrorDialog.ErrorDialogCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling opens WebUrlActivity on the page given in the weburl extra.
                Intent intent = new Intent(getContext(), WebUrlActivity.class);
                intent.putExtra("weburl", "http://www.health-portal.example:8001/userlogin.do");
                getContext().startActivity(intent);
            }
        });
        bindFailDialog.setOnBindFailListener(bindFailListener);
        bindWaitDialog = new HomeBindWaitDialog(getContext());
        bindOverCountDialog = new HomeBindOverCountDialog(getContext());
        bindOverCountDialog.setOnOverCountListener(overCountListener);
        advPopupDialog = new HomeAdvPopupDialog(getActivity());

        // When the guide has not been shown yet, the top view listeners are attached later, by the
        // guide_show_over broadcast.
        guideShowed = SpUtils.getBoolean(getContext(), "guide_showed", false);
        messageMap = new HashMap<>();
        if (guideShowed)
            bindTopViewCallback();

        //由占位视图获取焦点
        v_focus.setFocusableInTouchMode(true);
        // setFocusableInTouchMode must come first, because in touch mode requestFocus does nothing
        // on a view that cannot take focus in that mode.
        v_focus.requestFocus();

        // The presenter must exist before IndexHeadView is built, since its constructor takes it.
        presenter = new HomePresenter(this);

        // The header gets the presenter, a callback that copies unread message text to the top
        // view, indexHeadListener for its bind action, and homeTopCallback for page events.
        indexHeadView = new IndexHeadView(getContext(), presenter, new MessageListener() {
            @Override
            public void onMessage(String unReadMessage) {
                mHomeTopView.setUnreadMessage(unReadMessage);
            }
        }, indexHeadListener, homeTopCallback);

        waitDialog = new WaitDialog(getContext());
        waitDialog.setMessage(getString(R.string.loading));
        mPullRefreshLayout.setOnRefreshListener(this);
        mPullRefreshLayout.setCanRefresh(true);

        // On first creation articleList is null, so the presenter is told there are 0 articles.
        presenter.loadHomeData(getContext(), articleList == null ? 0 : articleList.size());
        presenter.loadAdvertisements(getActivity());
        presenter.loadUrlSchemes(getContext());

        // Phone info is requested at once only when READ_PHONE_STATE is already held. Otherwise
        // the request waits for the permission result handled in onActivityResult.
        if (permissionsChecker.lacksPermissions(PERMISSIONS)) {
            //缺少权限时申请
            requestPhonePermission();
        } else {
            presenter.requestPhoneInfo(getContext());
        }
    }


    /**
     * Below API 23 nothing is launched, so this path never leads to a phone info request.
     */
    private void requestPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.startActivityForResult(getActivity(), REQUEST_PERMISSION_CODE, PERMISSIONS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
        mHomeTopView.refresh();
        indexHeadView.refresh();

        // The id is turned into a string so it can be compared with lastUserId.
        String userId = UserManager.getInstance(getContext()).getUserInfo().getId() + "";
        boolean guideShow = SpUtils.getBoolean(getContext(), "guide_showed", false);
        // Shows the bind hint once per account. For example, on first resume unbound user 7 sets
        // lastUserId to "7" and sees the hint; later resumes as user 7 skip it; switching to
        // unbound user 8 shows it again. Bound users (binding 1) and users who have not finished
        // the guide do not get it here.
        if (UserManager.getInstance(getContext()).getUserInfo().getBinding() != 1
                && (lastUserId == null || !lastUserId.equals(userId)) && guideShow) {
            lastUserId = userId;
            showHint("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getContext().unregisterReceiver(statusReceiver);
        // A null presenter lets reloadData detect that this fragment was destroyed and build a new
        // one. Clearing instance makes getInstance create a fresh fragment.
        presenter = null;
        indexHeadView.destroy();
        instance = null;
    }

    /**
     * Called from onViewCreated when the guide was already shown, or from the guide_show_over
     * broadcast otherwise.
     */
    private void bindTopViewCallback() {
        mHomeTopView.setListeners(homeTopCallback, locationListener);
    }

    /**
     * Page events from the top view's web content. Start and finish are forwarded to the header,
     * and an error marks a bind as pending.
     */
    WebEventListener homeTopCallback = new WebEventListener() {
        @Override
        public void onPageStart() {
            indexHeadView.onPageStart();
        }

        @Override
        public void onPageFinish() {
            indexHeadView.onPageFinish();
        }

        @Override
        public void onPageError() {
            // While this flag is set, the 无锡 flows show the wait dialog, until a reload or
            // bind_success clears it.
            pendingBind = true;
        }

        @Override
        public void onPageReload() {
            // Returns early when the host activity is gone or finishing, so no dialog is opened on
            // a host that is going away.
            if (getActivity() == null || getActivity().isFinishing())
                return;

            pendingBind = false;
            // Unbound users (binding not 1) get a dialog. A city containing 无锡 gets the
            // verification question; any other or empty city gets the manual input dialog.
            if (UserManager.getInstance(getContext()).getUserInfo().getBinding() != 1) {
                String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
                if (!TextUtils.isEmpty(cityName) && cityName.contains("无锡"))
                    errorDialog.showDialog();
                else
                    bindInputDialog.showDialog(null);
            }
        }
    };
    /**
     * Opens OrgOpenActivity with the extra from_main set to true.
     */
    private LocationView.OnLocationClickListener locationListener = new LocationView.OnLocationClickListener() {
        @Override
        public void onLocationClick() {
            Intent intent = new Intent(getContext(), OrgOpenActivity.class);
            intent.putExtra("from_main", true);
            getContext().startActivity(intent);
        }
    };
    /**
     * The header's bind action runs the city-based dialog choice.
     */
    private ActionListener indexHeadListener = new ActionListener() {
        @Override
        public void onAction() {
            checkCityBindDialog();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a result carrying a cityName extra, for request 30 and result 32. An empty name
        // is ignored. Otherwise the name is saved in memory and in SpUtils, sent to the server
        // only for a logged-in user, and announced with the update_user_location broadcast.
        if (resultCode == 32 && requestCode == 30) {
            String cityName = data.getStringExtra("cityName");
            if (!TextUtils.isEmpty(cityName)) {
                UserManager.getInstance(getContext()).getUserInfo().setCityName(cityName);
                SpUtils.put(getContext(), "user_cityname", cityName);
                if (UserManager.getInstance(getContext()).isLoggedIn())
                    presenter.updateCity(getActivity(), cityName);
                Intent intent2 = new Intent("update_user_location");
                getContext().sendBroadcast(intent2);
            }
        } else if (requestCode == REQUEST_PERMISSION_CODE && resultCode == 1) {
        } else if (requestCode == REQUEST_PERMISSION_CODE && resultCode == 0) {
            // Permission result 0 leads to the phone info request. Result 1 goes to the empty
            // branch above and does nothing.
            presenter.requestPhoneInfo(getContext());
        }
    }

    /**
     * Hides the floating ad and clears advSuspendVisible, which keeps later showAdList calls from
     * showing it again for the rest of this fragment's life.
     */
    @OnClick(R.id.home_adv_close)
    public void closeAdvsuspend() {
        mFlSusView.setVisibility(View.GONE);
        advSuspendVisible = false;
    }

    @OnClick(R.id.home_adv_suspend)
    public void clickAdvsuspend() {
        // Only the first floating ad is used, the same one whose image is loaded into the view. An
        // empty list makes the tap do nothing.
        if (suspendAdvList.isEmpty())
            return;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ad_id", suspendAdvList.get(0).getId());
        // Records an analytics event carrying the ad id before the click is routed.
        MobclickAgent.onEvent(getContext(), "PendingAD", map);
        AdvertisementRouter.handleAdClick(getContext(), suspendAdvList.get(0));
    }

    @Override
    public void onRefresh() {
        // Passes true where reloadData passes false. showSummary and showPrompt later stop the
        // pull animation with finishRefresh.
        presenter.refreshHomeData(getContext(), articleList == null ? 0 : articleList.size(), true, mPullRefreshLayout);
        mHomeTopView.refresh();
        indexHeadView.refresh();
    }

    @Override
    public void showUserInfo(HosuserInfoData hosuserinfoData) {
        // Stores the hospital user info in UserManager before handing it to the header.
        UserManager.getInstance(getContext()).setHosUserInfo(hosuserinfoData);
        indexHeadView.setUserInfo(hosuserinfoData);
    }

    @Override
    public void showHint(String prompt) {
        // Shows the bind hint in the header. onResume calls this with an empty prompt.
        indexHeadView.showBindHint();
    }

    @Override
    public void showNotice(String notice) {
        // Hospital info is loaded once the success dialog is dismissed, while the top view
        // refreshes right away.
        BindSuccessDialog successDialog = new BindSuccessDialog(getContext(), notice);
        successDialog.setSuccessDismissListener(new BindSuccessDialog.SuccessDismissListener() {
            @Override
            public void onDismiss() {
                presenter.loadHospitalInfo(getContext());
            }
        });
        successDialog.showDialog();
        mHomeTopView.refresh();
    }

    @Override
    public void showStatus(int status, String message) {
        // Records the status and its message for checkCityBindDialog. For example, status 5 with
        // message m sets bindState to 5 and maps "5" to m, so a later bind action shows the
        // over-count dialog with m.
        bindState = status;
        messageMap.put(status + "", message);
    }

    @Override
    public void showFailure(String unBindMessage) {
        Log.i("App", "onNewMessages:unBindMessage=" + unBindMessage);
    }

    @Override
    public void showVideoList(List<PickVideoData> pickVideoDataList) {
        indexHeadView.setPickVideos(pickVideoDataList);
    }

    /**
     * The three ad lists are rebuilt on every showAdList call. showAdBanner and showAdPopup
     * replace the popup or floating list with a single entry.
     */
    List<AdvertisementModule.AdvertisementData> localAdvList = new ArrayList<>();
    List<AdvertisementModule.AdvertisementData> popupAdvList = new ArrayList<>();
    /**
     * Date-only pattern, compared with the stored last popup date to allow one popup per day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    List<AdvertisementModule.AdvertisementData> suspendAdvList = new ArrayList<>();
    /**
     * Pattern for ad begin and end times. A string not in this form throws ParseException, which
     * the ad methods catch.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void showAdList(List<AdvertisementModule.AdvertisementData> advertisementDataList) {
        // Clearing first makes each call a full replacement of all three lists.
        localAdvList.clear();
        popupAdvList.clear();
        suspendAdvList.clear();
        //广告挂件类型：本地0 悬浮1 弹窗2
        for (AdvertisementModule.AdvertisementData item : advertisementDataList) {
            // Entries without a type or image are dropped. Type 0 is kept only when advLocalType
            // is 1, type 1 goes to the floating list, type 2 to the popup list, and any other type
            // is dropped.
            if (TextUtils.isEmpty(item.getAdvType()) || TextUtils.isEmpty(item.getAdvImage()))
                continue;
            if (item.getAdvLocalType() == 1 & item.getAdvType().equals("0"))
                localAdvList.add(item);
            else if (item.getAdvType().equals("1"))
                suspendAdvList.add(item);
            else if (item.getAdvType().equals("2"))
                popupAdvList.add(item);

        }
        try {
            // The popup shows at most once per day. If the saved date equals today's yyyy-MM-dd,
            // nothing happens; otherwise, or when nothing was saved, the first popup's time window
            // is checked.
            if (popupAdvList.size() > 0) {
                popupAdvList.add(popupAdvList.get(0));
                Date popDate1 = new Date();
                Date popDate2;
                Date popDate3;
                boolean popStart;
                boolean popEnd;
                String advTime = SpUtils.getAdvShowDate(getActivity());
                if (!TextUtils.isEmpty(advTime)) {
                    String popTimeString = SpUtils.getAdvShowDate(getActivity());
                    if (popTimeString.equals(dateFormat.format(popDate1))) {
                        // 同一天内已弹出过
                    } else {
                        popDate2 = new Date();
                        popDate3 = new Date();
                        // A missing begin or end time falls back to a fixed far-past or far-future
                        // time, so an ad without times counts as running.
                        if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvBeginTime())) {
                            popDate2 = dateTimeFormat.parse(popupAdvList.get(0).getAdvBeginTime());
                        } else {
                            popDate2 = dateTimeFormat.parse("2000-01-01 00:00");
                        }
                        if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvEndTime())) {
                            popDate3 = dateTimeFormat.parse(popupAdvList.get(0).getAdvEndTime());
                        } else {
                            popDate3 = dateTimeFormat.parse("2050-01-01 00:00");
                        }
                        // Both bounds are strict, and only the first popup entry's times are
                        // checked even though the whole list goes to the dialog. If the current
                        // time is after the begin time but past the end time, popEnd is false and
                        // nothing shows.
                        popStart = popDate1.after(popDate2);
                        popEnd = popDate1.before(popDate3);
                        if (popEnd & popStart) {
                            advPopupDialog.showAdvertisements(popupAdvList);
                            // The stored show date is what the same-day check above compares
                            // against on later calls.
                            SpUtils.saveAdvShowDate(getActivity());
                        }
                    }
                } else {
                    // With no stored date, the same window check runs without the same-day check.
                    popDate2 = new Date();
                    popDate3 = new Date();
                    if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvBeginTime())) {
                        popDate2 = dateTimeFormat.parse(popupAdvList.get(0).getAdvBeginTime());
                    } else {
                        popDate2 = dateTimeFormat.parse("2000-01-01 00:00");
                    }
                    if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvEndTime())) {
                        popDate3 = dateTimeFormat.parse(popupAdvList.get(0).getAdvEndTime());
                    } else {
                        popDate3 = dateTimeFormat.parse("2050-01-01 00:00");
                    }
                    popStart = popDate1.after(popDate2);
                    popEnd = popDate1.before(popDate3);
                    if (popEnd & popStart) {
                        advPopupDialog.showAdvertisements(popupAdvList);
                        SpUtils.saveAdvShowDate(getActivity());
                    }
                }
            }
            // The floating ad is considered only while the user has not closed it. In every other
            // case the container is hidden.
            if (advSuspendVisible) {
                if (suspendAdvList.size() > 0) {
                    Date date3 = new Date();
                    Date suspendDate1 = new Date();
                    Date suspendDate2 = new Date();
                    boolean suspendStart;
                    boolean suspendEnd;
                    suspendAdvList.add(suspendAdvList.get(0));
                    // As with the popup, only the first floating entry's window decides, using the
                    // same fallback times.
                    if (!TextUtils.isEmpty(suspendAdvList.get(0).getAdvBeginTime())) {
                        suspendDate1 = dateTimeFormat.parse(suspendAdvList.get(0).getAdvBeginTime());
                    } else {
                        suspendDate1 = dateTimeFormat.parse("2000-01-01 00:00");
                    }
                    if (!TextUtils.isEmpty(suspendAdvList.get(0).getAdvEndTime())) {
                        suspendDate2 = dateTimeFormat.parse(suspendAdvList.get(0).getAdvEndTime());
                    } else {
                        suspendDate2 = dateTimeFormat.parse("2050-01-01 00:00");
                    }
                    suspendStart = date3.after(suspendDate1);
                    suspendEnd = date3.before(suspendDate2);
                    if (suspendEnd & suspendStart) {
                        // Picasso loads the image into mAdvSusView asynchronously, while the
                        // container is made visible right away.
                        Picasso.with(getActivity()).load(suspendAdvList.get(0).getAdvImage()).into(mAdvSusView);
                        mFlSusView.setVisibility(View.VISIBLE);
                    } else {
                        mFlSusView.setVisibility(View.GONE);
                    }
                } else {
                    mFlSusView.setVisibility(View.GONE);
                }
            } else {
                mFlSusView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A parse failure skips the rest of the popup and floating steps, but not the header
            // update below.
            e.printStackTrace();
        }
        // Inline ads go to the header together with the presenter.
        indexHeadView.setAdvertisements(presenter, localAdvList);
    }

    @Override
    public void showAdBanner(List<AdvertisementModule.AdvertisementData> advertisementDataList) {
        // Replaces the popup list with just the first entry of the new list. An empty list leaves
        // it empty and shows nothing.
        popupAdvList.clear();
        try {
            if (advertisementDataList.size() > 0) {
                popupAdvList.add(advertisementDataList.get(0));
                Date popDate1 = new Date();
                Date popDate2;
                Date popDate3;
                boolean popStart;
                boolean popEnd;
                // The popup is offered only once the guide has been shown, judged by the
                // guideShowed value read in onViewCreated. The same once-per-day and time-window
                // rules as showAdList then apply.
                if (guideShowed) {
                    String advTime = SpUtils.getAdvShowDate(getActivity());
                    if (!TextUtils.isEmpty(advTime)) {
                        String popTimeString = SpUtils.getAdvShowDate(getActivity());
                        if (popTimeString.equals(dateFormat.format(popDate1))) {
                            // 同一天内已弹出过
                        } else {
                            popDate2 = new Date();
                            popDate3 = new Date();
                            if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvBeginTime())) {
                                popDate2 = dateTimeFormat.parse(popupAdvList.get(0).getAdvBeginTime());
                            } else {
                                popDate2 = dateTimeFormat.parse("2000-01-01 00:00");
                            }
                            if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvEndTime())) {
                                popDate3 = dateTimeFormat.parse(popupAdvList.get(0).getAdvEndTime());
                            } else {
                                popDate3 = dateTimeFormat.parse("2050-01-01 00:00");
                            }
                            popStart = popDate1.after(popDate2);
                            popEnd = popDate1.before(popDate3);
                            if (popEnd & popStart) {
                                advPopupDialog.showAdvertisements(popupAdvList);
                                SpUtils.saveAdvShowDate(getActivity());
                            }
                        }
                    } else {
                        popDate2 = new Date();
                        popDate3 = new Date();
                        if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvBeginTime())) {
                            popDate2 = dateTimeFormat.parse(popupAdvList.get(0).getAdvBeginTime());
                        } else {
                            popDate2 = dateTimeFormat.parse("2000-01-01 00:00");
                        }
                        if (!TextUtils.isEmpty(popupAdvList.get(0).getAdvEndTime())) {
                            popDate3 = dateTimeFormat.parse(popupAdvList.get(0).getAdvEndTime());
                        } else {
                            popDate3 = dateTimeFormat.parse("2050-01-01 00:00");
                        }
                        popStart = popDate1.after(popDate2);
                        popEnd = popDate1.before(popDate3);
                        if (popEnd & popStart) {
                            advPopupDialog.showAdvertisements(popupAdvList);
                            SpUtils.saveAdvShowDate(getActivity());
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAdPopup(List<AdvertisementModule.AdvertisementData> advertisementDataList) {
        // Replaces the floating list with the new list's first entry and shows it when the current
        // time is inside its window. Unlike showAdList, it does not read advSuspendVisible and
        // leaves the container's visibility unchanged outside the window.
        suspendAdvList.clear();
        try {
            if (advertisementDataList.size() > 0) {
                suspendAdvList.add(advertisementDataList.get(0));
                Date date3 = new Date();
                Date suspendDate1 = new Date();
                Date suspendDate2 = new Date();
                boolean suspendStart;
                boolean suspendEnd;
                if (!TextUtils.isEmpty(suspendAdvList.get(0).getAdvBeginTime())) {
                    suspendDate1 = dateTimeFormat.parse(suspendAdvList.get(0).getAdvBeginTime());
                } else {
                    suspendDate1 = dateTimeFormat.parse("2000-01-01 00:00");
                }
                if (!TextUtils.isEmpty(suspendAdvList.get(0).getAdvEndTime())) {
                    suspendDate2 = dateTimeFormat.parse(suspendAdvList.get(0).getAdvEndTime());
                } else {
                    suspendDate2 = dateTimeFormat.parse("2050-01-01 00:00");
                }
                suspendStart = date3.after(suspendDate1);
                suspendEnd = date3.before(suspendDate2);
                if (suspendEnd & suspendStart) {
                    Picasso.with(getActivity()).load(suspendAdvList.get(0).getAdvImage()).into(mAdvSusView);
                    mFlSusView.setVisibility(View.VISIBLE);
                }
            }
        } catch (ParseException e) {
            // Only ParseException is caught here.
            e.printStackTrace();
        }

    }

    @Override
    public void showTools(List<ToolData> data) {
        indexHeadView.setTools(data);
    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {

    }

    @Override
    public void showVideos(List<PickVideoData> data) {
        indexHeadView.setMoreVideos(data);
    }

    @Override
    public void showLabel(String label) {

    }

    @Override
    public void showSummary(HomeSumModule summary) {
        // Ends both the wait dialog and any pull-refresh animation before the data is filled in.
        waitDialog.dismiss();
        mPullRefreshLayout.finishRefresh();

        // Rumours and PK entries go to the header on every summary.
        indexHeadView.setRumours(summary.getRm());
        indexHeadView.setPkList(summary.getPk());

        // The first summary builds the adapter. Later ones refill the existing list in place, so
        // the adapter and its header stay the same objects.
        if (articleList == null) {
            initArticleList(summary.getArticle());
        } else {
            articleList.clear();
            // An empty article list turns off load-more and appends the loading_end footer.
            // Otherwise the new articles replace the old ones and load-more is turned back on.
            if (summary == null || summary.getArticle().size() == 0) {
                articleAdapter.setLoadMoreEnabled(false);
                View view = getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                articleAdapter.addFooterView(view);
            } else {
                articleList.addAll(summary.getArticle());
                articleAdapter.setLoadMoreEnabled(true);
            }
        }
    }

    @Override
    public void showKlgList(List<HealthKlgModule.data> result) {
        indexHeadView.setKnowledgeList(result);
    }

    private void initArticleList(List<HomeArticleModule> arList) {
        // A null or empty input is replaced by a fresh list. That same list becomes both
        // articleList and the adapter's data, so later edits to articleList show in the adapter.
        articleList = new ArrayList<>();
        articleList.clear();
        if (arList == null || arList.size() == 0) {
            arList = new ArrayList<>();
        }
        articleList = arList;
        articleAdapter = new HomeArticleAdapter(getContext(), arList, 1);
        articleAdapter.setLoadingView(new LoadFooterView(getContext()));
        mRecyclerView.setAdapter(articleAdapter);
        articleAdapter.openLoadMore();

        // The header is added after the adapter is attached, which places IndexHeadView above the
        // articles.
        articleAdapter.addHeaderView(indexHeadView);
    }


    @Override
    public void showPrompt(String prompt) {
        // Builds an empty adapter so the header still shows when no articles arrive. articleList
        // is left non-null, so the next showSummary refills it in place.
        waitDialog.dismiss();
        initEmptyArticleList(prompt);
        mPullRefreshLayout.finishRefresh();
    }

    @Override
    public void showTip(String tip) {
        // Builds the same empty list as showPrompt, but leaves the wait dialog and the refresh
        // animation as they are.
        initEmptyArticleList(tip);
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showAlert(String alert) {

    }

    @Override
    public void showEmpty() {
        // Sets bindState to 1, for which checkCityBindDialog opens no dialog, then asks the
        // presenter for the bind status again.
        bindState = 1;
        presenter.checkBindStatus(getContext());
    }

    @Override
    public void showToast(String message) {
        // Failure path: bindState becomes 2. Users whose city contains 无锡 get the verification
        // question, all others the bind fail dialog.
        bindState = 2;
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        if (TextUtils.isEmpty(cityName))
            bindFailDialog.showDialog();
        else if (cityName.contains("无锡"))
            errorDialog.showDialog();
        else
            bindFailDialog.showDialog();
    }

    @Override
    public void refreshData() {
        // Sets bindState to 3 and shows the over-count dialog at once with its default message.
        bindState = 3;
        bindOverCountDialog.showDialog();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showHealthBook(HealthBookBaseInfoData healthBook) {

    }

    @Override
    public void showRumours(List<RumourModule> rumours) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showSubtitle(String subtitle) {
    }

    @Override
    public void showPkList(List<PkModule> pkList) {
    }

    private void initEmptyArticleList(String tip) {
        // Always replaces the adapter with a new one over a new empty list, dropping any articles
        // shown before.
        articleList = new ArrayList<>();
        articleAdapter = new HomeArticleAdapter(getContext(), articleList, 1);
        articleAdapter.setLoadingView(new LoadFooterView(getContext()));
        mRecyclerView.setAdapter(articleAdapter);
        articleAdapter.openLoadMore();
        articleAdapter.addHeaderView(indexHeadView);
    }

    private void openReallyNameActivity() {
        Intent intent = new Intent(getContext(), ReallyNameActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the presenter when onDestroy has nulled it, then reloads with false where onRefresh
     * passes true.
     */
    public void reloadData() {
        if (null == presenter) {
            presenter = new HomePresenter(this);
        }
        presenter.refreshHomeData(getContext(), articleList == null ? 0 : articleList.size(), false, mPullRefreshLayout);
    }

    /**
     * Dismissing the remind dialog re-checks the bind status.
     */
    private BindRemindDialog.RemindDismissListener cityBindListener = new BindRemindDialog.RemindDismissListener() {
        @Override
        public void onDismiss() {
            presenter.checkBindStatus(getContext());
        }
    };

    /**
     * Chooses a bind dialog by city prefix. For 无锡, a pending bind shows the wait dialog;
     * otherwise state 5 shows the over-count dialog with the stored message, 0 or 2 the
     * verification question, 3 the over-count dialog, 4 the wait dialog, and 1 or any other state
     * nothing. For 武汉 the remind dialog shows. Other or empty cities get nothing.
     */
    private void checkCityBindDialog() {
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();

        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.startsWith("无锡")) {
                if (pendingBind)
                    bindWaitDialog.showDialog();
                else if (bindState == 5)
                    bindOverCountDialog.showMessage(messageMap.get(bindState + ""));
                else if (bindState == 0)
                    errorDialog.showDialog();
                else if (bindState == 2)
                    errorDialog.showDialog();
                else if (bindState == 3)
                    bindOverCountDialog.showDialog();
                else if (bindState == 4)
                    bindWaitDialog.showDialog();
            } else if (cityName.startsWith("武汉")) {
                if (null == cityBindPopup) {
                    // The bindId is turned into a string when the dialog is built and stays fixed
                    // in this cached dialog.
                    cityBindPopup = new BindRemindDialog(getContext(), "" + UserManager.getInstance(getContext()).getUserInfo().getBindId());
                    cityBindPopup.setRemindDismissListener(cityBindListener);
                }
                cityBindPopup.showDialog();
            }
        }
    }

    private HomeBindInputDialog.OnBindInputListener bindInputListener = new HomeBindInputDialog.OnBindInputListener() {
        @Override
        public void onSubmit(String name, String idCard) {
            // Stores the submitted values, then starts the bind for the current user id.
            bindName = name;
            bindNumber = idCard;
            presenter.bind(name, idCard, UserManager.getInstance(getContext()).getUserInfo().getId());
        }

        @Override
        public void onClose() {
            // Closing the input dialog counts as finishing the guide: show_guide_complete is
            // broadcast and the top view is told.
            Intent intent = new Intent("show_guide_complete");
            getContext().sendBroadcast(intent);
            mHomeTopView.onGuideComplete();
        }
    };

    private HomeBindFailDialog.OnBindFailListener bindFailListener = new HomeBindFailDialog.OnBindFailListener() {
        @Override
        public void onVerify() {
            // Retry path: users whose city contains 无锡 get the verification question, others the
            // input dialog again.
            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            if (TextUtils.isEmpty(cityName))
                bindInputDialog.showDialog(null);
            else if (cityName.contains("无锡"))
                errorDialog.showDialog();
            else
                bindInputDialog.showDialog(null);
        }

        @Override
        public void onIdCard() {
            openReallyNameActivity();
        }
    };

    private HomeBindOverCountDialog.OnOverCountListener overCountListener = new HomeBindOverCountDialog.OnOverCountListener() {
        @Override
        public void onVerify() {
            openReallyNameActivity();
        }
    };

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login and logout drop the cached remind dialog, whose bindId belongs to the previous
            // account, then reload.
            if ("leyun_login_success".equals(intent.getAction()) || "exit_login_success".equals(intent.getAction())) {
                cityBindPopup = null;
                reloadData();
            } else if ("leyun_register_success".equals(intent.getAction())) {
                cityBindPopup = null;
                reloadData();
                // After registering, unbound users in a 武汉 city get the remind dialog right away.
                // It is always built fresh, because the line above cleared the cached one.
                if (UserManager.getInstance(context).getUserInfo().getBinding() != 1) {
                    String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
                    if (!TextUtils.isEmpty(cityName) && cityName.startsWith("武汉")) {
                        if (null == cityBindPopup) {
                            cityBindPopup = new BindRemindDialog(getContext(), "" + UserManager.getInstance(getContext()).getUserInfo().getBindId());
                            cityBindPopup.setRemindDismissListener(cityBindListener);
                        }
                        cityBindPopup.showDialog();
                    }
                }
            } else if (intent.getAction().equals("notfication")) {
                // 记录新图标的点击时间
                long nowDate = System.currentTimeMillis();
                // Stored in milliseconds since the epoch under new_icon_time_click before the top
                // view updates its icon.
                SpUtils.put(getContext(), "new_icon_time_click", nowDate);
                mHomeTopView.updateNewIcon();
            } else if (intent.getAction().equals("first_bind")) {
                checkCityBindDialog();
            } else if (intent.getAction().equals("pay_bind")) {
                String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
                // Only cities starting with 无锡 react: the wait dialog while a bind is pending,
                // otherwise the unbind pay dialog.
                if (!TextUtils.isEmpty(cityName) && cityName.startsWith("无锡")) {
                    if (pendingBind)
                        bindWaitDialog.showDialog();
                    else if (null != unBindPayDialog)
                        unBindPayDialog.showDialog(null);
                }
            } else if (intent.getAction().equals("idcard_bind")) {
                // Unlike the other remind paths, this one shows the dialog regardless of city or
                // binding.
                if (null == cityBindPopup) {
                    cityBindPopup = new BindRemindDialog(getContext(), "" + UserManager.getInstance(getContext()).getUserInfo().getBindId());
                    cityBindPopup.setRemindDismissListener(cityBindListener);
                }
                cityBindPopup.showDialog();
            } else if (intent.getAction().equals("bind_state_change")) {
                // The null checks cover a broadcast arriving before the views are set up.
                if (null != mHomeTopView)
                    mHomeTopView.refresh();
                if (null != indexHeadView) {
                    indexHeadView.refresh();
                }
                reloadData();
            } else if (intent.getAction().equals("bind_success")) {
                // Clears the pending flag so later bind actions stop showing the wait dialog, then
                // re-checks the status.
                pendingBind = false;
                presenter.checkBindStatus(getContext());
            } else if (intent.getAction().equals("guide_show_over")) {
                // Attaches the top view listeners that onViewCreated deferred when the guide had
                // not been shown, then offers the 武汉 reminder to unbound users.
                bindTopViewCallback();
                mHomeTopView.refresh();
                if (UserManager.getInstance(context).getUserInfo().getBinding() != 1) {
                    String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
                    if (!TextUtils.isEmpty(cityName) && cityName.startsWith("武汉")) {
                        if (null == cityBindPopup) {
                            cityBindPopup = new BindRemindDialog(getContext(), "" + UserManager.getInstance(getContext()).getUserInfo().getBindId());
                            cityBindPopup.setRemindDismissListener(cityBindListener);
                        }
                        cityBindPopup.showDialog();
                    }
                }
            }

        }
    };
}
