/*
 * Checks the data product's home start-up: the account's expiry texts, the version prompt, the pay
 * reminders before and after expiry, the login log, and the workbench badges. Each test sets the
 * store's settings or the paid-until date, logs in or relaunches, and then waits on the resulting
 * alert, toast or next intent. The helpers listing and followed add rows to the store's fy,
 * fy_prices and fy_jjia tables, so the badges can be counted again after the data changes.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

/** The data product's home start-up: account status, expiry and pay reminders, login log, counters, version. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Only valid for an AlertDialog. The caller checks instanceof before calling, and the && stops
     * a plain Dialog from reaching the cast.
     */
    private static String message(Dialog d) {
        return shadowOf((AlertDialog) d).getMessage().toString();
    }

    /** The count badge on the workbench's item (3: 房源预制, new listings; 4: 降价通知, price drops). */
    static int badge(HomeActivity home, int item) {
        // An empty badge means no count, so it reads as 0 instead of failing in parseInt.
        String count = Ui.rows(home.findViewById(R.id.drag_grid_view), R.id.tv_count).get(item);
        return count.isEmpty() ? 0 : Integer.parseInt(count);
    }

    /**
     * Adds a listing priced 150 to the store, with its entry date as an ISO date. The city is left
     * out when null.
     */
    private void listing(String id, String estate, String city, LocalDate entered) {
        JsonObject fy = new JsonObject();
        fy.addProperty("fyid", id);
        fy.addProperty("loupanid", estate);
        if (city != null) {
            fy.addProperty("citycode", city);
        }
        fy.addProperty("time", entered.toString());
        fy.addProperty("price", "150");
        backends.server.store.rows("fy").add(fy);
    }

    /** The user follows the listing's price, which was this before. */
    private void followed(String id, String before) {
        // Records the old price with a date 20 days back, and adds a follow on the listing for uid
        // 1001.
        JsonObject price = new JsonObject();
        price.addProperty("fyid", id);
        price.addProperty("price", before);
        price.addProperty("time", LocalDate.now().minusDays(20).toString());
        backends.server.store.rows("fy_prices").add(price);
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", "1001");
        follow.addProperty("fyid", id);
        backends.server.store.rows("fy_jjia").add(follow);
    }

    @Test
    public void startShowsTheAccountTheCountersAndTheNewVersion() {
        // 4.52 is newer than the app's 4.47, so start-up should offer the update.
        backends.server.store.obj("data_settings").addProperty("android_version", "4.52");
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.await("the account status", () -> Ui.text(home, R.id.slide_tel).startsWith("套餐剩余时长"));
        assertEquals("套餐到期日期:" + LocalDate.now().plusDays(30), Ui.text(home, R.id.slide_company));
        assertEquals("套餐剩余时长:30天", Ui.text(home, R.id.slide_tel));
        assertEquals("合肥", Ui.text(home, R.id.tv_city));
        Ui.awaitAlert("您当前版本4.47,最新版本4.52,是否去更新");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("no pay reminder with 30 days left", d instanceof AlertDialog
                    && (message(d).contains("缴费") || message(d).contains("续费")));
        }
        // Logging in writes exactly one login_log row for uid 1001.
        assertEquals(1, backends.server.store.where("login_log", r -> r.get("uid").getAsString().equals("1001")).size());

        Ui.tap(home, R.id.llPersonWork);
        Ui.await("the workbench", () -> home.findViewById(R.id.drag_grid_view) != null);
        // Runs the main looper on 500 ms of delayed work so the first badge counts have arrived
        // before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The counts are taken as baselines, so the later check does not depend on how many new
        // listings and price drops the seeded data has.
        int fresh = badge(home, 3);
        int drops = badge(home, 4);
        // Only 9901 and 9902 may raise the new-listing badge, for +2. 9903 is ten days old and
        // 9904 carries city 370100. Price drops: 9903 went from 180 to 150 and counts, but 9901
        // went from 140 to 150 and does not, so the drops badge rises by 1.
        listing("9901", "501", null, LocalDate.now());
        listing("9902", "504", null, LocalDate.now());
        listing("9903", "501", null, LocalDate.now().minusDays(10));
        listing("9904", "601", "370100", LocalDate.now());
        followed("9903", "180");
        followed("9901", "140");
        // Tapping the workbench tab again makes it fetch the counts again.
        Ui.tap(home, R.id.llPersonWork);
        Ui.await("the new counts", () -> badge(home, 3) == fresh + 2);
        assertEquals(drops + 1, badge(home, 4));
    }

    @Test
    public void lastThreeDaysRemindToPay() {
        // Two days of paid time left triggers the trial reminder.
        backends.paidUntil("13800000001", LocalDate.now().plusDays(2));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        AlertDialog reminder = Ui.awaitAlert("您还有2天免费试用期，缴费可以延长使用时间。");
        // The positive button opens the pay page with the phone, city code and city name as its
        // query.
        Ui.tap(reminder.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(HttpRequest.money + "?tel=13800000001&city_code=340100&city_name=合肥",
                WebPage.opened(Ui.awaitNext(home)));
        // Paying is only offered here, so isCome stays true and the app can still be used.
        assertTrue(MainApplication.isCome);
    }

    @Test
    public void expiredSessionIsAskedToPayOrLogInAgain() {
        Ui.loginPaid(backends, "13800000001", "123456");
        // The expiry is set after login, so only the relaunch sees it.
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        HomeActivity home = Ui.open(HomeActivity.class, Ui.relaunch());
        AlertDialog pay = Ui.awaitAlert("您使用时间已到，请续费以免影响正常使用。");
        assertEquals("套餐剩余时长:0天", Ui.text(home, R.id.slide_tel));
        // The negative button sends the user back to the login screen.
        Ui.tap(pay.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(home).getComponent().getClassName());
    }

    @Test
    public void anExpiredAccountGoesToPayAndIsRefusedTheBrokerHall() {
        Ui.loginPaid(backends, "13800000001", "123456");
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));
        HomeActivity home = Ui.open(HomeActivity.class, Ui.relaunch());
        Ui.tap(Ui.awaitAlert("您使用时间已到，请续费以免影响正常使用。").getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(HttpRequest.money + "?tel=13800000001&city_code=340100&city_name=合肥",
                WebPage.opened(Ui.awaitNext(home)));
        // With the account expired, the broker hall tab refuses with a toast and its WebView never
        // loads a URL.
        Ui.tap(home, R.id.myhome);
        Ui.awaitToast("您的账号已过期，请及时充值~");
        assertNull(shadowOf((WebView) home.findViewById(R.id.jxg_Webview)).getLastLoadedUrl());
    }
}
