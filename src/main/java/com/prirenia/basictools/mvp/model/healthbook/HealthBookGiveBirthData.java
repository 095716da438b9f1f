/*
 * Holds one delivery record of the health book: an int id and seven String fields for times,
 * place, companion and the feelings noted for each side. Nothing is parsed or checked, so values
 * come back exactly as set.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 妇幼保健手册，分娩记录
 */
public class HealthBookGiveBirthData {
    private int id; // 数据id
    /**
     * throesTime and bornTime are text, not date types: no format is enforced and the class never
     * compares them, so a birth time earlier than the onset is stored as is.
     */
    private String throesTime; // 阵痛开始时间
    private String address; // 住址
    private String escortPeople; // 陪伴人
    private String bornTime; // 孩子出生时间
    private String motFeel; // 母亲情绪
    private String fatFeel; // 父亲情绪
    private String feel; // 住院医生/家人情绪

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getThroesTime() {
        return throesTime;
    }

    public void setThroesTime(String throesTime) {
        this.throesTime = throesTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEscortPeople() {
        return escortPeople;
    }

    public void setEscortPeople(String escortPeople) {
        this.escortPeople = escortPeople;
    }

    public String getBornTime() {
        return bornTime;
    }

    public void setBornTime(String bornTime) {
        this.bornTime = bornTime;
    }

    public String getMotFeel() {
        return motFeel;
    }

    public void setMotFeel(String motFeel) {
        this.motFeel = motFeel;
    }

    public String getFatFeel() {
        return fatFeel;
    }

    public void setFatFeel(String fatFeel) {
        this.fatFeel = fatFeel;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }
}
