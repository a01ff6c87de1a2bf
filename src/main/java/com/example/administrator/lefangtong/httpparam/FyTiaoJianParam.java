/*
 * Keeps g, m, r and citycode exactly as passed; the first three match the same-named fields in
 * FyMoreParam.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 跳转条件里的参数
 */

public class FyTiaoJianParam {

    String g;
    String m;
    String r;
    String citycode;

    public FyTiaoJianParam(String g,String m,String r,String citycode){
        this.g = g;
        this.m = m;
        this.r = r;
        this.citycode = citycode;
    }

}
