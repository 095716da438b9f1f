/*
 * Wraps the list of weight records a response returns. Each nested record has only getters, so it
 * is read, not built, on the client.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * 体重记录列表的返回结果。
 */
public class HealthBookWeightRecordModule extends BaseModule {
    /**
     * Left null unless filled from outside this class; nothing here initialises it.
     */
    private List<HealthBookWeightRecordData> list;

    public List<HealthBookWeightRecordData> getList() {
        return list;
    }

    /**
     * 一条体重记录：孕周、日期、体重和增长量。
     */
    public static class HealthBookWeightRecordData {
        private String preWeek;
        private String recordDate;
        private String weight;
        private String incr;

        public String getPreWeek() {
            return preWeek;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getWeight() {
            return weight;
        }

        public String getIncr() {
            return incr;
        }
    }
}
