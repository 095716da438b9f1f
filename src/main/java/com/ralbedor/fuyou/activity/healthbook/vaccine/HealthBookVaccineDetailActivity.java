/*
 * Shows one vaccine item from the "object" extra and lets the user record or clear the date it was
 * given. Labels show must versus optional, free versus paid, and given versus not given, the last
 * decided by whether getFinish is empty. A year-month-day picker, limited to dates between a fixed
 * lower bound and the moment the screen was created, supplies the date. Confirming a date stores
 * it on the item, marks it given and submits item, id and date through VaccineSubmitPresenter.
 * Tapping the status while a date is set clears it and submits instead. Submission errors come
 * back through showSubmitError as a toast.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook2.VaccineSubmitPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineMessageView;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class HealthBookVaccineDetailActivity extends BaseToolBarActivity implements HealthBookVaccineMessageView {
    @BindView(R.id.health_book_vaccine_detail_text_name)
    TextView mNameText;
    @BindView(R.id.health_book_vaccine_detail_text_must)
    TextView mMustText;
    @BindView(R.id.health_book_vaccine_detail_text_free)
    TextView mFreeText;
    @BindView(R.id.health_book_vaccine_detail_text_pay)
    TextView mPayText;
    @BindView(R.id.health_book_vaccine_detail_image_status)
    ImageView mStatusImage;
    @BindView(R.id.health_book_vaccine_detail_text_status)
    TextView mStatusText;
    @BindView(R.id.health_book_vaccine_detail_text_time)
    TextView mTimeText;
    @BindView(R.id.health_book_vaccine_detail_text_avid_disease)
    TextView mAvoidDiseaseText;
    @BindView(R.id.health_book_vaccine_detail_text_age)
    TextView mAgeText;
    @BindView(R.id.health_book_vaccine_detail_text_introduce)
    TextView mIntroduceText;
    private TimePickerView timePicker;
    private HealthBookVaccineTimeBean vaccine;
    private VaccineSubmitPresenter statusPresenter;
    /**
     * Stays -1 when the "id" extra is absent, and goes to the presenter unchanged.
     */
    private int vaccineId = -1;
    Calendar selectedDate = Calendar.getInstance();
    Calendar minDate = Calendar.getInstance();
    /**
     * Left at the time of creation, so the picker cannot offer a date later than when the screen
     * opened.
     */
    Calendar maxDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_vaccine_detail);
        //绑定view，包括绑定点击事件
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "疫苗详情");
        // Calendar months count from 0, so month 0 is January; these fix the picker's initial date
        // and lower bound.
        selectedDate.set(2017, 0, 1);
        minDate.set(2000, 0, 1);
        // The picker is built before the intent is checked. Both handlers that show it return
        // while vaccine is null, so the callback only runs once vaccine and statusPresenter are
        // set.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                //设置时间
                String timeString = formatDate(date);
                mTimeText.setText(timeString);
                // The item is updated before submitting, so a later status tap sees a date and
                // takes the clearing branch.
                vaccine.setFinish(timeString);
                mStatusImage.setImageResource(R.drawable.hospital_list_checked);
                mStatusText.setText("已接种");
                statusPresenter.submitVaccine(HealthBookVaccineDetailActivity.this, vaccineId, vaccine, timeString);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate).build();
        Serializable serializable = getIntent().getSerializableExtra("object");
        // On a missing or wrong-typed extra, vaccine stays null and the presenter is never
        // created, so both click handlers do nothing.
        if (serializable == null || !(serializable instanceof HealthBookVaccineTimeBean)) return;
        vaccineId = getIntent().getIntExtra("id", -1);
        vaccine = (HealthBookVaccineTimeBean) serializable;
        mNameText.setText(vaccine.getName());
        //非必须和必须两种状态
        if (vaccine.getIsMust() == 1) {
            mMustText.setVisibility(View.VISIBLE);
        } else {
            mMustText.setVisibility(View.GONE);
        }
        //免费和自费两种状态
        if (vaccine.getIsFree() == 1) {
            mFreeText.setVisibility(View.VISIBLE);
            mPayText.setVisibility(View.GONE);
        } else {
            mFreeText.setVisibility(View.GONE);
            mPayText.setVisibility(View.VISIBLE);
        }
        //接种和未接种两种状态
        String finishTime = vaccine.getFinish();
        // isEmpty treats both null and "" as not given.
        if (TextUtils.isEmpty(finishTime)) {
            mStatusImage.setImageResource(R.drawable.hospital_list_unchecked);
            mStatusText.setText("未接种");
        } else {
            mStatusImage.setImageResource(R.drawable.hospital_list_checked);
            mStatusText.setText("已接种");
            mTimeText.setText(finishTime);
        }
        mAvoidDiseaseText.setText(vaccine.getReason());
        mIntroduceText.setText(vaccine.getTheory());
        mAgeText.setText(vaccine.getGroupName());
        mNameText.setText(vaccine.getName());
        statusPresenter = new VaccineSubmitPresenter(this);
    }

    @OnClick(R.id.health_book_vaccine_detail_layout_status)
    public void statusChickAction() {
        if (vaccine == null) return;
        // A recorded date means the tap clears it; otherwise the tap asks for one.
        if (!TextUtils.isEmpty(vaccine.getFinish())) {
            vaccine.setFinish(null);
            mTimeText.setText(null);
            mStatusImage.setImageResource(R.drawable.hospital_list_unchecked);
            mStatusText.setText("未接种");
            // Sends the four-character string "null" as the date, not a null reference.
            statusPresenter.submitVaccine(this, vaccineId, vaccine, "null");
        } else {
            // Status changes only when a date is confirmed in onTimeSelect; dismissing the picker
            // leaves the item as it was.
            timePicker.show();
        }
    }

    @OnClick(R.id.health_book_vaccine_detail_layout_time)
    public void timePickerAction() {
        if (vaccine == null) return;
        timePicker.show();
    }

    @Override
    public void showSubmitError(String msg) {
        showToast(msg);
    }
}
