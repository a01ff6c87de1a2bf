package com.example.administrator.lefangtong.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

/**
 * 图片缩略图：媒体库有记录时取系统缩略图，否则按比例缩小解码
 */
public class PicUtils {
    public static Bitmap getImageThumbnail(Context context, ContentResolver cr, String path) {
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, cursor.getLong(0),
                            MediaStore.Images.Thumbnails.MINI_KIND, null);
                    if (bitmap != null) return bitmap;
                }
            } finally {
                cursor.close();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
