/*
 * Holds one search's filters and paging; every field is set by the constructor, and only page can
 * change afterwards.
 */
package com.example.administrator.lefangtong.httpparam;

public class FYYZParam {


    private String keyword;
    private String qucode;
    private String areacode;
    private String jiaoyi_type;
    /**
     * Prices are Strings, so no range check occurs and a minprice above maxprice passes through.
     */
    private String minprice;
    private String maxprice;
    private int num;
    private int page;
    private String is_gz;

    /**
     * Calling setPage(2) on an instance built with page 1 moves it to page 2 and leaves every
     * filter as built.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public FYYZParam(String keyword, String qucode, String areacode, String jiaoyi_type, String minprice, String maxprice, int num, int page, String is_gz) {
        this.keyword = keyword;
        this.qucode = qucode;
        this.areacode = areacode;
        this.jiaoyi_type = jiaoyi_type;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.num = num;
        this.page = page;
        this.is_gz = is_gz;
    }
}
