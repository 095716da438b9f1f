/*
 * Shows a top bar whose reminder text and completion icon follow the user's binding state, with
 * clicks that open the profile, the news screen and an app-switch popup. refreshBindRemind is the
 * entry point: it reads cached user info from UserManager and, for an unbound user whose city name
 * starts with "无锡", hands off to refreshBindStatus. That method measures a 600000 ms window from
 * the account creation time and starts a CountDownTimer for what remains. The timer reports to the
 * WebEventListener from setStatusListener, and nothing happens until that listener is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.NewsActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.WebEventListener;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeTopPeBarView extends LinearLayout {
    @BindView(R.id.home_topview_unstatus_bar_text_remind)
    TextView mRemindText;
    @BindView(R.id.home_topview_unstatus_bar_image_complete)
    ImageView mCompleteImage;
    @BindView(R.id.home_topview_unstatus_bar_image_news)
    NewIconView mNewIconView;
    @BindView(R.id.home_topview_unstatus_bar_layout_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.iv_change_app)
    ImageView mChangeView;

    /**
     * Receives the countdown events; refreshBindRemind and onFinish do nothing while it is null.
     */
    private WebEventListener statusListener;

    /**
     * Preference key prefix; the user id is appended so each user keeps a separate start time.
     */
    private final String autoBindKey = "auto_bind_start_time";
    /**
     * 1000 * 60 * 10 = 600000 ms, the ten-minute window the countdown covers.
     */
    private final int autoBindDuration = 1000 * 60 * 10;
    /**
     * Null until the first countdown; only the non-无锡 branch of refreshBindRemind sets it back to
     * null.
     */
    private CountDownTimer countDownTimer = null;

    public HomeTopPeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout and returns this, so the binding
        // searches the bar's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_people_bar, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The WebEventListener argument becomes the target of onPageError and onPageReload.
     */
    public void setStatusListener(LocationView.OnLocationClickListener statusListener, WebEventListener errorListener) {
        this.statusListener = errorListener;
    }

    /**
     * The start time is read from preferences (0 when absent) and then replaced by the parsed
     * account createTime; if parsing throws, the stored value stays. Example: a createTime three
     * minutes ago gives an elapsed time of 180000 ms, so the timer runs 600000 - 180000 = 420000
     * ms. A createTime eleven minutes ago gives 660000 >= 600000, so the icon shows and bind_auto
     * is cleared.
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
                // The Z pattern letter expects an RFC 822 offset such as +0800 after the
                // milliseconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                try {
                    startTime = format.parse(UserManager.getInstance(getContext()).getUserInfo().getCreateTime()).getTime();
                } catch (Exception e) {
                }
                // Zero means neither preferences nor createTime gave a value, so now is stored and
                // the full window starts.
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
     * startTime is not used inside this method. Each call cancels the timer that countDownTimer
     * held before replacing it.
     */
    private void startCountDown(long mills, long startTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second, but only onFinish acts; mills is whatever is left of the window.
        countDownTimer = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // With a listener set, clear bind_auto, ask the listener to reload, show the icon,
                // hide the status layout and reset the reminder to home_bind_status.
                if (null != statusListener) {
                    SpUtils.put(getContext(), "bind_auto", false);
                    statusListener.onPageReload();
                    showCompleteIcon();
                    mRlStatus.setVisibility(View.GONE);
                    mRemindText.setText(getContext().getString(R.string.home_bind_status));
                }
            }
        };
        // The listener hears onPageError before the timer starts, and bind_auto is persisted as
        // true for the pending state.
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
        // Everything below needs a listener; without one the bar keeps its current look.
        if (null != statusListener) {
            Log.i("App", "onResume: 147");
            String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
            Log.i("App", "onResume: 151=" + cityName);
            if (!TextUtils.isEmpty(cityName) && cityName.startsWith("无锡")) {
                int userBinding = UserManager.getInstance(this.getContext()).getUserInfo().getBinding();
                Log.i("App", "onResume: 154=" + userBinding);
                // A non-zero binding counts as bound: the status layout is hidden and any timer is
                // cancelled, though the field keeps pointing at it.
                if (userBinding != 0) {
                    //已绑定为完成
                    mRlStatus.setVisibility(View.GONE);
                    mRemindText.setText(getContext().getString(R.string.home_bind_status));
                    showCompleteIcon();
                    SpUtils.put(this.getContext(), "bind_auto", false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } else {
                    // There is no check for a running timer here, so each call restarts the
                    // countdown.
                    refreshBindStatus();
                }
            } else {
                // Outside 无锡 no countdown applies, so the timer is cancelled and dropped and the
                // bar shows the bound look.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mRlStatus.setVisibility(View.GONE);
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

    PopupWindow popupWindow;

    /**
     * 切换App
     */
    @OnClick(R.id.iv_change_app)
    public void changeApp() {
        showChangePopup(mChangeView);
    }

    private void showChangePopup(View view) {
        // The popup is built on the first click and reused afterwards; the true argument makes it
        // focusable.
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
