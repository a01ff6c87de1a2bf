/*
 * Holds a type string together with both the bank fields and the zfb fields in one object. The
 * constructor needs all seven values, so callers pass every argument even when only one set is
 * used.
 */
package com.example.administrator.lefangtong.httpparam;

public class ChangeAccountParam {
    String type;
    String truename;
    String bankname;
    String bankaccount;
    String cardholder;
    String zfbname;
    String zfbaccount;

    public ChangeAccountParam(String type, String truename, String bankname, String bankaccount, String cardholder, String zfbname, String zfbaccount) {
        this.type = type;
        this.truename = truename;
        this.bankname = bankname;
        this.bankaccount = bankaccount;
        this.cardholder = cardholder;
        this.zfbname = zfbname;
        this.zfbaccount = zfbaccount;
    }
}
