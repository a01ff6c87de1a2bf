/*
 * Shows a detail page titled 失效明细. The remark, state and time passed as Intent extras are written
 * into three TextViews, with the time formatted by the "yy-MM-dd HH:mm" pattern, and the back
 * arrow closes the page.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TimeUtils;

public class MXActivity extends AppCompatActivity implements View.OnClickListener {

    private String remark;
    private String state;
    private String time;
    private TextView tv_title;
    private TextView tv_remark;
    private TextView tv_state;
    private TextView tv_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_mx);
        // All three values come from the launching Intent, so the sender must use the keys
        // "remark", "state" and "time".
        remark = getIntent().getStringExtra("remark");
        state = getIntent().getStringExtra("state");
        time = getIntent().getStringExtra("time");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("失效明细");
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_time = (TextView) findViewById(R.id.tv_time);

        // The raw time string and the pattern go to TimeUtils.getStrTime. The pattern gives a
        // two-digit year, month and day plus a 24-hour time.
        tv_time.setText("失效时间 "+ TimeUtils.getStrTime(time,"yy-MM-dd HH:mm"));
        tv_state.setText("当前状态 "+ SU.s(state));
        tv_remark.setText(SU.s(remark));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
