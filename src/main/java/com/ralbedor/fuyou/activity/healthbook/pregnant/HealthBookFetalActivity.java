package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookFetalHistoryAdapter;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.healthbook.HealthBookHistoryPresenter;
import com.ralbedor.fuyou.healthbook.HealthBookTimeRecordPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule.HealthBookFetailHistoryData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookHistoryView;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 胎动记录：每感到一次胎动点一下计数，提交的次数记在一小时之前；下方分页显示历史记录
 */
public class HealthBookFetalActivity extends BaseToolBarActivity implements HealthBookView, HealthBookHistoryView,
        PullToRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.RequestLoadMoreListener {
    @BindView(R.id.health_book_fetal_text_count)
    TextView mCountText;
    @BindView(R.id.health_book_fetal_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.health_book_fetal_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * Page size of the history requests; the presenter asks for pages of the same size.
     */
    private final int pageSize = 10;
    /**
     * Movements counted since the last submit.
     */
    private int fetalCount = 0;

    private HealthBookTimeRecordPresenter recordPresenter;
    private HealthBookHistoryPresenter historyPresenter;
    /**
     * The adapter holds this same list, so pages are appended to it in place; its size tells the
     * presenter which page comes next.
     */
    private List<HealthBookFetailHistoryData> historyList = new ArrayList<>();
    private HealthBookFetalHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_fetal);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "胎动记录");

        // The count is not restored in onCreate, so a recreated screen starts again at 0.
        mCountText.setText(String.valueOf(fetalCount));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthBookFetalHistoryAdapter(historyList);
        adapter.openLoadMore(pageSize, true);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        recordPresenter = new HealthBookTimeRecordPresenter(this);
        historyPresenter = new HealthBookHistoryPresenter(this);
        // Closed by showHistory, showMoreHistory or showHistoryError.
        waitDialog.show(getString(R.string.loading));
        historyPresenter.loadHistory(this, historyList);
    }

    @OnClick(R.id.health_book_fetal_button_count)
    public void countAction() {
        fetalCount++;
        mCountText.setText(String.valueOf(fetalCount));
    }

    @OnClick(R.id.health_book_fetal_button_submit)
    public void submitAction() {
        // Closed by onFinish or showHealthBookError.
        waitDialog.show(getString(R.string.submit));
        // The count is sent as a decimal string, e.g. 12 becomes "12", and is sent even at 0. It
        // is reset only in onFinish, so after an error it stays for a retry.
        recordPresenter.submitRecord(this, String.valueOf(fetalCount));
    }

    @OnClick(R.id.health_book_fetal_text_explain)
    public void explainAction() {
        Intent intent = HealthBookNavigator.fetalMovementIntent(this);
        // Navigator intents may be null, in which case nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Taps retry only while the no-network text is showing; the empty-result state ignores them.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The two no-result states are told apart by the shown text, so the no-network and empty
        // strings must differ.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            waitDialog.show(getString(R.string.loading));
            // onRefresh shows no dialog itself, so this tap path shows one.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Starting from an empty list makes the presenter ask for the first page again.
        historyList.clear();
        // Notifying right after clearing keeps the recycler from holding stale positions while the
        // request runs.
        adapter.notifyDataSetChanged();
        historyPresenter.loadHistory(this, historyList);
    }

    @Override
    public void onLoadMoreRequested() {
        // The list's current size makes this ask for the next page.
        historyPresenter.loadHistory(this, historyList);
    }

    /**
     * The record was saved: the count starts again and the history is reloaded from its first page,
     * so the new record shows.
     */
    @Override
    public void onFinish() {
        waitDialog.dismiss();
        showToast("提交成功");
        fetalCount = 0;
        mCountText.setText(String.valueOf(fetalCount));
        onRefresh();
    }

    @Override
    public void showHealthBookError(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    /**
     * A full page: more may follow, so loading more stays on.
     */
    @Override
    public void showHistory(List<HealthBookFetailHistoryData> list) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // The presenter must pass a non-null list here; only showMoreHistory accepts null.
        historyList.addAll(list);
        adapter.notifyDataChangedAfterLoadMore(true);
        showEmptyState();
    }

    /**
     * The last page, shorter than a full one or null: loading more stops.
     */
    @Override
    public void showMoreHistory(List<HealthBookFetailHistoryData> list) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        if (list != null) {
            historyList.addAll(list);
        }
        adapter.notifyDataChangedAfterLoadMore(false);
        showEmptyState();
    }

    @Override
    public void showHistoryError(String message) {
        waitDialog.dismiss();
        mRefreshLayout.finishRefresh();
        // Loading more stops after an error. A pull to refresh starts again from the first page.
        adapter.notifyDataChangedAfterLoadMore(false);
        if (historyList.size() == 0) {
            // With the refresh layout hidden, pulling is not possible. Only a tap on the no-result
            // view retries, through refreshAction.
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        } else {
            showToast(message);
        }
    }

    private void showEmptyState() {
        // This also brings back the list when it has entries, undoing the no-network state after a
        // successful retry.
        if (historyList.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_empty));
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
        }
    }
}
