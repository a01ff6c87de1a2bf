/*
 * Form that files a customer for the building whose id arrives as loupan_id. Tapping tv_save
 * requires a name and a phone. It then packs every field into a JXGBBKHParam, serializes it with
 * Gson, and posts it through HttpUtils.createJXGParam and postRPC. The reply is turned into a list
 * whose first entry decides the outcome: "success" shows a toast and closes the form, and anything
 * else shows the second entry and leaves the form open with its values for another try.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.JXGBBKHParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 报备客户：为 "loupan_id"/"loupan_name" 的楼盘提交客户（J ZiyouBb），成功后关闭。
 */
public class BaoBeiActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Taken from the intent once in onCreate and sent unchanged with every submission.
     */
    private String loupan_id;
    private EditText et_name, et_tel, et_yx_hx, et_jjr, et_min_mianji, et_max_mianji;
    private RadioButton rb_woman;
    private CheckBox cb_tel_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_bao_bei);
        loupan_id = getIntent().getStringExtra("loupan_id");
        ((TextView) findViewById(R.id.tv_title)).setText("报备客户");
        ((TextView) findViewById(R.id.tv_loupan)).setText(SU.s(getIntent().getStringExtra("loupan_name")));
        et_name = (EditText) findViewById(R.id.et_name);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_yx_hx = (EditText) findViewById(R.id.et_yx_hx);
        et_jjr = (EditText) findViewById(R.id.et_jjr);
        et_min_mianji = (EditText) findViewById(R.id.et_min_mianji);
        et_max_mianji = (EditText) findViewById(R.id.et_max_mianji);
        rb_woman = (RadioButton) findViewById(R.id.rb_woman);
        cb_tel_open = (CheckBox) findViewById(R.id.cb_tel_open);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * Returns trimmed text, so a field holding only spaces counts as empty in the required-field
     * check.
     */
    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Only name and phone are required; the other fields may be sent as empty strings.
                if (text(et_name).equals("") || text(et_tel).equals("")) {
                    TU.makeTextShort(this, "请填写客户姓名和电话~");
                    break;
                }
                // Arguments follow JXGBBKHParam's constructor order: loupan_id, name, phone, "1"
                // or "0" from cb_tel_open, "女" when rb_woman is checked (otherwise "男"), then
                // et_yx_hx, et_jjr, and the min and max fields. Name, gender, et_yx_hx and et_jjr
                // go through SU.toURLecode; phone and the two min/max values are sent as typed.
                String param = new Gson().toJson(new JXGBBKHParam(loupan_id, SU.toURLecode(text(et_name)), text(et_tel),
                        cb_tel_open.isChecked() ? "1" : "0", SU.toURLecode(rb_woman.isChecked() ? "女" : "男"),
                        SU.toURLecode(text(et_yx_hx)), SU.toURLecode(text(et_jjr)), text(et_min_mianji), text(et_max_mianji)));
                RequestParams params = HttpUtils.createJXGParam(new String[]{"jxgapp", "ZiyouBb"}, param);
                HttpUtils.postRPC(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("报备客户--" + result);
                        List<String> r = SU.isSuccess(result);
                        // A failure reply must yield at least two entries, because r.get(1) is
                        // shown as the message.
                        if (r.get(0).equals("success")) {
                            TU.makeTextShort(BaoBeiActivity.this, "报备成功！");
                            finish();
                        } else {
                            TU.makeTextShort(BaoBeiActivity.this, r.get(1));
                        }
                    }
                });
                break;
        }
    }
}
