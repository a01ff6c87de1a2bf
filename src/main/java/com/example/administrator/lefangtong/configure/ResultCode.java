/*
 * Holds two numeric status codes as public static ints that are not final.
 */
package com.example.administrator.lefangtong.configure;

/**
 * 状态返回码
 */

public class ResultCode {
    public static int JXG_ACCOUNT_1 = 1256;
    public static int JXG_KH_PHONE = 1257;
}
