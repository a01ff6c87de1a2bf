/*
 * Holds username, password and citycode as Strings; it differs from SoftLoginParam only by the
 * added citycode.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 数据库登陆
 */

public class ShujuLoginParam {
    String username;
    String password;
    String citycode;

    public ShujuLoginParam(String username, String password, String citycode) {
        this.username = username;
        this.password = password;
        this.citycode = citycode;
    }

}
