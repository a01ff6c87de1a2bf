/*
 * Tests the paid product's my-listings screen against the Backends rule's fake services.
 * myListings logs in, opens the 房源管理 bench tile and waits for the 房源总计 count line before any row
 * is read. Users 13800000001 and 13800000002 see different listings, and 公 in tv_selled marks a
 * shared one. The share test changes what the other user sees within one test, so the rule's data
 * must carry across both logins.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Manage my listings; and the own listing's actions on its detail (edit, delete, share). */
@RunWith(RobolectricTestRunner.class)
public class MyListingsJobTest {
    @Rule
    public final Backends backends = new Backends();

    /**
     * Waiting for the count line keeps every row check from running before the list is filled.
     */
    private MyFyActivity myListings(String user, String password) {
        HomeActivity home = Ui.loginPaid(backends, user, password);
        MyFyActivity my = Ui.open(MyFyActivity.class, Ui.benchTile(home, R.id.llPersonWork, "房源管理"));
        Ui.await("my listings", () -> Ui.text(my, R.id.tv_tishi).startsWith("房源总计"));
        return my;
    }

    @Test
    public void myListingsShowMineAndSharedOnesAndDeleteOne() {
        MyFyActivity my = myListings("13800000001", "123456");
        assertTrue(Ui.text(my, R.id.tv_tishi).startsWith("房源总计:2条"));
        assertEquals(Arrays.asList("三孝口公寓", "长江花园"), Ui.rows(my.findViewById(R.id.lv_content), R.id.tvHouseTitle));
        assertEquals(Arrays.asList("公", ""), Ui.rows(my.findViewById(R.id.lv_content), R.id.tv_selled));

        // Long-pressing row 1 (长江花园) and choosing option 0 deletes it; both this list and a
        // freshly opened screen must then hold one listing.
        Ui.row(my.findViewById(R.id.lv_content), 1).performLongClick();
        Ui.choose(0);
        Ui.awaitToast("删除成功");
        assertEquals(Arrays.asList("三孝口公寓"), Ui.rows(my.findViewById(R.id.lv_content), R.id.tvHouseTitle));

        MyFyActivity again = Ui.open(MyFyActivity.class, new Intent());
        Ui.await("my listings again", () -> Ui.text(again, R.id.tv_tishi).startsWith("房源总计:1条"));
    }

    @Test
    public void ownListingIsEditedOrDeletedFromItsDetail() {
        MyFyActivity my = myListings("13800000001", "123456");
        // Row 1 is this user's own listing, so its detail shows 编辑, and that button starts
        // AddFyActivity with isEdit true for listing 3001.
        ParticlarsActivity detail = Listings.detail(my, R.id.lv_content, 1);
        assertEquals("编辑", Ui.text(detail, R.id.pa_shoucang));
        Ui.tap(detail, R.id.ll_shoucang);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddFyActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isEdit", false));
        assertEquals("3001", edit.getStringExtra("fyid"));

        // The same detail's ll_jiangjia button deletes after a confirm, finishing the screen with
        // result code 211 for its opener.
        Ui.tap(detail, R.id.ll_jiangjia);
        Ui.confirm();
        Ui.awaitToast("删除成功");
        assertEquals(211, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sharedListingShowsInTheCompanysListings() {
        MyFyActivity my = myListings("13800000002", "abc888");
        assertEquals(Arrays.asList("三孝口公寓", "四牌楼小区"), Ui.rows(my.findViewById(R.id.lv_content), R.id.tvHouseTitle));
        // Row 1 here is 四牌楼小区, which this second user has not shared yet, so the button reads 共享
        // before and 取消共享 after.
        ParticlarsActivity detail = Listings.detail(my, R.id.lv_content, 1);
        TextView share = detail.findViewById(R.id.tv_share);
        assertEquals("共享", share.getText().toString());
        Ui.tap(share);
        Ui.confirm();
        Ui.awaitToast("共享成功");
        assertEquals("取消共享", share.getText().toString());

        // After the share, the first user's list gains 四牌楼小区 at its end, marked 公 like the other
        // shared listing.
        MyFyActivity other = myListings("13800000001", "123456");
        assertEquals(Arrays.asList("三孝口公寓", "长江花园", "四牌楼小区"), Ui.rows(other.findViewById(R.id.lv_content), R.id.tvHouseTitle));
        assertEquals(Arrays.asList("公", "", "公"), Ui.rows(other.findViewById(R.id.lv_content), R.id.tv_selled));
    }
}
