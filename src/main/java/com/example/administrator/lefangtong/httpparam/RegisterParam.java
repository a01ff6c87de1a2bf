/*
 * Holds five Strings, each stored by the constructor without any check.
 */
package com.example.administrator.lefangtong.httpparam;

/** 注册
 */

public class RegisterParam {
    private String khname;    //姓名
    private String telphone;   //手机
    private String smscode;   //验证码
    private String citycode;  // 城市码  不同城市不同
    private String companyname;  //公司名字

    /**
     * The first argument is named username but is stored in khname; the other four arguments map
     * one to one onto fields of the same name.
     */
    public RegisterParam(String username, String telphone, String smscode, String citycode, String companyname) {
        khname = username;
        this.telphone = telphone;
        this.smscode = smscode;
        this.citycode = citycode;
        this.companyname = companyname;
    }
}
