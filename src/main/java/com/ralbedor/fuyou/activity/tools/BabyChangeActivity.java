/*
 * Shows a scrolling, paged list of baby-change entries, with a header text that follows the month
 * of the first visible row. The presenter is asked for pages by day number. loadAfter fetches the
 * first page from the "index" extra and later fetches load-more pages past the last row's day.
 * loadBefore handles pull-to-refresh for days before the first row. showData and showItems feed
 * showList, which builds the adapter on the first non-empty page and appends later pages.
 * showMoreItems and showExtraItems feed prependList. dataList is the state they share, and all
 * scroll, refresh and load-more handling reads it.
 */
package com.ralbedor.fuyou.activity.tools;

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
import com.ralbedor.fuyou.adapter.change.BabyChangeAdapter;
import com.ralbedor.fuyou.presenter.BabyChangePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.BabyChangeModule;
import com.prirenia.basictools.mvp.view.BabyChangeView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 宝宝情况详情
 */
public class BabyChangeActivity extends BaseToolBarActivity implements BabyChangeView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.baby_change_text_time)
    TextView mTimeText;
    @BindView(R.id.baby_change_layout_time)
    View mTimeLayout;
    @BindView(R.id.baby_change_line)
    View mRedLineView;
    @BindView(R.id.baby_change_swipeLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.baby_change_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.baby_change_layout_value)
    View mResultView;

    private BabyChangePresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until the first non-empty page arrives. After that it is that page's list object
     * itself, grown in place at the end by showList and at the front by prependList.
     */
    private List<BabyChangeModule.BabyChangeData> dataList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_change);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.tools_baby_change));
        mPullToRefreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Fires only when the scroll state changes (starts, settles, stops), so the month header
        // updates at those moments rather than on every scrolled pixel.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Returns -1 when no row is visible; the bounds check below keeps the get() call
                // inside dataList.
                int position = layoutManager.findFirstVisibleItemPosition();
                // dataList is still null until the first non-empty page arrives; a scroll before
                // that point changes nothing.
                if (dataList != null && position >= 0 && position < dataList.size()) {
                    mTimeText.setText((dataList.get((position))).getMonth());
                }
            }
        });

        presenter = new BabyChangePresenter(this);
        // The "index" extra is passed as the starting day of the first page, and a missing extra
        // sends -1.
        int id = getIntent().getIntExtra("index", -1);
        // The loading dialog shown here is dismissed by showList, showError or showRefreshError.
        waitDialog.show(getString(R.string.loading));
        presenter.loadAfter(id);
    }

    @Override
    public void onRefresh() {
        if (dataList != null && dataList.size() != 0) {
            // Asks for entries before the first row's day. With nothing loaded yet, no request is
            // made.
            presenter.loadBefore(dataList.get(0).getDays());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (dataList != null && dataList.size() != 0) {
            // The +1 starts the next page the day after the last row; for example, a last row at
            // day 120 requests from 121.
            presenter.loadAfter(dataList.get(dataList.size() - 1).getDays() + 1);
        }
    }

    /**
     * Both initial and load-more results arrive here; showList tells them apart by whether
     * dataList already holds rows.
     */
    @Override
    public void showData(List<BabyChangeModule.BabyChangeData> dataList) {
        showList(dataList);
    }

    @Override
    public void showError(String msg) {
        waitDialog.dismiss();
        // The error screen only replaces an empty list. If rows are already shown, an error just
        // closes the dialog and leaves the list visible.
        if (dataList == null || dataList.size() == 0) {
            mResultView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_wifi));
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void reLoadAction() {
        // Restores the list area and repeats the same first-page request that onCreate makes.
        mResultView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        int id = getIntent().getIntExtra("index", -1);
        waitDialog.show(getString(R.string.loading));
        presenter.loadAfter(id);
    }


    @Override
    public void showItems(List<BabyChangeModule.BabyChangeData> dataList) {
        showList(dataList);
    }

    @Override
    public void showMoreItems(List<BabyChangeModule.BabyChangeData> dataList) {
        // Ends the pull-to-refresh indicator before the earlier rows are inserted at the top.
        mPullToRefreshLayout.finishRefresh();
        prependList(dataList);
    }

    @Override
    public void showExtraItems(List<BabyChangeModule.BabyChangeData> items) {
        mPullToRefreshLayout.finishRefresh();
        prependList(items);
    }

    @Override
    public void showRefreshError(String msg) {
        // Refresh failures keep the list and only report the message.
        waitDialog.dismiss();
        mPullToRefreshLayout.finishRefresh();
        showMessage(msg);
    }

    /**
     * 加载列表
     *
     * @param dataList 数据集
     */
    private void showList(List<BabyChangeModule.BabyChangeData> dataList) {
        waitDialog.dismiss();
        // A null or empty first page changes nothing except hiding the loading dialog. An empty
        // later page goes on below, to end the load-more with the end footer.
        if (dataList == null || dataList.size() == 0 && (this.dataList == null || this.dataList.size() == 0)) {
            return;
        }
        BabyChangeAdapter adapter;
        // First non-empty page: reveals the timeline and header, creates the adapter, and picks
        // the row to scroll to.
        if (this.dataList == null || this.dataList.size() == 0) {
            mRedLineView.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.VISIBLE);
            mTimeText.setText(dataList.get(0).getMonth());
            this.dataList = dataList;
            adapter = new BabyChangeAdapter(dataList);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(this.dataList.size(), true);
            // The "id" extra is a day number to jump to. The loop stops at the first row whose day
            // equals it; for days [28, 29, 30] and id 30, i ends at 2.
            int id = getIntent().getIntExtra("id", -1);
            int i = 0;
            if (id != -1) {
                for (BabyChangeModule.BabyChangeData item : dataList) {
                    if (id == item.getDays()) {
                        break;
                    }
                    i++;
                }
            }

            // If no row matches, i ends equal to the list size and falls back to row 0. A missing
            // id leaves i at 0.
            int num = i >= dataList.size() ? 0 : i;
            mRecyclerView.scrollToPosition(num);
        } else {
            // A later page is appended. The adapter is read back from the RecyclerView because it
            // is not kept in a field.
            this.dataList.addAll(dataList);
            adapter = (BabyChangeAdapter) mRecyclerView.getAdapter();
        }

        //当加载的数量小于10条时显示“已加载全部”控件并停止加载更多
        if (dataList.size() < 10) {
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * 下拉刷新加载显示
     *
     * @param dataList 数据集
     */
    private void prependList(List<BabyChangeModule.BabyChangeData> dataList) {
        // A null or empty page leaves the list unchanged.
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // A short page means the earliest entries are reached, so pull-to-refresh is turned off
        // from then on.
        if (dataList.size() < 10) {
            mPullToRefreshLayout.setCanRefresh(false);
        }
        int size = dataList.size();
        // Inserting at index 0 from the last item to the first keeps the page's own order: page
        // [a, b, c] goes in as c, then b, then a, giving [a, b, c, old rows...].
        for (int i = 0; i < size; i++) {
            this.dataList.add(0, dataList.get(size - i - 1));
        }
        BabyChangeAdapter adapter = (BabyChangeAdapter) mRecyclerView.getAdapter();
        adapter.notifyDataSetChanged();
        // The header is reset to the new top row, since the scroll listener may not fire after the
        // insert.
        mTimeText.setText(this.dataList.get(0).getMonth());
    }

}
