/*
 * Carries a list of doctor records, each an inner DoctorData bean with profile fields (name,
 * picture, score, review count, title, hospital, department, skills, introduction) and the day,
 * week and month subscription flags and prices plus a starting price for ordinary consultation.
 * Every accessor is a direct field read or write except getSkilful, which substitutes fixed
 * placeholder text when the stored value is empty. Numeric fields default to 0 and object fields
 * to null until set, so a record that was never filled reports id 0 and zero prices.
 */
package com.prirenia.basictools.mvp.model.consult;

import android.text.TextUtils;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 医生列表
 */

public class ConsultDoctorModule extends BaseModule {
    /**
     * Null until setList; setList stores the given list itself, so the caller and this module
     * share it.
     */
    private List<DoctorData> list;

    public void setList(List<DoctorData> list) {
        this.list = list;
    }

    public List<DoctorData> getList() {
        return list;
    }

    /**
     * Inner, not static: creating one needs an outer ConsultDoctorModule instance, and each record
     * keeps a reference to it.
     */
    public class DoctorData implements Serializable {
        private int id;
        private String name;
        private String headPicUrl;
        /**
         * Score is text while count is an int, so any numeric use of the score needs parsing by
         * the caller.
         */
        private String score;
        private int count;

        private String title;
        private String hospital;
        private String department;
        private String skilful;
        private String introduce;

        //以下订阅咨询使用
        /** 日订阅类型*/
        private int isEvery;
        /** 日订阅金额*/
        private double everyPrice;
        /** 周订阅类型*/
        private int isWeek;
        /** 周订阅金额*/
        private double weekPrice;
        /** 月订阅类型*/
        private int isMonth;
        /** 月订阅金额*/
        private double monthPrice;
        /** 普通咨询起步价*/
        private double startPrice;
        /** 各项服务是否开通*/
        private HashMap<String, String> isService;
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore() {
            return score;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getHospital() {
            return hospital;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getDepartment() {
            return department;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Flag and price come in separate pairs per period; nothing here ties a price to its flag
         * being set.
         */
        public void setIsEvery(int isEvery) {
            this.isEvery = isEvery;
        }

        public int getIsEvery() {
            return isEvery;
        }

        public void setEveryPrice(double everyPrice) {
            this.everyPrice = everyPrice;
        }

        public double getEveryPrice() {
            return everyPrice;
        }

        public void setIsWeek(int isWeek) {
            this.isWeek = isWeek;
        }

        public int getIsWeek() {
            return isWeek;
        }

        public void setIsMonth(int isMonth) {
            this.isMonth = isMonth;
        }

        public int getIsMonth() {
            return isMonth;
        }

        public void setMonthPrice(double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public double getMonthPrice() {
            return monthPrice;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public void setWeekPrice(double weekPrice) {
            this.weekPrice = weekPrice;
        }

        public double getWeekPrice() {
            return weekPrice;
        }

        public void setSkilful(String skilful) {
            this.skilful = skilful;
        }

        public String getSkilful() {
            // TextUtils.isEmpty is true only for null or zero length, so null and "" both yield
            // the placeholder, while "  " is returned as is; the field itself keeps the original
            // value.
            return TextUtils.isEmpty(skilful) ? "暂无擅长" : skilful;
        }

        public void setIsService(HashMap<String, String> isService) {
            this.isService = isService;
        }

        public HashMap<String, String> getIsService() {
            // Returns the same map held by the field, so changes made by the caller alter this
            // record.
            return isService;
        }
    }

}
