/*
 * Shows a paged news list for one category with swipe-to-delete, driven by NewsPresenter
 * callbacks. loadFirstPage requests page 0, showData appends each page to newsList, and the
 * adapter's load-more callback asks for the next page. Pull-to-refresh calls loadNewsListTop, and
 * showNews replaces the whole list and rebuilds the adapter. Swiping an item exposes a delete
 * button; confirming the dialog passes the item's id to presenter.markNewsRead and removes the
 * item locally. When nothing is loaded or loading fails, the refresh layout is hidden and the
 * no-result layout is shown.
 */
package com.ralbedor.fuyou.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.news.NewsAdapter;
import com.ralbedor.fuyou.presenter.NewsPresenter;
import com.ralbedor.fuyou.widget.ConfirmDialog;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.mvp.model.NewsModule;
import com.prirenia.basictools.mvp.view.NewsView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class NewsFragment extends BaseFragment implements NewsView, BaseRecyclerAdapter.RequestLoadMoreListener,
        PullToRefreshLayout.OnRefreshListener {
    PullToRefreshLayout refreshLayout;
    SwipeMenuRecyclerView recyclerView;
    View noResultLayout;
    ImageView noResultImage;
    TextView noResultText;
    private NewsAdapter adapter;
    private NewsPresenter presenter;
    private ConfirmDialog confirmDialog;

    /**
     * Stays null until the first non-empty page or refresh arrives; the adapter is built on this
     * list, and later adds and removes are followed by adapter notify calls.
     */
    private List<NewsModule.NewsData> newsList = null;
    private boolean loading = false;
    private String category = null;
    /**
     * Position of the item whose delete button was tapped, read later by the confirm dialog; -1
     * means nothing is pending.
     */
    private int deletePosition = -1;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each row gets a single right-side item, a white "删除" (delete) label on the primary
            // colour, with its width taken from a dimension resource.
            int width = getResources().getDimensionPixelSize(R.dimen.doctor_news_delete);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private ldy.com.baserecyclerview.recyclerview.OnSwipeMenuItemClickListener menuItemClickListener = new ldy.com.baserecyclerview.recyclerview.OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(ldy.com.baserecyclerview.recyclerview.Closeable menu, int position, int direction, int index) {
            // The menu is closed for every click; only direction 0 then records the position and
            // opens the confirmation dialog.
            menu.smoothCloseMenu();
            switch (direction) {
                case 0:
                    deletePosition = position;
                    confirmDialog.showDialog();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_news, container, false);
        refreshLayout = (PullToRefreshLayout) mView.findViewById(R.id.fragment_news_pull_refresh);
        recyclerView = (SwipeMenuRecyclerView) mView.findViewById(R.id.fragment_news_recycler);
        noResultLayout = mView.findViewById(R.id.no_result_layout_main);
        noResultImage = (ImageView) mView.findViewById(R.id.no_result_image);
        noResultText = (TextView) mView.findViewById(R.id.no_result_text);

        presenter = new NewsPresenter(this);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);

        confirmDialog = new ConfirmDialog(getContext(), "消息");
        confirmDialog.setOnConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Skips the unset value -1 and any position that no longer fits the list.
                if (deletePosition >= 0 && deletePosition < newsList.size()) {
                    // The id is read before the item is removed from the list, since removal
                    // shifts later items down.
                    presenter.markNewsRead(newsList.get(deletePosition).getId());
                    newsList.remove(deletePosition);
                    adapter.notifyItemRemoved(deletePosition);
                    // Deleting the last remaining item switches the screen to the empty-state
                    // view.
                    if (newsList == null || newsList.size() == 0) {
                        refreshLayout.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultText.setText(getString(R.string.result_no_empty));
                        noResultImage.setImageResource(R.drawable.feedback_result_d);
                    }
                }
            }
        });
        return mView;
    }

    /**
     * 加载第一页
     */
    public void loadFirstPage(String category) {
        // Ignored while a load is flagged as running or before onCreateView has set recyclerView;
        // 0 is the first page index.
        if (!loading && recyclerView != null) {
            this.category = category;
            loading = true;
            presenter.loadNewsList(getActivity(), category, 0);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        // After a toast, reloads the top of the list with one more item than is shown, or 10 when
        // nothing is loaded; for example, 25 items shown asks for 26.
        presenter.loadNewsListTop(getActivity(), category, newsList == null ? 10 : newsList.size() + 1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        if (newsList != null && newsList.size() != 0) {
            // Pages are assumed to hold 10 items, starting at page 0: 10 items gives (9)/10+1 = 1,
            // 20 gives 2, and 25 gives 24/10+1 = 3.
            presenter.loadNewsList(getActivity(), category, (newsList.size() - 1) / 10 + 1);
        }
    }

    /**
     * 刷新加载
     */
    @Override
    public void onRefresh() {
        // Refresh asks for as many items as are currently shown, or 10 when nothing has been
        // loaded yet.
        presenter.loadNewsListTop(getActivity(), category, newsList == null ? 10 : newsList.size());
    }

    /**
     * 加载更多
     */
    @Override
    public void showData(List<NewsModule.NewsData> dataList) {
        // A first non-empty page builds the adapter; a later page shorter than 10 is appended and
        // ends paging with the footer; a full page of 10 or more is appended and keeps load-more
        // open.
        if (dataList != null && dataList.size() != 0) {
            if (newsList == null || newsList.size() == 0) {
                newsList = dataList;
                adapter = new NewsAdapter(newsList, getContext());
                adapter.setLoadingView(new LoadFooterView(getContext()));
                adapter.openLoadAnimation(2);
                adapter.setSwipeMenuCreator(swipeMenuCreator);
                adapter.setSwipeMenuItemClickListener(menuItemClickListener);
                recyclerView.setAdapter(adapter);
                adapter.setOnLoadMoreListener(this);
                // Load-more is opened with the current item count, so later requests go through
                // onLoadMoreRequested.
                adapter.openLoadMore(newsList.size(), true);
            } else if (dataList.size() < 10) {
                newsList.addAll(dataList);
                showEndFooter();
            } else {
                newsList.addAll(dataList);
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        } else if (newsList == null || newsList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            noResultText.setText(getString(R.string.result_no_empty));
            noResultImage.setImageResource(R.drawable.feedback_result_d);
        } else {
            showEndFooter();
        }
    }

    private void showEndFooter() {
        // Inflated with the recycler's parent only for layout params and not attached, because the
        // adapter adds it as a footer.
        View footer = getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footer);
        // Passes false here, whereas showData passes true after a full page.
        adapter.notifyDataChangedAfterLoadMore(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void showError(String message) {
        // With nothing on screen, a failure shows the no-network image and text; otherwise the
        // existing list stays and only a non-empty message is toasted.
        if (newsList == null || newsList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            noResultImage.setImageResource(R.drawable.feedback_result_a);
            noResultText.setText(getString(R.string.result_no_wifi));
        } else if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 刷新加载
     */
    @Override
    public void showNews(List<NewsModule.NewsData> dataList) {
        // The spinner is stopped first; the incoming list then replaces newsList entirely and the
        // adapter is rebuilt with the same setup as showData's first-page branch, so dataList must
        // be non-null.
        refreshLayout.finishRefresh();
        newsList = dataList;
        adapter = new NewsAdapter(newsList, getContext());
        adapter.setLoadingView(new LoadFooterView(getContext()));
        adapter.openLoadAnimation(2);
        adapter.setSwipeMenuCreator(swipeMenuCreator);
        adapter.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(newsList.size(), true);
    }

    /**
     * 刷新加载
     */
    @Override
    public void showNotice(String message) {
        // Ends the refresh spinner, then applies the same empty-or-toast fallback as showError.
        refreshLayout.finishRefresh();
        if (newsList == null || newsList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            noResultImage.setImageResource(R.drawable.feedback_result_a);
            noResultText.setText(getString(R.string.result_no_wifi));
        } else if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
