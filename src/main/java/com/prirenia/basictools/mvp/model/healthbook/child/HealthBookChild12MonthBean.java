/*
 * Keeps one 12-month record of the child health book as eleven private String fields. Each field
 * has a get/set pair that only stores or returns the value, with no validation, defaults or
 * conversion. HealthBookChild12MonthModule carries one instance in its entity field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书12月龄
 */

public class HealthBookChild12MonthBean {
    /**
     * Every field starts as null and stays null until its setter runs, so readers must expect null
     * for any item that was never filled in.
     */
    private String dayTime;
    private String breastFeed;
    private String eatFl;
    /**
     * Count-like values such as this one and toothCt are held as text and never parsed, so "3" and
     * non-digit text are stored alike; any arithmetic is left to the caller.
     */
    private String eveEatCt;//一天喂主食
    private String toothCt;
    private String callNaRn;
    private String copyByeWel;
    private String thumbPinchGoods;
    private String helpStand;
    private String feel;
    private String id;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getBreastFeed() {
        return breastFeed;
    }

    public void setBreastFeed(String breastFeed) {
        this.breastFeed = breastFeed;
    }

    public String getEatFl() {
        return eatFl;
    }

    public void setEatFl(String eatFl) {
        this.eatFl = eatFl;
    }

    public String getEveEatCt() {
        return eveEatCt;
    }

    public void setEveEatCt(String eveEatCt) {
        this.eveEatCt = eveEatCt;
    }

    public String getToothCt() {
        return toothCt;
    }

    public void setToothCt(String toothCt) {
        this.toothCt = toothCt;
    }

    public String getCallNaRn() {
        return callNaRn;
    }

    public void setCallNaRn(String callNaRn) {
        this.callNaRn = callNaRn;
    }

    public String getCopyByeWel() {
        return copyByeWel;
    }

    public void setCopyByeWel(String copyByeWel) {
        this.copyByeWel = copyByeWel;
    }

    public String getThumbPinchGoods() {
        return thumbPinchGoods;
    }

    public void setThumbPinchGoods(String thumbPinchGoods) {
        this.thumbPinchGoods = thumbPinchGoods;
    }

    public String getHelpStand() {
        return helpStand;
    }

    public void setHelpStand(String helpStand) {
        this.helpStand = helpStand;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }

    public String getId() {
        return id;
    }

    /**
     * setId overwrites any earlier id without checks; equals and hashCode are not overridden, so
     * two beans with the same id are still different objects.
     */
    public void setId(String id) {
        this.id = id;
    }
}
