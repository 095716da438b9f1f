package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.pregnant.PregnantPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnantMessageView;

/**
 * Read-only screen showing the doctor's postpartum home-visit record. The presenter delivers the
 * report as raw JSON through showData, or a warning; both dismiss the loading dialog. The 42-day
 * check record has the same fields and is shown by the subclass HealthBookDeliveryDocVisit42Activity.
 */
public class HealthBookDeliveryDocVisitActivity extends BaseToolBarActivity implements HealthBookPregnantMessageView {

    @BindView(R.id.health_book_doc_visit_item_date)
    HealthBookDetailDocItemView mDateView;//检查日期
    @BindView(R.id.health_book_doc_visit_item_temperature)
    HealthBookDetailDocItemView mTemperatureView;//体温
    @BindView(R.id.health_book_doc_visit_item_health)
    HealthBookDetailDocItemView mHealthView;//一般健康情况
    @BindView(R.id.health_book_doc_visit_item_mind)
    HealthBookDetailDocItemView mMindView;//一般心理状况
    @BindView(R.id.health_book_doc_visit_item_bp)
    HealthBookDetailDocItemView mBpView;//血压
    @BindView(R.id.health_book_doc_visit_item_breast)
    HealthBookDetailDocItemView mBreastView;//乳房
    @BindView(R.id.health_book_doc_visit_item_lochia)
    HealthBookDetailDocItemView mLochiaView;//恶露
    @BindView(R.id.health_book_doc_visit_item_uterus)
    HealthBookDetailDocItemView mUterusView;//子宫
    @BindView(R.id.health_book_doc_visit_item_wound)
    HealthBookDetailDocItemView mWoundView;//伤口
    @BindView(R.id.health_book_doc_visit_item_sort)
    HealthBookDetailDocItemView mSortView;//分类
    @BindView(R.id.health_book_doc_visit_item_other)
    TextView mOtherView;//其他
    @BindView(R.id.health_book_doc_visit_item_suggest)
    TextView mSuggestView;//处理及建议
    @BindView(R.id.health_book_doc_visit_item_guide)
    TextView mGuideView;//指导事项
    @BindView(R.id.health_book_doc_visit_item_org)
    HealthBookDetailDocItemView mOrgView;//检查机构
    @BindView(R.id.health_book_doc_visit_item_sign)
    HealthBookDetailDocItemView mSignView;//医生签名

    PregnantPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_delivery_doc_visit);
        // The title comes from the overridable getReportTitle during onCreate. An override must
        // not depend on state set later.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getReportTitle());
        // Binding must come after setContentView, because the lookups search the decor view.
        ButterKnife.bind(this);
        // The presenter must exist before loadReport, which the subclass overrides to use it too.
        presenter = new PregnantPresenter(this);
        loadReport();
        // The request starts before the dialog is shown. An answer delivered during loadReport
        // would be dismissed before the dialog appears.
        waitDialog.show("数据加载中");
    }

    /**
     * Overridden by the 42-day screen. It is read once, in onCreate.
     */
    protected String getReportTitle() {
        return "产后访视医生记录";
    }

    /**
     * Starts the request for this screen's report; its answer arrives in showData or showWarning.
     */
    protected void loadReport() {
        presenter.loadPregnantInfoA(this);
    }

    /**
     * Expects JSON with a boolean "result" and an "entity" object whose keys are the Chinese field
     * labels, as on the delivery record screen. Only the keys listed below are read; both
     * postpartum reports use the same keys.
     */
    @Override
    public void showData(String obj) {
        try {
            // An empty or null payload skips the update and leaves all fields blank.
            if (!TextUtils.isEmpty(obj)) {
                JSONObject json = JSONObject.parseObject(obj);
                // A missing "result" key gives null, which throws when unboxed. The catch below
                // absorbs this and every field stays blank.
                if (json.getBoolean("result")) {
                    // A missing "entity" throws on its first read, so no field is filled.
                    JSONObject jsonObject = json.getJSONObject("entity");
                    // A missing key yields null content. An exception partway through leaves the
                    // fields already set filled.
                    mDateView.setContent(jsonObject.getString("检查日期"));
                    mTemperatureView.setContent(jsonObject.getString("体温"));
                    mHealthView.setContent(jsonObject.getString("一般健康情况"));
                    mMindView.setContent(jsonObject.getString("一般心理状况"));
                    mBpView.setContent(jsonObject.getString("血压"));
                    mBreastView.setContent(jsonObject.getString("乳房"));
                    mLochiaView.setContent(jsonObject.getString("恶露"));
                    mUterusView.setContent(jsonObject.getString("子宫"));
                    mWoundView.setContent(jsonObject.getString("伤口"));
                    mSortView.setContent(jsonObject.getString("分类"));
                    mOtherView.setText(jsonObject.getString("其他"));
                    mSuggestView.setText(jsonObject.getString("处理及建议"));
                    mGuideView.setText(jsonObject.getString("指导事项"));
                    mOrgView.setContent(jsonObject.getString("检查机构"));
                    mSignView.setContent(jsonObject.getString("医生签名"));
                }
            }
        } catch (Exception e) {
            // Failures are only logged; the user sees no message, only empty fields.
            e.printStackTrace();
        }
        // Outside the try, so the dialog is dismissed on every path, including parse failures.
        waitDialog.dismiss();
    }

    /**
     * On any warning the dialog is only dismissed and the fields stay empty.
     */
    @Override
    public void showWarning(String s) {
        waitDialog.dismiss();
    }
}
