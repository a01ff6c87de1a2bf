/*
 * Converts pixels to dp by dividing by the display density and adding 0.5 before truncating, so 3
 * px at density 2.0 gives 2.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
