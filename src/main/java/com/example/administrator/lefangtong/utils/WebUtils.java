/*
 * Opens a URL either inside the app's ActivityCouter screen, passing it as the url extra together
 * with one boolean under a caller-chosen key, or in whichever external app handles ACTION_VIEW for
 * it.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.administrator.lefangtong.activity.ActivityCouter;

/**
 * 打开网页
 */
public class WebUtils {

    /** 在 ActivityCouter 中打开 url，flag 作为名为 key 的布尔 extra（如 "isUpdata"） */
    public static void transWebView(Activity activity, String url, String key, boolean flag) {
        Intent intent = new Intent(activity, ActivityCouter.class);
        intent.putExtra("url", url);
        intent.putExtra(key, flag);
        activity.startActivity(intent);
    }

    /** 用系统浏览器打开 */
    public static void tranBrowsa(String url, Activity activity) {
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException to
        // the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
