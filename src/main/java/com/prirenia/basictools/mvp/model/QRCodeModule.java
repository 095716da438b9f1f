/*
 * Collects the fields of one person and their partner, with the two addresses held as
 * AddressModule objects and the rest as strings. Unlike the response models beside it, it does not
 * extend BaseModule. Every field has a plain setter and getter except the marriage flag, which is
 * read back only as a code through getMarriage.
 */
package com.prirenia.basictools.mvp.model;

import com.mandlat.areapicker.mvp.module.AddressModule;

//二维码数据
public class QRCodeModule {

    //姓名
    private String mName;
    //身份证
    private String mIdcard;
    //出生日期
    private String mBirthdayStr;
    //文化程度
    private String mCollegeStr;
    //职业
    private String mDutyStr;
    //现住
    private AddressModule mLiveAddress;
    //户籍
    private AddressModule mHuAddress;
    //配偶
    private String mHusbandStr;
    //关系
    private String mLinkStr;
    //配偶出生生日
    private String mHusBirthday;
    //配偶文化
    private String mHusLinkStr;
    //婚否
    private boolean mMarriageStatus = false;


    public void setmBirthdayStr(String mBirthdayStr) {
        this.mBirthdayStr = mBirthdayStr;
    }

    public String getmBirthdayStr() {
        return mBirthdayStr;
    }

    public void setmCollegeStr(String mCollegeStr) {
        this.mCollegeStr = mCollegeStr;
    }

    public String getmCollegeStr() {
        return mCollegeStr;
    }

    public void setmDutyStr(String mDutyStr) {
        this.mDutyStr = mDutyStr;
    }

    public String getmDutyStr() {
        return mDutyStr;
    }

    /**
     * Stores the reference as passed, so later changes to that AddressModule object show through
     * getmHuAddress as well.
     */
    public void setmHuAddress(AddressModule mHuAddress) {
        this.mHuAddress = mHuAddress;
    }

    public AddressModule getmHuAddress() {
        return mHuAddress;
    }

    public void setmHusbandStr(String mHusbandStr) {
        this.mHusbandStr = mHusbandStr;
    }

    public String getmHusbandStr() {
        return mHusbandStr;
    }

    public void setmHusBirthday(String mHusBirthday) {
        this.mHusBirthday = mHusBirthday;
    }

    public String getmHusBirthday() {
        return mHusBirthday;
    }

    public void setmHusLinkStr(String mHusLinkStr) {
        this.mHusLinkStr = mHusLinkStr;
    }

    public String getmHusLinkStr() {
        return mHusLinkStr;
    }

    public void setmIdcard(String mIdcard) {
        this.mIdcard = mIdcard;
    }

    public String getmIdcard() {
        return mIdcard;
    }

    public void setmLinkStr(String mLinkStr) {
        this.mLinkStr = mLinkStr;
    }

    public String getmLinkStr() {
        return mLinkStr;
    }

    public void setmLiveAddress(AddressModule mLiveAddress) {
        this.mLiveAddress = mLiveAddress;
    }

    public AddressModule getmLiveAddress() {
        return mLiveAddress;
    }

    /**
     * The only way to set the flag; before any call it is false.
     */
    public void setmMarriageStatus(boolean mMarriageStatus) {
        this.mMarriageStatus = mMarriageStatus;
    }

    /**
     * Maps the flag to a code string, true giving "0" and false giving "1"; a fresh instance that
     * was never set therefore reports "1".
     */
    public String getMarriage(){
        return mMarriageStatus ? "0":"1";
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

}
