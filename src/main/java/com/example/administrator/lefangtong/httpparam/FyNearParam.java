/*
 * Holds a lat/lng pair, a range and a type, all Strings copied as passed; the range arguments run
 * minlat, maxlat, minlng, maxlng, an order unlike FyDataParam's.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 地图上部分
 */

public class FyNearParam {

    String lat;
    String lng;
    String minlat;
    String maxlat;
    String minlng;
    String maxlng;
    String type;

    public FyNearParam(String lat,String lng,String minlat,String maxlat,String minlng,String maxlng,String type){
        this.lat = lat;
        this.lng = lng;
        this.minlat = minlat;
        this.maxlat = maxlat;
        this.minlng = minlng;
        this.maxlng = maxlng;
        this.type = type;
    }

}
