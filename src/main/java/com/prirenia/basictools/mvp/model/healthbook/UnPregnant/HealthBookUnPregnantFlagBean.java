package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

/**
 * 待孕期手册的填写标记，由服务端返回，目前调用方只转交不读取其内容。
 */
public class HealthBookUnPregnantFlagBean {
}
