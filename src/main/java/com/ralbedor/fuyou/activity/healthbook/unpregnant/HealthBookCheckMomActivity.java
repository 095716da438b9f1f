/*
 * Shows the prospective mother's pre-pregnancy check record. It follows the same pattern as the
 * father's screen but has more rows. onCreate sets the layout and title, then has
 * UnPregnantMomDadPresenter load the mother's data. The presenter delivers the record to showData,
 * which writes one bean field into each detail row and the attention note into a plain TextView.
 * showMessage only closes the base class's wait dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantMomDadPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookDetailDocItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantMomView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantMomBean;

public class HealthBookCheckMomActivity extends BaseToolBarActivity implements HealthBookUnPregnantMomView {


    /**
     * Holds this activity as its view, so loadMom's result comes back through showData or
     * showMessage.
     */
    UnPregnantMomDadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and before any row lookup in showData.
        setContentView(R.layout.activity_healthbook_check_mom);
        // This class declares no @BindView or @OnClick members of its own; showData reaches every
        // row through findViewById instead.
        ButterKnife.bind(this);
        //获取toolbar
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "优生健康检查记录（备孕妈妈）");

        presenter = new UnPregnantMomDadPresenter(this);
        // Starts the load; nothing on this screen is filled until the presenter calls showData.
        presenter.loadMom(this);
    }

    /**
     * Fills twenty-four HealthBookDetailDocItemView rows, from the inspection date down to
     * toxoplasma, and sets the attention note with setText on a TextView.
     */
    @Override
    public void showData(HealthBookUnPregnantMomBean bean) {
        // A null record leaves every row showing its hint, as on the doctor-record screens.
        if (bean != null) {
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_date)).setContent(bean.getInspectDate());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_bp)).setContent(bean.getBloodPressure());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_genital)).setContent(bean.getGenitalSystem());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_abo)).setContent(bean.getAbo());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_rh)).setContent(bean.getRh());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_hemoglobin)).setContent(bean.getHemoglobin());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_platelet)).setContent(bean.getPlateletCount());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_fbg)).setContent(bean.getFbg());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_hbp)).setContent(bean.getHighBloodPressure());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_diabetes)).setContent(bean.getDiabetes());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_liver)).setContent(bean.getLiverFunction());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_renal)).setContent(bean.getRenalFunction());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_tsh)).setContent(bean.getThyrotropin());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_bv)).setContent(bean.getBv());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_ti)).setContent(bean.getTi());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_gonococcal)).setContent(bean.getGonococcal());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_candida)).setContent(bean.getCandida());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_trachoma)).setContent(bean.getTrachoma());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_hbsag)).setContent(bean.gethBsAg());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_syphilis)).setContent(bean.getSyphilis());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_hiv)).setContent(bean.getHiv());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_rubella)).setContent(bean.getRubella());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_cmv)).setContent(bean.getCytomegalovirus());
            ((HealthBookDetailDocItemView) findViewById(R.id.health_book_check_mom_item_toxoplasma)).setContent(bean.getToxoplasma());
            ((TextView) findViewById(R.id.health_book_check_mom_item_attention)).setText(bean.getAttention());
        }
    }

    /**
     * Only dismisses the waitDialog inherited from BaseToolBarActivity; the message text itself is
     * not displayed.
     */
    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
    }
}
