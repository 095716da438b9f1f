package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the video topic list request.
 */
public class VideoSpecialModule extends BaseModule {
}
