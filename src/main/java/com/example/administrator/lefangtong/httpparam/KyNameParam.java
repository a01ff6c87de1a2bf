/*
 * Holds a keyword, plus page and num as strings, for searching client sources by name. Nothing
 * converts or checks these values, so "0" or "" is stored as given.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 *
 * 根据名字搜索客源
 */
public class KyNameParam {
    String keyword;
    String page;
    String num;
    String type;
    String jiaoyi_type;

    public KyNameParam(String keyword, String page, String num, String type, String jiaoyi_type) {
        this.keyword = keyword;
        this.page = page;
        this.num = num;
        this.type = type;
        this.jiaoyi_type = jiaoyi_type;
    }
}
