package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.unpregnant.UnPregnantMomDadPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantDadView;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantDadBean;

/**
 * Read-only screen for the prospective father's pre-pregnancy check record. The presenter is
 * created and asked to load in onCreate; both view callbacks are empty.
 */
public class HealthBookCheckDadActivity extends BaseToolBarActivity implements HealthBookUnPregnantDadView {


    UnPregnantMomDadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_check_dad);
        //获取toolbar
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "优生健康检查记录（备孕爸爸）");

        // The presenter receives this activity as its view, so results arrive through showData or
        // showError.
        presenter = new UnPregnantMomDadPresenter(this);
        presenter.loadDad(this);
    }

    @Override
    public void showData(HealthBookUnPregnantDadBean bean) {

    }

    @Override
    public void showMessage(String message) {

    }
}
