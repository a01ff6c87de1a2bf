/*
 * Shows four text sections received as intent extras ("yiliao", "life", "shopping",
 * "entertainment") and lets a radio group choose which one is visible. onCreate reads the extras,
 * initView fills the title bar and the four TextViews, and initEvent wires the radio group. Each
 * checked button shows its matching LinearLayout, hides the other three and scrolls back to the
 * top. The back button closes the screen.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SyptActivity extends LFTActivity implements View.OnClickListener {

    // 标题栏左边按钮
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    // 标题栏标题
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    // 标题栏登陆名字
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    @ViewInject(R.id.rb_yiliao)
    RadioButton rb_yiliao;
    @ViewInject(R.id.rb_shopping)
    RadioButton rb_shopping;
    @ViewInject(R.id.rb_life)
    RadioButton rb_life;
    @ViewInject(R.id.rb_yule)
    RadioButton rb_yule;

    @ViewInject(R.id.scrollview)
    ScrollView scrollview;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;

    @ViewInject(R.id.ll_hospital)
    LinearLayout ll_hospital;
    @ViewInject(R.id.ll_life)
    LinearLayout ll_life;
    @ViewInject(R.id.ll_shopping)
    LinearLayout ll_shopping;
    @ViewInject(R.id.ll_yule)
    LinearLayout ll_yule;
    @ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;
    @ViewInject(R.id.tv_life)
    TextView tv_life;
    @ViewInject(R.id.tv_shopping)
    TextView tv_shopping;
    @ViewInject(R.id.tv_yule)
    TextView tv_yule;
    /**
     * Filled once in onCreate from the extras and copied into the TextViews by initView; an extra
     * that is absent leaves its field null.
     */
    private String yiliao;
    private String life;
    private String shopping;
    private String entertainment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sypt);
        ChangeWindowUtils.changeWindowblue(this);
        x.view().inject(this);
        // The extras must be read before initView, because initView copies these fields into the
        // section texts.
        Intent intent =getIntent();
        yiliao = intent.getStringExtra("yiliao");
        life = intent.getStringExtra("life");
        shopping = intent.getStringExtra("shopping");
        entertainment = intent.getStringExtra("entertainment");
        initView();
        initEvent();
    }

    private void initView() {
        ll_back.setOnClickListener(this);
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        tv_yiliao.setText(yiliao);
        tv_life.setText(life);
        tv_shopping.setText(shopping);
        tv_yule.setText(entertainment);
    }

    private void initEvent() {
        // Checks rb_yiliao before the listener is attached, so this click changes no visibility,
        // and the section shown first depends on the layout's own visibility settings.
        rb_yiliao.performClick();
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For each listed id, exactly one of the four sections stays VISIBLE; any other id
                // leaves visibility unchanged but still scrolls.
                switch (checkedId) {
                    case R.id.rb_yiliao:
                        ll_hospital.setVisibility(View.VISIBLE);
                        ll_life.setVisibility(View.GONE);
                        ll_shopping.setVisibility(View.GONE);
                        ll_yule.setVisibility(View.GONE);
                        break;
                    case R.id.rb_life:
                        ll_hospital.setVisibility(View.GONE);
                        ll_life.setVisibility(View.VISIBLE);
                        ll_shopping.setVisibility(View.GONE);
                        ll_yule.setVisibility(View.GONE);
                        break;
                    case R.id.rb_shopping:
                        ll_hospital.setVisibility(View.GONE);
                        ll_life.setVisibility(View.GONE);
                        ll_shopping.setVisibility(View.VISIBLE);
                        ll_yule.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yule:
                        ll_hospital.setVisibility(View.GONE);
                        ll_life.setVisibility(View.GONE);
                        ll_shopping.setVisibility(View.GONE);
                        ll_yule.setVisibility(View.VISIBLE);
                        break;
                }
                // Resets the scroll so the newly shown section starts at its top rather than at
                // the previous section's offset.
                scrollview.scrollTo(0, 0);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the back button is routed here, and it ends the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


}
