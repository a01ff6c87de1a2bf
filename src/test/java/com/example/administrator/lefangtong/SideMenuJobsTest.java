package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.ChangePasswordActivity;
import com.example.administrator.lefangtong.activity.ConnectServiceActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.ShowVresionCodeActivity;
import com.example.administrator.lefangtong.activity.UpdataActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/** Jobs 29 to 33 from the home screen's side menu: avatar, password, customer service, web pages, version. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobsTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void picturesAndOfficeAddress() throws Exception {
        Pictures.allowed();
        Pictures.inGallery(12, 9, 7, 7);
        SaveU.saveString(MainApplication.context, "soft", "weburl", backends.server.soft.url());
    }

    private HomeActivity dataHome(String password) {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        return Ui.loginData("13800000001", password);
    }

    private static LoginActivity officeLogin(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, name);
        Ui.type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.denglu).performClick();
        return login;
    }

    private static HomeActivity officeHome() {
        return Ui.open(HomeActivity.class, Ui.awaitNext(officeLogin("zhangwei", "soft123")));
    }

    /** Opens the side menu and taps the entry; returns what it starts (null if nothing). */
    private static Intent menu(HomeActivity home, int entry) {
        home.findViewById(R.id.centerxw).performClick();
        home.findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void avatarShows(HomeActivity home) {
        ImageView icon = home.findViewById(R.id.slide_portrait);
        Ui.await("the chosen picture as the avatar (12x9, drawn round)",
                () -> icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() == 9);
    }

    @Test
    public void changeTheAvatar() {
        HomeActivity data = dataHome("123456");
        data.findViewById(R.id.centerxw).performClick();
        data.findViewById(R.id.slide_portrait).performClick();
        Pictures.pick(data, 0);
        avatarShows(data);
        avatarShows(Ui.open(HomeActivity.class, new Intent()));

        HomeActivity office = officeHome();
        office.findViewById(R.id.centerxw).performClick();
        office.findViewById(R.id.slide_portrait).performClick();
        Pictures.pick(office, 0);
        avatarShows(office);
        HomeActivity again = officeHome();
        assertTrue(MainApplication.SoftUserIcon, MainApplication.SoftUserIcon.startsWith("upload/"));
        avatarShows(again);
    }

    private static ChangePasswordActivity changePassword(HomeActivity home, boolean office) {
        Intent open = menu(home, R.id.tv_change_password);
        assertEquals(office, open.getBooleanExtra("isSoft", !office));
        return Ui.open(ChangePasswordActivity.class, open);
    }

    private static void submit(ChangePasswordActivity screen, String old, String new1, String new2) {
        Ui.type(screen, R.id.et_change_old, old);
        Ui.type(screen, R.id.et_change_new1, new1);
        Ui.type(screen, R.id.et_change_new2, new2);
        screen.findViewById(R.id.bt_change_tijiao).performClick();
    }

    @Test
    public void changeThePasswordInBothProducts() {
        ChangePasswordActivity data = changePassword(dataHome("123456"), false);
        submit(data, "123456", "pass77", "pass78");
        Ui.awaitToast("输入密码为空或者新密码不一致，请确认");
        submit(data, "000000", "pass77", "pass77");
        Ui.awaitToast("原密码错误");
        submit(data, "123456", "pass77", "pass77");
        Ui.awaitToast("修改成功,请重新登录");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(data).getComponent().getClassName());
        assertEquals("faile", SaveU.readString(data, "isLogin", "state"));
        Ui.loginData("13800000001", "pass77");

        ChangePasswordActivity office = changePassword(officeHome(), true);
        submit(office, "soft123", "soft321", "soft321");
        Ui.awaitToast("密码修改成功，请重新登录");
        Intent login = Ui.awaitNext(office);
        assertTrue(login.getBooleanExtra("isSoft", false));
        officeLogin("zhangwei", "soft123");
        Ui.awaitToast("用户名或密码错误");
        assertEquals(HomeActivity.class.getName(), Ui.awaitNext(officeLogin("zhangwei", "soft321")).getComponent().getClassName());
    }

    private static ConnectServiceActivity customerService(HomeActivity home) {
        return Ui.open(ConnectServiceActivity.class, menu(home, R.id.ll_place_tab));
    }

    private JsonObject lastFeedback() {
        return backends.server.store.rows("feedback").get(backends.server.store.rows("feedback").size() - 1).getAsJsonObject();
    }

    @Test
    public void contactCustomerServiceWithPictures() {
        ConnectServiceActivity data = customerService(dataHome("123456"));
        data.findViewById(R.id.tv_connect_send).performClick();
        Ui.awaitToast("反馈内容不能为空");
        data.findViewById(R.id.iv_connect_addpic).performClick();
        Pictures.pick(data, 1);
        assertEquals(View.VISIBLE, data.findViewById(R.id.iv_add3).getVisibility());
        Ui.type(data, R.id.et_connect_name, "王磊");
        Ui.type(data, R.id.et_connect_phone, "13800000001");
        Ui.type(data, R.id.et_connect_content, "济南的数据什么时候开通？");
        data.findViewById(R.id.tv_connect_send).performClick();
        Ui.awaitToast("发送成功");
        assertTrue(data.isFinishing());
        assertEquals("济南的数据什么时候开通？", lastFeedback().get("details").getAsString());
        assertEquals(1, lastFeedback().getAsJsonArray("piclist").size());

        ConnectServiceActivity office = customerService(officeHome());
        assertEquals("张伟", ((EditText) office.findViewById(R.id.et_connect_name)).getText().toString());
        office.findViewById(R.id.tv_iv_add1).performClick();
        Pictures.pick(office, 0, 1);
        assertEquals(2, ((RecyclerView) office.findViewById(R.id.gv_iv_add1)).getAdapter().getItemCount());
        Ui.type(office, R.id.et_connect_content, "合同打印格式不对");
        office.findViewById(R.id.tv_connect_send).performClick();
        Ui.await("the office's answer", office::isFinishing);
        assertEquals("合同打印格式不对", lastFeedback().get("details").getAsString());
        assertEquals(2, lastFeedback().getAsJsonArray("piclist").size());
    }

    @Test
    public void payAboutUsAndNewsPages() {
        HomeActivity home = dataHome("123456");
        TextView left = home.findViewById(R.id.slide_tel);
        Ui.await("the account status", () -> left.getText().toString().startsWith("套餐剩余时长"));
        String pay = WebPage.opened(menu(home, R.id.tv_home_money));
        assertEquals(HttpRequest.money + "?tel=0551-65001234&city_code=340100&city_name=合肥", pay);
        assertTrue(WebPage.text(HttpRequest.money + "?tel=0551-65001234").contains("未完成缴费"));
        String about = WebPage.opened(menu(home, R.id.tv_home_about));
        assertEquals(HttpRequest.aboutOur, about);
        assertTrue(WebPage.text(about).contains("0551-65001234"));
        String news = WebPage.opened(menu(home, R.id.tv_home_updata));
        assertEquals(HttpRequest.updata, news);
        assertTrue(WebPage.text(news).contains("济南、南京开通数据服务") && WebPage.text(news).contains("降价通知与房源验真"));
    }

    /** The version screen, once the home screen has had the version check's answer. */
    private static ShowVresionCodeActivity versionScreen(HomeActivity home) {
        ShowVresionCodeActivity[] shown = new ShowVresionCodeActivity[1];
        Ui.await("the version check", () -> !((TextView) (shown[0] = Ui.open(ShowVresionCodeActivity.class,
                menu(home, R.id.tv_version))).findViewById(R.id.versioncode_tv)).getText().toString().endsWith(":0.0"));
        return shown[0];
    }

    @Test
    public void checkTheVersionAndDownloadTheUpdate() throws Exception {
        HomeActivity home = dataHome("123456");
        ShowVresionCodeActivity current = versionScreen(home);
        assertEquals("当前版本号:4.47", ((TextView) current.findViewById(R.id.versioncode_tv)).getText().toString());
        assertEquals(View.GONE, current.findViewById(R.id.iv_updata).getVisibility());

        backends.server.store.obj("data_settings").addProperty("android_version", "4.52");
        ShowVresionCodeActivity newer = versionScreen(Ui.open(HomeActivity.class, new Intent()));
        assertEquals(View.VISIBLE, newer.findViewById(R.id.iv_updata).getVisibility());
        assertEquals("当前版本号:4.52", ((TextView) newer.findViewById(R.id.versioncode_tv)).getText().toString());
        newer.findViewById(R.id.iv_updata).performClick();
        Intent open = shadowOf(newer).getNextStartedActivity();
        assertEquals(UpdataActivity.class.getName(), open.getComponent().getClassName());
        Activity update = Ui.open(UpdataActivity.class, open);
        Intent install = Ui.awaitNext(update);
        assertEquals("application/vnd.android.package-archive", install.getType());
        String apk = new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(apk, apk.contains("version 4.52"));
    }
}
