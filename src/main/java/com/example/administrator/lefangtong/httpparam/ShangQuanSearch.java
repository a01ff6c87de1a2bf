/*
 * Holds eight Strings. The constructor puts uid, citycode and keyword before g, m and r, with page
 * and num last, unlike the other classes here that start with g, m, r.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 商圈楼盘列表搜索
 */

public class ShangQuanSearch {
    String uid;
    String citycode;
    String keyword;
    String g;
    String m;
    String r;
    String page;
    String num;

    public ShangQuanSearch(String uid, String citycode, String keyword, String g, String m, String r,String page,String num) {
        this.uid = uid;
        this.citycode = citycode;
        this.keyword = keyword;
        this.g = g;
        this.m = m;
        this.r = r;
        this.page=page;
        this.num=num;
    }
}
