package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelectorActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The phone's pictures and the picture picker, as a user meets them. */
final class Pictures {
    private Pictures() {
    }

    /**
     * Puts pictures of the given sizes (w, h, w, h...) in the phone's gallery (the media store lists their files;
     * it keeps no thumbnails) and lets the app read them, the permission a user grants.
     */
    static void inGallery(int... sizes) throws Exception {
        String[] files = new String[sizes.length / 2];
        for (int i = 0; i < files.length; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            ImageIO.write(new BufferedImage(sizes[2 * i], sizes[2 * i + 1], BufferedImage.TYPE_INT_RGB), "png", f);
            files[i] = f.getPath();
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(selection == null ? new String[]{MediaStore.Images.Media.DATA} : projection);
                for (int i = 0; selection == null && i < files.length; i++) {
                    rows.addRow(new Object[]{files[i]});
                }
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * In the picker the caller has just opened, taps the gallery's pictures at the given places and 完成, waits for
     * the picker (and its uploads) to finish and hands its answer back to the caller.
     */
    static void pick(Activity caller, int... places) {
        Intent open = Ui.awaitNext(caller);
        MultiImageSelectorActivity picker = Ui.open(MultiImageSelectorActivity.class, open);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int place : places) {
            grid.performItemClick(null, place, place);
        }
        if (!picker.isFinishing()) {
            Ui.tap(root.getChildAt(0));
        }
        Ui.await("the picked pictures", picker::isFinishing);
        Ui.answer(caller, open, picker);
    }

    /** Whether a picture the app downloaded shows in the view or in one within it. */
    static boolean shown(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() instanceof BitmapDrawable;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
