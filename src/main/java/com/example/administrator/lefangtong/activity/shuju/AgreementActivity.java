/*
 * Shows an agreement screen: onCreate applies the window styling, reads the intent flags, then
 * binds the views, and either back control simply finishes the activity. When the isJXG extra is
 * true the content view is filled from the jxg_xieyi string resource; otherwise it keeps whatever
 * text the layout supplies.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

/**
 * 协议
 */

public class AgreementActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_back;
    private boolean isRegister;
    private boolean isJXG = false;
    private TextView tv_back, tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_agreement);
        // Must run before initView, which reads isJXG to pick the text.
        initData();
        initView();
    }

    private void initData(){
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        isJXG = getIntent().getBooleanExtra("isJXG", false);
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_back);
        iv_back = (ImageView) findViewById(R.id.ivLeft);

        tv_content = (TextView) findViewById(R.id.tv_notice_content);

        if(isJXG){
            tv_content.setText(getResources().getText(R.string.jxg_xieyi));
        }
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        }

    @Override
    public void onClick(View view) {
        // Both the text and image back controls close the screen; any other view id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ivLeft:
                finish();
                break;
        }

    }
}
