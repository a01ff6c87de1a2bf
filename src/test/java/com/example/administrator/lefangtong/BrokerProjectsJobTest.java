package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.BaoBeiActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.BaseInfoActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.HuXingDetailActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.JXGCityActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.LouPanDetailActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.LouPanListingActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.SearchKHActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.KeHuFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.LouPanFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** Job 56: browse the broker hall's new-home projects and report a customer for one. */
@RunWith(RobolectricTestRunner.class)
public class BrokerProjectsJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Picks an entry of one of the list's filter spinners as a user does. */
    static void pick(Fragment screen, int spinner, int entry) {
        CustomSpinner1 s = screen.getView().findViewById(spinner);
        s.tv_name.performClick();
        ListView entries = ReflectionHelpers.getField(s, "listView");
        entries.performItemClick(entries.getAdapter().getView(entry, null, entries), entry, entry);
    }

    @Test
    public void browseFilterOpenAndReport() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        LouPanFragment projects = projects(home);
        RecyclerView rows = BrokerHall.list(projects, R.id.PLMRVHouseInfo);
        assertEquals("长江壹号院", BrokerHall.text(BrokerHall.row(rows, 0), R.id.tv_name));
        assertEquals("滨湖公馆", BrokerHall.text(BrokerHall.row(rows, 1), R.id.tv_name));

        pick(projects, R.id.spinner_2, 4); // 包河区
        Ui.await("the district's projects", () -> rows.getAdapter().getItemCount() == 1
                && BrokerHall.text(BrokerHall.row(rows, 0), R.id.tv_name).equals("滨湖公馆"));
        pick(projects, R.id.spinner_2, 0); // 不限
        Ui.await("all projects again", () -> rows.getAdapter().getItemCount() == 2);

        BrokerHall.row(rows, 0).performClick();
        Intent detail = Ui.awaitNext(home);
        LouPanDetailActivity lp = Ui.open(LouPanDetailActivity.class, detail);
        Ui.await("the project's details", () -> BrokerHall.text(lp, R.id.tv_loupan).equals("长江壹号院"));
        assertEquals("18500元/㎡", BrokerHall.text(lp, R.id.tv_junjia));
        ListView near = lp.findViewById(R.id.lv_map);
        Ui.await("transport near the project", () -> near.getAdapter() != null && near.getAdapter().getCount() == 3);
        assertEquals("长江中路公交站", BrokerHall.text(near.getAdapter().getView(0, null, near), R.id.tv_title));

        lp.findViewById(R.id.tv_baobei).performClick();
        BaoBeiActivity report = Ui.open(BaoBeiActivity.class, Ui.awaitNext(lp));
        report.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("请填写客户姓名和电话~");
        Ui.type(report, R.id.et_name, "钱多多");
        Ui.type(report, R.id.et_tel, "13612345678");
        report.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("报备成功！");
        assertTrue(report.isFinishing());

        KeHuFragment customers = BrokerHall.tab(home, R.id.jxg_kh, KeHuFragment.class);
        RecyclerView reported = BrokerHall.list(customers, R.id.PLMRVHouseInfoS);
        Ui.await("the new report first", () -> reported.getAdapter().getItemCount() == 5);
        View first = BrokerHall.row(reported, 0);
        assertEquals("钱多多", BrokerHall.text(first, R.id.tv_name));
        assertEquals("长江壹号院", BrokerHall.text(first, R.id.tv_loupan));
        assertEquals("报备待审核", BrokerHall.text(first, R.id.tv_status));
    }

    /** Enters the broker hall, opens the projects tab and waits for the city's two projects. */
    private static LouPanFragment projects(HomeActivity home) {
        LouPanFragment screen = BrokerHall.tab(home, R.id.jxg_loupan, LouPanFragment.class);
        Ui.await("the city's projects",
                () -> BrokerHall.list(screen, R.id.PLMRVHouseInfo).getAdapter().getItemCount() == 2);
        return screen;
    }

    private static View firstProject(HomeActivity home) {
        return BrokerHall.row(BrokerHall.list(projects(home), R.id.PLMRVHouseInfo), 0);
    }

    /** The view under root that shows exactly this text. */
    static View shown(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void priceTrendsBuildingsUnitsAndFloorPlans() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        firstProject(home).performClick();
        LouPanDetailActivity lp = Ui.open(LouPanDetailActivity.class, Ui.awaitNext(home));
        LineChartView chart = lp.findViewById(R.id.line_chart);
        Ui.await("the price trend", () -> chart.getLineChartData().getLines().size() == 2);
        assertEquals("合肥房价走势", BrokerHall.text(lp, R.id.tv_priceTrend_city));
        assertEquals("庐阳区房价走势", BrokerHall.text(lp, R.id.tv_priceTrend_citybig));
        List<PointValue> city = chart.getLineChartData().getLines().get(0).getValues();
        List<PointValue> district = chart.getLineChartData().getLines().get(1).getValues();
        assertEquals(21150f, city.get(2).getY(), 0.01); // the city's two projects in March: (18500 + 23800) / 2
        assertEquals(18500f, district.get(2).getY(), 0.01);
        Ui.await("the first building's units", () -> shown(lp.findViewById(R.id.struct_tableView), "301") != null);

        lp.findViewById(R.id.struct_more1).performClick();
        LouPanListingActivity units = Ui.open(LouPanListingActivity.class, Ui.awaitNext(lp));
        RadioGroup buildings = units.findViewById(R.id.ldArray_rg);
        Ui.await("the buildings", () -> buildings.getChildCount() == 2
                && BrokerHall.text(units, R.id.huoseType_tv).equals("总建筑面积  651.00㎡"));
        assertEquals("总 套 数  6", BrokerHall.text(units, R.id.saleStatus_tv));
        Ui.await("the unit table", () -> shown(units.findViewById(R.id.listing_tableView), "301") != null);
        shown(units.findViewById(R.id.listing_tableView), "301").performClick();
        Ui.await("unit 301", () -> BrokerHall.text(units, R.id.name_tv).equals("房        源  301"));
        assertEquals("销售状态  已售", BrokerHall.text(units, R.id.saleStatus_tv));
        assertEquals("表  总  价  1637600.00", BrokerHall.text(units, R.id.totalPrice_tv));
        RadioButton second = (RadioButton) buildings.getChildAt(1);
        second.setPressed(true);
        second.performClick();
        Ui.await("the second building", () -> BrokerHall.text(units, R.id.huoseType_tv)
                .equals("总建筑面积  628.00㎡"));
        assertEquals("2号楼", BrokerHall.text(units, R.id.ld_tv));

        lp.findViewById(R.id.tv_more3).performClick();
        HuXingDetailActivity plans = Ui.open(HuXingDetailActivity.class, Ui.awaitNext(lp));
        ListView plan = plans.findViewById(R.id.lv_huxing);
        Ui.await("the floor plans", () -> plan.getAdapter() != null && plan.getAdapter().getCount() == 2);
        assertEquals("B户型  四室两厅", BrokerHall.text(plan.getAdapter().getView(1, null, plan), R.id.tv_title));
        lp.findViewById(R.id.tv_more1).performClick();
        BaseInfoActivity info = Ui.open(BaseInfoActivity.class, Ui.awaitNext(lp));
        Ui.await("the basic facts", () -> BrokerHall.text(info, R.id.tv_content)
                .contains("预售许可证：合房预售证第2024018号"));
    }

    @Test
    public void searchByNameAndSwitchCity() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        LouPanFragment projects = projects(home);
        RecyclerView rows = BrokerHall.list(projects, R.id.PLMRVHouseInfo);
        projects.tv_search.performClick();
        Intent asked = Ui.awaitNext(home);
        SearchKHActivity search = Ui.open(SearchKHActivity.class, asked);
        Ui.type(search, R.id.et_search, "公馆");
        ListView names = search.findViewById(R.id.listView);
        Ui.await("matching names", () -> names.getAdapter().getCount() == 2);
        names.performItemClick(names.getAdapter().getView(1, null, names), 1, 1);
        shadowOf(home).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Ui.await("the named project", () -> rows.getAdapter().getItemCount() == 1
                && BrokerHall.text(BrokerHall.row(rows, 0), R.id.tv_name).equals("滨湖公馆"));

        home.findViewById(R.id.tv_clear).performClick();
        Intent cities = Ui.awaitNext(home);
        JXGCityActivity pickCity = Ui.open(JXGCityActivity.class, cities);
        GridView grid = pickCity.findViewById(R.id.gv);
        Ui.await("the open cities", () -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1); // 济南
        shadowOf(home).receiveResult(cities, shadowOf(pickCity).getResultCode(), shadowOf(pickCity).getResultIntent());
        Ui.await("the other city's project", () -> rows.getAdapter().getItemCount() == 1
                && BrokerHall.text(BrokerHall.row(rows, 0), R.id.tv_name).equals("泉城华府"));
    }

    @Test
    public void aBrokerWhoMayNotUseTheFormGetsTheReportingNotice() {
        HomeActivity home = BrokerHall.enter(backends, "13800000002", "abc888");
        firstProject(home).findViewById(R.id.tv_baobei).performClick();
        assertEquals(home.getString(R.string.jxg_baobei),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aCustomerAlreadyReportedToTheProjectIsRefused() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        firstProject(home).findViewById(R.id.tv_baobei).performClick();
        BaoBeiActivity report = Ui.open(BaoBeiActivity.class, Ui.awaitNext(home));
        Ui.type(report, R.id.et_name, "李娜");
        Ui.type(report, R.id.et_tel, "13933334444");
        report.findViewById(R.id.tv_save).performClick();
        Ui.awaitToast("该客户已在长江壹号院报备，不能重复报备");
    }
}
