/*
 * Holds a uid, a city code and three more strings for refreshing client sources when a tab is
 * clicked. It uses the same fields, in the same order, as KyMoreSearchParam.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 点击tab更新客源参数
 *
 */
public class KyTabParam {
    String uid;
    String citycode;
    String g;
    String m;
    String r;

    public KyTabParam(String uid, String citycode, String g, String m, String r) {
        this.uid = uid;
        this.citycode = citycode;
        this.g = g;
        this.m = m;
        this.r = r;
    }
}
