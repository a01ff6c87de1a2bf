/*
 * Shows transport details, with bus text and metro text passed in as Intent extras and only one of
 * them visible at a time. onCreate reads the extras before initView writes them into the two text
 * views. initEvent then checks the bus button and lets the radio group swap which text view is
 * visible.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 交通配套
 */

public class JtptActivity extends LFTActivity implements View.OnClickListener
{

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    // 标题
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    // 单选按钮集合
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;

    @ViewInject(R.id.rb_gongjiao)
    RadioButton rb_gongjiao;

    @ViewInject(R.id.rb_ditie)
    RadioButton rb_ditie;

    // 内容
    @ViewInject(R.id.tv_gongjiao)
    TextView tv_gongjiao;

    @ViewInject(R.id.tv_ditie)
    TextView tv_ditie;

    /**
     * Text from the "bus" extra. A missing extra gives null, which TextView.setText shows as
     * empty.
     */
    private String bus;

    /**
     * Text from the "ditie" extra, shown in tv_ditie.
     */
    private String ditie;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jtpt);

        ChangeWindowUtils.changeWindowblue(this);

        x.view().inject(this);

        Intent intent = getIntent();

        bus = intent.getStringExtra("bus");
        ditie = intent.getStringExtra("ditie");

        initView();

        initEvent();
    }

    private void initView()
    {
        // 返回事件绑定
        ll_back.setOnClickListener(this);

        // 标题赋值
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        tv_gongjiao.setText(bus);
        tv_ditie.setText(ditie);
    }

    private void initEvent()
    {
        // 默认选中公交
        rb_gongjiao.performClick();

        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Each case makes one of the two text views VISIBLE and the other GONE, so the
                // hidden one also gives up its space to the selected text.
                switch (checkedId)
                {
                    // 公交
                    case R.id.rb_gongjiao:

                        // 设置内容的显示隐藏
                        tv_gongjiao.setVisibility(View.VISIBLE);
                        tv_ditie.setVisibility(View.GONE);

                        break;

                    // 地铁
                    case R.id.rb_ditie:

                        // 设置内容的显示隐藏
                        tv_gongjiao.setVisibility(View.GONE);
                        tv_ditie.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // 返回
            case R.id.ll_back:

                finish();

                break;
        }
    }


}
