/*
 * Holds a secret and an app key for each gateway; HttpUtils passes the secrets to
 * MD5Utilsw.transMD5t and sends the keys as _appkey.
 */
package com.example.administrator.lefangtong.configure;

/**
 * 秘钥表
 */

public class SecretKey {
    /**数据调用秘钥*/
    public static final String shujuS = "YOUR_APP_SECRET" ;
    public static final String shujuK = "YOUR_APP_KEY" ;

    /**售后升级秘钥*/
    public static final String softS = "YOUR_APP_SECRET" ;  // 密钥   字符串
    public static final String softK = "YOUR_APP_KEY" ;  // 应用key   字符串

    /**经纪馆*/
    public static final String jxgS = "YOUR_JXG_SECRET";
    public static final String jxgK = "YOUR_JXG_KEY";
}
