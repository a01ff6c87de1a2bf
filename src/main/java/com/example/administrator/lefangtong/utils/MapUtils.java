/*
 * Opens a web map search for an address in the system browser, URL-encoding the address with
 * SU.toURLecode and appending it as the query parameter of one of two map search pages.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;

/**
 * 未装地图 App 时用网页地图搜索地址
 */
public class MapUtils {
    public static void transToBaiduWeb(String address, Activity activity) {
        WebUtils.tranBrowsa("http://api.map.baidu.com/geocoder?output=html&src=webapp&address=" + SU.toURLecode(address), activity);
    }

    public static void transToGaodeWeb(String address, Activity activity) {
        WebUtils.tranBrowsa("https://uri.amap.com/search?keyword=" + SU.toURLecode(address), activity);
    }
}
