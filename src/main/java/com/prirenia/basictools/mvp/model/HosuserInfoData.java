/*
 * Serializable holder for seven string values and one integer orgId. Each value has a plain getter
 * and setter with no checks or conversions, so the strings stay null and orgId stays 0 until they
 * are set.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * will then fail to read back.
 */
public class HosuserInfoData implements Serializable{
    private String pcCQJCgwpf;
    private String pcCQJCjcys;
    private String pcCQJCrq;
    private String pcCQJCyysj;
    /**
     * The field starts with a capital letter, but its accessors are getReferral and setReferral.
     * Code that maps by field name sees "Referral", while JavaBeans tools that map by accessor see
     * the property "referral".
     */
    private String Referral;
    private String pcCQJCjcdw;
    private String gestation;
    /**
     * A primitive int cannot be null, so an orgId that was never set reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int orgId;
    public void setPcCQJCgwpf(String pcCQJCgwpf) {
        this.pcCQJCgwpf = pcCQJCgwpf;
    }

    public String getPcCQJCgwpf() {
        return pcCQJCgwpf;
    }

    public void setPcCQJCjcys(String pcCQJCjcys) {
        this.pcCQJCjcys = pcCQJCjcys;
    }

    public String getPcCQJCjcys() {
        return pcCQJCjcys;
    }

    public void setPcCQJCrq(String pcCQJCrq) {
        this.pcCQJCrq = pcCQJCrq;
    }

    public String getPcCQJCrq() {
        return pcCQJCrq;
    }

    public void setPcCQJCyysj(String pcCQJCyysj) {
        this.pcCQJCyysj = pcCQJCyysj;
    }

    public String getPcCQJCyysj() {
        return pcCQJCyysj;
    }

    public void setReferral(String Referral) {
        this.Referral = Referral;
    }

    public String getReferral() {
        return Referral;
    }

    public void setPcCQJCjcdw(String pcCQJCjcdw) {
        this.pcCQJCjcdw = pcCQJCjcdw;
    }

    public String getPcCQJCjcdw() {
        return pcCQJCjcdw;
    }

    public void setGestation(String gestation) {
        this.gestation = gestation;
    }

    public String getGestation() {
        return gestation;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getOrgId() {
        return orgId;
    }
}
