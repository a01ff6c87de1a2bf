/*
 * Filters the home tab's listings by district, keyword and the more panel, and loads them in pages
 * of ten. The helpers share home and tishi, which open sets. Each step waits on the total line,
 * because each filter change reloads the list asynchronously.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Search the house listings on the home tab with its filters and pages. */
@RunWith(RobolectricTestRunner.class)
public class ListingSearchJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity home;
    private TextView tishi;

    /**
     * Matches a prefix because the total line can carry more text after the count.
     */
    private void awaitTotal(String text) {
        Ui.await(text, () -> tishi.getText().toString().startsWith(text));
    }

    private void open() {
        home = Ui.loginPaid(backends, "13800000001", "123456");
        tishi = home.findViewById(R.id.tv_tishi);
    }

    @Test
    public void districtKeywordAndAreaNarrowTodaysListings() {
        open();
        awaitTotal("今日房源总计:4条");
        assertEquals(Arrays.asList("铜陵路商铺", "三孝口公寓", "长江花园", "长江花园"),
                Ui.rows(home.findViewById(R.id.lv_content), R.id.tvHouseTitle));

        // Picking 庐阳区 leaves 3 of today's 4 listings, and the keyword 长江花园 then leaves 2.
        Ui.pick(home.findViewById(R.id.tv_spinner2), "庐阳区");
        awaitTotal("今日房源总计:3条");

        Ui.tap(home, R.id.tv_search);
        Ui.search(home, "长江花园");
        awaitTotal("今日房源总计:2条");
        assertEquals(Arrays.asList("面积:76㎡", "面积:98.5㎡"), Ui.rows(home.findViewById(R.id.lv_content), R.id.tvHouseArea));

        Ui.tap(home, R.id.tv_spinner4);
        // The third option in the more panel's gv_other_s4 grid takes effect only when 确定 is
        // tapped, which leaves one listing at 210万.
        Ui.clickRow(home.findViewById(R.id.gv_other_s4), 2);
        Ui.tap(home, R.id.tv_sure);
        awaitTotal("今日房源总计:1条");
        assertEquals(Arrays.asList("210万"), Ui.rows(home.findViewById(R.id.lv_content), R.id.tv_zongjia));
    }

    @Test
    public void anyPeriodComesInPagesOfTen() {
        open();
        awaitTotal("今日房源总计:4条");
        // 不限 switches to all periods. With 12 listings the total line gives pages: page 1 of 2
        // holds 10 rows.
        Ui.pick(home.findViewById(R.id.tv_spinner3), "不限");
        awaitTotal("房源总计:12条     当前第1页    总计:2页");
        assertEquals(10, Ui.rows(home.findViewById(R.id.lv_content), R.id.tvHouseTitle).size());

        // Layout must settle before the recycler can scroll.
        Ui.settle();
        RecyclerView rows = ((PullLoadMoreRecyclerView) home.findViewById(R.id.lv_content)).getRecyclerView();
        // Scrolling far past the end makes the list load page 2, so 12 rows show and the total
        // line reports page 2.
        rows.scrollBy(0, 100000);
        Ui.await("the second page", () -> Ui.rows(home.findViewById(R.id.lv_content), R.id.tvHouseTitle).size() == 12);
        assertEquals("房源总计:12条     当前第2页    总计:2页", tishi.getText().toString());
        assertEquals(Arrays.asList("滨湖世纪城", "三孝口公寓"), Ui.rows(home.findViewById(R.id.lv_content), R.id.tvHouseTitle).subList(10, 12));
    }
}
