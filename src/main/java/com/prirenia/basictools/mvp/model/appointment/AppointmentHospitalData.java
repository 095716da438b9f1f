/*
 * Holds one hospital entry as serializable string fields with plain getters and setters and no
 * derived logic, and serves as the element type of AppointmentHospitalModule's list. Every value
 * stays exactly as set and is null when never set.
 */
package com.prirenia.basictools.mvp.model.appointment;

import java.io.Serializable;

public class AppointmentHospitalData implements Serializable{
    private String orgAddress;
    private String orgDesc;
    private String orgHeadPic;
    private String orgName;
    private String medicalUrl;
    private String label;
    /**
     * aptId is kept as a String, so any numeric comparison has to parse it first.
     */
    private String aptId;
    private String attention;
    /**
     * isSign is stored as text, not a boolean, so callers compare the string themselves.
     */
    private String isSign;

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getAptId() {
        return aptId;
    }

    public void setAptId(String aptId) {
        this.aptId = aptId;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public void setOrgHeadPic(String orgHeadPic) {
        this.orgHeadPic = orgHeadPic;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setMedicalUrl(String medicalUrl) {
        this.medicalUrl = medicalUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getOrgDesc() {
        return orgDesc;
    }

    public String getOrgHeadPic() {
        return orgHeadPic;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getMedicalUrl() {
        return medicalUrl;
    }

    public String getLabel() {
        return label;
    }
}
