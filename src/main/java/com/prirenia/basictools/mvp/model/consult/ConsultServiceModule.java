/*
 * Wraps one ConsultServiceData entity describing a single service order: id, bought content,
 * amount, order number and status, each with a plain setter and getter and no checks.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

public class ConsultServiceModule extends BaseModule{
    private ConsultServiceData entity;

    public void setEntity(ConsultServiceData entity) {
        this.entity = entity;
    }

    public ConsultServiceData getEntity() {
        return entity;
    }

    /**
     * Non-static inner class; it needs an enclosing ConsultServiceModule instance to be created.
     */
    public class ConsultServiceData{
        /**
         * Int fields here default to 0 until set.
         */
        private int id;
        private String buyContent;
        /**
         * A float amount, so values such as 0.1 are stored as the nearest binary approximation.
         */
        private float orderAmount;
        private String orderNo;
        //订单状态
        private int status;

        public void setId(int id) {
            this.id = id;
        }

        public void setBuyContent(String buyContent) {
            this.buyContent = buyContent;
        }

        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public String getBuyContent() {
            return buyContent;
        }

        public float getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }
    }
}
