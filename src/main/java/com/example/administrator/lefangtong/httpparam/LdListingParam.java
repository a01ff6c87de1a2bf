/*
 * Three request fields set once by the constructor, in order id, lid, colrow; no accessors.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求表格单元对应的房源信息 (LpFyInfo): 楼盘id, 楼栋id, 单元位置
 */
public class LdListingParam {
    String id;
    String lid;
    String colrow;

    public LdListingParam(String id, String lid, String colrow) {
        this.id = id;
        this.lid = lid;
        this.colrow = colrow;
    }
}
