/*
 * Hosts one of two listing fragments in ll_content, chosen by the "isSoft" extra, and both get an
 * "isMy" flag of true. That choice also sets the title bar colour and the right-hand label. In one
 * mode the label shows the user's role and name. In the other it opens the add-listing screen.
 * After recreation the fragment already in the container is looked up again instead of being added
 * a second time. Results returned to this activity are forwarded by result code to the keyword or
 * delete handlers of those fragments.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.frgment.MyFyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeFyFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我的房源
 */

public class MyFyActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Bound by the xUtils injection in onCreate rather than by findViewById.
     */
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private boolean isSoft;
    private RelativeLayout rr_title;
    private SoftHomeFyFragment softfragment;
    private MyFyFragment fyFragment1;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myfy);
        // Must come after setContentView, because the injection looks up the annotated ids in the
        // inflated layout.
        x.view().inject(this);
        isSoft = getIntent().getBooleanExtra("isSoft", false);

        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        rr_title = (RelativeLayout) findViewById(R.id.rr);
        fyFragment1 = new MyFyFragment();
        softfragment = new SoftHomeFyFragment();
        // A single Bundle instance is given to both fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMy", true);
        fyFragment1.setArguments(bundle);
        softfragment.setArguments(bundle);
        // The transaction is opened before the branch and committed once at the end. On recreation
        // nothing is added to it, and an empty transaction is committed.
        transaction = getSupportFragmentManager().beginTransaction();

        if (isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            // A fragment is added only on first creation. After recreation the fragment manager
            // has already restored it, so the field is pointed at that instance so that
            // onActivityResult reaches the displayed fragment.
            if (savedInstanceState == null) {
                transaction.add(R.id.ll_content, softfragment);
            } else {
                softfragment = (SoftHomeFyFragment) getSupportFragmentManager().findFragmentById(R.id.ll_content);
            }
            rr_title.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        } else {
            tv_right_name.setText("房源录入");
            tv_right_name.setVisibility(View.VISIBLE);
            ChangeWindowUtils.changeWindow(this);
            if (savedInstanceState == null) {
                transaction.add(R.id.ll_content, fyFragment1);
            } else {
                fyFragment1 = (MyFyFragment) getSupportFragmentManager().findFragmentById(R.id.ll_content);
            }
            rr_title.setBackgroundColor(Color.parseColor("#1ad0bd"));
            tv_right_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //消除弹窗
                    MyFyFragment.clearPop();
                    startActivity(new Intent(MyFyActivity.this, AddFyActivity.class));
                }
            });
        }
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
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode---" + requestCode + "    2" + "-resultCode---"
                + resultCode + "   Intent:" + data);
        // Result code 133 passes a keyword string, with nulls handled by SU.dealNullString. Code
        // 211 passes the position of a deleted listing, -1 if absent. Code 101 sends keywords to
        // the soft-mode fragment. Any other code is only logged.
        if (resultCode == 133) {
            fyFragment1.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        } else if (resultCode == 211) {
            int postion = data.getIntExtra("postion", -1);
            fyFragment1.callBackDeleteFy(postion);
        } else if (resultCode == 101) {
            softfragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        }
    }
}
