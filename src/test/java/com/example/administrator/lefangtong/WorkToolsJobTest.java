/*
 * Exercises two work-bench tools, the mortgage calculator and the notices, plus the calculator
 * reached from the office product's menu. Each calculator test checks the address the WebView
 * loads. It then calls the page's "android" JavaScript bridge with the figures the page would
 * report, and reads the ShowCountActivity that opens. The notice test waits for the system list to
 * fill, then compares both lists row by row. Every test logs in afresh through Ui, with the paid
 * or the soft account.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.FyCounterActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NotificationActivity;
import com.example.administrator.lefangtong.activity.shuju.ShowCountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The mortgage calculator and the notices, from the work bench's second row of tools. */
@RunWith(RobolectricTestRunner.class)
public class WorkToolsJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** What a row of a notice list shows: the title, the date and the department. */
    private static final int[] NOTICE = {R.id.tv_notify_item_name, R.id.tv_notify_item_time, R.id.tv_notify_item_where};

    @Test
    public void mortgageCalculatorShowsThePagesResults() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        FyCounterActivity calculator = Ui.open(FyCounterActivity.class, Ui.benchTile(home, R.id.llPersonWork, "房贷计算器"));
        WebView web = calculator.findViewById(R.id.webView_counter);
        // The paid calculator loads /account/fdcalc from the data server; the office product's one
        // loads /fdcalc from the soft server.
        assertEquals(backends.server.data.url() + "/account/fdcalc", shadowOf(web).getLastLoadedUrl());
        assertEquals("房贷计算器", Ui.text(calculator, R.id.tv_title));

        // What the page reports for 100万, 30% down, 30 years at 4.9%: equal instalments, then equal principal.
        FyCounterActivity.CountJs bridge = (FyCounterActivity.CountJs) shadowOf(web).getJavascriptInterface("android");
        // The second argument 1 means equal instalments. The figures are price 1000000, loan
        // 700000, total 1337431.336, interest 1337431.336 − 700000 = 637431.336, 360 months and
        // 3715.087 a month. As a check, 3715.087 × 360 ≈ 1337431.3.
        bridge.showResult(1, 1, 1000000, 700000, 1337431.336, 637431.336, 360, 3715.087);
        ShowCountActivity equal = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        // Money results are shown to two places, so 1337431.336 becomes "1337431.34" and 3715.087
        // becomes "3715.09". Price and loan keep the "1000000.0" form, and months show as "360".
        assertEquals(Arrays.asList("1000000.0", "700000.0", "1337431.34", "637431.34", "360", "3715.09"),
                Arrays.asList(Ui.text(equal, R.id.roomMonery_tv), Ui.text(equal, R.id.loanMonery_tv), Ui.text(equal, R.id.allPayMonery_tv),
                        Ui.text(equal, R.id.interestMonery_tv), Ui.text(equal, R.id.month_tv), Ui.text(equal, R.id.monthPay_tv)));
        // Equal principal (second argument 2) passes one more value. Principal is 700000 / 360 =
        // 1944.44 a month. The first month adds 700000 × 4.9% / 12 = 2858.33 interest, giving
        // 4802.78. The last month adds about 7.94 interest, giving 1952.38.
        bridge.showResult(1, 2, 1000000, 700000, 1215929.167, 515929.167, 360, 4802.778, 1952.384);
        ShowCountActivity principal = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        // With equal principal the payment changes every month, so the single monthly row is
        // hidden and the first and last payments are shown instead.
        assertEquals(View.GONE, principal.findViewById(R.id.monthPay_ll).getVisibility());
        assertEquals("4802.78", Ui.text(principal, R.id.firstMonthPay_tv));
        assertEquals("1952.38", Ui.text(principal, R.id.lastMonthPay_tv));
    }

    @Test
    public void noticesListTheCitysDailyAndSystemNotices() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        NotificationActivity board = Ui.open(NotificationActivity.class, Ui.benchTile(home, R.id.llPersonWork, "通知公告"));
        ListView system = board.findViewById(R.id.lv_notication_1);
        ListView daily = board.findViewById(R.id.lv_notication_2);
        // Only the system list is awaited; the daily list is compared once this wait ends.
        Ui.await("the notices", () -> Ui.rows(system, NOTICE).size() == 2);
        assertEquals(Arrays.asList("系统升级通知 12-12 技术部", "客源共享功能上线 12-05 产品部"), Ui.rows(system, NOTICE));
        assertEquals(Arrays.asList("合肥12月二手房成交简报 12-15 市场部", "带看安全提醒 12-10 运营部"), Ui.rows(daily, NOTICE));
    }

    @Test
    public void officeCalculatorFromTheOfficeProduct() {
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");
        Ui.tap(home, R.id.soft_add);
        // The soft account's add button opens a popup window, and its tv_soft_4 item starts the
        // calculator.
        Ui.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_soft_4);
        FyCounterActivity calculator = Ui.open(FyCounterActivity.class, Ui.awaitNext(home));
        WebView web = calculator.findViewById(R.id.webView_counter);
        assertEquals(backends.server.soft.url() + "/fdcalc", shadowOf(web).getLastLoadedUrl());
        ((FyCounterActivity.CountJs) shadowOf(web).getJavascriptInterface("android"))
                .showResult(2, 1, 800000, 500000, 783345.2, 283345.2, 360, 2176.0);
        ShowCountActivity shown = Ui.open(ShowCountActivity.class, Ui.awaitNext(calculator));
        // "2176.0" shows that a value with no further decimals is not padded to "2176.00".
        assertEquals("2176.0", Ui.text(shown, R.id.monthPay_tv));
        // This call passes 2 as its first argument, where the paid calls pass 1, and here
        // tv_right_name is visible on the result screen.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_right_name).getVisibility());
    }
}
