package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.lefangtong.activity.FyNearActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.bean.FyNearDataBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;

/** Jobs 19 and 20: estates and listings near the phone's location, on the map and by distance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h1920dp")
public class NearbyJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity nearTab() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        home.findViewById(R.id.llNearHouse).performClick();
        Listings.settle();
        return home;
    }

    private static ParticlarsActivity openListing(NearDetailActivity estate, int row) {
        Listings.click(estate, R.id.recyclerView_nearDetail, row);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(estate));
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the listing's detail", () -> !price.getText().toString().isEmpty());
        return detail;
    }

    @Test
    public void estateOnTheMapLeadsToItsListings() {
        HomeActivity home = nearTab();
        MapView map = home.findViewById(R.id.bmapView);
        Point at = map.getMap().getProjection().toScreenLocation(new LatLng(31.8225, 117.2301));
        // the estates come after the map settles on my location: tap until the estate's window shows its counts
        Ui.await("the estate's window", () -> {
            TextView sell = map.findViewById(R.id.tv_s);
            if (sell == null) {
                map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0));
            }
            return sell != null && sell.getText().toString().equals("出售房源2套");
        });
        assertEquals("出租房源1套", ((TextView) map.findViewById(R.id.tv_r)).getText().toString());
        assertEquals("均价21500元/㎡", ((TextView) map.findViewById(R.id.tv_junjia)).getText().toString());

        map.findViewById(R.id.tv_more).performClick();
        NearDetailActivity estate = Ui.open(NearDetailActivity.class, Ui.awaitNext(home));
        TextView tishi = estate.findViewById(R.id.tv_tishi);
        Ui.await("the estate's listings", () -> tishi.getText().toString().startsWith("房源总计：2"));
        assertEquals(Arrays.asList("面积:76㎡", "面积:98.5㎡"), Listings.rows(estate, R.id.recyclerView_nearDetail, R.id.tvHouseArea));
        ParticlarsActivity detail = openListing(estate, 1);
        assertEquals("210", ((TextView) detail.findViewById(R.id.pa_price)).getText().toString());
    }

    @Test
    public void nearbyEstatesListByDistance() {
        HomeActivity home = nearTab();
        Intent[] list = new Intent[1];
        Ui.await("the estates on the map", () -> {
            home.findViewById(R.id.llNewAdd).performClick();
            list[0] = shadowOf(home).getNextStartedActivity();
            return list[0] != null && ((FyNearDataBean) list[0].getSerializableExtra("data")).getResult().size() == 3;
        });
        FyNearActivity near = Ui.open(FyNearActivity.class, list[0]);
        ListView estates = near.findViewById(R.id.lv_fy_near_xiaoqu);
        assertEquals(Arrays.asList("1", "长江花园", "2", "1", "346米"), Listings.texts(estates.getAdapter().getView(0, null, estates)));
        assertEquals(Arrays.asList("2", "三孝口公寓", "3", "1", "655米"), Listings.texts(estates.getAdapter().getView(1, null, estates)));
        assertEquals(Arrays.asList("3", "四牌楼小区", "2", "1", "670米"), Listings.texts(estates.getAdapter().getView(2, null, estates)));

        estates.performItemClick(estates.getAdapter().getView(1, null, estates), 1, 1);
        NearDetailActivity estate = Ui.open(NearDetailActivity.class, Ui.awaitNext(near));
        TextView tishi = estate.findViewById(R.id.tv_tishi);
        Ui.await("the estate's listings", () -> tishi.getText().toString().startsWith("房源总计：3"));
        assertEquals(Arrays.asList("三孝口公寓", "三孝口公寓", "三孝口公寓"), Listings.rows(estate, R.id.recyclerView_nearDetail, R.id.tvHouseTitle));
    }
}
