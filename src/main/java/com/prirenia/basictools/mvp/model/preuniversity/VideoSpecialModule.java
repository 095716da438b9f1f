package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response of the video topic list request.
 */
public class VideoSpecialModule extends BaseModule {
    /**
     * No setter exists, so list is null unless the parsed response filled it.
     */
    private List<VideoSpecialData> list;

    public List<VideoSpecialData> getList() {
        return list;
    }
}
