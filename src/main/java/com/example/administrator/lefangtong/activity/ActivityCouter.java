/*
 * Shows a web page from the "url" extra in a WebView and connects it to the app. Page JavaScript
 * can call window.android.back() to close the screen. Links that are not http or https are handed
 * to other apps, while web links stay in this view. A file input on the page opens an image
 * picker, and the chosen image returns to the page as a file Uri. Intent flags set the title or
 * hide the header, and with isPay set, any call to finish reports result code 1102 to the caller.
 */
package com.example.administrator.lefangtong.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import java.util.HashMap;
import java.util.Map;

public class ActivityCouter extends FragmentActivity implements View.OnClickListener {
    private TextView tv_back;
    private ImageView iv_back;
    private String url;
    private WebView webView;
    private boolean isAdd;

    /**
     * Request code 5, matched in onActivityResult to recognize the image picker result.
     */
    private int REQUEST_FILE_PICKER = 5;
    private boolean isKy;

    /**
     * Callback stored by onShowFileChooser; it must receive exactly one onReceiveValue call,
     * either a Uri array or null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private Uri[] uris = new Uri[1];
    /**
     * When true, finish() returns result code 1102 to the starting activity.
     */
    private boolean isPay = false;
    private boolean isUpdata;
    private RelativeLayout rl;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_couter);
        // initData must run first because initView reads isAdd, isKy and isUpdata; initView must
        // run before the settings below because it assigns webView.
        initData();
        initView();

    // Exposes JsInteration to page scripts as window.android; only its @JavascriptInterface
    // methods can be called, and they run on a WebView background thread.
    webView.addJavascriptInterface(new JsInteration(),"android");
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
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        /**
         * 防止加载网页时调起系统浏览器
         */
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links return false, so the WebView loads them itself. Any other
                // scheme, such as tel:, becomes an ACTION_VIEW intent limited to activities that
                // accept BROWSABLE links, with no component or selector set.
                boolean override = false;
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setComponent(null);
                    i.setSelector(null);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e("no activity for " + url);
                    }
                    // Returns true even when no app could handle the link, so the WebView never
                    // tries to load the unknown scheme itself.
                    override = true;
                }
                return override;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this app will answer through the stored
                // callback later in onActivityResult.
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Only openable image content can be picked; the chooser's result comes back under
                // REQUEST_FILE_PICKER.
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
                LogUtil.e("aaaaaa" + filePathCallback.toString() + "--bbbb---" + fileChooserParams.toString());
                return true;
            }
        });
        // The Referer header is attached to this first request only.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "http://www.house-portal.example");
        webView.loadUrl(url, extraHeaders);
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        LogUtil.e(url);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isPay = getIntent().getBooleanExtra("isPay", false);
        isUpdata = getIntent().getBooleanExtra("isUpdata", false);
        isKy = getIntent().getBooleanExtra("isKy", false);
    }

    /**
     * Bridge object for page scripts; back() closes the screen through the overridden finish(), so
     * isPay still sets its result.
     */
    public class JsInteration{
        @JavascriptInterface
        public void back(){
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = null;
        LogUtil.e("requestCode---"+requestCode);

        super.onActivityResult(requestCode, resultCode, intent);
        // Only answers a picker started by onShowFileChooser. A cancelled pick or missing data
        // leaves result null and takes the else branch.
        if (requestCode == REQUEST_FILE_PICKER && null != mFilePathCallback) {
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (result != null) {

              String path = FileUtils.getPath(this,result);
                Uri uri1 = Uri.fromFile(new File(path));
                mFilePathCallback.onReceiveValue(new Uri[]{uri1});
                String url = uri1.getPath();
                LogUtil.e("onActivityResult: "+url);
            } else {
                // Null tells the WebView the choice was cancelled, which releases the file input
                // so it can open a picker again.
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
        // The two checks are independent, so when isAdd and isKy are both set, the isKy title is
        // the one shown.
        if(isAdd){
            tv_title.setText("房源录入");
        }
        if(isKy){
            tv_title.setText("客源录入");
        }
        rl = (RelativeLayout) findViewById(R.id.rl_couter);
        LogUtil.e("isUpdata--"+isUpdata);
        // isUpdata hides the rl_couter layout.
        if(isUpdata){
            rl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // The text label and the icon both close the screen.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Back button, icon and JS back() all pass through here, so the 1102 result is set however
        // the screen closes.
        if (isPay) {
            setResult(1102, new Intent());
        }
        super.finish();
    }
}
