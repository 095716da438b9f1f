/*
 * Keeps one 24-month record as twelve private String fields, each with a get/set pair and no
 * logic. Values pass through unchanged: no trimming, parsing, range checks or defaults, so a new
 * bean reads null everywhere. HealthBookChild24MonthModule holds one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书24月龄
 */

public class HealthBookChild24MonthBean {
    /**
     * dayTime is text, so nothing here checks its format or turns it into a date type.
     */
    private String dayTime;
    /**
     * The Ct-suffixed intake counts accept any text, "2" or "two" alike, and a caller parsing them
     * with Integer.parseInt would get NumberFormatException on the second.
     */
    private String eveEatDairyCt;
    private String eveEatMeatCt;
    /**
     * eveEatGreens lacks the Ct suffix of its two neighbours but is stored the same way, as
     * unchecked text.
     */
    private String eveEatGreens;
    private String aftGargle;
    private String teachDrawPl;
    private String sayThrGdsNa;
    private String mkSimpThing;
    private String mkSpoonEat;
    private String guarUpSteps;
    private String feel;
    private String id;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getEveEatDairyCt() {
        return eveEatDairyCt;
    }

    public void setEveEatDairyCt(String eveEatDairyCt) {
        this.eveEatDairyCt = eveEatDairyCt;
    }

    public String getEveEatMeatCt() {
        return eveEatMeatCt;
    }

    public void setEveEatMeatCt(String eveEatMeatCt) {
        this.eveEatMeatCt = eveEatMeatCt;
    }

    public String getEveEatGreens() {
        return eveEatGreens;
    }

    public void setEveEatGreens(String eveEatGreens) {
        this.eveEatGreens = eveEatGreens;
    }

    public String getAftGargle() {
        return aftGargle;
    }

    public void setAftGargle(String aftGargle) {
        this.aftGargle = aftGargle;
    }

    public String getTeachDrawPl() {
        return teachDrawPl;
    }

    public void setTeachDrawPl(String teachDrawPl) {
        this.teachDrawPl = teachDrawPl;
    }

    public String getSayThrGdsNa() {
        return sayThrGdsNa;
    }

    public void setSayThrGdsNa(String sayThrGdsNa) {
        this.sayThrGdsNa = sayThrGdsNa;
    }

    public String getMkSimpThing() {
        return mkSimpThing;
    }

    public void setMkSimpThing(String mkSimpThing) {
        this.mkSimpThing = mkSimpThing;
    }

    public String getMkSpoonEat() {
        return mkSpoonEat;
    }

    public void setMkSpoonEat(String mkSpoonEat) {
        this.mkSpoonEat = mkSpoonEat;
    }

    public String getGuarUpSteps() {
        return guarUpSteps;
    }

    public void setGuarUpSteps(String guarUpSteps) {
        this.guarUpSteps = guarUpSteps;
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
     * setId replaces the id with no check, and the class has no other notion of identity because
     * equals and hashCode are not overridden.
     */
    public void setId(String id) {
        this.id = id;
    }
}
