/*
 * Checks that a pushed message reaches the home screen's counts. Logging in must start the
 * MyReceiver service, and the price-drop counter at index 4 is read after the bench tile loads it.
 * The test then creates the service, adds a follow row on the server, and sends the JPush message
 * broadcast for the app's package. The counter must then rise by one, and the service must be
 * started again. startedPushService drains the started-service queue, which is why its second call
 * only sees services started after the first.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.jgpush.MyReceiver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push (JPush's broadcast) reaches the receiver and the push service, and the home screen reloads its counts. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Each getNextStartedService call removes an intent from the queue. Services up to and
     * including the match are consumed, and false comes back once the queue is empty.
     */
    private static boolean startedPushService(Application app) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MyReceiver.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushedPriceDropIsCountedOnTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        assertTrue(startedPushService(app));
        Ui.tap(home, R.id.llPersonWork);
        // Runs the work posted to the main looper by the tap before the counter is polled.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.await("the price-drop count", () -> HomeStartJobTest.badge(home, 4) > 0);
        int before = HomeStartJobTest.badge(home, 4);

        // The service runs (the system creates what HomeActivity started); a listing the user is told of
        // (3002, its price down from 165 to 158) is pushed.
        Robolectric.buildService(MyReceiver.class).create();
        // A new fy_jjia row for user 1001 and listing 3002 is what the reloaded count should pick
        // up.
        JsonObject drop = new JsonObject();
        drop.addProperty("uid", "1001");
        drop.addProperty("fyid", "3002");
        backends.server.store.rows("fy_jjia").add(drop);
        // The action and the category set to the app's package are what the JPush receiver listens
        // for; the message extra carries the text.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "房源降价"));
        shadowOf(Looper.getMainLooper()).idle();
        // The queue was drained after login, so true here means the broadcast started the push
        // service again.
        assertTrue(startedPushService(app));
        Ui.await("the new price-drop count", () -> HomeStartJobTest.badge(home, 4) == before + 1);
    }
}
