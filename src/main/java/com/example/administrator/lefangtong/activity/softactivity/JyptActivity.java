/*
 * Shows nearby schools at four levels, each passed as an Intent extra and shown one at a time.
 * onCreate reads all four extras, and initView writes each into its own text view. initEvent
 * checks the first button and registers a listener that keeps exactly one level's text view
 * visible. The back row closes the screen through onClick.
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
 * 教育配套
 */

public class JyptActivity extends LFTActivity implements View.OnClickListener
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

    @ViewInject(R.id.rb_yry)
    RadioButton rb_yry;

    @ViewInject(R.id.rb_xiaoxue)
    RadioButton rb_xiaoxue;

    @ViewInject(R.id.rb_zhongxue)
    RadioButton rb_zhongxue;

    @ViewInject(R.id.rb_daxue)
    RadioButton rb_daxue;

    @ViewInject(R.id.tv_yry)
    TextView tv_yry;

    @ViewInject(R.id.tv_xiaoxue)
    TextView tv_xiaoxue;

    @ViewInject(R.id.tv_zhongxue)
    TextView tv_zhongxue;

    @ViewInject(R.id.tv_daxue)
    TextView tv_daxue;

    /**
     * The four fields map one to one onto tv_yry, tv_xiaoxue, tv_zhongxue and tv_daxue. A missing
     * extra is null, which TextView.setText shows as empty.
     */
    private String kindergarten;

    private String primary_school;

    private String middle_school;

    private String university;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jypt);

        ChangeWindowUtils.changeWindowblue(this);

        // Injection must follow setContentView, since the annotated views are looked up in the
        // layout it inflates, and it must come before initView.
        x.view().inject(this);

        Intent intent = getIntent();

        kindergarten = intent.getStringExtra("kindergarten");
        primary_school = intent.getStringExtra("primary_school");
        middle_school = intent.getStringExtra("middle_school");
        university = intent.getStringExtra("university");

        initView();
        initEvent();
    }

    private void initView()
    {
        // 返回事件绑定
        ll_back.setOnClickListener(this);

        // 标题赋值
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        tv_yry.setText(kindergarten);
        tv_xiaoxue.setText(primary_school);
        tv_zhongxue.setText(middle_school);
        tv_daxue.setText(university);
    }

    private void initEvent()
    {
        // 默认选中幼儿园
        rb_yry.performClick();

        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Each case sets all four text views, one VISIBLE and three GONE, so the outcome
                // never depends on the previous selection. For example, picking rb_zhongxue hides
                // tv_yry, tv_xiaoxue and tv_daxue whatever was shown before. A checked id outside
                // these four changes nothing.
                switch (checkedId)
                {
                    // 幼儿园
                    case R.id.rb_yry:

                        // 设置内容的显示隐藏
                        tv_yry.setVisibility(View.VISIBLE);
                        tv_xiaoxue.setVisibility(View.GONE);
                        tv_zhongxue.setVisibility(View.GONE);
                        tv_daxue.setVisibility(View.GONE);

                        break;

                    // 小学
                    case R.id.rb_xiaoxue:

                        // 设置内容的显示隐藏
                        tv_yry.setVisibility(View.GONE);
                        tv_xiaoxue.setVisibility(View.VISIBLE);
                        tv_zhongxue.setVisibility(View.GONE);
                        tv_daxue.setVisibility(View.GONE);

                        break;

                    // 中学
                    case R.id.rb_zhongxue:

                        // 设置内容的显示隐藏
                        tv_yry.setVisibility(View.GONE);
                        tv_xiaoxue.setVisibility(View.GONE);
                        tv_zhongxue.setVisibility(View.VISIBLE);
                        tv_daxue.setVisibility(View.GONE);

                        break;

                    // 大学
                    case R.id.rb_daxue:

                        // 设置内容的显示隐藏
                        tv_yry.setVisibility(View.GONE);
                        tv_xiaoxue.setVisibility(View.GONE);
                        tv_zhongxue.setVisibility(View.GONE);
                        tv_daxue.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View view)
    {
        // Only ll_back is registered with this listener in initView, so the back case is the only
        // one that can be reached.
        switch (view.getId())
        {
            // 返回
            case R.id.ll_back:

                finish();

                break;
        }
    }
}
