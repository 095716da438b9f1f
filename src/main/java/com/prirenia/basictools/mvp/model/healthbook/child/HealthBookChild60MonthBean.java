/*
 * Holds one five-year development checklist record as plain strings: an id, nine observation
 * fields and a feel field, each with a matching getter and setter. No accessor validates or
 * converts, so each getter returns exactly what its setter stored, and every field stays null
 * until it is set. Instances are carried inside HealthBookChild60MonthModule through its entity
 * field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * Description:宝宝5岁发育状况
 */

public class HealthBookChild60MonthBean {

    /**
     * Record key, kept as a String; the class never generates or checks it, so a new record has a
     * null id until setId runs.
     */
    private String id;
    private String dayTime;//待画圆时
    private String eveHpenDraw;//经常胡乱画
    private String disColor;//认三种颜色
    private String kinTeamLif;//喜欢集体生活
    private String selfClothe;//自己穿脱衣
    private String saySingThing;//会说唱有趣东西
    private String knSelfSex;//明确自己性别
    private String takeChoksEat;//正确拿筷子吃饭
    private String singftJump;//单足跳
    private String feel;//职业感受

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getEveHpenDraw() {
        return eveHpenDraw;
    }

    public void setEveHpenDraw(String eveHpenDraw) {
        this.eveHpenDraw = eveHpenDraw;
    }

    public String getDisColor() {
        return disColor;
    }

    public void setDisColor(String disColor) {
        this.disColor = disColor;
    }

    public String getKinTeamLif() {
        return kinTeamLif;
    }

    public void setKinTeamLif(String kinTeamLif) {
        this.kinTeamLif = kinTeamLif;
    }

    public String getSelfClothe() {
        return selfClothe;
    }

    public void setSelfClothe(String selfClothe) {
        this.selfClothe = selfClothe;
    }

    public String getSaySingThing() {
        return saySingThing;
    }

    public void setSaySingThing(String saySingThing) {
        this.saySingThing = saySingThing;
    }

    public String getKnSelfSex() {
        return knSelfSex;
    }

    public void setKnSelfSex(String knSelfSex) {
        this.knSelfSex = knSelfSex;
    }

    public String getTakeChoksEat() {
        return takeChoksEat;
    }

    public void setTakeChoksEat(String takeChoksEat) {
        this.takeChoksEat = takeChoksEat;
    }

    public String getSingftJump() {
        return singftJump;
    }

    public void setSingftJump(String singftJump) {
        this.singftJump = singftJump;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }

    /**
     * The id accessors come last here but behave like the others: a straight store and return with
     * no defaulting.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
