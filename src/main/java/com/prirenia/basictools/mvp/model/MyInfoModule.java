/*
 * Extends BaseModule with a list of inner data records. Each record is a flat bean of private
 * fields with plain getters and setters, and no validation, trimming or type conversion happens
 * anywhere in the class. Two of the fields are ints; every other field is a String that stays null
 * until set.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 获得个人信息
 */

public class MyInfoModule extends BaseModule {

    /**
     * The field and its element type are both named data. Java allows this because type names and
     * variable names live in separate namespaces, but inside this class a bare "data" in an
     * expression refers to the field.
     */
    private List<data> data;

    public void setData(List<data> data) {
        this.data = data;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so Java code that constructs one needs an enclosing MyInfoModule
     * instance, written as outer.new data().
     */
    public class data {

        private String avatar;
        private String gender;
        /**
         * The dates and times here (bday, lastvisittime, liftbantime, registertime) are plain
         * strings. No format is enforced, so callers that compare or sort them must parse them
         * first.
         */
        private String bday;
        private String lastvisitip;
        private String bio;
        /**
         * lastvisitrgid is an int, but registerrgid is a String. Comparing the two needs a
         * conversion, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * text.
         */
        private int lastvisitrgid;
        /**
         * idcard and verifyidcard are separate strings that are set independently. Nothing in this
         * class keeps them consistent with each other.
         */
        private String idcard;
        private String lastvisittime;
        private String liftbantime;
        private String nickname;
        /**
         * rankcredits is a String, not a number, so summing or comparing credits needs parsing.
         * PointDetailModule also holds rankcredits as a String.
         */
        private String rankcredits;
        private String realname;
        private String regionid;
        private String registerip;
        private String registerrgid;
        private String registertime;
        private String u_guid;
        /**
         * userrid is an int, so it reads 0 when it was never set.
         */
        private int userrid;
        private String address;
        private String verifyidcard;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGender() {
            return gender;
        }

        public void setBday(String bday) {
            this.bday = bday;
        }

        public String getBday() {
            return bday;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setLastvisitip(String lastvisitip) {
            this.lastvisitip = lastvisitip;
        }

        public String getLastvisitip() {
            return lastvisitip;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public String getBio() {
            return bio;
        }

        public void setLastvisitrgid(int lastvisitrgid) {
            this.lastvisitrgid = lastvisitrgid;
        }

        public int getLastvisitrgid() {
            return lastvisitrgid;
        }

        public void setLastvisittime(String lastvisittime) {
            this.lastvisittime = lastvisittime;
        }

        public String getLastvisittime() {
            return lastvisittime;
        }

        public void setLiftbantime(String liftbantime) {
            this.liftbantime = liftbantime;
        }

        public String getLiftbantime() {
            return liftbantime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setRankcredits(String rankcredits) {
            this.rankcredits = rankcredits;
        }

        public String getRankcredits() {
            return rankcredits;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRealname() {
            return realname;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public String getRegionid() {
            return regionid;
        }

        public void setRegisterip(String registerip) {
            this.registerip = registerip;
        }

        public String getRegisterip() {
            return registerip;
        }

        public void setRegisterrgid(String registerrgid) {
            this.registerrgid = registerrgid;
        }

        public String getRegisterrgid() {
            return registerrgid;
        }

        public void setRegistertime(String registertime) {
            this.registertime = registertime;
        }

        public String getRegistertime() {
            return registertime;
        }

        public void setU_guid(String u_guid) {
            this.u_guid = u_guid;
        }

        public String getU_guid() {
            return u_guid;
        }

        public void setUserrid(int userrid) {
            this.userrid = userrid;
        }

        public int getUserrid() {
            return userrid;
        }

        public void setVerifyidcard(String verifyidcard) {
            this.verifyidcard = verifyidcard;
        }

        public String getVerifyidcard() {
            return verifyidcard;
        }

    }
}
