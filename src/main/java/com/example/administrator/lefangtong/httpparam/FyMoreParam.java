/*
 * Stores uid, citycode, jiaoyitype, g, m, r and platform as its one constructor receives them; g,
 * m and r appear again, with citycode, in FyTiaoJianParam.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 更多里面跳转的参数
 */

public class FyMoreParam {

    String uid;
    String citycode;
    String jiaoyitype;
    String g;
    String m;
    String r;
    String platform;

    public FyMoreParam(String uid,String citycode,String jiaoyitype,String g,String m,String r,String platform){
        this.uid = uid;
        this.citycode = citycode;
        this.jiaoyitype = jiaoyitype;
        this.g = g;
        this.m = m;
        this.r = r;
        this.platform = platform;
    }

}
