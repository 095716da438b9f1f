/*
 * Articles arrive through showData, while advertisement entries come separately through showAds,
 * plus message and notice texts.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

public interface HomeArticleAdView extends ResultCallback<List<HomeArticleModule>> {
    /**
     * This is the same method as ResultCallback.showData, restated with the list type fixed.
     */
    @Override
    void showData(List<HomeArticleModule> articleData);

    void showAds(List<AdvertisementModule.AdvertisementData> adData);

    void showMessage(String message);

    void showNotice(String message);
}
