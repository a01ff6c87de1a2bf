/*
 * Second screen of the forgotten-password flow: it takes the phone and SMS code passed by
 * ForgetPassWordActivity1, asks for the new password twice and sends a reset request. A matching,
 * non-empty pair triggers changePassWord; on a success response the screen closes and
 * LoginActivity opens, otherwise the server's message is shown and the user can try again.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.ChangeBena;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.PasswordToggleEditText;
import com.example.administrator.lefangtong.httpparam.ReSetPassWordParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * 描述：忘记密码2
 */
public class ForgetPassWordActivity2 extends AppCompatActivity implements View.OnClickListener {

    private PasswordToggleEditText et_new1, et_new2;
    private Button bt_commit;
    private String new1, new2;
    private String phone;
    private String yanzheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word2);
        initData();
        initView();
    }

    private void initView() {
        et_new1 = (PasswordToggleEditText) findViewById(R.id.et_forget2_new1);
        et_new2 = (PasswordToggleEditText) findViewById(R.id.et_forget2_new2);
        bt_commit = (Button) findViewById(R.id.bt_forget2_next);
        bt_commit.setOnClickListener(this);
    }

    private void initData() {
        // Both extras are put by ForgetPassWordActivity1 after its code check; they are null if
        // this screen is started without them.
        phone = getIntent().getStringExtra("phone");
        yanzheng = getIntent().getStringExtra("yanzheng");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_forget2_next:
                new1 = et_new1.getText().toString();
                new2 = et_new2.getText().toString();
                // Since the two entries must be equal, testing only new1 for emptiness after SU.s
                // covers both; e.g. two blank entries are equal but still rejected.
                if (new1.equals(new2) && !SU.s(new1).equals("")) {
                    changePassWord();
                } else {
                    TU.makeTextShort(ForgetPassWordActivity2.this, "输入为不能为空或者两次输入不一致");
                }
                break;
        }
    }

    private void changePassWord() {
        final Gson gson = new Gson();
        // new1 is sent as typed, without SU.s, together with the code and phone carried over from
        // the previous screen.
        String param = gson.toJson(new ReSetPassWordParam(yanzheng, new1, phone));
        String[] strings = new String[]{"app", "account.ResetPwdRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("忘记密码的数据---" + result);
                // The outer gson is final so this callback can reuse it for parsing.
                ChangeBena changeBena = gson.fromJson(result, ChangeBena.class);
                if (changeBena.getResponse().equals("success")) {
                    TU.makeTextShort(ForgetPassWordActivity2.this, changeBena.getResult().getMsg());
                    // finish() only schedules this screen to close, so the startActivity call
                    // after it still opens the login screen from this context.
                    finish();
                    startActivity(new Intent(ForgetPassWordActivity2.this, LoginActivity.class));
                } else {
                    TU.makeTextShort(ForgetPassWordActivity2.this, changeBena.getResult().getMsg());
                }
            }
        });
    }
}
