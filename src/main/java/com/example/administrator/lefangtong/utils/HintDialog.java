/*
 * Shows a message with one 确定 button; the empty cancel text drops the second button.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;

/**
 * 只有一个确定按钮的提示框
 */
public class HintDialog {
    public static void showHintDialog(Context context, String msg) {
        DialogUtils.showMsg(context, msg, "确定", "", null, null);
    }
}
