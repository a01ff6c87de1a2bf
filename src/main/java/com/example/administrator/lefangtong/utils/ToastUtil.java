package com.example.administrator.lefangtong.utils;

import com.example.administrator.lefangtong.MainApplication;

/**
 * 用 Application 的 Context 弹 Toast
 */
public class ToastUtil {
    public static void show(String msg) {
        TU.makeTextShort(MainApplication.context, msg);
    }
}
