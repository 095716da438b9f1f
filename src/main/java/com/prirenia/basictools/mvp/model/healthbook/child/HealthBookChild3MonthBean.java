/*
 * Keeps one 3-month record as eleven private String fields with plain get/set pairs and no logic.
 * Each setter stores its argument unchanged, and each getter returns it or null if it was never
 * set. HealthBookChild3MonthModule carries one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书3月龄
 */

public class HealthBookChild3MonthBean {
    private String id;
    private String feed;
    private String breastFl;//乳房
    /**
     * This item is named vitaminDorAdFl here but vitaminDorAd in HealthBookChild1MonthBean, so
     * code copying between the two beans must map the names by hand.
     */
    private String vitaminDorAdFl;
    /**
     * The Fl-suffixed fields are Strings, not booleans, so nothing limits them to two values; any
     * text a setter receives is kept.
     */
    private String ofBabySayFl;
    private String evOutStFl;
    private String bigSouFbkFl;
    private String touchSmFl;
    private String careFaceFl;
    private String proPosFl;
    private String feel;//精神状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getVitaminDorAdFl() {
        return vitaminDorAdFl;
    }

    public void setVitaminDorAdFl(String vitaminDorAdFl) {
        this.vitaminDorAdFl = vitaminDorAdFl;
    }

    public String getOfBabySayFl() {
        return ofBabySayFl;
    }

    public void setOfBabySayFl(String ofBabySayFl) {
        this.ofBabySayFl = ofBabySayFl;
    }

    public String getEvOutStFl() {
        return evOutStFl;
    }

    public void setEvOutStFl(String evOutStFl) {
        this.evOutStFl = evOutStFl;
    }

    public String getBigSouFbkFl() {
        return bigSouFbkFl;
    }

    public void setBigSouFbkFl(String bigSouFbkFl) {
        this.bigSouFbkFl = bigSouFbkFl;
    }

    public String getTouchSmFl() {
        return touchSmFl;
    }

    public void setTouchSmFl(String touchSmFl) {
        this.touchSmFl = touchSmFl;
    }

    public String getCareFaceFl() {
        return careFaceFl;
    }

    public void setCareFaceFl(String careFaceFl) {
        this.careFaceFl = careFaceFl;
    }

    public String getProPosFl() {
        return proPosFl;
    }

    public void setProPosFl(String proPosFl) {
        this.proPosFl = proPosFl;
    }

    public String getFeel() {
        return feel;
    }

    /**
     * Stores the reference as given with no check; getFeel returns it unchanged.
     */
    public void setFeel(String feel) {
        this.feel = feel;
    }
}
