/*
 * Hosts the building-dictionary fragment under a blue-styled header and passes search keywords
 * back to it. initView either reuses the fragment already attached to ll_content or adds a new
 * one. onActivityResult sends keywords to that same instance when a result with code 101 arrives.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeLpzdFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class HouseActivity extends LFTActivity implements View.OnClickListener
{

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    // 标题
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    private FragmentTransaction transaction;

    /**
     * Kept so onActivityResult can call keyWords on it. It is assigned in initView during
     * onCreate, which runs before any result is delivered.
     */
    private SoftHomeLpzdFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house);

        ChangeWindowUtils.changeWindowblue(this);

        x.view().inject(this);

        initView();
    }

    private void initView()
    {
        ll_back.setOnClickListener(this);

        tv_title_name.setText("楼盘字典");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        // After the activity is recreated, the fragment manager restores the fragment into
        // ll_content. Looking it up first avoids adding a second copy on top of it.
        fragment = (SoftHomeLpzdFragment) getSupportFragmentManager().findFragmentById(R.id.ll_content);
        if (fragment == null)
        {
            fragment = new SoftHomeLpzdFragment();

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.ll_content, fragment);
            transaction.commit();
        }

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ll_back:

                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 101 is the only one handled. Other codes, including a cancelled result,
        // leave the fragment untouched.
        if (resultCode == 101)
        {
            String keywords = SU.dealNullString(data.getStringExtra("keywords"));

            // The keywords go to the fragment kept in initView.
            fragment.keyWords(keywords);
        }
    }
}
