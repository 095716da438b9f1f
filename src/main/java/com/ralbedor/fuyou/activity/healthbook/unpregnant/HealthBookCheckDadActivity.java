/*
 * Shows the prospective father's pre-pregnancy check record. onCreate builds the layout and
 * toolbar title, creates UnPregnantMomDadPresenter with this activity as its view, and asks it to
 * load the father's data. The presenter answers through showData, which copies each bean field
 * into the row with the matching id. showMessage has an empty body, so a message from the
 * presenter leaves the screen unchanged.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.os.Bundle;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantMomDadPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantDadView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantDadBean;

/**
 * Read-only screen for the prospective father's pre-pregnancy check record. The presenter is
 * created and asked to load in onCreate; both view callbacks are empty.
 */
public class HealthBookCheckDadActivity extends BaseToolBarActivity implements HealthBookUnPregnantDadView {


    /**
     * Created in onCreate with this activity as its view, so the presenter's callbacks land in
     * showData and showMessage below.
     */
    UnPregnantMomDadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setToolbarText and any showData call, because both look up views by id
        // in this layout.
        setContentView(R.layout.activity_healthbook_check_dad);
        //获取toolbar
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "优生健康检查记录（备孕爸爸）");

        presenter = new UnPregnantMomDadPresenter(this);
        // Called only after the presenter field is assigned; the activity is passed in again as
        // the argument.
        presenter.loadDad(this);
    }

    @Override
    public void showData(HealthBookUnPregnantDadBean bean) {
        // A null bean leaves every row as the layout built it; rows are found with findViewById on
        // each call rather than held in fields.
        if (bean != null) {
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_date)).setContent(bean.getInspectDate());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_bp)).setContent(bean.getBloodPressure());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_genital)).setContent(bean.getGenitalSystem());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_abo)).setContent(bean.getAbo());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_rh)).setContent(bean.getRh());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_hbp)).setContent(bean.getHighBloodPressure());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_diabetes)).setContent(bean.getDiabetes());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_liver)).setContent(bean.getLiverFunction());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_renal)).setContent(bean.getRenalFunction());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_hbsag)).setContent(bean.gethBsAg());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_syphilis)).setContent(bean.getSyphilis());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_dad_item_hiv)).setContent(bean.getHiv());
            ((TextView) findViewById(R.id.health_book_check_dad_item_attention)).setText(bean.getAttention());
        }
    }

    /**
     * The body is empty: the message text is not shown anywhere and nothing else on screen
     * changes.
     */
    @Override
    public void showMessage(String message) {

    }
}
