/*
 * Looks up the media store row whose data column equals the given path and asks the system for
 * that row's mini-kind thumbnail by id; the cursor is closed in finally.
 */
package com.example.administrator.lefangtong.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * 媒体库中图片的系统缩略图，没有记录时为 null
 */
public class PicUtils {
    public static Bitmap getImageThumbnail(Context context, ContentResolver cr, String path) {
        // The match is exact on the stored path string, so a path written differently from the
        // recorded one finds no row.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Only the first matching row is used when several rows share the path.
                    return MediaStore.Images.Thumbnails.getThumbnail(cr, cursor.getLong(0),
                            MediaStore.Images.Thumbnails.MINI_KIND, null);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
