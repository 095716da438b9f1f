/*
 * Keeps one 18-month record as ten private String fields with matching get/set pairs. Setters
 * store the given reference as is and getters hand it back, with no checks.
 * HealthBookChild18MonthModule wraps one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书18月龄
 */

public class HealthBookChild18MonthBean {
    private String id;
    private String tkSpoonEat;
    private String tkCupDrink;
    private String oftPlGame;
    /**
     * goAloneMonth and goAlone are separate fields with separate accessors, and setting one leaves
     * the other untouched; nothing keeps them consistent.
     */
    private String goAloneMonth;
    private String actCallMonFat;
    private String pointTarget;
    private String eyeContact;
    private String goAlone;
    /**
     * As with every field here, null is the starting value, and nothing trims, parses or rejects
     * what a setter receives.
     */
    private String feel;

    public String getId() {
        return id;
    }

    /**
     * No equals or hashCode override exists, so two beans sharing an id compare by reference only.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTkSpoonEat() {
        return tkSpoonEat;
    }

    public void setTkSpoonEat(String tkSpoonEat) {
        this.tkSpoonEat = tkSpoonEat;
    }

    public String getTkCupDrink() {
        return tkCupDrink;
    }

    public void setTkCupDrink(String tkCupDrink) {
        this.tkCupDrink = tkCupDrink;
    }

    public String getOftPlGame() {
        return oftPlGame;
    }

    public void setOftPlGame(String oftPlGame) {
        this.oftPlGame = oftPlGame;
    }

    public String getGoAloneMonth() {
        return goAloneMonth;
    }

    public void setGoAloneMonth(String goAloneMonth) {
        this.goAloneMonth = goAloneMonth;
    }

    public String getActCallMonFat() {
        return actCallMonFat;
    }

    public void setActCallMonFat(String actCallMonFat) {
        this.actCallMonFat = actCallMonFat;
    }

    public String getPointTarget() {
        return pointTarget;
    }

    public void setPointTarget(String pointTarget) {
        this.pointTarget = pointTarget;
    }

    public String getEyeContact() {
        return eyeContact;
    }

    public void setEyeContact(String eyeContact) {
        this.eyeContact = eyeContact;
    }

    public String getGoAlone() {
        return goAlone;
    }

    public void setGoAlone(String goAlone) {
        this.goAlone = goAlone;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }
}
