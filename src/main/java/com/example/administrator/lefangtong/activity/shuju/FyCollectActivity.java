/*
 * Shows collected listings in one of two fragments chosen by the isSoft intent flag:
 * SoftHomeFyFragment with the blue window style and a title showing the soft user's role and name,
 * or MyFyFragment with the default style. Both fragments get the same isFyCj argument, and a
 * fragment restored by the fragment manager replaces the fresh instance so later calls reach the
 * one on screen. Results from started activities are routed by result code to keyword search or
 * delete callbacks, and a granted phone permission is announced through EventBus.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.frgment.MyFyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeFyFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 房源收藏
 */

public class FyCollectActivity extends FragmentActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    //软件端的标记
    private boolean isSoft;

    private MyFyFragment fyFragment1;
    private SoftHomeFyFragment softfragment;
    private FragmentTransaction transaction;
    private RelativeLayout rr_title;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fy_collect);
        x.view().inject(this);
        initData();
        initView();
    }

    private void initData(){
        isSoft = getIntent().getBooleanExtra("isSoft", false);
    }

    private void initView() {

        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        rr_title = (RelativeLayout) findViewById(R.id.rr);

        fyFragment1 = new MyFyFragment();
        softfragment = new SoftHomeFyFragment();
        // One Bundle is shared by both fragments, so both see isFyCj true; only the one chosen
        // below is ever added.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFyCj", true);
        fyFragment1.setArguments(bundle);
        softfragment.setArguments(bundle);
        // Non-null only when the activity is recreated; the restored instance is kept in the
        // matching field so onActivityResult calls reach the fragment actually displayed.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_content);
        if (restored instanceof SoftHomeFyFragment) {
            softfragment = (SoftHomeFyFragment) restored;
        } else if (restored instanceof MyFyFragment) {
            fyFragment1 = (MyFyFragment) restored;
        }
        transaction = getSupportFragmentManager().beginTransaction();// 把fragment添加到容器中
        if(isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            // Adding only when nothing was restored keeps ll_content from holding two fragments
            // after a recreation; the empty transaction is still committed below.
            if (restored == null) {
                transaction.add(R.id.ll_content, softfragment);
            }
            rr_title.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        }else {
            ChangeWindowUtils.changeWindow(this);
            if (restored == null) {
                transaction.add(R.id.ll_content, fyFragment1);
            }
            rr_title.setBackgroundColor(Color.parseColor("#1ad0bd"));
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

    // 根据返回码更新房源列表
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super lets FragmentActivity pass results on to fragments that started the
        // request themselves.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode---"
                + requestCode +
                "    2-resultCode---"
                + resultCode +
                "   Intent:"
                + data);
        // Result codes 133 and 101 both carry a keywords extra passed through SU.dealNullString;
        // 133 goes to MyFyFragment and 101 to SoftHomeFyFragment.
        if (resultCode == 133) {
            fyFragment1.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        } else if (resultCode == 211) {
            //删除收藏数据
            int postion = data.getIntExtra("postion", -1);
            // A missing postion extra arrives as -1 and is passed on unchanged to
            // callBackDeleteFy.
            fyFragment1.callBackDeleteFy(postion);
        } else if(resultCode == 101){
            //软件部
            softfragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        }

    }

    /**
     * Only this request code is handled below; others go to the superclass.
     */
    private static final int REQUEST_CALL_PHONE = 11111;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and shows the toast asking for the permission to be enabled in settings.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Posting REQUEST_CALL_PHONE tells EventBus subscribers the permission was
                    // granted.
                    EventBus.getDefault().post(new MyEvent("REQUEST_CALL_PHONE"));
                } else {
                    ToastUtil.show("请在设置中手动开启电话权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
