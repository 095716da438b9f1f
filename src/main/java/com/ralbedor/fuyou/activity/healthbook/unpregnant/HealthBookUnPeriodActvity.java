/*
 * Records a menstruation flag, the isRoommate flag and a body temperature for a day picked on a
 * month calendar, and saves them through a presenter. onCreate asks the presenter for the current
 * month's records, and showList stores them in a cache. onDateSelected reads that cache to preset
 * the two switch images and the temperature field. The switch images themselves hold the yes/no
 * state, which is read back by comparing drawables. submitAction checks the temperature, fills the
 * shared recordBean and asks the presenter to save. hideLoading then confirms the save and opens
 * the chart screen.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantCheckPresenter;
import com.ralbedor.fuyou.widget.basecalendar.OnDateSelectListener;
import com.ralbedor.fuyou.widget.basecalendar.month.MonthCalendarView;
import com.ralbedor.fuyou.widget.basecalendar.schedule.ScheduleLayout;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantCheckView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthBookUnPeriodActvity extends BaseToolBarActivity implements OnDateSelectListener, HealthBookUnPregnantCheckView {
    @BindView(R.id.health_book_unperiod_scheduleLayout)
    ScheduleLayout mScheduleLayout;
    @BindView(R.id.health_book_unperiod_text_time)
    TextView mTitleText;
    @BindView(R.id.mcvCalendar)
    MonthCalendarView mcvCalendar;
    @BindView(R.id.rlScheduleList)
    LinearLayout rlScheduleList;
    @BindView(R.id.health_book_unperiod_image_menstruation)
    ImageView mPeriodImage;
    @BindView(R.id.health_book_unperiod_image_love)
    ImageView mLoveImage;
    @BindView(R.id.health_book_unperiod_image_last_month)
    ImageView mLastImage;
    @BindView(R.id.health_book_unperiod_image_next_month)
    ImageView mNextImage;
    @BindView(R.id.health_book_unperiod_button_submit)
    Button mSubmitBtn;
    @BindView(R.id.health_book_unperiod_item_temperature)
    EditText mTempItemView;

    /**
     * Created in onCreate with this activity as its view; it answers through showList,
     * showMessage, hideLoading and showWarning.
     */
    UnPregnantCheckPresenter presenter;
    /**
     * The day last picked, rewritten by onDateSelected into yyyy-MM-dd and compared with each
     * record's date.
     */
    String selectedDate = "";
    int selectedCount = 0;
    int pageCount = 0;

    /**
     * Holds the month loaded in onCreate. Only a non-empty list from showList replaces it, so it
     * stays empty if nothing came back.
     */
    List<HealthBookUnPregnantCheckBean> records = new ArrayList<>();
    /**
     * One bean is reused for every save: onDateSelected and the switch handlers update parts of
     * it, and submitAction rewrites the date, flags and temperature before sending it.
     */
    HealthBookUnPregnantCheckBean recordBean = new HealthBookUnPregnantCheckBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_unperiod);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "经期体温记录");
        mScheduleLayout.setOnCalendarClickListener(this);
        // The title and the query below both read the calendar's current selection, so they must
        // run after initCalendar.
        mScheduleLayout.initCalendar();
        // Months from the layout start at zero, so the +1 here and in the query turns index 2 into
        // month 3.
        mTitleText.setText(mScheduleLayout.getCurrentSelectYear() + "年" + (mScheduleLayout.getCurrentSelectMonth() + 1) + "月");
        // This is the only records query, and it covers only the month shown at start.
        presenter = new UnPregnantCheckPresenter(this);
        //查询经期信息
        presenter.loadCheckList(HealthBookUnPeriodActvity.this, mScheduleLayout.getCurrentSelectYear() + "", mScheduleLayout.getCurrentSelectMonth() + 1 + "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check, menu);
        return true;
    }

    //右上角图标点击事件，跳转体温曲线
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the temperature chart for the selected month and passes the year, the one-based
        // month and a display label as strings. The super call still runs for every item, this one
        // included.
        if (item.getItemId() == R.id.check) {
            Intent intent = new Intent(HealthBookUnPeriodActvity.this, HealthBookUnPregnantChartActvity.class);
            intent.putExtra("year", mScheduleLayout.getCurrentSelectYear() + "");
            intent.putExtra("month", mScheduleLayout.getCurrentSelectMonth() + 1 + "");
            intent.putExtra("date", mScheduleLayout.getCurrentSelectYear() + "年" + (mScheduleLayout.getCurrentSelectMonth() + 1) + "月");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Paging months does nothing here; the title changes only when a date is selected.
     */
    @Override
    public void onMonthChanged(int i, int i1, int i2) {

    }

    //点击日期重新加载界面控件背景图片，初始化信息
    @Override
    public void onDateSelected(int i, int i1, int i2) {
        mTitleText.setText(i + "年" + (i1 + 1) + "月");
        // The date is built without padding, so month index 2 and day 5 give year-3-5. Parsing and
        // reformatting with yyyy-MM-dd turns it into year-03-05, the form compared with
        // getRecordDate below. If parsing fails, the unpadded text is kept.
        selectedDate = i + "-" + (i1 + 1) + "-" + i2;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(selectedDate);
            String strDate = simpleDateFormat.format(date);
            selectedDate = strDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //点击日期的时候通过点击日期查询记录情况
        recordBean.setYear(i + "");
        // Only the year and date change here; the flags and temperature in recordBean keep their
        // earlier values until submitAction rewrites them.
        recordBean.setRecordDate(selectedDate);
        // Each record before the match resets both switches and clears the temperature; the first
        // match sets them and stops the loop. With an empty cache nothing is touched, so the views
        // keep what they showed for the previous day.
        for (HealthBookUnPregnantCheckBean healthBookUnPregnantCheckBean : records) {
            if (healthBookUnPregnantCheckBean.getRecordDate().equals(selectedDate)) {
                // A flag counts as on only when it is the string "1"; null, empty or any other
                // value shows the off image.
                if ((!TextUtils.isEmpty(healthBookUnPregnantCheckBean.getIsMenstruation())) && healthBookUnPregnantCheckBean.getIsMenstruation().equals("1")) {
                    mPeriodImage.setImageResource(R.drawable.health_book_switch_yes);
                } else {
                    mPeriodImage.setImageResource(R.drawable.health_book_switch_no);
                }
                if ((!TextUtils.isEmpty(healthBookUnPregnantCheckBean.getIsRoommate())) && healthBookUnPregnantCheckBean.getIsRoommate().equals("1")) {
                    mLoveImage.setImageResource(R.drawable.health_book_switch_yes);
                } else {
                    mLoveImage.setImageResource(R.drawable.health_book_switch_no);
                }
                if (!TextUtils.isEmpty(healthBookUnPregnantCheckBean.getTemperature())) {
                    mTempItemView.setText(healthBookUnPregnantCheckBean.getTemperature());
                } else {
                    mTempItemView.setText("");
                }
                break;
            } else {
                mPeriodImage.setImageResource(R.drawable.health_book_switch_no);
                mLoveImage.setImageResource(R.drawable.health_book_switch_no);
                mTempItemView.setText("");
            }
        }
    }

    //控件点击事件，上个月
    @OnClick(R.id.health_book_unperiod_image_last_month)
    public void lastMonthAction() {
        mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() - 1);
    }

    //下个月
    @OnClick(R.id.health_book_unperiod_image_next_month)
    public void nextMonthAction() {
        mcvCalendar.setCurrentItem(mcvCalendar.getCurrentItem() + 1);
    }

    //是否是经期
    @OnClick(R.id.health_book_unperiod_image_menstruation)
    public void menstruationAction() {
        // The image is the switch state. If it shows the off drawable (matched by constant state),
        // it turns on and records "1"; anything else turns it off and records "0". submitAction
        // reads the image again, so the image decides what is saved.
        if (mPeriodImage.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.health_book_switch_no).getConstantState())) {
            mPeriodImage.setImageResource(R.drawable.health_book_switch_yes);
            recordBean.setIsMenstruation("1");
        } else {
            recordBean.setIsMenstruation("0");
            mPeriodImage.setImageResource(R.drawable.health_book_switch_no);

        }
    }

    //同房情况
    @OnClick(R.id.health_book_unperiod_image_love)
    public void loveAction() {
        // Same toggle as menstruationAction, for the isRoommate flag.
        if (mLoveImage.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.health_book_switch_no).getConstantState())) {
            mLoveImage.setImageResource(R.drawable.health_book_switch_yes);
            recordBean.setIsRoommate("1");
        } else {
            recordBean.setIsRoommate("0");
            mLoveImage.setImageResource(R.drawable.health_book_switch_no);
        }
    }

    //提交
    @OnClick(R.id.health_book_unperiod_button_submit)
    public void submitAction() {
        // The temperature must be non-empty and between 30 and 45 inclusive. Text that is not a
        // number makes parseFloat throw, which is caught and reported with a toast.
        if (!TextUtils.isEmpty(mTempItemView.getText().toString())) {
            try {
            // The non-short-circuit | parses the text twice and checks both bounds. 30 and 45
            // themselves pass, so 36.5 goes on to save while 45.1 shows the range toast.
            if (Float.parseFloat(mTempItemView.getText().toString()) > 45.0f | Float.parseFloat(mTempItemView.getText().toString()) < 30.0f) {
                showToast("超出正常体温范围！");
            } else {
                //选中记录设置年月日
                recordBean.setYear(mScheduleLayout.getCurrentSelectYear() + "");
                // The date comes from the calendar's current selection, not from selectedDate, and
                // is not padded: month index 2 and day 5 give year-3-5.
                recordBean.setRecordDate(mScheduleLayout.getCurrentSelectYear() + "-" + (mScheduleLayout.getCurrentSelectMonth() + 1) + "-" + mScheduleLayout.getCurrentSelectDay());
                //判断是否经期赋值
                if (mPeriodImage.getDrawable().getCurrent().getConstantState().equals
                        (getResources().getDrawable(R.drawable.health_book_switch_no).getConstantState())) {
                    recordBean.setIsMenstruation("0");
                } else {
                    recordBean.setIsMenstruation("1");
                }
                //同房赋值
                if (mLoveImage.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.health_book_switch_no).getConstantState())) {
                    recordBean.setIsRoommate("0");
                } else {
                    recordBean.setIsRoommate("1");
                }
                // The raw text is sent, so "36.50" is stored as typed rather than as the parsed
                // number.
                recordBean.setTemperature(mTempItemView.getText().toString());
                // Each of the view callbacks below dismisses this dialog.
                waitDialog.show("提交");
                presenter.saveCheck(this, recordBean);
            }
            } catch (NumberFormatException e) {
                showToast("请输入正确的体温！");
            }
        } else {
            showToast("请输入体温！");
        }
    }

    //记录查询完成
    @Override
    public void showList(List<HealthBookUnPregnantCheckBean> list) {
        // An empty list leaves the earlier cache in place.
        if (list.size() > 0) {
            records = list;
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String s) {
        // Closes the dialog without showing the message text.
        waitDialog.dismiss();
    }

    //记录保存成功
    @Override
    public void hideLoading() {
        // Used as the save-success callback: it confirms the save and opens the chart for the
        // selected month with the same extras as the menu action.
        waitDialog.dismiss();
        showToast("提交成功");
        Intent intent = new Intent(HealthBookUnPeriodActvity.this, HealthBookUnPregnantChartActvity.class);
        intent.putExtra("year", mScheduleLayout.getCurrentSelectYear() + "");
        intent.putExtra("month", mScheduleLayout.getCurrentSelectMonth() + 1 + "");
        intent.putExtra("date", mScheduleLayout.getCurrentSelectYear() + "年" + (mScheduleLayout.getCurrentSelectMonth() + 1) + "月");
        startActivity(intent);
    }

    @Override
    public void showWarning(String s) {
        // Closes the dialog and shows the text it was given, unlike showMessage.
        waitDialog.dismiss();
        showToast(s);
    }
}
