/*
 * Lets the user change their password, sending the request to one of two backends chosen by the
 * boolean "isSoft" intent extra, which also picks the window colour scheme. A submit click reads
 * the new-password fields and checks them, then changePassWord posts the request and returns the
 * user to LoginActivity on success. A checkbox can mask the old-password field; while masked, the
 * typed value lives only in the old field, and isShow records whether the EditText still holds the
 * real text.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.ChangeBena;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.ChangeParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private EditText et_old, et_new1, et_new2;
    private Button bt_commit;
    private String old = "", new1 = "", new2 = "";
    private CheckBox changeOld;
    /**
     * Name of the preferences store written on a successful change in the non-soft path.
     */
    private static final String shareName = "isLogin";
    /**
     * isShow stays true while et_old shows what the user typed, and turns false once the checkbox
     * replaces it with asterisks.
     */
    private boolean isShow=true,isSoft;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initData();
        initView();
    }
    private void initData() {
        isSoft=getIntent().getBooleanExtra("isSoft",false);
    }

    /**
     * 初始化控件和监听器
     */
    private void initView() {
        if (isSoft){
            ChangeWindowUtils.changeWindowblue(this);

        }else {
            ChangeWindowUtils.changeWindow(this);
        }

        et_old = (EditText) findViewById(R.id.et_change_old);
        et_new1 = (EditText) findViewById(R.id.et_change_new1);
        et_new2 = (EditText) findViewById(R.id.et_change_new2);
       changeOld= (CheckBox) findViewById(R.id.checkBox_passWord);
        bt_commit = (Button) findViewById(R.id.bt_change_tijiao);
        bt_commit.setOnClickListener(this);
        changeOld.setOnCheckedChangeListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_change_tijiao:
                new1 = et_new1.getText().toString();
                new2 = et_new2.getText().toString();
                // When masked, et_old contains "******", so old keeps the value captured by
                // onCheckedChanged instead of being overwritten.
                if (isShow){
                    old = et_old.getText().toString();
                }

                // Once new1 equals new2, only new1 needs the emptiness check. For example, "abc"
                // and "abd" show the toast and send nothing. The old password is not checked here.
                if (!new1.equals(new2)|| SU.s(new1).equals("")) {
                    TU.makeTextShort(this, "输入密码为空或者新密码不一致，请确认");
                    return;
                }
                changePassWord();
                break;
        }
    }

    /**
     * 修改密码网络请求
     */
    private void changePassWord() {
        if (isSoft){
            Map<String, String> param = new HashMap<>();
            // The soft backend takes a flat map of the old password and the new one; the
            // confirmation copy is not sent.
            param.put("pre_password", old);
            param.put("password", new1);
            String[] pa = {MainApplication.SoftRpcName, "account.ChangePasswordRequest"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("修改密码的结果"+result);
                    JSONObject object=null;
                    try {
                        object=new JSONObject(result);
                        // The server's msg is toasted whatever the outcome. A reply without a
                        // "result" object throws JSONException here, so "response" is never read
                        // and the user stays on this screen.
                        TU.makeTextShort(ChangePasswordActivity.this,object.getJSONObject("result").getString("msg"));
                        // Only the literal "success" navigates, and it passes isSoft on so
                        // LoginActivity opens in the same mode.
                        if (object.getString("response").equals("success")){
                            Intent intent=new Intent(ChangePasswordActivity.this,LoginActivity.class);
                            intent.putExtra("isSoft",isSoft);
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else {
            // The non-soft backend gets old, new and confirmation serialised together as JSON from
            // ChangeParam.
            String[] strings = {"app", "account.ChangePwdRequest"};
            RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new ChangeParam(old, new1, new2)));
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("修改密码的结果" + result);
                    ChangeBena changeBena = new Gson().fromJson(result, ChangeBena.class);
                    // Response values other than "fail" and "success" produce no toast and no
                    // navigation.
                    if (changeBena.getResponse().equals("fail")) {
                        TU.makeTextShort(ChangePasswordActivity.this, changeBena.getResult().getMsg());
                    } else if (changeBena.getResponse().equals("success")) {
                        TU.makeTextShort(ChangePasswordActivity.this, "修改成功,请重新登录");
                        // Overwrites the "state" entry in the isLogin store before the user is
                        // sent back to log in; the soft branch does not touch this store.
                        SaveU.saveString(ChangePasswordActivity.this, ChangePasswordActivity.shareName, "state", "faile");
                        finish();
                        Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Masking happens only when the field has text. Typing "pw1" and checking stores old="pw1"
        // and shows "******", and unchecking writes "pw1" back. Checking an empty field leaves
        // isShow true.
        if (b){
            if (!SU.s(et_old.getText().toString()).equals("")) {
                old = et_old.getText().toString();
                et_old.setText("******");
               isShow=false;
            }
        }else {
            et_old.setText(old);
          isShow=true;
        }
    }
}
