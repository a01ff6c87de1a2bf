/*
 * Holds coordinate-type name strings and a five-element float array, EARTH_WEIGHT, as shared
 * static values.
 */
package com.example.administrator.lefangtong.baidu.service;

public class Utils {

    public final static String CoorType_BD09LL = "bd09ll";
    public final static String CoorType_GCJ02 = "gcj02";
    public final static String CoorType_BD09MC = "bd09";
    public static float EARTH_WEIGHT[] = {(float) 0.1, (float) 0.2, (float) 0.4, (float) 0.6, (float) 0.8};
}
