/*
 * Drives the office app's attendance, field-visit, estate, contract and ranking screens under
 * Robolectric and checks what each one shows or refuses. Every test logs in first, either as the
 * agent zhangwei or as the manager zhaomin. It then opens a screen from a built Intent or through
 * the home screen, and waits with Ui.await because the lists fill only after the server answers.
 * Day queries go through pickDay, which drives the real DatePickerDialog so that the screen's own
 * date listener runs. The counts and texts asserted, such as the two punches on 6 May 2024 or the
 * four estates, rest on the data served while the Backends rule is in place.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.softactivity.ContractDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.ContractLookActivity;
import com.example.administrator.lefangtong.activity.softactivity.HouseDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.PlayCardActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkAddActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkPlayCardActivity;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeHtckFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeLpzdFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeYjphFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The rules, branches and refusals the office's daily-work jobs (48 to 53) rest on. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDailyRulesJobTest {
    @Rule
    public final Backends backends = new Backends();

    /** Opens the date picker with the view and picks the day. */
    private static void pickDay(View opener, LocalDate day) {
        // Tapping the opener is what shows the picker, so getLatestDialog is read only after the
        // tap; it returns whichever dialog was shown last.
        Ui.tap(opener);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero while LocalDate counts them from one, so 6 May
        // 2024 becomes updateDate(2024, 4, 6).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Ui.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs what the positive button posted to the main thread, so the screen has taken the
        // date before the caller asserts or waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With an empty addrStr extra the screen has no address: tapping the punch area brings the
     * location-permission alert instead of a punch, and today's list stays empty. A day after
     * today is refused with an alert. A past day lists its punches and hides the punch area.
     */
    @Test
    public void attendanceNeedsAPositionAndShowsPastDaysReadOnly() {
        Ui.loginSoft("zhangwei", "soft123");
        PlayCardActivity card = Ui.open(PlayCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayCardActivity.class).putExtra("addrStr", ""));
        AdapterView<?> history = card.findViewById(R.id.lv_hostory);
        Ui.tap(card, R.id.ll_work);
        Ui.awaitAlert("请查看权限管理是否允许乐房通定位权限~");
        Ui.await("today's attendance", () -> card.findViewById(R.id.tv_nohistory).getVisibility() == View.VISIBLE);
        // The button still carries the first punch's label, which shows the refused tap recorded
        // nothing.
        assertEquals("上班打卡", Ui.text(card, R.id.tv_work));

        // Tomorrow is computed from the device clock, so this case stays in the future whenever
        // the test runs.
        pickDay(card.findViewById(R.id.tv_current_time), LocalDate.now().plusDays(1));
        Ui.awaitAlert("请选择正确的日期查询~~");

        pickDay(card.findViewById(R.id.tv_current_time), LocalDate.of(2024, 5, 6));
        // A null adapter means the answer has not arrived yet; the wait ends only once exactly two
        // rows are there.
        Ui.await("that day's punches", () -> history.getAdapter() != null && history.getAdapter().getCount() == 2);
        assertEquals("上班打卡时间08:52:10", Ui.text(Ui.row(history, 0), R.id.tv_title));
        assertEquals("下班打卡时间18:05:42", Ui.text(Ui.row(history, 1), R.id.tv_title));
        // On a past day the punch area is GONE, not merely disabled.
        assertEquals(View.GONE, card.findViewById(R.id.ll_work).getVisibility());
    }

    /**
     * The field-visit list keeps the same date rules as attendance. A visit sent with coordinates
     * 0.0 and an empty address is then refused with a toast, and the add screen stays open.
     */
    @Test
    public void workLocationsOfAPastDayAndARecordWithoutAPosition() {
        Ui.loginSoft("zhangwei", "soft123");
        WorkPlayCardActivity day = Ui.open(WorkPlayCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkPlayCardActivity.class));
        pickDay(day.findViewById(R.id.tv_current_time), LocalDate.now().plusDays(1));
        Ui.awaitAlert("请选择正确的日期查询~~");
        pickDay(day.findViewById(R.id.tv_current_time), LocalDate.of(2024, 5, 6));
        AdapterView<?> list = day.findViewById(R.id.lv_hostory);
        Ui.await("that day's record", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A row's title joins the visit time and its note with three spaces.
        assertEquals("10:20:00   陪客户看房", Ui.text(Ui.row(list, 0), R.id.tv_title));

        WorkAddActivity add = Ui.open(WorkAddActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WorkAddActivity.class).putExtra("lat", "0.0").putExtra("lng", "0.0").putExtra("addr", ""));
        Ui.type(add, R.id.et_beizhu, "拜访业主");
        Ui.tap(add, R.id.tv_commit);
        Ui.awaitToast("未获取到您的位置");
        // The screen not finishing is what shows that nothing was submitted.
        assertFalse(add.isFinishing());
    }

    /**
     * As manager, the estate tab lists four estates and the district spinner narrows them. An
     * estate without prices shows its no-data markers and the no-price text. An unknown id brings
     * a toast and leaves the name blank.
     */
    @Test
    public void managerTabsFilterEstatesByDistrict() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        Ui.tap(home, R.id.ll_lpzd);
        View tab = Ui.shown(home, SoftHomeLpzdFragment.class).getView();
        View list = tab.findViewById(R.id.list_lpzd);
        Ui.await("the estates", () -> Ui.rows(list, R.id.tv_name).size() == 4);
        CustomSpinner1 district = tab.findViewById(R.id.spinner_1);
        // The spinner's label stays empty until the districts arrive; picking before this wait
        // would find no choice.
        Ui.await("the districts", () -> !district.tv_name.getText().toString().isEmpty());
        Ui.pick(district.tv_name, "包河区");
        Ui.await("the district's estates", () -> Ui.rows(list, R.id.tv_name).size() == 1);
        assertEquals("滨湖世纪城", Ui.text(Ui.row(list, 0), R.id.tv_name));

        Ui.clickRow(list, 0);
        // Robolectric does not launch the screen a row click asks for, so the Intent home recorded
        // is taken here and opened by hand.
        HouseDetailsActivity details = Ui.open(HouseDetailsActivity.class, Ui.awaitNext(home));
        Ui.await("an estate without prices", () -> details.findViewById(R.id.tv_zl_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_sell_noData).getVisibility());
        assertEquals("暂无均价", Ui.text(details, R.id.tv_xq_price));

        // The tab's views stay live while the details screen is open, so the same spinner is used
        // to switch districts.
        Ui.pick(district.tv_name, "瑶海区");
        Ui.await("a district without estates", () -> tab.findViewById(R.id.ll_nodate).getVisibility() == View.VISIBLE);
        assertEquals(0, Ui.rows(list, R.id.tv_name).size());

        // Id 999 matches no estate, so the screen keeps its name field empty.
        HouseDetailsActivity missing = Ui.open(HouseDetailsActivity.class,
                new Intent(home, HouseDetailsActivity.class).putExtra("id", "999"));
        Ui.awaitToast("楼盘不存在");
        assertEquals("", Ui.text(missing, R.id.tv_xq_name));
    }

    /**
     * An agent sees only their own sale contract and is refused another contract by id. A manager
     * sees the shop's two contracts and narrows them by owner name. Clearing the keyword brings
     * back all of them, and the history filter finds none.
     */
    @Test
    public void contractsFollowTheRoleKeywordAndHistory() {
        HomeActivity agent = Ui.loginSoft("zhangwei", "soft123");
        ContractLookActivity own = Ui.open(ContractLookActivity.class, Ui.benchTile(agent, R.id.soft_work, "合同查看"));
        View mine = own.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("the agent's own sale contract", () -> Ui.rows(mine, R.id.tv_name).size() == 1);
        assertEquals("长江花园3-502", Ui.text(Ui.row(mine, 0), R.id.tv_name));
        // Contract 5002 is one the agent may not open; the toast and the blank contract-number
        // field both show that nothing was loaded.
        ContractDetailsActivity other = Ui.open(ContractDetailsActivity.class,
                new Intent(own, ContractDetailsActivity.class).putExtra("id", "5002"));
        Ui.awaitToast("合同不存在或无权查看");
        assertEquals("", Ui.text(other, R.id.tv_gl_htbh));

        // A second login switches the user, and the manager's home shows the contract tab without
        // a tap.
        HomeActivity manager = Ui.loginSoft("zhaomin", "boss456");
        View tab = Ui.shown(manager, SoftHomeHtckFragment.class).getView();
        View shop = tab.findViewById(R.id.PLMRVHouseInfoS);
        Ui.await("the shop's sale contracts", () -> Ui.rows(shop, R.id.tv_name).size() == 2);
        Ui.tap(tab, R.id.tv_search);
        Ui.search(manager, "陈刚");
        Ui.await("the owner's contract", () -> Ui.rows(shop, R.id.tv_name).size() == 1);
        assertEquals("业主姓名: 陈刚", Ui.text(Ui.row(shop, 0), R.id.tv_yzName));

        // Clearing the keyword must reload the full list back to two rows before the history
        // filter is picked, so the next wait measures that filter alone.
        Ui.tap(tab, R.id.tv_clear_key);
        Ui.await("the shop's sale contracts again", () -> Ui.rows(shop, R.id.tv_name).size() == 2);
        Ui.pick(((CustomSpinner1) tab.findViewById(R.id.spinner_2)).tv_name, "历史合同");
        Ui.await("no history in the shop", () -> Ui.rows(shop, R.id.tv_name).size() == 0
                && tab.findViewById(R.id.ll_nodate).getVisibility() == View.VISIBLE);
    }

    /**
     * The current month's ranking is empty, so the month wheels move to May 2024, where three
     * agents have commissions. The deals tab then counts deals, and the trade-type and shop
     * spinners narrow that list.
     */
    @Test
    public void rankingByDealsTradeTypeAndShop() {
        HomeActivity home = Ui.loginSoft("zhaomin", "boss456");
        Ui.tap(home, R.id.ll_yjph);
        View tab = Ui.shown(home, SoftHomeYjphFragment.class).getView();
        View list = tab.findViewById(R.id.PLMRVHouseInfo);
        Ui.await("this month's empty ranking", () -> tab.findViewById(R.id.ll_nodate).getVisibility() == View.VISIBLE);
        Ui.tap(tab, R.id.ll_m);
        // Confirms the month picker with its 完成 button on year 2024, month 5.
        Ui.wheels("完成", 2024, 5);
        Ui.await("May 2024's commissions", () -> Ui.rows(list, R.id.tv_name).size() == 3);
        Ui.tap(tab, R.id.tv_tab2);
        Ui.await("sale deals", () -> Ui.rows(list, R.id.tv_name).size() == 2);
        assertEquals("张伟", Ui.text(Ui.row(list, 0), R.id.tv_name));
        assertEquals("1", Ui.text(Ui.row(list, 0), R.id.tv_price));

        Ui.pick(((CustomSpinner1) tab.findViewById(R.id.sp_1)).tv_name, "出租成交");
        // The count stays at two when switching from sale to rent, so the wait also checks the
        // second name to tell the new list from the old one.
        Ui.await("rent deals", () -> Ui.rows(list, R.id.tv_name).size() == 2
                && Ui.text(Ui.row(list, 1), R.id.tv_name).equals("李娜"));
        Ui.pick(((CustomSpinner1) tab.findViewById(R.id.sp_2)).tv_name, "天鹅湖店");
        Ui.await("the shop's rent deals", () -> Ui.rows(list, R.id.tv_name).size() == 1);
        assertEquals("天鹅湖店", Ui.text(Ui.row(list, 0), R.id.tv_gongshi));
        assertEquals("0", Ui.text(tab, R.id.tv_sort2));
    }
}
