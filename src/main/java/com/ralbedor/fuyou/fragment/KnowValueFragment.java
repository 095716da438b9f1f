/*
 * Shows a pull-to-refresh list of home articles and serves as the view for ArticleListPresenter,
 * which it creates in onCreateView. loadArticles starts a first request, and showData,
 * showMoreArticles, showArticles and showError are the callbacks that receive results. The
 * articles field is shared state: showData and showMoreArticles replace it and install a fresh
 * adapter, while showArticles appends load-more pages to it. When nothing is loaded, a no-result
 * panel replaces the list, and clicking it retries only after a network error.
 */
package com.ralbedor.fuyou.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.HomeArticleAdapter;
import com.ralbedor.fuyou.presenter.ArticleListPresenter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.view.HomeArticleListView;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class KnowValueFragment extends BaseFragment implements HomeArticleListView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private PullToRefreshLayout refreshLayout;

    private List<HomeArticleModule> articles;
    /**
     * Page index last passed to loadArticles, -1 until then; onRefresh, onLoadMoreRequested and
     * refreshAction reuse it.
     */
    private int page = -1;
    /**
     * Blocks loadArticles while true; loadArticles and refreshAction set it, and only showError
     * resets it.
     */
    private boolean isLoading = false;
    private ArticleListPresenter presenter;

    /**
     * 等待/加载进度条
     */
    private WaitDialog waitDialog;

    /**
     * Panel shown in place of refreshLayout when there is nothing to list.
     */
    private View noResultLayout;
    /**
     * End-of-list footer that showArticles attaches once a load-more returns nothing.
     */
    View loadingFooter;
    private ImageView noResultImage;
    private TextView noResultText;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know_value, container, false);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.know_value_swipeLayout);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.know_value_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        noResultLayout = view.findViewById(R.id.no_result_layout_main);
        noResultImage = ((ImageView) view.findViewById(R.id.no_result_image));
        noResultText = ((TextView) view.findViewById(R.id.no_result_text));
        presenter = new ArticleListPresenter(this);
        waitDialog = new WaitDialog(getActivity());
        // Inflated against the RecyclerView's parent only for layout params and not attached, so
        // it can be added as an adapter footer later.
        loadingFooter = getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) recyclerView.getParent(), false);
        return view;
    }

    @Override
    public void onRefresh() {

        // With nothing loaded there is nothing to refresh, so the spinner stops at once; otherwise
        // the page and current item count go to the presenter, and showMoreArticles stops the
        // spinner.
        if (null == articles || 0 == articles.size()) {
            refreshLayout.finishRefresh();
        } else {
            presenter.loadArticlesByPage(getContext(), page, articles.size());
        }
    }

    public void loadArticles(int page) {
        // Ignored while a request is pending or before onCreateView has created the dialog.
        if (isLoading || waitDialog == null) return;
        isLoading = true;
        this.page = page;
        waitDialog.show(getString(R.string.loading));
        presenter.loadArticles(getContext(), page);
    }

    @Override
    public void onLoadMoreRequested() {
        // pages hold 10 items; request the page after the last loaded one
        int size = (articles.size() - 1) / 10 + 1;
        // articles is non-null here because this listener is registered only after a non-empty
        // list is stored. Example: 25 articles give 24 / 10 + 1 = 3, and 10 articles give 1.
        presenter.loadArticlesBySize(getContext(), page, size);
    }

    @Override
    public void showData(List<HomeArticleModule> articles) {
        waitDialog.dismiss();
        // On an empty result the stored list stays as it was, and the panel shows the empty-result
        // text, which refreshAction does not treat as retryable.
        if (articles == null || articles.size() == 0) {
            //未找到相关数据
            Toast.makeText(getContext(), getString(R.string.result_no_empty), Toast.LENGTH_SHORT).show();
            noResultLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultText.setText(getString(R.string.result_no_empty));
            noResultImage.setImageResource(R.drawable.feedback_result_c);
            return;
        }

        this.articles = articles;
        // The new adapter replaces any previous one; showArticles later appends to this same list
        // before notifying it.
        HomeArticleAdapter articleAdapter = new HomeArticleAdapter(getContext(), this.articles, 2);
        articleAdapter.setLoadingView(new LoadFooterView(getContext()));
        articleAdapter.openLoadAnimation(3);
        recyclerView.setAdapter(articleAdapter);

        articleAdapter.setOnLoadMoreListener(this);

        articleAdapter.openLoadMore(articles.size(), true);
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        isLoading = false;
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
        // The network-error panel appears only when nothing is on screen; with articles already
        // listed, the toast alone reports the error.
        if (articles == null || articles.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultText.setText(getString(R.string.result_no_wifi));
            noResultImage.setImageResource(R.drawable.feedback_result_a);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Retries only when the panel shows the network-error text set by showError, found by
        // matching the displayed string.
        if (noResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            isLoading = true;
            waitDialog.show(getString(R.string.loading));
            presenter.loadArticles(getContext(), this.page);
            refreshLayout.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void showArticles(List<HomeArticleModule> value) {
        // Needs an adapter already set by showData or showMoreArticles. A non-empty page is
        // appended and load-more stays open; an empty one closes load-more and adds the end
        // footer.
        if (value != null && value.size() > 0) {
            this.articles.addAll(value);
            ((HomeArticleAdapter) recyclerView.getAdapter()).notifyDataChangedAfterLoadMore(true);
        } else {
            HomeArticleAdapter articleAdapter = (HomeArticleAdapter) recyclerView.getAdapter();
            articleAdapter.notifyDataChangedAfterLoadMore(false);
            articleAdapter.addFooterView(loadingFooter);
        }

    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMoreArticles(List<HomeArticleModule> articles) {
        refreshLayout.finishRefresh();
        if (articles == null || articles.size() == 0) {
            //未找到相关数据
            Toast.makeText(getContext(), getString(R.string.not_fount_data), Toast.LENGTH_SHORT).show();
            return;
        }

        // Same adapter setup as showData, but an empty result only shows a toast and keeps the
        // current list and adapter.
        this.articles = articles;
        HomeArticleAdapter articleAdapter = new HomeArticleAdapter(getContext(), this.articles, 2);
        articleAdapter.setLoadingView(new LoadFooterView(getContext()));
        articleAdapter.openLoadAnimation(3);
        recyclerView.setAdapter(articleAdapter);

        articleAdapter.setOnLoadMoreListener(this);

        articleAdapter.openLoadMore(articles.size(), true);
    }

    @Override
    public void showNotice(String notice) {
        if (!TextUtils.isEmpty(notice)) {
            Toast.makeText(getContext(), notice, Toast.LENGTH_SHORT).show();
        }
    }
}
