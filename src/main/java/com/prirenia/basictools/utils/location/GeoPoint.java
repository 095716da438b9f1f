/*
 * Immutable longitude and latitude pair; the constructor takes a name argument but does not keep
 * it.
 */
package com.prirenia.basictools.utils.location;

/**
 * 一个经纬度坐标点；名称只作调用处的说明，不保存。
 */
public class GeoPoint {

    private final double longitude;
    private final double latitude;

    /**
     * Argument order is longitude first, then latitude.
     */
    public GeoPoint(double longitude, double latitude, String name) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
