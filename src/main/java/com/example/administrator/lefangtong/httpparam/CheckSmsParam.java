/*
 * Pairs a telphone with an smscode, both stored unchanged by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

public class CheckSmsParam {
    String telphone;
    String smscode;

    public CheckSmsParam(String telphone, String smscode) {
        this.telphone = telphone;
        this.smscode = smscode;
    }
}
