/*
 * Holds fifteen private String fields filled by one constructor. The class has no accessors, so
 * once built the values can be read only through reflection. Nothing is parsed or checked.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 添加客源的请求参数
 */

public class KyAddParam {

    private String kyid;
    private String jiaoyi_type;
    private String wuye_type; //物业类型,
    private String loupanlist;  //格式为“,”号隔开的字符串
    private String qulist; //市南,市北
    private String minprice;
    private String maxprice;
    /**
     * The area pair is declared and passed max first, the reverse of the price pair above. A call
     * written min, max for both pairs puts the area bounds in the wrong fields without a compile
     * error.
     */
    private String maxmianji;
    private String minmianji;
    private String fangxing_fang;
    private String fangxing_ting;
    private String fangxing_wei;
    private String kh_name;
    private String kh_telphone;
    private String remark;

    public KyAddParam(String kyid, String jiaoyi_type, String wuye_type, String loupanlist, String qulist,
                      String minprice, String maxprice, String maxmianji, String minmianji,
                      String fangxing_fang, String fangxing_ting, String fangxing_wei,
                      String kh_name, String kh_telphone, String remark) {
        this.kyid = kyid;
        this.jiaoyi_type = jiaoyi_type;
        this.wuye_type = wuye_type;
        this.loupanlist = loupanlist;
        this.qulist = qulist;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.maxmianji = maxmianji;
        this.minmianji = minmianji;
        this.fangxing_fang = fangxing_fang;
        this.fangxing_ting = fangxing_ting;
        this.fangxing_wei = fangxing_wei;
        this.kh_name = kh_name;
        this.kh_telphone = kh_telphone;
        this.remark = remark;

    }


}
