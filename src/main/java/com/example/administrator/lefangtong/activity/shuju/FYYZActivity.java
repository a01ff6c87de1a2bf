/*
 * Hosts a MyFyFragment that lists listings for one xiaoqu passed in the intent, with a title
 * showing its name. The cookie, uid and citycode values are read from SharedPreferences into
 * fields and copied to MainApplication statics before the fragment is created. The more button
 * opens XQMoreActivity for a result, and result code 125 resets the fragment's shared static
 * filters and refreshes it. The on-screen back controls and the hardware back key follow the same
 * path: when opened with isJG, they start HomeActivity if MainApplication.isRunning is false and
 * post an fyyz_updata event before finishing.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.frgment.MyFyFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.MyEvent;

import de.greenrobot.event.EventBus;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class FYYZActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_xq_name)
    TextView tv_xq_name;

    /**
     * Overwritten by the intent extra in onCreate, so it becomes null when the caller sends no
     * newFy.
     */
    private String newFy = "";
    private String xiaoqu_id;
    private String xiaoQuName;
    private MyFyFragment fragment2;
    private FragmentTransaction transaction;
    private boolean isJG;

    public String cookie, uid, citycode;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_fyyz);
        // Injection must come before tv_xq_name is used below, or the field is still null.
        x.view().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);

        initLocalData();
        xiaoqu_id = getIntent().getStringExtra("xiaoQuId");
        xiaoQuName = getIntent().getStringExtra("xiaoQuName");
        newFy = getIntent().getStringExtra("newFy");
        isJG = getIntent().getBooleanExtra("isJG", false);
        tv_xq_name.setText(xiaoQuName);

        // After a recreation the fragment manager already holds the earlier fragment in
        // ll_content, so a new one with fresh arguments is only added the first time; otherwise
        // two fragments would stack in the container.
        fragment2 = (MyFyFragment) getSupportFragmentManager().findFragmentById(R.id.ll_content);
        if (fragment2 == null) {
            fragment2 = new MyFyFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("newFy", newFy);
            bundle2.putString("xiaoqu_id", xiaoqu_id);
            bundle2.putString("xiaoQuName", xiaoQuName);
            bundle2.putString("fyyz", "a");
            bundle2.putBoolean("isMy", false);
            fragment2.setArguments(bundle2);
            transaction = getSupportFragmentManager().beginTransaction();// 把fragment添加到容器中
            transaction.add(R.id.ll_content, fragment2);
            transaction.commit();
        }
    }

    private void initLocalData() {
        // Missing preferences yield empty strings, which are still copied into MainApplication.
        SharedPreferences cookiecc = getSharedPreferences("cookiecc", Context.MODE_PRIVATE);
        cookie = cookiecc.getString("cookie", "");
        SharedPreferences SpUid = this.getSharedPreferences("uid", Activity.MODE_PRIVATE);// 数据存使用的是---安卓中自带的sharedpreferences存取系统
        uid = SpUid.getString("uid", "");
        SharedPreferences SpCitycode = this.getSharedPreferences("citycode", Activity.MODE_PRIVATE);
        citycode = SpCitycode.getString("citycode", "");
        MainApplication.uid = uid;
        MainApplication.citycode = citycode;
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                if (isJG) {
                    if (!MainApplication.isRunning) {
                        Intent intent0 = new Intent(this, HomeActivity.class);
                        startActivity(intent0);
                    }
                    EventBus.getDefault().post(new MyEvent("fyyz_updata"));
                }
                finish();
                break;
            case R.id.iv_more:
                Intent intent = new Intent(this, XQMoreActivity.class);
                startActivityForResult(intent, 1);// 跳转到选择小区界面
                break;
        }
    }

    // 返回选择小区的信息更新界面
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 125 triggers a reload; the spinner data and extra filters are reset,
        // and the static filter fields go back to all xiaoqu (id 0) and transaction type 1 before
        // onRefresh, so the refresh runs with those defaults.
        if (resultCode == 125) {
            fragment2.getDataSpinner();
            fragment2.clearMore();// 清空筛选的条件
            MyFyFragment.xiaoquid = "0";
            MyFyFragment.xq_name = "全部小区";
            MyFyFragment.jiaoyitype = "1";
            fragment2.onRefresh();
        }
    }

    // 物理返回键

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key's down event, repeating the back-button logic from onClick and
        // returning true so the default back handling does not also run; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isJG) {
                if (!MainApplication.isRunning) {
                    Intent intent0 = new Intent(this, HomeActivity.class);
                    startActivity(intent0);
                }
                EventBus.getDefault().post(new MyEvent("fyyz_updata"));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
