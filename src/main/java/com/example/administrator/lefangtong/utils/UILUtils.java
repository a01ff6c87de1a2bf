/*
 * Loads an image URL into an ImageView through the global Universal Image Loader instance with one
 * fixed option set; that instance has to be initialised with init before displayImage is used.
 */
package com.example.administrator.lefangtong.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Universal Image Loader 加载图片（内存+磁盘缓存）
 */
public class UILUtils {
    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a 1000x1000 image takes
     * about 2 MB instead of 4 MB.
     */
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, OPTIONS);
    }
}
