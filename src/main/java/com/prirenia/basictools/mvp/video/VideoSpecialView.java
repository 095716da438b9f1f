/*
 * Narrows ResultCallback to a list of VideoSpecialData and adds callbacks for advertisement
 * entries, a load error, an empty message and a special-video list of that same type.
 */
package com.prirenia.basictools.mvp.video;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;

import java.util.List;

public interface VideoSpecialView extends ResultCallback<List<VideoSpecialData>> {

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements);

    void showLoadError(String message);

    void showEmpty(String message);

    void showSpecialVideos(List<VideoSpecialData> videos);
}
