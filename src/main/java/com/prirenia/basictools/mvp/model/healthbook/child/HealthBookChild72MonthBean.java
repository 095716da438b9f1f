/*
 * Holds one six-year development checklist record: an id, nine observation strings and a feel
 * string, each with a plain getter and setter. No accessor transforms its value, so reads return
 * exactly the stored text and every unset field reads as null. Although dayTime, feel and id share
 * names with the five-year record, the two classes share no supertype in this package, so each is
 * read through its own accessors. HealthBookChild72MonthModule carries one instance in its entity
 * field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * Description:宝宝6岁发育状况
 */

public class HealthBookChild72MonthBean {

    /**
     * Record key as a String, null until setId runs; the class neither generates nor checks it.
     */
    private String id;
    private String dayTime;//画出手表时间
    private String mkSimpHk;//作出简单的加法题
    private String shareGdFds;//有独立与人分享好东西的意识
    private String rulePlGa;//愿遵守游戏规则
    private String writSelfNa;//能够写出自己的名字
    private String showSelfFeel;//能用图画表现自己的感受
    private String teamCospl;//集体性工作配合好
    private String drawSquare;//画出正方形
    private String run;//跳跃好
    private String feel;//职业感受

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getMkSimpHk() {
        return mkSimpHk;
    }

    public void setMkSimpHk(String mkSimpHk) {
        this.mkSimpHk = mkSimpHk;
    }

    public String getShareGdFds() {
        return shareGdFds;
    }

    public void setShareGdFds(String shareGdFds) {
        this.shareGdFds = shareGdFds;
    }

    public String getRulePlGa() {
        return rulePlGa;
    }

    public void setRulePlGa(String rulePlGa) {
        this.rulePlGa = rulePlGa;
    }

    public String getWritSelfNa() {
        return writSelfNa;
    }

    public void setWritSelfNa(String writSelfNa) {
        this.writSelfNa = writSelfNa;
    }

    public String getShowSelfFeel() {
        return showSelfFeel;
    }

    public void setShowSelfFeel(String showSelfFeel) {
        this.showSelfFeel = showSelfFeel;
    }

    public String getTeamCospl() {
        return teamCospl;
    }

    public void setTeamCospl(String teamCospl) {
        this.teamCospl = teamCospl;
    }

    public String getDrawSquare() {
        return drawSquare;
    }

    public void setDrawSquare(String drawSquare) {
        this.drawSquare = drawSquare;
    }

    public String getRun() {
        return run;
    }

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
