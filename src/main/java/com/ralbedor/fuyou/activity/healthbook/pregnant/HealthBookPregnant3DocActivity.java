/*
 * Shows one check-up record as a read-only screen. onCreate inflates the layout, binds the twenty
 * view fields, sets the toolbar title, asks a PregnantPresenter to load the record and then shows
 * a waiting dialog. The presenter reports back through the HealthBookPregnant3DocView callbacks:
 * showData copies each field of the record into its view, and showMessage shows a toast. Both
 * callbacks close the dialog that onCreate opened.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.pregnant.PregnantPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant3DocView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3DocData;

public class HealthBookPregnant3DocActivity extends BaseToolBarActivity implements HealthBookPregnant3DocView {
    /**
     * Created in onCreate with this activity as its view, so results arrive through showData or
     * showMessage.
     */
    PregnantPresenter presenter;
    /**
     * Filled by ButterKnife.bind in onCreate, so every bound field below stays null until then;
     * each annotation id must exist in the layout, or binding fails.
     */
    @BindView(R.id.health_book_pregnant3doc_item_checkdate)
    HealthBookDetailDocItemView mCheckDateView;
    @BindView(R.id.health_book_pregnant3doc_item_weight)
    HealthBookDetailDocItemView mWeightView;
    @BindView(R.id.health_book_pregnant3doc_item_bmi)
    HealthBookDetailDocItemView mBMIView;
    @BindView(R.id.health_book_pregnant3doc_item_bp)
    HealthBookDetailDocItemView mBpView;
    @BindView(R.id.health_book_pregnant3doc_item_xhdb)
    HealthBookDetailDocItemView mXhdbView;
    @BindView(R.id.health_book_pregnant3doc_item_xdb)
    HealthBookDetailDocItemView mXxbView;
    @BindView(R.id.health_book_pregnant3doc_item_ndb)
    HealthBookDetailDocItemView mNdbView;
    @BindView(R.id.health_book_pregnant3doc_item_nt)
    HealthBookDetailDocItemView mNtView;
    @BindView(R.id.health_book_pregnant3doc_item_ntt)
    HealthBookDetailDocItemView mNttView;
    /**
     * A plain TextView, so showData fills it with setText rather than setContent; mCljyView and
     * mZdsxView are the same.
     */
    @BindView(R.id.health_book_pregnant3doc_item_qt)
    TextView mQtView;
    @BindView(R.id.health_book_pregnant3doc_item_abo)
    HealthBookDetailDocItemView mAboView;
    @BindView(R.id.health_book_pregnant3doc_item_ggn)
    HealthBookDetailDocItemView mGgnView;
    @BindView(R.id.health_book_pregnant3doc_item_sgn)
    HealthBookDetailDocItemView mSgnView;
    @BindView(R.id.health_book_pregnant3doc_item_yg)
    HealthBookDetailDocItemView mYgView;
    @BindView(R.id.health_book_pregnant3doc_item_md)
    HealthBookDetailDocItemView mMdView;
    @BindView(R.id.health_book_pregnant3doc_item_hiv)
    HealthBookDetailDocItemView mHivView;
    @BindView(R.id.health_book_pregnant3doc_item_cljy)
    TextView mCljyView;
    @BindView(R.id.health_book_pregnant3doc_item_zdsx)
    TextView mZdsxView;
    @BindView(R.id.health_book_pregnant3doc_item_jcdw)
    HealthBookDetailDocItemView mjcdwView;
    @BindView(R.id.health_book_pregnant3doc_item_jcr)
    HealthBookDetailDocItemView mJcrView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind looks up every
        // annotated id inside it.
        setContentView(R.layout.activity_healthbook_pregnant3_doc);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕1-3个月健康检查记录");
        presenter = new PregnantPresenter(this);
        // Starts the load. The wait dialog is shown after this call, and whichever callback runs
        // closes it.
        presenter.loadPregnant3Doc(HealthBookPregnant3DocActivity.this);
        waitDialog.show("数据加载中");
    }

    @Override
    public void showData(HealthBookPregnant3DocData mData) {
        // Dismissed before the null check, so the dialog also closes when no record arrives.
        waitDialog.dismiss();
        // A null record leaves every view with its layout content, and no message is shown for it.
        if(mData!=null) {
            mCheckDateView.setContent(mData.get检查日期());
            mWeightView.setContent(mData.get体重());
            mBMIView.setContent(mData.getBMI());
            mBpView.setContent(mData.get血压());
            mXhdbView.setContent(mData.get血红蛋白());
            mXxbView.setContent(mData.get血小板计数());
            mNdbView.setContent(mData.get尿蛋白());
            mNtView.setContent(mData.get尿糖());
            mNttView.setContent(mData.get尿酮体());
            // Free-text entries go to plain TextViews through setText, while labelled items use
            // setContent.
            mQtView.setText(mData.get其他());
            mAboView.setContent(mData.get血型());
            mGgnView.setContent(mData.get肝功能());
            mSgnView.setContent(mData.get肾功能());
            mYgView.setContent(mData.get乙肝表面抗原());
            mMdView.setContent(mData.get梅毒血清学实验());
            mHivView.setContent(mData.getHIV抗体检测());
            mCljyView.setText(mData.get处理及建议());
            mZdsxView.setText(mData.get指导事项());
            mjcdwView.setContent(mData.get检查单位());
            mJcrView.setContent(mData.get检查者());
        }
    }

    @Override
    public void showMessage(String msg) {
        // The dialog is closed before the toast, so a failed load does not leave it open.
        waitDialog.dismiss();
        showToast(msg);
    }
}
