/*
 * Narrows ResultCallback to a list of PickVideoData and adds callbacks for advertisement entries,
 * special videos, HomeArticleModule articles, and three string messages for load errors, empty
 * results and failures.
 */
package com.prirenia.basictools.mvp.video;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;

import java.util.List;

public interface VideoPickAdsView extends ResultCallback<List<PickVideoData>> {

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements);

    void showSpecialVideos(List<VideoSpecialData> videos);

    void showLoadError(String message);

    void showEmpty(String message);

    void showFailure(String message);

    void showArticles(List<HomeArticleModule> articles);
}
