/*
 * Covers the data-service login screen. Two accounts log in one after the other, and the second
 * one's session is saved. Each account is then removed from the history drop-down, which
 * openHistory opens on a fresh login screen. The other tests check refusals: an empty password, a
 * wrong one for a paid account, and an account with no paid time, which is sent to the pay page.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.ActivityCouter;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

/**
 * Log in to the data service; the account is kept in the login screen's history, where its 删除 forgets it
 * (two in a row forget both); a wrong password and an account without paid time are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLoginJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void loginOpensHomeAndKeepsTheSession() {
        Ui.loginPaid(backends, "13800000002", "abc888");
        Ui.loginPaid(backends, "13800000001", "123456");
        // The last login wins: the saved state and MainApplication.uid belong to 13800000001, uid
        // 1001.
        assertEquals("success", SaveU.readString(RuntimeEnvironment.getApplication(), "isLogin", "state"));
        assertEquals("1001", MainApplication.uid);

        ListView history = openHistory();
        for (String account : new String[] {"13800000002", "13800000001"}) {
            // The app's database stays open from test to test, so earlier tests' accounts may be listed too.
            int at = Ui.rows(history, R.id.tv_xiala_name).indexOf(account);
            assertTrue(at >= 0);
            // Each account's row index is looked up afresh, since removing the first account
            // shifts the rows below it.
            View row = Ui.shownRow(history, at);
            assertEquals("删除", row.findViewById(R.id.iv_xiala_delete).getContentDescription());
            Ui.tap(row, R.id.iv_xiala_delete);
            Ui.await("the account gone from the history",
                    () -> !Ui.rows(history, R.id.tv_xiala_name).contains(account));
        }
        List<String> kept = Ui.rows(openHistory(), R.id.tv_xiala_name);
        assertFalse(kept.contains("13800000001") || kept.contains("13800000002"));
    }

    /** A new login screen's account history, opened by its drop-down. */
    private static ListView openHistory() {
        // A new LoginActivity is built on each call, so the second call reads the history as
        // stored rather than from the first screen's adapter. Window focus is given before the
        // drop-down is tapped.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        Ui.settle();
        LoginActivity login = screen.windowFocusChanged(true).get();
        Ui.tap(login, R.id.iv_more);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.xialalist);
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsRefused() {
        // The account is paid first, so the wrong password fails on the password alone and not on
        // expired time.
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        Ui.tryLoginData("13800000001", "");
        Ui.awaitToast("用户名或者密码不能为空");
        LoginActivity login = Ui.tryLoginData("13800000001", "654321");
        Ui.awaitToast("用户名或密码错误");
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unpaidAccountIsLedToThePayPage() {
        // No paid time is set here, unlike in the test above, so even a correct password ends at
        // the expiry alert.
        LoginActivity login = Ui.tryLoginData("13800000001", "123456");
        AlertDialog pay = Ui.awaitAlert("您的账号已到期，请缴费后使用");
        Ui.tap(pay.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent web = Ui.awaitNext(login);
        assertEquals(ActivityCouter.class.getName(), web.getComponent().getClassName());
        // The pay page is the money URL with tel, city_code and city_name as query parameters.
        assertEquals(HttpRequest.money + "?tel=13800000001&city_code=340100&city_name=合肥", WebPage.opened(web));
    }
}
