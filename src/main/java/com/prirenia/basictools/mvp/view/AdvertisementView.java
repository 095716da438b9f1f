package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;

import java.util.List;

/**
 * Adds a loading signal and three text channels to the ad-list callback.
 */
public interface AdvertisementView extends ResultCallback<List<AdvertisementModule.AdvertisementData>> {
    /**
     * Takes no argument; the interface has no matching call to hide the loading state.
     */
    void showLoading();

    void showMessage(String message);

    void showNotice(String notice);

    void showWarning(String warning);
}
