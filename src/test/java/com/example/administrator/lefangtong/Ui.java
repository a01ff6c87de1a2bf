package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the job tests do as a user: wait for the back end's answers, type, and log in. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper (where the app's HTTP answers arrive) until the condition holds, for up to 10 s. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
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
}
