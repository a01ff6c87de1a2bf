/*
 * Keeps one Activity from construction and passes it, with each message, to TU.makeTextShort in
 * showToast.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;

/**
 * 绑定一个页面的工具
 */
public class ActivityUtils {
    private Activity activity;

    public ActivityUtils(Activity activity) {
        this.activity = activity;
    }

    public void showToast(String msg) {
        TU.makeTextShort(activity, msg);
    }
}
