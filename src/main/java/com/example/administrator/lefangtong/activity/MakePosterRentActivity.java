/*
 * Shows a rental poster filled from Intent extras, and lets the user save it as an image or share
 * it to WeChat. initData reads one or two listings from the extras, and initView makes the
 * template chosen by "num" visible and fills it. Saving and sharing both capture ll_content as a
 * bitmap through ScreenShot. Saving may first have to ask for storage permission, and in that case
 * the image is written later in onRequestPermissionsResult from the bitmap kept in bitmap1.
 * Sharing builds an image message and sends it through the WeChat open SDK client that initWeiXin
 * creates.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.ImageUtil;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ScreenShot;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 自动生成租房海报
 */
public class MakePosterRentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Chooses the poster template, from 1 to 6. It is -1 when the "num" extra is absent.
     */
    private int num;
    /**
     * Fields without a suffix hold the first listing's views and fields ending in 1 hold the
     * second's. initView1 and initView2 reassign them, so they always point into the layout filled
     * last.
     */
    private TextView iv_back, tv_xiaoqu, tv_danjia, tv_fangshi,
            tv_huxing, tv_mianji, tv_zhuangxiu, tv_youdian,
            tv_xiaoqu1, tv_danjia1, tv_fangshi1,
            tv_huxing1, tv_mianji1, tv_zhuangxiu1, tv_youdian1;
    private ImageView iv_add, iv_add1;
    private View view1, view2, view3, view4, view5, view6;
    /**
     * initData replaces nulls with "" in this first set, except picPath. picPath can stay null,
     * and initView1 tests it before loading an image.
     */
    private String xiaoqu, danjia, fangshi, huxing, zhuangxiu, mianji, youdian, picPath;
    /**
     * The second listing's values are never null-checked, so each one is null when its extra is
     * absent.
     */
    private String xiaoqu1, danjia1, fangshi1, huxing1, zhuangxiu1, mianji1, youdian1, picPath1;
    private TextView tv_share, tv_save, tv_pengyongquan, tv_duihua;
    private LinearLayout ll_share, ll_content;
    /**
     * True when the last tap on the share button opened the share panel, and false when it closed
     * it.
     */
    private boolean isShare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_poster_rent);
        // initData must run before initView, because initView copies these fields into the text
        // views.
        initData();
        initView();
    }


    private void initData() {
        num = getIntent().getIntExtra("num", -1);
        xiaoqu = getIntent().getStringExtra("xiaoqu");
        danjia = getIntent().getStringExtra("danjia");
        fangshi = getIntent().getStringExtra("fangshi");
        huxing = getIntent().getStringExtra("huxing");
        mianji = getIntent().getStringExtra("mianji");
        youdian = getIntent().getStringExtra("youdian");
        zhuangxiu = getIntent().getStringExtra("zhuangxiu");
        picPath = getIntent().getStringExtra("picPath");

        xiaoqu1 = getIntent().getStringExtra("xiaoqu1");
        danjia1 = getIntent().getStringExtra("danjia1");
        fangshi1 = getIntent().getStringExtra("fangshi1");
        huxing1 = getIntent().getStringExtra("huxing1");
        mianji1 = getIntent().getStringExtra("mianji1");
        youdian1 = getIntent().getStringExtra("youdian1");
        zhuangxiu1 = getIntent().getStringExtra("zhuangxiu1");
        picPath1 = getIntent().getStringExtra("picPath1");

        // Only the first listing is defaulted to "". The suffix-1 values reach setText in
        // initView2 unchanged.
        xiaoqu = (xiaoqu == null) ? "" : xiaoqu;
        danjia = (danjia == null) ? "" : danjia;
        fangshi = (fangshi == null) ? "" : fangshi;
        huxing = (huxing == null) ? "" : huxing;
        mianji = mianji == null ? "" : mianji;
        youdian = youdian == null ? "" : youdian;
        zhuangxiu = zhuangxiu == null ? "" : zhuangxiu;

    }

    private void initView() {

        iv_back = (TextView) findViewById(R.id.ivLeft);
        iv_back.setOnClickListener(this);
        tv_share = (TextView) findViewById(R.id.tv_make_share);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        // The layout ids skip r4: view4, view5 and view6 are layouts r5, r6 and r7. So num 4 shows
        // layout_poster_r5.
        view1 = findViewById(R.id.layout_poster_r1);
        view2 = findViewById(R.id.layout_poster_r2);
        view3 = findViewById(R.id.layout_poster_r3);
        view4 = findViewById(R.id.layout_poster_r5);
        view5 = findViewById(R.id.layout_poster_r6);
        view6 = findViewById(R.id.layout_poster_r7);
        ll_content = (LinearLayout) findViewById(R.id.ll1);

        tv_share.setOnClickListener(this);

        LogUtil.e("点击的第几个---" + num);

        // Templates 1, 3 and 5 show one listing. Templates 2, 4 and 6 also fill a second one
        // through initView2. Any other value, including the default -1, has no case and so makes
        // no template visible.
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
                initView2(view4);

                break;
            case 5:
                view5.setVisibility(View.VISIBLE);
                initView1(view5);
                break;
            case 6:
                view6.setVisibility(View.VISIBLE);
                initView1(view6);
                initView2(view6);
                break;
        }
    }

    /**
     * Fills the second listing's views inside the given template. Unlike initView1, it passes the
     * text straight to setText without SU.s.
     */
    private void initView2(View view) {
        tv_danjia1 = (TextView) view.findViewById(R.id.et_danjia1);
        tv_zhuangxiu1 = (TextView) view.findViewById(R.id.et_zhuangxiu1);
        tv_mianji1 = (TextView) view.findViewById(R.id.et_mianji1);
        tv_fangshi1 = (TextView) view.findViewById(R.id.et_fangshi1);
        tv_huxing1 = (TextView) view.findViewById(R.id.et_huxing1);
        tv_youdian1 = (TextView) view.findViewById(R.id.et_youdian1);
        iv_add1 = (ImageView) view.findViewById(R.id.iv_add1);
        tv_danjia1.setText(danjia1);
        tv_zhuangxiu1.setText(zhuangxiu1);
        tv_mianji1.setText(mianji1);
        tv_fangshi1.setText(fangshi1);
        tv_huxing1.setText(huxing1);
        tv_youdian1.setText(youdian1);
        // The picture is set only when a path was passed, and it is decoded from that file path as
        // the view's background.
        if (picPath1 != null)
            iv_add1.setBackground(Drawable.createFromPath(picPath1));
    }

    /**
     * Binds the first listing's views inside the given template and fills them with the values
     * that initData prepared.
     */
    private void initView1(View view) {
        tv_danjia = (TextView) view.findViewById(R.id.et_danjia);
        tv_xiaoqu = (TextView) view.findViewById(R.id.et_xiaoqu);
        tv_zhuangxiu = (TextView) view.findViewById(R.id.et_zhuangxiu);
        tv_mianji = (TextView) view.findViewById(R.id.et_mianji);
        tv_fangshi = (TextView) view.findViewById(R.id.et_fangshi);
        tv_huxing = (TextView) view.findViewById(R.id.et_huxing);
        tv_youdian = (TextView) view.findViewById(R.id.et_youdian);
        iv_add = (ImageView) view.findViewById(R.id.iv_add);

        tv_xiaoqu.setText(SU.s(xiaoqu));
        tv_danjia.setText(SU.s(danjia));
        tv_zhuangxiu.setText(SU.s(zhuangxiu));
        tv_mianji.setText(SU.s(mianji));
        tv_fangshi.setText(SU.s(fangshi));
        tv_huxing.setText(SU.s(huxing));
        tv_youdian.setText(SU.s(youdian));

        if (picPath != null)
            iv_add.setBackground(Drawable.createFromPath(picPath));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_save:
                // The share panel is hidden before the capture. The bitmap is kept in bitmap1 so
                // that the permission callback can save this same image after the user answers the
                // request.
                ll_share.setVisibility(View.GONE);
                bitmap1 = ScreenShot.takeViewShot(ll_content);
                // Below API 23 the storage permissions are granted at install, so the image is
                // saved at once. From API 23 on, both read and write must already be granted.
                // Otherwise a request with code 10000 is made, and saving continues in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        ImageUtil.saveImage(MakePosterRentActivity.this, bitmap1);
                    } else {
                        //请求权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
                    }
                } else {
                    ImageUtil.saveImage(MakePosterRentActivity.this, bitmap1);
                }
                break;
            case R.id.tv_make_share:
                // The share button toggles the panel: it opens when the panel is not visible and
                // closes otherwise.
                isShare = ll_share.getVisibility() != View.VISIBLE;
                if (isShare) {
                    ll_share.setVisibility(View.VISIBLE);
                    // The three panel buttons get their listeners only when the panel is opened,
                    // so they do nothing until the share button has been tapped once. Each later
                    // opening sets the same listener again.
                    tv_pengyongquan = (TextView) findViewById(R.id.tv_pengyouquan);
                    tv_duihua = (TextView) findViewById(R.id.tv_duihua);
                    tv_save = (TextView) findViewById(R.id.tv_save);
                    tv_pengyongquan.setOnClickListener(this);
                    tv_duihua.setOnClickListener(this);
                    tv_save.setOnClickListener(this);

                } else {
                    ll_share.setVisibility(View.GONE);
                }
                break;
            // Type 1 sends to the WeChat timeline. A new API client is created and registered
            // before each send, because wxshare reads the api field.
            case R.id.tv_pengyouquan:
                ll_share.setVisibility(View.GONE);
                initWeiXin();
                Bitmap bitmap = ScreenShot.takeViewShot(ll_content);
                wxshare(1, bitmap);
                break;
            // Type 0 sends to a WeChat chat session.
            case R.id.tv_duihua:
                ll_share.setVisibility(View.GONE);
                initWeiXin();
                Bitmap bitmap2 = ScreenShot.takeViewShot(ll_content);
                wxshare(0, bitmap2);
                break;
        }
    }

    //保存海报图片
    Bitmap bitmap1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10000:
                // Only the first result is checked. Because of the request order, it belongs to
                // READ_EXTERNAL_STORAGE.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功
                    ImageUtil.saveImage(MakePosterRentActivity.this, bitmap1);
                } else {
                    ToastUtil.show("获取权限失败，请在设置——应用设置中手动开启");
                }
                break;
        }
    }

    /**
     * 显示设置权限该对话框
     */
    private void showMissingPermissionDialog() {
        // setCancelable(false) means the dialog only closes through its buttons. "取消" just closes
        // it, and "设置" opens this app's system settings page through startAppSettings.
        AlertDialog.Builder builder = new AlertDialog.Builder(MakePosterRentActivity.this);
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

    // 启动应用详细设置
    private void startAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's entry in the application-details settings screen.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    //微信分享
    private IWXAPI api;
    /**
     * The same ID is passed to createWXAPI and to registerApp in initWeiXin.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Creates the client with signature checking turned on (the third argument) and registers the
     * app ID. It must run before wxshare, which dereferences api.
     */
    private void initWeiXin() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 分享到微信
     */
    private void wxshare(int type, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage();
        // The message carries the screenshot bitmap as an image object.
        msg.mediaObject = new WXImageObject(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 selects a chat session. Every other value selects the timeline, so 1, or for example
        // 2, posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

}
