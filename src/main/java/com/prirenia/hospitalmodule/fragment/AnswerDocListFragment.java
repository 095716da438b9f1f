package com.prirenia.hospitalmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.answer.AnswerDocListView;
import com.prirenia.basictools.mvp.model.hospital.AnswerDocData;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.DividerDecoration;
import com.prirenia.hospitalmodule.AnswerDocPresenter;
import com.prirenia.hospitalmodule.activity.qa.QuestionDocActivity;
import com.prirenia.hospitalmodule.adapter.AnswerDocAdapter;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * One page of AnswerDocActivity: the experts' answers for one stage (question type "1" early
 * pregnancy, "2" mid and late pregnancy, "3" after birth), with pull to refresh and paging.
 * AnswerDocPagerAdapter hands the page its type through refreshData when the page is shown.
 */
public class AnswerDocListFragment extends BaseFragment implements AnswerDocListView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private PullToRefreshLayout refreshLayout;
    private View noResultLayout;
    private ImageView noResultImage;
    private TextView noResultText;

    private WaitDialog waitDialog;
    private AnswerDocPresenter presenter;

    /**
     * Items shown; the adapter holds this same list, so pages added to it show after a notify.
     */
    private List<AnswerDocData> answers = new ArrayList<>();
    /**
     * Question type of this page, null until the pager first shows it.
     */
    private String qaType;
    /**
     * Set when the first load starts and cleared only by an error, so the page loads once however
     * often the pager shows it; pull to refresh reloads it.
     */
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_doc_list, container, false);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.answer_doc_list_swipeLayout);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.answer_doc_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerDecoration(0, getResources().getColor(R.color.transparent), ActivityUtils.dip2px(getContext(), 4.0F), ActivityUtils.dip2px(getContext(), 10.0F), 0));
        noResultLayout = view.findViewById(R.id.answer_doc_list_layout_no_result);
        noResultImage = (ImageView) view.findViewById(R.id.answer_doc_list_image_no_result);
        noResultText = (TextView) view.findViewById(R.id.answer_doc_list_text_no_result);
        // The tap acts only in the network error state; see refreshAction.
        noResultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAction();
            }
        });
        view.findViewById(R.id.answer_doc_list_button_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askAction();
            }
        });
        // These are created before onViewCreated, because refreshData uses both.
        presenter = new AnswerDocPresenter(this);
        waitDialog = new WaitDialog(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager may have named the type before this page had its views.
        if (qaType != null) {
            // getView() already returns the view here, so refreshData loads instead of only
            // keeping the type.
            refreshData(qaType);
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the loading dialog together with the views in case a load is still running.
        waitDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Loads the answers of the given question type ("1", "2" or "3"). Before the views exist it
     * only keeps the type; onViewCreated loads it then.
     */
    public void refreshData(String type) {
        qaType = type;
        // The type is kept even when the load is skipped, so onViewCreated or a later call uses
        // the latest type.
        if (isLoading || getView() == null) return;
        isLoading = true;
        waitDialog.show(getString(R.string.loading));
        presenter.loadDocAnswers("", qaType, null);
    }

    /**
     * A tap on the empty view retries only after a network error.
     */
    public void refreshAction() {
        // The network error state is recognised by the empty view's text. The "no questions" state
        // has other text, so tapping it does nothing.
        if (noResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            noResultLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // showError cleared isLoading, so this call loads again.
            refreshData(qaType);
        }
    }

    /**
     * Opens the form to ask the experts a question; asking needs a logged-in user.
     */
    public void askAction() {
        if (UserManager.getInstance(getContext()).checkLogin(getContext())) {
            startActivity(new Intent(getContext(), QuestionDocActivity.class));
        }
    }

    @Override
    public void showData(List<AnswerDocData> data) {
        waitDialog.dismiss();
        // The list is cleared before the empty check, so a later showError on this page shows the
        // network error view.
        answers = new ArrayList<>();
        // An empty first page shows the "no questions" view instead of a list.
        if (data == null || data.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultImage.setImageResource(R.drawable.feedback_result_c);
            noResultText.setText("暂无问题");
        } else {
            showList(data);
        }
    }

    @Override
    public void showError(String message) {
        // isLoading is cleared only here, which lets a retry load the page again.
        waitDialog.dismiss();
        isLoading = false;
        showMessage(message);
        // Answers already on screen stay; only an empty page shows the network error view.
        if (answers.size() == 0) {
            noResultLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultImage.setImageResource(R.drawable.feedback_result_a);
            noResultText.setText(getString(R.string.result_no_wifi));
        }
    }

    /**
     * Next page from load more: appended, or, when empty, the end of the list.
     */
    @Override
    public void showAnswerDocs(List<AnswerDocData> data) {
        AnswerDocAdapter adapter = (AnswerDocAdapter) recyclerView.getAdapter();
        if (data == null || data.size() == 0) {
            // false stops further load-more requests, and the footer marks the end of the list.
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) recyclerView.getParent(), false));
        } else {
            // answers is the list the adapter holds since showList, so appending here and
            // notifying shows the page.
            answers.addAll(data);
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showLoadError(String message) {
        showMessage(message);
    }

    /**
     * First page again, from pull to refresh: the list is rebuilt; an empty answer keeps the list
     * shown.
     */
    @Override
    public void showMoreAnswerDocs(List<AnswerDocData> data) {
        // The refresh spinner is stopped on every outcome, including an empty answer.
        refreshLayout.finishRefresh();
        if (data == null || data.size() == 0) {
            return;
        }
        showList(data);
    }

    @Override
    public void showWarning(String message) {
        refreshLayout.finishRefresh();
        showMessage(message);
    }

    /**
     * Pages hold 10 items: with 10 loaded the next page is (10 - 1) / 10 + 1 = 1.
     */
    @Override
    public void onLoadMoreRequested() {
        // For example, with 15 answers the next page is 14 / 10 + 1 = 2.
        int page = (answers.size() - 1) / 10 + 1;
        presenter.loadDocAnswersPage("", qaType, page, null);
    }

    @Override
    public void onRefresh() {
        // Nothing to refresh before the pager named the type.
        if (qaType == null) {
            refreshLayout.finishRefresh();
            return;
        }
        // The answer comes back through showMoreAnswerDocs, which rebuilds the list.
        presenter.loadDocAnswersCount("", qaType, 10, null);
    }

    /**
     * Shows the list (hiding the empty view) with a new adapter over data, paging opened.
     */
    private void showList(List<AnswerDocData> data) {
        noResultLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // From here on answers is the adapter's own list, which showAnswerDocs appends to.
        answers = data;
        AnswerDocAdapter adapter = new AnswerDocAdapter(getContext(), answers);
        adapter.setLoadingView(new LoadFooterView(getContext()));
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        // Load more is opened with the first page's size.
        adapter.openLoadMore(data.size(), true);
    }

    private void showMessage(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
