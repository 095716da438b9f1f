/*
 * Lists the signed-in user's questions, with pull-to-refresh and paging. onResume and the retry
 * tap request the first list, which showData shows. Pull-to-refresh asks for 10 items, and
 * showMoreAnswerDocs rebuilds the list and ends the refresh. Reaching the end of the list asks for
 * the next page, and showAnswerDocs appends it. Each full reload resets the questions list and
 * builds a fresh adapter, and onLoadMoreRequested uses that list's size to work out the page
 * number. Errors switch to a no-network placeholder that can be tapped to retry.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.answer.AnswerDocListView;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.GridSpacingItemDecoration;
import com.prirenia.hospitalmodule.AnswerDocPresenter;
import com.prirenia.hospitalmodule.adapter.MyQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 作   用：我的提问
 */

public class MyQuestionActivity extends BaseToolBarActivity implements AnswerDocListView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    //列表
    @BindView(R.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.topic_self_swipeLayout)
    PullToRefreshLayout mRefreshLayout; //swipe刷新上拉控件

    //错误
    @BindView(R.id.topic_self_layout_no_result)
    View mNoResultView; //没有结果时的显示view
    @BindView(R.id.topic_self_image_no_result)
    ImageView mNoResultImage; //没有结果时图标
    @BindView(R.id.topic_self_text_no_result)
    TextView mNoResultText;

    /**
     * Current list content. It is replaced on every full load and extended by each load-more page,
     * and its size gives the next page number.
     */
    private List<AnswerDocData> questions;
    private AnswerDocPresenter presenter;
    private MyQuestionAdapter adapter;

    //列表过滤 //类型分类，默认是空
    private String categoryFilter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "我的提问");

        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including on return from another screen, but only when
        // checkLogin reports a signed-in user; onCreate has already built the presenter by then.
        if (UserManager.getInstance(this).checkLogin(this)) {
            waitDialog.show(getString(R.string.loading));
            presenter.loadDocAnswers("1", categoryFilter, null);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(0, getResources().
                getColor(R.color.transparent), ActivityUtils.dip2px(this, 4.0F), ActivityUtils.dip2px(this, 10.0F), 0));

        //设置swipe刷新
        mRefreshLayout.setOnRefreshListener(this);
        // The presenter is created here, during onCreate, so it exists before the first onResume
        // uses it.
        presenter = new AnswerDocPresenter(this);
    }

    @Override
    public void showData(List<AnswerDocData> data) {
        waitDialog.dismiss();
        // Reset first so that an empty reply leaves no old items behind for paging.
        questions = new ArrayList<>();
        if (data == null || data.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText("暂无问题");
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            questions = data;
            adapter = new MyQuestionAdapter(this, data);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            // Turns on load-more, passing the number of items just received.
            adapter.openLoadMore(data.size(), true);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        showToast(error);
        mNoResultView.setVisibility(View.VISIBLE); //无网络情况显示
        mRefreshLayout.setVisibility(View.GONE);
        // The no-network text set here is the value refreshAction checks before reloading on a
        // tap.
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.topic_self_layout_no_result)
    public void refreshAction() {
        // Compares the shown text with the no-network string, so a tap reloads only after
        // showError; the empty-result state from showData ignores taps.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            //无WIFI网络情况点击请求列表数据
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (UserManager.getInstance(this).checkLogin(this)) {
                waitDialog.show(getString(R.string.loading));
                presenter.loadDocAnswers("1", categoryFilter, null);
            }
        }
    }

    @Override
    public void showAnswerDocs(List<AnswerDocData> datas) {
        // An empty page marks the end: the adapter is told no data came and an end footer is added
        // below the list.
        if (datas == null || datas.size() == 0) {
            MyQuestionAdapter adapter = (MyQuestionAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        } else {
            //将上拉更多数据加入list，更改适配器状态
            questions.addAll(datas);
            ((MyQuestionAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showLoadError(String error) {
        showToast(error);
    }


    @Override
    public void showMoreAnswerDocs(List<AnswerDocData> data) {
        questions = new ArrayList<>();
        // Unlike showData, an empty result shows the placeholder without setting its image or
        // text, so whatever was shown there last remains.
        if (data == null || data.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // Ends the refresh animation here too; onRefresh has already ended it before sending
            // the request.
            mRefreshLayout.finishRefresh();
            questions = data;
            adapter = new MyQuestionAdapter(this, data);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(data.size(), true);
            // Here the adapter is attached after load-more is set up, whereas showData attaches it
            // first.
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showWarning(String error) {
        mRefreshLayout.finishRefresh(); //refresh 失败也认为结束刷新
        showToast(error);
    }

    /**
     * Page number comes from the item count at 10 per page: (size - 1) / 10 + 1, so 10 items give
     * 1, 20 give 2 and 25 give 3. Java integer division truncates toward zero, so an empty list
     * also gives 1. questions must be non-null, which holds once showData or showMoreAnswerDocs
     * has run.
     */
    @Override
    public void onLoadMoreRequested() {
        //页码
        int i = (questions.size() - 1) / 10 + 0 + 1;
        presenter.loadDocAnswersPage("1", categoryFilter, i, null);
    }

    @Override
    public void onRefresh() {
        //刷新
        mRefreshLayout.finishRefresh();
        // The indicator is ended before this request, so the spinner goes away at once; the
        // request asks for 10 items with the same filter.
        presenter.loadDocAnswersCount("1", categoryFilter, 10, null);
    }
}
