/*
 * Stores and reads single values in private SharedPreferences files chosen by name, fetching the
 * file again on each call. Writes use apply, so they reach disk asynchronously while later reads
 * in the same process already see them.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取：name 为文件名，key 为键
 */
public class SaveU {

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).apply();
    }

    /** 没有时返回 "" */
    public static String readString(Context context, String name, String key) {
        // Reading a key that was saved with another type throws ClassCastException, and the same
        // holds for the other read methods.
        return sp(context, name).getString(key, "");
    }

    public static void saveBoolean(Context context, String name, String key, boolean value) {
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    public static boolean readBoolean(Context context, String name, String key) {
        // A missing key reads as false, so an unset flag and a saved false cannot be told apart.
        return sp(context, name).getBoolean(key, false);
    }

    public static void saveInt(Context context, String name, String key, int value) {
        sp(context, name).edit().putInt(key, value).apply();
    }

    /** 没有时返回 -1 */
    public static int readInt(Context context, String name, String key) {
        // -1 also means absent, so a stored -1 cannot be told apart from no value.
        return sp(context, name).getInt(key, -1);
    }
}
