// Stand-in for the Baidu Location SDK's BDLocation (not served): one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final Address address;

    /**
     * Unlike the Baidu SDK's BDLocation, which has a public constructor and setters, this one is
     * only built in-package and never changes afterwards.
     */
    BDLocation(int locType, double latitude, double longitude, String addrStr, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.address = new Address(city);
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public Address getAddress() {
        return address;
    }
}
