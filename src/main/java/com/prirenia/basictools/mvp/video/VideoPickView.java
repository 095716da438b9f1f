/*
 * Narrows ResultCallback to a list of PickVideoData and adds callbacks for a live status record, a
 * list of pick videos, advertisement entries and an empty-result message; showPickVideos takes the
 * same list type as the ResultCallback result.
 */
package com.prirenia.basictools.mvp.video;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.CheckLiveStatusData;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

/**
 * Declares both showLoadMoreError and showFailure, so implementations must handle each error path
 * separately.
 */
public interface VideoPickView extends ResultCallback<List<PickVideoData>> {

    void showLiveStatus(CheckLiveStatusData data);

    void showLoadMoreError(String message);

    void showPickVideos(List<PickVideoData> videos);

    void showEmpty(String message);

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements);

    void showFailure(String message);
}
