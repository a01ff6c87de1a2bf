/*
 * Drives the login screen under Robolectric against the server held by the Backends rule, covering
 * three tasks: picking another city, applying for a free trial through captcha and SMS checks, and
 * resetting a forgotten password. Each test starts from located(), which waits until the city
 * label reads 合肥市. Codes a person would read off a picture or a phone are taken from the server's
 * code store, and a wrong SMS code is always tried first to check that it is rejected.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.activity.ChangeCityActivity;
import com.example.administrator.lefangtong.activity.ForgetPassWordActivity1;
import com.example.administrator.lefangtong.activity.ForgetPassWordActivity2;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.shuju.RegisterActivity;
import com.example.administrator.lefangtong.utils.SaveU;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

/** From the login screen: choose the city, apply for a trial account, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Supplies the server whose code and account store the tests read; as a JUnit rule it wraps
     * each test.
     */
    @Rule
    public final Backends backends = new Backends();

    /**
     * Captured once per test, since JUnit builds a new instance for each test method.
     */
    private final String cityBefore = MainApplication.citycode;

    @After
    public void cityAsBefore() {
        MainApplication.citycode = cityBefore;
        // jxgcitycode is reset to the saved citycode value, not to a value of its own.
        MainApplication.jxgcitycode = cityBefore;
    }

    private static LoginActivity located() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView city = login.findViewById(R.id.tv_change_city);
        Ui.await("the located city", () -> "合肥市".equals(city.getText().toString()));
        return login;
    }

    /** The code a person reads off the captcha picture the screen shows. */
    private String captchaShown(ImageView picture) {
        Ui.await("the captcha picture", () -> picture.getDrawable() != null);
        // Returns the first entry whose key starts with captcha:; if there are several, the map's
        // iteration order decides which one.
        for (Map.Entry<String, String> e : backends.server.store.codes.entrySet()) {
            if (e.getKey().startsWith("captcha:")) {
                return e.getValue();
            }
        }
        throw new AssertionError("no captcha");
    }

    /** The SMS code a person reads on the phone (the stand-in prints it to its log). */
    private String smsTo(String type, String phone) {
        // Keys have the form sms:type:phone, and these tests use type 0 for trial applications and
        // 1 for password resets.
        return backends.server.store.codes.get("sms:" + type + ":" + phone);
    }

    @Test
    public void chooseTheCity() {
        LoginActivity login = located();
        Ui.tap(login, R.id.tv_change_city);
        // Tapping the label must start the city picker with the current city name as an extra.
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals("合肥市", open.getStringExtra("city_name"));
        ChangeCityActivity cities = Ui.open(ChangeCityActivity.class, open);
        GridView grid = cities.findViewById(R.id.gv);
        Ui.await("the open cities", () -> grid.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("合肥", "济南", "南京"), Ui.rows(grid, R.id.tv_city_item));
        // Row 1 is the second city, which the picker returns with result code 2.
        Ui.clickRow(grid, 1);
        Ui.tap(cities, R.id.tv_sure);
        assertEquals(2, shadowOf(cities).getResultCode());
        // Hands the picker's result back to the login screen, which must then show the chosen city
        // with 市 appended and store 370100 both in MainApplication and in the citycode preferences
        // file.
        Ui.answer(login, open, cities);
        assertEquals("济南市", Ui.text(login, R.id.tv_change_city));
        Ui.await("the chosen city's code", () -> "370100".equals(MainApplication.citycode));
        assertEquals("370100", SaveU.readString(login, "citycode", "citycode"));
    }

    @Test
    public void applyForATrialAccountWhichHasNoPaidTime() {
        LoginActivity login = located();
        Ui.tap(login, R.id.register);
        RegisterActivity apply = Ui.open(RegisterActivity.class, Ui.awaitNext(login));
        String captcha = captchaShown(apply.findViewById(R.id.imageView));
        // Sending before anything is typed must be refused with the captcha prompt.
        Ui.tap(apply, R.id.bt_yanzheng);
        Ui.awaitToast("请输入验证码");
        Ui.type(apply, R.id.et_name, "周婷");
        Ui.type(apply, R.id.et_phone, "13900001111");
        Ui.type(apply, R.id.et_gongshi, "滨湖置业");
        Ui.type(apply, R.id.et_iv, captcha);
        Ui.tap(apply, R.id.bt_yanzheng);
        Ui.awaitToast("验证码已发送，请注意查收");
        Ui.check(apply.findViewById(R.id.checkBox_mianfei), true);
        // Chooses a code sure to differ from the real one: 111111 if the sent code is 000000,
        // otherwise 000000.
        Ui.type(apply, R.id.et_yanzheng, "000000".equals(smsTo("0", "13900001111")) ? "111111" : "000000");
        Ui.tap(apply, R.id.tv_tijiao);
        Ui.awaitToast("短信验证码错误");
        Ui.type(apply, R.id.et_yanzheng, smsTo("0", "13900001111"));
        Ui.tap(apply, R.id.tv_tijiao);
        Ui.awaitAlert("申请已提交，登录密码已发送到您的手机，缴费后即可使用");

        // The generated password is read from the account record, since the screen only says that
        // it was sent by SMS.
        String password = backends.server.store.find("accounts", "username", "13900001111").get("password").getAsString();
        Ui.tryLoginData("13900001111", password);
        // A trial account has no paid time, so even the right password ends at the expiry alert.
        Ui.awaitAlert("您的账号已到期，请缴费后使用");
    }

    @Test
    public void resetAForgottenPassword() {
        // Gives the account ten days of paid time so that the final login can succeed.
        backends.paidUntil("13800000002", LocalDate.now().plusDays(10));
        LoginActivity login = located();
        Ui.tap(login, R.id.forget_password);
        ForgetPassWordActivity1 step1 = Ui.open(ForgetPassWordActivity1.class, Ui.awaitNext(login));
        Ui.type(step1, R.id.et_foget1_phone, "13800000002");
        Ui.tap(step1, R.id.bt_get);
        // Asking for the SMS code first opens a dialog with its own captcha picture and input.
        Dialog ask = ShadowDialog.getLatestDialog();
        String captcha = captchaShown(ask.findViewById(R.id.iv_yz));
        Ui.type(ask.findViewById(R.id.et_yz), captcha);
        Ui.tap(ask, R.id.tv_sure);
        Ui.awaitToast("验证码已发送，请注意查收");
        Ui.type(step1, R.id.et_foget1_yanzheng, "000000".equals(smsTo("1", "13800000002")) ? "111111" : "000000");
        Ui.tap(step1, R.id.bt_forget1_next);
        Ui.awaitToast("短信验证码错误");
        // A wrong code must not move on to step 2.
        assertNull(shadowOf(step1).getNextStartedActivity());
        Ui.type(step1, R.id.et_foget1_yanzheng, smsTo("1", "13800000002"));
        Ui.tap(step1, R.id.bt_forget1_next);
        ForgetPassWordActivity2 step2 = Ui.open(ForgetPassWordActivity2.class, Ui.awaitNext(step1));
        Ui.type(step2, R.id.et_forget2_new1, "new777");
        // Mismatched passwords are typed first to check the rejection toast.
        Ui.type(step2, R.id.et_forget2_new2, "new778");
        Ui.tap(step2, R.id.bt_forget2_next);
        Ui.awaitToast("输入为不能为空或者两次输入不一致");
        Ui.type(step2, R.id.et_forget2_new2, "new777");
        Ui.tap(step2, R.id.bt_forget2_next);
        Ui.awaitToast("密码已重置，请用新密码登录");
        assertEquals(LoginActivity.class.getName(), Ui.awaitNext(step2).getComponent().getClassName());

        // After the reset, a different password is refused and new777 logs in.
        Ui.tryLoginData("13800000002", "abc888");
        Ui.awaitToast("用户名或密码错误");
        Ui.loginData("13800000002", "new777");
    }
}
