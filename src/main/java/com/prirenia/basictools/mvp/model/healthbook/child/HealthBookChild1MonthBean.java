/*
 * Keeps one 1-month record as thirteen private String fields, each with a get/set pair that only
 * stores or returns the value. Only the default constructor exists, so a new instance has every
 * field null. HealthBookChild1MonthModule carries one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书1月龄
 */

public class HealthBookChild1MonthBean {
    private String id;
    private String dayTime;
    /**
     * Day-like values here and in yeSkinVanishDay are plain text, with no date or number parsing,
     * so callers must convert them and handle bad input themselves.
     */
    private String umDropDay;
    private String yeSkinVanishDay;
    /**
     * The three count fields evBreastCt, evPeeCt and evShitCt are independent Strings; nothing
     * ties them together or checks that they hold non-negative numbers.
     */
    private String evBreastCt;
    private String evPeeCt;
    private String evShitCt;
    /**
     * feed and breastFl also appear, with the same names, in HealthBookChild3MonthBean, but the
     * two classes share no supertype, so values must be copied field by field.
     */
    private String feed;
    private String breastFl;//乳房
    private String bigSoundCry;//大声叫哭
    private String ofCryConsole;
    private String vitaminDorAd;
    private String feel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getUmDropDay() {
        return umDropDay;
    }

    public void setUmDropDay(String umDropDay) {
        this.umDropDay = umDropDay;
    }

    public String getYeSkinVanishDay() {
        return yeSkinVanishDay;
    }

    public void setYeSkinVanishDay(String yeSkinVanishDay) {
        this.yeSkinVanishDay = yeSkinVanishDay;
    }

    public String getEvBreastCt() {
        return evBreastCt;
    }

    public void setEvBreastCt(String evBreastCt) {
        this.evBreastCt = evBreastCt;
    }

    public String getEvPeeCt() {
        return evPeeCt;
    }

    public void setEvPeeCt(String evPeeCt) {
        this.evPeeCt = evPeeCt;
    }

    public String getEvShitCt() {
        return evShitCt;
    }

    public void setEvShitCt(String evShitCt) {
        this.evShitCt = evShitCt;
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getBreastFl() {
        return breastFl;
    }

    public void setBreastFl(String breastFl) {
        this.breastFl = breastFl;
    }

    public String getBigSoundCry() {
        return bigSoundCry;
    }

    public void setBigSoundCry(String bigSoundCry) {
        this.bigSoundCry = bigSoundCry;
    }

    public String getOfCryConsole() {
        return ofCryConsole;
    }

    public void setOfCryConsole(String ofCryConsole) {
        this.ofCryConsole = ofCryConsole;
    }

    public String getVitaminDorAd() {
        return vitaminDorAd;
    }

    public void setVitaminDorAd(String vitaminDorAd) {
        this.vitaminDorAd = vitaminDorAd;
    }

    public String getFeel() {
        return feel;
    }

    /**
     * Stores whatever reference it is given, null included; getFeel then returns exactly that.
     */
    public void setFeel(String feel) {
        this.feel = feel;
    }
}
