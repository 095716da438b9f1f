/*
 * Bundles the twelve profile values a user edits into one object. The constructor sets every
 * field, and the class has only getters, so changing a value means building a new instance.
 */
package com.prirenia.basictools.mvp.model.person;

/**
 * 修改个人资料时提交的各项信息
 */
public class MyInfoBean {

    //头像
    private String mHeadUrl;
    //昵称
    private String mNickName;
    //身高
    private String mHeight;
    //体重
    private String mWeight;
    //职业
    private String mWorkplace;
    //学历
    private String mEducation;
    //户籍
    private String mHK;
    //居住地
    private String mLive;
    //联系电话
    private String mLink;
    //婚姻状况
    private int mMarriage;
    //丈夫姓名
    private String mHusbandName;
    //丈夫生日
    private String mHusbandBirthday;

    /**
     * The arguments are positional, and eleven of them are strings, so swapping two of them, such
     * as height and weight, still compiles. marriage is the only int and comes tenth.
     */
    public MyInfoBean(String headUrl, String nickName, String height, String weight, String workplace,
                      String education, String hk, String live, String link, int marriage,
                      String husbandName, String husbandBirthday) {
        mHeadUrl = headUrl;
        mNickName = nickName;
        mHeight = height;
        mWeight = weight;
        mWorkplace = workplace;
        mEducation = education;
        mHK = hk;
        mLive = live;
        mLink = link;
        // Marital status is an int code, unlike the other values, which are strings; nothing here
        // checks its range.
        mMarriage = marriage;
        mHusbandName = husbandName;
        mHusbandBirthday = husbandBirthday;
    }

    public String getmHeadUrl() {
        return mHeadUrl;
    }

    public String getmNickName() {
        return mNickName;
    }

    public String getmHeight() {
        return mHeight;
    }

    public String getmWeight() {
        return mWeight;
    }

    public String getmWorkplace() {
        return mWorkplace;
    }

    public String getmEducation() {
        return mEducation;
    }

    public String getmHK() {
        return mHK;
    }

    public String getmLive() {
        return mLive;
    }

    public String getmLink() {
        return mLink;
    }

    public int getmMarriage() {
        return mMarriage;
    }

    public String getmHusbandName() {
        return mHusbandName;
    }

    public String getmHusbandBirthday() {
        return mHusbandBirthday;
    }
}
