/*
 * Lets a general user enter height in centimetres and weight in kilograms, and keeps a BMI field
 * filled from them as either value changes. It then submits that BMI through ResetStagePresenter.
 * The height and weight watchers recompute from both views on every edit, so the BMI shown follows
 * the latest pair or is empty. submit sends only the BMI string, and showLoading then returns to
 * MainActivity.
 */
package com.ralbedor.fuyou.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.ResetStagePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.StatusView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.text.DecimalFormat;

/**
 * 状态设置
 */
public class StateForPeopleActivity extends BaseToolBarActivity implements StatusView {

    @BindView(R.id.state_for_people_height)
    HealthBookDetailItemView mHeightItemView;
    @BindView(R.id.state_for_people_weight)
    HealthBookDetailItemView mWeightItemView;
    @BindView(R.id.state_for_people_bmi)
    HealthBookDetailItemView mBMIItemView;
    @BindView(R.id.set_state_people_use)
    Button mBtn;
    private boolean fromMainActivity;

    private ResetStagePresenter presenter;

    private boolean fromHome;
    private boolean fromPeriod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_for_people);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, "大众");

        fromHome = getIntent().getBooleanExtra("from_home", false);

        //是否从mainact跳转过来
        fromMainActivity = getIntent().getBooleanExtra("fromMainActivity", false);

        fromPeriod = getIntent().getBooleanExtra("from_period", false);

        presenter = new ResetStagePresenter(this, this);
        /**
         * 添加监听器
         */
        mHeightItemView.addTextWatcher(heightWatcher);
        // The watcher fields are assigned when the instance is constructed, before onCreate runs,
        // so they are non-null when registered here.
        mWeightItemView.addTextWatcher(weightWatcher);
        mBMIItemView.addTextWatcher(bmiWatcher);
    }

    @OnClick(R.id.set_state_people_use)
    public void submit() {
        // An empty BMI means a field is missing or did not parse, since the watchers and
        // calculateBmi put an empty string there in those cases. The BMI text itself is what the
        // presenter receives.
        if (!TextUtils.isEmpty(mBMIItemView.getValueStr())) {
            presenter.submitStage4(mBMIItemView.getValueStr());
        } else {
            showToast("请输入身高体重！");
            return;
        }
    }

    TextWatcher heightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both values are reread from the views rather than taken from s, so this watcher and
            // weightWatcher compute the same result; if either field is empty, the BMI is cleared.
            boolean isWeightValiate = !TextUtils.isEmpty(mWeightItemView.getValueStr());
            boolean isHeightValiate = !TextUtils.isEmpty(mHeightItemView.getValueStr());
            /**
             * 同时有值才能计算
             */
            if (isWeightValiate & isHeightValiate) {
                String bmi = calculateBmi(mHeightItemView.getValueStr(), mWeightItemView.getValueStr());
                mBMIItemView.setValue(bmi);
            } else {
                mBMIItemView.setValue("");
            }
        }
    };
    /**
     * Same logic as heightWatcher, attached to the weight field.
     */
    TextWatcher weightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isWeightValiate = !TextUtils.isEmpty(mWeightItemView.getValueStr());
            boolean isHeightValiate = !TextUtils.isEmpty(mHeightItemView.getValueStr());
            /**
             * 同时有值才能计算
             */
            if (isWeightValiate & isHeightValiate) {
                String bmi = calculateBmi(mHeightItemView.getValueStr(), mWeightItemView.getValueStr());
                mBMIItemView.setValue(bmi);
            } else {
                mBMIItemView.setValue("");
            }
        }
    };
    TextWatcher bmiWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 计算bmi
     *
     * @param height 身高(cm)
     * @param weight 体重(kg)
     * @return bmi，保留两位小数
     */
    private String calculateBmi(String height, String weight) {
        /**
         * BMI=体重/(身高*身高)	结果
         * 身高单位：米
         * 体重单位：千克
         *
         * 需要将身高的单位统一
         */
        Float heightResult;
        Float weightResult;
        try {
            // Example: inputs of 170 and 65 give 1.7 m, and 65 / 2.89 is about 22.49.
            heightResult = Float.parseFloat(height) / 100.0f;//变成米
            // If either input does not parse as a float, the result is empty, as it is when a
            // height of 0 divides to Infinity.
            weightResult = Float.valueOf(Float.parseFloat(weight));
        } catch (NumberFormatException e) {
            return "";
        }
        Float temp = weightResult / (heightResult * heightResult);
        // NaN comes from 0 / 0 when both inputs are zero.
        if (temp.isInfinite() || temp.isNaN()) {
            return "";
        }
        // The ".00" pattern forces two decimals and rounds half-even by DecimalFormat default. It
        // sets no minimum integer digit, so 0.5 prints as ".50", and it uses the default locale's
        // decimal separator.
        DecimalFormat df = new DecimalFormat(".00");
        return df.format(temp);
    }

    /**
     * Unlike the pregnancy screen, this always opens MainActivity with CLEAR_TOP and SINGLE_TOP
     * and finishes, whatever launch flags were passed.
     */
    @Override
    public void showLoading() {
        Intent it1 = new Intent(this, MainActivity.class);
        it1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(it1);
        finish();
    }


    @Override
    public void showError(String errMsg) {
        // errMsg is shown as given, with no fallback for an empty message.
        showToast(errMsg);
    }
}
