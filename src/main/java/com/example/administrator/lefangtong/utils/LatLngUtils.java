/*
 * Converts between distances and coordinate deltas on a sphere of radius 6378137 m, for building
 * search boxes around a point and for measuring the great-circle distance between two points.
 */
package com.example.administrator.lefangtong.utils;

import java.text.DecimalFormat;

/**
 * 经纬度计算：距离单位为米，半径单位为千米
 */
public class LatLngUtils {
    private static final double EARTH_RADIUS = 6378137;

    /** 按格式（如 "0.000000"）保留小数 */
    public static double decimalDouble(double value, String pattern) {
        // The value goes through a formatted string, so rounding follows DecimalFormat's default
        // HALF_EVEN mode; 0.125 with "0.00" gives 0.12.
        return Double.parseDouble(new DecimalFormat(pattern).format(value));
    }

    /** radius 千米对应的纬度差 */
    public static double getLat(double radius) {
        // Arc length over radius gives the angle, so 1 km is 1000/6378137 rad, about 0.00898
        // degrees.
        return Math.toDegrees(radius * 1000 / EARTH_RADIUS);
    }

    /** radius 千米在纬度 lat 处对应的经度差 */
    public static double getLon(double radius, double lat) {
        // Meridians converge, so the same distance covers 1/cos(lat) times more longitude; at 60
        // degrees that is about 0.01797 degrees per km, and the value grows without bound near the
        // poles.
        return Math.toDegrees(radius * 1000 / (EARTH_RADIUS * Math.cos(Math.toRadians(lat))));
    }

    /** 两点间距离（米） */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1) - Math.toRadians(lat2);
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle between the points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2)));
        // Rounds metres to two decimals by multiplying by 100, rounding, and dividing by 100.0, so
        // 1234.5678 becomes 1234.57.
        return Math.round(s * EARTH_RADIUS * 100) / 100.0;
    }
}
