package com.example.perunimodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.perunimodule.R;
import com.example.perunimodule.R2;
import com.example.perunimodule.adapter.LiveListAdapter;
import com.example.perunimodule.live.play.TCLivePlayerActivity;
import com.example.perunimodule.presenter.PreUniPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.video.VideoPickView;
import com.prirenia.basictools.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Lists the live classes of a topic (extra id) or of a live code (extra code, e.g. "familylive"),
 * newest start time first, in pages of 10 with pull-to-refresh and load-more. A tap on a running
 * live opens the player (a paid one once the live check says the user has paid, else the pay
 * screen of the app, PayForLiveActivity, with the check's order); one not started or already ended
 * only says so.
 */
public class DoctorLiveActivity extends BaseToolBarActivity implements VideoPickView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R2.id.pregnant_forum_pullRefreshRecycler)
    RecyclerView mRecyclerView;

    @BindView(R2.id.pregnant_forum_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mTextView;
    private PreUniPresenter presenter;
    /**
     * Stays null until the first non-empty page arrives. After that it is the list the adapter
     * shows, so load-more appends to it in place.
     */
    private List<PickVideoData> lives;
    /**
     * These may stay null when the intent has no extras. They are passed to the presenter as they
     * are.
     */
    private String specialId, typeCode, title;
    /**
     * The paid live whose check is under way.
     */
    private PickVideoData selectedLive;
    /**
     * Every page uses the same sort, so the pages follow on from one another.
     */
    private static final String sort = "live_start_time,desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same list screen as the doctor's videos: toolbar, pull-to-refresh list and empty view.
        setContentView(R.layout.activity_doctor_say);
        ButterKnife.bind(this);

        // Without extras, id, code and title stay null and the default title is used.
        if (getIntent().getExtras() != null) {
            specialId = getIntent().getExtras().getString("id");
            typeCode = getIntent().getExtras().getString("code");
            title = getIntent().getExtras().getString("title");
        }
        if (TextUtils.isEmpty(title)) {
            title = "直播课堂";
        }
        setToolbarText(R.id.toolbar, R.id.toolbar_title, title);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new PreUniPresenter(this);
        presenter.loadVideos(this, specialId, typeCode, sort);
        // showData or showError dismisses this dialog.
        waitDialog.show(getString(R.string.loading));
    }

    /**
     * Called by a row of the list. Status "0" is not started and "2" ended; any other status is
     * taken as running and opens the player with the stream address, the viewers online and the
     * live's id; a running live that isn't free is checked with the server first.
     */
    public void onVideoSelected(PickVideoData data) {
        // The constant goes first in each comparison, so a null status matches neither "0" nor "2"
        // and counts as running.
        if ("0".equals(data.getLiveStatus())) {
            Toast.makeText(this, "直播未开始！", Toast.LENGTH_LONG).show();
        } else if ("2".equals(data.getLiveStatus())) {
            Toast.makeText(this, "直播已结束！", Toast.LENGTH_LONG).show();
        } else if (data.getIsFree() != 1) {
            // showLiveStatus reads this to play or pay. A second tap before the answer replaces
            // it.
            selectedLive = data;
            presenter.checkLiveStatus(this, data.getId());
        } else {
            play(data);
        }
    }

    private void play(PickVideoData data) {
        // TCLivePlayerActivity reads play_url and play_counts; it does not read group_id.
        Intent intent = new Intent(this, TCLivePlayerActivity.class);
        intent.putExtra("play_url", data.getUrl());
        intent.putExtra("play_counts", data.getvOnline());
        intent.putExtra("group_id", data.getLiveId());
        startActivity(intent);
    }

    // Requests the next page once the list reaches its end
    @Override
    public void onLoadMoreRequested() {
        // Pages hold 10 items, as in the other video lists.
        int curpage = (lives.size() - 1) / 10;
        // Pages count from 0, and loadVideos asks for page 0. With 10 items curpage is 0 and page
        // 1 is asked; with 20, page 2; with 15, page 2.
        presenter.loadMoreVideos(this, specialId, typeCode, sort, curpage + 1);
    }

    // Pull to refresh reloads the first page
    @Override
    public void onRefresh() {
        // The indicator closes at once, before the answer. The list is rebuilt in showData.
        mSwipeRefreshLayout.finishRefresh();
        presenter.loadVideos(this, specialId, typeCode, sort);
    }

    @Override
    public void showData(List<PickVideoData> videos) {
        waitDialog.dismiss();
        // An empty or null first page shows the empty view. Tapping it runs refreshAction.
        if (videos == null || videos.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_result) + "，点击重新加载");
        } else {
            // The adapter shares this list, so load-more appends to it.
            lives = videos;
            // A new adapter on every first page means a refresh starts paging over.
            LiveListAdapter liveListAdapter = new LiveListAdapter(this, lives);
            liveListAdapter.setLoadingView(new LoadFooterView(this));
            liveListAdapter.openLoadAnimation();
            mRecyclerView.setAdapter(liveListAdapter);
            liveListAdapter.setOnLoadMoreListener(this);
            liveListAdapter.openLoadMore(lives.size(), true);
        }
    }

    @Override
    public void showPickVideos(List<PickVideoData> videos) {
        // Load-more only comes from the adapter set in showData, so an adapter is always set here.
        LiveListAdapter liveListAdapter = (LiveListAdapter) mRecyclerView.getAdapter();
        // An empty page ends paging and adds the end-of-list footer.
        if (videos == null || videos.size() == 0) {
            liveListAdapter.notifyDataChangedAfterLoadMore(false);
            View loadEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            liveListAdapter.addFooterView(loadEnd);
            return;
        }
        lives.addAll(videos);
        liveListAdapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        waitDialog.dismiss();
        if (TextUtils.isEmpty(errorMsg)) {
            showMessage(getString(R.string.service_err));
        } else {
            showMessage(errorMsg);
        }
        // The no-network view replaces the list only when nothing is shown yet.
        if (lives == null || lives.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // The rows already shown stay; only this page is given up.
        showMessage(errorMsg);
        ((LiveListAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {
        // Any value other than 1 opens the pay screen.
        if (data.getIsPay() == 1) {
            play(selectedLive);
        } else {
            // The pay screen is the app's, named by class as this module doesn't see the app.
            Intent intent = new Intent().setClassName(this, "com.ralbedor.fuyou.activity.preuniversity.PayForLiveActivity");
            // The pay screen gets the live's title and price and the order from the check.
            intent.putExtra("title", selectedLive.getTitle());
            intent.putExtra("price", selectedLive.getPrice());
            intent.putExtra("orderInfo", data.getOrderInfo());
            startActivity(intent);
        }
    }

    @Override
    public void showEmpty(String s) {

    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementData) {

    }

    @Override
    public void showFailure(String msg) {
        // A failed live check only shows the message. selectedLive stays as it was.
        showMessage(msg);
    }

    /**
     * Tapping the empty view reloads the first page.
     */
    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        // The list comes back before the reload; showData or showError then decides what stays
        // visible.
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        presenter.loadVideos(this, specialId, typeCode, sort);
        waitDialog.show(getString(R.string.loading));
    }
}
