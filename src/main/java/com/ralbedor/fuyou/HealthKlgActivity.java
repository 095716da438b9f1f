/*
 * Shows health-knowledge items from HealthKnowledgeRequest in a pull-to-refresh list. A first load
 * or a pull answers in showItems, which replaces the list and adapter and resets the page counter.
 * A load-more asks for the next page and answers in showMoreItems, which appends. The two paths
 * report failures separately: showMessage ends a refresh, and showMoreMessage ends a load-more.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.HealthKlgAdapter;
import com.ralbedor.fuyou.presenter.HealthKnowledgeRequest;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.HealthKlgModule;
import com.prirenia.basictools.mvp.view.HealthKlgView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * The health-knowledge titles for the user's stage and city ("more" of the home roller), paged
 * by {@link HealthKnowledgeRequest#PAGE_SIZE}; a pull reloads the first page. A tap on a title
 * opens the article (HealthKlgAdapter).
 */
public class HealthKlgActivity extends BaseToolBarActivity implements HealthKlgView,
        BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.health_klg_swipeLayout)
    PullToRefreshLayout mRefreshLayout;

    @BindView(R.id.health_klg_recycler)
    RecyclerView mRecyclerView;

    private HealthKnowledgeRequest request;
    private HealthKlgAdapter adapter;
    private List<HealthKlgModule.data> items = new ArrayList<>();
    /** Index of the last page asked for; the first page is 0. */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_klg);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "健康知识");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        request = new HealthKnowledgeRequest(this);
        // The first page is requested at once, and the list stays empty until showItems answers.
        request.requestKnowledge(this);
    }

    @Override
    public void onRefresh() {
        request.requestKnowledge(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page after the last one appended, for example page 1 right after the first
        // page.
        request.requestKnowledgePage(this, page + 1);
    }

    @Override
    public void showItems(List<HealthKlgModule.data> list) {
        mRefreshLayout.finishRefresh();
        // A new first page restarts the count, so the next load-more asks for page 1 again.
        page = 0;
        // A null answer becomes an empty list, which also keeps load-more closed below.
        items = list != null ? list : new ArrayList<HealthKlgModule.data>();
        // Each first page gets a fresh adapter, which leaves behind the previous list's footer and
        // paging state.
        adapter = new HealthKlgAdapter(this, items);
        adapter.setLoadingView(new LoadFooterView(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // A full first page may have a next one.
        adapter.openLoadMore(HealthKnowledgeRequest.PAGE_SIZE, items.size() >= HealthKnowledgeRequest.PAGE_SIZE);
    }

    @Override
    public void showMoreItems(List<HealthKlgModule.data> list) {
        if (list == null || list.size() == 0) {
            // An empty page closes load-more and adds an end-of-list footer; page does not
            // advance.
            adapter.notifyDataChangedAfterLoadMore(false);
            View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addFooterView(view);
        } else {
            page++;
            items.addAll(list);
            // A page shorter than PAGE_SIZE closes load-more, while a full one leaves it open.
            adapter.notifyDataChangedAfterLoadMore(list.size() >= HealthKnowledgeRequest.PAGE_SIZE);
        }
    }

    @Override
    public void showData(List<HealthKlgModule.data> data) {
        showItems(data);
    }

    @Override
    public void showMessage(String message) {
        // Ends the pull animation so a failed refresh does not keep spinning.
        mRefreshLayout.finishRefresh();
        showToast(message);
    }

    @Override
    public void showError(String info) {
        showMessage(info);
    }

    @Override
    public void showMoreMessage(String message) {
        // The adapter is null if no first page has been shown yet.
        if (adapter != null) {
            // Closes the pending load-more with no further pages, so the list stops asking after a
            // failure.
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        showToast(message);
    }
}
