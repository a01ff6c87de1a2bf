/*
 * Shows a web page from the "url" extra in a WebView in which each link opens a new screen. A
 * tapped link is not loaded in place; it starts another instance of this activity with that URL
 * and isSecond set, so each page becomes its own entry on the activity stack and system back steps
 * through them. File inputs use the same image-picker flow: the picked content Uri is resolved to
 * a file Uri and handed back to the page. The intent flags set the title, hide the header, or
 * relabel the back text on nested screens.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.FileUtils;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.io.File;

public class ActivityCouter2 extends FragmentActivity implements View.OnClickListener {
    private TextView tv_back;
    private ImageView iv_back;
    private String url;
    private WebView webView;
    private boolean isAdd;

    private int REQUEST_FILE_PICKER = 5;
    private boolean isKy;
    /**
     * Set only on instances started from a link tap; it changes the back label.
     */
    private boolean isSecond;

    private ValueCallback<Uri[]> mFilePathCallback;
    private Uri[] uris = new Uri[1];
    private boolean isUpdata;
    private RelativeLayout rl;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_couter);
        // initData runs before initView because initView reads the flags; initView assigns webView
        // before the settings below use it.
        initData();
        initView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        //扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // App cache is enabled for these pages.
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored so onActivityResult can deliver exactly one answer; returning true
                // promises that answer.
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
                LogUtil.e("aaaaaa" + filePathCallback.toString() + "--bbbb---" + fileChooserParams.toString());
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                // No scheme check is made here, so every url1, web or not, is passed to a new
                // ActivityCouter2 to load in its WebView.
                LogUtil.e("H5界面跳转--" + url1);
                // Each navigation starts a new screen for url1 with isSecond set. Returning true
                // keeps this WebView on the current page.
                Intent intent = new Intent(ActivityCouter2.this, ActivityCouter2.class);
                intent.putExtra("url", url1);
                intent.putExtra("isSecond", true);
                startActivity(intent);
                return true;
            }
        });
        // Loads the page with no extra request headers.
        webView.loadUrl(url);
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        LogUtil.e(url);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isUpdata = getIntent().getBooleanExtra("isUpdata", false);
        isKy = getIntent().getBooleanExtra("isKy", false);
        isSecond = getIntent().getBooleanExtra("isSecond", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = null;
        LogUtil.e("requestCode---" + requestCode);

        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result for REQUEST_FILE_PICKER with a pending callback is handled; cancel or
        // empty data goes to the null branch.
        if (requestCode == REQUEST_FILE_PICKER && null != mFilePathCallback) {
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (result != null) {

                String path = FileUtils.getPath(this, result);
                Uri uri1 = Uri.fromFile(new File(path));
                mFilePathCallback.onReceiveValue(new Uri[]{uri1});
                String url = uri1.getPath();
                LogUtil.e("onActivityResult: " + url);
            } else {
                // Null reports a cancelled choice, which frees the page's file input for another
                // attempt.
                mFilePathCallback.onReceiveValue(null);
            }


        }
    }


    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_back);
        iv_back = (ImageView) findViewById(R.id.ivLeft);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView_counter);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // else-if gives isAdd priority: with both flags set, the title is "房源录入".
        if (isAdd) {
            tv_title.setText("房源录入");
        } else if (isKy) {
            tv_title.setText("客源录入");
        }
        rl = (RelativeLayout) findViewById(R.id.rl_couter);
        LogUtil.e("isUpdata--" + isUpdata);
        // isUpdata hides the rl_couter layout.
        if (isUpdata) {
            rl.setVisibility(View.GONE);
        }
        // Nested screens opened from a link show "返回" on the back label.
        if (isSecond) {
            tv_back.setText("返回");
        }
    }

    @Override
    public void onClick(View view) {
        // Both back controls close only this screen, returning to the page that opened it; no
        // result code is set.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
