/*
 * Collects ten private String values from one constructor. The class has no accessors, so after
 * construction they are reachable only through reflection. page and num are text here, and date,
 * isread and the type fields are stored without any format check.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 机构通知
 */

public class JJTZParam {

    private String isread;
    private String type;
    private String date;
    private String qucode;
    private String keyword;
    private String jiaoyi_type;
    private String jjia_type;
    private String wuye_type;
    private String page;
    private String num;

    public JJTZParam(String isread, String type, String date, String qucode, String keyword,
                        String jiaoyi_type, String jjia_type, String wuye_type, String page, String num){
        this.isread = isread;
        this.type =type;
        this.date = date;
        this.qucode = qucode;
        this.keyword = keyword;
        this.jiaoyi_type = jiaoyi_type;
        this.jjia_type = jjia_type;
        this.wuye_type = wuye_type;
        this.page = page;
        this.num = num;
    }

}
