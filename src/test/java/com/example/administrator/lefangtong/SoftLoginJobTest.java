/*
 * Tests the office login: the login screen's empty-field check, its refusal of a wrong password,
 * the home screen it opens with the user's name and post, the user it stores, and the launcher's
 * automatic login from a stored user. Before each test the office server's URL is saved under
 * soft/weburl. After each test MainApplication.roleid, a static that the login sets, is cleared,
 * so a manager role cannot carry over into later tests.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in to the office software on the login screen's 软件 tab, and the launcher's automatic login. */
@RunWith(RobolectricTestRunner.class)
public class SoftLoginJobTest {
    @Rule
    public final Backends backends = new Backends();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void officeAddressIsSet() {
        // Stores the office server's URL in the soft/weburl preference, which the
        // port-configuration screen also writes.
        SaveU.saveString(app, "soft", "weburl", backends.server.soft.url());
    }

    @After
    public void noManagerLeftForLaterTests() {
        MainApplication.roleid = "";
    }

    @Test
    public void officeLoginOpensTheOfficeHomeAndRemembersTheUser() {
        // An empty password is refused with the "name or password cannot be empty" toast.
        Ui.tryLoginSoft("zhangwei", "", true);
        Ui.awaitToast("用户名或者密码不能为空");
        LoginActivity login = Ui.tryLoginSoft("zhangwei", "soft123", true);
        Intent next = Ui.awaitNext(login);
        // The login passes isSoft true on to the home screen.
        assertEquals(true, next.getBooleanExtra("isSoft", false));
        HomeActivity home = Ui.open(HomeActivity.class, next);
        assertEquals("姓       名：张伟", Ui.text(home, R.id.slide_name));
        assertEquals("岗位名称：置业顾问", Ui.text(home, R.id.slide_post));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll1).getVisibility());
        // The first stored user is the one just logged in, password included; the launcher test
        // seeds the same kind of record with Ui.storedOfficeUser.
        User stored = UserDB.getIntance().loadNote().get(0);
        assertEquals("zhangwei", stored.getName());
        assertEquals("soft123", stored.getPassword());
    }

    @Test
    public void wrongOfficePasswordIsRefused() {
        LoginActivity login = Ui.tryLoginSoft("zhangwei", "soft124", true);
        Ui.awaitToast("用户名或密码错误");
        // After the refusal no screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The launcher, started again after an office login. */
    private Intent launch() {
        // Marks the last login as a successful office login, so the relaunch tries the stored
        // office user; Ui.relaunch returns the intent that the launcher started.
        SaveU.saveString(app, "isLogin", "state", "success");
        SaveU.saveBoolean(app, "softlogin", "isSoft", true);
        return Ui.relaunch();
    }

    @Test
    public void launcherLogsTheStoredOfficeUserInAgain() {
        Ui.storedOfficeUser("7", "zhaomin", "boss456");
        Intent home = launch();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SoftRpcBean.ResultBean.UserinfoBean user = (SoftRpcBean.ResultBean.UserinfoBean) home.getSerializableExtra("userInfo");
        assertEquals("赵敏", user.getTruename());
        // The launcher's login also sets MainApplication.roleid, here 8, which the @After method
        // clears.
        assertEquals("8", MainApplication.roleid);

        // With the stored password replaced by one the server refuses, the launcher opens the
        // login screen instead.
        Ui.storedOfficeUser("7", "zhaomin", "0");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }
}
