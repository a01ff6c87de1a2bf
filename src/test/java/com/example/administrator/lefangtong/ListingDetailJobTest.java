package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.Toolbar;
import android.widget.PopupWindow;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Job 10: a listing's detail and what the agent does on it. */
@RunWith(RobolectricTestRunner.class)
public class ListingDetailJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity home;

    private ParticlarsActivity openRow(int row) {
        Listings.click(home, R.id.lv_content, row);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(home));
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the listing's detail", () -> !price.getText().toString().isEmpty());
        return detail;
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof LinearLayout && i < ((LinearLayout) v).getChildCount(); i++) {
            b.append(text(((LinearLayout) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void detailShowsOwnerHistorySurroundingsAndTakesCollectAndPriceFollow() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        home = Ui.loginData("13800000001", "123456");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.await("the list", () -> tishi.getText().toString().startsWith("今日房源总计:4条"));
        ParticlarsActivity detail = openRow(2);
        assertEquals("158", text(detail.findViewById(R.id.pa_price)));
        assertEquals("长江花园", text(detail.findViewById(R.id.pa_loupanname)));
        assertEquals("13912340002", text(detail.findViewById(R.id.pa_yztel)));
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("the price history", () -> history.getAdapter() != null && history.getAdapter().getCount() == 3);
        Ui.await("the surroundings", () -> text(detail.findViewById(R.id.ll_underground)).contains("大东门地铁站"));
        assertTrue(text(detail.findViewById(R.id.ll_primary_school)).contains("安庆路小学"));
        assertTrue(text(detail.findViewById(R.id.tv_ylpt)).contains("庐州影城"));

        detail.findViewById(R.id.pa_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340002", dial.getDataString());

        detail.findViewById(R.id.ll_shoucang).performClick();
        Ui.awaitToast("收藏成功");
        detail.findViewById(R.id.ll_jiangjia).performClick();
        Ui.awaitToast("添加降价通知成功");

        ParticlarsActivity again = openRow(2);
        assertEquals("已收藏", text(again.findViewById(R.id.pa_shoucang)));
        assertEquals("取消通知", text(again.findViewById(R.id.tv_jiangjia)));
    }

    @Test
    public void navigatesMakesAPosterAndMovesToTheNextListing() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        home = Ui.loginData("13800000001", "123456");
        TextView tishi = home.findViewById(R.id.tv_tishi);
        Ui.await("the list", () -> tishi.getText().toString().startsWith("今日房源总计:4条"));
        ParticlarsActivity detail = openRow(2);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);

        Toolbar bar = detail.findViewById(R.id.tbHead);
        Listings.settle();
        bar.getMenu().performIdentifierAction(R.id.menu_navigation, 0);
        PopupWindow ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ways.getContentView().findViewById(R.id.tv_gaode).performClick();
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().startsWith("androidamap://route"));
        assertTrue(route.getData().getQueryParameter("dname").contains("长江花园"));

        bar.getMenu().performIdentifierAction(R.id.menu_wechat, 0);
        assertEquals(PosterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("长江花园", ParticlarsActivity.Loupanname);
        assertEquals("158", ParticlarsActivity.Price);

        detail.findViewById(R.id.pa_ll_next).performClick();
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the next listing", () -> price.getText().toString().equals("210"));
        assertEquals("13912340001", text(detail.findViewById(R.id.pa_yztel)));
        ListView history = detail.findViewById(R.id.lv_hostory);
        Ui.await("its price history", () -> history.getAdapter().getCount() == 2);
    }
}
