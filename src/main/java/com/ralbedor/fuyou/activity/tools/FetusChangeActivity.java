/*
 * Shows a paged list of fetal-development entries, with a header that tracks the pregnancy week of
 * the top visible row while scrolling. Requests go to the presenter by day number. loadAfter is
 * used for the initial page and for load-more after the last row's day, and loadBefore for
 * pull-to-refresh before the first row's day. Result callbacks split two ways: showData and
 * showItems append through showList, and showMoreItems and showExtraItems insert at the top
 * through prependList. dataList is the shared state, and no refresh or load-more request is made
 * until it holds rows.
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
import com.ralbedor.fuyou.adapter.change.FetusChangeAdapter;
import com.ralbedor.fuyou.presenter.FetusChangePresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.FetusChangeModule;
import com.prirenia.basictools.mvp.view.FetusChangeView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 胎儿发育详情
 */
public class FetusChangeActivity extends BaseToolBarActivity implements FetusChangeView, BaseRecyclerAdapter.RequestLoadMoreListener,
    PullToRefreshLayout.OnRefreshListener {

  @BindView(R.id.fetus_change_text_time)
  TextView mTimeText;
  @BindView(R.id.fetus_change_layout_time)
  View mTimeLayout;
  @BindView(R.id.fetus_change_line)
  View mRedLineView;
  @BindView(R.id.fetus_change_swipeLayout)
  PullToRefreshLayout mPullToRefreshLayout;
  @BindView(R.id.fetus_change_recycler)
  RecyclerView mRecyclerView;
  @BindView(R.id.no_result_text)
  TextView mNoResultText;
  @BindView(R.id.no_result_image)
  ImageView mNoResultImage;
  @BindView(R.id.no_result_layout_main)
  View mNoResultView;
  @BindView(R.id.fetus_change_layout_value)
  View mResultView;

  private FetusChangePresenter presenter;
  private LinearLayoutManager layoutManager;
  /**
   * Null until a non-empty page is shown. It then holds that page's list object, which later pages
   * extend at either end.
   */
  private List<FetusChangeModule.FetusChangeData> dataList = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fetus_change);
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.tools_fetus_change));
    mPullToRefreshLayout.setOnRefreshListener(this);

    layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    // onScrolled runs for every scroll step, so the week header follows the list continuously
    // during a fling.
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Is -1 when nothing is visible. Both bounds are checked before indexing dataList.
        int position = layoutManager.findFirstVisibleItemPosition();
        // dataList is null until the first non-empty page arrives; a scroll event before that
        // changes nothing.
        if (dataList != null && position >= 0 && position < dataList.size()) {
          mTimeText.setText((dataList.get((position))).getPregnantWeek());
        }
      }
    });

    presenter = new FetusChangePresenter(this);
    // The first page starts at the day given by the "index" extra, or at -1 when the extra is
    // absent.
    int id = getIntent().getIntExtra("index", -1);
    waitDialog.show(getString(R.string.loading));
    presenter.loadAfter(id);
  }

  @Override
  public void onRefresh() {
    if (dataList != null && dataList.size() != 0) {
      // Pull-to-refresh asks for days before the current first row. With an empty list, no request
      // is sent.
      presenter.loadBefore(dataList.get(0).getDays());
    }
  }

  @Override
  public void onLoadMoreRequested() {
    if (dataList != null && dataList.size() != 0) {
      // Requests from the day after the last row; a last row at day 84 requests from 85.
      presenter.loadAfter(dataList.get(dataList.size() - 1).getDays() + 1);
    }
  }

  @Override
  public void showData(List<FetusChangeModule.FetusChangeData> dataList) {
    showList(dataList);
  }

  @Override
  public void showItems(List<FetusChangeModule.FetusChangeData> dataList) {
    showList(dataList);
  }

  @Override
  public void showError(String msg) {
    waitDialog.dismiss();
    // The error layout is shown only while no rows are loaded. Otherwise the loaded rows stay on
    // screen.
    if (dataList == null || dataList.size() == 0) {
      mResultView.setVisibility(View.GONE);
      mNoResultView.setVisibility(View.VISIBLE);
      mNoResultImage.setImageResource(R.drawable.feedback_result_a);
      mNoResultText.setText(getString(R.string.result_no_wifi));
    }
  }

  @OnClick(R.id.no_result_layout_main)
  public void reLoadAction() {
    // Swaps the error layout back out and reissues the initial request from the "index" extra.
    mResultView.setVisibility(View.VISIBLE);
    mNoResultView.setVisibility(View.GONE);
    int id = getIntent().getIntExtra("index", -1);
    waitDialog.show(getString(R.string.loading));
    presenter.loadAfter(id);
  }

  @Override
  public void showMoreItems(List<FetusChangeModule.FetusChangeData> dataList) {
    // Both earlier-page callbacks stop the refresh spinner and then prepend.
    mPullToRefreshLayout.finishRefresh();
    prependList(dataList);
  }

  @Override
  public void showExtraItems(List<FetusChangeModule.FetusChangeData> items) {
    mPullToRefreshLayout.finishRefresh();
    prependList(items);
  }

  @Override
  public void showRefreshError(String msg) {
    // A failed refresh leaves existing rows in place and only reports the message.
    waitDialog.dismiss();
    mPullToRefreshLayout.finishRefresh();
    showMessage(msg);
  }

  /**
   * 加载列表
   *
   * @param dataList 数据集
   */
  private void showList(List<FetusChangeModule.FetusChangeData> dataList) {
    waitDialog.dismiss();
    // An empty later page still goes on below, to end the load-more with the end footer.
    if (dataList == null || dataList.size() == 0 && (this.dataList == null || this.dataList.size() == 0)) {
      return;
    }
    FetusChangeAdapter adapter;
    // Only the first non-empty page creates the adapter, shows the timeline and picks a starting
    // row.
    if (this.dataList == null || this.dataList.size() == 0) {
      mRedLineView.setVisibility(View.VISIBLE);
      mTimeLayout.setVisibility(View.VISIBLE);
      mTimeText.setText(dataList.get(0).getPregnantWeek());
      this.dataList = dataList;
      // Unlike the baby adapter, this adapter also receives the activity.
      adapter = new FetusChangeAdapter(dataList, this);
      adapter.setLoadingView(new LoadFooterView(this));
      adapter.openLoadAnimation();
      mRecyclerView.setAdapter(adapter);
      adapter.setOnLoadMoreListener(this);
      adapter.openLoadMore(this.dataList.size(), true);
      // Finds the first row whose day equals the "id" extra; for days [50, 57, 64] and id 57 the
      // loop stops with i = 1.
      int id = getIntent().getIntExtra("id", -1);
      int i = 0;
      if (id != -1) {
        for (FetusChangeModule.FetusChangeData item : dataList) {
          if (id == item.getDays()) {
            break;
          }
          i++;
        }
      }

      // With no match, i equals the list size, so scrolling falls back to the top row.
      int num = i >= dataList.size() ? 0 : i;
      mRecyclerView.scrollToPosition(num);
    } else {
      // Later pages are appended to the same list. The adapter is fetched from the RecyclerView
      // since no field keeps it.
      this.dataList.addAll(dataList);
      adapter = (FetusChangeAdapter) mRecyclerView.getAdapter();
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
  private void prependList(List<FetusChangeModule.FetusChangeData> dataList) {
    if (dataList == null || dataList.size() == 0) {
      return;
    }

    // Fewer than 10 earlier rows marks the start of the data, so pull-to-refresh is disabled.
    if (dataList.size() < 10) {
      mPullToRefreshLayout.setCanRefresh(false);
    }
    int size = dataList.size();
    // Walking the page backwards while inserting at index 0 keeps its original order ahead of the
    // old rows.
    for (int i = 0; i < size; i++) {
      this.dataList.add(0, dataList.get(size - i - 1));
    }
    FetusChangeAdapter adapter = (FetusChangeAdapter) mRecyclerView.getAdapter();
    adapter.notifyDataSetChanged();
    // Updates the header to the new first row's week.
    mTimeText.setText(this.dataList.get(0).getPregnantWeek());
  }

}
