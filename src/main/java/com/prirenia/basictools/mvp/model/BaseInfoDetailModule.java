/*
 * Wraps one BaseInfoDetail record in the entity field, set and read whole through setEntity and
 * getEntity. The record keeps every value as a String with a plain setter and getter, except
 * marriage, whose only getter turns the stored text into a boolean. Accessor names keep the
 * field's letter case right after get or set, such as getpHomeTel and setoSanjak.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

public class BaseInfoDetailModule extends BaseModule {

    private BaseInfoDetail entity;

    public void setEntity(BaseInfoDetail entity) {
        this.entity = entity;
    }

    public BaseInfoDetail getEntity() {
        return this.entity;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing BaseInfoDetailModule.
     */
    public class BaseInfoDetail {
        private String hkp;

        private String pHomeTel;

        private String bSanjak;

        private String czc;

        private String czp;

        private String hkc;

        /**
         * Like every field here, husbBirthDate is an unparsed String; no method checks its format.
         */
        private String husbBirthDate;

        private String husbName;

        private String husbTel;

        private String marriage;

        private String oSanjak;

        private String pAddress;

        private String pBirthDay;

        private String pEducation;

        private String pOccupation;

        private String pSanjak;

        public void setpHomeTel(String pHomeTel) {
            this.pHomeTel = pHomeTel;
        }

        public void setbSanjak(String bSanjak) {
            this.bSanjak = bSanjak;
        }

        public void setCzc(String czc) {
            this.czc = czc;
        }

        public void setCzp(String czp) {
            this.czp = czp;
        }

        public void setHkc(String hkc) {
            this.hkc = hkc;
        }

        public void setHkp(String hkp) {
            this.hkp = hkp;
        }

        public void setHusbBirthDate(String husbBirthDate) {
            this.husbBirthDate = husbBirthDate;
        }

        public void setHusbName(String husbName) {
            this.husbName = husbName;
        }

        public void setHusbTel(String husbTel) {
            this.husbTel = husbTel;
        }

        /**
         * Stores the raw text; it can only be read back through the boolean mapping in
         * getMarriage, as no String getter exists.
         */
        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setoSanjak(String oSanjak) {
            this.oSanjak = oSanjak;
        }

        public void setpAddress(String pAddress) {
            this.pAddress = pAddress;
        }

        public void setpBirthDay(String pBirthDay) {
            this.pBirthDay = pBirthDay;
        }

        public void setpEducation(String pEducation) {
            this.pEducation = pEducation;
        }

        public void setpOccupation(String pOccupation) {
            this.pOccupation = pOccupation;
        }

        public void setpSanjak(String pSanjak) {
            this.pSanjak = pSanjak;
        }

        public String getpBirthDay() {
            return pBirthDay;
        }

        public String getpOccupation() {
            return pOccupation;
        }

        public String getpEducation() {
            return pEducation;
        }

        public String getbSanjak() {
            return bSanjak;
        }

        public String getCzc() {
            return czc;
        }

        public String getCzp() {
            return czp;
        }

        public String getpHomeTel() {
            return pHomeTel;
        }

        public String getHkc() {
            return hkc;
        }

        public String getHkp() {
            return hkp;
        }

        public String getHusbBirthDate() {
            return husbBirthDate;
        }

        public String getHusbName() {
            return husbName;
        }

        public String getHusbTel() {
            return husbTel;
        }

        public String getoSanjak() {
            return oSanjak;
        }

        public String getpAddress() {
            return pAddress;
        }

        public String getpSanjak() {
            return pSanjak;
        }

        /**
         * TextUtils.isEmpty catches null and the empty string first, so equals never runs on null.
         * Traced: null gives true, "" gives true, "1" gives true, "0" gives false, " 1" gives
         * false because equals is exact and nothing trims; an unset record therefore reports true.
         */
        public boolean getMarriage() {
            return TextUtils.isEmpty(marriage) || marriage.equals("1");
        }
    }
}
