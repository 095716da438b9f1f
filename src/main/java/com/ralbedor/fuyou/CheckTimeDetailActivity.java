/*
 * Loads one check stage by the checkId extra through CheckTimePresenter and shows it in showData.
 * Tapping the reminder row opens a time picker, but only once data has arrived. The picked time is
 * formatted, kept in remindTime and submitted with the stage's ids. The presenter's showLoading
 * callback then shows that time and sets a RESULT_OK intent with the stage id and the time. The
 * activity stays open.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.presenter.CheckTimePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.CheckTimeDetailModule;
import com.prirenia.basictools.mvp.view.CheckTimeDetailView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One prenatal check stage (extra checkId): its aim, stage, emphasis, notes and content, and its
 * reminder time. Picking a time saves the reminder; once saved, the time goes back to
 * CheckTimeActivity with the check id.
 */
public class CheckTimeDetailActivity extends BaseToolBarActivity implements CheckTimeDetailView {

    /**
     * Extra names used both for the incoming id and for the result that CheckTimeActivity reads.
     */
    public static final String EXTRA_CHECK_ID = "checkId";
    public static final String EXTRA_REMIND_TIME = "remindTime";

    @BindView(R.id.check_time_detail_text_title)
    TextView mTitleText;
    @BindView(R.id.check_time_detail_text_stage)
    TextView mStageText;
    @BindView(R.id.check_time_detail_text_aim)
    TextView mAimText;
    @BindView(R.id.check_time_detail_text_emphasis)
    TextView mEmphasisText;
    @BindView(R.id.check_time_detail_text_announcement)
    TextView mAnnouncementText;
    @BindView(R.id.check_time_detail_text_content)
    TextView mContentText;
    @BindView(R.id.check_time_detail_text_remind)
    TextView mRemindText;

    private CheckTimePresenter presenter;
    /**
     * Null until data arrives, and still null if the data came back null; the reminder tap does
     * nothing then.
     */
    private CheckTimeDetailModule.CheckTimeDetailData detail;
    private String checkId;
    /** The time being saved, as yyyy-MM-dd HH:mm. */
    private String remindTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_time_detail);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "产检详情");

        checkId = getIntent().getStringExtra(EXTRA_CHECK_ID);
        presenter = new CheckTimePresenter(this);
        // Passed on as given; a missing extra reaches the presenter as null.
        presenter.loadCheckTime(checkId);
    }

    @Override
    public void showData(CheckTimeDetailModule.CheckTimeDetailData data) {
        detail = data;
        if (data == null) {
            return;
        }
        mTitleText.setText(data.getAn_name());
        mStageText.setText(data.getAnte_stage());
        mAimText.setText(data.getAnte_aim());
        mEmphasisText.setText(data.getAnte_emphasis());
        mAnnouncementText.setText(data.getAnte_annoucement());
        mContentText.setText(data.getAnte_content());
        // A null or empty remind time shows the prompt to set one instead.
        mRemindText.setText(TextUtils.isEmpty(data.getRemind_time()) ? "设置提醒" : data.getRemind_time());
    }

    @OnClick(R.id.check_time_detail_layout_remind)
    public void remindAction(View view) {
        if (detail == null) {
            return;
        }
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Matches the picker below, which offers year, month, day, hour and minute but no
                // seconds.
                remindTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                // Sends the loaded stage's an_id and ua_guid, not the checkId extra.
                presenter.submitCheckTime(remindTime, detail.getAn_id(), detail.getUa_guid());
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(Calendar.getInstance())
                .build().show();
    }

    /**
     * Told when the reminder was saved.
     */
    @Override
    public void showLoading() {
        // Shows remindTime from the last pick; the picker opens only when detail is set, so detail
        // is non-null here after a submit.
        mRemindText.setText(remindTime);
        Intent data = new Intent();
        data.putExtra(EXTRA_CHECK_ID, detail.getAn_id());
        data.putExtra(EXTRA_REMIND_TIME, remindTime);
        // Only sets the result; CheckTimeActivity receives it when the user leaves this screen.
        setResult(RESULT_OK, data);
        showToast("提醒已设置");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(String info) {
        showToast(info);
    }
}
