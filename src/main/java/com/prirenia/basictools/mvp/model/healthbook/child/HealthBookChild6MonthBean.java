/*
 * Holds one six-month development checklist record: an id, eight observation strings and a feel
 * string, each exposed through a plain getter and setter pair. Values pass through untouched, so
 * whatever text a caller or deserializer supplies is what later readers see, and unset fields read
 * as null. HealthBookChild6MonthModule carries one instance in its entity field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * Description:宝宝6个月发育状况
 */

public class HealthBookChild6MonthBean {

    /**
     * Record key as a String; nothing here assigns or validates it, so it is null on a freshly
     * built record.
     */
    private String id;
    private String addSolidfood;//能够添加泥糊状固体食物
    private String turnOveTim;//自己能从仰卧翻到侧卧再翻到俯卧
    private String readyToysCt;//注视眼前的物品
    private String oftenPlay;//经常玩自己的手
    private String sendSouSmi;//能发出元音和辅音的音节
    private String grabGoods;//能抓起放到嘴里
    private String gripRing;//两手可对握玩玩具
    private String helpSit;//依靠他人扶助坐一会儿
    /**
     * Same feel field name as the other age records, holding whatever string is set, with no
     * length or format rule.
     */
    private String feel;//职业感受

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddSolidfood() {
        return addSolidfood;
    }

    public void setAddSolidfood(String addSolidfood) {
        this.addSolidfood = addSolidfood;
    }

    public String getTurnOveTim() {
        return turnOveTim;
    }

    public void setTurnOveTim(String turnOveTim) {
        this.turnOveTim = turnOveTim;
    }

    public String getReadyToysCt() {
        return readyToysCt;
    }

    public void setReadyToysCt(String readyToysCt) {
        this.readyToysCt = readyToysCt;
    }

    public String getOftenPlay() {
        return oftenPlay;
    }

    public void setOftenPlay(String oftenPlay) {
        this.oftenPlay = oftenPlay;
    }

    public String getSendSouSmi() {
        return sendSouSmi;
    }

    public void setSendSouSmi(String sendSouSmi) {
        this.sendSouSmi = sendSouSmi;
    }

    public String getGrabGoods() {
        return grabGoods;
    }

    public void setGrabGoods(String grabGoods) {
        this.grabGoods = grabGoods;
    }

    public String getGripRing() {
        return gripRing;
    }

    public void setGripRing(String gripRing) {
        this.gripRing = gripRing;
    }

    public String getHelpSit() {
        return helpSit;
    }

    public void setHelpSit(String helpSit) {
        this.helpSit = helpSit;
    }

    public String getFeel() {
        return feel;
    }

    public void setFeel(String feel) {
        this.feel = feel;
    }
}
