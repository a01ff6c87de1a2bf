/*
 * Asks the user to complete a phone number whose first three and last four characters come from
 * the "s" extra, then posts it with the "id" extra to "OpenTel". The CodeInput callback stores the
 * typed middle part in phone_part, and the confirm click joins the three parts and sends them. On
 * a "success" reply the full number and an isSuccess flag are returned to the caller under
 * JXG_KH_PHONE.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.configure.ResultCode;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.ShowPhoneParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.github.glomadrian.codeinputlib.CodeInput;
import com.github.glomadrian.codeinputlib.callback.CodeInputCallback;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * 输入手机号
 */
public class PhoneActivity extends Activity  {

    private String id;
    private String s;
    /**
     * This stays "" until the code input reports a finished entry, so the confirm button does
     * nothing before that.
     */
    private String phone_part = "";//电话的一部分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        s = this.getIntent().getStringExtra("s");
        id = this.getIntent().getStringExtra("id");
        TextView tv_1 = findViewById(R.id.tv_1);
        TextView tv_2 = findViewById(R.id.tv_2);
        CodeInput ci_phone = findViewById(R.id.ci_phone);
        ci_phone.setCodeInputListener(new CodeInputCallback<CodeInput>() {
            @Override
            public void onInput(CodeInput view, Character character) {

            }

            @Override
            public void onInputFinish(CodeInput view, String content) {
                // Only a completed entry is recorded; onInput ignores single characters.
                phone_part = content;
            }
        });
        tv_1.setText(s.substring(0, 3));
        // This requires s to be at least 11 characters long. For "12345678901" the labels show
        // "123" and "8901", and the user supplies the four characters in between.
        tv_2.setText(s.substring(7, 11));
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SU.s(phone_part).equals("")){
                    // Continuing the example, entering "4567" yields tel "12345678901".
                    final String tel = tv_1.getText().toString()+phone_part+ tv_2.getText().toString();
                    String s = new Gson().toJson(new ShowPhoneParam(id, tel));
                    String[] strings = new String[]{"jxgapp","OpenTel"};
                    RequestParams requestParams = HttpUtils.createJXGParam(strings,s);
                    HttpUtils.postRPC(requestParams, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("公开联系方式--"+result);
                            if(SU.isSuccess(result).get(0).equals("success")){
                                Intent data = new Intent();
                                data.putExtra("tel",tel);
                                data.putExtra("isSuccess",true);
                                setResult(ResultCode.JXG_KH_PHONE,data);
                            }else{
                                TU.makeTextShort(PhoneActivity.this,SU.isSuccess(result).get(1));
                            }
                            // The screen closes after any reply. On failure no result is set here,
                            // so the caller sees the default cancelled code, the same as with the
                            // cancel button.
                            finish();
                        }
                    });
                }

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
