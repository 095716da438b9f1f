/*
 * Child fragment that lists articles for one topic type, chosen by the "position" argument.
 * onCreateView binds the views and then asks ArticlePresenter2 for page 1 with 30 items, but only
 * when UserManager holds user info. Results arrive in showData, which sets a new adapter, and
 * failures arrive in showError, which shows a toast.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.TopicTypeAdapter;
import com.ralbedor.fuyou.presenter.ArticlePresenter2;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.mvp.model.ArticleMoudle;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.mvp.view.ArticleFeedView;
import com.prirenia.basictools.shared.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 *tabbar的第二个tab对应fragment的子fragment
 */

public class TopicFragment extends BaseFragment implements ArticleFeedView {
    @BindView(R.id.topic_type_recyclerview)
    RecyclerView mRecyclerView;

    private ArticlePresenter2 presenter;

    private List<ArticleMoudle> articles = new ArrayList<>();
    /**
     * Sent to loadArticles as a string.
     */
    private final int pageSize = 30;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.topic_type, container, false);
        ButterKnife.bind(this, v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter = new ArticlePresenter2(this);
        // Without user info nothing is requested and the list stays empty.
        if (UserManager.getInstance(getContext()).getUserInfo() != null)
            presenter.loadArticles("1", String.valueOf(pageSize), getPosition());

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void showData(List<HomeArticleModule> list) {
        // Each call builds a new adapter, so results replace the list rather than add to it.
        TopicTypeAdapter adapter = new TopicTypeAdapter(getContext(), list);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showError(String err) {
        // A null or empty message falls back to the generic service error text.
        if (TextUtils.isEmpty(err)) {
            Toast.makeText(getContext(), getString(R.string.service_err), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
        }
    }

    public int getPosition() {
        // Arguments must be set before the view is created: a null bundle throws here, and a
        // missing "position" key gives 0.
        return getArguments().getInt("position");
    }
}
