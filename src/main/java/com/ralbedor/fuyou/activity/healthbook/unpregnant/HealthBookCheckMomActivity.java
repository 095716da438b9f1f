package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantMomDadPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantMomView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantMomBean;

/**
 * Screen for the prospective mother's pre-pregnancy check record. It follows the father's screen,
 * but it also binds views and closes the loading dialog on error.
 */
public class HealthBookCheckMomActivity extends BaseToolBarActivity implements HealthBookUnPregnantMomView {


    UnPregnantMomDadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_check_mom);
        // Binds the annotated views and listeners to the layout. It must run after setContentView
        // so the views exist.
        ButterKnife.bind(this);
        //获取toolbar
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "优生健康检查记录（备孕妈妈）");

        presenter = new UnPregnantMomDadPresenter(this);
        presenter.loadMom(this);
    }

    @Override
    public void showData(HealthBookUnPregnantMomBean bean) {

    }

    @Override
    public void showMessage(String message) {
        // Closes the loading dialog so a failed request does not leave the screen blocked.
        waitDialog.dismiss();
    }
}
