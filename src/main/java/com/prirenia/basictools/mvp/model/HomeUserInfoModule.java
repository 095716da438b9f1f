/*
 * Holds one HomeUserInfoData object with the user details for the home screen: doctor name,
 * organisation name, real name, avatar, risk score and referral status, all as text. The module
 * stores the object passed to setData and returns the same reference, which is null before it is
 * set.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 首页用户信息
 */

public class HomeUserInfoModule extends BaseModule {
    private HomeUserInfoData data;
    public void setData(HomeUserInfoData data) {
        this.data = data;
    }
    public HomeUserInfoData getData() {
        return this.data;
    }
    public class HomeUserInfoData{
        /**
         * Field names keep their capitalised, underscore form, so each accessor is set or get plus
         * the name as written, for example getDoc_name.
         */
        private String Doc_name;
        private String Org_name;
        private String Real_name;
        private String Avatar;
        /**
         * Risk_score is a String, so comparing or ranking scores requires parsing first, and an
         * unset score is null rather than 0.
         */
        private String Risk_score;
        /**
         * The accessors getReferral_stauts and setReferral_stauts mirror this field name exactly,
         * so callers must use that spelling.
         */
        private String Referral_stauts;

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
        public String getAvatar() {
            return this.Avatar;
        }

        public void setDoc_name(String Doc_name) {
            this.Doc_name = Doc_name;
        }
        public String getDoc_name() {
            return this.Doc_name;
        }

        public void setOrg_name(String Org_name) {
            this.Org_name = Org_name;
        }
        public String getOrg_name() {
            return this.Org_name;
        }

        public void setReal_name(String Real_name) {
            this.Real_name = Real_name;
        }
        public String getReal_name() {
            return this.Real_name;
        }

        public void setReferral_stauts(String Referral_stauts) {
            this.Referral_stauts = Referral_stauts;
        }
        public String getReferral_stauts() {
            return this.Referral_stauts;
        }

        public void setRisk_score(String Risk_score) {
            this.Risk_score = Risk_score;
        }
        public String getRisk_score() {
            return this.Risk_score;
        }

    }
}
