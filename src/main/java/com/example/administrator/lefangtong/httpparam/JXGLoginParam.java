/*
 * Holds ten auth_-prefixed Strings, among them auth_appkey and auth_appsecret, in package-private
 * fields that the constructor sets once; any code in this package can read them directly.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 加新购登录参数
 */

public class JXGLoginParam {

    String auth_appkey;
    String auth_appsecret;
    String auth_uid;
    String auth_truename;
    String auth_telphone;
    String auth_citycode;
    String auth_source;
    String auth_parent_uid;
    String auth_parent_truename;
    String auth_parent_telphone;

    public JXGLoginParam(String auth_appkey, String auth_appsecret, String auth_uid, String auth_truename,
                         String auth_telphone, String auth_citycode, String auth_source, String auth_parent_uid,
                         String auth_parent_truename, String auth_parent_telphone) {
        this.auth_appkey = auth_appkey;
        this.auth_appsecret = auth_appsecret;
        this.auth_uid = auth_uid;
        this.auth_truename = auth_truename;
        this.auth_telphone = auth_telphone;
        this.auth_citycode = auth_citycode;
        this.auth_source = auth_source;
        // The three auth_parent_ fields follow the same uid, truename, telphone order as auth_uid,
        // auth_truename and auth_telphone, and the constructor's last three arguments must keep
        // that sequence.
        this.auth_parent_uid = auth_parent_uid;
        this.auth_parent_truename = auth_parent_truename;
        this.auth_parent_telphone = auth_parent_telphone;
    }

}
