/*
 * Wraps one entity whose only content is an ordered string map. LinkedHashMap keeps insertion
 * order, so entries iterate in the order they were put.
 */
package com.prirenia.basictools.mvp.model;

import java.util.LinkedHashMap;

/**
 *          积分明细接口
 */

public class ScoreDetailModule extends BaseModule {

    //具体数据
    private ScoreDetailData entity;

    public class ScoreDetailData {

        //具体数据
        private LinkedHashMap<String,String> show;

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }
    }


    public void setEntity(ScoreDetailData entity) {
        this.entity = entity;
    }

    public ScoreDetailData getEntity() {
        return entity;
    }


}
