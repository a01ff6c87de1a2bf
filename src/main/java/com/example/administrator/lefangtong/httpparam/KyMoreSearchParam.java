/*
 * Holds a uid, a city code and three more strings for fetching extra client-source search
 * conditions. The constructor copies them without checks.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 获取更多搜索客源条件
 */
public class KyMoreSearchParam {
    String uid;
    String citycode;
    String g;
    String m;
    String r;

    public KyMoreSearchParam(String uid, String citycode, String g, String m, String r) {
        this.uid = uid;
        this.citycode = citycode;
        this.g = g;
        this.m = m;
        this.r = r;
    }
}
