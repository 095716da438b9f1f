/*
 * Narrows ResultCallback to one PickVideoData and adds callbacks for a video, video info, a single
 * comment, a comment list, a list of HomeArticleModule articles, and string messages for empty
 * results, failures, article errors, like results and collect results.
 */
package com.prirenia.basictools.mvp.video;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentData;

import java.util.List;

public interface VideoDetailView extends ResultCallback<PickVideoData> {

    void showComment(VideoCommentData comment);

    void showArticles(List<HomeArticleModule> articles);

    void showVideo(PickVideoData video);

    void showArticlesError(String message);

    void showComments(List<VideoCommentData> comments);

    void showVideoInfo(PickVideoData video);

    void showEmpty(String message);

    void showFailure(String message);

    void showLikeResult(String message);

    void showCollectResult(String message);
}
