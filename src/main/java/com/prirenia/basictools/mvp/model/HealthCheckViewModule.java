/*
 * Carries one HealthCheckViewData entity that groups four snapshots: step counting, blood
 * pressure, weight and fetal heart, each in its own nested class with its values plus a dDatetime
 * text. The container only stores references to those four objects; nothing fills them in or ties
 * their times together, so any of them may be null on its own. All value fields are Strings. Every
 * nested class here is non-static, so instances must be created through an enclosing
 * HealthCheckViewModule, and each implements Serializable.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * 健康检测业务返回数据
 */

public class HealthCheckViewModule extends BaseModule {

    private HealthCheckViewData entity;

    public void setEntity(HealthCheckViewData entity) {
        this.entity = entity;
    }

    public HealthCheckViewData getEntity() {
        return this.entity;
    }

    public class HealthCheckViewData implements Serializable {

        /**
         * Each field name matches its nested type name exactly (setpcalcInfo, pressureInfo,
         * weightInfo); where a simple name could mean either, Java resolves it to the field, while
         * in declarations it names the type.
         */
        private setpcalcInfo setpcalcInfo;
        private pressureInfo pressureInfo;
        private weightInfo weightInfo;
        private FetalHeartInfo fetalHeartInfo;

        /**
         * setsetpcalcInfo and getsetpcalcInfo are set or get followed by the field name as
         * written, so the doubled "set" is part of the method name callers use.
         */
        public void setsetpcalcInfo(setpcalcInfo setpcalcInfo) {
            this.setpcalcInfo = setpcalcInfo;
        }

        public void setpressureInfo(pressureInfo pressureInfo) {
            this.pressureInfo = pressureInfo;
        }

        public void setweightInfo(weightInfo weightInfo) {
            this.weightInfo = weightInfo;
        }

        public setpcalcInfo getsetpcalcInfo() {
            return this.setpcalcInfo;
        }

        public pressureInfo getpressureInfo() {
            return this.pressureInfo;
        }

        public weightInfo getweightInfo() {

            return this.weightInfo;
        }

        /**
         * Only the fetal heart pair uses the capitalised getX/setX form; the other three pairs
         * keep the field's lowercase first letter after set or get.
         */
        public FetalHeartInfo getFetalHeartInfo() {
            return fetalHeartInfo;
        }

        public void setFetalHeartInfo(FetalHeartInfo fetalHeartInfo) {
            this.fetalHeartInfo = fetalHeartInfo;
        }
    }

    //胎心信息
    public class FetalHeartInfo implements Serializable {
        /**
         * Holds a single fetal heart value as text plus the time the data was obtained; no unit or
         * format is enforced.
         */
        private String fetalHeart;

        private String dDatetime; //获取数据时间

        public String getdDatetime() {
            return dDatetime;
        }

        public void setdDatetime(String dDatetime) {
            this.dDatetime = dDatetime;
        }

        public String getFetalHeart() {
            return fetalHeart;
        }

        public void setFetalHeart(String fetalHeart) {
            this.fetalHeart = fetalHeart;
        }
    }

    //体重信息
    public class weightInfo implements Serializable {

        /**
         * weight is text, so a value such as "55.5" comes back exactly as stored, and any parsing
         * is left to the caller.
         */
        private String weight;

        private String dDatetime; //获取数据时间

        public void setweight(String weight) {
            this.weight = weight;
        }

        public String getweight() {
            return this.weight;
        }

        public void setdDatetime(String dDatetime) {
            this.dDatetime = dDatetime;
        }

        public String getdDatetime() {
            return this.dDatetime;
        }

    }

    //血压信息
    public class pressureInfo implements Serializable {

        /**
         * dHigh, dLow and dAvgRate are stored together with one dDatetime, so this object can
         * carry only a single timestamp for all three values.
         */
        private String dHigh;

        private String dLow;

        private String dAvgRate;

        private String dDatetime; //获取数据时间

        public void setdHigh(String dHigh) {
            this.dHigh = dHigh;
        }

        public String getdHigh() {
            return this.dHigh;
        }

        public void setdLow(String dLow) {
            this.dLow = dLow;
        }

        public String getdLow() {
            return this.dLow;
        }

        public void setdAvgRate(String dAvgRate) {
            this.dAvgRate = dAvgRate;
        }

        public String getdAvgRate() {
            return this.dAvgRate;
        }

        public void setdDatetime(String dDatetime) {
            this.dDatetime = dDatetime;
        }

        public String getdDatetime() {
            return this.dDatetime;
        }

    }

    //计步信息
    public class setpcalcInfo implements Serializable {

        /**
         * stepNum, distance and calorie are independent text fields with no relationship enforced
         * between them; for example, setting stepNum alone leaves distance and calorie null.
         */
        private String stepNum;

        private String distance;

        private String calorie;

        private String dDatetime;

        public void setstepNum(String stepNum) {
            this.stepNum = stepNum;
        }

        public String getstepNum() {
            return this.stepNum;
        }

        public void setdistance(String distance) {
            this.distance = distance;
        }

        public String getdistance() {
            return this.distance;
        }

        public void setcalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getcalorie() {
            return this.calorie;
        }

        public void setdDatetime(String dDatetime) {
            this.dDatetime = dDatetime;
        }

        public String getdDatetime() {
            return this.dDatetime;
        }
    }
}
