/*
 * Stores type, telphone, checkcode, ip and citycode exactly as passed; no value is validated or
 * formatted here.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 获取验证码
 */

public class SendSmsParam {
    String type;
    String telphone;
    String checkcode;   //从验证码接口获取
    String ip;
    String citycode;   // 城市码  不同城市不同

    public SendSmsParam(String type, String telphone, String checkcode, String ip, String citycode) {
        this.type = type;
        this.telphone = telphone;
        this.checkcode = checkcode;
        this.ip = ip;
        this.citycode = citycode;
    }
}
