package com.ralbedor.fuyou.activity.preuniversity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.VideoSpecialPresenter;
import com.ralbedor.fuyou.view.PregnantForumHeaderView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;
import com.prirenia.basictools.mvp.video.VideoSpecialView;

import java.util.ArrayList;
import java.util.List;

/**
 * The mothers-to-be forum hub (home "more" of the forum videos, service tab, ad skip type 4): the
 * forum header (PregnantForumHeaderView) with its ad banner and the paged row of video specials
 * of the user's city; the last entry of the row opens the full list (DoctorSpecialActivity).
 */
public class PregnantForumActivity extends BaseToolBarActivity implements VideoSpecialView {

    @BindView(R.id.pregnant_forum_layout_content)
    LinearLayout mContentLayout;

    /**
     * Built in code and added to mContentLayout. It shows the banner and the specials row.
     */
    private PregnantForumHeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_forum);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "准妈妈论坛");

        headerView = new PregnantForumHeaderView(this);
        // Added full width, at its own height.
        mContentLayout.addView(headerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The presenter is not kept: this single load is the only request, and its results come
        // back through the methods below.
        new VideoSpecialPresenter(this).loadSpecials(this);
    }

    /**
     * A null list is passed as empty, so the header still gets a list to add its own entry to.
     */
    @Override
    public void showData(List<VideoSpecialData> data) {
        // The header adds its own "special" entry to the list it is given.
        headerView.loadSpecials(this, data != null ? data : new ArrayList<VideoSpecialData>());
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements) {
        headerView.loadBanner(advertisements);
    }

    @Override
    public void showSpecialVideos(List<VideoSpecialData> videos) {
        // A page of specials goes to the header just as the first load does.
        showData(videos);
    }

    @Override
    public void showEmpty(String message) {
        showToast(message);
    }

    @Override
    public void showLoadError(String message) {
        showToast(message);
    }

    @Override
    public void showError(String info) {
        showToast(info);
    }
}
