/*
 * Holds a building project id and a type string for a price-trend request, both stored as passed.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求楼盘价格走势
 *
 */
public class LouPanPriceTrendParam {
    String id;
    String type;

    public LouPanPriceTrendParam(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
