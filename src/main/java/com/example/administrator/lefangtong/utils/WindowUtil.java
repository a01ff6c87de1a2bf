/*
 * Reads the screen width and height in pixels from the display metrics of the context's resources,
 * and the status bar height from the platform dimension resource.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class WindowUtil {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so the height falls back to 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
