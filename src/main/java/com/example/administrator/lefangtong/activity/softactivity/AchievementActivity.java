/*
 * Hosts the performance ranking fragment, SoftHomeYjphFragment, under a blue title bar. The bar
 * shows the user's role name and user name from MainApplication. The fragment is added to
 * ll_content only when the fragment manager has none there, so a recreated activity keeps the
 * restored one instead of adding a second copy. Results that come back with code 101 pass their
 * "keywords" and "value" extras on to the fragment's keyWords method.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeYjphFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 软件版-业绩排行榜
 */

public class AchievementActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    private RelativeLayout rr_title;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;//标题
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private FragmentTransaction transaction;
    private SoftHomeYjphFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // Injection must come after setContentView, because the injected views are looked up in
        // the inflated layout.
        x.view().inject(this);
        ChangeWindowUtils.changeWindowblue(this);
        initView();
    }

    private void initView() {
        //关闭
        ll_back.setOnClickListener(this);
        tv_title_name.setText("业绩排行");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":"+MainApplication.rjyh_name);

        // After a configuration change the manager restores the fragment in ll_content. Looking it
        // up first lets the field point at that instance so later results reach the visible
        // fragment.
        fragment = (SoftHomeYjphFragment) getSupportFragmentManager().findFragmentById(R.id.ll_content);
        if (fragment == null) {
            fragment = new SoftHomeYjphFragment();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_content, fragment);
            transaction.commit();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is logged, but only code 101 is acted on.
        LogUtil.i("requestCode---" + requestCode + "    2-resultCode---" + resultCode + "   Intent:" + data);

        // The fragment receives the keyword and its value as two separate arguments.
        if (resultCode == 101) {
            fragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")),
                    SU.dealNullString(data.getStringExtra("value")));
        }

    }
}
