/*
 * Walks the broker hall's new-home projects against seeded backend data: two projects in 合肥, 长江壹号院
 * in 庐阳区 and 滨湖公馆 in 包河区, and one in 济南. Each test enters the hall with BrokerHall.enter.
 * projects() then opens the projects tab and waits for both rows, and firstProject() goes on to
 * the first row as shown. From there the tests filter and search the list, open a project's detail
 * screen and its sub-screens, and report customers. They also check the refusals for a broker
 * without the report form and for a customer already reported.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** Browse the broker hall's new-home projects and report a customer for one. */
@RunWith(RobolectricTestRunner.class)
public class BrokerProjectsJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void browseFilterOpenAndReport() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        LouPanFragment projects = projects(home);
        View rows = projects.getView().findViewById(R.id.PLMRVHouseInfo);
        // The order is the backend's listing order, with 长江壹号院 first; the later clicks at row 0
        // rely on it.
        assertEquals(Arrays.asList("长江壹号院", "滨湖公馆"), Ui.rows(rows, R.id.tv_name));

        Ui.pick(((CustomSpinner1) projects.getView().findViewById(R.id.spinner_2)).tv_name, "包河区");
        Ui.await("the district's projects", () -> Ui.rows(rows, R.id.tv_name).size() == 1
                && Ui.text(Ui.row(rows, 0), R.id.tv_name).equals("滨湖公馆"));
        // 不限 clears the district filter. Without this step the list would stay at one row, and the
        // row-0 click below would open 滨湖公馆 instead.
        Ui.pick(((CustomSpinner1) projects.getView().findViewById(R.id.spinner_2)).tv_name, "不限");
        Ui.await("all projects again", () -> Ui.rows(rows, R.id.tv_name).size() == 2);

        Ui.clickRow(rows, 0);
        Intent detail = Ui.awaitNext(home);
        LouPanDetailActivity lp = Ui.open(LouPanDetailActivity.class, detail);
        Ui.await("the project's details", () -> Ui.text(lp, R.id.tv_loupan).equals("长江壹号院"));
        assertEquals("18500元/㎡", Ui.text(lp, R.id.tv_junjia));
        ListView near = lp.findViewById(R.id.lv_map);
        // The adapter may still be null when the header fields are filled, so the wait checks it
        // before counting the three nearby stops.
        Ui.await("transport near the project", () -> near.getAdapter() != null && near.getAdapter().getCount() == 3);
        assertEquals("长江中路公交站", Ui.text(Ui.row(near, 0), R.id.tv_title));

        Ui.tap(lp, R.id.tv_baobei);
        BaoBeiActivity report = Ui.open(BaoBeiActivity.class, Ui.awaitNext(lp));
        // Saving with name and phone empty must be refused without closing the form, which the
        // final isFinishing check contrasts with.
        Ui.tap(report, R.id.tv_save);
        Ui.awaitToast("请填写客户姓名和电话~");
        Ui.type(report, R.id.et_name, "钱多多");
        Ui.type(report, R.id.et_tel, "13612345678");
        Ui.tap(report, R.id.tv_save);
        Ui.awaitToast("报备成功！");
        assertTrue(report.isFinishing());

        Ui.tap(home, R.id.jxg_kh);
        KeHuFragment customers = Ui.shown(home, KeHuFragment.class);
        View reported = customers.getView().findViewById(R.id.PLMRVHouseInfoS);
        // Five rows: the new report joins this broker's four earlier ones and is listed first,
        // with the project's name and the pending-review status.
        Ui.await("the new report first", () -> Ui.rows(reported, R.id.tv_name).size() == 5);
        View first = Ui.row(reported, 0);
        assertEquals("钱多多", Ui.text(first, R.id.tv_name));
        assertEquals("长江壹号院", Ui.text(first, R.id.tv_loupan));
        assertEquals("报备待审核", Ui.text(first, R.id.tv_status));
    }

    /** Enters the broker hall, opens the projects tab and waits for the city's two projects. */
    private static LouPanFragment projects(HomeActivity home) {
        Ui.tap(home, R.id.jxg_loupan);
        LouPanFragment screen = Ui.shown(home, LouPanFragment.class);
        Ui.await("the city's projects",
                () -> Ui.rows(screen.getView().findViewById(R.id.PLMRVHouseInfo), R.id.tv_name).size() == 2);
        return screen;
    }

    /** The first project's row as the list shows it on the screen. */
    private static View firstProject(HomeActivity home) {
        return Ui.shownRow(projects(home).getView().findViewById(R.id.PLMRVHouseInfo), 0);
    }

    @Test
    public void priceTrendsBuildingsUnitsAndFloorPlans() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        Ui.tap(firstProject(home));
        LouPanDetailActivity lp = Ui.open(LouPanDetailActivity.class, Ui.awaitNext(home));
        LineChartView chart = lp.findViewById(R.id.line_chart);
        // Two lines, the city (合肥) first and the project's district (庐阳区) second, as the two
        // titles checked next confirm.
        Ui.await("the price trend", () -> chart.getLineChartData().getLines().size() == 2);
        assertEquals("合肥房价走势", Ui.text(lp, R.id.tv_priceTrend_city));
        assertEquals("庐阳区房价走势", Ui.text(lp, R.id.tv_priceTrend_citybig));
        List<PointValue> city = chart.getLineChartData().getLines().get(0).getValues();
        List<PointValue> district = chart.getLineChartData().getLines().get(1).getValues();
        assertEquals(21150f, city.get(2).getY(), 0.01); // the city's two projects in March: (18500 + 23800) / 2
        // Only 长江壹号院 lies in 庐阳区, so the district's March point is that one project's 18500元/㎡.
        assertEquals(18500f, district.get(2).getY(), 0.01);
        // The detail screen also fills the first building's unit table; unit 301 showing there is
        // the sign that it has loaded.
        Ui.await("the first building's units", () -> Ui.withText(lp.findViewById(R.id.struct_tableView), "301") != null);

        Ui.tap(lp, R.id.struct_more1);
        LouPanListingActivity units = Ui.open(LouPanListingActivity.class, Ui.awaitNext(lp));
        RadioGroup buildings = units.findViewById(R.id.ldArray_rg);
        // Two buildings become two radio buttons, and the first building is shown on open: 651.00㎡
        // and 6 units here, against 628.00㎡ for 2号楼 later.
        Ui.await("the buildings", () -> buildings.getChildCount() == 2
                && Ui.text(units, R.id.huoseType_tv).equals("总建筑面积  651.00㎡"));
        assertEquals("总 套 数  6", Ui.text(units, R.id.saleStatus_tv));
        Ui.await("the unit table", () -> Ui.withText(units.findViewById(R.id.listing_tableView), "301") != null);
        Ui.tap(Ui.withText(units.findViewById(R.id.listing_tableView), "301"));
        // Tapping a cell switches the header from building totals to that unit, showing its name,
        // sale state and listed total price.
        Ui.await("unit 301", () -> Ui.text(units, R.id.name_tv).equals("房        源  301"));
        assertEquals("销售状态  已售", Ui.text(units, R.id.saleStatus_tv));
        assertEquals("表  总  价  1637600.00", Ui.text(units, R.id.totalPrice_tv));
        RadioButton second = (RadioButton) buildings.getChildAt(1);
        // The button is marked pressed before the click, as with a real touch. The switch is then
        // seen in the area changing to 628.00㎡ and the label to 2号楼.
        second.setPressed(true);
        Ui.tap(second);
        Ui.await("the second building", () -> Ui.text(units, R.id.huoseType_tv)
                .equals("总建筑面积  628.00㎡"));
        assertEquals("2号楼", Ui.text(units, R.id.ld_tv));

        // The floor-plan and basic-facts screens are opened from lp, the project detail screen,
        // which stays open beneath the units screen.
        Ui.tap(lp, R.id.tv_more3);
        HuXingDetailActivity plans = Ui.open(HuXingDetailActivity.class, Ui.awaitNext(lp));
        ListView plan = plans.findViewById(R.id.lv_huxing);
        Ui.await("the floor plans", () -> plan.getAdapter() != null && plan.getAdapter().getCount() == 2);
        assertEquals("B户型  四室两厅", Ui.text(Ui.row(plan, 1), R.id.tv_title));
        Ui.tap(lp, R.id.tv_more1);
        BaseInfoActivity info = Ui.open(BaseInfoActivity.class, Ui.awaitNext(lp));
        Ui.await("the basic facts", () -> Ui.text(info, R.id.tv_content)
                .contains("预售许可证：合房预售证第2024018号"));
    }

    @Test
    public void searchByNameAndSwitchCity() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        LouPanFragment projects = projects(home);
        View rows = projects.getView().findViewById(R.id.PLMRVHouseInfo);
        Ui.tap(projects.tv_search);
        // The search screen is started for a result. Ui.answer hands that result back to home,
        // which then narrows the list to the chosen name.
        Intent asked = Ui.awaitNext(home);
        SearchKHActivity search = Ui.open(SearchKHActivity.class, asked);
        Ui.type(search, R.id.et_search, "公馆");
        ListView names = search.findViewById(R.id.listView);
        // Two names contain 公馆; row 1 is 滨湖公馆, the project the list is then narrowed to.
        Ui.await("matching names", () -> names.getAdapter().getCount() == 2);
        Ui.clickRow(names, 1);
        Ui.answer(home, asked, search);
        Ui.await("the named project", () -> Ui.rows(rows, R.id.tv_name).size() == 1
                && Ui.text(Ui.row(rows, 0), R.id.tv_name).equals("滨湖公馆"));

        Ui.tap(home, R.id.tv_clear);
        Intent cities = Ui.awaitNext(home);
        JXGCityActivity pickCity = Ui.open(JXGCityActivity.class, cities);
        GridView grid = pickCity.findViewById(R.id.gv);
        // Three open cities. Picking 济南 replaces the 合肥 list with its one project, 泉城华府.
        Ui.await("the open cities", () -> grid.getAdapter().getCount() == 3);
        Ui.clickRow(grid, 1); // 济南
        Ui.answer(home, cities, pickCity);
        Ui.await("the other city's project", () -> Ui.rows(rows, R.id.tv_name).size() == 1
                && Ui.text(Ui.row(rows, 0), R.id.tv_name).equals("泉城华府"));
    }

    @Test
    public void aBrokerWhoMayNotUseTheFormGetsTheReportingNotice() {
        // Account 13800000002 may not use the report form, so its tap shows the jxg_baobei notice
        // and starts no screen.
        HomeActivity home = BrokerHall.enter(backends, "13800000002", "abc888");
        Ui.tap(firstProject(home), R.id.tv_baobei);
        Ui.awaitAlert(home.getString(R.string.jxg_baobei));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aCustomerAlreadyReportedToTheProjectIsRefused() {
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        Ui.tap(firstProject(home), R.id.tv_baobei);
        BaoBeiActivity report = Ui.open(BaoBeiActivity.class, Ui.awaitNext(home));
        // 李娜 with this phone is already reported to 长江壹号院 in the seeded data, so the save is
        // refused, naming that project.
        Ui.type(report, R.id.et_name, "李娜");
        Ui.type(report, R.id.et_tel, "13933334444");
        Ui.tap(report, R.id.tv_save);
        Ui.awaitToast("该客户已在长江壹号院报备，不能重复报备");
    }
}
