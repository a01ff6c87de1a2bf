/*
 * Checks that an account whose paid time ends after the list has loaded is refused both a
 * listing's detail and a reload of the list. The detail's alert leads to the pay page and closes
 * the detail. The list's reload shows a toast, sends the user to login and saves the login state
 * as "fail".
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.example.administrator.lefangtong.activity.ActivityCouter;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The rules the listing jobs rest on: the data service's listings are for accounts with paid time. */
@RunWith(RobolectricTestRunner.class)
public class ListingRulesJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void anAccountWhosePaidTimeEndsIsRefusedDetailsAndListings() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.await("the list", () -> Ui.text(home, R.id.tv_tishi).startsWith("今日房源总计:4条"));
        // The expiry is set after the list loads, so the four rows are still shown and can be
        // tapped.
        backends.paidUntil("13800000001", LocalDate.now().minusDays(1));

        Ui.clickRow(home.findViewById(R.id.lv_content), 0);
        ParticlarsActivity detail = Ui.open(ParticlarsActivity.class, Ui.awaitNext(home));
        Ui.tap(Ui.awaitAlert("您的账号已到期").getButton(AlertDialog.BUTTON_POSITIVE));
        Intent pay = Ui.awaitNext(detail);
        // From the detail, the pay page opens HttpRequest.money with no query.
        assertEquals(ActivityCouter.class.getName(), pay.getComponent().getClassName());
        assertEquals(HttpRequest.money, WebPage.opened(pay));
        assertTrue(detail.isFinishing());

        // the list reloads (its go-to-top shows only past the first page; the more panel's 确定 reloads it)
        Ui.tap(home, R.id.tv_spinner4);
        Ui.tap(home, R.id.tv_sure);
        Ui.awaitToast("您的账号已到期，请缴费后使用");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(home).getComponent().getClassName());
        // The refused reload also stores "fail" under isLogin/state.
        assertEquals("fail", SaveU.readString(RuntimeEnvironment.getApplication(), "isLogin", "state"));
    }
}
