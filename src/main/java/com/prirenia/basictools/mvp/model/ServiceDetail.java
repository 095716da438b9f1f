/*
 * Holds one organisation's text fields and splits its picture field into a list when it is read.
 * It implements Serializable directly and does not extend BaseModule.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceDetail implements Serializable {
    private String orgName;
    private String cityName;
    private String orgAddress;
    private String orgDesc;
    private String orgHeadPic;
    private String orgPositions;
    private String orgTels;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public String getOrgDesc() {
        return orgDesc;
    }

    public void setOrgHeadPic(String orgHeadPic) {
        this.orgHeadPic = orgHeadPic;
    }

    /**
     * Returns null, not an empty list, when orgHeadPic is null or empty.
     */
    public List<String> getOrg_imgsLists() {
        if (TextUtils.isEmpty(orgHeadPic)) {
            return null;
        }
        List<String> orgHeadPicArrys = new ArrayList<>();

        // With a semicolon present, the string is split and wrapped by Arrays.asList, which gives
        // a fixed-size list, so callers must not add or remove entries. For example, "a;b;" gives
        // [a, b] because split drops trailing empties, while ";a" keeps a leading empty entry.
        // Without a semicolon, a growable list holding the single string is returned.
        if (orgHeadPic.contains(";")) {
            orgHeadPicArrys = Arrays.asList(orgHeadPic.split(";"));
        } else {
            orgHeadPicArrys.add(orgHeadPic);
        }

        return orgHeadPicArrys;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setOrgPositions(String orgPositions) {
        this.orgPositions = orgPositions;
    }

    public String getOrgPositions() {
        return orgPositions;
    }

    public void setOrgTels(String orgTels) {
        this.orgTels = orgTels;
    }

    public String getOrgTels() {
        return orgTels;
    }


}
