/*
 * Opens a listing's detail, either from the home list or from a followed estate's listings. It
 * checks the price, owner, history and surroundings, then the agent's actions: dialling,
 * collecting, following the price, navigating, making a poster, and moving to the next listing.
 * openRow logs in on its first call within a test and reuses that home screen after that. The last
 * test adds listings to the store so that the next button must cross from page 1 to page 2.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.Toolbar;
import android.widget.PopupWindow;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.shuju.FYYZActivity;
import com.example.administrator.lefangtong.activity.shuju.XQListActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A listing's detail and what the agent does on it. */
@RunWith(RobolectricTestRunner.class)
public class ListingDetailJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Set by openRow's first call, or directly by a test that logs in itself. JUnit uses a new
     * instance for each test, so it starts null in each test.
     */
    private HomeActivity home;

    /** The detail of today's listing at this row of a paid user's home screen. */
    private ParticlarsActivity openRow(int row) {
        // Logs in once and waits until today's list shows its four listings before any row is
        // opened.
        if (home == null) {
            home = Ui.loginPaid(backends, "13800000001", "123456");
            Ui.await("the list", () -> Ui.text(home, R.id.tv_tishi).startsWith("今日房源总计:4条"));
        }
        return Listings.detail(home, R.id.lv_content, row);
    }

    /** The texts a view (a text or a row of texts) shows, run together. */
    private static String text(View v) {
        // -1 is passed so the texts of a single view and of a row of texts are both read, then
        // joined with no separator.
        return String.join("", Ui.texts(v, -1));
    }

    @Test
    public void detailShowsOwnerHistorySurroundingsAndTakesCollectAndPriceFollow() {
        // Row 2 of today's list is a 长江花园 listing priced 158.
        ParticlarsActivity detail = openRow(2);
        assertEquals("158", text(detail.findViewById(R.id.pa_price)));
        assertEquals("长江花园", text(detail.findViewById(R.id.pa_loupanname)));
        assertEquals("13912340002", text(detail.findViewById(R.id.pa_yztel)));
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("the price history", () -> history.getAdapter() != null && history.getAdapter().getCount() == 3);
        Ui.await("the surroundings", () -> text(detail.findViewById(R.id.ll_underground)).contains("大东门地铁站"));
        assertTrue(text(detail.findViewById(R.id.ll_primary_school)).contains("安庆路小学"));
        assertTrue(text(detail.findViewById(R.id.tv_ylpt)).contains("庐州影城"));

        // Calling starts ACTION_DIAL with the owner's number, not ACTION_CALL.
        Ui.tap(detail, R.id.pa_call);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340002", dial.getDataString());

        Ui.tap(detail, R.id.ll_shoucang);
        Ui.awaitToast("收藏成功");
        Ui.tap(detail, R.id.ll_jiangjia);
        Ui.awaitToast("添加降价通知成功");

        // Opening the same row again shows the collect and price-follow states as saved.
        ParticlarsActivity again = openRow(2);
        assertEquals("已收藏", text(again.findViewById(R.id.pa_shoucang)));
        assertEquals("取消通知", text(again.findViewById(R.id.tv_jiangjia)));
    }

    @Test
    public void navigatesMakesAPosterAndMovesToTheNextListing() {
        ParticlarsActivity detail = openRow(2);
        // Registers com.autonavi.minimap with the shadow package manager so the detail finds that
        // map app installed.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);

        Toolbar bar = detail.findViewById(R.id.tbHead);
        // Lets pending UI work run before the toolbar's menu is used.
        Ui.settle();
        bar.getMenu().performIdentifierAction(R.id.menu_navigation, 0);
        PopupWindow ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(ways.getContentView(), R.id.tv_gaode);
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().startsWith("androidamap://route"));
        // The route's dname query carries the estate name.
        assertTrue(route.getData().getQueryParameter("dname").contains("长江花园"));

        // The poster action starts PosterActivity and leaves the estate name and price in
        // ParticlarsActivity's static fields.
        bar.getMenu().performIdentifierAction(R.id.menu_wechat, 0);
        assertEquals(PosterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("长江花园", ParticlarsActivity.Loupanname);
        assertEquals("158", ParticlarsActivity.Price);

        // The next listing is row 3, priced 210, with two history entries.
        Ui.tap(detail, R.id.pa_ll_next);
        Ui.await("the next listing", () -> Ui.text(detail, R.id.pa_price).equals("210"));
        assertEquals("13912340001", text(detail.findViewById(R.id.pa_yztel)));
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("its price history", () -> history.getAdapter().getCount() == 2);
    }

    @Test
    public void theNextListingPastAVerifyListsFirstPageComesFromItsSecondPage() {
        // Logs in directly, so home is set before openRow could be used.
        home = Ui.loginPaid(backends, "13800000001", "123456");
        // Ten clones of listing 3001, ids 3101 to 3110 priced 301 to 310, bring 长江花园 to twelve
        // listings, which the toast then reports.
        for (int i = 1; i <= 10; i++) {
            JsonObject fy = backends.server.store.find("fy", "fyid", "3001").deepCopy();
            fy.addProperty("fyid", String.valueOf(3100 + i));
            fy.addProperty("fyno", "CS" + (3100 + i));
            fy.addProperty("price", String.valueOf(300 + i));
            backends.server.store.rows("fy").add(fy);
        }
        XQListActivity followed = Ui.open(XQListActivity.class, Ui.benchTile(home, R.id.llPersonWork, "房源预制"));
        ListView estates = followed.findViewById(R.id.pullListView);
        Ui.await("the followed estates", () -> estates.getAdapter() != null && estates.getAdapter().getCount() == 2);
        Ui.clickRow(estates, 0);
        FYYZActivity listings = Ui.open(FYYZActivity.class, Ui.awaitNext(followed));
        Ui.awaitToast("长江花园共有12套房源");
        // Row 9 is the last of the first page of ten and holds the clone priced 301.
        ParticlarsActivity detail = Listings.detail(listings, R.id.lv_content, 9);
        assertEquals("301", Ui.text(detail, R.id.pa_price));
        Ui.tap(detail, R.id.pa_ll_next);
        // Next past row 9 loads the second page, whose first listing is priced 158.
        Ui.await("the first listing of the second page", () -> Ui.text(detail, R.id.pa_price).equals("158"));
        // The page load's dialog must be dismissed once the next listing shows.
        Ui.await("no loading dialog left", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
