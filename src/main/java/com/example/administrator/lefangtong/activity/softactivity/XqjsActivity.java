/*
 * Shows the text passed in the "xqjs" intent extra in a single content view, under a title bar
 * with the user's role and name; the back button finishes the screen.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class XqjsActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    private String xqjs;
    @ViewInject(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xqjs);
        ChangeWindowUtils.changeWindowblue(this);
        x.view().inject(this);
        // Read before initView, which puts this value into tv_content.
        xqjs = getIntent().getStringExtra("xqjs");
        initView();
    }

    private void initView() {
        ll_back.setOnClickListener(this);
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        tv_content.setText(xqjs);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
        }
    }
}
