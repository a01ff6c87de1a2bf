/*
 * Groups smscode, newpass and telphone as Strings, passed in that constructor order.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 忘记密码
 */

public class ReSetPassWordParam {
    String smscode;
    String newpass;
    String telphone;

    public ReSetPassWordParam(String smscode, String newpass, String telphone) {
        this.smscode = smscode;
        this.newpass = newpass;
        this.telphone = telphone;
    }
}
