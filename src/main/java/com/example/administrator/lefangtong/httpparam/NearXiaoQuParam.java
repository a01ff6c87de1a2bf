/*
 * Stores request strings, a minlat/maxlat/minlng/maxlng box and String paging, all set by the
 * constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 显示指定范围内的小区列表
 */

public class NearXiaoQuParam {
    String g;
    String m;
    String r;
    String uid;
    String citycode;
    String jiaoyi_type;
    String minlat;
    String maxlat;
    String minlng;
    String maxlng;
    /**
     * page and num are Strings here, unlike the int paging in MyFyDataParam and XQParam, so the
     * caller does the conversion to text.
     */
    String page;
    String num;
    String sign;

    /**
     * The box order is minlat, maxlat, minlng, maxlng; copying a MyFyDataParam call, which uses
     * minlat, minlng, maxlat, maxlng, without reordering would swap maxlat and minlng.
     */
    public NearXiaoQuParam(String g, String m, String r, String uid, String citycode, String jiaoyi_type, String minlat, String maxlat, String minlng, String maxlng, String page, String num, String sign) {
        this.g = g;
        this.m = m;
        this.r = r;
        this.uid = uid;
        this.citycode = citycode;
        this.jiaoyi_type = jiaoyi_type;
        this.minlat = minlat;
        this.maxlat = maxlat;
        this.minlng = minlng;
        this.maxlng = maxlng;
        this.page = page;
        this.num = num;
        this.sign = sign;
    }
}
