/*
 * Opens "my listings" from the office home's add menu and checks the agent's three sale listings.
 * It then opens one of them as its owner, deletes it and expects the list to drop it. The rows are
 * read again from the same view after the delete, so the list screen must reload by itself once
 * the detail screen closes.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** My listings in the office software, each opened as my own (phone shown, deletable). */
@RunWith(RobolectricTestRunner.class)
public class SoftMyListingsJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void myListingsAreMineAndDeletable() {
        HomeActivity home = Listings.officeHome("zhangwei", "soft123");
        Ui.tap(home, R.id.soft_add);
        // The add button shows a popup, and its tv_soft_7 entry starts the my-listings screen.
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_soft_7);
        MyFyActivity mine = Ui.open(MyFyActivity.class, Ui.awaitNext(home));
        // tv_tishi may not be found at first, so the wait checks for it before reading its text.
        Ui.await("my sale listings", () -> mine.findViewById(R.id.tv_tishi) != null
                && Ui.text(mine, R.id.tv_tishi).startsWith("房源总计:3条"));
        PullLoadMoreRecyclerView rows = mine.findViewById(R.id.PLMRVHouseInfo);
        assertEquals(Arrays.asList("长江花园", "滨湖世纪城", "四牌楼小区"), Ui.rows(rows, R.id.tvHouseTitle));

        // Row 1 is 滨湖世纪城; opened from my listings, it shows the owner's phone unmasked and the
        // phone row visible.
        Ui.clickRow(rows, 1);
        FyDetailActivity detail = Ui.open(FyDetailActivity.class, Ui.awaitNext(mine));
        Ui.await("my listing", () -> Ui.text(detail, R.id.tv_yztel).equals("13700000004"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_phone).getVisibility());
        Ui.tap(detail, R.id.ll_delete);
        Ui.confirm();
        Ui.awaitToast("删除成功");
        // A successful delete closes the detail screen.
        assertTrue(detail.isFinishing());
        Ui.await("my listings without it", () -> Ui.text(mine, R.id.tv_tishi).startsWith("房源总计:2条"));
        assertEquals(Arrays.asList("长江花园", "四牌楼小区"), Ui.rows(rows, R.id.tvHouseTitle));
    }
}
