package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/** What the job tests do as a user: wait for the back end's answers, type, and log in. */
public final class Ui {
    private Ui() {
    }

    /** The test's running stand-in (set by Backends), or null. */
    static StandIn server;

    /**
     * Runs the main looper (where the app's HTTP answers arrive) until the condition holds, for up to 20 s. The
     * condition is looked at once the stand-in has answered every call and been idle for a moment, so a late answer
     * to an earlier call can't land after the test has moved on.
     */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server == null || server.quiet(250)) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the activity to start another and returns the intent it started. */
    public static Intent awaitNext(Activity from) {
        Intent[] next = new Intent[1];
        await("a screen after " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with exactly this text. */
    public static void awaitToast(String text) {
        await("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity on, int id, String text) {
        ((EditText) on.findViewById(id)).setText(text);
    }

    /** Logs in to the data service on the login screen as a user does, and opens the home screen it leads to. */
    public static HomeActivity loginData(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_shuju).performClick();
        await("the located city's code", () -> "340100".equals(MainApplication.citycode));
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        login.findViewById(R.id.denglu).performClick();
        Intent home = awaitNext(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity screen = open(HomeActivity.class, home);
        assertNotNull(screen);
        return screen;
    }

    /** Logs in to the office software on the login screen's 软件 tab (its address saved as the port screen saves it). */
    public static HomeActivity loginSoft(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        SaveU.saveString(login, "soft", "weburl", HttpRequest.soft);
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        login.findViewById(R.id.denglu).performClick();
        Intent home = awaitNext(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return open(HomeActivity.class, home);
    }

    /** The texts of the shown views with this id (-1: any) under the root (rows of a list, after it is laid out). */
    public static List<String> texts(View root, int id) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if ((v.getId() == id || id == -1) && v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    todo.push(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return out;
    }

    /** Taps a view that opens a pop-up list, and picks the entry with this label from it. */
    public static void pick(View opener, String label) {
        opener.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(popup.getContentView());
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof ListView) {
                ListView list = (ListView) v;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    if (label.equals(String.valueOf(list.getAdapter().getItem(i))) || texts(row, -1).contains(label)) {
                        list.performItemClick(row, i, i);
                        return;
                    }
                }
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        fail("no entry " + label + " to pick");
    }

    /** Taps the list's row at this position (the list laid out first, so the row's view exists). */
    public static void clickRow(AbsListView list, int position) {
        texts(list, 0);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }

    /** Taps the recycler list's row at this position. */
    public static void clickItem(RecyclerView list, int position) {
        texts(list, 0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for a shown alert dialog whose message starts with this text, and returns it. */
    public static AlertDialog awaitAlert(String start) {
        AlertDialog[] found = new AlertDialog[1];
        await("the dialog " + start, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()
                        && String.valueOf(shadowOf((AlertDialog) d).getMessage()).startsWith(start)) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
