/*
 * Builds and drives the home screen's header block: a banner carousel, tool shortcuts,
 * health-knowledge rollers, a rumour quiz, an A/B poll, video lists and a hospital-binding area.
 * The host inflates it once, then pushes data in through the setter methods and calls refresh() to
 * re-evaluate the pregnancy stage and binding state. For users whose city starts with "无锡" and
 * whose binding value is 0, refresh() runs an auto-bind countdown. That countdown lasts up to ten
 * minutes from the account's create time and reports its start and end through the
 * WebEventListener. Quiz and poll answers are remembered per city in SharedPreferences via SpUtils
 * and sent to the HomePresenter. Click handlers bound by ButterKnife open activities or route
 * links, and most of them also log an analytics event.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.perunimodule.activity.DoctorLiveActivity;
import com.example.perunimodule.activity.DoctorSpecialDetailActivity;
import com.ralbedor.fuyou.HealthKlgActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.appointment.AppointmentHospitalActivity;
import com.ralbedor.fuyou.activity.home.PastRumourActivity;
import com.ralbedor.fuyou.activity.home.PayForHosActivity;
import com.ralbedor.fuyou.activity.home.ReportActivity;
import com.ralbedor.fuyou.activity.home.ToolsActivity;
import com.ralbedor.fuyou.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.fuyou.activity.settings.StateForAfPregnantActivity;
import com.ralbedor.fuyou.adapter.BannerImageHolder;
import com.ralbedor.fuyou.adapter.baby.LiveListAdapter;
import com.ralbedor.fuyou.adapter.baby.VideoGridAdapter;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.ralbedor.fuyou.listener.ActionListener;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.listener.WebEventListener;
import com.ralbedor.fuyou.presenter.HomePresenter;
import com.ralbedor.fuyou.view.home.HomeBindView;
import com.ralbedor.fuyou.view.home.HomeHeaderView;
import com.ralbedor.fuyou.widget.CusConvenientBanner;
import com.ralbedor.fuyou.widget.RollView;
import com.ralbedor.fuyou.widget.viewpagerindicator.ToolPagerAdapter;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.ToolData;
import com.prirenia.basictools.mvp.model.home.PkModule;
import com.prirenia.basictools.mvp.model.home.RumourModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.ScreenUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.basictools.utils.SpacingItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 首页头部View
 */
public class IndexHeadView extends LinearLayout {
    @BindView(R.id.home_list_header_headerview)
    HomeHeaderView mHomeHeaderView;
    // 首页孕期状态
    @BindView(R.id.home_pregnant_rl)
    RelativeLayout mPregnantRl;
    @BindView(R.id.home_list_header_recyclerview_type)
    RecyclerView mTypeRecycler;
    @BindView(R.id.home_forum_recyclerview)
    RecyclerView mForumRecyclerView;
    @BindView(R.id.home_family_recyclerview)
    RecyclerView mFamilyRv;
    // 首页绑定
    @BindView(R.id.home_service_bind)
    HomeBindView mHomeBindView;
    // 健康知识前一条
    @BindView(R.id.home_service_bind_text_pre)
    TextView mHealthPreText;
    // 健康知识后一条
    @BindView(R.id.home_service_bind_text_next)
    TextView mHealthNextText;
    // 首页自动滚动健康知识
    @BindView(R.id.home_service_bind_rollview)
    RollView mHealthRollView;
    @BindView(R.id.home_service_bind_layout_health)
    RelativeLayout mHealthView;
    @BindView(R.id.head_family_view)
    LinearLayout mFamilyView;
    @BindView(R.id.head_forum_view)
    LinearLayout mForumView;
    @BindView(R.id.ll_home_binding)
    LinearLayout mBindingll;
    // 首页通知
    @BindView(R.id.home_service_image_notify)
    ImageView mNotifyImage;
    @BindView(R.id.banner)
    CusConvenientBanner mCusConvenientBanner;
    @BindView(R.id.ll_pk_click)
    LinearLayout ll_pk_click;

    @BindView(R.id.ll_pk_vote)
    LinearLayout ll_pk_vote;

    @BindView(R.id.ll_pk_pro)
    LinearLayout ll_pk_pro;

    @BindView(R.id.v_pk_right)
    TextView v_pk_right;
    @BindView(R.id.v_pk_wrong)
    TextView v_pk_wrong;
    @BindView(R.id.ll_pk_right)
    LinearLayout ll_pk_right;
    @BindView(R.id.ll_pk_wrong)
    LinearLayout ll_pk_wrong;
    @BindView(R.id.tv_right_per)
    TextView tv_right_per;
    @BindView(R.id.tv_wrong_per)
    TextView tv_wrong_per;

    @BindView(R.id.ll_home_rumourview)
    LinearLayout ll_home_rumourview;

    @BindView(R.id.ll_past_rumour)
    LinearLayout ll_past_rumour;
    @BindView(R.id.ll_home_pkview)
    LinearLayout ll_home_pkview;

    @BindView(R.id.tv_pk_title)
    TextView tv_pk_title;

