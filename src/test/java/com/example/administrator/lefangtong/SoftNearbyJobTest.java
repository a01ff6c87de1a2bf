/*
 * Follows the nearby tab of the office home: the Baidu map gets a phone-sized layout, an estate on
 * it is tapped to show its sale and rent counts and average price, and its more link opens the
 * estate's listings. Those listings switch from sale to rent, and a rent listing opens its detail.
 * The Config qualifiers fix the screen at 360×640 dp, xxhdpi, so measuring the map to the display
 * metrics gives it a definite pixel size.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.customview.Spinner1;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The map of nearby estates with office listings (on a phone-sized screen), an estate's listings, and one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SoftNearbyJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void nearbyEstateLeadsToItsListings() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        Ui.tap(home, R.id.soft_near);
        Ui.await("the map", () -> home.findViewById(R.id.bmapView) != null);
        MapView map = home.findViewById(R.id.bmapView);
        DisplayMetrics screen = home.getResources().getDisplayMetrics();
        // The map is measured and laid out by hand to the full screen so that it has a size before
        // positions on it are tapped.
        map.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // Property kind 住宅 (residential) is picked before the map is tapped.
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.spinner_wuye)).tv_name, "住宅");
        // The tap is repeated inside the wait until the estate's info view appears, so a tap made
        // before the estates have shown is retried.
        Ui.await("the nearby estates", () -> {
            Ui.tapMap(map, 31.8225, 117.2301);
            return map.findViewById(R.id.tv_s) != null;
        });
        assertEquals("出售房源1套", Ui.text(map, R.id.tv_s));
        assertEquals("出租房源1套", Ui.text(map, R.id.tv_r));
        // The info view counts one sale listing and one rent listing and gives an average of 17500
        // yuan per ㎡.
        assertEquals("均价17500元/㎡", Ui.text(map, R.id.tv_junjia));

        Ui.tap(map, R.id.tv_more);
        NearDetailActivity estate = Ui.open(NearDetailActivity.class, Ui.awaitNext(home));
        // The estate screen opens on sale listings, with two rows priced 150万 and 210万 in total.
        Ui.await("the estate's sale listings", () -> Ui.text(estate, R.id.tv_tishi).startsWith("房源总计:2条"));
        PullLoadMoreRecyclerView rows = estate.findViewById(R.id.recyclerView_nearDetail);
        assertEquals(Arrays.asList("150万", "210万"), Ui.rows(rows, R.id.tv_zongjia));

        Ui.pick(((Spinner1) estate.findViewById(R.id.spinner_1)).tv_name, "出租");
        // Switching the Spinner1 to 出租 (rent) reloads the rows with monthly rents.
        Ui.await("the estate's rent listings", () -> Ui.rows(rows, R.id.tv_zongjia).equals(Arrays.asList("500元/月", "3200元/月")));

        // Row 1, at 3200元/月, opens a detail whose price field shows 3200 without the unit.
        Ui.clickRow(rows, 1);
        FyDetailActivity shown = Ui.open(FyDetailActivity.class, Ui.awaitNext(estate));
        Ui.await("the listing", () -> Ui.text(shown, R.id.tv_price).equals("3200"));
        assertEquals("长江花园", Ui.text(shown, R.id.tv_title));
    }
}
