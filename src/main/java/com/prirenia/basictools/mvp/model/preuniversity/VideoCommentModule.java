package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response of the reply requests: loading comments answers a page of them in list, posting one
 * answers the stored comment in entity.
 */
public class VideoCommentModule extends BaseModule {
    /**
     * Read list after loading and entity after posting; the field a call does not use is left
     * unfilled.
     */
    private List<VideoCommentData> list;
    private VideoCommentData entity;

    public List<VideoCommentData> getList() {
        return list;
    }

    public VideoCommentData getEntity() {
        return entity;
    }
}
