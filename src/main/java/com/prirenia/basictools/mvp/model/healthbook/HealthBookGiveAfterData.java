/*
 * Holds one postnatal-visit record of the health book: feeding, lochia, the first and 42-day visit
 * results, symptom flags and free-text notes. Every value except id is a String kept exactly as
 * set, with no parsing or checks, so a null or empty field simply means nothing was stored.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 妇幼保健手册，产后访视
 */
public class HealthBookGiveAfterData {
    /**
     * id is the only int field and defaults to 0; unlike the base-info and mother records, this
     * record has no userId.
     */
    private int id;
    private String feedWay; // 喂养方式
    private String firLacTime;// 第1次哺乳时间 （描述性质）
    private String ptmColpDay;// 产褥期恶露量及持续时间（天）
    /**
     * Results come in F and R pairs held as separate fields, so nothing keeps them exclusive: both
     * may be set, or both left null.
     */
    private String ptmVisResF;// 第1次产后访视结果——阳性
    private String ptmVisResR;// 第1次产后访视结果——阴性
    private String ptm42ResF;// 第2次产后访视结果——阳性
    private String ptm42ResR;// 第2次产后访视结果——阴性
    /**
     * Weight is text: "58.5" is stored and returned as "58.5", and any unit handling or number
     * parsing is left to the reader.
     */
    private String ptm42Weight;// 体重kg,生活方式医学指导与随访 ---体重 kg
    private String isMenBkF;// 产后42天检查--按计划生育指导要求落实避孕措施-阳性
    private String isMenBkR;// 产后42天检查--按计划生育指导要求落实避孕措施-阴性
    private String ptmContF;// 产后42天检查--结果--描述性质
    /**
     * contR drops the ptm prefix used by its partner ptmContF, so code that pairs fields by name
     * has to handle this one separately.
     */
    private String contR;// 产后42天检查--结果
    private String ptmOtherF;// 产后42天检查--其他-描述性质
    private String ptmOtherR;// 产后42天检查--其他
    /**
     * The symptom flags from bellF to hipCryF have only an F field each, with no R partner.
     */
    private String bellF;// 产后42天，自觉乳房胀痛-阳性
    private String feverF;// 在哺乳无感染高热，自觉-阳性
    private String vagFdSkF;// 自觉阴道异常，会阴切口无裂开-阳性
    private String btRnTaF;// 痔疮及便秘情况，自觉-阳性
    private String wdBdPnInF;// 自觉腰背酸痛，无阴部伤口疼痛-阳性
    private String hipCryF;// 臀部/下肢有无疼痛、浮肿，无出现双下肢疼痛伴足背浮肿/阴道流血、腰骶-阳性
    /**
     * The last three fields are free text, and this class puts no length limit on them.
     */
    private String askDtIssue;// 问诊
    private String nFatMonEssay;// 产后人文关怀和心理疏导
    private String dtAdvise;// 指导

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getFeedWay() {
        return feedWay;
    }

    /**
     * Each setter here stores the reference as given: null clears the field, and whitespace is
     * kept.
     */
    public void setFeedWay(String feedWay) {
        this.feedWay = feedWay;
    }

    public String getFirLacTime() {
        return firLacTime;
    }

    public void setFirLacTime(String firLacTime) {
        this.firLacTime = firLacTime;
    }

    public String getPtmColpDay() {
        return ptmColpDay;
    }

    public void setPtmColpDay(String ptmColpDay) {
        this.ptmColpDay = ptmColpDay;
    }

    public String getPtmVisResF() {
        return ptmVisResF;
    }

    public void setPtmVisResF(String ptmVisResF) {
        this.ptmVisResF = ptmVisResF;
    }

    public String getPtmVisResR() {
        return ptmVisResR;
    }

    public void setPtmVisResR(String ptmVisResR) {
        this.ptmVisResR = ptmVisResR;
    }

    public String getPtm42ResF() {
        return ptm42ResF;
    }

    public void setPtm42ResF(String ptm42ResF) {
        this.ptm42ResF = ptm42ResF;
    }

    public String getPtm42ResR() {
        return ptm42ResR;
    }

    public void setPtm42ResR(String ptm42ResR) {
        this.ptm42ResR = ptm42ResR;
    }

    public String getPtm42Weight() {
        return ptm42Weight;
    }

    public void setPtm42Weight(String ptm42Weight) {
        this.ptm42Weight = ptm42Weight;
    }

    public String getIsMenBkF() {
        return isMenBkF;
    }

    public void setIsMenBkF(String isMenBkF) {
        this.isMenBkF = isMenBkF;
    }

    public String getIsMenBkR() {
        return isMenBkR;
    }

    public void setIsMenBkR(String isMenBkR) {
        this.isMenBkR = isMenBkR;
    }

    public String getPtmContF() {
        return ptmContF;
    }

    public void setPtmContF(String ptmContF) {
        this.ptmContF = ptmContF;
    }

    /**
     * getContR returns only what setContR stored; it is never combined with ptmContF.
     */
    public String getContR() {
        return contR;
    }

    public void setContR(String contR) {
        this.contR = contR;
    }

    public String getPtmOtherF() {
        return ptmOtherF;
    }

    public void setPtmOtherF(String ptmOtherF) {
        this.ptmOtherF = ptmOtherF;
    }

    public String getPtmOtherR() {
        return ptmOtherR;
    }

    public void setPtmOtherR(String ptmOtherR) {
        this.ptmOtherR = ptmOtherR;
    }

    public String getBellF() {
        return bellF;
    }

    public void setBellF(String bellF) {
        this.bellF = bellF;
    }

    public String getFeverF() {
        return feverF;
    }

    public void setFeverF(String feverF) {
        this.feverF = feverF;
    }

    public String getVagFdSkF() {
        return vagFdSkF;
    }

    public void setVagFdSkF(String vagFdSkF) {
        this.vagFdSkF = vagFdSkF;
    }

    public String getBtRnTaF() {
        return btRnTaF;
    }

    public void setBtRnTaF(String btRnTaF) {
        this.btRnTaF = btRnTaF;
    }

    public String getWdBdPnInF() {
        return wdBdPnInF;
    }

    public void setWdBdPnInF(String wdBdPnInF) {
        this.wdBdPnInF = wdBdPnInF;
    }

    public String getHipCryF() {
        return hipCryF;
    }

    public void setHipCryF(String hipCryF) {
        this.hipCryF = hipCryF;
    }

    public String getAskDtIssue() {
        return askDtIssue;
    }

    public void setAskDtIssue(String askDtIssue) {
        this.askDtIssue = askDtIssue;
    }

    /**
     * The accessor pair for nFatMonEssay is getNFatMonEssay and setNFatMonEssay, with the n raised
     * to upper case.
     */
    public String getNFatMonEssay() {
        return nFatMonEssay;
    }

    public void setNFatMonEssay(String nFatMonEssay) {
        this.nFatMonEssay = nFatMonEssay;
    }

    public String getDtAdvise() {
        return dtAdvise;
    }

    public void setDtAdvise(String dtAdvise) {
        this.dtAdvise = dtAdvise;
    }
}
