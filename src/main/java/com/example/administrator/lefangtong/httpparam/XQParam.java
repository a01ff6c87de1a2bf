/*
 * Holds search filters and int paging. setPage is the only mutator, so one instance can be reused
 * for later pages while keyword, qucode and the price bounds stay fixed.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 楼盘列表请求参数
 */
public class XQParam {
    private String keyword;
    private String qucode;
    private String areacode;
    private String jiaoyi_type;
    private String minprice;
    private String maxprice;
    private int num;
    private int page;

    /**
     * num comes before page, so new XQParam(k, q, a, t, lo, hi, 20, 1) sets num to 20 and page to
     * 1.
     */
    public XQParam(String keyword, String qucode, String areacode, String jiaoyi_type, String minprice, String maxprice, int num, int page) {
        this.keyword = keyword;
        this.qucode = qucode;
        this.areacode = areacode;
        this.jiaoyi_type = jiaoyi_type;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.num = num;
        this.page = page;
    }

    public void setPage(int page) {
        this.page = page;
    }


}
