/*
 * Holds one request field, id, set once by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求楼盘的楼栋列表 (LdList)
 */
public class LouPanListingParam {
    String id;

    public LouPanListingParam(String id) {
        this.id = id;
    }
}
