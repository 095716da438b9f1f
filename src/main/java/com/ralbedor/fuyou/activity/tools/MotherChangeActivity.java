/*
 * Shows a scrollable list of mother-change entries keyed by day, using a presenter that calls back
 * into this activity through the view interface. onCreate asks the presenter for entries starting
 * at the "index" intent extra, and the first non-empty batch builds the adapter and scrolls to the
 * entry whose days equals the "id" extra. Scrolling to the bottom asks for newer entries after the
 * last day, and pull-to-refresh asks for older entries before the first day. Both paths write into
 * the shared mMotherChangeList that backs the adapter, and the header time text follows the top
 * visible item whenever the scroll state changes.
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
import com.ralbedor.fuyou.adapter.change.MotherChangeAdapter;
import com.ralbedor.fuyou.presenter.MotherChangePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.MotherChangeModule;
import com.prirenia.basictools.mvp.view.MotherChangeView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class MotherChangeActivity extends BaseToolBarActivity implements MotherChangeView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.mother_change_swipeLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.mother_change_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.mother_change_line)
    View mRedLineView;
    @BindView(R.id.mother_change_layout_time)
    View mTimeLayout;
    @BindView(R.id.mother_change_text_time)
    TextView mTimeText;
    @BindView(R.id.mother_change_layout_value)
    View mResultView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private MotherChangePresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Stays null until the first non-empty batch arrives. After that it is the same list instance
     * given to the adapter, so changes made here are what the adapter renders once it is notified.
     */
    private List<MotherChangeModule.MotherChangeData> mMotherChangeList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mother_change);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.tools_mother_change));
        mPullToRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bounds check guards against -1, which is returned when nothing is visible,
                // and against positions past the end of the list.
                int topPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (mMotherChangeList != null && topPosition >= 0 && topPosition < mMotherChangeList.size()) {
                    mTimeText.setText(mMotherChangeList.get(topPosition).getPregnantWeek());
                }
            }
        });
        mPresenter = new MotherChangePresenter(this);
        // -1 is the default when the extra is absent, and it is passed to the presenter unchanged.
        int days = getIntent().getIntExtra("index", -1);

        waitDialog.show(getString(R.string.loading));
        // Results come back through showData or showItems, or through showError on failure, and
        // each of these dismisses the wait dialog.
        mPresenter.loadNewerMotherChanges(days);
    }

    @Override
    public void onRefresh() {
        // Does nothing before the first batch has arrived. Otherwise it asks the presenter for
        // entries older than the first item's day.
        if (mMotherChangeList != null && mMotherChangeList.size() != 0) {
            mPresenter.loadOlderMotherChanges(mMotherChangeList.get(0).getDays());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the batch starting one day after the last loaded item, so the last item is not
        // fetched again. For example, if the last item's days is 120, the request starts at 121.
        if (mMotherChangeList != null && mMotherChangeList.size() != 0) {
            mPresenter.loadNewerMotherChanges(mMotherChangeList.get(mMotherChangeList.size() - 1).getDays() + 1);
        }
    }

    @Override
    public void showItems(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        showMotherChanges(motherChangeDataList);
    }

    @Override
    public void showError(String msg) {
        waitDialog.dismiss();
        // The no-result placeholder replaces the list only when nothing has been loaded yet; once
        // entries exist, an error leaves them on screen.
        if (mMotherChangeList == null || mMotherChangeList.size() == 0) {
            mResultView.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultText.setText(getString(R.string.result_no_wifi));
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void reLoadAction() {
        // Retries the initial load the same way onCreate does, using the same "index" extra.
        mResultView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        int days = getIntent().getIntExtra("index", -1);
        waitDialog.show(getString(R.string.loading));
        mPresenter.loadNewerMotherChanges(days);
    }

    @Override
    public void showData(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        showMotherChanges(motherChangeDataList);
    }

    @Override
    public void showExtraItems(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        // Stops the refresh indicator and inserts the batch at the head of the list, because this
        // answers the pull-to-refresh request for earlier days.
        mPullToRefreshLayout.finishRefresh();
        prependMotherChanges(motherChangeDataList);
    }

    @Override
    public void showMoreItems(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        mPullToRefreshLayout.finishRefresh();
        // Same handling as showExtraItems: stops the indicator and inserts the batch ahead of the
        // current items.
        prependMotherChanges(motherChangeDataList);
    }

    @Override
    public void showRefreshError(String msg) {
        waitDialog.dismiss();
        mPullToRefreshLayout.finishRefresh();
        showMessage(msg);
    }

    // ----------------- local functions ------------------

    private void showMotherChanges(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        // A null or empty batch only dismisses the dialog and changes nothing else.
        waitDialog.dismiss();
        if (motherChangeDataList == null || motherChangeDataList.size() == 0) {
            return;
        }

        MotherChangeAdapter adapter;
        // 判断是否已经存在数据
        if (mMotherChangeList == null || mMotherChangeList.size() == 0) {
            // On the first batch, shows the header and keeps the batch list itself as the backing
            // list. It then sets up the adapter with a loading footer and enables load-more, keyed
            // to the first batch size.
            mRedLineView.setVisibility(View.VISIBLE);
            mTimeLayout.setVisibility(View.VISIBLE);
            mTimeText.setText(motherChangeDataList.get(0).getPregnantWeek());
            mMotherChangeList = motherChangeDataList;
            adapter = new MotherChangeAdapter(mMotherChangeList);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(mMotherChangeList.size(), true);
            // 纪录定位的index
            int id = getIntent().getIntExtra("id", -1);
            // Linear search for the entry whose days equals the "id" extra. For example, with days
            // [10,11,12] and id 12 the position is 2; with id 99 the loop runs on to 3, which is
            // reset to 0 below.
            int position = 0;
            if (id != -1) {
                for (MotherChangeModule.MotherChangeData motherChangeData : motherChangeDataList) {
                    if (id == motherChangeData.getDays()) {
                        break;
                    }
                    position++;
                }
            }
            // 未找到对应天数时定位到第一项
            if (position >= motherChangeDataList.size()) {
                position = 0;
            }
            mRecyclerView.scrollToPosition(position);
        } else {
            // Later batches are appended to the list the adapter already holds, and the adapter is
            // notified below.
            mMotherChangeList.addAll(motherChangeDataList);
            adapter = (MotherChangeAdapter) mRecyclerView.getAdapter();
        }
        // A batch of fewer than 10 is treated as the last page: an end footer is added and
        // load-more is turned off. A batch of 10 or more keeps load-more enabled.
        if (motherChangeDataList.size() < 10) {
            adapter.addFooterView(getLayoutInflater().
                    inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    private void prependMotherChanges(List<MotherChangeModule.MotherChangeData> motherChangeDataList) {
        waitDialog.dismiss();
        if (motherChangeDataList == null || motherChangeDataList.size() == 0) {
            return;
        }

        // A batch of fewer than 10 means nothing older remains, so pull-to-refresh is disabled.
        if (motherChangeDataList.size() < 10) {
            mPullToRefreshLayout.setCanRefresh(false);
        }
        // Walks the batch from its last element and inserts each one at index 0, which keeps the
        // batch's own order. For example, batch [a,b,c] on top of [d,e] gives [a,b,c,d,e].
        int size = motherChangeDataList.size();
        for (int i = 0; i < size; i++) {
            mMotherChangeList.add(0, motherChangeDataList.get(size - i - 1));
        }
        MotherChangeAdapter adapter = (MotherChangeAdapter) mRecyclerView.getAdapter();
        // Uses a full refresh because every existing item shifted position; the header then shows
        // the new first item's week.
        adapter.notifyDataSetChanged();
        mTimeText.setText(mMotherChangeList.get(0).getPregnantWeek());
    }
}
