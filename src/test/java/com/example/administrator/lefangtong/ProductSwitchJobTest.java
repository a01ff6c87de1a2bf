/*
 * Tests switching between the data service, the office software and the broker hall on one home
 * screen. Before each test, the office server's address is stored and the static role is cleared.
 * After each test, the role is cleared again so that the manager role reached here doesn't carry
 * into later tests in the same JVM. The tests cover the full switch round trip, the refusal to
 * switch back to data after a data logout, and the suggestion stored for a city without the data
 * service.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switch between the data service, the office software and the broker hall on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductSwitchJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void officeAddressIsSetAndNoRoleYet() {
        // The office software's web address, kept under "weburl" in the "soft" preferences, points
        // at the test's office server.
        SaveU.saveString(MainApplication.context, "soft", "weburl", backends.server.soft.url());
        MainApplication.roleid = "";
    }

    @After
    public void noManagerLeftForLaterTests() {
        // roleid is a static field that lives as long as the JVM, so it has to be reset here and
        // not only in the @Before method.
        MainApplication.roleid = "";
    }

    @Test
    public void switchToTheBrokerHallTheOfficeAndBackToData() {
        Ui.storedOfficeUser("7", "zhaomin", "boss456");
        HomeActivity home = BrokerHall.enter(backends, "13800000001", "123456");
        WebView portal = home.findViewById(R.id.jxg_Webview);
        assertEquals(View.VISIBLE, portal.getVisibility());
        Ui.await("the account status", () -> Ui.text(home, R.id.slide_tel).startsWith("套餐剩余时长"));

        Ui.tap(home, R.id.btnRecordCenter);
        Ui.await("the office manager's tabs", () -> home.findViewById(R.id.ll_soft_manager).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, portal.getVisibility());
        // The office user stored at the start is shown with the post 店长 once the office tabs are
        // up.
        assertEquals("岗位名称：店长", Ui.text(home, R.id.slide_post));

        Ui.tap(home, R.id.btsharing_platform);
        Ui.await("the data tabs", () -> home.findViewById(R.id.ll0).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.ll_soft_manager).getVisibility());
        // Going back to data clears the isSoft flag, so the app no longer treats the session as an
        // office one.
        assertEquals(false, SaveU.readBoolean(home, "softlogin", "isSoft"));
    }

    @Test
    public void afterADataLogoutTheDataButtonSendsBackToTheLoginScreen() {
        HomeActivity data = Ui.loginPaid(backends, "13800000001", "123456");
        // Logs out of the data service through the side menu, then logs in to the office only. The
        // data button must then refuse and send the user back to the login screen.
        Ui.tap(data, R.id.centerxw);
        Ui.tap(data, R.id.exit);
        HomeActivity home = Ui.loginSoft("zhangwei", "soft123");

        Ui.tap(home, R.id.btsharing_platform);
        Ui.awaitToast("请返回登录页登录");
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.ll0).getVisibility());
    }

    @Test
    public void officeUserInACityWithoutDataServiceSuggestsIt() {
        HomeActivity home = Ui.loginSoft("sunli", "soft789");

        Ui.tap(home, R.id.btsharing_platform);
        Ui.tap(Ui.awaitAlert("当前城市未提供数据服务是否建议我们开通数据服务").getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.awaitAlert("您的建议我们已经收到");
        // Accepting the suggestion stores it, and the row for city code 370200 must count exactly
        // one.
        assertEquals(1, backends.server.store.find("city_suggestions", "citycode", "370200").get("count").getAsInt());
    }
}
