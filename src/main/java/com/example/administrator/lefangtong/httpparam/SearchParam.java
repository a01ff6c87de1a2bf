/*
 * Holds keyword, page and num as Strings, in that constructor order.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 热搜
 */

public class SearchParam {
    String keyword ;
    String page;
    String num;

    public SearchParam(String keyword, String page, String num) {
        this.keyword = keyword;
        this.page = page;
        this.num = num;
    }
}
