/*
 * Holds eight Strings stored unchanged; in the constructor num precedes page, the reverse of
 * SearchParam and ShangQuanSearch.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 排行榜参数
 */

public class PHParam {
    String jiaoyi_type;
    String check_uid;
    String week;
    String month;
    String atorg;
    String type;
    String num;
    String page;

    public PHParam(String jiaoyi_type, String check_uid, String week, String month, String atorg, String type, String num, String page) {
        this.jiaoyi_type = jiaoyi_type;
        this.check_uid = check_uid;
        this.week = week;
        this.month = month;
        this.atorg = atorg;
        this.type = type;
        this.num = num;
        this.page = page;
    }
}
