/*
 * Covers the broker's 我的 page in the broker hall: the counters and balance, the balance screen,
 * saving a payout account, withdrawals with their lower and upper limits, the list of withdrawals
 * and the broker's details. Screens are chained by hand: each activity is built from the intent
 * its parent started. When a child finishes, its result goes back to the parent along with that
 * intent, so the parent reloads. The broker starts with 5000.00 in commission from one settled
 * deal.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MoneyAccountActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MoneySurplusActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MyInfoActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.TiYongJiLuActivity;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The broker's own page, balance, payout account, withdrawing commission and the withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class BrokerAccountJobTest {
    @Rule
    public final Backends backends = new Backends();

    private HomeActivity home;
    private MineFragment mine;
    /**
     * The intent that opened the current payout account screen; back() needs it to hand the result
     * to the balance screen.
     */
    private Intent asked;
    /**
     * The intent that opened the balance screen from 我的. It is used when that screen closes so
     * that 我的 reloads its balance.
     */
    private Intent balanceAsked;

    /** Enters the broker hall as the broker with one settled deal (5000.00 commission) and opens 我的. */
    private void enter() {
        home = BrokerHall.enter(backends, "13800000001", "123456");
        Ui.tap(home, R.id.jxg_mine);
        mine = Ui.shown(home, MineFragment.class);
        Ui.await("the balance", () -> Ui.text(mine.getView(), R.id.tv_money).equals("¥5000.00"));
    }

    /** Opens the balance screen from 我的. */
    private MoneySurplusActivity balance() {
        Ui.tap(mine.getView(), R.id.rl_1);
        balanceAsked = Ui.awaitNext(home);
        MoneySurplusActivity surplus = Ui.open(MoneySurplusActivity.class, balanceAsked);
        Ui.await("the balance screen", () -> !Ui.text(surplus, R.id.tv_money).isEmpty());
        return surplus;
    }

    /** Taps 提现 on the balance screen: the payout account screen, to set the account or to withdraw. */
    private MoneyAccountActivity tapWithdraw(MoneySurplusActivity surplus) {
        Ui.tap(surplus, R.id.tv_tixian);
        asked = Ui.awaitNext(surplus);
        return Ui.open(MoneyAccountActivity.class, asked);
    }

    /** Leaves the account screen and hands its result back; the balance screen reloads its account. */
    private void back(MoneySurplusActivity to, Activity from) {
        // bean is cleared first so the wait below can tell a fresh reload from the account already
        // loaded; without this the condition would hold at once.
        ReflectionHelpers.setField(to, "bean", null);
        from.finish();
        Ui.answer(to, asked, from);
        Ui.await("the balance screen reloaded", () -> ReflectionHelpers.getField(to, "bean") != null);
    }

    /** Withdraws the amount to the account shown and confirms the answer. */
    private void withdraw(MoneySurplusActivity surplus, String amount, String expected) {
        MoneyAccountActivity account = tapWithdraw(surplus);
        // With an account saved the button reads 确定 and withdraws; with none it reads 保存, as
        // saveBankAccount checks.
        assertEquals("确定", Ui.text(account, R.id.tv_sure));
        Ui.await("the payout account", () -> !Ui.text(account, R.id.et_number).isEmpty());
        Ui.type(account, R.id.et_money, amount);
        Ui.tap(account, R.id.tv_sure);
        // The alert's positive button confirms the submitted amount, and the account screen then
        // finishes.
        Ui.tap(Ui.awaitAlert(expected).getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.await("the account screen closed", account::isFinishing);
        back(surplus, account);
    }

    private void saveBankAccount(MoneySurplusActivity surplus) {
        MoneyAccountActivity setup = tapWithdraw(surplus);
        assertEquals("保存", Ui.text(setup, R.id.tv_sure));
        Ui.type(setup, R.id.et_human, "王磊");
        Ui.type(setup, R.id.et_name, "招商银行");
        Ui.type(setup, R.id.et_number, "6225880112345678");
        Ui.tap(setup, R.id.tv_sure);
        Ui.awaitToast("保存成功");
        back(surplus, setup);
    }

    @Test
    public void setTheAccountWithdrawTwiceAndSeeTheWithdrawals() {
        enter();
        String[] counters = {"4", "3", "2", "1"}; // reported, visited, down payment made, settled
        int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        for (int i = 0; i < 4; i++) {
            assertEquals(counters[i], Ui.text(mine.getView(), ids[i]));
        }
        MoneySurplusActivity surplus = balance();
        assertEquals("5000.00", Ui.text(surplus, R.id.tv_money));
        saveBankAccount(surplus);
        MoneyAccountActivity account = tapWithdraw(surplus);
        Ui.await("the payout account", () -> Ui.text(account, R.id.et_number).equals("6225880112345678"));
        Ui.type(account, R.id.et_money, "50");
        Ui.tap(account, R.id.tv_sure);
        // 50 is under the 100 minimum, so the request is refused before anything is submitted.
        Ui.awaitToast("您的提现金额不能小于100元~");
        back(surplus, account);

        // Worked balances: 5000.00 − 1200 = 3800.00, then 3800.00 − 800 = 3000.00.
        withdraw(surplus, "1200", "提现申请已提交，金额1200.00元，请等待审核");
        Ui.await("the lower balance", () -> Ui.text(surplus, R.id.tv_money).equals("3800.00"));
        withdraw(surplus, "800", "提现申请已提交，金额800.00元，请等待审核");
        Ui.await("the lower balance", () -> Ui.text(surplus, R.id.tv_money).equals("3000.00"));
        // Returning the balance screen's result with balanceAsked makes 我的 reload and show
        // ¥3000.00.
        surplus.finish();
        Ui.answer(home, balanceAsked, surplus);
        Ui.await("我的 with the new balance",
                () -> Ui.text(mine.getView(), R.id.tv_money).equals("¥3000.00"));

        Ui.tap(mine.getView(), R.id.rl_4);
        TiYongJiLuActivity history = Ui.open(TiYongJiLuActivity.class, Ui.awaitNext(home));
        ListView rows = history.findViewById(R.id.lv_content);
        // Two withdrawals, newest first: 800.00 awaiting review in row 0 and 1200.00 in row 1,
        // both paid to the saved bank account.
        Ui.await("the withdrawals", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        View newest = rows.getAdapter().getView(0, null, rows);
        assertEquals("提现：800.00", Ui.text(newest, R.id.tv_2));
        assertEquals("招商银行6225880112345678", Ui.text(newest, R.id.tv_3));
        assertEquals("待审核", Ui.text(newest, R.id.tv_4));
        assertEquals("提现：1200.00", Ui.text(rows.getAdapter().getView(1, null, rows), R.id.tv_2));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        enter();
        MoneySurplusActivity surplus = balance();
        saveBankAccount(surplus);
        MoneyAccountActivity account = tapWithdraw(surplus);
        Ui.await("the payout account", () -> Ui.text(account, R.id.et_number).equals("6225880112345678"));
        // 5000.01 is one cent over the 5000.00 balance, so it is refused and the balance is
        // unchanged after the reload.
        Ui.type(account, R.id.et_money, "5000.01");
        Ui.tap(account, R.id.tv_sure);
        Ui.awaitToast("提现金额不能大于可提现余额5000.00元");
        back(surplus, account);
        Ui.await("the balance again", () -> Ui.text(surplus, R.id.tv_money).equals("5000.00"));
    }

    @Test
    public void anAccountNeedsItsFieldsAlipayDoesTooAndMyDetails() {
        enter();
        MoneySurplusActivity surplus = balance();
        MoneyAccountActivity setup = tapWithdraw(surplus);
        // Saving with every account field empty is refused.
        Ui.tap(setup, R.id.tv_sure);
        Ui.awaitToast("账号修改不能为空~");
        // tv_pay selects the second payout option, whose number and name fields are filled next.
        Ui.tap(setup, R.id.tv_pay);
        Ui.type(setup, R.id.et_pay_num, "wanglei@example.com");
        Ui.type(setup, R.id.et_pay_name, "王磊");
        Ui.tap(setup, R.id.tv_sure);
        Ui.awaitToast("保存成功");
        back(surplus, setup);
        MoneyAccountActivity account = tapWithdraw(surplus);
        Ui.await("the Alipay account", () -> Ui.text(account, R.id.et_pay_num).equals("wanglei@example.com"));
        // The bank number stays empty because only the second option was saved.
        assertEquals("", Ui.text(account, R.id.et_number));
        Ui.tap(account, R.id.tv_pay);
        Ui.type(account, R.id.et_money, "300");
        Ui.tap(account, R.id.tv_sure);
        // 300 is above the minimum and within the balance, so the request is accepted.
        Ui.awaitAlert("提现申请已提交，金额300.00元，请等待审核");

        Ui.tap(mine.getView(), R.id.rl_2);
        MyInfoActivity me = Ui.open(MyInfoActivity.class, Ui.awaitNext(home));
        // The details screen counts as loaded once the city is filled in; the name and phone are
        // then checked against the logged-in broker.
        Ui.await("my details", () -> Ui.text(me, R.id.tv_city).equals("合肥"));
        assertEquals("王磊", Ui.text(me, R.id.tv_name));
        assertEquals("13800000001", Ui.text(me, R.id.tv_phone));
    }
}
