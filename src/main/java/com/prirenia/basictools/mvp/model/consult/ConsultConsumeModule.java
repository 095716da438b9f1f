/*
 * Carries a list of consultation spending records, each an inner ConsultConsumeData object with
 * the order number, description, time, order type, status, user name, picture flag and price. The
 * outer setList and getList only swap the list reference; nothing is copied, validated or
 * computed, so whatever list is set is what readers get back, null included. Each record is a
 * plain bean with one setter and one getter per field and no rules linking fields.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * 咨询消费
 */

public class ConsultConsumeModule extends BaseModule{
    /**
     * Null until setList is called, so callers iterating it should check for that first.
     */
    private List<ConsultConsumeData> list;

    public void setList(List<ConsultConsumeData> list) {
        this.list = list;
    }

    public List<ConsultConsumeData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so building one outside the outer class needs an enclosing instance,
     * as in module.new ConsultConsumeData().
     */
    public class ConsultConsumeData implements Serializable{
        /** 问题描述*/
        private String business;
        /** 咨询订单号*/
        private String consultOrderNumber;
        /** 发布时间*/
        private String createTime;
        /** 是否有图片*/
        private String hadPicUrl;
        /** 价格*/
        private float money;
        /** 订单类型*/
        private String orderTypeValue;
        /** 用户姓名*/
        private String realName;
        /** 订单状态*/
        private String statusValue;

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setConsultOrderNumber(String consultOrderNumber) {
            this.consultOrderNumber = consultOrderNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Kept as a String, not a boolean, so callers must compare its text themselves.
         */
        public void setHadPicUrl(String hadPicUrl) {
            this.hadPicUrl = hadPicUrl;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public void setOrderTypeValue(String orderTypeValue) {
            this.orderTypeValue = orderTypeValue;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStatusValue(String statusValue) {
            this.statusValue = statusValue;
        }

        public float getMoney() {

            return money;
        }

        public String getBusiness() {
            return business;
        }

        public String getConsultOrderNumber() {
            return consultOrderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHadPicUrl() {
            return hadPicUrl;
        }

        public String getOrderTypeValue() {
            return orderTypeValue;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getRealName() {
            return realName;
        }
    }
}
