/*
 * Stores id as fyid, flag as flag and jiaoyi_type as jiaoyitype, without checks.
 */
package com.example.administrator.lefangtong.httpparam;

public class CollectParam {
    String fyid;
    String flag;
    String jiaoyitype;

    public CollectParam(String id, String flag,String jiaoyi_type) {
        this.fyid = id;
        this.flag = flag;
        this.jiaoyitype=jiaoyi_type;
    }
}
