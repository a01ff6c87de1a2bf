/*
 * Tests the port-configuration screen reached from the login screen's 软件 tab. An address without a
 * port is refused; an address with a port is saved as the office URL in HttpRequest.soft and in
 * the soft/weburl preference, and a fresh screen shows the saved parts again. This class uses no
 * Backends rule, builds its activities directly with Robolectric and calls
 * Gateways.pointAtThisMachine before each test.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.ServiceActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The office-software address is the user's own setting, made on the port-configuration screen. */
@RunWith(RobolectricTestRunner.class)
public class SoftServerSettingJobTest {

    @Before
    public void pointGateways() {
        Gateways.pointAtThisMachine();
    }

    @Test
    public void addressIsSavedAndShownAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.tap(login, R.id.main_ruanjian);
        // Once the 软件 tab is chosen, the register text reads 端口配置 (port configuration), and
        // tapping it starts ServiceActivity.
        assertEquals("端口配置", ((TextView) login.findViewById(R.id.register)).getText().toString());
        Ui.tap(login, R.id.register);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), open.getComponent().getClassName());

        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, open).setup().get();
        Ui.type(service.findViewById(R.id.et_addr), "127.0.0.1");
        Ui.tap(service, R.id.tv_sure);
        // With no port, tapping sure leaves the screen open.
        assertFalse("a missing port is refused", service.isFinishing());

        Ui.type(service.findViewById(R.id.et_duankou), "18081");
        Ui.tap(service, R.id.tv_sure);
        assertTrue(service.isFinishing());
        assertEquals("http://127.0.0.1:18081", HttpRequest.soft);
        assertEquals("http://127.0.0.1:18081", SaveU.readString(service, "soft", "weburl"));

        // A new screen built without an intent splits the saved URL back into address and port,
        // and tv_addr ends with the full URL.
        ServiceActivity again = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        assertEquals("127.0.0.1", ((EditText) again.findViewById(R.id.et_addr)).getText().toString());
        assertEquals("18081", ((EditText) again.findViewById(R.id.et_duankou)).getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.tv_addr)).getText().toString().endsWith("http://127.0.0.1:18081"));
    }
}
