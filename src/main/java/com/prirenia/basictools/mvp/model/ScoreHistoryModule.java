/*
 * Holds one entity with two lists: his, where each entry is an ordered string map, and scores,
 * where each entry carries one int score.
 */
package com.prirenia.basictools.mvp.model;

import java.util.LinkedHashMap;
import java.util.List;

/**
 *          徽章历史   接口
 */

public class ScoreHistoryModule extends BaseModule {

    //获取的数据
    private ScoreHistoryData entity;

    public class ScoreHistoryData{

        //历史徽章数据
        private List<LinkedHashMap<String,String>> his;

        //各项积分 数据集合
        private List<ScoreTotalData> scores;

        public void setHis(List<LinkedHashMap<String, String>> his) {
            this.his = his;
        }

        /**
         * Each map in his keeps its own insertion order; the order of the list itself is whatever
         * was set.
         */
        public List<LinkedHashMap<String, String>> getHis() {
            return his;
        }

        public void setScores(List<ScoreTotalData> scores) {
            this.scores = scores;
        }

        public List<ScoreTotalData> getScores() {
            return scores;
        }
    }


    /**
     * score is a primitive int, so an entry whose score was never set reads 0 rather than null.
     */
    public class ScoreTotalData {

        //当前项目的积分
        private int score;

        public void setScore(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }
    }


    public void setEntity(ScoreHistoryData entity) {
        this.entity = entity;
    }

    public ScoreHistoryData getEntity() {
        return entity;
    }

}
