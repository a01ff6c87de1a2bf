/*
 * Drives the subscription payment screen through fill, which picks the second plan and Alipay,
 * types the phone and a name, optionally ticks the agreement, and taps pay. The tests check that
 * the Alipay SDK's answer is not a paid one, so the screen stays open. They also check that a
 * short phone or a missing agreement stops the order before any SDK log. Finally, the WeChat
 * callback entry is registered in the manifest and logs the open id of a pay answer.
 */
package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.administrator.lefangtong.activity.PayActivity;
import com.example.administrator.lefangtong.activity.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

/** Pay for the subscription (Alipay; no payment ever succeeds here), and WeChat's payment callback. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    private static PayActivity fill(String phone, boolean agree) {
        PayActivity pay = Ui.open(PayActivity.class, new Intent());
        Ui.tap(pay, R.id.rb_2);
        Ui.tap(pay, R.id.rb_zhifubao);
        Ui.type(pay, R.id.et_phone, phone);
        Ui.type(pay, R.id.et_name, "李明");
        if (agree) {
            Ui.tap(pay, R.id.checkBox);
        }
        Ui.tap(pay, R.id.bt_pay);
        return pay;
    }

    @Test
    public void alipayOrderIsRefusedAndTheScreenStaysUnpaid() throws Exception {
        PayActivity pay = fill("13800000001", true);
        // The second plan, rb_2, costs 180.
        assertEquals("180", Ui.text(pay, R.id.tv_money));
        // The screen logs the SDK's result under the tag "tag", so a line there shows the order
        // went out.
        Ui.await("the Alipay SDK's answer", () -> !ShadowLog.getLogsForTag("tag").isEmpty());
        // 9000 is the result status a paid order carries.
        assertFalse(ShadowLog.getLogsForTag("tag").get(0).msg.contains("resultStatus=9000"));
        assertFalse(pay.isFinishing());

        // Test code alone stands the payment in as paid: the answer a paid order gives closes the screen.
        Field f = PayActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Message paid = Message.obtain();
        // The message carries the result as a map in obj, the shape of the SDK's answer.
        paid.obj = Collections.singletonMap("resultStatus", "9000");
        ((Handler) f.get(pay)).handleMessage(paid);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aShortPhoneNumberOrNoAgreementPaysNothing() {
        PayActivity pay = fill("1380000", true);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A second screen is filled with a valid phone but no agreement, and only that one is
        // checked for staying open.
        pay = fill("13800000001", false);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // An empty "tag" log across both attempts shows that neither order reached the SDK.
        assertTrue(ShadowLog.getLogsForTag("tag").isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatCallsBackTheRegisteredEntryWithItsPayResult() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent callback = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(callback.getComponent(), 0);
        // A set targetActivity means the .wxapi entry is a manifest alias pointing at
        // WXPayEntryActivity, the component WeChat's callback is addressed to.
        assertEquals(WXPayEntryActivity.class.getName(), entry.targetActivity);

        // What WeChat sends: the pay answer (here: the user cancelled) and the SDK's own checks.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.openId = "wx-open-1001";
        resp.prepayId = "prepay-1";
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The checksum extra is computed from the same content, SDK version and package put beside
        // it, so those three values must change together.
        callback.putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup();
        // The entry logs the answer's openId under LogUtil, even when the errCode is a user
        // cancel.
        assertTrue(ShadowLog.getLogsForTag("LogUtil").stream().anyMatch(l -> l.msg.equals("openid---------wx-open-1001")));
    }
}
