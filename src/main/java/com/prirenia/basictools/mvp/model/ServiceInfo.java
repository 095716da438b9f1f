/*
 * Wraps one person's service record: the module holds a single ServiceUserInfo with string fields
 * for avatar, name, organisation, referral status, risk score and doctor name.
 */
package com.prirenia.basictools.mvp.model;

public class ServiceInfo extends BaseModule {
    /**
     * Null until setData runs.
     */
    private ServiceUserInfo data;

    public void setData(ServiceUserInfo data) {
        this.data = data;
    }

    public ServiceUserInfo getData() {
        return data;
    }

    /**
     * All six fields are strings, Risk_score included, so any numeric use needs a parse by the
     * caller. Each field has one setter and one getter whose names match it exactly, capitals and
     * underscores included.
     */
    public class ServiceUserInfo {

        //头像
        private String Avatar;
        //真实姓名
        private String Real_name;
        //机构名字
        private String Org_id;
        //分配状态
        private String Referral_stauts;
        //风险评分
        private String Risk_score;
        //医生名字
        private String Doc_name;

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setDoc_name(String Doc_name) {
            this.Doc_name = Doc_name;
        }

        public String getDoc_name() {
            return Doc_name;
        }

        public void setOrg_id(String Org_id) {
            this.Org_id = Org_id;
        }

        public String getOrg_id() {
            return Org_id;
        }

        public void setReal_name(String Real_name) {
            this.Real_name = Real_name;
        }

        public String getReal_name() {
            return Real_name;
        }

        public void setReferral_stauts(String Referral_stauts) {
            this.Referral_stauts = Referral_stauts;
        }

        public String getReferral_stauts() {
            return Referral_stauts;
        }

        public void setRisk_score(String Risk_score) {
            this.Risk_score = Risk_score;
        }

        public String getRisk_score() {
            return Risk_score;
        }

    }

}
