/*
 * Downloads the app package from HttpRequest.sujuPic plus a fixed path as soon as the screen
 * opens, with DownLoadTool updating the progress bar and speed text. Leaving takes two back
 * presses within two seconds, and every finish stops the download first.
 */
package com.example.administrator.lefangtong.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.DownLoadTool;
import com.example.administrator.lefangtong.utils.RemoveAllCookie;
import com.example.administrator.lefangtong.utils.TU;

/**
 * 更新App
 */
public class UpdataActivity extends AppCompatActivity{
    private String url = HttpRequest.sujuPic + "/static/androidapk/app-release.apk";
    private ProgressBar main_progress;
    private TextView main_speed;
    private DownLoadTool downLoadTool;
    /**
     * Time of the last back press that showed the warning; starting at 0 makes the first press
     * always warn.
     */
    long lastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_updata);
        downLoadTool = new DownLoadTool();
        initView();
        // initView must run first so that the progress bar and speed view passed here are not
        // null.
        downLoadTool.downFile(UpdataActivity.this, url, main_progress, main_speed);
    }

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // For example, presses at 10000 ms and 11500 ms are 1500 ms apart, so the second one
        // clears cookies and finishes; a second press 2500 ms after the first only warns again.
        if (curTime-lastTime>2000){
            TU.makeTextLong(UpdataActivity.this,"退出可能导致更新失败，双击退出");
            lastTime = curTime;
        }else{
            RemoveAllCookie.removeCookie(UpdataActivity.this);
            finish();
        }

    }

    private void initView() {
        main_progress = (ProgressBar) findViewById(R.id.main_progress);
        main_speed = (TextView) findViewById(R.id.main_speed);
    }

    @Override
    public void finish() {
        // Overriding finish stops the download on every exit through finish, including the double
        // back press.
        downLoadTool.stopDownLoad();
        super.finish();
    }
}
