/*
 * Holds a child's birth record: an id, birth details, two image fields and two history text
 * fields, all as strings, plus an int babyId. Each field has a plain getter and setter with no
 * conversion, so string fields read as null and babyId reads as 0 until set.
 * HealthBookChildBirthModule carries one instance in its entity field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

public class HealthBookChildBirthBean {

    private String id;
    private String bnTime;//出生日期
    private String bnAddress;//出生地点
    private String derOrg;//分娩机构
    private String bnPreW;//出生时孕周
    private String sex;//性别
    /**
     * Weight and high are Strings, so their number format is whatever the supplier used; nothing
     * here parses them.
     */
    private String weight;//出生体重
    private String high;//出生身长
    private String nameRk;//儿童保健编号
    private String handImage;//婴儿手部掌纹照片
    private String mFeel;//出生孕史
    private String footImage;//婴儿足底照片
    private String fFeel;//出生史和保健史

    /**
     * The only non-String field; as a primitive int it cannot be null and defaults to 0, so 0
     * cannot be told apart from an unset value.
     */
    private int babyId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBnTime() {
        return bnTime;
    }

    public void setBnTime(String bnTime) {
        this.bnTime = bnTime;
    }

    public String getBnAddress() {
        return bnAddress;
    }

    public void setBnAddress(String bnAddress) {
        this.bnAddress = bnAddress;
    }

    public String getDerOrg() {
        return derOrg;
    }

    public void setDerOrg(String derOrg) {
        this.derOrg = derOrg;
    }

    public String getBnPreW() {
        return bnPreW;
    }

    public void setBnPreW(String bnPreW) {
        this.bnPreW = bnPreW;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getNameRk() {
        return nameRk;
    }

    public void setNameRk(String nameRk) {
        this.nameRk = nameRk;
    }

    public String getHandImage() {
        return handImage;
    }

    public void setHandImage(String handImage) {
        this.handImage = handImage;
    }

    /**
     * These accessors capitalise the second letter (getMFeel, getFFeel), so JavaBeans
     * introspection reports properties MFeel and FFeel rather than mFeel and fFeel.
     */
    public String getMFeel() {
        return mFeel;
    }

    public void setMFeel(String mFeel) {
        this.mFeel = mFeel;
    }

    public String getFootImage() {
        return footImage;
    }

    public void setFootImage(String footImage) {
        this.footImage = footImage;
    }

    public String getFFeel() {
        return fFeel;
    }

    public void setFFeel(String fFeel) {
        this.fFeel = fFeel;
    }

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }
}
