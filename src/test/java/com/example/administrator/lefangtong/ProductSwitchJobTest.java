package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Job 8: switch between the data service, the office software and the broker hall on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductSwitchJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void officeAddressIsSetAndNoRoleYet() {
        SaveU.saveString(MainApplication.context, "soft", "weburl", backends.server.soft.url());
        MainApplication.roleid = "";
    }

    @After
    public void noManagerLeftForLaterTests() {
        MainApplication.roleid = "";
    }

    @Test
    public void switchToTheBrokerHallTheOfficeAndBackToData() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        SoftLoginJobTest.storedOfficeUser("zhaomin", "boss456");
        HomeActivity home = Ui.loginData("13800000001", "123456");
        TextView left = home.findViewById(R.id.slide_tel);
        Ui.await("the account status", () -> left.getText().toString().startsWith("套餐剩余时长"));

        home.findViewById(R.id.myhome).performClick();
        WebView portal = home.findViewById(R.id.jxg_Webview);
        Ui.await("the broker hall portal", () -> shadowOf(portal).getLastLoadedUrl() != null);
        assertEquals(View.VISIBLE, portal.getVisibility());
        String address = shadowOf(portal).getLastLoadedUrl();
        assertTrue(address, address.startsWith(HttpRequest.webViewUrl) && address.length() > HttpRequest.webViewUrl.length());
        assertTrue(WebPage.text(address).contains("王磊"));

        home.findViewById(R.id.btnRecordCenter).performClick();
        Ui.await("the office manager's tabs", () -> home.findViewById(R.id.ll_soft_manager).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, portal.getVisibility());
        assertEquals("岗位名称：店长", ((TextView) home.findViewById(R.id.slide_post)).getText().toString());

        home.findViewById(R.id.btsharing_platform).performClick();
        Ui.await("the data tabs", () -> home.findViewById(R.id.ll0).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.ll_soft_manager).getVisibility());
        assertEquals(false, SaveU.readBoolean(home, "softlogin", "isSoft"));
    }

    @Test
    public void officeUserInACityWithoutDataServiceSuggestsIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, "sunli");
        Ui.type(login, R.id.password, "soft789");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.denglu).performClick();
        HomeActivity home = Ui.open(HomeActivity.class, Ui.awaitNext(login));

        home.findViewById(R.id.btsharing_platform).performClick();
        Ui.awaitAlert("当前城市未提供数据服务是否建议我们开通数据服务").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.awaitAlert("您的建议我们已经收到");
        assertEquals(1, backends.server.store.find("city_suggestions", "citycode", "370200").get("count").getAsInt());
    }
}
