/*
 * Sets the activity's status bar to one of three app colours. Each method resolves a colour
 * resource through ContextCompat and passes it to WindowColorUtils.setStatusBarTint, which acts
 * only on Lollipop and later.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.example.administrator.lefangtong.R;

/**
 * 状态栏配色：数据绿色，软件蓝色，金销宝浅灰
 */
public class ChangeWindowUtils {
    public static void changeWindow(Activity activity) {
        WindowColorUtils.setStatusBarTint(activity, ContextCompat.getColor(activity, R.color.greens));
    }

    public static void changeWindowblue(Activity activity) {
        WindowColorUtils.setStatusBarTint(activity, ContextCompat.getColor(activity, R.color.bluetitle));
    }

    public static void changeWindowFeise(Activity activity) {
        WindowColorUtils.setStatusBarTint(activity, ContextCompat.getColor(activity, R.color.feise_qian));
    }
}
