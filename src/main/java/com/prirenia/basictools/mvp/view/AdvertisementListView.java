/*
 * The inherited showData takes a String here, so the advertisement list comes separately through
 * showAdList, along with a message text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;

import java.util.List;

public interface AdvertisementListView extends ResultCallback<String> {

    void showMessage(String message);

    void showAdList(List<AdvertisementModule.AdvertisementData> datas);

}
