/*
 * Loads the user's diet indicators through EatPresenter and shows blood pressure and blood sugar
 * in a header. It then passes the same data to EvaluatePresenter, whose answer fills the list
 * through EvaluateAdapter. The indicators object is kept in a field and shared: both input dialogs
 * write new values into it and call showData again, which redraws the header and asks for a fresh
 * evaluation. A wait dialog opens when loading starts. It closes on empty data, on an error, or
 * when the evaluation answers. A network failure shows a no-result view that retries on tap, and
 * an empty result shows one that does not.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.adapter.EvaluateAdapter;
import com.ralbedor.fuyou.presenter.EatPresenter;
import com.ralbedor.fuyou.presenter.EvaluatePresenter;
import com.ralbedor.fuyou.widget.BloodPressureInputDialog;
import com.ralbedor.fuyou.widget.BloodSugarInputDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.EatModule;
import com.prirenia.basictools.mvp.model.EvaluateModule;
import com.prirenia.basictools.mvp.view.EatView;
import com.prirenia.basictools.mvp.view.EvaluateView;

import java.util.List;

/**
 * 个性化饮食：reads the user's own health indicators (blood pressure, blood sugar, edema, past
 * illnesses), has them evaluated, and lists for each finding its advice and the recipes that fit.
 * A recipe opens FoodDetailActivity. The blood pressure and blood sugar rows take new values
 * (BloodPressureInputDialog, BloodSugarInputDialog), and the evaluation is made again with them.
 */
public class EatActivity extends BaseToolBarActivity implements EatView {

    @BindView(R.id.eat_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private View mIndicatorsView;
    private TextView mBloodPressureText;
    private TextView mBloodSugarText;

    private EatPresenter eatPresenter;
    private EvaluatePresenter evaluatePresenter;
    /**
     * Holds the last indicators received and is null until the first non-null showData. The two
     * input dialogs edit it in place.
     */
    private EatModule.data indicators;

    /**
     * The evaluation answers through its own view, since its list type clashes with EatView's.
     */
    private final EvaluateView evaluateView = new EvaluateView() {
        @Override
        public void showData(List<EvaluateModule.EvaluateData> list) {
            // Every evaluation answer ends the loading state, whether it came from the first load
            // or from an edited value.
            waitDialog.dismiss();
            // A null list and an empty list both show the empty-result view. A tap on that view
            // does not retry, because refreshAction only retries after the network-failure text.
            if (list == null || list.size() == 0) {
                showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_empty));
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            // A new adapter replaces the old one on each answer, so every edit rebuilds the whole
            // list.
            mRecyclerView.setAdapter(new EvaluateAdapter(EatActivity.this, list));
        }

        @Override
        public void showError(String info) {
            // Evaluation failures are handled like load failures: they show the no-network view,
            // and a tap on it reloads the indicators.
            EatActivity.this.showError(info);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "个性化饮食");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        eatPresenter = new EatPresenter(this);
        evaluatePresenter = new EvaluatePresenter(evaluateView);
        loadEat();

        // These header views are not bound with BindView, so they are found by id here.
        mIndicatorsView = findViewById(R.id.eat_layout_indicators);
        mBloodPressureText = (TextView) findViewById(R.id.eat_text_blood_pressure);
        mBloodSugarText = (TextView) findViewById(R.id.eat_text_blood_sugar);
        // Each dialog is created once and reused for every tap on its row.
        final BloodPressureInputDialog pressureDialog = new BloodPressureInputDialog(this);
        pressureDialog.setListener(new BloodPressureInputDialog.BloodPressureInputListener() {
            @Override
            public void onSubmit(int systolicValue, int diastolicValue) {
                // Stored as "systolic/diastolic": 120 and 80 become "120/80", the same text the
                // header then prints.
                indicators.setBloodPress(systolicValue + "/" + diastolicValue);
                // Calling showData again redraws the header and sends the edited indicators for a
                // new evaluation. EatPresenter is not asked to reload.
                showData(indicators);
            }
        });
        mBloodPressureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressureDialog.show();
            }
        });
        final BloodSugarInputDialog sugarDialog = new BloodSugarInputDialog(this);
        sugarDialog.setListener(new BloodSugarInputDialog.BloodSugarInputListener() {
            @Override
            public void onSubmit(float value) {
                // String.valueOf on a float always keeps a decimal point, so 5 is stored as "5.0".
                indicators.setpBloodSugar(String.valueOf(value));
                showData(indicators);
            }
        });
        mBloodSugarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sugarDialog.show();
            }
        });
    }

    private void loadEat() {
        // Shown here and dismissed by whichever of showData, showError or evaluateView answers.
        waitDialog.show(getString(R.string.loading));
        eatPresenter.loadEat();
    }

    /**
     * Retries only after a network failure, as the other eat screens do.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The no-result text tells the two states apart. Only the network-failure message triggers
        // a reload, and the empty-result message ignores taps.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            loadEat();
        }
    }

    @Override
    public void showData(EatModule.data data) {
        // With no data the header stays hidden and no evaluation is requested.
        if (data == null) {
            waitDialog.dismiss();
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_empty));
            return;
        }
        indicators = data;
        mIndicatorsView.setVisibility(View.VISIBLE);
        // A null value prints as an empty string after the label, not as "null".
        mBloodPressureText.setText(getString(R.string.eat_blood_pressure) + "  " + (data.getBloodPress() == null ? "" : data.getBloodPress()));
        mBloodSugarText.setText(getString(R.string.eat_blood_sugar_unit) + "  " + (data.getpBloodSugar() == null ? "" : data.getpBloodSugar()));
        // The list is filled only when this evaluation answers through evaluateView.
        evaluatePresenter.evaluateEat(data);
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        // The message passed in is not shown. Every failure shows the same no-network image and
        // text, which refreshAction checks for.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
    }

    /**
     * The list and the no-result view are shown one at a time, and evaluateView.showData reverses
     * these two visibilities.
     */
    private void showNoResult(int imageRes, String text) {
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
