package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the live status check; the status sits in entity.
 */
public class CheckLiveStatusModule extends BaseModule {
    /**
     * Null when nothing fills it; check before reading isPay.
     */
    private CheckLiveStatusData entity;

    public CheckLiveStatusData getEntity() {
        return entity;
    }
}
