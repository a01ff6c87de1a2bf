/*
 * Tests the paid product's near-house tab at a large screen size set by the qualifiers, with data
 * from the Backends rule. nearTab logs in user 13800000001 and switches to the tab. estateOnTheMap
 * taps the map at fixed coordinates until the estate's window shows its counts, then follows
 * tv_more into NearDetailActivity. The tests cover that path and the distance-ordered estate list.
 * They also check that a spinner choice made on the price-notice screen does not filter an
 * estate's listings.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.example.administrator.lefangtong.activity.FyNearActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.activity.shuju.JJTZActivity;
import com.example.administrator.lefangtong.bean.FyNearDataBean;
import com.example.administrator.lefangtong.customview.Spinner1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Estates and listings near the phone's location, on the map and by distance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h1920dp")
public class NearbyJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity nearTab() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.tap(home, R.id.llNearHouse);
        Ui.settle();
        return home;
    }

    /** Taps the estate on the near tab's map (once it shows its counts) and opens its listings. */
    private static NearDetailActivity estateOnTheMap(HomeActivity home) {
        MapView map = home.findViewById(R.id.bmapView);
        // the estates come after the map settles on my location: tap until the estate's window shows its counts
        Ui.await("the estate's window", () -> {
            TextView sell = map.findViewById(R.id.tv_s);
            if (sell == null) {
                Ui.tapMap(map, 31.8225, 117.2301);
            }
            // Both parts are needed: the window view can exist before its text reads 出售房源2套.
            return sell != null && sell.getText().toString().equals("出售房源2套");
        });
        assertEquals("出租房源1套", Ui.text(map, R.id.tv_r));
        assertEquals("均价21500元/㎡", Ui.text(map, R.id.tv_junjia));

        // The window's tv_more opens the estate's listings from the home screen.
        Ui.tap(map, R.id.tv_more);
        return Ui.open(NearDetailActivity.class, Ui.awaitNext(home));
    }

    @Test
    public void estateOnTheMapLeadsToItsListings() {
        NearDetailActivity estate = estateOnTheMap(nearTab());
        Ui.await("the estate's listings", () -> Ui.text(estate, R.id.tv_tishi).startsWith("房源总计：2"));
        // Row 1 is the 98.5㎡ listing, and its detail must show the price 210.
        assertEquals(Arrays.asList("面积:76㎡", "面积:98.5㎡"), Ui.rows(estate.findViewById(R.id.recyclerView_nearDetail), R.id.tvHouseArea));
        assertEquals("210", Ui.text(Listings.detail(estate, R.id.recyclerView_nearDetail, 1), R.id.pa_price));
    }

    @Test
    public void nearbyEstatesListByDistance() {
        HomeActivity home = nearTab();
        // A one-element array lets the lambda pass the captured intent out, since locals used in a
        // lambda must be effectively final.
        Intent[] list = new Intent[1];
        Ui.await("the estates on the map", () -> {
            // Every check taps llNewAdd again and keeps only the latest intent, so the loop ends
            // with one whose data holds 3 estates.
            Ui.tap(home, R.id.llNewAdd);
            list[0] = shadowOf(home).getNextStartedActivity();
            return list[0] != null && ((FyNearDataBean) list[0].getSerializableExtra("data")).getResult().size() == 3;
        });
        FyNearActivity near = Ui.open(FyNearActivity.class, list[0]);
        ListView estates = near.findViewById(R.id.lv_fy_near_xiaoqu);
        // Rows are ordered by distance (346, 655 and 670 metres), and each row's first text is its
        // place in that order.
        assertEquals(Arrays.asList("1", "长江花园", "在售", "2", "套", "在租", "1", "套", "距离", "346米"), Ui.texts(Ui.row(estates, 0), -1));
        assertEquals(Arrays.asList("2", "三孝口公寓", "在售", "3", "套", "在租", "1", "套", "距离", "655米"), Ui.texts(Ui.row(estates, 1), -1));
        assertEquals(Arrays.asList("3", "四牌楼小区", "在售", "2", "套", "在租", "1", "套", "距离", "670米"), Ui.texts(Ui.row(estates, 2), -1));

        // Row 1 is 三孝口公寓, whose detail must list all three of its listings.
        Ui.clickRow(estates, 1);
        NearDetailActivity estate = Ui.open(NearDetailActivity.class, Ui.awaitNext(near));
        Ui.await("the estate's listings", () -> Ui.text(estate, R.id.tv_tishi).startsWith("房源总计：3"));
        assertEquals(Arrays.asList("三孝口公寓", "三孝口公寓", "三孝口公寓"), Ui.rows(estate.findViewById(R.id.recyclerView_nearDetail), R.id.tvHouseTitle));
    }

    /**
     * First picks 未读 on the notice screen's spinner. The estate's list must still show both
     * listings, and only the estate's own 出租 choice may cut them to one.
     */
    @Test
    public void anEarlierScreensChoicesStayOffTheEstatesListings() {
        HomeActivity home = nearTab();
        JJTZActivity notices = Ui.open(JJTZActivity.class, Ui.benchTile(home, R.id.llPersonWork, "降价通知"));
        ListView list = notices.findViewById(R.id.pullListView);
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        Ui.pick(((Spinner1) notices.findViewById(R.id.spinner_1)).tv_name, "未读");
        Ui.tap(home, R.id.llNearHouse);
        Ui.settle();
        NearDetailActivity estate = estateOnTheMap(home);
        Ui.await("the estate's listings", () -> Ui.text(estate, R.id.tv_tishi).startsWith("房源总计：2"));
        Ui.pick(((Spinner1) estate.findViewById(R.id.spinner_1)).tv_name, "出租");
        Ui.await("the estate's rent listing", () -> Ui.text(estate, R.id.tv_tishi).startsWith("房源总计：1"));
    }
}