    @BindView(R.id.tv_pk_a)
    TextView tv_pk_a;
    @BindView(R.id.tv_pk_b)
    TextView tv_pk_b;
    @BindView(R.id.rl_pk_percent)
    RelativeLayout rl_pk_percent;
    @BindView(R.id.tv_pk_content)
    TextView tv_pk_content;
    @BindView(R.id.tv_pk_num)
    TextView tv_pk_num;

    @BindView(R.id.tv_rumour_title)
    TextView tv_rumour_title;
    @BindView(R.id.tv_rumour_content)
    TextView tv_rumour_content;
    @BindView(R.id.ll_rumour_vote)
    LinearLayout ll_rumour_vote;
    @BindView(R.id.ll_rumour_answer)
    LinearLayout ll_rumour_answer;
    @BindView(R.id.iv_rumour_tag)
    ImageView iv_rumour_tag;
    /**
     * Vote counts for the current poll, read from the server in setPkList and then bumped locally
     * when this user votes, so the percentages can be redrawn without reloading.
     */
    private int pkCountA;
    private int pkCountB;


    @BindView(R.id.tv_home_binding)
    TextView mBindingTv;
    /**
     * Backing list for both the rolling health titles and the title-to-item lookup in
     * openHealthKnowledgeByTitle; null or empty makes both do nothing.
     */
    private List<HealthKlgModule.data> healthKnowledgeList = null;

    /**
     * The first item passed to setRumours / setPkList; the click handlers read these, so they must
     * be set before any quiz or poll button is tapped.
     */
    RumourModule currentRumour;
    PkModule currentPk;

    /**
     * Next position to show in the health roller; it wraps to 0 when it reaches the list size,
     * which also covers a replacement list that is shorter than the old one.
     */
    private int healthRollIndex = 0;
    // 自动绑定倒计时
    private CountDownTimer bindCountDownTimer = null;
    // 自动绑定起始时间偏好键
    private final String bindStartTimeKey = "auto_bind_start_time";
    // 自动绑定超时时长（毫秒）
    private final int autoBindTimeoutMs = 10 * 60 * 1000;
    /**
     * Two-decimal format for split results, e.g. 1 of 3 votes gives "33.33"; the whole-number
     * format below is used only when one side holds 0% or 100%.
     */
    DecimalFormat percentFormat = new DecimalFormat("0.00");
    DecimalFormat wholePercentFormat = new DecimalFormat("0");

    /**
     * Receives onPageError when an auto-bind countdown starts and onPageReload when it finishes;
     * when null, getBinding does nothing at all.
     */
    private WebEventListener bindListener;

    @BindView(R.id.tv_home_knowledge)
    TextView mKnowLedge;

