/*
 * Clears every WebView cookie. createInstance must come first because
 * CookieSyncManager.getInstance throws without it.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * 清除 WebView 的 Cookie
 */
public class RemoveAllCookie {
    public static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        // sync pushes the cleared cookie state to storage.
        CookieSyncManager.getInstance().sync();
    }
}
