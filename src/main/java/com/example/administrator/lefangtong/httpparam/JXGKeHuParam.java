/*
 * Holds seven Strings, all set once by the constructor without checks. They include the paired
 * lpid/lpid_name and kh_name/kh_name_name values, and page and num kept as text.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 抢客人页面
 */

public class JXGKeHuParam {

    String app_keyword;
    String lpid;
    String lpid_name;
    String kh_name;
    String kh_name_name;
    String page;
    String num;

    public JXGKeHuParam(String app_keyword, String lpid, String lpid_name, String kh_name, String kh_name_name,
                        String page, String num) {
        this.app_keyword = app_keyword;
        this.lpid = lpid;
        this.lpid_name = lpid_name;
        this.kh_name = kh_name;
        this.kh_name_name = kh_name_name;
        this.page = page;
        this.num = num;
    }


}
