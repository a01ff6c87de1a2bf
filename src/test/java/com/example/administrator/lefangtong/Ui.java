package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SplashActivity;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.SaveU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/** What the job tests do as a user: wait for the back end's answers, log in, type, read, tap and pick. */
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

    /** Opens the screen the intent starts (the intent, when it names a screen, names this one). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent.getComponent() != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the intent names. */
    public static Activity open(Intent intent) {
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types into the field with this id as a person does (see {@link #type(View, String)}). */
    public static void type(Activity on, int id, String text) {
        type(on.findViewById(id), text);
    }

    /**
     * Types into the field as a person does: it must be shown, with a size, in reach and named by its hint, and its
     * keyboard types only the characters the field takes (a number field: digits).
     */
    public static void type(View field, String text) {
        seen(field, "type into");
        CharSequence typed = text;
        if (((EditText) field).getKeyListener() instanceof InputFilter) {
            CharSequence kept = ((InputFilter) ((EditText) field).getKeyListener())
                    .filter(text, 0, text.length(), new SpannedString(""), 0, 0);
            typed = kept == null ? text : kept;
        }
        ((EditText) field).setText(typed);
    }

    /** Types into the field as {@link #type(View, String)} does; the screen must then come to rest within 50 of its messages. */
    public static void typeAndRest(View field, String text) {
        type(field, text);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 50 && !main.isIdle(); i++) {
            main.runOneTask();
        }
        assertTrue("the screen comes to rest", main.isIdle());
    }

    /** Taps the view with this id on the screen as a person does (see {@link #tap(View)}). */
    public static void tap(Activity on, int id) {
        tap(on.getWindow().getDecorView(), id);
    }

    /** Taps the view with this id in the dialog as a person does. */
    public static void tap(Dialog on, int id) {
        tap(on.getWindow().getDecorView(), id);
    }

    /** Taps the view with this id under the root (a fragment's or a pop-up's view) as a person does. */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            fail("nothing to tap: no view " + name(root, id) + " on the screen");
        }
        tap(v);
    }

    /**
     * Taps the view as a person does: fails unless it is shown, laid out with a width and a height, lies inside the
     * window (or inside a scrolling view that can bring it there) and can be told apart by a word: its own text or
     * hint, a text inside it, the word an image shows (its description), or, for an image or a box with no word, a
     * text beside it in the same parent; and, in a pop-up window, it lies on an opaque background (the pop-up's own
     * is clear or half-dark).
     */
    public static void tap(View v) {
        seen(v, "tap");
        v.performClick();
    }

    /** Ticks or clears a check box as a person does, by tapping it when it doesn't show the wanted state. */
    public static void check(View box, boolean checked) {
        if (((CheckBox) box).isChecked() != checked) {
            tap(box);
        }
    }

    private static void seen(View v, String act) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int frame = 0; frame < 10 && (v.isLayoutRequested() || v.getRootView().isLayoutRequested()); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        String what = act + " " + name(v, v.getId());
        if (!v.isShown()) {
            fail("can't " + what + ": it isn't shown");
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            fail("can't " + what + ": it is " + v.getWidth() + " x " + v.getHeight() + " px");
        }
        if (!inReach(v)) {
            fail("can't " + what + ": it lies outside the window");
        }
        if (word(v) == null) {
            fail("can't " + what + ": no word tells what it is");
        }
        if (inPopup(v) && !onOpaque(v)) {
            fail("can't " + what + ": it lies on a see-through pop-up");
        }
    }

    /** Whether the view lies in a pop-up window (its root is a PopupWindow's decor). */
    private static boolean inPopup(View v) {
        return v.getRootView().getClass().getName().contains("PopupDecorView");
    }

    /** Whether the view or a parent of it in its window draws an opaque background. */
    private static boolean onOpaque(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (opaque(v.getBackground())) {
                return true;
            }
        }
        return false;
    }

    private static boolean opaque(Drawable d) {
        if (d instanceof ColorDrawable) {
            return ((ColorDrawable) d).getAlpha() == 255;
        }
        if (d instanceof GradientDrawable) {
            ColorStateList c = ((GradientDrawable) d).getColor();
            return c != null && Color.alpha(c.getDefaultColor()) == 255;
        }
        if (d instanceof DrawableContainer) {
            return d.getCurrent() != d && opaque(d.getCurrent());
        }
        if (d instanceof LayerDrawable) {
            for (int i = 0; i < ((LayerDrawable) d).getNumberOfLayers(); i++) {
                if (opaque(((LayerDrawable) d).getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        return d != null && d.getOpacity() == PixelFormat.OPAQUE;
    }

    /** Whether the view lies inside each parent up to the window, or a parent can scroll it into its bounds. */
    private static boolean inReach(View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View g = (View) p;
            r.offset(child.getLeft() - g.getScrollX(), child.getTop() - g.getScrollY());
            if (!r.intersect(0, 0, g.getWidth(), g.getHeight())) {
                boolean scrolls = r.top >= g.getHeight() && g.canScrollVertically(1)
                        || r.bottom <= 0 && g.canScrollVertically(-1)
                        || r.left >= g.getWidth() && g.canScrollHorizontally(1)
                        || r.right <= 0 && g.canScrollHorizontally(-1);
                if (!scrolls) {
                    return false;
                }
                r.set(0, 0, Math.min(r.width(), g.getWidth()), Math.min(r.height(), g.getHeight()));
            }
            child = g;
        }
        return true;
    }

    /** The word a person tells the view by, or null. */
    private static String word(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String own = !TextUtils.isEmpty(t.getText()) ? t.getText().toString() : String.valueOf(t.getHint());
            if (!own.trim().isEmpty() && !own.equals("null")) {
                return own;
            }
        }
        if (v instanceof ViewGroup) {
            for (String s : texts(v, -1)) {
                if (!s.trim().isEmpty()) {
                    return s;
                }
            }
        }
        if (v instanceof ImageView && !TextUtils.isEmpty(v.getContentDescription())) {
            return v.getContentDescription().toString();
        }
        if ((v instanceof ImageView || v instanceof CompoundButton) && v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View beside = parent.getChildAt(i);
                if (beside != v && beside instanceof TextView && beside.isShown()
                        && !((TextView) beside).getText().toString().trim().isEmpty()) {
                    return ((TextView) beside).getText().toString();
                }
            }
        }
        return null;
    }

    private static String name(View on, int id) {
        try {
            return on.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return on.getClass().getSimpleName();
        }
    }

    /** Hands the result of a screen opened for a result back to the screen that asked for it. */
    public static void answer(Activity asker, Intent asked, Activity screen) {
        shadowOf(asker).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Lets the screens lay themselves out (a few frames of the main looper's clock). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the app again from its launcher (after its first start) and returns the screen the launcher opens. */
    public static Intent relaunch() {
        SaveU.saveString(RuntimeEnvironment.getApplication(), "userinfo", "isFirst", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        return awaitNext(splash);
    }

    /** On a new login screen, once it has located the city: the 数据 tab, the name and password, 登录. */
    public static LoginActivity tryLoginData(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.main_shuju);
        await("the located city's code", () -> "340100".equals(MainApplication.citycode));
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        tap(login, R.id.denglu);
        return login;
    }

    /** Logs in to the data service on the login screen as a user does, and opens the home screen it leads to. */
    public static HomeActivity loginData(String username, String password) {
        LoginActivity login = tryLoginData(username, password);
        return open(HomeActivity.class, awaitNext(login));
    }

    /** Test code alone gives the data-service account 30 days of paid time; then logs in as {@link #loginData}. */
    public static HomeActivity loginPaid(Backends backends, String username, String password) {
        backends.paidUntil(username, LocalDate.now().plusDays(30));
        return loginData(username, password);
    }

    /**
     * On a new login screen: the 软件 tab (the stand-in's office address saved as the port screen saves it), the name
     * and password, 记住密码 if asked, 登录.
     */
    public static LoginActivity tryLoginSoft(String username, String password, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.main_ruanjian);
        SaveU.saveString(login, "soft", "weburl", server.soft.url());
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        if (remember) {
            check(login.findViewById(R.id.checkBox), true);
        }
        tap(login, R.id.denglu);
        return login;
    }

    /** Logs in to the office software on the login screen's 软件 tab, and opens the home screen it leads to. */
    public static HomeActivity loginSoft(String username, String password) {
        return open(HomeActivity.class, awaitNext(tryLoginSoft(username, password, false)));
    }

    /** What an earlier office login leaves in User.db ("0" as the password: not remembered). */
    public static void storedOfficeUser(String uid, String name, String password) {
        UserDB db = UserDB.getIntance();
        List<User> users = db.loadNote();
        if (users == null || users.isEmpty()) {
            db.saveNote(new User(uid, "340100", "", name, password));
        } else {
            db.updateUser(users.get(0), uid, "340100", "", name, password);
        }
    }

    public static String text(View on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    public static String text(Activity on, int id) {
        return text(on.getWindow().getDecorView(), id);
    }

    /** The texts of the shown text views with this id (-1: any) under the view, the view itself included. */
    public static List<String> texts(View root, int id) {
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

    private static int count(View list) {
        if (list instanceof PullLoadMoreRecyclerView) {
            list = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        }
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        Adapter a = ((AdapterView<?>) list).getAdapter();
        return a == null ? 0 : a.getCount();
    }

    /**
     * Row i of a list (a list or grid view, a recycler list or a pull-to-load list), made and filled by the list's
     * own adapter as the list does when it shows it, in a parent as on screen.
     */
    @SuppressWarnings("unchecked")
    public static View row(View list, int i) {
        if (list instanceof PullLoadMoreRecyclerView) {
            list = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        }
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> a = ((RecyclerView) list).getAdapter();
            RecyclerView.ViewHolder holder = a.createViewHolder((RecyclerView) list, a.getItemViewType(i));
            a.bindViewHolder(holder, i);
            row = holder.itemView;
        } else {
            row = ((AdapterView<?>) list).getAdapter().getView(i, null, (AdapterView<?>) list);
        }
        if (row.getParent() == null) {
            new FrameLayout(list.getContext()).addView(row);
        }
        return row;
    }

    /** Row i of a list as the list shows it on the screen (laid out first), for tapping a control inside it. */
    public static View shownRow(View list, int i) {
        if (list instanceof PullLoadMoreRecyclerView) {
            list = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        }
        settle();
        if (list instanceof RecyclerView) {
            return ((RecyclerView) list).getLayoutManager().findViewByPosition(i);
        }
        return ((AdapterView<?>) list).getChildAt(i - ((AdapterView<?>) list).getFirstVisiblePosition());
    }

    /**
     * What each row of a list shows: the texts of its shown views with these ids, joined by a space ("" when they
     * are hidden); rows that have none of these views are left out.
     */
    public static List<String> rows(View list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            List<String> shown = new ArrayList<>();
            boolean has = false;
            for (int id : ids) {
                has |= row.findViewById(id) != null;
                shown.addAll(texts(row, id));
            }
            if (has) {
                out.add(String.join(" ", shown));
            }
        }
        return out;
    }

    /** Taps row i of a list (a list or grid view laid out first, as its item clicks may look at its rows). */
    public static void clickRow(View list, int i) {
        if (list instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) list;
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 20000);
            rows.performItemClick(rows.getChildAt(i - rows.getFirstVisiblePosition()), i, i);
        } else {
            row(list, i).performClick();
        }
    }

    /**
     * Taps the row or grid cell of a list that shows this label as a person does: it must be one of the rows the list
     * shows, and pass {@link #tap(View)}'s checks.
     */
    public static void tapItem(View list, String label) {
        AdapterView<?> rows = (AdapterView<?>) list;
        settle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (texts(row, -1).contains(label)) {
                seen(row, "tap " + label + " in " + name(list, list.getId()) + ", a");
                int at = rows.getFirstVisiblePosition() + i;
                rows.performItemClick(row, at, rows.getItemIdAtPosition(at));
                return;
            }
        }
        fail("no row " + label + " shown to tap in " + name(list, list.getId()));
    }

    /** The items of an adapter, as strings. */
    public static List<String> items(Adapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    /**
     * Taps a view that opens a pop-up list, and picks the entry with this label from it (the entry, its list or a
     * parent of the list drawing an opaque background).
     */
    public static void pick(View opener, String label) {
        tap(opener);
        shadowOf(Looper.getMainLooper()).idle();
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
                        if (!opaque(row.getBackground()) && !onOpaque(list)) {
                            fail("can't pick " + label + ": it lies on a see-through pop-up");
                        }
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

    /** Waits for the screen (a fragment of the activity) to show, and returns it. */
    public static <T extends Fragment> T shown(FragmentActivity on, Class<T> screen) {
        List<T> shown = new ArrayList<>();
        await(screen.getSimpleName(), () -> {
            for (Fragment f : on.getSupportFragmentManager().getFragments()) {
                if (screen.isInstance(f) && f.isVisible() && f.getView() != null) {
                    shown.add(screen.cast(f));
                }
            }
            return !shown.isEmpty();
        });
        return shown.get(0);
    }

    /** Opens the home screen's work bench (tab) and taps the tile with this label; returns the screen it starts. */
    public static Intent benchTile(HomeActivity home, int tab, String label) {
        tap(home, tab);
        await("the work bench", () -> home.findViewById(R.id.drag_grid_view) != null);
        for (int grid : new int[]{R.id.drag_grid_view, R.id.drag_grid_view2}) {
            AdapterView<?> tiles = home.findViewById(grid);
            int at = tiles == null ? -1 : items(tiles.getAdapter()).indexOf(label);
            if (at >= 0) {
                clickRow(tiles, at);
                return awaitNext(home);
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** On the keyword screen the caller has just opened: types the words, presses Enter and hands back its answer. */
    public static void search(Activity caller, String words) {
        Intent asked = awaitNext(caller);
        Activity screen = open(asked);
        EditText field = screen.findViewById(R.id.et_search);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        type(field, words);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(screen.isFinishing());
        answer(caller, asked, screen);
    }

    /** Taps the map where the place at lat/lng shows. */
    public static void tapMap(MapView map, double lat, double lng) {
        Point p = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        map.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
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

    /** Presses the confirming button of the dialog that is showing. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) {
            tap(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            tap(((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** Chooses entry i of the list dialog that is showing. */
    public static void choose(int i) {
        clickRow(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), i);
    }

    /** In the picker dialog that is showing, turns its wheels to these values and taps the button with this text. */
    public static void wheels(String done, int... values) {
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.add(content);
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    todo.push(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        tap(withText(content, done));
    }

    /** The view under the root (the root itself too) that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
