/*
 * Fills one of eight poster templates with house details taken from the intent, then lets the user
 * save a snapshot of the poster or share it to WeChat. onCreate runs initData before initView
 * because the template setup copies the strings read in initData into the text views. The num
 * extra picks the template, and template 2 also fills a second house's fields through initView2.
 * The share button toggles a panel with three options, and each option hides the panel and
 * screenshots ll_content. Saving asks for storage permissions at runtime on API 23 and above, so
 * the screenshot is kept in bitmap1 until onRequestPermissionsResult can save it.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.ImageUtil;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.ScreenShot;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class MakePosterActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_back;
    /**
     * Defaults to -1 when the extra is missing; that matches no case in initView, so no template
     * becomes visible.
     */
    private int num;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private String xiaoqu;
    private String danjia;
    private String huxing;
    private String mianji;
    private String youdian;
    private String gongshi;
    private TextView tv_xiaoqu;
    private TextView tv_danjia;
    private TextView tv_huxing;
    private TextView tv_mianji;
    private TextView tv_youdian;
    private TextView tv_gongshi;
    private String picPath;
    private ImageView iv_add;
    private TextView tv_save;
    private String xiaoqu1;
    private String huxing1;
    private String mianji1;
    private String gongshi1;
    private String danjia1;
    private String youdian1;
    private String picPath1;
    private ImageView iv_add1;
    private TextView tv_danjia1;
    private TextView tv_xiaoqu1;
    private TextView tv_gongshi1;
    private TextView tv_mianji1;
    private TextView tv_huxing1;
    private TextView tv_youdian1;
    private TextView tv_share;
    /**
     * Tracks whether the share panel is open; the three share actions reset it to false when they
     * hide the panel.
     */
    private boolean isShow = false;
    private LinearLayout ll_share;
    private TextView tv_share1;
    private LinearLayout ll_content;
    /**
     * Kept as a field rather than a local so onRequestPermissionsResult can still save the
     * snapshot after the permission prompt returns.
     */
    private Bitmap bitmap1;
    private TextView tv_share2;
    /**
     * Set by initWeiXin from MainApplication.api; wxshare uses it, so initWeiXin must run before
     * each share.
     */
    private IWXAPI api;
    /**
     * App id passed to registerApp before each WeChat share.
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_poster);
        initData();
        initView();
    }

    private void initData() {
        num = getIntent().getIntExtra("num", -1);
        xiaoqu = getIntent().getStringExtra("xiaoqu");
        danjia = getIntent().getStringExtra("danjia");
        huxing = getIntent().getStringExtra("huxing");
        mianji = getIntent().getStringExtra("mianji");
        youdian = getIntent().getStringExtra("youdian");
        gongshi = getIntent().getStringExtra("zhuangxiu");
        picPath = getIntent().getStringExtra("picPath");
        //第二套房
        xiaoqu1 = getIntent().getStringExtra("xiaoqu1");
        danjia1 = getIntent().getStringExtra("danjia1");
        huxing1 = getIntent().getStringExtra("huxing1");
        mianji1 = getIntent().getStringExtra("mianji1");
        youdian1 = getIntent().getStringExtra("youdian1");
        gongshi1 = getIntent().getStringExtra("zhuangxiu1");
        picPath1 = getIntent().getStringExtra("picPath1");
        // Only the first house's strings get empty-string defaults; the second house's values are
        // passed to the text views as read.
        xiaoqu = xiaoqu == null ? "" : xiaoqu;
        danjia = danjia == null ? "" : danjia;
        huxing = huxing == null ? "" : huxing;
        mianji = mianji == null ? "" : mianji;
        youdian = youdian == null ? "" : youdian;
        gongshi = gongshi == null ? "" : gongshi;
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.ivLeft);
        tv_back.setOnClickListener(this);
        tv_share = (TextView) findViewById(R.id.tv_make_share);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        view1 = findViewById(R.id.layout_poster_s1);
        view2 = findViewById(R.id.layout_poster_s2);
        view3 = findViewById(R.id.layout_poster_s3);
        view4 = findViewById(R.id.layout_poster_s4);
        view5 = findViewById(R.id.layout_poster_s5);
        view6 = findViewById(R.id.layout_poster_s6);
        view7 = findViewById(R.id.layout_poster_s7);
        view8 = findViewById(R.id.layout_poster_s8);
        ll_content = (LinearLayout) findViewById(R.id.ll1);

        tv_share.setOnClickListener(this);
        // Each case makes its own template visible and binds the first house into it. Only case 2
        // also binds the second house. Any other num leaves every template hidden and the tv_
        // fields unset.
        switch (num) {
            case 1:
                view1.setVisibility(View.VISIBLE);
                initView1(view1);
                break;
            case 2:
                view2.setVisibility(View.VISIBLE);
                initView1(view2);
                initView2(view2);
                break;
            case 3:
                view3.setVisibility(View.VISIBLE);
                initView1(view3);
                break;
            case 4:
                view4.setVisibility(View.VISIBLE);
                initView1(view4);
                break;
            case 5:
                view5.setVisibility(View.VISIBLE);
                initView1(view5);
                break;
            case 6:
                view6.setVisibility(View.VISIBLE);
                initView1(view6);
                break;
            case 7:
                view7.setVisibility(View.VISIBLE);
                initView1(view7);
                break;
            case 8:
                view8.setVisibility(View.VISIBLE);
                initView1(view8);
                break;
        }

    }

    /**
     * Looks up the second house's views inside the given template and fills them. Only template 2
     * is passed here, so it must contain the ids ending in 1.
     */
    private void initView2(View view) {
        tv_danjia1 = (TextView) view.findViewById(R.id.et_danjia1);
        tv_xiaoqu1 = (TextView) view.findViewById(R.id.et_xiaoqu1);
        tv_gongshi1 = (TextView) view.findViewById(R.id.et_gongshi1);
        tv_mianji1 = (TextView) view.findViewById(R.id.et_mianji1);
        tv_huxing1 = (TextView) view.findViewById(R.id.et_huxing1);
        tv_youdian1 = (TextView) view.findViewById(R.id.et_youdian1);
        addXiaHua2();
        iv_add1 = (ImageView) view.findViewById(R.id.iv_poster_add1);
        tv_xiaoqu1.setText(xiaoqu1);
        tv_danjia1.setText(danjia1);
        tv_gongshi1.setText(gongshi1);
        tv_mianji1.setText(mianji1);
        tv_huxing1.setText(huxing1);
        tv_youdian1.setText(youdian1);
        // A background image is only set when a picture path was passed; otherwise the template's
        // own background stays.
        if (picPath1 != null) {
            iv_add1.setBackground(Drawable.createFromPath(picPath1));//从指定的路径读取图片 设置为背景
        }
    }

    private void addXiaHua2() {
        // setFlags replaces all paint flags with the underline flag alone, so setAntiAlias has to
        // come afterwards to switch smoothing back on.
        tv_danjia1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_danjia1.getPaint().setAntiAlias(true);//抗锯齿
        tv_xiaoqu1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_xiaoqu1.getPaint().setAntiAlias(true);//抗锯齿
        tv_gongshi1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_gongshi1.getPaint().setAntiAlias(true);//抗锯齿
        tv_mianji1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_mianji1.getPaint().setAntiAlias(true);//抗锯齿
        tv_huxing1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_huxing1.getPaint().setAntiAlias(true);//抗锯齿
    }


    /**
     * Binds the first house into whichever template initView chose. Every template must contain
     * these ids, or the setText calls below throw.
     */
    private void initView1(View view) {
        tv_danjia = (TextView) view.findViewById(R.id.et_danjia);
        tv_xiaoqu = (TextView) view.findViewById(R.id.et_xiaoqu);
        tv_gongshi = (TextView) view.findViewById(R.id.et_gongshi);
        tv_mianji = (TextView) view.findViewById(R.id.et_mianji);
        tv_huxing = (TextView) view.findViewById(R.id.et_huxing);
        tv_youdian = (TextView) view.findViewById(R.id.et_youdian);
        iv_add = (ImageView) view.findViewById(R.id.iv_poster_add);
        // Underlining runs before the texts are set; the youdian field is left without an
        // underline.
        addXiaHua();
        tv_xiaoqu.setText(xiaoqu);
        tv_danjia.setText(danjia);
        tv_gongshi.setText(gongshi);
        tv_mianji.setText(mianji);
        tv_huxing.setText(huxing);
        tv_youdian.setText(youdian);
        if (picPath != null) {
            iv_add.setBackground(Drawable.createFromPath(picPath));//从指定的路径读取图片 设置为背景
        }
    }

    private void addXiaHua() {
        tv_xiaoqu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_xiaoqu.getPaint().setAntiAlias(true);//抗锯齿
        tv_danjia.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_danjia.getPaint().setAntiAlias(true);//抗锯齿
        tv_gongshi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_gongshi.getPaint().setAntiAlias(true);//抗锯齿
        tv_mianji.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_mianji.getPaint().setAntiAlias(true);//抗锯齿
        tv_huxing.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
        tv_huxing.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_make_share:
                // Each click flips the panel. The option views are looked up and their listeners
                // attached every time it opens, so they are live only after the first open.
                isShow = !isShow;
                if (isShow) {
                    ll_share.setVisibility(View.VISIBLE);
                    tv_share1 = (TextView) findViewById(R.id.tv_pengyouquan);
                    tv_share2 = (TextView) findViewById(R.id.tv_duihua);
                    tv_save = (TextView) findViewById(R.id.tv_save);
                    tv_save.setOnClickListener(this);
                    tv_share1.setOnClickListener(this);
                    tv_share2.setOnClickListener(this);
                } else {
                    ll_share.setVisibility(View.GONE);
                }
                break;
            // This option shares to the WeChat timeline through flag 1; the one below uses flag 0
            // for a chat session.
            case R.id.tv_pengyouquan:
                ll_share.setVisibility(View.GONE);
                isShow = false;
                initWeiXin();
                Bitmap bitmap = ScreenShot.takeViewShot(ll_content);
                wxshare(1, bitmap);
                break;
            case R.id.tv_duihua:
                ll_share.setVisibility(View.GONE);
                isShow = false;
                initWeiXin();
                Bitmap bitmap2 = ScreenShot.takeViewShot(ll_content);
                wxshare(0, bitmap2);
                break;
            case R.id.tv_save:
                ll_share.setVisibility(View.GONE);
                isShow = false;
                // The snapshot is taken before the permission check, so the same image is saved
                // whether or not a prompt appears in between.
                bitmap1 = ScreenShot.takeViewShot(ll_content);
                //判断是否有权限
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkResult1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int checkResult2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // If either permission is missing, both are requested under code 10000, and
                    // the save continues in onRequestPermissionsResult.
                    if (checkResult1 != PackageManager.PERMISSION_GRANTED || checkResult2 != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                10000);
                    } else {
                        ImageUtil.saveImage(this, bitmap1);
                    }
                } else {
                    ImageUtil.saveImage(this, bitmap1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10000://权限返回的情况
                // Only the first result, for the read permission, is checked before saving the
                // stored bitmap1; a denial shows a toast asking the user to enable the permission
                // in settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtil.saveImage(this, bitmap1);
                } else {
                    ToastUtil.show("获取权限失败，请在设置——应用设置中手动开启");
                }
                break;
        }
    }

    /**
     * 缺失权限提示对话框
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限提示");
        builder.setMessage("请在设置中检查手机是否允许本应用读写内存的权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The "package:" URI tells the settings screen which app's detail page to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void initWeiXin() {
        api = MainApplication.api;
        // The registration result is only logged; sharing continues even if it returns false.
        boolean isture = api.registerApp(APP_ID);
        LogUtil.e("初始化" + isture);
    }

    private void wxshare(int flag, Bitmap bitmap) {
        final WXWebpageObject webpage = new WXWebpageObject();
        // The screenshot bitmap is wrapped as an image message; no text or link is attached.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A flag of 0 sends to a chat session, and any other value posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
