package com.example.administrator.lefangtong;

import static com.example.administrator.lefangtong.SoftListingDetailJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.customview.Spinner1;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job 46: the map of nearby estates with office listings (on a phone-sized screen), an estate's listings, and one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SoftNearbyJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void freshApp() {
        FyDetailActivity.isSee = false;
    }

    /** Taps the map where the estate at lat/lng shows. */
    static void tap(MapView map, double lat, double lng) {
        Point p = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        map.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void nearbyEstateLeadsToItsListings() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.await("the sale listings", () -> tishi.getText().toString().startsWith("房源总计:7条"));
        home.findViewById(R.id.soft_near).performClick();
        Ui.await("the map", () -> home.findViewById(R.id.bmapView) != null);
        MapView map = home.findViewById(R.id.bmapView);
        DisplayMetrics screen = home.getResources().getDisplayMetrics();
        map.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, screen.widthPixels, screen.heightPixels);
        Ui.pick(((CustomSpinner1) home.findViewById(R.id.spinner_wuye)).tv_name, "住宅");
        Ui.await("the nearby estates", () -> {
            tap(map, 31.8225, 117.2301);
            return map.findViewById(R.id.tv_s) != null;
        });
        assertEquals("出售房源1套", ((TextView) map.findViewById(R.id.tv_s)).getText().toString());
        assertEquals("出租房源1套", ((TextView) map.findViewById(R.id.tv_r)).getText().toString());
        assertEquals("均价17500元/㎡", ((TextView) map.findViewById(R.id.tv_junjia)).getText().toString());

        map.findViewById(R.id.tv_more).performClick();
        Intent open = Ui.awaitNext(home);
        assertEquals(NearDetailActivity.class.getName(), open.getComponent().getClassName());
        NearDetailActivity estate = Ui.open(NearDetailActivity.class, open);
        TextView count = estate.findViewById(R.id.tv_tishi);
        Ui.await("the estate's sale listings", () -> count.getText().toString().startsWith("房源总计:2条"));
        PullLoadMoreRecyclerView rows = estate.findViewById(R.id.recyclerView_nearDetail);
        assertEquals(Arrays.asList("150万", "210万"), Ui.texts(rows, R.id.tv_zongjia));

        Ui.pick(((Spinner1) estate.findViewById(R.id.spinner_1)).tv_name, "出租");
        Ui.await("the estate's rent listings", () -> Ui.texts(rows, R.id.tv_zongjia).equals(Arrays.asList("500元/月", "3200元/月")));

        RecyclerView list = rows.getRecyclerView();
        Ui.clickItem(list, 1);
        Intent detail = Ui.awaitNext(estate);
        FyDetailActivity shown = Ui.open(FyDetailActivity.class, detail);
        Ui.await("the listing", () -> text(shown, R.id.tv_price).equals("3200"));
        assertEquals("长江花园", text(shown, R.id.tv_title));
    }
}
