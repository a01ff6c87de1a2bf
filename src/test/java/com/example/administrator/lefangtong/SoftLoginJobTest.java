package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SplashActivity;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Job 2: log in to the office software on the login screen's 软件 tab, and the launcher's automatic login. */
@RunWith(RobolectricTestRunner.class)
public class SoftLoginJobTest {
    @Rule
    public final Backends backends = new Backends();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void officeAddressIsSet() {
        SaveU.saveString(app, "soft", "weburl", backends.server.soft.url());
    }

    @After
    public void noManagerLeftForLaterTests() {
        MainApplication.roleid = "";
    }

    /** What an earlier office login with "remember" on leaves in User.db. */
    static void storedOfficeUser(String name, String password) {
        UserDB db = UserDB.getIntance();
        List<User> users = db.loadNote();
        if (users == null || users.isEmpty()) {
            db.saveNote(new User("7", "340100", "", name, password));
        } else {
            db.updateUser(users.get(0), "7", "340100", "", name, password);
        }
    }

    private LoginActivity officeTab(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.main_ruanjian).performClick();
        Ui.type(login, R.id.username, name);
        Ui.type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.denglu).performClick();
        return login;
    }

    @Test
    public void officeLoginOpensTheOfficeHomeAndRemembersTheUser() {
        officeTab("zhangwei", "");
        Ui.awaitToast("用户名或者密码不能为空");
        LoginActivity login = officeTab("zhangwei", "soft123");
        Intent next = Ui.awaitNext(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("isSoft", false));
        HomeActivity home = Ui.open(HomeActivity.class, next);
        assertEquals("姓       名：张伟", ((TextView) home.findViewById(R.id.slide_name)).getText().toString());
        assertEquals("岗位名称：置业顾问", ((TextView) home.findViewById(R.id.slide_post)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll1).getVisibility());
        User stored = UserDB.getIntance().loadNote().get(0);
        assertEquals("zhangwei", stored.getName());
        assertEquals("soft123", stored.getPassword());
    }

    @Test
    public void wrongOfficePasswordIsRefused() {
        LoginActivity login = officeTab("zhangwei", "soft124");
        Ui.awaitToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private Intent launch() {
        SaveU.saveString(app, "userinfo", "isFirst", "1");
        SaveU.saveString(app, "isLogin", "state", "success");
        SaveU.saveBoolean(app, "softlogin", "isSoft", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        return Ui.awaitNext(splash);
    }

    @Test
    public void launcherLogsTheStoredOfficeUserInAgain() {
        storedOfficeUser("zhaomin", "boss456");
        Intent home = launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SoftRpcBean.ResultBean.UserinfoBean user = (SoftRpcBean.ResultBean.UserinfoBean) home.getSerializableExtra("userInfo");
        assertEquals("赵敏", user.getTruename());
        assertEquals("8", MainApplication.roleid);

        storedOfficeUser("zhaomin", "0");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }
}
