/*
 * Carries a list of ScoreTotalData, each holding a single int score, which is 0 if it was never
 * set.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 孕妇风险评分返回
 */
public class ScoreTotalModule extends BaseModule {

    private List<ScoreTotalData> list;

    public List<ScoreTotalData> getList() {
        return list;
    }

    /**
     * 一条评分
     */
    public static class ScoreTotalData {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
