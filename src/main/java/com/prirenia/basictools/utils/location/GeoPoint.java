package com.prirenia.basictools.utils.location;

/**
 * 一个带名称的经纬度坐标点。
 */
public class GeoPoint {

    private final double longitude;
    private final double latitude;
    private final String name;

    public GeoPoint(double longitude, double latitude, String name) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
