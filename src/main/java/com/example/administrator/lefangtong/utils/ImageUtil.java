package com.example.administrator.lefangtong.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * 把图片存到相册（Pictures/LeFangTong）
 */
public class ImageUtil {
    public static void saveImage(Activity activity, Bitmap bitmap) {
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LeFangTong").mkdirs();
        String name = ScreenShot.savePic(activity, bitmap, "poster_" + System.currentTimeMillis());
        TU.makeTextShort(activity, name != null ? "图片已保存到相册" : "图片保存失败");
    }
}
