/*
 * Saves a bitmap through ScreenShot.savePic under a name built from the current millisecond time,
 * and reports by toast whether a name came back.
 */
package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.graphics.Bitmap;


/**
 * 把图片存到相册（ScreenShot.savePic 的目录）
 */
public class ImageUtil {
    public static void saveImage(Activity activity, Bitmap bitmap) {
        String name = ScreenShot.savePic(activity, bitmap, "poster_" + System.currentTimeMillis());
        TU.makeTextShort(activity, name != null ? "图片已保存到相册" : "图片保存失败");
    }
}
