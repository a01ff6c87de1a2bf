/*
 * Delegates hashing to MD5Utilsw.md5 and returns its result unchanged.
 */
package com.example.administrator.lefangtong.utils;

/**
 * MD5 加密（32位小写）
 */
public class MD5Utils {
    public static String encode(String str) {
        return MD5Utilsw.md5(str);
    }
}
