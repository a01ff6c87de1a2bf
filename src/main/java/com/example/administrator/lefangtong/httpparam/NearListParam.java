/*
 * Holds fourteen Strings set positionally by the constructor, among them two pairs, lng/lat and
 * flng/flat, plus km and sign. None of the numeric-looking values are parsed here.
 */
package com.example.administrator.lefangtong.httpparam;

/***
 * 获取附近楼盘参数
 */

public class NearListParam {
    String g;
    String m;
    String r;
    String uid;
    String citycode;
    String loupan;
    String lng;
    String lat;
    String flng;
    String flat;
    String km;
    String sign;
    String jiaoyi_type;
    String wuye_type;

    /**
     * Each pair is taken longitude first, lng before lat and flng before flat, so a caller holding
     * a latitude/longitude pair must pass the longitude before the latitude.
     */
    public NearListParam(String g, String m, String r, String uid, String citycode, String loupan, String lng, String lat, String flng, String flat, String km, String sign, String jiaoyi_type, String wuye_type) {
        this.g = g;
        this.m = m;
        this.r = r;
        this.uid = uid;
        this.citycode = citycode;
        this.loupan = loupan;
        this.lng = lng;
        this.lat = lat;
        this.flng = flng;
        this.flat = flat;
        this.km = km;
        this.sign = sign;
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
    }
}
