/*
 * Lists video specials from VideoSpecialPresenter in a pull-to-refresh list with load-more. The
 * first page and each refresh arrive in showData, which builds a new adapter around the returned
 * list; later pages arrive in showSpecialVideos and are added to that same list. A failure toasts
 * and, when nothing is listed yet, switches to a no-network view whose tap reloads. The specials
 * field is the state shared by page counting, appending and error handling.
 */
package com.ralbedor.fuyou.activity.preuniversity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.adapter.SpecialListAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;
import com.prirenia.basictools.mvp.video.VideoSpecialView;
import com.prirenia.basictools.view.LoadFooterView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.VideoSpecialPresenter;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * The list of video specials, opened from the "专题" entry of the forum hub. A row opens the
 * special's video list.
 */
public class DoctorSpecialActivity extends BaseToolBarActivity implements VideoSpecialView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.doctor_special_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.doctor_special_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private VideoSpecialPresenter presenter;
    /**
     * Null until the first page arrives; the adapter shares this list and later pages are added
     * to it.
     */
    private List<VideoSpecialData> specials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_special);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "专题");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new VideoSpecialPresenter(this);
        // Dismissed by showData or showError, whichever answers.
        waitDialog.show(getString(R.string.loading));
        presenter.loadSpecials(this);
    }

    @Override
    public void showData(List<VideoSpecialData> data) {
        waitDialog.dismiss();
        mSwipeRefreshLayout.finishRefresh();
        // An empty first page or refresh switches to the no-result view and leaves specials as it
        // was.
        if (data == null || data.size() == 0) {
            showEmpty(getString(R.string.result_no_empty));
            return;
        }
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // The adapter gets this same list object, so addAll in showSpecialVideos changes what it
        // shows.
        specials = data;
        SpecialListAdapter adapter = new SpecialListAdapter(this, specials);
        adapter.setLoadingView(new LoadFooterView(this));
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(specials.size(), true);
    }

    @Override
    public void showSpecialVideos(List<VideoSpecialData> videos) {
        // The cast holds because load-more is only switched on in showData, after that adapter is
        // set.
        SpecialListAdapter adapter = (SpecialListAdapter) mRecyclerView.getAdapter();
        if (videos == null || videos.size() == 0) {
            // The last page has been shown: the list ends with the end row.
            adapter.notifyDataChangedAfterLoadMore(false);
            // Inflated with the list's parent for layout params but not attached, since the
            // adapter adds it as a footer.
            View loadEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addFooterView(loadEnd);
            return;
        }
        // Appended to the shared list, then the adapter is told more may follow.
        specials.addAll(videos);
        adapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showEmpty(String message) {
        // Hides the list and shows the no-result view with the given message.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_c);
        mNoResultText.setText(message);
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        mSwipeRefreshLayout.finishRefresh();
        showToast(TextUtils.isEmpty(info) ? getString(R.string.service_err) : info);
        // The no-network state is shown only when nothing is listed yet.
        if (specials == null || specials.size() == 0) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mNoResultText.setText(getString(R.string.result_no_wifi));
        }
    }

    @Override
    public void showLoadError(String message) {
        showToast(message);
        ((SpecialListAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
    }

    /**
     * This list has no banner.
     */
    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements) {
    }

    /**
     * specials is set here, because the load-more listener is added only in showData after
     * specials is assigned.
     */
    @Override
    public void onLoadMoreRequested() {
        // Pages hold 10 specials: 10 listed ask for page 1, 11 to 20 for page 2.
        presenter.loadMoreSpecials(this, (specials.size() - 1) / 10 + 1);
    }

    @Override
    public void onRefresh() {
        // Reloads the first page; showData then replaces both the list and the adapter.
        presenter.loadSpecials(this);
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Only the no-network state retries.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            // The no-network state is recognised by the text shown, so the retry depends on that
            // string resource.
            waitDialog.show(getString(R.string.loading));
            presenter.loadSpecials(this);
        }
    }
}
