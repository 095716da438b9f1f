/*
 * Collects a star score and a text for a consult and sends them through ConsultOperationPresenter,
 * either as a new evaluation or as a change to an existing one. onCreate reads the ids and the
 * doctor's profile from the intent, and fills in the old score and text when changing. The
 * ConsultPayView callbacks report the result. On success, a consult_state_evaluation broadcast
 * lets the listening screens reload, and the user is taken back to ConsultDoctorActivity.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.consult.ConsultPayView;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.consult.ConsultOperationPresenter;
import com.prirenia.hospitalmodule.util.RatingBarView;
import com.squareup.picasso.Picasso;

/**
 * Evaluates a finished consult: stars and a text about the doctor. Without an "id" extra a new
 * evaluation of the consult "consult_consult_id" with doctor "consult_doctor_id" is added; with
 * one, that evaluation (shown from "consult_evaluation_star" and "consult_evaluation_content") is
 * changed. The doctor's profile comes in the same extras as for the chat.
 */
public class ConsultEvaluationActivity extends BaseToolBarActivity implements ConsultPayView {

    @BindView(R2.id.consult_evaluation_image_header)
    ImageView mHeadImage;
    @BindView(R2.id.consult_evaluation_text_name)
    TextView mNameText;
    @BindView(R2.id.consult_evaluation_text_level)
    TextView mLevelText;
    @BindView(R2.id.consult_evaluation_text_hospital)
    TextView mHospitalText;
    @BindView(R2.id.consult_evaluation_text_skilful)
    TextView mSkilfulText;
    @BindView(R2.id.consult_evaluation_rating)
    RatingBarView mRatingBar;
    @BindView(R2.id.consult_evaluation_edit_content)
    EditText mContentEdit;

    /**
     * The evaluation being changed; empty for a new one.
     */
    private String evaluationId;
    /**
     * Used only for a new evaluation, together with doctorId.
     */
    private String consultId;
    private String doctorId;
    private ConsultOperationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_evaluation);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "评价");

        Intent intent = getIntent();
        // A missing extra leaves null, which TextUtils.isEmpty treats like an empty string, so
        // both mean a new evaluation.
        evaluationId = intent.getStringExtra("id");
        consultId = intent.getStringExtra("consult_consult_id");
        doctorId = intent.getStringExtra("consult_doctor_id");

        String header = intent.getStringExtra("consult_doctor_header");
        // Without a picture address, the layout's own image stays.
        if (!TextUtils.isEmpty(header)) {
            Picasso.with(this).load(header).transform(new CircleTransform()).into(mHeadImage);
        }
        mNameText.setText(intent.getStringExtra("name"));
        mLevelText.setText(intent.getStringExtra("consult_doctor_level"));
        mHospitalText.setText(intent.getStringExtra("consult_hospital") + " " + intent.getStringExtra("consult_department"));
        String skilful = intent.getStringExtra("consult_skilful");
        // An empty or missing skill shows a fixed placeholder instead of a blank label.
        mSkilfulText.setText(TextUtils.isEmpty(skilful) ? "暂无擅长" : "擅长：" + skilful);

        // Only an existing evaluation fills in the old values; a new one keeps the layout's
        // defaults. A stored 4.5 shows 4 stars, and a missing score shows 0.
        if (!TextUtils.isEmpty(evaluationId)) {
            // The score may be fractional; the stars show its whole part.
            mRatingBar.setStar((int) intent.getDoubleExtra("consult_evaluation_star", 0), false);
            mContentEdit.setText(intent.getStringExtra("consult_evaluation_content"));
        }
        presenter = new ConsultOperationPresenter(this);
    }

    @OnClick(R2.id.consult_evaluation_button_submit)
    public void submitAction() {
        int star = mRatingBar.getStar();
        // The score is checked before isFastClick, so a tap with no stars always gets the hint.
        if (star == 0) {
            showToast("请先给医生评分");
            return;
        }
        // Taps that ClickUtils.isFastClick flags are dropped before any dialog or request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String content = mContentEdit.getText().toString();
        waitDialog.show(getString(R.string.loading));
        // The score goes as text, so 4 stars become "4", and the text may be empty. Without
        // evaluationId a new evaluation is submitted; otherwise closeConsult is given that
        // evaluation's id.
        if (TextUtils.isEmpty(evaluationId)) {
            presenter.submitConsultAction(consultId, doctorId, "" + star, content);
        } else {
            presenter.closeConsult(evaluationId, "" + star, content);
        }
    }

    /**
     * Saved: the consult lists learn of it, and the user goes back to the doctor list.
     */
    @Override
    public void onPaySuccess() {
        waitDialog.dismiss();
        // Both ConsultDoctorActivity and ConsultDoctorDetailActivity listen for this action and
        // reload.
        sendBroadcast(new Intent("consult_state_evaluation"));
        showToast("评价成功");

        Intent intent = new Intent(this, ConsultDoctorActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing ConsultDoctorActivity in the task is brought
        // forward and the screens above it are closed, instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFail(String message) {
        // The screen stays open with the entered values, so the user can submit again.
        waitDialog.dismiss();
        showToast(message);
    }
}
