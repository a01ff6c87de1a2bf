/*
 * Delegates to SU.isPhoneNumberValid, so it accepts exactly what that method accepts.
 */
package com.example.administrator.lefangtong.utils;

/**
 * 正则校验
 */
public class RegexUtils {
    /** 手机号（精确） */
    public static boolean isMobileExact(String input) {
        return SU.isPhoneNumberValid(input);
    }
}
