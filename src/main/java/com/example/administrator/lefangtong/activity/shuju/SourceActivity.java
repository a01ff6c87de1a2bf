/*
 * Hosts one SourceFragment that shows a list of listings. onCreate reads the intent extras and the
 * stored cookie, uid and city code, then adds the fragment with the position, trade type, data
 * list and isMy flag as arguments. The fragment reports collect and read changes back through
 * SouceInterface, and isDelete records a deletion. finish packs the latest position and flags into
 * the result and returns code 100 after a delete, otherwise 3.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.PassSourceVo;
import com.example.administrator.lefangtong.custominterface.SouceInterface;
import com.example.administrator.lefangtong.frgment.housedetails.SourceFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.io.Serializable;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 通过审核   房源列表页面
 */
@ContentView(R.layout.activity_pass_source)
public class SourceActivity extends LFTActivity implements View.OnClickListener, SouceInterface {

    /**
     * The only tag showFragment handles.
     */
    public static final int XQKY = 1;


    /**
     * cookie, uid and citycode come from their own SharedPreferences files in initLocalData and
     * are empty strings when nothing is stored.
     */
    public String cookie;

    public String uid;

    public String citycode;

    public String kyid;
    public int postion; //当前点击条目的索引值

    private boolean isMy;

    /**
     * Passed to SourceFragment to choose which data the list shows.
     */
    public String jiaoyi_type;//房源交易类型 ,用于区分房源列表所显示的数据

    private boolean isCollect;

    public String isshare;
    public String puid;
    private List<PassSourceVo.ResultBean.DatalistBean> dataList;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_share)
    public TextView tv_share;
    @ViewInject(R.id.ivLeft)
    private TextView ivleft;
    private SourceFragment sourceFragment;
    private int postionCurrent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        // Intent data is read before showFragment because the fragment's arguments are built from
        // postion, jiaoyi_type, dataList and isMy.
        initIntentData();
        initLocalData();
        initAction();
        showFragment(XQKY);
    }


    /**
     * transaction and manager are inherited from LFTActivity. The first call creates the fragment
     * with its arguments and adds it to llSContent. Later calls hide and then show the same
     * fragment, so it stays visible.
     */
    private void showFragment(int TAG) {
        transaction = manager.beginTransaction();
        if (sourceFragment != null) {
            transaction.hide(sourceFragment);
        }
        switch (TAG) {
            case XQKY:
                if (sourceFragment != null) {
                    transaction.show(sourceFragment);
                } else {
                    sourceFragment = new SourceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", postion);
                    bundle.putString("jiaoyi_type", jiaoyi_type);
                    // dataList is stored as a Serializable, or as null if the intent carried none.
                    bundle.putSerializable("dataList", (Serializable) dataList);
                    bundle.putBoolean("isMy",isMy);
                    sourceFragment.setArguments(bundle);
                    transaction.add(R.id.llSContent, sourceFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void initAction() {
        ivleft.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void initLocalData() {
        cookie = getSharedPreferences("cookiecc", 0).getString("cookie", "");
        uid = getSharedPreferences("uid", 0).getString("uid", "");
        citycode = getSharedPreferences("citycode", 0).getString("citycode", "");
    }

    private void initIntentData() {
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        // Defaults to 1 when the caller passes no position.
        postion = getIntent().getIntExtra("postion", 1);
        kyid = getIntent().getStringExtra("kyid");
        puid = getIntent().getStringExtra("puid");
        isshare = getIntent().getStringExtra("isshare");
        LogUtil.e("kyid=" + kyid + ", puid=" + puid + ", isshare=" + isshare);
        // Unchecked cast of the serialized list, which is null when the extra is absent.
        dataList = (List<PassSourceVo.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        isMy = getIntent().getBooleanExtra("isMy", false);
        // The share button appears only for the user's own listings and only while
        // MainApplication.isShare is set.
        if (isMy&&MainApplication.isShare) {
            LogUtil.e("ParticlarsActivity         :   isShare    :" + MainApplication.isShare+"   isMy:  "+isMy);
            tv_share.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The StatService onResume and onPause calls are kept as a pair with the activity's own
        // lifecycle.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


    @Override
    public void SouceIsCollect(int postion, boolean isTure) {
        this.isCollect = isTure;
        postionCurrent=postion;
    }

    private boolean isRead = false;

    /**
     * This overwrites postion and postionCurrent, which finish reports.
     */
    @Override
    public void SouceIsRead(int postion, boolean isRead) {
        this.postion = postion;
        postionCurrent = postion;
        this.isRead = isRead;
    }

    private boolean isDelete = false;

    /**
     * Sets the flag that makes finish return result code 100 instead of 3.
     */
    public void isDelete(boolean isd) {
        this.isDelete = isd;
    }

    /**
     * Returns code 100 after a delete, otherwise 3, always with the same extras. postionCurrent is
     * 0 if no collect or read callback came.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("postion", postionCurrent);
        intent.putExtra("isCollect", isCollect);
        intent.putExtra("isRead", isRead);
        if (isDelete) {
            setResult(100, intent);
        }else {
            setResult(3, intent);
        }

        super.finish();
    }
}
