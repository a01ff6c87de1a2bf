/*
 * A marker record whose fields are set only by the constructor. Only name, coordinates and loupan
 * have getters. Being Serializable, it can be put into an Intent or Bundle.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

/** 地图标注点: 名称, 坐标, 小区 id, 出租/出售套数, 均价 */
public class BDMapData implements Serializable {

    private String name;
    /**
     * Coordinates are stored as given, with no range check, in whatever system the caller used.
     */
    private double latitude;
    private double longitude;
    private String loupan;  // 小区/区域 id
    private String zucount;
    private String sellcount;
    private String price;

    public BDMapData(String name, double latitude, double longitude, String loupan, String zucount, String sellcount, String price) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.loupan = loupan;
        this.zucount = zucount;
        this.sellcount = sellcount;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLoupan() {
        return loupan;
    }
}
