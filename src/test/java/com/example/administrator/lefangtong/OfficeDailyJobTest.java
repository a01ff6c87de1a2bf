package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** Jobs 48 to 53: the office software's daily work, from the office login and its work bench. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDailyJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Opens the work bench tab (ordinary or manager layout) and taps the tile with this label. */
    static Intent benchTile(HomeActivity home, int tab, String label) {
        home.findViewById(tab).performClick();
        Ui.await("the bench and its location fix", () -> home.findViewById(R.id.drag_grid_view) != null);
        for (int grid : new int[]{R.id.drag_grid_view, R.id.drag_grid_view2}) {
            AdapterView<?> g = home.findViewById(grid);
            for (int i = 0; i < g.getAdapter().getCount(); i++) {
                if (label.equals(g.getAdapter().getItem(i))) {
                    g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
                    return Ui.awaitNext(home);
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The text of a view in row i of a list, as the list's adapter draws it. */
    static String row(AdapterView<?> list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Ui.open(screen, intent);
    }

    static String text(View on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    static String text(Activity on, int id) {
        return text(on.getWindow().getDecorView(), id);
    }

    static RecyclerView recycler(Activity on, int id) {
        return ((PullLoadMoreRecyclerView) on.findViewById(id)).getRecyclerView();
    }

    /** Row i of a list as it is laid out on a screen. */
    static View card(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** On the keyword screen the caller just opened: types the words, presses Enter and hands back the result. */
    static void searchFor(Activity caller, String words) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        SearchSoftActivity search = open(SearchSoftActivity.class, request);
        EditText field = search.findViewById(R.id.et_search);
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        field.setText(words);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(search.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** The view of the manager tab's screen, once the tab has shown it. */
    static View tab(HomeActivity home, Class<? extends Fragment> screen) {
        Fragment[] shown = new Fragment[1];
        Ui.await(screen.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (screen.isInstance(f) && f.isVisible()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        return shown[0].getView();
    }

    /** Turns the year and month wheels of the month picker just opened and confirms. */
    static void pickMonth(int year, int month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        int[] values = {year, month};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        picker.findViewById(R.id.tv_finish).performClick();
    }

    static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void clockInAndOut() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        PlayCardActivity card = open(PlayCardActivity.class, benchTile(home, R.id.soft_work, "考勤打卡"));
        AdapterView<?> history = card.findViewById(R.id.lv_hostory);
        Ui.await("today's attendance", () -> card.findViewById(R.id.tv_nohistory).getVisibility() == View.VISIBLE);

        card.findViewById(R.id.ll_work).performClick();
        Ui.await("the sign-in row", () -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        assertTrue(row(history, 0, R.id.tv_title).startsWith("上班打卡时间"));
        assertEquals("合肥市庐阳区长江中路", row(history, 0, R.id.tv_location));
        assertEquals("下班打卡", ((TextView) card.findViewById(R.id.tv_work)).getText().toString());

        card.findViewById(R.id.ll_work).performClick();
        Ui.await("the sign-out row", () -> history.getAdapter().getCount() == 2);
        assertTrue(row(history, 1, R.id.tv_title).startsWith("下班打卡时间"));
    }

    @Test
    public void recordWorkLocations() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        WorkPlayCardActivity day = open(WorkPlayCardActivity.class, benchTile(home, R.id.soft_work, "工作定位"));
        Ui.await("today's empty list", () -> day.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        for (String[] entry : new String[][]{{"0", "陪客户看房", "陪李先生看长江花园"}, {"2", "外出拓客", "四牌楼派单"}}) {
            day.findViewById(R.id.iv_add).performClick();
            Intent addIntent = shadowOf(day).getNextStartedActivityForResult().intent;
            WorkAddActivity add = open(WorkAddActivity.class, addIntent);
            assertEquals("合肥市庐阳区长江中路", ((TextView) add.findViewById(R.id.tv_addr)).getText().toString());
            AdapterView<?> types = add.findViewById(R.id.lv_workcontent);
            int pick = Integer.parseInt(entry[0]);
            types.performItemClick(types.getAdapter().getView(pick, null, types), pick, pick);
            add.findViewById(R.id.tv_commit).performClick();
            assertFalse("an empty remark is refused", add.isFinishing());
            Ui.awaitToast("备注不能为空");
            Ui.type(add, R.id.et_beizhu, entry[2]);
            add.findViewById(R.id.tv_commit).performClick();
            Ui.await("the record saved", add::isFinishing);
            shadowOf(day).receiveResult(addIntent, 102, new Intent());
        }
        AdapterView<?> list = day.findViewById(R.id.lv_hostory);
        Ui.await("both records", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(row(list, 0, R.id.tv_title).endsWith("   外出拓客"));
        assertEquals("四牌楼派单", row(list, 0, R.id.tv_remark));
        assertTrue(row(list, 1, R.id.tv_title).endsWith("   陪客户看房"));
        assertEquals("安徽省合肥市庐阳区长江中路", row(list, 1, R.id.tv_addr));
    }

    @Test
    public void browseEstatesAndTheirDetails() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        HouseActivity houses = open(HouseActivity.class, benchTile(home, R.id.soft_work, "楼盘字典"));
        RecyclerView list = recycler(houses, R.id.list_lpzd);
        Ui.await("the estates", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("长江花园", text(card(list, 0), R.id.tv_name));
        assertEquals("16800元", text(card(list, 0), R.id.tv_price));
        assertEquals("在售2套     在租2套", text(card(list, 0), R.id.tv_content));

        card(list, 0).performClick();
        HouseDetailsActivity details = open(HouseDetailsActivity.class, Ui.awaitNext(houses));
        Ui.await("the estate", () -> text(details, R.id.tv_xq_name).equals("长江花园"));
        assertEquals("16800元/㎡", text(details, R.id.tv_xq_price));
        assertEquals("庐阳区", text(details, R.id.tv_quyu));
        assertEquals("在售房源2套", text(details, R.id.tv_seller));
        LineChartView chart = details.findViewById(R.id.line_chart);
        Ui.await("the price chart", () -> chart.getLineChartData().getAxisXBottom() != null);
        List<PointValue> points = chart.getLineChartData().getLines().get(0).getValues();
        assertEquals(3, points.size());
        assertEquals(1.68f, points.get(2).getY(), 0.001f);

        details.findViewById(R.id.ll_look_jtpt).performClick();
        assertEquals("地铁2号线大东门站", text(open(JtptActivity.class, Ui.awaitNext(details)), R.id.tv_ditie));
        details.findViewById(R.id.ll_look_jypt).performClick();
        assertEquals("安庆路小学", text(open(JyptActivity.class, Ui.awaitNext(details)), R.id.tv_xiaoxue));
        details.findViewById(R.id.ll_look_sypt).performClick();
        assertEquals("百大购物中心", text(open(SyptActivity.class, Ui.awaitNext(details)), R.id.tv_shopping));
        details.findViewById(R.id.ll_look_xqjs).performClick();
        assertTrue(text(open(XqjsActivity.class, Ui.awaitNext(details)), R.id.tv_content).startsWith("长江花园位于长江中路"));

        houses.findViewById(R.id.tv_search).performClick();
        searchFor(houses, "湖");
        Ui.await("the estates found", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("天鹅湖畔", text(card(list, 0), R.id.tv_name));
        assertEquals("滨湖世纪城", text(card(list, 1), R.id.tv_name));
    }

    @Test
    public void lookUpSaleAndLeaseContracts() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_soft_manager).getVisibility());
        View tab = tab(home, SoftHomeHtckFragment.class);
        RecyclerView list = ((PullLoadMoreRecyclerView) tab.findViewById(R.id.PLMRVHouseInfoS)).getRecyclerView();
        Ui.await("the shop's sale contracts", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("四牌楼小区1-201", text(card(list, 0), R.id.tv_name));
        assertEquals("长江花园3-502", text(card(list, 1), R.id.tv_name));
        assertEquals("长江路店-张伟", text(card(list, 1), R.id.tv_company_name));

        card(list, 1).performClick();
        ContractDetailsActivity sale = open(ContractDetailsActivity.class, Ui.awaitNext(home));
        Ui.await("the sale contract", () -> text(sale, R.id.tv_gl_htbh).equals("5001"));
        assertEquals("李强", text(sale, R.id.tv_seller_name));
        assertEquals("王芳", text(sale, R.id.tv_buyer_name));
        assertEquals("180万元", text(sale, R.id.tv_jy_price));

        Ui.pick(((CustomSpinner1) tab.findViewById(R.id.spinner_1)).tv_name, "出租合同");
        Ui.await("the shop's lease contracts", () -> list.getAdapter().getItemCount() == 1);
        card(list, 0).performClick();
        LeaseContractDetailsActivity lease = open(LeaseContractDetailsActivity.class, Ui.awaitNext(home));
        Ui.await("the lease contract", () -> text(lease, R.id.tv_gl_htbh).equals("5003"));
        assertEquals("3500元", text(lease, R.id.tv_jy_zujin));
        assertEquals("孙丽", text(lease, R.id.tv_buyer_name));
    }

    @Test
    public void rankAgentsByCommission() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        AchievementActivity ranking = open(AchievementActivity.class, benchTile(home, R.id.soft_work, "业绩排行"));
        RecyclerView list = recycler(ranking, R.id.PLMRVHouseInfo);
        Ui.await("this month's empty ranking", () -> ranking.findViewById(R.id.ll_nodate).getVisibility() == View.VISIBLE);

        ranking.findViewById(R.id.ll_m).performClick();
        pickMonth(2024, 5);
        Ui.await("May 2024's ranking", () -> list.getAdapter().getItemCount() == 3
                && text(ranking, R.id.tv_sort2).equals("1"));
        assertEquals("2024-05", text(ranking, R.id.tv_m));
        assertEquals("张伟", text(card(list, 0), R.id.tv_name));
        assertEquals("33500", text(card(list, 0), R.id.tv_price));
        assertEquals("赵敏", text(card(list, 1), R.id.tv_name));
        assertEquals("天鹅湖店", text(card(list, 2), R.id.tv_gongshi));
        assertEquals("1", text(ranking, R.id.tv_sort2));
        assertEquals("33500元", text(ranking, R.id.tv_price2));

        ranking.findViewById(R.id.tv_search).performClick();
        Intent request = shadowOf(ranking).getNextStartedActivityForResult().intent;
        SearchSoftActivity search = open(SearchSoftActivity.class, request);
        Ui.type(search, R.id.et_search, "赵");
        AdapterView<?> people = search.findViewById(R.id.listView);
        Ui.await("the people found", () -> people.getAdapter().getCount() == 2);
        assertEquals("赵敏", people.getAdapter().getItem(1));
        people.performItemClick(people.getAdapter().getView(1, null, people), 1, 1);
        shadowOf(ranking).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Ui.await("赵敏's place", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("赵敏", text(card(list, 0), R.id.tv_name));
        assertEquals("2", text(card(list, 0), R.id.tv_sort));
        assertEquals("20000", text(card(list, 0), R.id.tv_price));
    }

    @Test
    public void readCompanyNews() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_soft_1).performClick();
        NewsActivity news = open(NewsActivity.class, Ui.awaitNext(home));
        AdapterView<?> list = news.findViewById(R.id.pullListView);
        Ui.await("the notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("五月业绩冲刺动员会", row(list, 0, R.id.tv_title));
        assertEquals("五一假期门店值班安排", row(list, 1, R.id.tv_title));
        assertEquals("2024-04-28", row(list, 1, R.id.tv_time));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        NewsDetailActivity detail = open(NewsDetailActivity.class, Ui.awaitNext(news));
        Ui.await("the notice", () -> text(detail, R.id.tv_title).equals("五一假期门店值班安排"));
        assertEquals("各门店五一期间轮流值班，值班表已发至店长。", text(detail, R.id.tv_content));
    }

    @Test
    public void benchKeepsTheTileOrderTheUserDrags() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        home.findViewById(R.id.ll_soft_works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = home.findViewById(R.id.drag_grid_view);
        assertEquals(Arrays.asList("考勤打卡", "工作定位"), tiles(grid));

        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View from = grid.getChildAt(1);
        View to = grid.getChildAt(0);
        grid.getOnItemLongClickListener().onItemLongClick(grid, from, 1, 1);
        touch(grid, MotionEvent.ACTION_MOVE, to);
        touch(grid, MotionEvent.ACTION_UP, to);
        assertEquals(Arrays.asList("工作定位", "考勤打卡"), tiles(grid));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(WorkPlayCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        HomeActivity again = Ui.loginSoft("zhaomin", "boss456");
        again.findViewById(R.id.ll_soft_works).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView shown = again.findViewById(R.id.drag_grid_view);
        assertEquals(Arrays.asList("工作定位", "考勤打卡"), tiles(shown));
        shown.performItemClick(shown.getAdapter().getView(1, null, shown), 1, 1);
        assertEquals(PlayCardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    static List<Object> tiles(GridView grid) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.add(grid.getAdapter().getItem(i));
        }
        return out;
    }

    static void touch(View on, int action, View at) {
        on.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0));
    }
}
