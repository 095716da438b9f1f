/*
 * Keeps one 36-month record as twelve private String fields, each behind a get/set pair that only
 * stores or returns it. There is no constructor logic, validation or conversion, so unset items
 * read as null. HealthBookChild36MonthModule carries one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书36月龄
 */

public class HealthBookChild36MonthBean {
    /**
     * dayTime is unchecked text, with no date parsing or format rule applied.
     */
    private String dayTime;
    /**
     * inKin also appears in HealthBookChild48MonthBean, but the two classes share no type, so code
     * handling both must read each bean separately.
     */
    private String inKin;
    private String eatTopeck;
    private String eveBefBrTh;
    private String eatBefWahand;
    private String nearSeeGds;
    private String saySefNa;
    private String mkImyPlGa;
    private String cyDrawCircle;
    private String bothFetJump;
    /**
     * feel behaves like every other field: null until set, and stored unchanged when set.
     */
    private String feel;
    private String id;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getInKin() {
        return inKin;
    }

    public void setInKin(String inKin) {
        this.inKin = inKin;
    }

    public String getEatTopeck() {
        return eatTopeck;
    }

    public void setEatTopeck(String eatTopeck) {
        this.eatTopeck = eatTopeck;
    }

    public String getEveBefBrTh() {
        return eveBefBrTh;
    }

    public void setEveBefBrTh(String eveBefBrTh) {
        this.eveBefBrTh = eveBefBrTh;
    }

    public String getEatBefWahand() {
        return eatBefWahand;
    }

    public void setEatBefWahand(String eatBefWahand) {
        this.eatBefWahand = eatBefWahand;
    }

    public String getNearSeeGds() {
        return nearSeeGds;
    }

    public void setNearSeeGds(String nearSeeGds) {
        this.nearSeeGds = nearSeeGds;
    }

    public String getSaySefNa() {
        return saySefNa;
    }

    public void setSaySefNa(String saySefNa) {
        this.saySefNa = saySefNa;
    }

    public String getMkImyPlGa() {
        return mkImyPlGa;
    }

    public void setMkImyPlGa(String mkImyPlGa) {
        this.mkImyPlGa = mkImyPlGa;
    }

    public String getCyDrawCircle() {
        return cyDrawCircle;
    }

    public void setCyDrawCircle(String cyDrawCircle) {
        this.cyDrawCircle = cyDrawCircle;
    }

    public String getBothFetJump() {
        return bothFetJump;
    }

    public void setBothFetJump(String bothFetJump) {
        this.bothFetJump = bothFetJump;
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
     * setId accepts any value, null included, and equality still uses object identity since equals
     * and hashCode are not overridden.
     */
    public void setId(String id) {
        this.id = id;
    }
}
