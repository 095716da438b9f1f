/*
 * Keeps one 48-month record as thirteen private String fields, each with a get/set pair that only
 * stores or returns the value. No field is validated, parsed or defaulted, so a fresh bean reads
 * null throughout. HealthBookChild48MonthModule holds one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书48月龄
 */

public class HealthBookChild48MonthBean {
    /**
     * dayTime is text; no date type or format check is involved.
     */
    private String dayTime;
    private String inKin;
    private String cutThings;
    private String aloneToilet;
    private String saySimSty;
    /**
     * seeVideoHr and outdrsActHr hold hour amounts as text, so "1.5" and non-numeric text are both
     * kept; a caller parsing them with Double.parseDouble would get NumberFormatException on the
     * second.
     */
    private String seeVideoHr;
    private String outdrsActHr;
    private String sayAdjSen;
    private String reqWaitTurns;
    private String aloneClothe;
    private String singftStand;
    /**
     * Like every field here, feel is null until setFeel runs and is stored unchanged when set.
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

    public String getCutThings() {
        return cutThings;
    }

    public void setCutThings(String cutThings) {
        this.cutThings = cutThings;
    }

    public String getAloneToilet() {
        return aloneToilet;
    }

    public void setAloneToilet(String aloneToilet) {
        this.aloneToilet = aloneToilet;
    }

    public String getSaySimSty() {
        return saySimSty;
    }

    public void setSaySimSty(String saySimSty) {
        this.saySimSty = saySimSty;
    }

    public String getSeeVideoHr() {
        return seeVideoHr;
    }

    public void setSeeVideoHr(String seeVideoHr) {
        this.seeVideoHr = seeVideoHr;
    }

    public String getOutdrsActHr() {
        return outdrsActHr;
    }

    public void setOutdrsActHr(String outdrsActHr) {
        this.outdrsActHr = outdrsActHr;
    }

    public String getSayAdjSen() {
        return sayAdjSen;
    }

    public void setSayAdjSen(String sayAdjSen) {
        this.sayAdjSen = sayAdjSen;
    }

    public String getReqWaitTurns() {
        return reqWaitTurns;
    }

    public void setReqWaitTurns(String reqWaitTurns) {
        this.reqWaitTurns = reqWaitTurns;
    }

    public String getAloneClothe() {
        return aloneClothe;
    }

    public void setAloneClothe(String aloneClothe) {
        this.aloneClothe = aloneClothe;
    }

    public String getSingftStand() {
        return singftStand;
    }

    public void setSingftStand(String singftStand) {
        this.singftStand = singftStand;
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
     * beans with equal ids stay distinct objects.
     */
    public void setId(String id) {
        this.id = id;
    }
}
