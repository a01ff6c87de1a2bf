/*
 * Side-menu tests for both the data and the office product. Before each test, two gallery pictures
 * (12x9 and 7x7) are put in the gallery so the picker has items at places 0 and 1. menu opens the
 * side menu and taps an entry; helpers build the change-password and customer-service screens from
 * the intent it returns. The tests cover the avatar, passwords, feedback with pictures, the web
 * pages' addresses, and the version check with its update download, checking server rows through
 * the backends' store.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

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
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** From the home screen's side menu: avatar, password, customer service, web pages, version. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobsTest {
    @Rule
    public final Backends backends = new Backends();

    @Before
    public void picturesInTheGallery() throws Exception {
        // Place 0 is the 12x9 picture and place 1 is the 7x7 one; the tests pick by these places.
        Pictures.inGallery(12, 9, 7, 7);
    }

    /** Opens the side menu and taps the entry; returns what it starts (null if nothing). */
    private static Intent menu(HomeActivity home, int entry) {
        Ui.tap(home, R.id.centerxw);
        Ui.tap(home, entry);
        // Takes the started intent off the queue, so each call returns only what this tap started,
        // or null if nothing started.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void avatarShows(HomeActivity home) {
        ImageView icon = home.findViewById(R.id.slide_portrait);
        // Drawing the picture round uses its shorter side, so the 12x9 pick gives width 9, while
        // the 7x7 one would give 7.
        Ui.await("the chosen picture as the avatar (12x9, drawn round)",
                () -> icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() == 9);
    }

    @Test
    public void changeTheAvatar() {
        HomeActivity data = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.tap(data, R.id.centerxw);
        Ui.tap(data, R.id.slide_portrait);
        Pictures.pick(data, 0);
        avatarShows(data);
        // A freshly created home screen must show the same avatar, so the choice has to outlast
        // the screen that made it.
        avatarShows(Ui.open(HomeActivity.class, new Intent()));

        HomeActivity office = Ui.loginSoft("zhangwei", "soft123");
        Ui.tap(office, R.id.centerxw);
        Ui.tap(office, R.id.slide_portrait);
        Pictures.pick(office, 0);
        avatarShows(office);
        HomeActivity again = Ui.loginSoft("zhangwei", "soft123");
        // After logging in again, the office avatar is a server path starting with "upload/"; the
        // assertion message shows the actual value.
        assertTrue(MainApplication.SoftUserIcon, MainApplication.SoftUserIcon.startsWith("upload/"));
        avatarShows(again);
    }

    private static ChangePasswordActivity changePassword(HomeActivity home, boolean office) {
        Intent open = menu(home, R.id.tv_change_password);
        // The default is the opposite of what is expected, so a missing extra fails the check.
        assertEquals(office, open.getBooleanExtra("isSoft", !office));
        return Ui.open(ChangePasswordActivity.class, open);
    }

    private static void submit(ChangePasswordActivity screen, String old, String new1, String new2) {
        Ui.type(screen, R.id.et_change_old, old);
        Ui.type(screen, R.id.et_change_new1, new1);
        Ui.type(screen, R.id.et_change_new2, new2);
        Ui.tap(screen, R.id.bt_change_tijiao);
    }

    @Test
    public void changeThePasswordInBothProducts() {
        ChangePasswordActivity data = changePassword(Ui.loginPaid(backends, "13800000001", "123456"), false);
        // The new passwords differ, so this is refused first. A wrong old password is refused
        // next. The valid change then logs out to the login screen, stores "faile" as the state,
        // and the new password must log in.
        submit(data, "123456", "pass77", "pass78");
        Ui.awaitToast("输入密码为空或者新密码不一致，请确认");
        submit(data, "000000", "pass77", "pass77");
        Ui.awaitToast("原密码错误");
        submit(data, "123456", "pass77", "pass77");
        Ui.awaitToast("修改成功,请重新登录");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(data).getComponent().getClassName());
        assertEquals("faile", SaveU.readString(data, "isLogin", "state"));
        Ui.loginData("13800000001", "pass77");

        ChangePasswordActivity office = changePassword(Ui.loginSoft("zhangwei", "soft123"), true);
        submit(office, "soft123", "soft321", "soft321");
        Ui.awaitToast("密码修改成功，请重新登录");
        Intent login = Ui.awaitNext(office);
        assertTrue(login.getBooleanExtra("isSoft", false));
        // After the office change, the old office password must be rejected.
        Ui.tryLoginSoft("zhangwei", "soft123", false);
        Ui.awaitToast("用户名或密码错误");
        Ui.loginSoft("zhangwei", "soft321");
    }

    private static ConnectServiceActivity customerService(HomeActivity home) {
        return Ui.open(ConnectServiceActivity.class, menu(home, R.id.ll_place_tab));
    }

    private JsonObject lastFeedback() {
        // The newest feedback row is the one the last send added.
        return backends.server.store.rows("feedback").get(backends.server.store.rows("feedback").size() - 1).getAsJsonObject();
    }

    @Test
    public void contactCustomerServiceWithPictures() {
        ConnectServiceActivity data = customerService(Ui.loginPaid(backends, "13800000001", "123456"));
        // Sending with nothing filled in is refused before any picture or text is added.
        Ui.tap(data, R.id.tv_connect_send);
        Ui.awaitToast("反馈内容不能为空");
        Ui.tap(data, R.id.iv_connect_addpic);
        Pictures.pick(data, 1);
        // After one picture from place 1, the iv_add3 view becomes visible.
        assertEquals(View.VISIBLE, data.findViewById(R.id.iv_add3).getVisibility());
        Ui.type(data, R.id.et_connect_name, "王磊");
        Ui.type(data, R.id.et_connect_phone, "13800000001");
        Ui.type(data, R.id.et_connect_content, "济南的数据什么时候开通？");
        Ui.tap(data, R.id.tv_connect_send);
        Ui.awaitToast("发送成功");
        assertTrue(data.isFinishing());
        assertEquals("济南的数据什么时候开通？", lastFeedback().get("details").getAsString());
        assertEquals(1, lastFeedback().getAsJsonArray("piclist").size());

        ConnectServiceActivity office = customerService(Ui.loginSoft("zhangwei", "soft123"));
        // The office form arrives with the user's name already filled in.
        assertEquals("张伟", Ui.text(office, R.id.et_connect_name));
        Ui.tap(office, R.id.tv_iv_add1);
        Pictures.pick(office, 0, 1);
        // Both picked pictures land in the office form's picture list.
        assertEquals(2, ((RecyclerView) office.findViewById(R.id.gv_iv_add1)).getAdapter().getItemCount());
        Ui.type(office, R.id.et_connect_content, "合同打印格式不对");
        Ui.tap(office, R.id.tv_connect_send);
        // The office send is checked by waiting for the screen to finish, and then by the stored
        // row with its two pictures.
        Ui.await("the office's answer", office::isFinishing);
        assertEquals("合同打印格式不对", lastFeedback().get("details").getAsString());
        assertEquals(2, lastFeedback().getAsJsonArray("piclist").size());
    }

    @Test
    public void payAboutUsAndNewsPages() {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        Ui.await("the account status", () -> Ui.text(home, R.id.slide_tel).startsWith("套餐剩余时长"));
        // The pay page's address carries the logged-in user's phone, city code and city name.
        assertEquals(HttpRequest.money + "?tel=13800000001&city_code=340100&city_name=合肥",
                WebPage.opened(menu(home, R.id.tv_home_money)));
        assertEquals(HttpRequest.aboutOur, WebPage.opened(menu(home, R.id.tv_home_about)));
        assertEquals(HttpRequest.updata, WebPage.opened(menu(home, R.id.tv_home_updata)));
    }

    /** The version screen, once the home screen has had the version check's answer. */
    private static ShowVresionCodeActivity versionScreen(HomeActivity home) {
        // The array holds the screen because the lambda can't assign a local variable. Each poll
        // opens a new version screen until its text stops ending in ":0.0", which it shows before
        // the check's answer arrives.
        ShowVresionCodeActivity[] shown = new ShowVresionCodeActivity[1];
        Ui.await("the version check", () -> !Ui.text(shown[0] = Ui.open(ShowVresionCodeActivity.class,
                menu(home, R.id.tv_version)), R.id.versioncode_tv).endsWith(":0.0"));
        return shown[0];
    }

    @Test
    public void checkTheVersionAndDownloadTheUpdate() throws Exception {
        HomeActivity home = Ui.loginPaid(backends, "13800000001", "123456");
        ShowVresionCodeActivity current = versionScreen(home);
        assertEquals("当前版本号:4.47", Ui.text(current, R.id.versioncode_tv));
        assertEquals(View.GONE, current.findViewById(R.id.iv_updata).getVisibility());

        // Raising the stored android_version to 4.52 makes the check on a new home screen find a
        // newer version and show the update button.
        backends.server.store.obj("data_settings").addProperty("android_version", "4.52");
        ShowVresionCodeActivity newer = versionScreen(Ui.open(HomeActivity.class, new Intent()));
        assertEquals(View.VISIBLE, newer.findViewById(R.id.iv_updata).getVisibility());
        assertEquals("当前版本号:4.52", Ui.text(newer, R.id.versioncode_tv));
        Ui.tap(newer, R.id.iv_updata);
        Activity update = Ui.open(UpdataActivity.class, shadowOf(newer).getNextStartedActivity());
        // The update screen downloads the package and starts an install intent with the APK MIME
        // type. The downloaded file read as text must name version 4.52.
        Intent install = Ui.awaitNext(update);
        assertEquals("application/vnd.android.package-archive", install.getType());
        String apk = new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(apk, apk.contains("version 4.52"));
    }
}
