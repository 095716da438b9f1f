/*
 * Drives a top bar whose reminder text and completion icon follow the user's binding state, with
 * clicks for the profile, news, an app-switch popup and a status area that routes a user onward.
 * refreshBindRemind runs this once setStatusListener supplies a WebEventListener. For an unbound
 * user in a city starting with "无锡", it calls refreshBindStatus only while no timer is held.
 * refreshBindStatus times a 600000 ms window from a start time saved in preferences for each user
 * id, so the window survives recreating the view. The "bind_auto" preference is set true when a
 * countdown starts and false when it ends, expires or the user is bound.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.InitialHomeActivity;
import com.ralbedor.fuyou.NewsActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.WebEventListener;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;

import java.util.Date;

public class HomeTopUnBarView extends LinearLayout {
    @BindView(R.id.home_topview_unstatus_bar_text_remind)
    TextView mRemindText;
    @BindView(R.id.home_topview_unstatus_bar_image_complete)
    ImageView mCompleteImage;
    @BindView(R.id.home_topview_unstatus_bar_image_news)
    NewIconView mNewIconView;

    /**
     * Target of onPageError and onPageReload; refreshBindRemind and onFinish do nothing while it
     * is null.
     */
    private WebEventListener statusListener;

    /**
     * Prefix of the per-user preference key that holds the countdown start time.
     */
    private final String autoBindKey = "auto_bind_start_time";
    /**
     * 1000 * 60 * 10 = 600000 ms, ten minutes.
     */
    private final int autoBindDuration = 1000 * 60 * 10;
    /**
     * Stays non-null after a countdown ends or is cancelled in the bound branch; only the non-无锡
     * branch of refreshBindRemind resets it to null.
     */
    private CountDownTimer countDownTimer = null;
    @BindView(R.id.iv_change_app)
    ImageView mChangeView;

    public HomeTopUnBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_unstatus_bar, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The WebEventListener argument is the one the bar notifies.
     */
    public void setStatusListener(LocationView.OnLocationClickListener statusListener, WebEventListener errorListener) {
        this.statusListener = errorListener;
    }

    /**
     * Example: the first call stores now and runs the full 600000 ms. A call four minutes later
     * sees an elapsed time of 240000 ms and runs 360000 ms. A call after eleven minutes finds
     * elapsed >= 600000, so it shows the icon and clears bind_auto. A user with a non-zero binding
     * just gets the icon.
     */
    private void refreshBindStatus() {
        int userBinding = UserManager.getInstance(this.getContext()).getUserInfo().getBinding();
        Log.i("App", "onResume: 70=" + userBinding);
        if (userBinding != 0) {
            showCompleteIcon();
        } else {
            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            if (!TextUtils.isEmpty(cityName) && cityName.startsWith("无锡")) {
                long startTime = SpUtils.getLong(this.getContext(), autoBindKey + UserManager.getInstance(this.getContext()).getUserInfo().getId(), 0L);
                long nowTime = new Date().getTime();
                boolean validTime = true;
                // Zero is the default for an absent key, so it marks the first visit and starts
                // the window now.
                if (startTime == 0) {
                    SpUtils.put(this.getContext(), autoBindKey + UserManager.getInstance(this.getContext()).getUserInfo().getId(), nowTime);
                    startTime = nowTime;
                } else if (nowTime - startTime >= autoBindDuration) {
                    validTime = false;
                }
                Log.i("App", "onResume: validTime=" + validTime + ";startTime=" + startTime);
                if (validTime) {
                    hideCompleteIcon();
                    startCountDown(autoBindDuration - (nowTime - startTime), startTime);
                } else {
                    showCompleteIcon();
                    SpUtils.put(this.getContext(), "bind_auto", false);
                }
            }
        }
    }

    /**
     * Replaces countDownTimer with a new timer for mills ms. It is reached only through
     * refreshBindRemind while countDownTimer is null, so no earlier timer is held at that point.
     */
    private void startCountDown(long mills, long startTime) {
        countDownTimer = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // With a listener set, clear bind_auto, ask the listener to reload, show the icon
                // and reset the reminder to home_bind_status, the text that openStatusSelectAction
                // checks for.
                if (null != statusListener) {
                    SpUtils.put(getContext(), "bind_auto", false);
                    statusListener.onPageReload();
                    showCompleteIcon();
                    mRemindText.setText(getContext().getString(R.string.home_bind_status));
                }
            }
        };
        // The listener hears onPageError before the timer starts; the waiting message then
        // replaces the reminder.
        if (null != statusListener) {
            statusListener.onPageError();
        }
        SpUtils.put(this.getContext(), "bind_auto", true);
        mRemindText.setText("需要5～10分钟完成认证，请耐心等待哦～");
        countDownTimer.start();
    }

    public void refreshNews() {
        mNewIconView.showPoint();
    }

    /**
     * 刷新绑定提示
     */
    public void refreshBindRemind() {
        Log.i("App", "onResume: 144");
        if (null != statusListener) {
            Log.i("App", "onResume: 147");
            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            Log.i("App", "onResume: 151=" + cityName);
            if (!TextUtils.isEmpty(cityName) && cityName.startsWith("无锡")) {
                int userBinding = UserManager.getInstance(this.getContext()).getUserInfo().getBinding();
                Log.i("App", "onResume: 154=" + userBinding);
                // A non-zero binding means bound: reset the text and icon, clear bind_auto and
                // cancel any timer, which stays assigned.
                if (userBinding != 0) {
                    //已绑定为完成
                    mRemindText.setText(getContext().getString(R.string.home_bind_status));
                    showCompleteIcon();
                    SpUtils.put(this.getContext(), "bind_auto", false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } else {
                    // A finished or cancelled timer is never nulled here, so on one bar instance
                    // an unbound 无锡 user gets one countdown until the city changes.
                    if (countDownTimer == null) {
                        refreshBindStatus();
                    }
                }
            } else {
                // Outside 无锡 the timer is cancelled and dropped, and the bar shows the bound look.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mRemindText.setText(getContext().getString(R.string.home_bind_status));
                showCompleteIcon();
                countDownTimer = null;
            }
        }
    }

    /**
     * 展示已完成的图片
     */
    public void showCompleteIcon() {
        mCompleteImage.setVisibility(View.VISIBLE);
    }

    private void hideCompleteIcon() {
        mCompleteImage.setVisibility(View.GONE);
    }

    /**
     * 点击已完成
     */
    @OnClick(R.id.home_topview_unstatus_bar_image_complete)
    public void showCompleteAction() {
        Intent intent = new Intent(this.getContext(), MyInfoActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 打开最新动态页面
     */
    @OnClick(R.id.home_topview_unstatus_bar_image_news)
    public void openNewsAction() {
        mNewIconView.onClick();
        Intent intent = new Intent(getContext(), NewsActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.home_topview_unstatus_bar_layout_status)
    public void openStatusSelectAction() {
        // Clicks act only when the reminder equals home_bind_status, the text set by the bound,
        // finished and non-无锡 paths; while the waiting message shows they do nothing.
        if (getContext().getString(R.string.home_bind_status).equals(mRemindText.getText())) {
            //进行绑定
            if (!TextUtils.isEmpty(UserManager.getInstance(getContext()).getUserInfo().getCityName())) {
                // This is an exact match on "武汉市". Other cities, or no city at all, go to
                // InitialHomeActivity.
                if (UserManager.getInstance(getContext()).getUserInfo().getCityName().equals("武汉市")) {
                    //武汉人群
                    if (UserManager.getInstance(getContext()).getUserInfo().getPregnantStage() == 1) {
                        // Pregnancy stage 1 opens HomeBePregnantActivity with from_home set to
                        // true; any other stage opens InitialHomeActivity.
                        Intent intent = new Intent(this.getContext(), HomeBePregnantActivity.class);
                        intent.putExtra("from_home", true);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(this.getContext(), InitialHomeActivity.class);
                        getContext().startActivity(intent);
                    }
                } else {
                    //其他城市
                    Intent intent = new Intent(this.getContext(), InitialHomeActivity.class);
                    getContext().startActivity(intent);
                }
            } else {
                //没有城市
                Intent intent = new Intent(this.getContext(), InitialHomeActivity.class);
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * 切换App的弹窗
     */
    PopupWindow popupWindow;

    @OnClick(R.id.iv_change_app)
    public void changeApp() {
        showChangePopup(mChangeView);
    }

    private void showChangePopup(View view) {
        // The popup is built on the first click and reused; the true argument makes it focusable,
        // and it is shown below the change-app icon.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_home_changeapp, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置PopupWindow的视图内容
            popupWindow.setContentView(popupView);
            //监听View的onClik事件
            LinearLayout ll_all = (LinearLayout) popupView.findViewById(R.id.ll_all);
            ll_all.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    App.openDownloadOrLaunch(getContext());
                }
            });
        }
        popupWindow.showAsDropDown(view);
    }
}
