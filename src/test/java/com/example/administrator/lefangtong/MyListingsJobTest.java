package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;

/** Job 13: manage my listings; and the own listing's actions of job 10 (edit, delete, share). */
@RunWith(RobolectricTestRunner.class)
public class MyListingsJobTest {
    @Rule
    public final Backends backends = new Backends();

    private MyFyActivity myListings(String user, String password) {
        backends.paidUntil(user, LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData(user, password);
        home.findViewById(R.id.llPersonWork).performClick();
        Listings.settle();
        GridView work = home.findViewById(R.id.drag_grid_view);
        work.performItemClick(work.getAdapter().getView(0, null, work), 0, 0);
        MyFyActivity my = Ui.open(MyFyActivity.class, Ui.awaitNext(home));
        TextView tishi = my.findViewById(R.id.tv_tishi);
        Ui.await("my listings", () -> tishi.getText().toString().startsWith("房源总计"));
        return my;
    }

    private static ParticlarsActivity open(MyFyActivity my, int row) {
        Listings.click(my, R.id.lv_content, row);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(my));
        TextView price = detail.findViewById(R.id.pa_price);
        Ui.await("the listing's detail", () -> !price.getText().toString().isEmpty());
        return detail;
    }

    @Test
    public void myListingsShowMineAndSharedOnesAndDeleteOne() {
        MyFyActivity my = myListings("13800000001", "123456");
        TextView tishi = my.findViewById(R.id.tv_tishi);
        assertTrue(tishi.getText().toString().startsWith("房源总计:2条"));
        assertEquals(Arrays.asList("三孝口公寓", "长江花园"), Listings.rows(my, R.id.lv_content, R.id.tvHouseTitle));
        assertEquals(Arrays.asList("公", ""), Listings.rows(my, R.id.lv_content, R.id.tv_selled));

        Listings.press(my, R.id.lv_content, 1);
        Listings.choose(0);
        Ui.awaitToast("删除成功");
        assertEquals(Arrays.asList("三孝口公寓"), Listings.rows(my, R.id.lv_content, R.id.tvHouseTitle));

        MyFyActivity again = Ui.open(MyFyActivity.class, new Intent());
        TextView total = again.findViewById(R.id.tv_tishi);
        Ui.await("my listings again", () -> total.getText().toString().startsWith("房源总计:1条"));
    }

    @Test
    public void ownListingIsEditedOrDeletedFromItsDetail() {
        MyFyActivity my = myListings("13800000001", "123456");
        ParticlarsActivity detail = open(my, 1);
        assertEquals("编辑", ((TextView) detail.findViewById(R.id.pa_shoucang)).getText().toString());
        detail.findViewById(R.id.ll_shoucang).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddFyActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isEdit", false));
        assertEquals("3001", edit.getStringExtra("fyid"));

        detail.findViewById(R.id.ll_jiangjia).performClick();
        Listings.confirm();
        Ui.awaitToast("删除成功");
        assertEquals(211, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sharedListingShowsInTheCompanysListings() {
        MyFyActivity my = myListings("13800000002", "abc888");
        assertEquals(Arrays.asList("三孝口公寓", "四牌楼小区"), Listings.rows(my, R.id.lv_content, R.id.tvHouseTitle));
        ParticlarsActivity detail = open(my, 1);
        TextView share = detail.findViewById(R.id.tv_share);
        assertEquals("共享", share.getText().toString());
        share.performClick();
        Listings.confirm();
        Ui.awaitToast("共享成功");
        assertEquals("取消共享", share.getText().toString());

        MyFyActivity other = myListings("13800000001", "123456");
        assertEquals(Arrays.asList("三孝口公寓", "长江花园", "四牌楼小区"), Listings.rows(other, R.id.lv_content, R.id.tvHouseTitle));
        assertEquals(Arrays.asList("公", "", "公"), Listings.rows(other, R.id.lv_content, R.id.tv_selled));
    }
}
