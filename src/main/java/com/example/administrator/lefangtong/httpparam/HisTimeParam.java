/*
 * Holds jiaoyi_type, fyid and fyno as Strings; fyid and fyno are adjacent, so swapping them still
 * compiles.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 带看历史参数
 */

public class HisTimeParam {

    String jiaoyi_type;
    String fyid;
    String fyno;

    public HisTimeParam(String jiaoyi_type,String fyid,String fyno){
        this.jiaoyi_type = jiaoyi_type;
        this.fyid =fyid;
        this.fyno = fyno;
    }

}
