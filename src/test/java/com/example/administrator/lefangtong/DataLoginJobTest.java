package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;

import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Job 1: log in to the data service. */
@RunWith(RobolectricTestRunner.class)
public class DataLoginJobTest {
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void loginOpensHomeAndKeepsTheSession() {
        backends.paidUntil("13800000001", LocalDate.now().plusDays(30));
        HomeActivity home = Ui.loginData("13800000001", "123456");
        assertEquals("success", SaveU.readString(RuntimeEnvironment.getApplication(), "isLogin", "state"));
        assertEquals("1001", MainApplication.uid);
    }
}
