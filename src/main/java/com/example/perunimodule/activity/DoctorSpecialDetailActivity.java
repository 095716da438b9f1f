/*
 * Shows a header image, title and subtitle for a special topic passed in the intent, followed by a
 * paged, pull-to-refresh list of its videos fetched through PreUniPresenter. Every load sends the
 * intent's id and type code. showData installs a new DetailSpecialListAdapter over the first page,
 * onLoadMoreRequested works out the next page from the list size, and showPickVideos appends
 * further pages or adds an end-of-list footer. The status bar is made translucent and the toolbar
 * is moved down by the status bar height. An error with no videos loaded shows a no-network panel,
 * and tapping it reloads.
 */
package com.example.perunimodule.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.perunimodule.R;
import com.example.perunimodule.R2;
import com.example.perunimodule.adapter.DetailSpecialListAdapter;
import com.example.perunimodule.presenter.PreUniPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.video.VideoPickView;
import com.prirenia.basictools.view.LoadFooterView;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSpecialDetailActivity extends BaseToolBarActivity implements VideoPickView, BaseRecyclerAdapter.RequestLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R2.id.pregnant_forum_pullRefreshRecycler)
    RecyclerView mRecyclerView;

    @BindView(R2.id.pregnant_forum_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R2.id.no_result_text)
    TextView mTextView;
    @BindView(R2.id.iv_header)
    ImageView iv_header;
    private PreUniPresenter presenter;
    /**
     * Stays null until the first non-empty showData, which is also the only place where the
     * load-more listener is registered.
     */
    private List<PickVideoData> videos;
    static final int refreshIntervalMs = 3 * 1000;
    /**
     * typeCode starts as "", but when extras exist it is overwritten by the "code" extra, which
     * may be null.
     */
    private String specialId, actTitle, title, subTitle, picUrl,typeCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_special_detail);
        ButterKnife.bind(this);
            //4.4以上修改状态栏
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
        if (getIntent().getExtras() != null) {
            specialId = getIntent().getExtras().getString("id");
            title = getIntent().getExtras().getString("title");
            subTitle = getIntent().getExtras().getString("subtitle");
            picUrl = getIntent().getExtras().getString("pic");
            actTitle = getIntent().getExtras().getString("actTitle");
            typeCode= getIntent().getExtras().getString("code");


        }
        // A remote picture, with an error drawable if it fails, takes priority. Otherwise a local
        // image is chosen for the type codes "livehis" and "familyhis", and any other code keeps
        // the layout's own image.
        if (!TextUtils.isEmpty(picUrl)) {
            Picasso.with(this).load( picUrl).error(getResources().getDrawable(R.drawable.ic_error_def)).into(iv_header);
        } else {
            if("livehis".equals(typeCode)){
                iv_header.setImageDrawable(getResources().getDrawable(R.drawable.pre_videos_last));
            }else  if("familyhis".equals(typeCode)){
                iv_header.setImageDrawable(getResources().getDrawable(R.drawable.fam_videos_last));
            }
        }
        tv_title.setText(title);
        tv_sub_title.setText(subTitle);

        // A non-empty actTitle blanks the toolbar text; without it, the fixed default title is
        // shown.
        if (!TextUtils.isEmpty(actTitle)) {
            setToolbarText(R.id.toolbar, R.id.toolbar_title, "");
        } else {
            setToolbarText(R.id.toolbar, R.id.toolbar_title, "专题详情");
        }
        // The height comes from the platform dimen "status_bar_height". If that resource is not
        // found, the value stays -1, and -1 is then used as the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        // The new params copy the toolbar's current ones, so only the top margin changes from what
        // the layout gave.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(toolbar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);


        toolbar.setLayoutParams(layoutParams);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new PreUniPresenter(this);
        // The same id, type code and sort argument are sent again by refresh, reload and
        // load-more.
        presenter.loadVideos(this, specialId,typeCode, "orders,desc");
        waitDialog.show(getString(R.string.loading));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisementData) {

    }

    @Override
    public void showEmpty(String s) {

    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {

    }

    @Override
    public void showFailure(String msg) {

    }


    @Override
    public void showData(List<PickVideoData> videos) {
        waitDialog.dismiss();
        // An empty first page only shows a toast; unlike DoctorSayActivity, the panel is not
        // swapped in here.
        if (videos == null || videos.size() == 0) {

            showMessage(getString(R.string.not_fount_data));

        } else {
            // The list passed in is kept as it is, and later pages are appended to this same
            // object.
            this.videos = videos;
            final DetailSpecialListAdapter forumListAdapter = new DetailSpecialListAdapter(this, this.videos);
            ///添加底部loadingview
            forumListAdapter.setLoadingView(new LoadFooterView(this));
            forumListAdapter.openLoadAnimation();
            mRecyclerView.setAdapter(forumListAdapter);
            //添加事件监听
            forumListAdapter.setOnLoadMoreListener(this);
            forumListAdapter.openLoadMore(this.videos.size(), true);

        }

    }


    @Override
    public void showError(String errorMsg) {

        waitDialog.dismiss();
        if (TextUtils.isEmpty(errorMsg)) {
            showMessage(getString(R.string.service_err));
        } else {
            showMessage(errorMsg);
        }

        // The panel replaces the list only when nothing is loaded; an error after content has
        // loaded leaves the list in place.
        if (videos == null || videos.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));

        }
    }

    @OnClick(R2.id.no_result_layout_main)
    public void refreshAction() {
        // The panel reloads only while it shows the no-network text. Only showError sets that
        // text, so the panel reacts only after a failed load.
        if (mTextView.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mNoResultView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            presenter.loadVideos(this, specialId,typeCode, "orders,desc");
            waitDialog.show(getString(R.string.loading));
        }
    }

    @Override
    public void showPickVideos(List<PickVideoData> PickVideoDatas) {
        // An empty next page ends the load-more state and adds the loading_end layout as a footer,
        // inflated against the list's parent without being attached to it.
        if (PickVideoDatas == null || PickVideoDatas.size() == 0) {
            DetailSpecialListAdapter forumListAdapter = (DetailSpecialListAdapter) mRecyclerView.getAdapter();
            forumListAdapter.notifyDataChangedAfterLoadMore(false);
            //手动添加数据结束布局
            View loadEnd = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            forumListAdapter.addFooterView(loadEnd);
            return;
        }
        // The new page goes into the held list before the adapter is told that the load succeeded.
        videos.addAll(PickVideoDatas);
        DetailSpecialListAdapter forumListAdapter = (DetailSpecialListAdapter) mRecyclerView.getAdapter();
        forumListAdapter.notifyDataChangedAfterLoadMore(true);

    }
    @Override
    public void showLoadMoreError(String errorMsg) {
        // A failed next page keeps the items already shown and only ends the loading state.
        showMessage(errorMsg);
        DetailSpecialListAdapter forumListAdapter = (DetailSpecialListAdapter) mRecyclerView.getAdapter();
        forumListAdapter.notifyDataChangedAfterLoadMore(false);
    }

    // Requests the next page once the list reaches its end
    @Override
    public void onLoadMoreRequested() {

        // Page arithmetic assumes ten items per page, with the first load counted as page 0. For
        // example, 10 items gives (10-1)/10 = 0, so page 1 is requested next, and 25 items gives
        // 24/10 = 2, so page 3 is requested.
        int totalSize = videos.size();
        int curpage = (totalSize - 1) / 10;
        int nextPage = curpage  + 1;
        presenter.loadMoreVideos(this, specialId, typeCode,"orders,desc", nextPage);

    }

    // Pull to refresh reloads the first page
    @Override
    public void onRefresh() {
        // Unlike DoctorSayActivity, the wait dialog is shown here, and the pull indicator is
        // closed right after the request is sent. The result replaces the adapter through showData
        // or ends in showError.
        presenter.loadVideos(this, specialId, typeCode,"orders,desc");
        waitDialog.show(getString(R.string.loading));
        mSwipeRefreshLayout.finishRefresh();

    }

}
