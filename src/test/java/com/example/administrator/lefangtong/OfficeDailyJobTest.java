/*
 * Tests the office product's daily screens against the Backends rule's fake services. Each test
 * logs in with Ui.loginSoft, then reaches a screen from a work bench tile, the soft_add popup or a
 * home tab. It waits for the data and compares the shown texts with the fake data. zhaomin's login
 * shows the manager area and the contracts tab, and zhangwei's is used for the other jobs. Screens
 * started for a result are built from the recorded intent, and their result is handed back with
 * Ui.answer, because Robolectric launches no activity itself. The last test checks that a dragged
 * tile order is kept for a second login.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NewsDetailActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.AchievementActivity;
import com.example.administrator.lefangtong.activity.softactivity.ContractDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.HouseActivity;
import com.example.administrator.lefangtong.activity.softactivity.HouseDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.JtptActivity;
import com.example.administrator.lefangtong.activity.softactivity.JyptActivity;
import com.example.administrator.lefangtong.activity.softactivity.LeaseContractDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.NewsActivity;
import com.example.administrator.lefangtong.activity.softactivity.PlayCardActivity;
import com.example.administrator.lefangtong.activity.softactivity.SyptActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkAddActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkPlayCardActivity;
import com.example.administrator.lefangtong.activity.softactivity.XqjsActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeHtckFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** The office software's daily work, from the office login and its work bench. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDailyJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void clockInAndOut() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        PlayCardActivity card = Ui.open(PlayCardActivity.class, Ui.benchTile(home, R.id.soft_work, "考勤打卡"));
        AdapterView<?> history = card.findViewById(R.id.lv_hostory);
        // Before any punch the history has no rows and tv_nohistory shows; the first ll_work tap
        // then signs in.
        Ui.await("today's attendance", () -> card.findViewById(R.id.tv_nohistory).getVisibility() == View.VISIBLE);

        Ui.tap(card, R.id.ll_work);
        // The null check keeps the condition from throwing while the list has no adapter yet.
        Ui.await("the sign-in row", () -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        assertTrue(Ui.text(Ui.row(history, 0), R.id.tv_title).startsWith("上班打卡时间"));
        assertEquals("合肥市庐阳区长江中路", Ui.text(Ui.row(history, 0), R.id.tv_location));
        // After signing in, the same button's label switches to 下班打卡.
        assertEquals("下班打卡", Ui.text(card, R.id.tv_work));

        // The second tap signs out and appends a second row instead of replacing the first.
        Ui.tap(card, R.id.ll_work);
        Ui.await("the sign-out row", () -> history.getAdapter().getCount() == 2);
        assertTrue(Ui.text(Ui.row(history, 1), R.id.tv_title).startsWith("下班打卡时间"));
    }

    @Test
    public void recordWorkLocations() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        WorkPlayCardActivity day = Ui.open(WorkPlayCardActivity.class, Ui.benchTile(home, R.id.soft_work, "工作定位"));
        Ui.await("today's empty list", () -> day.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        // Each entry holds the row to pick in the work-type list, the type's label that the saved
        // row's title ends with, and the remark to type.
        for (String[] entry : new String[][]{{"0", "陪客户看房", "陪李先生看长江花园"}, {"2", "外出拓客", "四牌楼派单"}}) {
            Ui.tap(day, R.id.iv_add);
            // The add screen is started for a result, so it is built from the recorded intent, and
            // that same intent is used when its result is handed back below.
            Intent addIntent = shadowOf(day).getNextStartedActivityForResult().intent;
            WorkAddActivity add = Ui.open(WorkAddActivity.class, addIntent);
            assertEquals("合肥市庐阳区长江中路", Ui.text(add, R.id.tv_addr));
            AdapterView<?> types = add.findViewById(R.id.lv_workcontent);
            int pick = Integer.parseInt(entry[0]);
            Ui.clickRow(types, pick);
            Ui.tap(add, R.id.tv_commit);
            // Committing with no remark must leave the screen open and show the 备注不能为空 toast; a
            // second commit after typing must finish it.
            assertFalse("an empty remark is refused", add.isFinishing());
            Ui.awaitToast("备注不能为空");
            Ui.type(add, R.id.et_beizhu, entry[2]);
            Ui.tap(add, R.id.tv_commit);
            Ui.await("the record saved", add::isFinishing);
            // Returns the add screen's result to the day screen before the next pass, so both
            // records reach the list.
            Ui.answer(day, addIntent, add);
        }
        AdapterView<?> list = day.findViewById(R.id.lv_hostory);
        Ui.await("both records", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The list is newest first: the second record, 外出拓客, is row 0. The address the add screen
        // showed without a province appears here with 安徽省 in front.
        assertTrue(Ui.text(Ui.row(list, 0), R.id.tv_title).endsWith("   外出拓客"));
        assertEquals("四牌楼派单", Ui.text(Ui.row(list, 0), R.id.tv_remark));
        assertTrue(Ui.text(Ui.row(list, 1), R.id.tv_title).endsWith("   陪客户看房"));
        assertEquals("安徽省合肥市庐阳区长江中路", Ui.text(Ui.row(list, 1), R.id.tv_addr));
    }

    @Test
    public void browseEstatesAndTheirDetails() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        HouseActivity houses = Ui.open(HouseActivity.class, Ui.benchTile(home, R.id.soft_work, "楼盘字典"));
        View list = houses.findViewById(R.id.list_lpzd);
        // Four estates are expected. Row 0's 16800元 must show as 16800元/㎡ on its detail, and its
        // sale count 2 must show as 在售房源2套.
        Ui.await("the estates", () -> Ui.rows(list, R.id.tv_name).size() == 4);
        assertEquals("长江花园", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("16800元", Ui.text(Ui.row(list, 0), R.id.tv_price));
        assertEquals("在售2套     在租2套", Ui.text(Ui.row(list, 0), R.id.tv_content));

        Ui.clickRow(list, 0);
        HouseDetailsActivity details = Ui.open(HouseDetailsActivity.class, Ui.awaitNext(houses));
        Ui.await("the estate", () -> Ui.text(details, R.id.tv_xq_name).equals("长江花园"));
        assertEquals("16800元/㎡", Ui.text(details, R.id.tv_xq_price));
        assertEquals("庐阳区", Ui.text(details, R.id.tv_quyu));
        assertEquals("在售房源2套", Ui.text(details, R.id.tv_seller));
        LineChartView chart = details.findViewById(R.id.line_chart);
        // The chart's points are read only after its bottom axis is set, which is taken as the
        // sign that its data has arrived.
        Ui.await("the price chart", () -> chart.getLineChartData().getAxisXBottom() != null);
        List<PointValue> points = chart.getLineChartData().getLines().get(0).getValues();
        assertEquals(3, points.size());
        assertEquals(1.68f, points.get(2).getY(), 0.001f);

        // Each of the four ll_look rows opens its own screen from the detail, and each screen is
        // checked by one of its texts.
        Ui.tap(details, R.id.ll_look_jtpt);
        assertEquals("地铁2号线大东门站", Ui.text(Ui.open(JtptActivity.class, Ui.awaitNext(details)), R.id.tv_ditie));
        Ui.tap(details, R.id.ll_look_jypt);
        assertEquals("安庆路小学", Ui.text(Ui.open(JyptActivity.class, Ui.awaitNext(details)), R.id.tv_xiaoxue));
        Ui.tap(details, R.id.ll_look_sypt);
        assertEquals("百大购物中心", Ui.text(Ui.open(SyptActivity.class, Ui.awaitNext(details)), R.id.tv_shopping));
        Ui.tap(details, R.id.ll_look_xqjs);
        assertTrue(Ui.text(Ui.open(XqjsActivity.class, Ui.awaitNext(details)), R.id.tv_content).startsWith("长江花园位于长江中路"));

        // The search runs on the estate list screen, and 湖 must narrow the same list to the two
        // estates whose names contain it.
        Ui.tap(houses, R.id.tv_search);
        Ui.search(houses, "湖");
        Ui.await("the estates found", () -> Ui.rows(list, R.id.tv_name).size() == 2);
        assertEquals("天鹅湖畔", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("滨湖世纪城", Ui.text(Ui.row(list, 1), R.id.tv_name));
    }

    @Test
    public void lookUpSaleAndLeaseContracts() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        // zhaomin's login must show the manager area, and the contracts tab is found as the shown
        // SoftHomeHtckFragment.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_soft_manager).getVisibility());
        View tab = Ui.shown(home, SoftHomeHtckFragment.class).getView();
        View list = tab.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("the shop's sale contracts", () -> Ui.rows(list, R.id.tv_name).size() == 2);
        assertEquals("四牌楼小区1-201", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("长江花园3-502", Ui.text(Ui.row(list, 1), R.id.tv_name));
        // Row 1's company text joins the shop and the agent with a hyphen.
        assertEquals("长江路店-张伟", Ui.text(Ui.row(list, 1), R.id.tv_company_name));

        Ui.clickRow(list, 1);
        ContractDetailsActivity sale = Ui.open(ContractDetailsActivity.class, Ui.awaitNext(home));
        Ui.await("the sale contract", () -> Ui.text(sale, R.id.tv_gl_htbh).equals("5001"));
        assertEquals("李强", Ui.text(sale, R.id.tv_seller_name));
        assertEquals("王芳", Ui.text(sale, R.id.tv_buyer_name));
        assertEquals("180万元", Ui.text(sale, R.id.tv_jy_price));

        // Switching the tab's spinner to 出租合同 reloads the same list with lease contracts, and a
        // row then opens LeaseContractDetailsActivity instead of ContractDetailsActivity.
        Ui.pick(((CustomSpinner1) tab.findViewById(R.id.spinner_1)).tv_name, "出租合同");
        Ui.await("the shop's lease contracts", () -> Ui.rows(list, R.id.tv_name).size() == 1);
        Ui.clickRow(list, 0);
        LeaseContractDetailsActivity lease = Ui.open(LeaseContractDetailsActivity.class, Ui.awaitNext(home));
        Ui.await("the lease contract", () -> Ui.text(lease, R.id.tv_gl_htbh).equals("5003"));
        assertEquals("3500元", Ui.text(lease, R.id.tv_jy_zujin));
        assertEquals("孙丽", Ui.text(lease, R.id.tv_buyer_name));
    }

    @Test
    public void rankAgentsByCommission() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        AchievementActivity ranking = Ui.open(AchievementActivity.class, Ui.benchTile(home, R.id.soft_work, "业绩排行"));
        View list = ranking.findViewById(R.id.PLMRVHouseInfo);
        // The current month has no ranking, so the empty view shows before the month wheel selects
        // 2024-05.
        Ui.await("this month's empty ranking", () -> ranking.findViewById(R.id.ll_nodate).getVisibility() == View.VISIBLE);

        Ui.tap(ranking, R.id.ll_m);
        Ui.wheels("完成", 2024, 5);
        // The condition waits for both the three rows and the user's own place in tv_sort2, since
        // the assertions below read both.
        Ui.await("May 2024's ranking", () -> Ui.rows(list, R.id.tv_name).size() == 3
                && Ui.text(ranking, R.id.tv_sort2).equals("1"));
        assertEquals("2024-05", Ui.text(ranking, R.id.tv_m));
        assertEquals("张伟", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("33500", Ui.text(Ui.row(list, 0), R.id.tv_price));
        assertEquals("赵敏", Ui.text(Ui.row(list, 1), R.id.tv_name));
        assertEquals("天鹅湖店", Ui.text(Ui.row(list, 2), R.id.tv_gongshi));
        assertEquals("1", Ui.text(ranking, R.id.tv_sort2));
        assertEquals("33500元", Ui.text(ranking, R.id.tv_price2));

        Ui.tap(ranking, R.id.tv_search);
        // The person search is started for a result. Choosing 赵敏 and answering with it narrows the
        // ranking to her single row, which keeps her overall place 2 and her 20000.
        Intent request = shadowOf(ranking).getNextStartedActivityForResult().intent;
        SearchSoftActivity search = Ui.open(SearchSoftActivity.class, request);
        Ui.type(search, R.id.et_search, "赵");
        AdapterView<?> people = search.findViewById(R.id.listView);
        // Typing 赵 gives two matches with 赵敏 second, which is why row 1 is clicked.
        Ui.await("the people found", () -> people.getAdapter().getCount() == 2);
        assertEquals("赵敏", people.getAdapter().getItem(1));
        Ui.clickRow(people, 1);
        Ui.answer(ranking, request, search);
        Ui.await("赵敏's place", () -> Ui.rows(list, R.id.tv_name).size() == 1);
        assertEquals("赵敏", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("2", Ui.text(Ui.row(list, 0), R.id.tv_sort));
        assertEquals("20000", Ui.text(Ui.row(list, 0), R.id.tv_price));
    }

    @Test
    public void readCompanyNews() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        Ui.tap(home, R.id.soft_add);
        // soft_add opens a popup window, which is reached through Robolectric's latest popup, and
        // its tv_soft_1 opens the notice list.
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_soft_1);
        NewsActivity news = Ui.open(NewsActivity.class, Ui.awaitNext(home));
        AdapterView<?> list = news.findViewById(R.id.pullListView);
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("五月业绩冲刺动员会", Ui.text(Ui.row(list, 0), R.id.tv_title));
        assertEquals("五一假期门店值班安排", Ui.text(Ui.row(list, 1), R.id.tv_title));
        assertEquals("2024-04-28", Ui.text(Ui.row(list, 1), R.id.tv_time));

        // Row 1 is opened, and its detail must show the same title with its full text.
        Ui.clickRow(list, 1);
        NewsDetailActivity detail = Ui.open(NewsDetailActivity.class, Ui.awaitNext(news));
        Ui.await("the notice", () -> Ui.text(detail, R.id.tv_title).equals("五一假期门店值班安排"));
        assertEquals("各门店五一期间轮流值班，值班表已发至店长。", Ui.text(detail, R.id.tv_content));

        // Each kinds entry pairs the header title expected for the button at the same index in
        // buttons with that list's only article, so both arrays must keep the same length and
        // order.
        String[][] kinds = {{"公告", "存量房交易资金监管新规"}, {"新闻", "带看前的五项准备"}};
        int[] buttons = {R.id.tv_soft_2, R.id.tv_soft_3};
        for (int k = 0; k < kinds.length; k++) {
            Ui.tap(home, R.id.soft_add);
            Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), buttons[k]);
            NewsActivity other = Ui.open(NewsActivity.class, Ui.awaitNext(home));
            View articles = other.findViewById(R.id.pullListView);
            Ui.await("the articles", () -> Ui.rows(articles, R.id.tv_title).size() == 1);
            assertEquals(kinds[k][0], Ui.text(other, R.id.tv_title));
            assertEquals(kinds[k][1], Ui.rows(articles, R.id.tv_title).get(0));
        }
    }

    @Test
    public void benchKeepsTheTileOrderTheUserDrags() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        Ui.tap(home, R.id.ll_soft_works);
        // Idling the main looper runs the posted work, so the grid is filled before its adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = home.findViewById(R.id.drag_grid_view);
        assertEquals(Arrays.asList("考勤打卡", "工作定位"), Ui.items(grid.getAdapter()));

        // The grid is measured and laid out by hand, 1080 pixels wide, so its children get real
        // positions for touch to aim at.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View from = grid.getChildAt(1);
        View to = grid.getChildAt(0);
        // A long press on tile 1, then a move and an up over tile 0's centre, must swap the two
        // tiles.
        grid.getOnItemLongClickListener().onItemLongClick(grid, from, 1, 1);
        touch(grid, MotionEvent.ACTION_MOVE, to);
        touch(grid, MotionEvent.ACTION_UP, to);
        assertEquals(Arrays.asList("工作定位", "考勤打卡"), Ui.items(grid.getAdapter()));

        // Clicking the new first tile must start WorkPlayCardActivity, so the tile's action moves
        // with its label.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(WorkPlayCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A second login builds a new home screen, which must still show the swapped order, and
        // its row 1 must now open PlayCardActivity.
        HomeActivity again = Ui.loginSoft("zhaomin", "boss456");
        Ui.tap(again, R.id.ll_soft_works);
        shadowOf(Looper.getMainLooper()).idle();
        GridView shown = again.findViewById(R.id.drag_grid_view);
        assertEquals(Arrays.asList("工作定位", "考勤打卡"), Ui.items(shown.getAdapter()));
        Ui.clickRow(shown, 1);
        assertEquals(PlayCardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends one single-pointer event at the centre of at. at's left and top are relative to its
     * parent, so the point lands right only when at is a direct child of on, as the grid tiles
     * are.
     */
    private static void touch(View on, int action, View at) {
        on.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0));
    }
}
