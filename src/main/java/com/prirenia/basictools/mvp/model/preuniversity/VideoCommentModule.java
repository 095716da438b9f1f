package com.prirenia.basictools.mvp.model.preuniversity;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * Response of the reply requests (loading or posting comments).
 */
public class VideoCommentModule extends BaseModule {
}
