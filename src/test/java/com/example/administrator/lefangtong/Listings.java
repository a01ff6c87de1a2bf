package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the listing job tests read and pick on the listing screens. */
final class Listings {
    private Listings() {
    }

    /** The text a view of each row of a listing list shows, as the list's own adapter binds it. */
    static List<String> rows(Activity screen, int listId, int textId) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) screen.findViewById(listId)).getRecyclerView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(vh, i);
            View v = vh.itemView.findViewById(textId);
            boolean shown = true;
            for (View p = v; p != vh.itemView; p = (View) p.getParent()) {
                shown &= p.getVisibility() == View.VISIBLE;
            }
            out.add(shown ? ((TextView) v).getText().toString() : "");
        }
        return out;
    }

    /** Taps a row of a listing list. */
    static void click(Activity screen, int listId, int position) {
        row(screen, listId, position).performClick();
    }

    /** Presses a row of a listing list long. */
    static void press(Activity screen, int listId, int position) {
        View row = row(screen, listId, position);
        new FrameLayout(screen).addView(row);
        row.performLongClick();
    }

    private static View row(Activity screen, int listId, int position) {
        RecyclerView rv = ((PullLoadMoreRecyclerView) screen.findViewById(listId)).getRecyclerView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder vh = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return vh.itemView;
    }

    /** Chooses an entry of the list dialog that is showing. */
    static void choose(int index) {
        ListView lv = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lv.performItemClick(lv.getAdapter().getView(index, null, lv), index, index);
    }

    /** The texts a view and the views inside it show. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Presses the confirming button of the dialog that is showing. */
    static void confirm() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Lets the screens lay themselves out (a few frames of the main looper's clock). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks the entry with this text in the drop-down list that is showing. */
    static void pick(String text) {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pw.getContentView();
        ListView lv = content instanceof ListView ? (ListView) content : content.findViewById(R.id.lv_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View item = lv.getAdapter().getView(i, null, lv);
            if (texts(item).contains(text)) {
                lv.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Taps a data-service listing in a list of the screen and opens its detail once it shows the price. */
    static ParticlarsActivity detail(Activity from, int listId, int row) {
        Ui.clickRow(from.findViewById(listId), row);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(from));
        Ui.await("the listing's detail", () -> !Ui.text(detail, R.id.pa_price).isEmpty());
        return detail;
    }

    /** Logs in to the office software and waits for the home screen's seven sale listings. */
    static HomeActivity officeHome(String user, String password) {
        HomeActivity home = Ui.loginSoft(user, password);
        Ui.await("the sale listings", () -> Ui.text(home, R.id.tv_tishi).startsWith("房源总计:7条"));
        return home;
    }

    /** Opens the office sale listing at this row of the home screen's list. */
    static FyDetailActivity officeDetail(HomeActivity home, int row) {
        Ui.clickRow(home.findViewById(R.id.PLMRVHouseInfo), row);
        return Ui.open(FyDetailActivity.class, Ui.awaitNext(home));
    }
}
