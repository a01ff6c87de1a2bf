/*
 * Holds city code, trade type and client phone for a client-source count query. Unlike the other
 * parameter classes, its fields are public and can be changed after construction.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 查询客源数量
 */
public class KyNumParam {
    public String citycode;
    public String jiaoyi_type;
    public String khtel;

    public KyNumParam(String citycode, String jiaoyi_type, String khtel) {
        this.citycode = citycode;
        this.jiaoyi_type = jiaoyi_type;
        this.khtel = khtel;
    }
}
