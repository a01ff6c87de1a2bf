/*
 * Holds two request fields, id then lid, set once by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求楼栋结构表格 (LdStruct): 楼盘id, 楼栋id
 */
public class TestLuoPanParam {
    String id;
    String lid;

    public TestLuoPanParam(String id, String lid) {
        this.id = id;
        this.lid = lid;
    }
}
