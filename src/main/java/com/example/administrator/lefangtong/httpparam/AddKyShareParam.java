/*
 * Holds four package-private strings copied unchanged from the constructor, so classes in this
 * package can read them.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddKyShareParam {
    String kyid;
    String jiaoyi_type;
    String op;
    String puid;

    public AddKyShareParam(String kyid, String jiaoyi_type, String op, String puid) {
        this.kyid = kyid;
        this.jiaoyi_type = jiaoyi_type;
        this.op = op;
        this.puid = puid;
    }
}
