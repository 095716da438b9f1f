/*
 * Holds one mother's pre-pregnancy check record, with every result kept as a string. The getters
 * and setters only store and return values; nothing is parsed, range-checked or validated, so a
 * field stays null until its setter runs. HealthBookUnPregnantMomModule carries one instance. The
 * fields are those of HealthBookUnPregnantDadBean plus blood counts, fasting glucose, thyroid,
 * infection screening, and rubella, cytomegalovirus and toxoplasma results. The shared fields use
 * the same names and accessor spellings as the father's bean.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

public class HealthBookUnPregnantMomBean {
    private String userId;//人员ID
    /**
     * Text only, so the date format is whatever the source supplies, and nothing here compares
     * dates.
     */
    private String inspectDate;//检测日期
    private String bloodPressure;//血压
    private String genitalSystem;//生殖系统
    private String abo;//ABO血型
    private String rh;//Rh血型
    /**
     * From here to fbg, the fields have no counterpart in HealthBookUnPregnantDadBean.
     */
    private String hemoglobin;//血红蛋白
    private String plateletCount;//血小板计数
    /**
     * Stored as text, so units and decimal format come unchanged from whoever sets the value.
     */
    private String fbg;//空腹血糖
    private String highBloodPressure;//高血压
    private String diabetes;//糖尿病
    private String liverFunction;//肝功能
    private String renalFunction;//肾功能
    /**
     * The fields from thyrotropin through trachoma are screening fields that only the mother's
     * bean has.
     */
    private String thyrotropin;//促甲状腺激素
    /**
     * The getter and setter are getBv and setBv, which capitalize only the first letter of the
     * field name.
     */
    private String bv;//细菌性阴道病（BV）
    private String ti;//滴虫性阴道炎（TI）
    private String gonococcal;//淋球菌
    private String candida;//念珠菌
    private String trachoma;//沙眼衣原体
    /**
     * hBsAg, syphilis and hiv match the same-named fields in HealthBookUnPregnantDadBean.
     */
    private String hBsAg;//乙肝表面抗原
    private String syphilis;//梅毒
    private String hiv;//HIV
    /**
     * Rubella, cytomegalovirus and toxoplasma are the last mother-only fields before attention.
     */
    private String rubella;//风疹病毒
    private String cytomegalovirus;//巨细胞病毒
    private String toxoplasma;//弓形虫
    /**
     * Free text; the class sets no length limit.
     */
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

    /**
     * Returned exactly as stored; any numeric comparison needs parsing by the caller, and the
     * caller must also handle a null or non-numeric value.
     */
    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public String getPlateletCount() {
        return plateletCount;
    }

    public void setPlateletCount(String plateletCount) {
        this.plateletCount = plateletCount;
    }

    public String getFbg() {
        return fbg;
    }

    public void setFbg(String fbg) {
        this.fbg = fbg;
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

    public String getThyrotropin() {
        return thyrotropin;
    }

    public void setThyrotropin(String thyrotropin) {
        this.thyrotropin = thyrotropin;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    /**
     * getTi and setTi follow the same single-capital pattern as getBv.
     */
    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }

    public String getGonococcal() {
        return gonococcal;
    }

    public void setGonococcal(String gonococcal) {
        this.gonococcal = gonococcal;
    }

    public String getCandida() {
        return candida;
    }

    public void setCandida(String candida) {
        this.candida = candida;
    }

    public String getTrachoma() {
        return trachoma;
    }

    public void setTrachoma(String trachoma) {
        this.trachoma = trachoma;
    }

    /**
     * Same gethBsAg and sethBsAg spelling as the father's bean, so code handling both beans can
     * call one name.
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

    public String getRubella() {
        return rubella;
    }

    public void setRubella(String rubella) {
        this.rubella = rubella;
    }

    public String getCytomegalovirus() {
        return cytomegalovirus;
    }

    public void setCytomegalovirus(String cytomegalovirus) {
        this.cytomegalovirus = cytomegalovirus;
    }

    public String getToxoplasma() {
        return toxoplasma;
    }

    public void setToxoplasma(String toxoplasma) {
        this.toxoplasma = toxoplasma;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * The userId accessors come last even though the field is declared first.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
