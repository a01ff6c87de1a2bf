package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.FyCounterActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NotificationActivity;
import com.example.administrator.lefangtong.activity.shuju.ShowCountActivity;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 25 and 28: the mortgage calculator and the notices, from the work bench's second row of tools. */
@RunWith(RobolectricTestRunner.class)
public class WorkToolsJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Opens a tool of the work bench's second grid; returns the screen it asks for. */
    static Intent tool(HomeActivity home, int position) {
        home.findViewById(R.id.llPersonWork).performClick();
        GridView tools = CustomersJobTest.fragment(home, PersonworkFragment.class).getView().findViewById(R.id.drag_grid_view2);
        shadowOf(Looper.getMainLooper()).idle();
        tools.performItemClick(tools.getChildAt(position), position, position);
        return Ui.awaitNext(home);
    }

    static String text(ShowCountActivity shown, int id) {
        return CustomersJobTest.text(shown.getWindow().getDecorView(), id);
    }

    @Test
    public void mortgageCalculatorShowsThePagesResults() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        Intent open = tool(home, 0);
        assertEquals(FyCounterActivity.class.getName(), open.getComponent().getClassName());
        FyCounterActivity calculator = Ui.open(FyCounterActivity.class, open);
        WebView web = calculator.findViewById(R.id.webView_counter);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(backends.server.data.url() + "/account/fdcalc", page);
        assertEquals("房贷计算器", CustomersJobTest.text(calculator.getWindow().getDecorView(), R.id.tv_title));
        String calc = WebPage.text(page);
        assertTrue(calc.contains("房屋总价") && calc.contains("window.android.showResult(kind,1,"));

        // What the page reports for 100万, 30% down, 30 years at 4.9%: equal instalments, then equal principal.
        FyCounterActivity.CountJs bridge = (FyCounterActivity.CountJs) shadowOf(web).getJavascriptInterface("android");
        bridge.showResult(1, 1, 1000000, 700000, 1337431.336, 637431.336, 360, 3715.087);
        ShowCountActivity equal = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        assertEquals(Arrays.asList("1000000.0", "700000.0", "1337431.34", "637431.34", "360", "3715.09"),
                Arrays.asList(text(equal, R.id.roomMonery_tv), text(equal, R.id.loanMonery_tv), text(equal, R.id.allPayMonery_tv),
                        text(equal, R.id.interestMonery_tv), text(equal, R.id.month_tv), text(equal, R.id.monthPay_tv)));
        bridge.showResult(1, 2, 1000000, 700000, 1215929.167, 515929.167, 360, 4802.778, 1952.384);
        ShowCountActivity principal = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        assertEquals(View.GONE, principal.findViewById(R.id.monthPay_ll).getVisibility());
        assertEquals("4802.78", text(principal, R.id.firstMonthPay_tv));
        assertEquals("1952.38", text(principal, R.id.lastMonthPay_tv));
    }

    /** The titles, dates and departments a notice list shows. */
    static List<String> notices(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.tv_notify_item_name) != null) {
                out.add(CustomersJobTest.text(row, R.id.tv_notify_item_name) + " " + CustomersJobTest.text(row, R.id.tv_notify_item_time)
                        + " " + CustomersJobTest.text(row, R.id.tv_notify_item_where));
            }
        }
        return out;
    }

    @Test
    public void noticesListTheCitysDailyAndSystemNotices() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        Intent open = tool(home, 3);
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        NotificationActivity board = Ui.open(NotificationActivity.class, open);
        ListView system = board.findViewById(R.id.lv_notication_1);
        ListView daily = board.findViewById(R.id.lv_notication_2);
        Ui.await("the notices", () -> notices(system).size() == 2);
        assertEquals(Arrays.asList("系统升级通知 12-12 技术部", "客源共享功能上线 12-05 产品部"), notices(system));
        assertEquals(Arrays.asList("合肥12月二手房成交简报 12-15 市场部", "带看安全提醒 12-10 运营部"), notices(daily));
    }

    @Test
    public void officeCalculatorFromTheOfficeProduct() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        home.findViewById(R.id.soft_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_soft_4).performClick();
        Intent open = Ui.awaitNext(home);
        FyCounterActivity calculator = Ui.open(FyCounterActivity.class, open);
        WebView web = calculator.findViewById(R.id.webView_counter);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(backends.server.soft.url() + "/fdcalc", page);
        assertTrue(WebPage.text(page).contains("window.android.showResult(kind,2,"));
        ((FyCounterActivity.CountJs) shadowOf(web).getJavascriptInterface("android"))
                .showResult(2, 1, 800000, 500000, 783345.2, 283345.2, 360, 2176.0);
        ShowCountActivity shown = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        assertEquals("2176.0", text(shown, R.id.monthPay_tv));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_right_name).getVisibility());
    }
}
