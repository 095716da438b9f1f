/*
 * Holds the basic-information record of the maternal and child health book: a row id, the mother's
 * and the father's personal details, and the owning user id. Every value is a plain field behind a
 * get/set pair with no checks, so whatever a setter receives is what the matching getter returns.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 妇幼保健手册，基本信息
 */
public class HealthBookBaseInfoData {
    /**
     * id and userId are int, so a record built without them reports 0 for both rather than null,
     * and this class cannot tell an unset id from a real 0.
     */
    private int id;// 数据id
    private String mName;// 母亲姓名
    /**
     * Ages are kept as String, not int: a value such as "28" stays text, and an empty or
     * non-numeric entry is stored as given.
     */
    private String mAge;// 母亲年龄
    private String mOccupation;// 母亲职业
    private String mNation;// 母亲民族
    private String mIdCard;// 母亲身份证号
    private String mResAddr;// 母亲户籍住址
    private String mWkUt;// 母亲工作单位
    private String mHeAddr;// 母亲居住地址
    private String mTel;// 母亲联系电话
    /**
     * The father block mirrors the mother block but has no residence or home address fields, so
     * only the mother side carries addresses.
     */
    private String fName;// 父亲姓名
    private String fAge;// 父亲年龄
    private String fOccupation;// 父亲职业
    private String fNation;// 父亲民族
    private String fIdCard;// 父亲身份证号
    private String fWkUt;// 父亲工作单位
    private String fTel;// 父亲联系电话
    private int userId;// 用户id

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessors raise the letter after the m or f prefix (getMName, not getmName); JavaBeans-style
     * introspection of getMName yields the property name MName, not mName.
     */
    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public String getMAge() {
        return mAge;
    }

    public void setMAge(String mAge) {
        this.mAge = mAge;
    }

    public String getMOccupation() {
        return mOccupation;
    }

    public void setMOccupation(String mOccupation) {
        this.mOccupation = mOccupation;
    }

    public String getMNation() {
        return mNation;
    }

    public void setMNation(String mNation) {
        this.mNation = mNation;
    }

    public String getMIdCard() {
        return mIdCard;
    }

    public void setMIdCard(String mIdCard) {
        this.mIdCard = mIdCard;
    }

    public String getMResAddr() {
        return mResAddr;
    }

    public void setMResAddr(String mResAddr) {
        this.mResAddr = mResAddr;
    }

    public String getMWkUt() {
        return mWkUt;
    }

    public void setMWkUt(String mWkUt) {
        this.mWkUt = mWkUt;
    }

    public String getMHeAddr() {
        return mHeAddr;
    }

    public void setMHeAddr(String mHeAddr) {
        this.mHeAddr = mHeAddr;
    }

    public String getMTel() {
        return mTel;
    }

    public void setMTel(String mTel) {
        this.mTel = mTel;
    }

    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public String getFAge() {
        return fAge;
    }

    public void setFAge(String fAge) {
        this.fAge = fAge;
    }

    public String getFOccupation() {
        return fOccupation;
    }

    public void setFOccupation(String fOccupation) {
        this.fOccupation = fOccupation;
    }

    public String getFNation() {
        return fNation;
    }

    public void setFNation(String fNation) {
        this.fNation = fNation;
    }

    public String getFIdCard() {
        return fIdCard;
    }

    public void setFIdCard(String fIdCard) {
        this.fIdCard = fIdCard;
    }

    public String getFWkUt() {
        return fWkUt;
    }

    public void setFWkUt(String fWkUt) {
        this.fWkUt = fWkUt;
    }

    public String getFTel() {
        return fTel;
    }

    public void setFTel(String fTel) {
        this.fTel = fTel;
    }

    /**
     * userId is independent of id, and neither is checked against the other.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
