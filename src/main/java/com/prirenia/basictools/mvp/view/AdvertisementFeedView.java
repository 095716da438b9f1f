/*
 * A screen receives advertisement entries as one list through the inherited showData, or an error
 * text through showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.AdvertisementModule;

import java.util.List;

public interface AdvertisementFeedView extends ResultCallback<List<AdvertisementModule.AdvertisementData>> {

}
