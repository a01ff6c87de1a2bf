/*
 * Walks one memo through NotForgetActivity and WorkMemoActivity. The list screen's button starts
 * the editor, and the editor saves the typed text and finishes with result code 1. That result is
 * replayed into the list, which must then show the note. A long press and the dialog's first
 * option delete it, and a freshly built list screen must have no adapter.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.shuju.NotForgetActivity;
import com.example.administrator.lefangtong.activity.shuju.WorkMemoActivity;
import com.example.administrator.lefangtong.db.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Write a memo, see it in the memo list, delete it again. */
@RunWith(RobolectricTestRunner.class)
public class MemoJobTest {

    @Test
    public void memoIsSavedListedAndDeleted() {
        ActivityController<NotForgetActivity> list = Robolectric.buildActivity(NotForgetActivity.class).setup();
        Ui.tap(list.get(), R.id.workmemo_ok);
        // The editor is not launched by Robolectric, so it is built from the recorded intent,
        // which keeps any extras the list screen put in it.
        Intent write = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(WorkMemoActivity.class.getName(), write.getComponent().getClassName());

        WorkMemoActivity memo = Robolectric.buildActivity(WorkMemoActivity.class, write).setup().get();
        Ui.type(memo.findViewById(R.id.work_memo_edit), "周五带看学府花园");
        Ui.tap(memo, R.id.workmemo_ok);
        assertTrue(memo.isFinishing());
        assertEquals(1, shadowOf(memo).getResultCode());

        // Robolectric delivers no activity result by itself, so the editor's result code 1 is
        // handed back by hand before the list's adapter is read.
        shadowOf(list.get()).receiveResult(write, 1, new Intent());
        ListView rows = list.get().findViewById(R.id.lv_notforget);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("周五带看学府花园", ((Note) rows.getAdapter().getItem(0)).getContent());

        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // A new screen is built because the check is that nothing is loaded after the delete, not
        // just that one row vanished.
        ActivityController<NotForgetActivity> again = Robolectric.buildActivity(NotForgetActivity.class).setup();
        assertEquals(null, ((ListView) again.get().findViewById(R.id.lv_notforget)).getAdapter());
    }
}
