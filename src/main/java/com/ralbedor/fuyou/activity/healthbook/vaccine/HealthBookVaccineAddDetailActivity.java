/*
 * Shows one vaccine item from the "object" extra and lets the user flip whether it is added. The
 * extras also supply the "datalist" list and an "id". The must label follows getIsMust, the pay
 * label is always shown, and the status icon and text follow isAdd. A tap on the status area flips
 * the flag on the item and on every list entry with the same code. It then builds a comma-joined
 * string of the codes of all added entries and sends it with the id to VaccineSubmitPresenter.
 * Failures come back through showSubmitError as a toast.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook2.VaccineSubmitPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineMessageView;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthBookVaccineAddDetailActivity extends BaseToolBarActivity implements HealthBookVaccineMessageView {
    @BindView(R.id.health_book_vaccine_detail_text_name)
    TextView mNameText;
    @BindView(R.id.health_book_vaccine_detail_text_must)
    TextView mMustText;
    @BindView(R.id.health_book_vaccine_detail_text_pay)
    TextView mPayText;
    @BindView(R.id.health_book_vaccine_detail_image_status)
    ImageView mStatusImage;
    @BindView(R.id.health_book_vaccine_detail_text_status)
    TextView mStatusText;
    @BindView(R.id.health_book_vaccine_detail_text_avid_disease)
    TextView mAvoidDiseaseText;
    @BindView(R.id.health_book_vaccine_detail_text_age)
    TextView mAgeText;
    @BindView(R.id.health_book_vaccine_detail_text_introduce)
    TextView mIntroduceText;
    private HealthBookVaccineTimeBean vaccine;
    /**
     * Replaced by whatever the "datalist" extra holds once a valid item has been found in
     * onCreate.
     */
    private List<HealthBookVaccineTimeBean> vaccines = new ArrayList<>();
    private VaccineSubmitPresenter statusPresenter;
    /**
     * Stays -1 when the "id" extra is absent, and is passed unchanged to the presenter.
     */
    private int vaccineId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_vaccine_adddetail);
        //绑定view，包括绑定点击事件
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "疫苗详情");
        Serializable serializable = getIntent().getSerializableExtra("object");
        Serializable serializabledata = getIntent().getSerializableExtra("datalist");
        // On a missing or wrong-typed extra the layout keeps its defaults and vaccine stays null.
        // The status tap then returns at once, before it could reach the presenter, which is never
        // created.
        if (serializable == null || !(serializable instanceof HealthBookVaccineTimeBean)) {
            return;
        }
        vaccineId = getIntent().getIntExtra("id", -1);
        vaccine = (HealthBookVaccineTimeBean) serializable;
        vaccines = (List<HealthBookVaccineTimeBean>) serializabledata;
        mNameText.setText(vaccine.getName());
        //显示自费标签
        mPayText.setVisibility(View.VISIBLE);
        //必须 有必须和非必须两种状态
        if (vaccine.getIsMust() == 1) {
            mMustText.setVisibility(View.VISIBLE);
        } else {
            mMustText.setVisibility(View.GONE);
        }
        //已添加和未添加两种状态
        boolean isAdd = vaccine.isAdd();
        if (isAdd) {
            //已添加
            mStatusImage.setImageResource(R.drawable.health_bok_vaccine_add);
            mStatusText.setText("已添加");
        } else {
            //未添加
            mStatusImage.setImageResource(R.drawable.health_bok_vaccine_unadd);
            mStatusText.setText("添加疫苗");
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
        // Icon and text are set to the opposite of the current state before the flag itself is
        // flipped below.
        if (vaccine.isAdd()) {
            //已添加
            mStatusImage.setImageResource(R.drawable.health_bok_vaccine_unadd);
            mStatusText.setText("添加疫苗");
        } else {
            //未添加
            mStatusImage.setImageResource(R.drawable.health_bok_vaccine_add);
            mStatusText.setText("已添加");
        }
        String vcode = vaccine.getCode();
        boolean addset = !vaccine.isAdd();
        vaccine.setAdd(addset);
        String addvid = "";
        for (HealthBookVaccineTimeBean bean : vaccines) {
            // Matching by code updates list entries that stand for this item even when they are
            // separate objects from vaccine. A null code matches nothing.
            if (vcode != null && vcode.equals(bean.getCode())) {
                bean.setAdd(addset);
            }
            // The whole list is scanned, so the string names every added code, each followed by a
            // comma. With codes A and C added it is "A,C,", and it is empty when none is added.
            if (bean.isAdd()) {
                addvid = addvid + bean.getCode() + ",";
            }
        }
        // Sends the full set of added codes, not just the change, together with the id from the
        // intent.
        statusPresenter.submitVaccineNote(this, vaccineId, addvid);
    }

    @Override
    public void showSubmitError(String msg) {
        showToast(msg);
    }
}
