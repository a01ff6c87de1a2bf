/*
 * Turns a Uri returned by a picker into a file-system path. On KitKat and later, document Uris are
 * matched by authority: external-storage ids are joined to the storage root, download ids are used
 * as a raw path or looked up by numeric id, and media ids are looked up in the images table. Other
 * Uris are returned as a file path or queried for their data column. getDataColumn runs the query
 * and reads the first row's data column, giving null when there is no cursor or no row.
 */
package com.example.administrator.lefangtong.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 由选择图片返回的 Uri 得到文件路径
 */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest and split[1] is the second piece, so
            // primary:DCIM/a.jpg gives DCIM/a.jpg; the volume prefix is not used.
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                case "com.android.providers.downloads.documents":
                    // A raw: id already holds the path, so its four-character prefix is cut off.
                    if (docId.startsWith("raw:")) return docId.substring(4);
                    try {
                        // Other download ids are parsed as numbers and resolved through the public
                        // downloads content Uri.
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        // A non-numeric id leaves the switch and falls through to the generic
                        // handling below.
                        break;
                    }
                case "com.android.providers.media.documents":
                    // Whatever media type the id names, the lookup is made in the images table by
                    // _id.
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
        }
        // A file Uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        // Any other Uri, including a document Uri whose authority matched no case, is queried
        // directly for its data column.
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
        if (cursor == null) return null;
        try {
            // Only the first row is read, and the cursor is closed in finally even if reading
            // throws.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
