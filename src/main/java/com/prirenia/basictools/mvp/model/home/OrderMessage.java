/*
 * Plain holder of one order's fields, all Strings, with a getter and setter for each and no
 * validation or conversion; nothing here links one field to another.
 */
package com.prirenia.basictools.mvp.model.home;

public class OrderMessage {
    private String spcode;
    private String out_ser_no;  //订单号
    private String out_trade_name;//交易名称
    /**
     * total_fee, createtime and ExpireTime are Strings, so any arithmetic or date comparison needs
     * parsing by the caller; a malformed value is stored as is.
     */
    private String total_fee;//价钱
    private String body; // 描述
    private String status;//状态码
    private String uguid;//用户id
    private String createtime;//订单创建时间
    /**
     * Field names mix styles (ExpireTime, CLINIC_CODE, Card_NO, OrderType) and the accessor names
     * follow them, so renaming a field means renaming its getter and setter too.
     */
    private String ExpireTime;//订单过期时间
    private String CLINIC_CODE;
    private String Card_NO;
    private String IDCARD;
    private String OrderType; //订单类型
    private String orderguid;


    public String getOrderguid() {
        return orderguid;
    }

    public void setOrderguid(String orderguid) {
        this.orderguid = orderguid;
    }

    public String getOut_ser_no() {
        return out_ser_no;
    }

    public void setOut_ser_no(String out_ser_no) {
        this.out_ser_no = out_ser_no;
    }

    public String getOut_trade_name() {
        return out_trade_name;
    }

    public void setOut_trade_name(String out_trade_name) {
        this.out_trade_name = out_trade_name;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUguid() {
        return uguid;
    }

    public void setUguid(String uguid) {
        this.uguid = uguid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    /**
     * The parameter differs from the field only by case, so no this is needed; giving it the
     * field's exact name would make this a self-assignment. setCard_NO and setOrderType follow the
     * same pattern.
     */
    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public String getSpcode() {
        return spcode;
    }

    public void setSpcode(String spcode) {
        this.spcode = spcode;
    }

    public String getCLINIC_CODE() {
        return CLINIC_CODE;
    }

    public void setCLINIC_CODE(String CLINIC_CODE) {
        this.CLINIC_CODE = CLINIC_CODE;
    }

    public String getCard_NO() {
        return Card_NO;
    }

    public void setCard_NO(String card_NO) {
        Card_NO = card_NO;
    }

    public String getIDCARD() {
        return IDCARD;
    }

    public void setIDCARD(String IDCARD) {
        this.IDCARD = IDCARD;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }
}
