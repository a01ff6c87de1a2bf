/*
 * Drives the side-menu logout of HomeActivity for both products under Robolectric. Each test first
 * seeds stored login state, then builds the home screen and runs logOut, then checks which stored
 * values were overwritten. The data product keeps its session in SaveU preferences, while the
 * office product is marked by the softlogin flag and a User row in UserDB. The gateways are
 * repointed before every test.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log out from the side menu of either product. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointGateways() {
        Gateways.pointAtThisMachine();
    }

    /**
     * Shared by both tests: the centerxw tap opens the side menu so exit can be tapped, and the
     * assertion requires that logout starts LoginActivity as its next activity.
     */
    private static void logOut(HomeActivity home) {
        Ui.tap(home, R.id.centerxw);
        Ui.tap(home, R.id.exit);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataLogoutForgetsTheSession() {
        // Seeds a logged-in state with other values, so the assertions below pass only if logout
        // overwrote them with faile and 0.
        SaveU.saveString(app, "isLogin", "state", "success");
        SaveU.saveString(app, "password", "password", "secret");
        logOut(Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get());
        assertEquals("faile", SaveU.readString(app, "isLogin", "state"));
        assertEquals("0", SaveU.readString(app, "password", "password"));
    }

    @Test
    public void officeLogoutBlanksTheStoredUser() {
        // The softlogin flag and the isSoft extra below together put the home screen on its office
        // path.
        SaveU.saveBoolean(app, "softlogin", "isSoft", true);
        UserDB db = UserDB.getIntance();
        // Seeds a user only when the table is empty, so get(0) below always finds a row; an
        // existing first row is used as it is.
        if (db.loadNote() == null || db.loadNote().isEmpty()) {
            db.saveNote(new User("7", "370100", "", "agent", "pw"));
        }
        // The parsed bean supplies the userinfo extra for the office home screen; only uid 7 and
        // atorg 1 are set in it.
        SoftRpcBean login = new Gson().fromJson("{\"response\":\"success\",\"result\":{\"userinfo\":{\"uid\":\"7\",\"atorg\":\"1\"}}}",
                SoftRpcBean.class);
        logOut(Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("isSoft", true)
                .putExtra("userInfo", login.getResult().getUserinfo())).setup().get());
        User user = db.loadNote().get(0);
        assertEquals("0", user.getPassword());
    }
}
