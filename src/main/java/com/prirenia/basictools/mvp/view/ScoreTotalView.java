package com.prirenia.basictools.mvp.view;

/**
 * 孕妇风险评分：showScore 收到评分文本
 */
public interface ScoreTotalView {

    void showScore(String score);
}
