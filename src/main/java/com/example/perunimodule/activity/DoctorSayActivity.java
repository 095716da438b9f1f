/*
 * Shows a paged, pull-to-refresh list of videos for the id passed in the launching intent, fetched
 * through PreUniPresenter, which answers through the VideoPickView callbacks. onCreate reads the
 * id and toolbar title, binds the views and asks for the first page. showData builds a fresh
 * DoctorListAdapter and turns on load-more. onLoadMoreRequested works out the next page number
 * from how many videos are held, and showPickVideos appends that page to videoList. When the first
 * load is empty, or fails with nothing shown, a no-result panel replaces the list, and tapping the
 * panel reloads the first page.
 */
package com.example.perunimodule.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.perunimodule.R;
import com.example.perunimodule.R2;
import com.example.perunimodule.adapter.DoctorListAdapter;
import com.example.perunimodule.presenter.PreUniPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.video.VideoPickView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.basictools.weight.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSayActivity extends BaseToolBarActivity implements View.OnClickListener, VideoPickView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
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
    /**
     * Created in onCreate; every load request goes through it, and its results come back through
     * the show* callbacks below.
     */
    private PreUniPresenter presenter;
    /**
     * Stays null until the first non-empty showData. The load-more listener is only registered in
     * that same branch, so onLoadMoreRequested never runs before this is set.
     */
    private List<PickVideoData> videoList;
    PopupWindow popupWindow;
    String title;
    /**
     * Stays null when the intent has no extras, and is passed as it is to every load call.
     */
    String docId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_doctor_say);
        ButterKnife.bind(this);

        // Without extras, both docId and title stay null, and the null title goes to
        // setToolbarText.
        if(getIntent().getExtras()!=null){

            docId=getIntent().getExtras().getString("id");
            // A missing or empty "title" extra falls back to the fixed default toolbar text.
            if(TextUtils.isEmpty(getIntent().getExtras().getString("title"))){
                title="听名医说";
            }else {
                title=""+getIntent().getExtras().getString("title");
            }

        }
        setToolbarText(R.id.toolbar, R.id.toolbar_title, title);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new PreUniPresenter(this);
        // The empty third argument is where DoctorSpecialDetailActivity passes its type code;
        // "orders,desc" is the sort argument used by every load here.
        presenter.loadVideos(this,docId,"","orders,desc");
        // Dismissed again by showData or showError.
        waitDialog.show(getString(R.string.loading));

    }

    @Override
    public void onClick(View v) {
    }

    // Requests the next page once the list reaches its end
    @Override
    public void onLoadMoreRequested() {
        // Page arithmetic assumes ten items per page, with the first load counted as page 0. For
        // example, 10 items gives (10-1)/10 = 0, so page 1 is requested next, and 15 items gives
        // 14/10 = 1, so page 2 is requested.
        int totalSize = videoList.size();
        int curpage = (totalSize - 1) / 10;
        int nextPage = curpage  + 1;
        presenter.loadMoreVideos(this, docId, "", "orders,desc", nextPage);
    }


    // Pull to refresh reloads the first page
    @Override
    public void onRefresh() {
        // The pull indicator is closed before the reload is issued, and no wait dialog is shown.
        // The reloaded page arrives in showData, which replaces the adapter.
        mSwipeRefreshLayout.finishRefresh();
        presenter.loadVideos(this, docId, "", "orders,desc");

    }

    @Override
    public void showData(List<PickVideoData> videos) {
        waitDialog.dismiss();
        // An empty first page hides the list and shows the tap-to-reload panel together with a
        // toast.
        if (videos == null || videos.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_result )+ "，点击重新加载");
            showMessage(getString(R.string.not_fount_data));

        } else {
            // The new ArrayList is replaced on the next line, so videoList ends up as the very
            // list passed in, and showPickVideos later appends to that object.
            videoList = new ArrayList<>();
            videoList = videos;
            final DoctorListAdapter docListAdapter = new DoctorListAdapter(this,videoList);
            docListAdapter.setLoadingView(new LoadFooterView(this));
            docListAdapter.openLoadAnimation();
            // Every full load (first load, pull refresh and panel reload) installs a new adapter,
            // which drops any earlier load-more state and end footer.
            mRecyclerView.setAdapter(docListAdapter);
            // The divider decoration is added by the first full load only.
            if (mRecyclerView.getItemDecorationCount() == 0)
                mRecyclerView.addItemDecoration(new DividerDecoration(0, getResources().getColor(R.color.line), 20, 0, 0));
            //添加事件监听
            docListAdapter.setOnLoadMoreListener(this);
            // Load-more is enabled with the size of the first page.
            docListAdapter.openLoadMore(videoList.size(), true);
        }

    }
    @Override
    public void showPickVideos(List<PickVideoData> videos) {
        // An empty next page ends the load-more state and adds the loading_end layout as a footer.
        // The layout is inflated against the list's parent for its layout params but is not
        // attached there.
        if (videos == null || videos.size() == 0) {
            DoctorListAdapter docListAdapter = (DoctorListAdapter) mRecyclerView.getAdapter();
            docListAdapter.notifyDataChangedAfterLoadMore(false);
            //手动添加数据结束布局
            View loadEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            docListAdapter.addFooterView(loadEnd);
            return;
        }
        // The new page goes into the held list before the adapter is told that the load-more
        // succeeded.
        videoList.addAll(videos);
        DoctorListAdapter docListAdapter = (DoctorListAdapter) mRecyclerView.getAdapter();
        docListAdapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementData) {

    }

    @Override
    public void showEmpty(String s) {

    }

    @Override
    public void showError(String errorMsg) {
        waitDialog.dismiss();
        // An empty message falls back to the generic service error text.
        if (TextUtils.isEmpty(errorMsg)) {
            showMessage(getString(R.string.service_err));
        } else {
            showMessage(errorMsg);
        }

        // The panel replaces the list only when nothing has been loaded yet; after a successful
        // load, an error leaves the list on screen.
        if (videoList == null || videoList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // A failed next page only shows the message and ends the loading state, keeping the items
        // already shown.
        showMessage(errorMsg);
        ((DoctorListAdapter) mRecyclerView.getAdapter()).notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {

    }
    /**
     * The panel's clicks arrive here through DoctorSayActivity_ViewBinding. The list is shown
     * again before page one is requested, so the result lands in a visible list.
     */
    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        presenter.loadVideos(this, docId, "", "orders,desc");
        waitDialog.show(getString(R.string.loading));
    }



    @Override
    public void showFailure(String msg) {

    }


}
