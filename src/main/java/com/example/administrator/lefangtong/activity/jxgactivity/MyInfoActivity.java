/*
 * Profile screen that fills name, phone and city twice. It first uses the BaseinfoBean passed as
 * the myinfo extra, then the BaseInfo reply if that reply's status is success. Both paths go
 * through show(), which ignores null. A missing extra therefore leaves the views empty until the
 * reply arrives, and a failed reply keeps the first values.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGMineBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * 我的资料：先显示 "myinfo"（MineFragment 传来的 baseinfo），再以 J BaseInfo 刷新。
 */
public class MyInfoActivity extends AppCompatActivity {
    private TextView tv_name, tv_phone, tv_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_my_info);
        ((TextView) findViewById(R.id.tv_title)).setText("我的资料");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_city = (TextView) findViewById(R.id.tv_city);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getSerializableExtra returns null when the extra is absent; casting null succeeds, and
        // show() then skips it.
        show((JXGMineBean.DataBean.BaseinfoBean) getIntent().getSerializableExtra("myinfo"));
        RequestParams params = HttpUtils.createJXGParam(new String[]{"jxgapp", "BaseInfo"}, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("我的资料--" + result);
                JXGMineBean bean = new Gson().fromJson(result, JXGMineBean.class);
                if (bean.status.equals("success")) {
                    show(bean.data.baseinfo);
                }
            }
        });
    }

    /**
     * Sets all three views together, so a later call fully replaces what an earlier call showed.
     */
    private void show(JXGMineBean.DataBean.BaseinfoBean info) {
        if (info != null) {
            tv_name.setText(SU.s(info.truename));
            tv_phone.setText(SU.s(info.telphone));
            tv_city.setText(SU.s(info.city));
        }
    }
}
