/*
 * Holds one newborn record as strings plus a boolean isnull flag; HealthBookChildEarlyModule
 * carries a list of these, one element per record. Every accessor stores and returns its value
 * unchanged, so unset strings read as null and isnull reads as false. Nothing in the class derives
 * isnull from the other fields, so it only reflects what a caller or deserializer put there.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

public class HealthBookChildEarlyBean {
    /**
     * Record key as a String; nothing here assigns it.
     */
    private String id;
    private String day;//出后天数
    private String feed;//喂养
    private String breast;//吐奶
    private String pee;//加尿
    private String shit;//大便
    private String weight;//体重
    private String yelSkinFl;//皮肤黄染
    private String heBAgtTime;//乙肝第一针接种时间
    private String bcgTime;//接种卡介苗时间
    /**
     * diseaseSc, earSc and feel carry no inline note but are handled exactly like the other
     * strings.
     */
    private String diseaseSc;
    private String earSc;
    private String feel;
    private boolean isnull;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getBreast() {
        return breast;
    }

    public void setBreast(String breast) {
        this.breast = breast;
    }

    public String getPee() {
        return pee;
    }

    public void setPee(String pee) {
        this.pee = pee;
    }

    public String getShit() {
        return shit;
    }

    public void setShit(String shit) {
        this.shit = shit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getYelSkinFl() {
        return yelSkinFl;
    }

    public void setYelSkinFl(String yelSkinFl) {
        this.yelSkinFl = yelSkinFl;
    }

    public String getHeBAgtTime() {
        return heBAgtTime;
    }

    public void setHeBAgtTime(String heBAgtTime) {
        this.heBAgtTime = heBAgtTime;
    }

    public String getBcgTime() {
        return bcgTime;
    }

    public void setBcgTime(String bcgTime) {
        this.bcgTime = bcgTime;
    }

    public String getDiseaseSc() {
        return diseaseSc;
    }

    public void setDiseaseSc(String diseaseSc) {
        this.diseaseSc = diseaseSc;
    }

    public String getEarSc() {
        return earSc;
    }

    public void setEarSc(String earSc) {
        this.earSc = earSc;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }

    /**
     * Reads the isnull flag; false for a new instance, since boolean fields default to false.
     */
    public boolean isnull() {
        return isnull;
    }

    public void setIsnull(boolean isnull) {
        this.isnull = isnull;
    }
}
