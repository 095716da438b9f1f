package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response holding one page of videos or live broadcasts.
 */
public class PickVideoModule extends BaseModule {
    /**
     * One page only; null when nothing fills it.
     */
    private List<PickVideoData> list;

    public List<PickVideoData> getList() {
        return list;
    }
}
