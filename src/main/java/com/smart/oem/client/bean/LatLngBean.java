/*
 * A read-only pair of doubles, longitude and latitude; the class has no setters and no constructor
 * arguments.
 */
package com.smart.oem.client.bean;

/**
 * A GPS position.
 */
public class LatLngBean {
    private double longitude;
    private double latitude;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
