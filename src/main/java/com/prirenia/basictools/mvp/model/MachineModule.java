package com.prirenia.basictools.mvp.model;

/**
 * 健康检测一体机登录返回
 */
public class MachineModule extends BaseModule {

}
