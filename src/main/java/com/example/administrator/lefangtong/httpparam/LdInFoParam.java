/*
 * Holds the one request field lid, set once by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 请求楼栋信息 (LdInFo)
 */
public class LdInFoParam {
    String lid;

    public LdInFoParam(String lid) {
        this.lid = lid;
    }
}
