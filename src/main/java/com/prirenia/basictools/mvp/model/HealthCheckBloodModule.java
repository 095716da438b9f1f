/*
 * Holds a list of health-check readings, each a flat record of text fields for blood pressure
 * (dHigh, dLow, dAvgRate), a reading time, fetal heart, weight, step count, distance, calorie and
 * a creation time. The module only stores the list it is given and hands it back; nothing here
 * parses, checks or converts any value. HealthCheckBloodData is a non-static inner class, so every
 * instance is tied to an enclosing HealthCheckBloodModule and must be created through one.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 健康检测业务返回数据
 */

public class HealthCheckBloodModule extends BaseModule {

    private HealthCheckMachineModule.HealthCheckMachineData entity;
    /**
     * Null until setList is called; setList keeps the reference it is passed without copying, so
     * getList returns that same list and changes made through either side show on both.
     */
    private List<HealthCheckBloodData> list;

    public void setList(List<HealthCheckBloodData> list) {
        this.list = list;
    }

    public List<HealthCheckBloodData> getList() {
        return this.list;
    }

    /**
     * Every value here, including the numeric-looking readings, is a String, so callers must parse
     * it themselves and must handle null for any field that was never set.
     */
    public class HealthCheckBloodData {
        private String dHigh;
        private String dLow;
        private String dAvgRate;
        private String dDatetime;
        private String fetalHeart;


        private String createTime;

        public String getFetalHeart() {
            return fetalHeart;
        }

        public void setFetalHeart(String fetalHeart) {
            this.fetalHeart = fetalHeart;
        }

        //体重参数
        private String weight;

        //计步参数

        private String stepNum;
        private String distance;
        private String calorie;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setdHigh(String dHigh) {
            this.dHigh = dHigh;
        }

        public void setdLow(String dLow) {
            this.dLow = dLow;
        }

        public void setdAvgRate(String dAvgRate) {
            this.dAvgRate = dAvgRate;
        }

        public void setdDatetime(String dDatetime) {
            this.dDatetime = dDatetime;
        }

        /**
         * These accessors are set or get followed by the field name exactly as written, so the
         * lowercase first letter is part of the method name callers must use (setweight,
         * getstepNum).
         */
        public void setweight(String weight) {
            this.weight = weight;
        }

        public void setstepNum(String stepNum) {
            this.stepNum = stepNum;
        }

        public void setdistance(String distance) {
            this.distance = distance;
        }

        public void setcalorie(String calorie) {
            this.calorie = calorie;
        }


        public String getdHigh() {
            return this.dHigh;
        }

        public String getdLow() {
            return this.dLow;
        }

        public String getdAvgRate() {
            return this.dAvgRate;
        }

        public String getdDatetime() {
            return this.dDatetime;
        }

        public String getweight() {
            return this.weight;
        }

        public String getstepNum() {
            return this.stepNum;
        }

        public String getdistance() {
            return this.distance;
        }

        public String getcalorie() {
            return this.calorie;
        }
    }
}
