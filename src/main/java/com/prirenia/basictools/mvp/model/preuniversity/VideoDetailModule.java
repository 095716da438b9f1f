package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the video play, detail and collect requests.
 */
public class VideoDetailModule extends BaseModule {
}
