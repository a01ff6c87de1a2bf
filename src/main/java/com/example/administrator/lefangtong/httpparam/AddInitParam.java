/*
 * Bundles six strings set once by the constructor; the fields are package-private, so classes in
 * this package can read them.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddInitParam { String g;
    String m;
    String r;
    String uid;
    String citycode;
    String sign;

    public AddInitParam(String g, String m, String r, String uid, String citycode, String sign) {
        this.g = g;
        this.m = m;
        this.r = r;
        this.uid = uid;
        this.citycode = citycode;
        this.sign = sign;
    }
}
