/*
 * Checks where the launcher leads on a first start and on a later one without a login.
 * firstStartGoesThroughGuideToLogin builds the splash screen, waits for what it starts, and then
 * opens that intent as the guide screen. laterStartWithoutLoginGoesToLogin relies on Ui.relaunch
 * to mark the first start as done.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.administrator.lefangtong.activity.GuideActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SplashActivity;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher, through the real application: first start, then a start with nobody logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void pointGateways() {
        // Runs before each test, so that both flows start with the gateways already pointed.
        Gateways.pointAtThisMachine();
    }

    private static Intent next(Activity from) {
        // Moves the main looper's clock on 2.1 s, so that screen starts posted with a delay up to
        // that long run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void firstStartGoesThroughGuideToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toGuide = next(splash);
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        Intent toLogin = next(guide);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Passing the guide must leave a non-empty isFirst flag, which later starts read.
        assertTrue(SaveU.readString(guide, "userinfo", "isFirst").length() > 0);
    }

    @Test
    public void laterStartWithoutLoginGoesToLogin() {
        // No user is stored, so the relaunched splash must send the app straight to login.
        assertEquals(LoginActivity.class.getName(), Ui.relaunch().getComponent().getClassName());
    }
}
