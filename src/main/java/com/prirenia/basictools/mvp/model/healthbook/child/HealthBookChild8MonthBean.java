/*
 * Holds one eight-month development checklist record: an id, eight observation strings and a feel
 * string, each with a plain getter and setter. Getters return exactly what setters stored, with no
 * parsing or defaulting, so unset fields read as null. Its field names differ from the six-month
 * record, so each age record is read through its own class. HealthBookChild8MonthModule carries
 * one instance in its entity field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * Description:宝宝8个月发育状况
 */

public class HealthBookChild8MonthBean {

    /**
     * Record key as a String, null until setId runs; nothing here assigns or validates it.
     */
    private String id;
    private String addMeat;//添加肉类
    private String addEgg;//添加蛋类
    private String oneTooth;//出牙1-2颗
    private String babyPlGa;//宝宝玩耍游戏
    private String lisVoiceAnsw;//听到声音有所回应
    private String hnStrFri;//一只手更换东西
    private String twohandTranToy;//两只手相互传递玩具
    private String sitAlone;//能独坐
    /**
     * Feel string shared in name with the other age records; stored and returned unchanged.
     */
    private String feel;//职业感受

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddMeat() {
        return addMeat;
    }

    public void setAddMeat(String addMeat) {
        this.addMeat = addMeat;
    }

    public String getAddEgg() {
        return addEgg;
    }

    public void setAddEgg(String addEgg) {
        this.addEgg = addEgg;
    }

    public String getOneTooth() {
        return oneTooth;
    }

    public void setOneTooth(String oneTooth) {
        this.oneTooth = oneTooth;
    }

    public String getBabyPlGa() {
        return babyPlGa;
    }

    public void setBabyPlGa(String babyPlGa) {
        this.babyPlGa = babyPlGa;
    }

    public String getLisVoiceAnsw() {
        return lisVoiceAnsw;
    }

    public void setLisVoiceAnsw(String lisVoiceAnsw) {
        this.lisVoiceAnsw = lisVoiceAnsw;
    }

    public String getHnStrFri() {
        return hnStrFri;
    }

    public void setHnStrFri(String hnStrFri) {
        this.hnStrFri = hnStrFri;
    }

    public String getTwohandTranToy() {
        return twohandTranToy;
    }

    public void setTwohandTranToy(String twohandTranToy) {
        this.twohandTranToy = twohandTranToy;
    }

    public String getSitAlone() {
        return sitAlone;
    }

    public void setSitAlone(String sitAlone) {
        this.sitAlone = sitAlone;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }
}
