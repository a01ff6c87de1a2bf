/*
 * Carries g, m, r, uid and the four is-prefixed strings, each copied unchanged by the constructor;
 * all are Strings, so yes/no values arrive as text chosen by the caller.
 */
package com.example.administrator.lefangtong.httpparam;

public class FormParam {
    private String g;
    private String m;
    private String r;
    private String uid;
    private String isenough;
    private String istimely;
    private String isshare;
    private String issatisfaction;

    public FormParam(String g, String m, String r, String uid, String isenough, String istimely, String isshare, String issatisfaction) {
        this.g = g;
        this.m = m;
        this.r = r;
        this.uid = uid;
        this.isenough = isenough;
        this.istimely = istimely;
        this.isshare = isshare;
        this.issatisfaction = issatisfaction;
    }
}
