/*
 * Reuses AdvertisementModule.AdvertisementData for its entries, but stores them under the field
 * data instead of list.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 知识点返回，按广告条目展示
 */
public class PointModule extends BaseModule {

    private List<AdvertisementModule.AdvertisementData> data;

    public List<AdvertisementModule.AdvertisementData> getData() {
        return data;
    }
}
