/*
 * Searches expert answers by keyword and shows them in a paged, pull-to-refresh list. A search
 * starts from the toolbar button or the keyboard action and asks AnswerDocPresenter for matches.
 * Results come back through showData and later pages through showAnswerDocs, while a refresh sends
 * a count-based request. keyword holds the last submitted query and is reused for paging, refresh
 * and retry; results holds the loaded items and sets the next page number. Empty results and
 * errors swap the list for a no-result view, and tapping that view retries only after a network
 * error.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.mvp.answer.AnswerDocListView;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.DividerDecoration;
import com.prirenia.hospitalmodule.AnswerDocPresenter;
import com.prirenia.hospitalmodule.adapter.AnswerDocAdapter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/***
 * 搜索问题
 *
 */
public class SearchQuestionActivity extends BaseToolBarActivity implements AnswerDocListView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R2.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * The toolbar title view doubles as the search input box.
     */
    @BindView(R2.id.toolbar_title)
    EditText mTextSearch;
    // 列表显示控件
    @BindView(R2.id.topic_self_swipeLayout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R2.id.topic_self_layout_no_result)
    View mNoResultView;
    @BindView(R2.id.topic_self_image_no_result)
    ImageView mNoResultImage;
    @BindView(R2.id.topic_self_text_no_result)
    TextView mNoResultText;

    private AnswerDocPresenter presenter;
    private AnswerDocAdapter adapter;
    private List<AnswerDocData> results;
    private String pendingQuery = null;
    /**
     * Starts empty, so a retry or page request before any search passes an empty keyword.
     */
    private String keyword = "";

    @OnClick(R2.id.ll_title_back)
    public void back() {
        finish();
    }

    @OnClick(R2.id.ll_title_search)
    public void search() {
        // An empty box does nothing and keeps the previous keyword.
        if (!TextUtils.isEmpty(mTextSearch.getText())) {
            keyword = mTextSearch.getText().toString();
            waitDialog.show(getString(R.string.loading));
            presenter.loadDocAnswers("", "", keyword);
            mTextSearch.clearFocus();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_question);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerDecoration(0, getResources().getColor(R.color.transparent), ActivityUtils.dip2px(this, 4.0F), ActivityUtils.dip2px(this, 10.0F), 0));
        mRefreshLayout.setOnRefreshListener(this);
        presenter = new AnswerDocPresenter(this);
        mTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the Send, Search and Done keyboard actions and a hardware Enter
                // key-down. Returning true consumes the event, and returning false lets the box
                // handle other keys. The keyboard is hidden even when the box is empty, and no
                // wait dialog is opened on this path.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!TextUtils.isEmpty(mTextSearch.getText())) {
                        keyword = mTextSearch.getText().toString();
                        presenter.loadDocAnswers("", "", keyword);
                    }
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    mTextSearch.clearFocus();

                    return true;
                }
                return false;
            }
        });
    }

    public void showData(List<AnswerDocData> response) {
        waitDialog.dismiss();
        // results is reset first, so an empty response leaves it empty rather than holding an
        // older search.
        results = new ArrayList<>();
        if (response == null || response.size() == 0) {
            // 无数据
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText("暂无问题");
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            results = response;
            // Each search builds a fresh adapter over the response, dropping the earlier list.
            // Registering this activity as the load-more listener routes further page requests to
            // onLoadMoreRequested.
            adapter = new AnswerDocAdapter(this, response);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(response.size(), true);
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        waitDialog.dismiss();
        showMessage(message);
        mNoResultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        // 设定错误提示图片
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        // 设定错误提示信息
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R2.id.topic_self_layout_no_result)
    public void refreshAction() {
        // Matching the no-network text limits retries to the error state. After an empty search
        // the text is "暂无问题", so the tap is ignored.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // 如果没有登录，则需要登录
            if (UserManager.getInstance(this).checkLogin(this) == true) {
                waitDialog.show(getString(R.string.loading));
                presenter.loadDocAnswers("", "", keyword);
            }
        }
    }

    @Override
    public void showAnswerDocs(List<AnswerDocData> response) {
        // An empty page ends load-more with false and appends the end-of-list footer.
        if (response == null || response.size() == 0) {
            ((AnswerDocAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
            final View load_end = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            ((AnswerDocAdapter) mRecyclerView.getAdapter()).addFooterView(load_end);  // 显示数据读取完毕图标
        } else {
            // The appended items grow results, which moves the page number that
            // onLoadMoreRequested computes next.
            results.addAll(response);
            // 通知数据集
            ((AnswerDocAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showLoadError(String message) {
        showMessage(message);
    }

    @Override
    public void showMoreAnswerDocs(List<AnswerDocData> response) {
        // Replaces the whole list like showData but also stops the refresh indicator. An empty
        // response shows the no-result view without changing its image or text.
        results = new ArrayList<>();
        if (response == null || response.size() == 0) {
            // 无数据
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
            results = response;
            adapter = new AnswerDocAdapter(this, response);
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(response.size(), true);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showWarning(String msg) {
        mRefreshLayout.finishRefresh();  // 刷新关闭
        showMessage(msg);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is (size - 1) / 10 + 1 with integer division. 10 loaded items give page 1, 15 or 20
        // give page 2, and an empty list gives -1 / 10 = 0, so page 1.
        int page = 0 + (results.size() - 1) / 10 + 1;
        presenter.loadDocAnswersPage("", "",
                page, keyword);
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is closed at once rather than when data arrives. The request
        // passes 10 and the current keyword.
        mRefreshLayout.finishRefresh();
        presenter.loadDocAnswersCount("", "", 10, keyword);
    }
}
