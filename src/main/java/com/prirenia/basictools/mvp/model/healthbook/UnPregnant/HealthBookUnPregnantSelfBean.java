/*
 * Holds a couple's self-reported pre-pregnancy details as one pair of string fields per item; the
 * field comments label the m-prefixed fields as the woman's values and the f-prefixed fields as
 * the man's. The accessors only store and return values, so BMI and body type are never worked out
 * from height and weight here. HealthBookUnPregnantSelfModule carries one instance.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

public class HealthBookUnPregnantSelfBean {
    /**
     * Separate from userId; the class does not link the two or check either one.
     */
    private String id;//主键
    private String userId;//人员ID
    private String mMarryAge;//女方结婚年龄
    private String fMarryAge;//男方结婚年龄
    private String mPlanAge;//女方计划生育年龄
    private String fPlanAge;//男方计划生育年龄
    /**
     * Heights and weights are text with no unit attached, so the unit is whatever the source uses.
     */
    private String mHeight;//女方身高
    private String fHeight;//男方身高
    private String mWeight;//女方体重
    private String fWeight;//男方体重
    /**
     * Not recomputed when mHeight or mWeight changes; whoever updates either of those must also
     * set this field if the values are to stay consistent.
     */
    private String mBMI;//女方BMI
    private String fBMI;//男方BMI
    /**
     * Figure values are stored as given; this class has no mapping from BMI to a body type.
     */
    private String mFigure;//女方体型
    private String fFigure;//男方体型
    private String mCheckResult;//女方原检查结果
    private String fCheckResult;//男方原检查结果
    private String mThoughts;//女方本次孕检想法
    private String fThoughts;//男方本次孕检想法

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The accessor names keep the lowercase prefix letter, as in getmMarryAge and setfMarryAge, so
     * the prefix must be typed exactly.
     */
    public String getmMarryAge() {
        return mMarryAge;
    }

    public void setmMarryAge(String mMarryAge) {
        this.mMarryAge = mMarryAge;
    }

    public String getfMarryAge() {
        return fMarryAge;
    }

    public void setfMarryAge(String fMarryAge) {
        this.fMarryAge = fMarryAge;
    }

    public String getmPlanAge() {
        return mPlanAge;
    }

    public void setmPlanAge(String mPlanAge) {
        this.mPlanAge = mPlanAge;
    }

    public String getfPlanAge() {
        return fPlanAge;
    }

    public void setfPlanAge(String fPlanAge) {
        this.fPlanAge = fPlanAge;
    }

    public String getmHeight() {
        return mHeight;
    }

    public void setmHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public String getfHeight() {
        return fHeight;
    }

    public void setfHeight(String fHeight) {
        this.fHeight = fHeight;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    public String getfWeight() {
        return fWeight;
    }

    public void setfWeight(String fWeight) {
        this.fWeight = fWeight;
    }

    public String getmBMI() {
        return mBMI;
    }

    public void setmBMI(String mBMI) {
        this.mBMI = mBMI;
    }

    public String getfBMI() {
        return fBMI;
    }

    public void setfBMI(String fBMI) {
        this.fBMI = fBMI;
    }

    public String getmFigure() {
        return mFigure;
    }

    public void setmFigure(String mFigure) {
        this.mFigure = mFigure;
    }

    public String getfFigure() {
        return fFigure;
    }

    public void setfFigure(String fFigure) {
        this.fFigure = fFigure;
    }

    public String getmCheckResult() {
        return mCheckResult;
    }

    public void setmCheckResult(String mCheckResult) {
        this.mCheckResult = mCheckResult;
    }

    public String getfCheckResult() {
        return fCheckResult;
    }

    public void setfCheckResult(String fCheckResult) {
        this.fCheckResult = fCheckResult;
    }

    public String getmThoughts() {
        return mThoughts;
    }

    public void setmThoughts(String mThoughts) {
        this.mThoughts = mThoughts;
    }

    /**
     * Like the other thoughts and check-result fields, this is free text with no length or content
     * check.
     */
    public String getfThoughts() {
        return fThoughts;
    }

    public void setfThoughts(String fThoughts) {
        this.fThoughts = fThoughts;
    }
}
