/*
 * Thin wrappers over android.util.Log that turn a null message into the text "null"; all but the
 * two-argument i log under the fixed tag.
 */
package com.example.administrator.lefangtong.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
