/*
 * Lists check stages in a RecyclerView. onCreate binds the views and starts a
 * CheckTimeListPresenter load, which answers through showData or showError. showData builds a new
 * adapter each time it runs. onActivityResult passes a returned reminder time and check id to that
 * adapter.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.CheckTimeAdapter;
import com.ralbedor.fuyou.presenter.CheckTimeListPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.CheckTimeModule;
import com.prirenia.basictools.mvp.view.CheckTimeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The prenatal check schedule (LinkRouter ToProductTime): one row a check stage with its reminder
 * state. A row opens CheckTimeDetailActivity (request 50); a reminder saved there comes back and
 * updates the row.
 */
public class CheckTimeActivity extends BaseToolBarActivity implements CheckTimeView {

    /** Request code CheckTimeAdapter opens the detail with. */
    public static final int REQUEST_DETAIL = 50;

    /**
     * Set by ButterKnife.bind in onCreate, before the presenter is asked for data.
     */
    @BindView(R.id.check_time_recycler)
    RecyclerView mRecyclerView;

    /**
     * Null until showData runs; onActivityResult checks for that.
     */
    private CheckTimeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_time);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "产检时间表");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is not kept here; it reports back through this view.
        new CheckTimeListPresenter(this).loadCheckTimes();
    }

    @Override
    public void showData(List<CheckTimeModule.CheckTimeData> data) {
        // A null list shows an empty schedule instead of failing.
        adapter = new CheckTimeAdapter(this, data != null ? data : new ArrayList<CheckTimeModule.CheckTimeData>());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String info) {
        showToast(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK && data != null && adapter != null) {
            // The adapter takes the remind time first and the check id second.
            adapter.updateRemindTime(data.getStringExtra(CheckTimeDetailActivity.EXTRA_REMIND_TIME),
                    data.getStringExtra(CheckTimeDetailActivity.EXTRA_CHECK_ID));
        }
    }
}
