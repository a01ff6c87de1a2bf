/*
 * Pairs bbid and tel, both Strings stored unchanged.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 显示电话
 */

public class ShowPhoneParam {
    String bbid ;   //必须	经纪人ID
    String tel;   //必须	要显示的电话号码

    public ShowPhoneParam(String bbid, String tel) {
        this.bbid = bbid;
        this.tel = tel;
    }
}
