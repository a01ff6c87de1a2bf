/*
 * Hosts one of two client-listing fragments in ll_content, chosen by the "isSoft" extra, and both
 * get "isMy" set to true. The mode also sets the title colour and the right-hand label, which in
 * one mode opens the add-client screen. After recreation, whichever fragment the container already
 * holds replaces the matching field, so that later results reach it. onActivityResult forwards
 * keyword searches and refresh requests by result code.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.frgment.MyKyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我的客源
 */

public class MyKyActivity extends AppCompatActivity implements View.OnClickListener {
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private boolean isSoft;
    private SoftHomeKyFragment softfragment;
    private MyKyFragment myKyFragment;
    private RelativeLayout rr_title;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window change runs before super.onCreate. The non-soft branch calls it again, and
        // the soft branch calls changeWindowblue as well.
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myky);
        // Binds tv_right_name; it must follow setContentView so the layout's views exist.
        x.view().inject(this);
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        rr_title = (RelativeLayout) findViewById(R.id.rr);
        myKyFragment = new MyKyFragment();
        softfragment = new SoftHomeKyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMy", true);
        myKyFragment.setArguments(bundle);
        softfragment.setArguments(bundle);
        transaction = getSupportFragmentManager().beginTransaction();
        // On recreation the restored fragment is matched by type. Only the field of that type is
        // replaced, and the other field keeps its fresh, never-added instance.
        if (savedInstanceState != null) {
            Object restored = getSupportFragmentManager().findFragmentById(R.id.ll_content);
            if (restored instanceof MyKyFragment) {
                myKyFragment = (MyKyFragment) restored;
            } else if (restored instanceof SoftHomeKyFragment) {
                softfragment = (SoftHomeKyFragment) restored;
            }
        }
        if (isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            // Added only on first creation, because after recreation the fragment manager brings
            // the fragment back itself.
            if (savedInstanceState == null) {
                transaction.add(R.id.ll_content, softfragment);
            }
            rr_title.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        } else {
            tv_right_name.setText("客源录入");
            tv_right_name.setVisibility(View.VISIBLE);
            ChangeWindowUtils.changeWindow(this);
            if (savedInstanceState == null) {
                transaction.add(R.id.ll_content, myKyFragment);
            }
            rr_title.setBackgroundColor(Color.parseColor("#1ad0bd"));
            tv_right_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MyKyActivity.this, AddKyActivity.class));
                }
            });
        }
        // Commits the single transaction opened before the branch. It is empty when the activity
        // is recreated.
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("返回码--" + resultCode);
        // Code 134 runs a keyword search and code 100 refreshes the client list, both on
        // myKyFragment. Code 101 sends keywords to the soft-mode fragment. Other codes are only
        // logged.
        if (resultCode == 134) {
            myKyFragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        } else if (resultCode == 100) {
            myKyFragment.onRefresh();
        } else if (resultCode == 101) {
            softfragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        }
    }
}
