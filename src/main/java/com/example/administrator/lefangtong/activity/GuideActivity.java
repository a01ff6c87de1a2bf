/*
 * Stores isFirst = "1" under userinfo as soon as the guide opens, then moves to LoginActivity on a
 * tap of bt_start or after 2000 ms, whichever comes first. One shared Runnable does the move for
 * both triggers.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.SaveU;

/**
 * 首次启动引导页：记下已引导过（userinfo/isFirst，SplashActivity 读它），再进入登录页
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_guide);
        SaveU.saveString(this, "userinfo", "isFirst", "1");
        final Runnable goOn = new Runnable() {
            @Override
            public void run() {
                // The second trigger (tap then timer, or timer then tap) finds the activity
                // already finishing and does nothing, so LoginActivity opens only once.
                if (isFinishing()) return;
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }
        };
        // 点击立即进入，否则 2 秒后自动进入登录页
        findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn.run();
            }
        });
        new Handler().postDelayed(goOn, 2000);
    }
}
