package com.prirenia.basictools.mvp.model;

/**
 * 修改昵称返回
 */
public class UpdateInfoModule extends BaseModule {

}
