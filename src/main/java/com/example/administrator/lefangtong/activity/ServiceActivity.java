package com.example.administrator.lefangtong.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;

/**
 * function:    配置服务器
 */
public class ServiceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Saved server address read in onCreate and used there only to fill the label and the two
     * fields.
     */
    private String weburl = null;
    private EditText et_addr, et_duankou;
    private TextView tv_addr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_service);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        et_addr = (EditText) findViewById(R.id.et_addr);
        et_duankou = (EditText) findViewById(R.id.et_duankou);
        tv_addr = (TextView) findViewById(R.id.tv_addr);

        weburl = SU.s(SaveU.readString(this, "soft", "weburl"));

        LogUtil.e("ServiceActivity:" + weburl);

        // An empty saved value leaves both fields blank and the label unchanged.
        if (!TextUtils.isEmpty(weburl)) {
            tv_addr.setText("当前记录请求服务器为：" + weburl);
            String[] split = weburl.split(":");
            et_addr.setText(split[1].substring(2));
            et_duankou.setText(split[2]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                String s = et_addr.getText().toString();
                String s1 = et_duankou.getText().toString();

                // If either field is empty, only a hint is shown and the screen stays open;
                // nothing is saved or changed.
                if ("".equals(s) || "".equals(s1)) {
                    ToastUtil.show("地址和端口都要填");
                } else {

                    // The typed host and port are used as they stand, with only the emptiness
                    // check above, and take effect for later requests at once as well as being
                    // saved.
                    HttpRequest.soft = "http://" + s + ":" + s1;

                    LogUtil.e("HttpRequest.soft:" + HttpRequest.soft);
                    SaveU.saveString(this, "soft", "weburl", HttpRequest.soft);
                    TU.makeTextShort(this, "配置成功");
                    finish();
                }
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }
}
