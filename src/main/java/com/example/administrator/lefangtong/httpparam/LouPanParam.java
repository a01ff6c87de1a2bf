/*
 * Holds the name, type, district, sector, price range and paging strings for a building project
 * query. The constructor copies them in order without checks.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求楼盘参数
 *
 */
public class LouPanParam {
    String name;
    String type;
    String qucode; //区县
    String yetai;   //版块
    String minprice;    //价格
    /**
     * The price bounds are strings and are never compared, so an inverted range is stored as
     * given.
     */
    String maxprice;
    String page;
    String num;


    public LouPanParam(String name, String type, String qucode, String yetai, String minprice, String maxprice, String page, String num) {
        this.name = name;
        this.type = type;
        this.qucode = qucode;
        this.yetai = yetai;
        this.minprice = minprice;
        this.maxprice = maxprice;
        this.page = page;
        this.num = num;
    }
}
