/*
 * Drives the sale-poster flow across three screens, each built from the intent the one before it
 * started, so the steps only work in this order. Picking the first template on the poster grid
 * opens the add-poster form. Typing an estate and an area and confirming opens the poster maker,
 * which must show the typed estate. Saving there must add exactly one poster file to the public
 * pictures folder. savedPosters counts such files before and after the save, so files left over
 * from earlier runs don't change the result.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.AddPosterActivity;
import com.example.administrator.lefangtong.activity.MakePosterActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/** Pick a sale poster, fill in the listing, make the poster and save it to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PosterJobTest {

    /**
     * Walks the folder tree breadth-first: add appends at the tail and pop takes from the head. It
     * counts only non-empty files whose names start with "poster_", so an empty file left by a
     * failed write is not counted.
     */
    private static int savedPosters(File dir) {
        int n = 0;
        Deque<File> todo = new ArrayDeque<>();
        todo.add(dir);
        while (!todo.isEmpty()) {
            File[] files = todo.pop().listFiles();
            // listFiles returns null for a missing or unreadable folder, and that is treated as an
            // empty one, so a pictures folder that doesn't exist yet counts 0.
            for (File f : files == null ? new File[0] : files) {
                if (f.isDirectory()) todo.add(f);
                else if (f.getName().startsWith("poster_") && f.length() > 0) n++;
            }
        }
        return n;
    }

    @Test
    public void saleListingBecomesASavedPoster() {
        PosterActivity posters = Robolectric.buildActivity(PosterActivity.class).setup().get();
        GridView grid = posters.findViewById(R.id.gv_poster);
        grid.performItemClick(null, 0, 0);
        Intent add = shadowOf(posters).getNextStartedActivity();
        assertEquals(AddPosterActivity.class.getName(), add.getComponent().getClassName());

        AddPosterActivity form = Robolectric.buildActivity(AddPosterActivity.class, add).setup().get();
        Ui.type(form.findViewById(R.id.et_xiaoqu), "学府花园");
        Ui.type(form.findViewById(R.id.et_mianji), "89");
        Ui.tap(form, R.id.tv_sure);
        Intent make = shadowOf(form).getNextStartedActivity();
        assertEquals(MakePosterActivity.class.getName(), make.getComponent().getClassName());

        // The permissions are granted before the poster screen is created, so it already has them
        // when it writes the saved poster to shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MakePosterActivity poster = Robolectric.buildActivity(MakePosterActivity.class, make).setup().get();
        TextView estate = poster.findViewById(R.id.layout_poster_s1).findViewById(R.id.et_xiaoqu);
        assertEquals("学府花园", estate.getText().toString());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The check is relative to this count. For example, with 2 posters already present, the
        // save must leave exactly 3.
        int before = savedPosters(pictures);
        Ui.tap(poster, R.id.tv_make_share);
        Ui.tap(poster, R.id.tv_save);
        assertTrue("the poster is saved as a picture", savedPosters(pictures) == before + 1);
    }
}
