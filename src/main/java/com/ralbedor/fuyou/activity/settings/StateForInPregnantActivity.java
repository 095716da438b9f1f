/*
 * Lets the user set a due date, either by picking it directly or by picking a last-period date
 * that is turned into a due date 280 days later; the current choice lives only in the text of
 * mBdayText until it is submitted. onCreate shows any due date already stored in the user info.
 * Each of the two click handlers opens a TimePickerView and clamps out-of-range picks before it
 * writes the text or opens CalculateDatePopup. ResetStagePresenter receives this activity as its
 * StatusView, and showLoading and showError are the callbacks through which it closes the screen
 * or shows a message.
 */
package com.ralbedor.fuyou.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.ResetStagePresenter;
import com.ralbedor.fuyou.view.CalculateDatePopup;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.StatusView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.SpUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 孕中设置页
 */
public class StateForInPregnantActivity extends BaseToolBarActivity implements StatusView {

    @BindView(R.id.set_state_middle_text_bday)
    TextView mBdayText;
    @BindView(R.id.set_state_middle_layout_root)
    View mRootView;

    /**
     * Shared by both pickers and reset on every open: minCalendar becomes the initial selection,
     * and startCalendar to endCalendar is the selectable range, from 1 January of last year to 1
     * January six years ahead. Calendar.set(y, m, d) leaves the time-of-day fields at their
     * current values.
     */
    Calendar minCalendar = Calendar.getInstance();
    Calendar startCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();

