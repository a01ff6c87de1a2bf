/*
 * Holds eleven private String fields that the constructor sets once; with no accessors, they can
 * be read afterwards only through reflection.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 地图小区展开详情请求
 */

public class FyNearXiaoQuDetail {

    private String jiaoyitype;
    private String loupan;
    private String page;
    private String num;
    private String type;
    private String wuye_type;
    private String minlat;
    private String minlng;
    private String maxlat;
    private String maxlng;
    private String order;

    /**
     * page and num are Strings here, and the range follows minlat, minlng, maxlat, maxlng, the
     * same order as FyDataParam and unlike FyNearParam.
     */
    public FyNearXiaoQuDetail(String jiaoyitype, String loupan, String page, String num, String type, String wuye_type,
                       String minlat,String minlng,String maxlat, String maxlng,String order) {
        this.jiaoyitype = jiaoyitype;
        this.loupan = loupan;
        this.page = page;
        this.num = num;
        this.type = type;
        this.wuye_type = wuye_type;
        this.minlat = minlat;
        this.minlng = minlng;
        this.maxlat = maxlat;
        this.maxlng = maxlng;
        this.order = order;
    }

}
