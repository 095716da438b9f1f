/*
 * Holds a mother's pregnancy record in the health book: work and travel details, leave, rest,
 * contacts, booking date and chosen hospital, tied to a user by userId. Every value except id and
 * userId is a String kept as set, with no parsing or checks.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 妇幼保健手册，孕产妇档案
 */
public class HealthBookMotherData {

    /**
     * id and userId default to 0, so a record built without them reports 0 rather than null.
     */
    private int id;// 数据id
    private String occupation;// 职业
    private String wkCon;// 劳动强度
    private String traTool;// 交通工具
    private String onwkOyTime;// 工作时间超
    /**
     * preAfWkF and preAfWkR are separate fields that nothing ties together, so both may be set,
     * both null, or one of each.
     */
    private String preAfWkF;// 产假
    private String preAfWkR;// 看护假
    private String hLiCon;// 休息情况
    private String crBkUtTel;// 联系人电话
    /**
     * ctBkDate is a String with no enforced date format; sorting such values as text only matches
     * date order if every value uses a fixed layout such as yyyy-MM-dd.
     */
    private String ctBkDate;// 卡片建立时间
    private String plConHosp;// 候定分娩医院
    private String afPlCultAddress;// 流动人口管理部门详细地址--母亲:详细经营地址  父亲:详细经营地址
    /**
     * afVisUtTel, preMedEnType and preFeel follow the same get/set pattern with no checks.
     */
    private String afVisUtTel;
    private String preMedEnType;
    private String preFeel;
    private int userId;// 用户id


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getWkCon() {
        return wkCon;
    }

    public void setWkCon(String wkCon) {
        this.wkCon = wkCon;
    }

    public String getTraTool() {
        return traTool;
    }

    public void setTraTool(String traTool) {
        this.traTool = traTool;
    }

    public String getOnwkOyTime() {
        return onwkOyTime;
    }

    public void setOnwkOyTime(String onwkOyTime) {
        this.onwkOyTime = onwkOyTime;
    }

    public String getPreAfWkF() {
        return preAfWkF;
    }

    public void setPreAfWkF(String preAfWkF) {
        this.preAfWkF = preAfWkF;
    }

    public String getPreAfWkR() {
        return preAfWkR;
    }

    public void setPreAfWkR(String preAfWkR) {
        this.preAfWkR = preAfWkR;
    }

    /**
     * hLiCon's accessors are getHLiCon and setHLiCon, with the h raised to upper case.
     */
    public String getHLiCon() {
        return hLiCon;
    }

    public void setHLiCon(String hLiCon) {
        this.hLiCon = hLiCon;
    }

    public String getCrBkUtTel() {
        return crBkUtTel;
    }

    public void setCrBkUtTel(String crBkUtTel) {
        this.crBkUtTel = crBkUtTel;
    }

    public String getCtBkDate() {
        return ctBkDate;
    }

    public void setCtBkDate(String ctBkDate) {
        this.ctBkDate = ctBkDate;
    }

    public String getPlConHosp() {
        return plConHosp;
    }

    public void setPlConHosp(String plConHosp) {
        this.plConHosp = plConHosp;
    }

    public String getAfPlCultAddress() {
        return afPlCultAddress;
    }

    public void setAfPlCultAddress(String afPlCultAddress) {
        this.afPlCultAddress = afPlCultAddress;
    }

    public String getAfVisUtTel() {
        return afVisUtTel;
    }

    public void setAfVisUtTel(String afVisUtTel) {
        this.afVisUtTel = afVisUtTel;
    }

    public String getPreMedEnType() {
        return preMedEnType;
    }

    public void setPreMedEnType(String preMedEnType) {
        this.preMedEnType = preMedEnType;
    }

    public String getPreFeel() {
        return preFeel;
    }

    public void setPreFeel(String preFeel) {
        this.preFeel = preFeel;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
