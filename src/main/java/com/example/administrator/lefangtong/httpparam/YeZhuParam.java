/*
 * Holds kyid and the jiaoyitype value under two field names.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 楼盘联系业主
 */
public class YeZhuParam {
    String jiaoyi_type;
    String kyid;
    String jiaoyitype;

    /**
     * The jiaoyitype argument fills both jiaoyi_type and jiaoyitype, so the two fields start with
     * the same value; the type comes before kyid in the call.
     */
    public YeZhuParam(String jiaoyitype, String kyid) {
        this.jiaoyi_type = (jiaoyitype);
        this.kyid = (kyid);
        this.jiaoyitype = jiaoyitype;
    }
}
