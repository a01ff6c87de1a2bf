/*
 * Delegates to SU.isPhoneNumberValid, so it accepts exactly what that method accepts.
 */
package com.example.administrator.lefangtong.utils;

/**
 * 文本校验
 */
public class TextCheckUtils {
    public static boolean isPhoneNum(String num) {
        return SU.isPhoneNumberValid(num);
    }
}
