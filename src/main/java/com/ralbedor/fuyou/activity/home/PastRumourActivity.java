/*
 * Pages rumours through RumourPresenter, which answers via the RumourListView callbacks: showData
 * for a first page, showList for each further page, showError and showWarning when a load fails or
 * stops. The rumours list holds every loaded item, and its size is the offset of the next page. A
 * first page builds a fresh adapter with a load-more footer; later pages are appended to the same
 * list and the adapter is told whether more may follow. When nothing is loaded, the list gives way
 * to a no-result view whose text decides whether a tap retries.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.RumourAdapter;
import com.ralbedor.fuyou.presenter.home.RumourPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.home.RumourListView;
import com.prirenia.basictools.mvp.model.home.RumourModule;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 往期谣言：the rumours of earlier days, ten a page, each with its truth or fake badge. Pulling
 * down reloads the first page; scrolling to the end loads the next.
 */
public class PastRumourActivity extends BaseToolBarActivity implements RumourListView,
        BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.past_rumour_swipeLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.past_rumour_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private RumourPresenter presenter;
    private List<RumourModule> rumours;
    private RumourAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_rumour);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "往期谣言");

        mPullToRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new RumourPresenter(this);
        waitDialog.show(getString(R.string.loading));
        // 0 is the offset of the first page.
        presenter.refresh(this, 0);
    }

    @Override
    public void onRefresh() {
        // A pull reloads from offset 0; showData then replaces the whole list and adapter.
        presenter.refresh(this, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // No list exists until a first page has arrived, so a load-more request before that is
        // ignored.
        if (rumours != null) {
            // The offset is the count already loaded: after two pages of 10 it asks from 20.
            presenter.loadMore(this, rumours.size());
        }
    }

    /**
     * Retries only after a network failure.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Compares the shown text with the no-network string that showError sets; the empty-result
        // text does not trigger a retry.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            waitDialog.show(getString(R.string.loading));
            presenter.refresh(this, 0);
        }
    }

    @Override
    public void showData(List<RumourModule> list) {
        waitDialog.dismiss();
        mPullToRefreshLayout.finishRefresh();
        if (list == null || list.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_empty));
            return;
        }
        mPullToRefreshLayout.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        // The returned list itself becomes the store that later pages are appended to.
        rumours = list;
        adapter = new RumourAdapter(this, rumours);
        adapter.setLoadingView(new LoadFooterView(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load-more is opened for pages of 10, matching the page size tested below.
        adapter.openLoadMore(10, true);
        // A first page shorter than 10, say 7 items, means there is no second page, so the end
        // footer is added at once.
        if (list.size() < 10) {
            showEnd();
        }
    }

    @Override
    public void showList(List<RumourModule> list) {
        // An empty further page means the previous page was exactly the last one.
        if (list == null || list.size() == 0) {
            showEnd();
            return;
        }
        rumours.addAll(list);
        // A full page of 10 keeps load-more open; a shorter page closes it and adds the end
        // footer.
        adapter.notifyDataChangedAfterLoadMore(list.size() >= 10);
        if (list.size() < 10) {
            showEnd();
        }
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        mPullToRefreshLayout.finishRefresh();
        // The no-network view replaces the list only when nothing is loaded yet; otherwise the
        // loaded rumours stay and the error text, if any, is toasted.
        if (rumours == null || rumours.size() == 0) {
            showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
        } else if (info != null) {
            showToast(info);
        }
    }

    @Override
    public void showWarning(String message) {
        // adapter is set only by showData, so this relies on a first page having loaded.
        adapter.notifyDataChangedAfterLoadMore(false);
        if (message != null) {
            showToast(message);
        }
    }

    /**
     * Stops loading more and adds the "all loaded" footer.
     */
    private void showEnd() {
        adapter.notifyDataChangedAfterLoadMore(false);
        // Inflating against the parent without attaching gives the footer the parent's layout
        // params.
        adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end,
                (ViewGroup) mRecyclerView.getParent(), false));
    }

    private void showNoResult(int imageRes, String text) {
        // Hides the list rather than clearing it, so a later showData can show it again.
        mPullToRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
