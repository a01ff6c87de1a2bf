/*
 * Delegates to FileUtils.getPath, so it returns the same path, or null, for a gallery Uri.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;
import android.net.Uri;

/**
 * 由相册返回的 Uri 得到图片路径
 */
public class GetImagePathUtil {
    public static String getPhotoPathByLocalUri(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
