/*
 * Shows the cities that are open for service in a two-column grid and sends the user on once one
 * is picked. onCreate builds the grid and asks OrgOpenPresenter to load the list behind a wait
 * dialog. The presenter answers through showOrgOpenList or showError, and both dismiss that
 * dialog. The "from_main" extra decides whether the user may leave by the up button or the back
 * key. A tap on a city can save it on the cached UserInfo and in shared preferences, ask the
 * presenter to check for an update, and open MainActivity or InitialHomeActivity, depending on the
 * chosen city and the stored pregnant stage.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.InitialHomeActivity;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.city.OrgOpenAdapter;
import com.ralbedor.fuyou.onboarding.OrgOpenPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.welcome.OrgOpenModule;
import com.prirenia.basictools.mvp.register.OrgOpenView;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.prirenia.basictools.weight.GridSpacingItemDecoration;

import java.util.List;

/**
 * 开通城市
 */
public class OrgOpenActivity extends BaseToolBarActivity implements OrgOpenView {
    @BindView(R.id.org_open_recycler) RecyclerView mRecyclerView;
    private OrgOpenPresenter cityPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_open);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.select_city));
        // The toolbar shows a home button only when the screen is opened with "from_main" set;
        // otherwise it is a required step with no way back.
        if (getIntent().getBooleanExtra("from_main", false)) {
            getActionBarHelper().setHomeEnabled(true);
        } else {
            getActionBarHelper().setHomeEnabled(false);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns use the same 20dp spacing value three times, converted to pixels for the
        // screen density; the transparent colour lets the gaps show the background.
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(2, getResources().getColor(R.color.transparent), ActivityUtils.dip2px(this, 20.0F),
                        ActivityUtils.dip2px(this, 20.0F),
                        ActivityUtils.dip2px(this, 20.0F)));
        cityPresenter = new OrgOpenPresenter(this);
        cityPresenter.loadOrgOpen();
        // The dialog is shown right after loadOrgOpen is called; both presenter callbacks dismiss
        // it.
        waitDialog.show(getString(R.string.loading));
    }

    /**
     * Back does nothing unless "from_main" is true, so in the first-time flow the user must pick a
     * city.
     */
    @Override public void onBackPressed() {
        if (getIntent().getBooleanExtra("from_main", false)) {
            super.onBackPressed();
        }

    }

    @Override public void showOrgOpenList(List<OrgOpenModule.OrgOpenData> datas) {
        waitDialog.dismiss();
        // A new adapter replaces any earlier one each time a list arrives.
        OrgOpenAdapter mAdapter = new OrgOpenAdapter(itemClickListener, datas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override public void showError(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    private OrgOpenAdapter.OrgOpenListener itemClickListener = new OrgOpenAdapter.OrgOpenListener() {

        @Override public void onSelected(OrgOpenModule.OrgOpenData data) {
            UserInfo info = UserManager.getInstance(OrgOpenActivity.this).getUserInfo();
            // The one hard-coded city takes its own route and is always saved. A stage from 1 to 4
            // then goes to MainActivity, and any other stage goes to InitialHomeActivity. For
            // example, stage 0 opens InitialHomeActivity with "from_home" set.
            if (data.getCodeValue().equals("无锡市")) {
                info.setCityName(data.getCodeValue());
                SpUtils.put(OrgOpenActivity.this, "user_cityname", data.getCodeValue());
                cityPresenter.checkUpdate(OrgOpenActivity.this, data.getCodeValue());

                if (info.getPregnantStage() >= 1 && info.getPregnantStage() <= 4) {
                    Intent intent = new Intent(OrgOpenActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and
                    // removes the activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Intent mIntent = new Intent(OrgOpenActivity.this, InitialHomeActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mIntent.putExtra("from_home", true);
                    startActivity(mIntent);
                    // This branch does not finish the activity, unlike the other routes.
                    App.getInstance().openDownloadOrLaunch(OrgOpenActivity.this);
                }
            } else {
                // For any other city, a stage of 4 does nothing: the city is not saved and no
                // screen opens. Any other stage saves the city and goes to MainActivity.
                if (info.getPregnantStage() != 4) {
                    info.setCityName(data.getCodeValue());
                    SpUtils.put(OrgOpenActivity.this, "user_cityname", data.getCodeValue());
                    cityPresenter.checkUpdate(OrgOpenActivity.this, data.getCodeValue());

                    Intent intent = new Intent(OrgOpenActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };
}
