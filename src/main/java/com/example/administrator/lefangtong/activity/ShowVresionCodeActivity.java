/*
 * Shows a version number passed in by the caller and offers an update button when that number
 * exceeds MainApplication.version. Callers start it through intentVersionCodeActivity, and
 * onCreate reads that method's extras before initView uses them. The isSoft flag picks one of two
 * window styles and title colours. The update button first checks the storage-write permission:
 * when it is granted UpdataActivity starts, and otherwise a dialog offers to open this app's
 * system settings page.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.custominterface.MyDialogInterface;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.DialogUtils;
import com.example.administrator.lefangtong.utils.TU;

/**
 * function: 版本信息
 */
public class ShowVresionCodeActivity extends LFTActivity implements View.OnClickListener {
    private TextView versioncode_tv,tv_back;
    /**
     * 版本号
     */
    private double versionCode;
    private TextView iv_updata;//更新
    private ImageView iv_back;//返回
    private RelativeLayout rl_title;
    /**
     * Read from the "isSoft" extra and false when absent; it chooses which window style and title
     * colour initView applies.
     */
    private boolean isSoft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_vresion_code);
        Intent intent = getIntent();
        // A missing extra reads as 0.0, and that number is what the label shows and what the
        // update check compares.
        versionCode = intent.getDoubleExtra("versionCode", 0.0d);
        isSoft = intent.getBooleanExtra("isSoft", false);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        tv_back = (TextView) findViewById(R.id.tv_back);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_updata = (TextView) findViewById(R.id.iv_updata);

        versioncode_tv = (TextView) findViewById(R.id.versioncode_tv);

        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_updata.setOnClickListener(this);

        versioncode_tv.setText("当前版本号:" + versionCode);
        // Only a strictly higher number shows the button: 2.1 against 2.0 shows it, while 2.0
        // against 2.0 leaves it as the layout set it.
        if (versionCode > MainApplication.version) {
            iv_updata.setVisibility(View.VISIBLE);
        }

        if (isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            rl_title.setBackgroundColor(Color.parseColor("#03A9F4"));
        } else {
            ChangeWindowUtils.changeWindow(this);
            rl_title.setBackgroundColor(Color.parseColor("#1ad0bd"));
        }
    }

    /**
     * Entry point for callers; it packs the two extras that onCreate reads, under the same keys.
     */
    public static void intentVersionCodeActivity(Context context, double versionCode, boolean isSoft) {
        Intent intent = new Intent(context, ShowVresionCodeActivity.class);
        intent.putExtra("versionCode", versionCode);
        intent.putExtra("isSoft", isSoft);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back views fall through to the same finish.
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_updata:
                updataMethond();
                break;
        }
    }

    /**
     * Opens the updater only when WRITE_EXTERNAL_STORAGE is granted to this app or its caller, and
     * otherwise asks the user to grant it in system settings. Any exception from the check or the
     * dialog ends in the outer catch's toast.
     */
    private void updataMethond() {
        try {
            //检查是否获取某个权限
            int checkCallPhonePermission = this.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean iShasPermission = false;//判断是否有权限
            if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {//表示有此权限
                iShasPermission = true;
            }
            // A failure to start UpdataActivity is caught here and reported with its own toast, so
            // it never reaches the outer catch.
            if (iShasPermission) {
                try {
                    Intent intent = new Intent(ShowVresionCodeActivity.this, UpdataActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    TU.makeTextLong(ShowVresionCodeActivity.this, "请移步到权限管理中允许乐房通读取手机内存权限，以下载更新~");
                }
            } else {
                // The left button's listener body is empty; only the right button opens the
                // settings screen.
                DialogUtils.showMsg(ShowVresionCodeActivity.this, "请确认您的内存读取权限是否开启，关闭无法下载更新", "忽略", "去开启", new MyDialogInterface() {
                    @Override
                    public void onClick() {

                    }
                }, new MyDialogInterface() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent();
                        intent.setAction( Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
                        // A "package" URI built from this app's package name points the settings
                        // screen at this app's own details page.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity( intent );
                    }
                });
            }
        } catch (Exception e) {
            TU.makeTextShort(ShowVresionCodeActivity.this, "请移步到应用宝商店下载~");
        }
    }
}
