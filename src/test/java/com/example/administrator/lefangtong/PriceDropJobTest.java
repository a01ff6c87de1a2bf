/*
 * Three tests of price-drop notices for a paid user, each logged in against the Backends rule's
 * servers and opening the notices from the "降价通知" bench tile. The first reads the notice texts and
 * the followed list, unfollows a listing and sees that listing's notice go. The second follows a
 * listing, edits its stored price and price history to create a fresh drop, then checks the unread
 * and read filters and the home screen's counter. The third walks next and previous in the details
 * opened from both tabs, and checks that destroying a detail ends its carousel thread.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.JJTZActivity;
import com.example.administrator.lefangtong.customview.Spinner1;
import com.example.administrator.lefangtong.frgment.housedetails.ParticlarFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;

import standin.Store;

/** Price-drop notices of the listings the agent follows, reading them, and unfollowing them. */
@RunWith(RobolectricTestRunner.class)
public class PriceDropJobTest {
    /**
     * JUnit creates the test class anew for each test method, so every test gets its own Backends
     * instance.
     */
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void noticesOfFollowedListingsAndUnfollowing() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        JJTZActivity notices = Ui.open(JJTZActivity.class, Ui.benchTile(home, R.id.llPersonWork, "降价通知"));
        ListView list = notices.findViewById(R.id.pullListView);
        // The list fills asynchronously, so the test waits for the adapter to exist and hold both
        // notices before it reads any rows.
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("您关注的房源(滨湖世纪城)的价格，已从365万降到350万，请及时查看",
                "您关注的房源(天鹅湖畔)的价格，已从400万降到390万，请及时查看"), Ui.rows(list, R.id.tv_content));

        // The first notice's detail shows 350, the price the notice says the listing dropped to.
        assertEquals("350", Ui.text(Listings.detail(notices, R.id.pullListView, 0), R.id.pa_price));

        Ui.tap(notices, R.id.tv_tab2);
        // The follow tab counts 3 listings while the notices tab showed 2, because 天鹅湖畔 is
        // followed twice.
        Ui.awaitToast("关注降价通知共有3条房源");
        assertEquals(Arrays.asList("滨湖世纪城", "天鹅湖畔", "天鹅湖畔"), Ui.rows(list, R.id.tvHouseTitle));
        Ui.tap(notices, R.id.tv_guanli);
        // The manage mode re-renders the list, so the test waits for its 3 rows before it ticks
        // row 0 (滨湖世纪城) and confirms the unfollow.
        Ui.await("the followed listings to choose", () -> list.getAdapter().getCount() == 3);
        Ui.check(Ui.shownRow(list, 0).findViewById(R.id.checkBox), true);
        Ui.tap(notices, R.id.ll_guanli);
        Ui.awaitToast("取消通知成功");
        Ui.await("the listings still followed", () -> Ui.rows(list, R.id.tvHouseTitle).equals(Arrays.asList("天鹅湖畔", "天鹅湖畔")));

        Ui.tap(notices, R.id.tv_tab1);
        // Back on the notices tab, only the 天鹅湖畔 notice is left once 滨湖世纪城 is unfollowed.
        Ui.await("the notices left", () -> Ui.rows(list, R.id.tv_content).size() == 1);
        assertEquals("您关注的房源(天鹅湖畔)的价格，已从400万降到390万，请及时查看", Ui.rows(list, R.id.tv_content).get(0));
    }

    @Test
    public void aDropIsUnreadUntilItsListingIsOpenedAfterItFell() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.await("the list", () -> Ui.text(home, R.id.tv_tishi).startsWith("今日房源总计:4条"));
        ParticlarsActivity detail = Listings.detail(home, R.id.lv_content, 0);
        Ui.tap(detail, R.id.ll_jiangjia);
        Ui.awaitToast("添加降价通知成功");
        // The follow just made is the last row of fy_jjia, and its fyid names the listing to
        // lower.
        JsonArray follows = backends.server.store.rows("fy_jjia");
        String fyid = follows.get(follows.size() - 1).getAsJsonObject().get("fyid").getAsString();
        JsonObject fy = backends.server.store.find("fy", "fyid", fyid);
        String before = fy.get("price").getAsString();
        // Creates a drop. For example, a price of 200 becomes 190 with today's edit time, and a
        // history row keeps 200 dated yesterday.
        fy.addProperty("price", String.valueOf(Integer.parseInt(before) - 10));
        fy.addProperty("edittime", LocalDate.now().toString());
        backends.server.store.rows("fy_prices").add(Store.item("fyid", fyid, "price", before,
                "time", LocalDate.now().minusDays(1).toString()));

        JJTZActivity notices = Ui.open(JJTZActivity.class, Ui.benchTile(home, R.id.llPersonWork, "降价通知"));
        // The home counter at index 4 is read before any notice is opened, to compare it later.
        int unread = HomeStartJobTest.badge(home, 4);
        ListView list = notices.findViewById(R.id.pullListView);
        Ui.pick(((Spinner1) notices.findViewById(R.id.spinner_1)).tv_name, "未读");
        Ui.await("the unread notices", () -> Ui.rows(list, R.id.tv_content).size() == 3);
        // The first unread notice's detail shows the lowered price. Opening it makes that notice
        // read, so choosing 未读 again leaves 2.
        assertEquals(Integer.parseInt(before) - 10 + "", Ui.text(Listings.detail(notices, R.id.pullListView, 0), R.id.pa_price));
        Ui.pick(((Spinner1) notices.findViewById(R.id.spinner_1)).tv_name, "未读");
        Ui.await("the notices left unread", () -> Ui.rows(list, R.id.tv_content).size() == 2);
        Ui.pick(((Spinner1) notices.findViewById(R.id.spinner_1)).tv_name, "已读");
        Ui.await("the notice read", () -> Ui.rows(list, R.id.tv_state).equals(Arrays.asList("已读")));
        // Tapping the bench tile reloads the home counts, and the counter must have fallen by
        // exactly the one notice read.
        Ui.tap(home, R.id.llPersonWork);
        Ui.await("the home counter", () -> HomeStartJobTest.badge(home, 4) == unread - 1);
    }

    /** The listing details' running picture carousels. */
    private static long carousels() {
        // Counts live threads whose class is nested in ParticlarFragment (its name starts with
        // "ParticlarFragment$").
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().startsWith(ParticlarFragment.class.getName() + "$")).count();
    }

    @Test
    public void nextAndPreviousWalkBothListsAndAClosedDetailStopsItsCarousel() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        JJTZActivity notices = Ui.open(JJTZActivity.class, Ui.benchTile(home, R.id.llPersonWork, "降价通知"));
        ListView list = notices.findViewById(R.id.pullListView);
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ParticlarsActivity detail = Listings.detail(notices, R.id.pullListView, 0);
        assertEquals("350", Ui.text(detail, R.id.pa_price));
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.await("the second notice's listing", () -> Ui.text(detail, R.id.pa_price).equals("390"));
        Ui.tap(detail, R.id.pa_ll_last);
        Ui.await("the first notice's listing again", () -> Ui.text(detail, R.id.pa_price).equals("350"));

        // Eight more follows for user 1001 bring the total to 11. The first page shows 10 rows,
        // and its end footer stays hidden because a page remains.
        for (String fyid : new String[]{"3001", "3002", "3003", "3004", "3013", "3014", "3016", "3017"}) {
            backends.server.store.rows("fy_jjia").add(Store.item("uid", "1001", "fyid", fyid));
        }
        Ui.tap(notices, R.id.tv_tab2);
        Ui.awaitToast("关注降价通知共有11条房源");
        assertEquals(10, Ui.rows(list, R.id.tvHouseTitle).size());
        assertEquals("no end footer while a page is left", View.GONE, Ui.row(list, 9).findViewById(R.id.llNoMoreData).getVisibility());
        // Row 1 is a 天鹅湖畔 listing at 390, and "next" moves to the following followed listing at
        // 980.
        Ui.tap(Ui.shownRow(list, 1));
        ActivityController<ParticlarsActivity> followed = Robolectric.buildActivity(ParticlarsActivity.class, Ui.awaitNext(notices)).setup();
        Ui.await("the followed listing", () -> Ui.text(followed.get(), R.id.pa_price).equals("390"));
        Ui.tap(followed.get(), R.id.pa_ll_next);
        Ui.await("the next followed listing", () -> Ui.text(followed.get(), R.id.pa_price).equals("980"));

        // Counting just before closing means details still open, such as the one opened from the
        // notices tab, don't affect the check: only this detail's carousel must end.
        long running = carousels();
        Ui.tap(followed.get(), R.id.iv_back);
        // The controller is stepped through pause, stop and destroy because finishing alone does
        // not run these callbacks under Robolectric.
        followed.pause().stop().destroy();
        Ui.await("the closed detail's carousel to stop", () -> carousels() == running - 1);
    }
}
