/*
 * Lists the user's saved pregnancy weight records and opens HealthBookWeightActivity to add one.
 * Records are requested from WeightRecordPresenter in onResume and on pull-to-refresh, so the list
 * reloads each time the screen returns to the foreground. The presenter answers with
 * showWeightRecords or showWeightRecordError. Empty and failed results both swap the list for a
 * shared no-result view, and only after a failure does a tap on that view retry.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.WeightRecordAdapter;
import com.ralbedor.fuyou.healthbook.WeightRecordPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightRecordModule.HealthBookWeightRecordData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookWeightRecordView;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 孕期体重自测表列表页面
 */
public class HealthBookWeightRecordActivity extends BaseToolBarActivity implements HealthBookWeightRecordView, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.health_book_weight_record_refresh_layout)
    PullToRefreshLayout    mRefreshLayout;
    @BindView(R.id.health_book_weight_record_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private WeightRecordPresenter presenter;
    /**
     * First item of the last non-empty result; its week is passed as the "index" extra when adding
     * a record.
     */
    private HealthBookWeightRecordData latestRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_weight_record);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕期体重自测表");

        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown once here; the first load starts in onResume, and both result callbacks dismiss
        // it.
        waitDialog.show(getString(R.string.loading));
        presenter = new WeightRecordPresenter(this);

    }

    @Override
    protected void onResume() {
        // Runs on first start and again after returning from the add screen, so a newly saved
        // record appears.
        super.onResume();
        presenter.loadWeightRecords(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.record_add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.action_record_add == id) {
            //跳转到显示界面
            Intent intent = new Intent(this, HealthBookWeightActivity.class);
            // Without a loaded record the extra is simply omitted.
            if (latestRecord != null)
                intent.putExtra("index", latestRecord.getPreWeek());
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        presenter.loadWeightRecords(this);
    }

    @Override
    public void showWeightRecords(List<HealthBookWeightRecordData> list) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // Null and empty lists are treated alike: the list is hidden and the empty-result image
        // and text are shown.
        if (list == null || list.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_empty));
        } else {
            latestRecord = list.get(0);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            // A new adapter is set on every successful load rather than the old one being updated.
            WeightRecordAdapter adapter = new WeightRecordAdapter(list);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showWeightRecordError(String msg) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // Failure shows the no-network image and text; refreshAction relies on this text to know a
        // retry is allowed.
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));

    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The text on screen tells failure apart from an empty result, so only after an error does
        // a tap reload; tapping the empty state does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            waitDialog.show(getString(R.string.loading));
            presenter.loadWeightRecords(this);
        }
    }
}
