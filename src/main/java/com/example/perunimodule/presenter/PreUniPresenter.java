package com.example.perunimodule.presenter;

import android.content.Context;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoDetailModule;
import com.prirenia.basictools.mvp.video.VideoDetailView;
import com.prirenia.basictools.mvp.video.VideoPickView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.shared.UserManager;

/**
 * Presenter of the pre-university screens: the video lists of a doctor, a topic or a live class
 * (VideoPickView), and one video with its comments (VideoDetailView). A screen passes itself as
 * the one view it implements; each answer goes to that view as it arrives.
 */
public class PreUniPresenter {

    /**
     * Videos per page; the list screens count their pages with the same size.
     */
    private static final int pageSize = 10;
    /**
     * Comments asked for at once; the detail screen shows them without paging.
     */
    private static final int commentSize = 50;
    /**
     * Source tag of the video comments, the same one the detail screen posts with.
     */
    private static final String commentSource = "2";

    /**
     * Only the field matching the constructor is set; the other stays null. A screen may call only
     * the methods for its own kind of view.
     */
    private VideoPickView pickView;
    private VideoDetailView detailView;

    public PreUniPresenter(VideoPickView view) {
        this.pickView = view;
    }

    public PreUniPresenter(VideoDetailView view) {
        this.detailView = view;
    }

    /**
     * First page of the videos of a doctor or topic (id) and type code, in the given sort, e.g.
     * "orders,desc". The videos of the user's city are asked for.
     */
    public void loadVideos(Context context, String id, String code, String sort) {
        // The user's city goes with every page, so each page is asked for the same city.
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // Page 0 is the first page; load-more continues from page 1.
        BaseApp.apiService.getPickvideo(id, 0, pageSize, code, sort, cityName).enqueue(new ApiCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule module) {
                pickView.showData(module.getList());
            }

            @Override
            public void onError(String msg) {
                pickView.showError(msg);
            }
        });
    }

    /**
     * The given page of the same list; an empty page tells the screen that the list has ended.
     */
    public void loadMoreVideos(Context context, String id, String code, String sort, int page) {
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // The page number comes from the screen and counts from 0. For example, 1 after the first
        // 10 videos.
        BaseApp.apiService.getPickvideo(id, page, pageSize, code, sort, cityName).enqueue(new ApiCallback<PickVideoModule>() {
            @Override
            public void onSuccess(PickVideoModule module) {
                pickView.showPickVideos(module.getList());
            }

            @Override
            public void onError(String msg) {
                pickView.showLoadMoreError(msg);
            }
        });
    }

    /**
     * Asks whether the user may watch a live (id): the answer goes to showLiveStatus, a failure to
     * showFailure.
     */
    public void checkLiveStatus(Context context, String id) {
        BaseApp.apiService.checkLiveStatus(id).enqueue(new ApiCallback<CheckLiveStatusModule>() {
            @Override
            public void onSuccess(CheckLiveStatusModule module) {
                // The entity is passed on as the server returns it.
                pickView.showLiveStatus(module.getEntity());
            }

            @Override
            public void onError(String msg) {
                pickView.showFailure(msg);
            }
        });
    }

    /**
     * The video's data goes to showVideo, and a failure to showError.
     */
    public void loadVideoDetail(Context context, String id) {
        BaseApp.apiService.getVideoSpecials(id).enqueue(new ApiCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule module) {
                detailView.showVideo(module.getEntity());
            }

            @Override
            public void onError(String msg) {
                detailView.showError(msg);
            }
        });
    }

    public void loadComments(Context context, String id) {
        // Page 0 with up to 50 comments, tagged with source "2".
        BaseApp.apiService.getArticleReplies(id, 0, commentSize, commentSource).enqueue(new ApiCallback<VideoCommentModule>() {
            @Override
            public void onSuccess(VideoCommentModule module) {
                detailView.showComments(module.getList());
            }

            @Override
            public void onError(String msg) {
                detailView.showError(msg);
            }
        });
    }

    /**
     * The posted comment comes back and is shown. A failure only shows the message, not the error
     * view.
     */
    public void addComment(Context context, String id, String content, String source) {
        BaseApp.apiService.postArticleReply(id, content, source).enqueue(new ApiCallback<VideoCommentModule>() {
            @Override
            public void onSuccess(VideoCommentModule module) {
                detailView.showComment(module.getEntity());
            }

            @Override
            public void onError(String msg) {
                detailView.showFailure(msg);
            }
        });
    }

    /**
     * Counts one play of the video. Nothing is shown either way.
     */
    public void recordPlay(String id) {
        // The result is ignored either way.
        BaseApp.apiService.getVideoPlay(id).enqueue(new ApiCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule module) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Collects (likes) the video; success marks it on the screen, a refusal shows the server's
     * message.
     */
    public void collectVideo(Context context, String id) {
        // The context parameter is unused.
        BaseApp.apiService.getVideoStrow(id).enqueue(new ApiCallback<VideoDetailModule>() {
            @Override
            public void onSuccess(VideoDetailModule module) {
                // Success goes to showVideoInfo.
                detailView.showVideoInfo(module.getEntity());
            }

            @Override
            public void onError(String msg) {
                detailView.showCollectResult(msg);
            }
        });
    }
}
