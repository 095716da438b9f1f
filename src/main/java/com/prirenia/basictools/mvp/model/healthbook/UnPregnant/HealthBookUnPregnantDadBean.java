/*
 * Holds one father's pre-pregnancy check record as plain text fields. Each getter returns exactly
 * what its setter stored, with no parsing, validation or default value, so every field is null
 * until it is set. HealthBookUnPregnantDadModule carries one instance of it. Its fields are a
 * subset of HealthBookUnPregnantMomBean's, and the shared fields use the same names and accessor
 * spellings.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

public class HealthBookUnPregnantDadBean {
    private String userId;//人员ID
    /**
     * Kept as a string, so whatever date format the source uses passes through unchanged and is
     * never compared or sorted here.
     */
    private String inspectDate;//检测日期
    /**
     * A single string, not separate systolic and diastolic numbers.
     */
    private String bloodPressure;//血压
    private String genitalSystem;//生殖系统
    private String abo;//ABO血型
    private String rh;//Rh血型
    private String highBloodPressure;//高血压
    private String diabetes;//糖尿病
    private String liverFunction;//肝功能
    private String renalFunction;//肾功能
    private String hBsAg;//乙肝表面抗原
    private String syphilis;//梅毒
    private String hiv;//HIV
    private String attention;//注意事项

    public String getInspectDate() {
        return inspectDate;
    }

    public void setInspectDate(String inspectDate) {
        this.inspectDate = inspectDate;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getGenitalSystem() {
        return genitalSystem;
    }

    public void setGenitalSystem(String genitalSystem) {
        this.genitalSystem = genitalSystem;
    }

    public String getAbo() {
        return abo;
    }

    public void setAbo(String abo) {
        this.abo = abo;
    }

    public String getRh() {
        return rh;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public String getHighBloodPressure() {
        return highBloodPressure;
    }

    public void setHighBloodPressure(String highBloodPressure) {
        this.highBloodPressure = highBloodPressure;
    }

    public String getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
    }

    public String getLiverFunction() {
        return liverFunction;
    }

    public void setLiverFunction(String liverFunction) {
        this.liverFunction = liverFunction;
    }

    public String getRenalFunction() {
        return renalFunction;
    }

    public void setRenalFunction(String renalFunction) {
        this.renalFunction = renalFunction;
    }

    /**
     * The accessor names keep the field's lowercase h, giving gethBsAg and sethBsAg rather than
     * getHBsAg; callers must use this exact spelling.
     */
    public String gethBsAg() {
        return hBsAg;
    }

    public void sethBsAg(String hBsAg) {
        this.hBsAg = hBsAg;
    }

    public String getSyphilis() {
        return syphilis;
    }

    public void setSyphilis(String syphilis) {
        this.syphilis = syphilis;
    }

    public String getHiv() {
        return hiv;
    }

    public void setHiv(String hiv) {
        this.hiv = hiv;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * The userId accessors sit last even though the field is declared first; the order has no
     * effect on behavior.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
