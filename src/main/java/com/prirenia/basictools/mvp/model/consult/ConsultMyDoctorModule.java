/*
 * Carries the list of a user's purchased doctor services, each an inner ConsultMyDoctorData bean.
 * A record joins three groups of fields: the order itself (id, order number, amount, buy type and
 * content, status, refund flag, start and end dates), the doctor's profile under d_ names, and the
 * user's appraisal under appr_ names with the isAppraise flag. All accessors only read or write
 * one field; no method relates the groups, so for instance an isAppraise value and the appr_
 * fields can be set independently.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class ConsultMyDoctorModule extends BaseModule {
    /**
     * Null until setList; the stored list is the caller's own object.
     */
    private List<ConsultMyDoctorData> list;

    public void setList(List<ConsultMyDoctorData> list) {
        this.list = list;
    }

    public List<ConsultMyDoctorData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so instances need an enclosing ConsultMyDoctorModule and hold a
     * reference to it.
     */
    public class ConsultMyDoctorData implements Serializable{
        /**
         * The record id is an int here while the doctor id d_id below is a String, so the two
         * cannot be compared without conversion.
         */
        private int id;
        /** 服务类型*/
        private int buyType;
        /**职业经理人科室*/
        private String d_department;
        /**职业经理人头像*/
        private String d_headPic;
        /**职业经理人所在医院*/
        private String d_hospital;
        /**职业经理人名字*/
        private String d_name;
        /**职业经理人擅长*/
        private String d_skilful;
        /**职业经理人所在标题*/
        private String d_title;
        /** 订阅结束日期*/
        private String endTime;
        /** 是否评价*/
        private int isAppraise;
        /** 订阅开始日期*/
        private String startTime;
        /** 服务状态*/
        private int status;
        /** 订阅购买的内容*/
        private String buyContent;
        private String orderNo;
        /**
         * Money is a float here, unlike the double appraisal score, so it carries only about seven
         * significant digits.
         */
        private float orderAmount;
        private String d_id;
        /** 是否退款*/
        private int isRefund;
        private String appr_id;
        /**
         * Boolean flag; its getter follows the is-prefix pattern and is named isAppr_isModify, not
         * getAppr_isModify.
         */
        private boolean appr_isModify;
        /**
         * Defaults to 0.0 when no score is set, the same as an explicit zero score.
         */
        private double appr_score;
        private String appr_content;

        public void setId(int id) {
            this.id = id;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setD_department(String d_department) {
            this.d_department = d_department;
        }

        public void setD_headPic(String d_headPic) {
            this.d_headPic = d_headPic;
        }

        public void setD_hospital(String d_hospital) {
            this.d_hospital = d_hospital;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public void setD_skilful(String d_skilful) {
            this.d_skilful = d_skilful;
        }

        public void setD_title(String d_title) {
            this.d_title = d_title;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsAppraise(int isAppraise) {
            this.isAppraise = isAppraise;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setBuyContent(String buyContent) {
            this.buyContent = buyContent;
        }

        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setD_id(String d_id) {
            this.d_id = d_id;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public void setAppr_id(String appr_id) {
            this.appr_id = appr_id;
        }

        public void setAppr_isModify(boolean appr_isModify) {
            this.appr_isModify = appr_isModify;
        }

        public void setAppr_content(String appr_content) {
            this.appr_content = appr_content;
        }

        public void setAppr_score(double appr_score) {
            this.appr_score = appr_score;
        }

        /**
         * Primitive getters such as this one return 0 rather than null when the value was never
         * set.
         */
        public int getId() {
            return id;
        }

        public int getIsAppraise() {
            return isAppraise;
        }

        public int getBuyType() {
            return buyType;
        }

        public String getD_department() {
            return d_department;
        }

        public String getD_headPic() {
            return d_headPic;
        }

        public String getD_hospital() {
            return d_hospital;
        }

        public String getD_name() {
            return d_name;
        }

        public String getD_skilful() {
            return d_skilful;
        }

        public String getD_title() {
            return d_title;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Status is a bare int with no constants or checks here, so any integer is accepted and
         * returned unchanged.
         */
        public int getStatus() {
            return status;
        }

        public String getBuyContent() {
            return buyContent;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public float getOrderAmount() {
            return orderAmount;
        }

        public String getD_id() {
            return d_id;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public String getAppr_id() {
            return appr_id;
        }

        public boolean isAppr_isModify() {
            return appr_isModify;
        }

        public double getAppr_score() {
            return appr_score;
        }

        public String getAppr_content() {
            return appr_content;
        }
    }
}
