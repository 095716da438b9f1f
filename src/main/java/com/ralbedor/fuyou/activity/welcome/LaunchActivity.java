/*
 * Acts as the splash screen: it picks the screen that comes next and keeps the user here until
 * that choice is made and a display countdown has run. On first open it goes straight to the
 * app-choice screen. Otherwise it replays a saved login through the presenter and asks for
 * advertisements. The presenter answers through the AdvertisementView callbacks, which set
 * nextIntent, while the countdown sets timeUp. jumpToNext leaves only once nextIntent is set, the
 * activity is not finishing and no ad was clicked, so in the login paths whichever of the two
 * finishes later triggers the move.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.presenter.MainPresenter;
import com.ralbedor.fuyou.controller.ConsultIMController;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.view.AdvertisementView;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.SerializableMap;
import com.prirenia.basictools.utils.PermissionsChecker;
import com.prirenia.basictools.utils.UncaughtExceptionHandler;
import com.prirenia.basictools.utils.SpUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

@Route(path = "/app/LaunchActivity")
public class LaunchActivity extends BaseToolBarActivity implements AdvertisementView {

    /**
     * The three views are filled in by LaunchActivity_ViewBinding during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.launch_layout_welcome)
    View mWelcomeView;
    @BindView(R.id.launch_image_ad)
    ImageView mAdImage;
    @BindView(R.id.launch_text_time_value)
    TextView mTimeText;

    private PermissionsChecker permissionsChecker;

    private MainPresenter launchPresenter;
    /**
     * countDownTimer is the timer jumpToNext cancels and the one the error paths end early by
     * calling onFinish directly; showAdvertisements replaces it.
     */
    private CountDownTimer countDownTimer, secondaryTimer;

    private String adUrl, adId;

    /**
     * Read with a default of true, so a missing entry counts as a first open.
     */
    private final String firstOpenKey = "leyun_first_open";
    /**
     * Destination chosen by the login callbacks; null means the choice is still pending, and
     * jumpToNext does nothing until it is set.
     */
    private Intent nextIntent = null;

    private final int defaultShowSeconds = 3;
    /**
     * Countdown length in seconds; an advertisement's show time overrides the default 3.
     */
    private int showSeconds = defaultShowSeconds;

    /**
     * Set once a countdown finishes, so a destination chosen afterwards by showConsultSig or
     * showWarning opens at once instead of waiting.
     */
    private boolean timeUp = false;
    private SerializableMap pushMessage;//推送的消息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        new UncaughtExceptionHandler(this);
        permissionsChecker = new PermissionsChecker(this);
        Intent intent = getIntent();
        // Push payload, passed on only when showConsultSig picks MainActivity.
        pushMessage = (SerializableMap) intent.getSerializableExtra("msg");
        int flags = intent.getFlags();
        // When the launch only brought an existing task forward, this copy closes at once without
        // routing or requesting anything.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            launchPresenter = new MainPresenter(this);
            boolean firstOpen = SpUtils.getBoolean(this, firstOpenKey, true);
            if (firstOpen) {
                // countDownTimer is still null here, so jumpToNext just starts ChooseAppActivity
                // and finishes.
                nextIntent = new Intent(this, ChooseAppActivity.class);
                jumpToNext();
                finish();
            } else {
                final String userName = SpUtils.getString(this, "user_name", null);
                final String userPassword = SpUtils.getString(this, "user_password", null);

                // Without saved credentials the destination is fixed to WelcomeActivity right
                // away, so callbacks that check nextIntent stop early and the countdown alone
                // decides when to leave.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPassword))
                    nextIntent = new Intent(this, WelcomeActivity.class);
                else {
                    // Auto-login with the credentials LoginActivity stored; the presenter reports
                    // back through showLoading and the other view callbacks below.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchPresenter.login(userName, userPassword, LaunchActivity.this);
                        }
                    }, 10);
                }

                // Advertisements are requested 1.5 s after creation; their answer in
                // showAdvertisements is what starts or ends the countdown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchPresenter.loadAdvertisements(LaunchActivity.this);
                    }
                }, 1500);

                // This timer (3000 ms by default) is not started here; its onFinish is called
                // directly when there is no ad, when the ad image fails, or when showError
                // arrives.
                countDownTimer = new CountDownTimer(showSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // Setting timeUp and jumping under the same lock pairs with the checks in
                        // showConsultSig and showWarning, so a destination set around the same
                        // moment is not missed.
                        synchronized (LaunchActivity.this) {
                            timeUp = true;
                            jumpToNext();
                        }
                    }
                };
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an ad link ends the countdown at once, because jumpToNext skipped the
        // move while adClicked was set.
        if (adClicked) {
            adClicked = false;
            countDownTimer.onFinish();
        }
    }

    /**
     * 跳过广告，直接跳转
     */
    @OnClick(R.id.launch_button_jump)
    public void jumpToNext() {
        // Also the skip button's handler; a finishing activity, a pending destination or an opened
        // ad each turns the call into a no-op.
        if (!isFinishing())
            if (nextIntent != null) {
                if (!adClicked) {
                    // Cancel first so a running countdown cannot call onFinish and jump again
                    // after this move.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    startActivity(nextIntent);
                    finish();
                }
            }
    }

    /**
     * Set by gotoADDetailAction when the ad link opens, cleared in onResume.
     */
    private boolean adClicked = false;

    /**
     * 展示广告信息
     */
    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> list) {
        // Only the first entry is shown; a null or empty list ends the fallback countdown at once.
        if (list != null && list.size() != 0) {
            adUrl = list.get(0).getAdvUrl();
            adId = list.get(0).getId();
            // A non-empty show time replaces the default, e.g. "5" gives a 5000 ms timer.
            if (!TextUtils.isEmpty(list.get(0).getShowTime()))
                showSeconds = Integer.parseInt(list.get(0).getShowTime());

            // Replaces the fallback timer, so jumpToNext cancels this one; it starts only after
            // the image loads.
            countDownTimer = new CountDownTimer(showSeconds * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Rounds up for display: with 3 s and about 2998 ms left, 2998/1000+1 shows 3,
                    // and 996 ms left shows 1.
                    mTimeText.setText(String.valueOf(l / 1000 + 1));
                }

                @Override
                public void onFinish() {
                    synchronized (LaunchActivity.this) {
                        timeUp = true;
                        jumpToNext();
                    }
                }
            };
            // The image load decides the rest: success reveals the ad layout and starts the
            // countdown, error leaves at once through onFinish.
            Picasso.with(this)
                    .load(list.get(0).getAdvImage())
                    .into(mAdImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            mWelcomeView.setVisibility(View.VISIBLE);
                            countDownTimer.start();
                        }

                        @Override
                        public void onError() {
                            countDownTimer.onFinish();
                        }
                    });

        } else {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void showError(String err) {
        // Any error ends the current countdown at once; with no destination yet, timeUp lets a
        // later callback do the jump.
        countDownTimer.onFinish();
    }

    @Override
    public void showConsultSig(String userToken) {
        // A destination already chosen, such as WelcomeActivity for missing credentials, wins over
        // this login result.
        synchronized (LaunchActivity.this) {
            if (nextIntent != null) {
                return;
            }
        }
        ConsultIMController.loginIM(userToken, getApplicationContext());
        // Checks in order: forced password change, then a missing city to OrgOpenActivity, then
        // stage 1 with no last period or no cycle to HomeBePregnantActivity, else MainActivity;
        // e.g. city set, stage 1, empty cycle leads to HomeBePregnantActivity.
        if (UserManager.getInstance(this).getUserInfo().needEditPassword()) {
            nextIntent = new Intent(this, PasswordEditActivity.class);
            nextIntent.putExtra("hind_back", true);
        } else {
            String mCity = UserManager.getInstance(this).getUserInfo().getCityName();
            int pregnantStage = UserManager.getInstance(this).getUserInfo().getPregnantStage();
            String lastPeriod = UserManager.getInstance(this).getUserInfo().getLastPeriod();
            String cycle = UserManager.getInstance(this).getUserInfo().getCycle();

            if (TextUtils.isEmpty(mCity)) {
                nextIntent = new Intent(this, OrgOpenActivity.class);
            } else if (pregnantStage == 1 & (TextUtils.isEmpty(lastPeriod) | TextUtils.isEmpty(cycle))) {
                nextIntent = new Intent(this, HomeBePregnantActivity.class);
            } else {
                nextIntent = new Intent(this, MainActivity.class);
                if (pushMessage != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", pushMessage);
                    nextIntent.putExtras(bundle);
                }
            }
        }
        // If the countdown already ran out while login was pending, leave now; otherwise the
        // countdown's onFinish does it.
        synchronized (LaunchActivity.this) {
            if (timeUp) {
                jumpToNext();
            }
        }
    }

    @Override
    public void showNotice(String message) {
        // Goes to WelcomeActivity immediately, without waiting for the countdown.
        nextIntent = new Intent(this, WelcomeActivity.class);
        jumpToNext();
    }

    @Override
    public void showLoading() {
        // Called after login; asks for the consult token unless a destination was already fixed.
        synchronized (LaunchActivity.this) {
            if (nextIntent != null)
                return;
        }
        launchPresenter.loadConsultSig();
    }

    @Override
    public void showWarning(String str) {
        synchronized (LaunchActivity.this) {
            // Unlike showConsultSig, this overwrites any earlier destination and tells
            // WelcomeActivity the login did not succeed.
            nextIntent = new Intent(this, WelcomeActivity.class);
            nextIntent.putExtra("login_success", false);
            if (timeUp) {
                jumpToNext();
            }
        }
    }

    /**
     * 广告点击事件
     */
    @OnClick(R.id.launch_image_ad)
    public void gotoADDetailAction() {
        // The click is counted with the ad id even without a link; only a non-empty link sets
        // adClicked, which holds the jump until onResume.
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_id", adId);
        MobclickAgent.onEvent(this, "LaunchAD", map);
        if (!TextUtils.isEmpty(adUrl)) {
            adClicked = true;
            LinkRouter.routeWithParams(this, adUrl, "");
        }
    }
}
