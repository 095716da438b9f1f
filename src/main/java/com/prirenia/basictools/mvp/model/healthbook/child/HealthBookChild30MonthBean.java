/*
 * Keeps one 30-month record as ten private String fields with plain get/set pairs, and no dayTime
 * field unlike several sibling beans. Nothing is validated or converted.
 * HealthBookChild30MonthModule carries one instance as its entity.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 小儿健康白皮书30月龄
 */

public class HealthBookChild30MonthBean {
    /**
     * pickyFood and pickyFoodRk are stored independently; setting one does not clear or update the
     * other, so a record can hold either without the other.
     */
    private String pickyFood;
    private String pickyFoodRk;
    /**
     * toothCt and sayBypatCt hold counts as text and are never parsed here.
     */
    private String toothCt;
    private String sayBypatCt;
    private String oftSeeBk;
    private String sayPhrase;
    private String sketchDef;
    private String run;
    private String feel;
    private String id;

    public String getPickyFood() {
        return pickyFood;
    }

    public void setPickyFood(String pickyFood) {
        this.pickyFood = pickyFood;
    }

    public String getPickyFoodRk() {
        return pickyFoodRk;
    }

    public void setPickyFoodRk(String pickyFoodRk) {
        this.pickyFoodRk = pickyFoodRk;
    }

    public String getToothCt() {
        return toothCt;
    }

    public void setToothCt(String toothCt) {
        this.toothCt = toothCt;
    }

    public String getSayBypatCt() {
        return sayBypatCt;
    }

    public void setSayBypatCt(String sayBypatCt) {
        this.sayBypatCt = sayBypatCt;
    }

    public String getOftSeeBk() {
        return oftSeeBk;
    }

    public void setOftSeeBk(String oftSeeBk) {
        this.oftSeeBk = oftSeeBk;
    }

    public String getSayPhrase() {
        return sayPhrase;
    }

    public void setSayPhrase(String sayPhrase) {
        this.sayPhrase = sayPhrase;
    }

    public String getSketchDef() {
        return sketchDef;
    }

    public void setSketchDef(String sketchDef) {
        this.sketchDef = sketchDef;
    }

    public String getRun() {
        return run;
    }

    /**
     * setRun only stores a String; the class implements no interface, so this has no tie to
     * Runnable.
     */
    public void setRun(String run) {
        this.run = run;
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

    public void setId(String id) {
        this.id = id;
    }
}
