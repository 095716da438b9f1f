/*
 * Wraps one HosBindindData entity describing an organisation binding result: an int binding value,
 * the organisation's id, name, address and head picture, a medical URL and a failResult text. The
 * module keeps and returns the entity reference, which is null until setEntity is called.
 * HosBindindData is a non-static inner class tied to an enclosing HosBindindModule.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 首页对应院方的绑定相关返回
 */

public class HosBindindModule extends BaseModule {


    private HosBindindData entity;

    public void setEntity(HosBindindData entity) {
        this.entity = entity;
    }
    public HosBindindData getEntity() {
        return this.entity;
    }

    public class HosBindindData{
        /**
         * binding is an int here but a String in HosLoginModule's HosLoginData, so comparing the
         * two means converting one side first; unset, this one reads as 0.
         */
        private int binding;
        private String name;
        /**
         * orgnId defaults to 0 when not set, and nothing here tells a real id of 0 from a missing
         * one.
         */
        private int orgnId;
        private String medicalUrl;
        /**
         * failResult is plain text stored next to the other values; setting binding does not clear
         * or change it.
         */
        private String failResult;
        private String orgAddress;
        private String orgHeadPic;


        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getOrgHeadPic() {
            return orgHeadPic;
        }

        public void setOrgHeadPic(String orgHeadPic) {
            this.orgHeadPic = orgHeadPic;
        }

        public void setOrgnId(int orgnId) {
            this.orgnId = orgnId;
        }
        public int getOrgnId() {
            return this.orgnId;
        }
        public void setBinding(int binding) {
            this.binding = binding;
        }
        public int getBinding() {
            return this.binding;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return this.name;
        }

        public void setMedicalUrl(String medicalUrl) {
            this.medicalUrl = medicalUrl;
        }
        public String getMedicalUrl() {
            return this.medicalUrl;
        }

        public void setFailResult(String failResult) {
            this.failResult = failResult;
        }
        public String getFailResult() {
            return this.failResult;
        }
    }
}
