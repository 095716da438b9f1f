/*
 * Loads the doctor notices through HomeNotifyPresenter into a paged list, and the presenter
 * answers through showData, showError or showMessage. The loadingMore flag tells showData whether
 * a list is a next page to append or a first page to show afresh. page counts the next pages
 * appended since the last first-page load. The adapter exists only after the first showData.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.DoctorNotifyAdapter;
import com.ralbedor.fuyou.presenter.HomeNotifyPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.HomeNotifyMsgModule;
import com.prirenia.basictools.mvp.view.HomeNotifyMsgView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * The doctor's notices to the user (LinkRouter ToDocNotification), ten a page; a pull reloads the
 * first page, the end of the list asks for the next.
 */
public class NewsDoctorActivity extends BaseToolBarActivity implements HomeNotifyMsgView,
        BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * The notice kind asked of api/nt/notices (its goal parameter) for doctor notices.
     */
    private static final int DOCTOR_NOTIFY_TYPE = 2;
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.news_doctor_swipeLayout)
    PullToRefreshLayout mRefreshLayout;

    @BindView(R.id.news_doctor_recycler)
    RecyclerView mRecyclerView;

    private HomeNotifyPresenter presenter;
    private DoctorNotifyAdapter adapter;
    private List<HomeNotifyMsgModule.HomeNotifyMsg> notices = new ArrayList<>();
    /**
     * Index of the last page shown: 0 after a first-page load and one more for each non-empty next
     * page, so the next request asks for page + 1.
     */
    private int page;
    /**
     * Set only while a next-page request is out; it is cleared by the answer, by a pull refresh
     * and by showMessage.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_doctor);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "医生通知");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        presenter = new HomeNotifyPresenter(this);
        presenter.loadHomeNotify(0, DOCTOR_NOTIFY_TYPE);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        presenter.loadHomeNotify(0, DOCTOR_NOTIFY_TYPE);
    }

    @Override
    public void onLoadMoreRequested() {
        loadingMore = true;
        // Only the adapter calls this, and the adapter is created in showData, so page is already
        // set by a first-page load.
        presenter.loadHomeNotifyAlt(page + 1, DOCTOR_NOTIFY_TYPE);
    }

    @Override
    public void showData(List<HomeNotifyMsgModule.HomeNotifyMsg> list) {
        if (loadingMore) {
            loadingMore = false;
            // An empty next page ends paging: load more is switched off and the end-of-list footer
            // is added.
            if (list == null || list.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                adapter.addFooterView(view);
            } else {
                page++;
                notices.addAll(list);
                // A full page of PAGE_SIZE leaves load more on and a shorter one turns it off. For
                // example, a first page of 10 and a next page of 7 give page 1, 17 rows and no
                // further requests.
                adapter.notifyDataChangedAfterLoadMore(list.size() >= PAGE_SIZE);
            }
            return;
        }
        mRefreshLayout.finishRefresh();
        // A first page replaces everything: page goes back to 0, a null answer becomes an empty
        // list, and a new adapter is built around the list.
        page = 0;
        notices = list != null ? list : new ArrayList<HomeNotifyMsgModule.HomeNotifyMsg>();
        adapter = new DoctorNotifyAdapter(this, notices);
        adapter.setLoadingView(new LoadFooterView(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load more is opened only when the first page holds at least PAGE_SIZE rows.
        adapter.openLoadMore(PAGE_SIZE, notices.size() >= PAGE_SIZE);
    }

    @Override
    public void showError(String info) {
        mRefreshLayout.finishRefresh();
        showToast(info);
    }

    @Override
    public void showMessage(String message) {
        loadingMore = false;
        // A message can arrive before any data, while there is no adapter yet.
        if (adapter != null) {
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        showToast(message);
    }
}
