package com.prirenia.basictools.mvp.model;

/**
 * 上传文件
 *
 */
public class UploadModule extends BaseModule {

}
