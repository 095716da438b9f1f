package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the video play, detail and collect requests; the video sits in entity.
 */
public class VideoDetailModule extends BaseModule {
    /**
     * Reuses PickVideoData, so its field meanings and int defaults apply here too.
     */
    private PickVideoData entity;

    public PickVideoData getEntity() {
        return entity;
    }
}