    private boolean fromHome;
    private ResetStagePresenter presenter;
    private boolean fromMainActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_state_middle);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.set_state));

        // Both launch flags default to false when the extra is absent.
        fromHome = getIntent().getBooleanExtra("from_home", false);

        presenter = new ResetStagePresenter(this, this);

        //是否从mainact跳转过来
        fromMainActivity = getIntent().getBooleanExtra("fromMainActivity", false);

        // Runs after ButterKnife.bind, since it writes to the bound mBdayText.
        showSavedConfinementDate();

    }

    /**
     * Leaves the layout's own text in place when no due date is stored.
     */
    private void showSavedConfinementDate() {
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getConfinementDate())) {
            mBdayText.setText(userInfo.getConfinementDate());
        }
    }

    /**
     * 86,400,000 ms, declared long so that 280 days of it (24,192,000,000) does not overflow int
     * in showDueDatePopup.
     */
    private long oneDayMillis = 1000L * 3600L * 24L;//一天毫秒数

    //预产期弹窗
    private CalculateDatePopup datePopup = null;


    /**
     * Proceeds only when needHospitalBind() is true; otherwise it shows the state_set_in_unable
     * toast, which startCaculate also shows when getBinding() is 1.
     */
    @OnClick(R.id.set_state_middle_layout_bday)
    public void setPregnantBday() {
        //在未绑定后才能设置预产期
        if (!UserManager.getInstance(this).needHospitalBind()) {
            showToast(getString(R.string.state_set_in_unable));
            return;
        }

        //日期选择弹框
        String bday = mBdayText.getText().toString().trim();

        // 预产期已配置且显示在界面上
        if (!TextUtils.isEmpty(bday) && bday.contains("-")) {

        } else {
            bday = UserManager.getInstance(this).getUserInfo().getConfinementDate();
        }

        // 如果预产期未设置则取明天的日期
        if (TextUtils.isEmpty(bday)) {
            bday = DateUtils.getTomorrowDate();
        }

        // 日期选择控件
        Calendar cur = Calendar.getInstance();
        cur.setTime(new Date());
        // Only the year is read from cur, so moving it to the 1st of the month does not change the
        // result; for a current year Y the range runs from Y-1 to Y+6.
        cur.set(Calendar.DATE, 1);
        int thisYear = cur.get(Calendar.YEAR);
        minCalendar.set(2017, 0, 1);
        startCalendar.set(thisYear - 1, 0, 1);
        endCalendar.set(thisYear + 6, 0, 1);

        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // dayCount is treated as days after today. A pick of today or earlier is replaced
                // by tomorrow, and a pick more than 258 days ahead is replaced by
                // DateUtils.getDateAfter258Days(). Each replacement comes with the same warning
                // toast, so the text stays within 1 to 258 days ahead.
                int dayCount = DateUtils.getDaysFromToday(formatDate(date));
                if (dayCount <= 0) {
                    showToast(getString(R.string.warning_invalid_pregant_date));
                    mBdayText.setText(DateUtils.getTomorrowDate());
                } else if (dayCount > 258) {
                    showToast(getString(R.string.warning_invalid_pregant_date));
                    mBdayText.setText(DateUtils.getDateAfter258Days());
                } else {
                    mBdayText.setText(formatDate(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(minCalendar)
                .setRangDate(startCalendar, endCalendar)
                .build().show();
    }

    /**
     * 预产期计算
     */
    @OnClick(R.id.set_state_middle_layout_calculate)
    public void startCaculate() {
        if (1 == UserManager.getInstance(this).getUserInfo().getBinding()) {
            showToast(getString(R.string.state_set_in_unable));
            return;
        }

        //日期选择弹框
        Calendar cur = Calendar.getInstance();
        cur.setTime(new Date());
        cur.set(Calendar.DATE, 1);
        int thisYear = cur.get(Calendar.YEAR);
        minCalendar.set(2017, 0, 1);
        startCalendar.set(thisYear - 1, 0, 1);
        endCalendar.set(thisYear + 6, 0, 1);

        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate;
                try {
                    int dayCount = DateUtils.getDaysFromToday(formatDate(date));
                    strDate = formatDate(date);
                    // Accepted last-period dates run from 279 to 22 days before today. For
                    // example, a pick 10 days ago (dayCount -10) moves to 22 days ago, and one 300
                    // days ago moves to 279 days ago, with a toast in both cases.
                    if (dayCount < -279 || dayCount > -22) {// 末次月经时间有效范围：今天之前的22到279天
                        showToast("请输入有效的月经时间!");
                        if (dayCount < -279) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            calendar.add(Calendar.DATE, -279);// -279
                            // Calendar.MONTH is zero-based, hence the +1 before formatting.
                            strDate = ActivityUtils.formatYearMonthDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, -22);// -22
                            strDate = ActivityUtils.formatYearMonthDay(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
                        }
                    }
                    // The popup opens with the clamped date, not the raw pick.
                    showDueDatePopup(strDate);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(minCalendar)
                .setRangDate(startCalendar, endCalendar)
                .build().show();
    }

    /**
     * Shows CalculateDatePopup at the bottom of mRootView, seeded with the last-period date.
     * onSure receives the date the popup confirms and writes that date plus 280 days of
     * milliseconds into mBdayText; cancelling leaves the text unchanged.
     */
    private void showDueDatePopup(String lastDueDate) {
        new CalculateDatePopup(this, lastDueDate, new CalculateDatePopup.CalculateListener() {
            @Override
            public void onSure(String lastDueDate) {
                String predictDate = DateUtils.addMillisToDate(lastDueDate, 280 * oneDayMillis);
                mBdayText.setText(predictDate);
            }

            @Override
            public void onCancel() {
            }
        }).showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 跳转首页
     */
    @OnClick(R.id.set_state_middle_use)
    public void immedialtyUse() {

        //保存孕产期

        String bday = mBdayText.getText().toString();

        // The placeholder reminder string counts as no date, just like empty text.
        if (bday.equals(getString(R.string.welcome_setstate_pregnant_remind))
                || TextUtils.isEmpty(bday)) {
            showToast(getString(R.string.welcome_setstate_pregnant_init));
            return;
        }

        //校验预产期与当前时间
        try {
            // When isDateTimePassed returns false, the user sees only a warning toast.
            if (!DateUtils.isDateTimePassed(bday)) {
                showToast(getString(R.string.warning_date_before_today));
            }
        } catch (Exception e) {
            e.printStackTrace();

            SpUtils.put(this, "unlogin_pregent", "2");
            //保存当前的预产期
            UserManager.getInstance(this).setConfinementInfo(bday);
            //更新本地的预产期
            if (!UserManager.getInstance(this).isLoggedIn()) {// 如果当前未登录则直接返回上一页，同时保存配置项
                if (!fromMainActivity) {
                    Intent it1 = new Intent(this, MainActivity.class);
                    it1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(it1);
                }
                finish();
            } else {
                presenter.submitStage2(bday);
            }
        }


    }

    /**
     * Implemented as navigation: unless launched from MainActivity, it brings an existing
     * MainActivity to the front with CLEAR_TOP and SINGLE_TOP, which removes the activities above
     * it in the task instead of stacking a new copy, and then closes this screen.
     */
    @Override
    public void showLoading() {
        // 跳转到首页
        if (!fromMainActivity) {//不是从mainact跳转过来
            Intent it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
        }

        if (fromHome) {
            Intent it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            finish();
        }

        finish();
    }

    @Override
    public void showError(String errMsg) {
        // TextUtils.isEmpty also covers null, so a null or empty message falls back to the generic
        // service_err string.
        if (TextUtils.isEmpty(errMsg)) {
            showToast(getString(R.string.service_err));
        } else {
            showToast(errMsg);
        }
    }
}