    /**
     * All views are bound and layout managers set here, so the setters can be called right after
     * construction; the presenter is kept as voteHelper for sending quiz and poll answers.
     */
    public IndexHeadView(Context context, final HomePresenter presenter, final MessageListener messageListener, final ActionListener listener, final
    WebEventListener bindListener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout must be inflated into this view before ButterKnife.bind, otherwise the
        // @BindView lookups would find nothing.
        inflater.inflate(R.layout.home_list_header, IndexHeadView.this);
        ButterKnife.bind(IndexHeadView.this);
        // Four columns match setTools, which fills at most three tools plus one "more" tile; the
        // forum grid uses two columns for the two picked videos.
        mTypeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTypeRecycler.addItemDecoration(new SpacingItemDecoration(context, 1));
        mForumRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mFamilyRv.setLayoutManager(new LinearLayoutManager(context));
        mHomeHeaderView.setListener(messageListener);
        voteHelper = presenter;

        // banner 宽为屏幕宽，高宽比 25:72
        int bannerWidth = ScreenUtils.getScreenWidth(context);
        // Integer math, e.g. a 1080 px wide screen gives 1080 * 25 / 72 = 375 px.
        int bannerHeight = bannerWidth * 25 / 72;
        // LayoutParams here resolves to LinearLayout.LayoutParams, so the banner's parent in the
        // layout must be a LinearLayout or this cast fails.
        LayoutParams params = (LayoutParams) mCusConvenientBanner.getLayoutParams();
        params.width = bannerWidth;
        params.height = bannerHeight;
        mCusConvenientBanner.setLayoutParams(params);

        this.bindListener = bindListener;
        mHomeBindView.setOnBindListener(listener);
        // Before each draw, starts the notify icon's background animation; the background must be
        // an AnimationDrawable, and returning true lets the draw go ahead.
        mNotifyImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ((AnimationDrawable) mNotifyImage.getBackground()).start();
                return true;
            }
        });
        // Kept hidden until refreshPregnantState decides from the user's stage and due date.
        mPregnantRl.setVisibility(GONE);
    }

    /**
     * Re-reads the stored user info each time: stage header, pregnancy banner, then the binding
     * bar. Users outside the "无锡" prefix get the bar hidden and any countdown cancelled.
     */
    public void refresh() {
        mHomeHeaderView.refreshStage();
        refreshPregnantState();
        String bindCity = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        if (!TextUtils.isEmpty(bindCity) && bindCity.startsWith("无锡")) {
            getBinding();
        } else {
            mBindingll.setVisibility(GONE);
            if (bindCountDownTimer != null) {
                bindCountDownTimer.cancel();
            }
        }

    }

    /**
     * Repeats the city check so it can also be called from setMoreVideos. An unbound user (binding
     * 0) may start the countdown; any other binding value clears the "bind_auto" flag and stops a
     * running timer.
     */
    private void getBinding() {
        Log.i("App", "onResume: 144");
        if (bindListener != null) {
            Log.i("App", "onResume: 147");

            String bindCity = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            Log.i("App", "onResume: 151=" + bindCity);

            if (!TextUtils.isEmpty(bindCity) && bindCity.startsWith("无锡")) {
                int mBinding = UserManager.getInstance(getContext()).getUserInfo().getBinding();
                Log.i("App", "onResume: 154=" + mBinding);
                if (mBinding == 0) {
                    startBindCountdownIfValid();
                } else {
                    SpUtils.put(getContext(), "bind_auto", false);
                    if (bindCountDownTimer != null) {
                        bindCountDownTimer.cancel();
                    }
                }
            } else {
                if (bindCountDownTimer != null) {
                    bindCountDownTimer.cancel();
                }
                bindCountDownTimer = null;
            }
        }
    }

    /**
     * Should be called when the host goes away, so a pending timer cannot later fire onFinish,
     * touch the view or call the listener.
     */
    public void destroy() {
        if (bindCountDownTimer != null) {
            bindCountDownTimer.cancel();
        }
        bindCountDownTimer = null;
    }

    /**
     * 若为无锡用户且未绑定，在10分钟有效期内启动自动绑定倒计时
     */
    private void startBindCountdownIfValid() {
        // The window is measured from the account create time: the bar shows only while less than
        // autoBindTimeoutMs (600000 ms) has passed since then.
        boolean validTime = true;
        int binding = UserManager.getInstance(getContext()).getUserInfo().getBinding();
        Log.i("App", "onResume: 70=" + binding);
        if (binding == 0) {
            // 只有无锡用户才启动绑定流程
            String bindCity = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            if (!TextUtils.isEmpty(bindCity) && bindCity.startsWith("无锡")) {
                // The pattern expects a zone offset such as +0800 after the milliseconds; a null
                // or unparsable create time lands in the catch below, and no countdown starts.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                try {
                    long startTime = sdf.parse(UserManager.getInstance(getContext()).getUserInfo().getCreateTime()).getTime();
                    long currentTime = new Date().getTime();
                    // 无开始时间，记录当前时间
                    if (startTime == 0) {
                        startTime = currentTime;
                        // The stored key has the user id appended, so each account on the device
                        // gets its own start time.
                        SpUtils.put(getContext(), bindStartTimeKey + UserManager.getInstance(getContext()).getUserInfo().getId(), startTime);
                    } else {
                        // 检查是否在有效时间内
                        if (currentTime - startTime >= autoBindTimeoutMs) {
                            validTime = false;
                        }
                    }
                    Log.i("App", "onResume: validTime=" + validTime + ";startTime=" + startTime);
                    if (validTime) {
                        // Example: 240000 ms elapsed leaves 600000 - 240000 = 360000 ms, so the
                        // timer runs for six more minutes.
                        long leftTime = autoBindTimeoutMs - (currentTime - startTime);
                        startBindCountdown(leftTime, startTime);
                        mBindingll.setVisibility(VISIBLE);
                    } else {
                        mBindingll.setVisibility(GONE);
                        // 超时，置为无需自动绑定
                        SpUtils.put(getContext(), "bind_auto", false);
                    }
                } catch (Exception e) {
                    // On failure the bar keeps whatever visibility it already had.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 启动绑定倒计时
     *
     * @param leftTime 剩余时间（毫秒）
     * @param endTime  开始时间（毫秒）
     */
    private void startBindCountdown(long leftTime, long endTime) {
        // Any running timer is cancelled first, so repeated refresh calls never leave two timers
        // that would each fire onFinish.
        if (bindCountDownTimer != null) {
            bindCountDownTimer.cancel();
        }
        // Ticks once per second but only onFinish acts; when the time is up it clears "bind_auto",
        // asks the listener to reload and hides the bar.
        bindCountDownTimer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (bindListener != null) {
                    SpUtils.put(getContext(), "bind_auto", false);
                    bindListener.onPageReload();
                    mBindingll.setVisibility(GONE);
                }
            }
        };
        // Listener notification and the "bind_auto" = true flag happen before the timer starts, so
        // both are in place for the whole countdown.
        if (bindListener != null) {
            bindListener.onPageError();
        }
        SpUtils.put(getContext(), "bind_auto", true);
        mBindingTv.setText("需要5～10分钟完成认证，请耐心等待哦～");
        mBindingll.setVisibility(VISIBLE);
        // A new timer is created on each call, and any earlier one is cancelled before it is
        // replaced.
        bindCountDownTimer.start();
    }


    /**
     * 妊娠产后状态显示
     */
    public void refreshPregnantState() {
        // Stage 4 only changes the knowledge title. Stages 1 to 3 first show the pregnancy banner,
        // and the due-date checks below then decide its final state.
        int pregnantStage = UserManager.getInstance(getContext()).getUserInfo().getPregnantStage();

        if (pregnantStage == 4) {
            mKnowLedge.setText("健康资讯");
        } else {
            mKnowLedge.setText("热门知识圈");
        }
        boolean isMum = pregnantStage == 1 | pregnantStage == 2 | (pregnantStage == 3);
        if (isMum) {
            mPregnantRl.setVisibility(VISIBLE);
        } else {
            mPregnantRl.setVisibility(GONE);
        }
        // Stage 3 always hides both the banner and the health block, whatever the due date.
        if (pregnantStage == 3) {
            mPregnantRl.setVisibility(GONE);
            mHealthView.setVisibility(GONE);
        } else {
            // 获取预产期
            String confinementDate = UserManager.getInstance(getContext()).getUserInfo().getConfinementDate();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = new Date(System.currentTimeMillis());
            Date expectDate = new Date();
            try {
                if (confinementDate != null) {
                    expectDate = dateFormat.parse(confinementDate);
                    // 当前时间已经过了预产期
                    if (expectDate.compareTo(currentDate) < 0) {
                        if (pregnantStage == 2) {
                            mPregnantRl.setVisibility(VISIBLE);
                        } else {
                            mPregnantRl.setVisibility(GONE);
                        }
                    } else {
                        mPregnantRl.setVisibility(GONE);
                    }
                } else {
                    // 未获取到预产期
                    mPregnantRl.setVisibility(GONE);
                }
            } catch (ParseException e) {
                // If the date cannot be parsed, the banner keeps the visibility set from the stage
                // check above (shown for stages 1 and 2).
                e.printStackTrace();
            }
            if (pregnantStage != 2) {
                mHealthView.setVisibility(View.GONE);
            } else {
                mHealthView.setVisibility(GONE);
            }
        }
    }


    /**
     * 处理绑定
     */
    public void showBindHint() {
        mHomeBindView.setVisibility(VISIBLE);
        mHomeBindView.showPeopleBindStage();
    }

    /**
     * 开启头部动画
     */
    public void onPageStart() {
        mHomeHeaderView.startAfterAnimation();
    }

    /**
     * 关闭头部动画
     */
    public void onPageFinish() {
        mHomeHeaderView.stopAfterAnimation();
    }

    HomePresenter voteHelper;

    /**
     * banner布局
     */
    public void setAdvertisements(HomePresenter presenter, final List<AdvertisementModule.AdvertisementData> advDataViewHashMap) {
        // A null list leaves the banner untouched; the presenter argument is not read here.
        if (advDataViewHashMap == null) {
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        // At most six pages are shown, e.g. ten ads give pages 0 to 5, so a click index always
        // maps to the same position in the full list.
        if (advDataViewHashMap.size() > 6) {
            for (int i = 0; i < 6; i++) {
                imageUrls.add(advDataViewHashMap.get(i).getAdvImage());
            }
        } else {
            for (AdvertisementModule.AdvertisementData data : advDataViewHashMap) {
                imageUrls.add(data.getAdvImage());
            }
        }

        mCusConvenientBanner.setPages(new CBViewHolderCreator<BannerImageHolder>() {
            @Override
            public BannerImageHolder createHolder() {
                return new BannerImageHolder();
            }
        }, imageUrls).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        mCusConvenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // 统计
                if (advDataViewHashMap != null && advDataViewHashMap.size() > index) {
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("ad_id", advDataViewHashMap.get(index).getId());
                    MobclickAgent.onEvent(getContext(), "HomeAD", maps);

                    AdvertisementRouter.handleAdClick(getContext(), advDataViewHashMap.get(index));
                }
            }
        });
        // Auto-advances every 3000 ms.
        mCusConvenientBanner.startTurning(3000);
    }

    /**
     * 设置健康知识滚动内容
     */
    public void setKnowledgeList(List<HealthKlgModule.data> list) {
        // Only stores the list and installs the callback; RollView calls it before each text
        // change. With three titles it shows indexes 0, 1, 2, 0, and so on.
        healthKnowledgeList = list;
        mHealthRollView.setOnPreTextChangeListener(new RollView.RollTextListener() {
            @Override
            public void onPreTextChange(TextView tv) {
                if (healthKnowledgeList == null || healthKnowledgeList.size() == 0) {
                    return;
                }
                if (healthRollIndex >= healthKnowledgeList.size()) {
                    healthRollIndex = 0;
                }
                tv.setText(healthKnowledgeList.get(healthRollIndex).getTitle());
                healthRollIndex++;
            }
        });
    }

    /**
     * 传了一个辟谣数据列表
     * 如果已经答过题了，这部分显示服务器返回的结果，如果没答题，则显示答题的布局
     * 如果没有传数据过来，直接不显示了
     */
    public void setRumours(List<RumourModule> rumours) {
        // Callers must pass a non-null list; the assert only runs when assertions are enabled, so
        // a null list otherwise fails at size().
        assert rumours != null;
        if (rumours.size() > 0) {
            ll_home_rumourview.setVisibility(View.VISIBLE);
            //只取第一个
            currentRumour = rumours.get(0);
            tv_rumour_title.setText(currentRumour.getTitle());
            tv_rumour_content.setText(currentRumour.getSubTitle());

            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();

            // The answered id is stored per city name; a null city yields the key "nullRUMOURS".
            // Only one id is kept per key, so a new rumour id shows the vote layout again.
            String key = cityName + "RUMOURS";
            String answered = SpUtils.getString(getContext(), key, "0");

            // The default "0" means nothing is answered unless a rumour really has that id;
            // getId() must not be null here.
            if (currentRumour.getId().equals(answered)) {
                ll_rumour_vote.setVisibility(View.GONE);
                ll_rumour_answer.setVisibility(View.VISIBLE);
                iv_rumour_tag.setVisibility(View.VISIBLE);
                // A result of "1" shows the "truth" tag; any other value, null included, shows
                // "fake".
                if ("1".equals(currentRumour.getResult())) {
                    iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_truth));
                } else {
                    iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_fake));
                }
            } else {
                ll_rumour_vote.setVisibility(View.VISIBLE);
                ll_rumour_answer.setVisibility(View.GONE);
                iv_rumour_tag.setVisibility(View.GONE);
            }
        } else {
            ll_home_rumourview.setVisibility(View.GONE);
        }
    }

    /**
     * pk的设置
     */
    public void setPkList(List<PkModule> pks) {
        // Shows only the first poll; an empty list hides the whole block. The same non-null rule
        // as setRumours applies.
        assert pks != null;
        int pksize = pks.size();
        if (pksize > 0) {
            ll_home_pkview.setVisibility(View.VISIBLE);

            //只取第一个数据
            currentPk = pks.get(0);

            tv_pk_title.setText(currentPk.getTitle());
            tv_pk_content.setText(currentPk.getSubTitle());
            // Cached so the vote handlers can add the user's own vote and recompute the split
            // locally.
            pkCountA = currentPk.getaNum();
            pkCountB = currentPk.getbNum();
            int pktotal = pkCountA + pkCountB;
            tv_pk_num.setText("参与人数：" + (pktotal) + "人");

            tv_pk_a.setText(currentPk.getaReason());
            tv_pk_b.setText(currentPk.getbReason());


            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            String key = cityName + "VOTEPKS";
            String answered = SpUtils.getString(getContext(), key, "0");

            // Already voted (same id stored under "<city>VOTEPKS"): show results. Otherwise show
            // the two vote buttons.
            if (currentPk.getId().equals(answered)) {
                ll_pk_vote.setVisibility(View.GONE);
                ll_pk_pro.setVisibility(View.VISIBLE);
                rl_pk_percent.setVisibility(View.VISIBLE);

                //计算显示的百分比
                if (pktotal > 0) {
                    // The ratio is B's share. Example: A = 3, B = 1 gives 0.25, shown as "75.00%"
                    // for A and "25.00%" for B. With no votes at all, the percentage texts are
                    // left unchanged.
                    float pk_total_f = (float) pkCountB / (float) pktotal;
                    // At exactly 0 or 1, e.g. A = 5, B = 0, the whole-number format prints "100%"
                    // and "0%".
                    if (pk_total_f == 0 | pk_total_f == 1) {
                        tv_right_per.setText(wholePercentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                        tv_wrong_per.setText(wholePercentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());

                    } else {
                        tv_right_per.setText(percentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                        tv_wrong_per.setText(percentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());
                    }


                    //计算进度条占的比例
                    LinearLayout.LayoutParams linearParams_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                            .WRAP_CONTENT, pk_total_f);
                    // v_pk_right is weighted by the ratio and v_pk_wrong by its complement, so the
                    // two always split the row in proportion with weights summing to 1.
                    v_pk_right.setLayoutParams(linearParams_ll); //使控件按照设置的比例显示


                    LinearLayout.LayoutParams linearParams_view = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                            .WRAP_CONTENT, (1 - pk_total_f));

                    // The 6 px start margin separates the two bars.
                    linearParams_view.setMarginStart(6);
                    v_pk_wrong.setLayoutParams(linearParams_view); //使控件按照设置的比例显示

                }
            } else {
                // Results stay hidden until the user votes through pkrightAction or pkwrongAction.
                ll_pk_vote.setVisibility(View.VISIBLE);
                ll_pk_pro.setVisibility(View.GONE);
                rl_pk_percent.setVisibility(View.GONE);

            }
        } else {
            ll_home_pkview.setVisibility(View.GONE);
        }
    }


    /**
     * Only a binding value of exactly 1 opens the hospital screen. Any other value sends the
     * "first_bind" broadcast and shows a "please bind first" toast.
     */
    @OnClick(R.id.ll_hos_detail)
    public void hosDetail() {
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            sendFirstBindBroadcast(getContext());
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            MobclickAgent.onEvent(getContext(), "ACTION_HOSPITAL");
            Intent i = HealthBookNavigator.myHospitalIntent(getContext());
            getContext().startActivity(i);
        }
    }

    @OnClick(R.id.ll_hos_order)
    public void hosAppointment() {
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {

            sendFirstBindBroadcast(getContext());
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            Intent in = new Intent(getContext(), AppointmentHospitalActivity.class);
            getContext().startActivity(in);
        }
    }

    @OnClick(R.id.ll_hos_report)
    public void hosReport() {
        // Same binding rule as hosDetail, but without the "first_bind" broadcast; hosPay below
        // behaves the same way.
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            Intent in = new Intent(getContext(), ReportActivity.class);
            getContext().startActivity(in);
        }
    }

    @OnClick(R.id.ll_hos_pay)
    public void hosPay() {
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            Intent in = new Intent(getContext(), PayForHosActivity.class);
            getContext().startActivity(in);
        }
    }

    /**
     * Sends an implicit broadcast with action "first_bind" to whichever receivers registered for
     * it.
     */
    private static void sendFirstBindBroadcast(final Context context) {
        Intent mIntent = new Intent();
        mIntent.setAction("first_bind");
        context.sendBroadcast(mIntent);
    }


    @OnClick(R.id.home_pregnant_rl)
    public void clickPregnantAction() {
        Intent i = new Intent(getContext(), StateForAfPregnantActivity.class);
        getContext().startActivity(i);
    }

    @OnClick(R.id.home_service_bind_text_pre)
    public void clickPreTextAction() {
        // Looks up the item whose title matches the text currently shown; the next-text handler
        // below works the same way.
        openHealthKnowledgeByTitle(mHealthPreText.getText().toString().trim());
    }

    @OnClick(R.id.home_service_bind_text_next)
    public void clickNextTextAction() {
        openHealthKnowledgeByTitle(mHealthNextText.getText().toString().trim());
    }

    @OnClick(R.id.ll_rumour_right)
    public void roumourright() {
        // The "right" answer: it stores the rumour id so setRumours shows the answer next time,
        // sends "1" to the presenter, then reveals the verdict tag at once.
        MobclickAgent.onEvent(getContext(), "ACTION_RUMOUR");
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        String key = cityName + "RUMOURS";
        SpUtils.put(getContext(), key, currentRumour.getId());
        voteHelper.loadRumourList(getContext(), currentRumour.getId(), "1");
        ll_rumour_vote.setVisibility(View.GONE);
        ll_rumour_answer.setVisibility(View.VISIBLE);
        iv_rumour_tag.setVisibility(View.VISIBLE);
        if ("1".equals(currentRumour.getResult())) {
            iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_truth));
        } else {
            iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_fake));
        }
    }

    @OnClick(R.id.ll_rumour_wrong)
    public void roumourwrong() {
        MobclickAgent.onEvent(getContext(), "ACTION_RUMOUR");
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        String key = cityName + "RUMOURS";
        SpUtils.put(getContext(), key, currentRumour.getId());
        // The "wrong" answer differs from roumourright only in sending "0"; the tag shown still
        // depends on the rumour's own result, not on the user's choice.
        voteHelper.loadRumourList(getContext(), currentRumour.getId(), "0");
        ll_rumour_vote.setVisibility(View.GONE);
        ll_rumour_answer.setVisibility(View.VISIBLE);
        iv_rumour_tag.setVisibility(View.VISIBLE);
        if ("1".equals(currentRumour.getResult())) {
            iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_truth));
        } else {
            iv_rumour_tag.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_home_rumor_fake));
        }
    }

    @OnClick(R.id.ll_rumour_answer)
    public void roumourDetail() {
        MobclickAgent.onEvent(getContext(), "ACTION_RUMOUR");
        // Opens the rumour's detail through its URL scheme and parameter; it needs currentRumour
        // to be set.
        LinkRouter.routeWithParams(getContext(), currentRumour.getUrlScheme(), currentRumour.getUrlParam());
    }

    @OnClick(R.id.ll_past_rumour)
    public void pastroumour() {
        MobclickAgent.onEvent(getContext(), "ACTION_RUMOUR");
        Intent intent = new Intent(getContext(), PastRumourActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.ll_pk_click)
    public void pkdetail() {
        MobclickAgent.onEvent(getContext(), "ACTION_PK");
        // Opens the poll detail through its URL scheme; it needs currentPk to be set.
        LinkRouter.routeWithParams(getContext(), currentPk.getUrlScheme(), currentPk.getUrlParam());
    }

    @OnClick(R.id.ll_pk_right)
    public void pkrightAction() {
        // Records the id first so a later setPkList shows results, then sends choice "1" for A.
        MobclickAgent.onEvent(getContext(), "ACTION_PK");
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        String key = cityName + "VOTEPKS";
        SpUtils.put(getContext(), key, currentPk.getId());
        ll_pk_vote.setVisibility(View.GONE);
        ll_pk_pro.setVisibility(View.VISIBLE);
        rl_pk_percent.setVisibility(View.VISIBLE);

        voteHelper.loadPkList(getContext(), currentPk.getId(), "1");

        //计算显示的百分比
        pkCountA++;
        // The user's own vote is added locally. Example: A = 3, B = 1 becomes A = 4, so 5 total,
        // ratio 0.2, shown as "80.00%" and "20.00%".
        int pktotal = pkCountA + pkCountB;
        tv_pk_num.setText("参与人数：" + (pktotal) + "人");

        if (pktotal > 0) {
            // This follows the same ratio and weight rules as setPkList, using the updated counts.
            float pk_total_f = (float) pkCountB / (float) (pktotal);
            if (pk_total_f == 0 | pk_total_f == 1) {
                tv_right_per.setText(wholePercentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                tv_wrong_per.setText(wholePercentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());

            } else {
                tv_right_per.setText(percentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                tv_wrong_per.setText(percentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());
            }


            //计算进度条占的比例
            LinearLayout.LayoutParams linearParams_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT, pk_total_f);
            v_pk_right.setLayoutParams(linearParams_ll); //使控件按照设置的比例显示

            LinearLayout.LayoutParams linearParams_view = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT, (1 - pk_total_f));

            linearParams_view.setMarginStart(6);
            v_pk_wrong.setLayoutParams(linearParams_view); //使控件按照设置的比例显示

        }
    }

    @OnClick(R.id.ll_pk_wrong)
    public void pkwrongAction() {
        MobclickAgent.onEvent(getContext(), "ACTION_PK");
        String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        String key = cityName + "VOTEPKS";
        SpUtils.put(getContext(), key, currentPk.getId());
        ll_pk_vote.setVisibility(View.GONE);
        ll_pk_pro.setVisibility(View.VISIBLE);
        rl_pk_percent.setVisibility(View.VISIBLE);
        // Choice "2" stands for B here, while the A handler sends "1".
        voteHelper.loadPkList(getContext(), currentPk.getId(), "2");

        //计算显示的百分比
        pkCountB++;
        // Example: A = 3, B = 1 becomes B = 2, so 5 total, ratio 0.4, shown as "60.00%" and
        // "40.00%".
        int pktotal = pkCountA + pkCountB;


        tv_pk_num.setText("参与人数：" + (pktotal) + "人");
        if (pktotal > 0) {
            float pk_total_f = (float) (pkCountB) / (float) pktotal;
            if (pk_total_f == 0 | pk_total_f == 1) {
                tv_right_per.setText(wholePercentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                tv_wrong_per.setText(wholePercentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());

            } else {
                tv_right_per.setText(percentFormat.format(100 - (pk_total_f * 100)) + "%支持" + currentPk.getaReason());
                tv_wrong_per.setText(percentFormat.format(pk_total_f * 100) + "%支持" + currentPk.getbReason());
            }

            //计算进度条占的比例
            LinearLayout.LayoutParams linearParams_ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT, pk_total_f);
            v_pk_right.setLayoutParams(linearParams_ll); //使控件按照设置的比例显示

            LinearLayout.LayoutParams linearParams_view = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT, (1 - pk_total_f));
            linearParams_view.setMarginStart(6);
            v_pk_wrong.setLayoutParams(linearParams_view); //使控件按照设置的比例显示
        }
    }

    /**
     * 打开指定标题的健康资讯
     */
    private void openHealthKnowledgeByTitle(String title) {
        // Linear search by exact title; position ends up equal to the list size when nothing
        // matches.
        if (healthKnowledgeList == null || healthKnowledgeList.size() == 0) {
            return;
        }
        int position = 0;
        if (title != null) {
            for (HealthKlgModule.data data : healthKnowledgeList) {
                if (title.equals(data.getTitle())) {
                    break;
                }
                position++;
            }
            // Example: three items and no match leave position 3, so nothing opens; a null title
            // also opens nothing.
            if (position < healthKnowledgeList.size()) {
                Intent i = HealthBookNavigator.healthKnowledgeIntent(getContext(), healthKnowledgeList.get(position));
                getContext().startActivity(i);
            }
        }
    }

    @OnClick(R.id.home_service_bind_layout_health)
    public void gotoScoreAction() {
        getContext().startActivity(new Intent(getContext(), HealthKlgActivity.class));

    }

    /**
     * Makes the bind card visible and passes the hospital user data to it for display.
     */
    public void setUserInfo(HosuserInfoData hosuserInfoData) {
        mHomeBindView.setVisibility(View.VISIBLE);
        mHomeBindView.bindHospitalData(hosuserInfoData);
    }

    public void setPickVideos(List<PickVideoData> list) {
        List<PickVideoData> pickVideoDataList = new ArrayList<>();
        // More than two videos: only the first two are used. Otherwise the given list is used as
        // is; it must be non-null.
        if (list.size() > 2) {
            pickVideoDataList.add(list.get(0));
            pickVideoDataList.add(list.get(1));
        } else {
            pickVideoDataList = list;
        }
        // An empty list hides the forum section, but an empty adapter is still set.
        if (list.size() <= 0) {
            mForumView.setVisibility(View.GONE);
        }
        VideoGridAdapter adapter = new VideoGridAdapter(getContext(), pickVideoDataList);
        mForumRecyclerView.setAdapter(adapter);
    }

    public void setMoreVideos(List<PickVideoData> list) {
        List<PickVideoData> pvdList = new ArrayList<>();
        // "无锡" users get the binding check and no family section; others get the family section
        // and the bind bar is hidden, with any timer stopped.
        String bindCity = UserManager.getInstance(getContext()).getUserInfo().getCityName();
        if (!TextUtils.isEmpty(bindCity) && bindCity.startsWith("无锡")) {
            getBinding();
            mFamilyView.setVisibility(GONE);
        } else {
            mBindingll.setVisibility(GONE);
            mFamilyView.setVisibility(VISIBLE);
            if (bindCountDownTimer != null) {
                bindCountDownTimer.cancel();
            }
        }
        // Only the first video is shown; an empty list hides the family section.
        if (list.size() > 0) {
            pvdList.add(list.get(0));
        } else {
            mFamilyView.setVisibility(GONE);
        }
        LiveListAdapter adapter = new LiveListAdapter(getContext(), pvdList);
        mFamilyRv.setAdapter(adapter);
    }

    public void setTools(List<ToolData> toolDataList) {
        List<ToolData> sub = new ArrayList<>();
        //最多只三个工具
        if (toolDataList.size() >= 3) {
            // Keeps at most three tools so that, with the "more" tile, the row fills the four grid
            // columns.
            sub.add(toolDataList.get(0));
            sub.add(toolDataList.get(1));
            sub.add(toolDataList.get(2));
        } else {
            sub.addAll(toolDataList);
        }
        //工具的更多
        ToolData moreTool = new ToolData();
        // The icon is stored as the drawable resource id turned into a string, not a URL.
        moreTool.setIcon(String.valueOf(R.drawable.home_tool_more));
        moreTool.setName(getContext().getString(R.string.home_type_tools));
        sub.add(moreTool);
        // The shared click listener is attached to the adapter, so each tile, the "more" tile
        // included, goes through toolItemClickListener.
        ToolPagerAdapter adapter = new ToolPagerAdapter(getContext(), sub);
        adapter.setOnToolClickListener(toolItemClickListener);
        mTypeRecycler.setAdapter(adapter);
    }

    /**
     * Created when the view is constructed, since field initializers run before the constructor
     * body, so it exists before setTools is called.
     */
    private ToolPagerAdapter.ToolClickListener toolItemClickListener = new ToolPagerAdapter
            .ToolClickListener() {
        @Override
        public void onToolClick(final ToolData toolData) {
            // A tool whose scheme ActivityUtils.isEmpty treats as empty opens the full tools list;
            // otherwise LinkRouter routes by scheme, passing the tool's name and icon.
            if (ActivityUtils.isEmpty(toolData.getUrlScheme())) {
                Intent intent = new Intent(getContext(), ToolsActivity.class);
                getContext().startActivity(intent);
            } else {
                LinkRouter.route(getContext(), toolData.getUrlScheme(), toolData.getName(), toolData.getIcon());
            }
        }
    };

    @OnClick(R.id.home_forum_layout_more)
    public void moreForumAction() {
        MobclickAgent.onEvent(getContext(), "forum_article_more");
        getContext().startActivity(new Intent(getContext(), PregnantForumActivity.class));
    }

    @OnClick(R.id.home_forum_layout_last)
    public void morelastForumAction() {
        MobclickAgent.onEvent(getContext(), "forum_article_last");
        // Opens the shared detail screen for past live sessions, using title, subtitle, activity
        // title and a "code" of "livehis" as extras.
        Intent in = new Intent(getContext(), DoctorSpecialDetailActivity.class);
        in.putExtra("title", "往期直播");
        in.putExtra("subtitle", "孕期知识早知道，快来看吧～");
        in.putExtra("actTitle", "孕妇讲堂");
        in.putExtra("code", "livehis");
        getContext().startActivity(in);
    }

    @OnClick(R.id.home_family_more)
    public void moreFamilyAction() {
        MobclickAgent.onEvent(getContext(), "ACTION_FAMILY");
        // Opens the live list with code "familylive" and the given title.
        final Intent mIntent = new Intent(getContext(), DoctorLiveActivity.class);
        mIntent.putExtra("code", "familylive");
        mIntent.putExtra("title", "亲子课堂");
        getContext().startActivity(mIntent);
    }

    @OnClick(R.id.home_family_last)
    public void morelastFamAction() {
        MobclickAgent.onEvent(getContext(), "ACTION_FAMILY_LAST");
        // Uses the same detail screen as the forum history button, but with code "familyhis" and
        // its own subtitle.
        Intent in = new Intent(getContext(), DoctorSpecialDetailActivity.class);
        in.putExtra("title", "往期直播");
        in.putExtra("actTitle", "亲子课堂");
        in.putExtra("code", "familyhis");
        in.putExtra("subtitle", "育儿知识轻松学，快来看吧～");
        getContext().startActivity(in);
    }
}
