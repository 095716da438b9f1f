/*
 * Serializable holder for one chosen address, filled by AreaChooseActivity and passed back through
 * an Intent extra; the four parts are plain strings set one by one.
 */
package com.mandlat.areapicker.mvp.module;

import java.io.Serializable;

/**
 * 地区选择的结果：省、市、区和详细地址。
 */
public class AddressModule implements Serializable {

    private String prevoice;
    private String city;
    private String area;
    private String detailAddress;

    public String getPrevoice() {
        return prevoice;
    }

    public void setPrevoice(String prevoice) {
        this.prevoice = prevoice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * 省市区与详细地址连成一行。
     */
    public String getFullAddress() {
        // Joins the parts with no separator: province A, city B, area C and detail D give ABCD.
        return prevoice + city + area + detailAddress;
    }
}
