/*
 * Holds username and password Strings set by the constructor and never read back by this class.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 客户端登陆
 */

public class SoftLoginParam {
    String username;
    String password;

    public SoftLoginParam(String username, String password) {
        this.username = username;
        this.password = password;
    }

}
