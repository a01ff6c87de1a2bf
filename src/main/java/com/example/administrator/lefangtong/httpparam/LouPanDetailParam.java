/*
 * Wraps the single id of the building project whose details are requested, stored unchecked.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 楼盘详情页的数据
 */
public class LouPanDetailParam {
    String id;

    public LouPanDetailParam(String id) {
        this.id = id;
    }
}
