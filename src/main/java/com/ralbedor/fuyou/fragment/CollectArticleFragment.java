/*
 * Shows the signed-in user's collected articles in a swipe-menu list, with pull-to-refresh and
 * paged load-more, and lets a row be uncollected by swiping it. The presenter created in initViews
 * sends every request and reports back through the view callbacks: showTopics for the first load,
 * showData for a refresh, showMoreTopics for later pages, and showError, showNotice, showWarning
 * and showMessage for messages. topicList is shared by those callbacks, the swipe-menu handler and
 * onLoadMoreRequested, which works out the next page from its size. Views are bound in
 * onCreateView before initViews runs from onViewCreated.
 */
package com.ralbedor.fuyou.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.TopicAdapter;
import com.ralbedor.fuyou.presenter.SelfTopicPresenter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.view.TopicSelfView;
import com.prirenia.basictools.mvp.model.TopicSelfModule;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 收藏的文章的fragment
 */

public class CollectArticleFragment extends BaseFragment implements TopicSelfView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    //话题manager
    private SelfTopicPresenter presenter;

    @BindView(R.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;

    //没有话题时的提示布局
    @BindView(R.id.topic_self_layout_no_result)
    View mNoResultView;
    @BindView(R.id.topic_self_image_no_result)
    ImageView mNoResultImage;
    @BindView(R.id.topic_self_text_no_result)
    TextView mNoResultText;

    //下拉刷新布局
    @BindView(R.id.topic_self_swipeLayout)
    PullToRefreshLayout mRefreshLayout;

    /**
     * Shared instance handed out by getInstance; it is never cleared here, so every caller gets
     * the same fragment object.
     */
    private static CollectArticleFragment instance = null;
    /**
     * Null until showTopics or showData runs; both store the same list object that is handed to
     * the adapter, so rows added or removed here are followed by adapter notifications.
     */
    private List<TopicSelfModule.TopicData> topicList;

    private TopicAdapter adapter;
    /** 数据初始加载时的等待效果 **/
    WaitDialog loadingDialog;
    /**
     * Adds one right-side item per row, which sits at menu position 0, the position the click
     * listener checks; its width is 100 dp converted to pixels for the current screen.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = ActivityUtils.dip2px(getActivity(), 100.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackgroundColor(getResources().getColor(R.color.text_light))
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static CollectArticleFragment getInstance() {
        if (instance == null) {
            instance = new CollectArticleFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_self, container, false);
        // Binding has to happen here, because initViews uses the @BindView fields right after the
        // view is created.
        ButterKnife.bind(this, rootView);
        // Created before onViewCreated, so it already exists when initViews shows it.
        loadingDialog = new WaitDialog(getActivity());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画。
        // The same creator and listener are set again on each new adapter in showTopics and
        // showData.
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);// 菜单创建器。
        mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);// 菜单监听。
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // 初始化 presnter
        presenter = new SelfTopicPresenter(this);
        // Requests data only when checkLogin passes; otherwise no loading dialog is shown and
        // nothing is requested.
        if (App.getInstance().checkLogin(getActivity())) {
            loadingDialog.show(getString(R.string.loading));
            presenter.loadSelfTopics("1");
        }

    }


    /** 菜单项单击事件。 **/
    private ldy.com.baserecyclerview.recyclerview.OnSwipeMenuItemClickListener swipeMenuItemClickListener = new ldy.com.baserecyclerview.recyclerview.OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(ldy.com.baserecyclerview.recyclerview.Closeable closeable, int position, int menuPostition, int direction) {
            closeable.smoothCloseMenu();// 自动关闭菜单
            // Index 0 is the only item the creator adds. The cancel request is sent and the row is
            // removed locally at once, without waiting for the presenter's result.
            if (menuPostition == 0) {
                // 取消收藏
                presenter.cancelCollect(topicList.get(position).getAID() + "", "1");
                // Removes the row from the list the adapter was built from; notifyItemRemoved then
                // animates only that row out.
                topicList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
    };

    @Override
    public void showTopics(List<TopicSelfModule.TopicData> topics) {
        loadingDialog.dismiss();
        // Resets to an empty list so that topicList is non-null after a load even when nothing is
        // returned.
        topicList = new ArrayList<>();
        if (topics == null || topics.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_collection));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            topicList = topics;
            adapter = new TopicAdapter(getActivity(), topics);
            adapter.setLoadingView(new LoadFooterView(getActivity()));
            adapter.openLoadAnimation();
            adapter.setSwipeMenuCreator(swipeMenuCreator);
            adapter.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
            mRecyclerView.setAdapter(adapter);
            // 设置加载更多的监听
            adapter.setOnLoadMoreListener(this);
            // Turns on load-more, passing the size of the loaded list together with true.
            adapter.openLoadMore(topics.size(), true);
        }
    }

    @Override
    public void showError(String message) {
        loadingDialog.dismiss();
        showToast(message);
        // Switches to the no-network image and text; refreshAction checks that text to decide
        // whether a tap should retry.
        mNoResultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.topic_self_layout_no_result)
    public void refreshAction() {
        // Only the error state retries. After an empty result the text is result_no_collection, so
        // tapping the empty view does nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (App.getInstance().checkLogin(getActivity())) {
                loadingDialog.show(getString(R.string.loading));
                presenter.loadSelfTopics("1");
            }
        }
    }


    @Override
    public void showMoreTopics(List<TopicSelfModule.TopicData> topics) {
        if (topics != null && topics.size() != 0) {
            topicList.addAll(topics);
            // This local variable hides the adapter field; the adapter is read back from the
            // RecyclerView instead.
            TopicAdapter adapter = (TopicAdapter) mRecyclerView.getAdapter();
            // The new rows were already appended to the adapter's list, so true only refreshes the
            // view and keeps load-more on.
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            TopicAdapter adapter = (TopicAdapter) mRecyclerView.getAdapter();
            // false marks the end of the data, and a loading_end footer is added to show that no
            // more pages are coming.
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.loading_end,
                    (ViewGroup) mRecyclerView.getParent(), false));
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showData(List<TopicSelfModule.TopicData> topics) {
        // Works like showTopics but for a refresh. On an empty result it only swaps visibility, so
        // the image and text from the previous state stay as they were.
        topicList = new ArrayList<>();
        if (topics == null || topics.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
            topicList = topics;
            adapter = new TopicAdapter(getActivity(), topics);
            adapter.setLoadingView(new LoadFooterView(getActivity()));
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(topics.size(), true);
            adapter.setSwipeMenuCreator(swipeMenuCreator);
            adapter.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showNotice(String message) {
        // Stops the refresh indicator so that a notice after a pull does not leave it spinning.
        mRefreshLayout.finishRefresh();
        showToast(message);
    }

    @Override
    public void showWarning(String results) {
        showToast(results);
    }

    /**
     * 上拉加载更多时触发
     */
    @Override
    public void onLoadMoreRequested() {
        int page = 0;
        // Pages hold 10 items. With 10 items this gives (9)/10+1 = 1, with 20 it gives 2, and with
        // 25 it gives 24/10+1 = 3. An empty list gives -1/10 = 0 under Java truncation, plus 1 =
        // 1.
        page = (topicList.size() - 1) / 10 + 1;
        presenter.loadSelfTopicsPage("1", page);
    }

    @Override
    public void onRefresh() {
        // The indicator is closed before the request is made. The limit of 10 matches the page
        // size used in onLoadMoreRequested.
        mRefreshLayout.finishRefresh();
        presenter.loadSelfTopicsLimit("1", 10);
    }

    /**
     * Every message callback ends here as a short toast on the host activity.
     */
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
