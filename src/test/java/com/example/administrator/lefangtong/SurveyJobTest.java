package com.example.administrator.lefangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.example.administrator.lefangtong.activity.FormActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** A data-service user answers the demand survey and sends it. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {
    /**
     * Gives each test its own back ends, which loginPaid and the store lookup both use.
     */
    @Rule
    public final Backends backends = new Backends();

    @Test
    public void answeredSurveyIsSentAndTheScreenCloses() {
        Ui.loginPaid(backends, "13800000001", "123456");
        FormActivity form = Ui.open(FormActivity.class, new Intent());
        // Question one is tapped twice (cb1_1, then cb1_2), so only one pick per question may stay
        // ticked.
        for (int id : new int[]{R.id.cb1_1, R.id.cb1_2, R.id.cb2_3, R.id.cb3_1, R.id.cb4_2}) {
            Ui.tap(form, id);
        }
        assertFalse(((CheckBox) form.findViewById(R.id.cb1_1)).isChecked());
        Ui.type(form, R.id.et_other, "希望增加二手房成交数据");
        Ui.tap(form, R.id.bt_sure);
        Ui.awaitToast("提交成功，感谢您的反馈");
        assertTrue(form.isFinishing());
        // The answers as sent: the second pick of question one replaced the first.
        JsonObject sent = backends.server.store.find("data_surveys", "uid", "1001");
        // The ids picked map to 2 (cb1_2), 3 (cb2_3), 1 (cb3_1) and 2 (cb4_2), followed by the
        // remark.
        assertEquals("2 3 1 2 希望增加二手房成交数据", String.join(" ", Store.str(sent, "isenough"), Store.str(sent, "istimely"),
                Store.str(sent, "isshare"), Store.str(sent, "issatisfaction"), Store.str(sent, "remark")));
    }

    @Test
    public void anUnansweredQuestionIsPointedOut() {
        FormActivity form = Ui.open(FormActivity.class, new Intent());
        // Questions one and three are answered, but two is left blank.
        Ui.tap(form, R.id.cb1_3);
        Ui.tap(form, R.id.cb3_1);
        Ui.tap(form, R.id.bt_sure);
        assertEquals("请勾选第二条~", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal.
        assertFalse(form.isFinishing());
    }
}
