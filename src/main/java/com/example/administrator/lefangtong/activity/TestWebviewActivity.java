/*
 * Opens a web page in a WebView after getting an auth code from an RPC login. Callers pass nine
 * auth_* values through intentTestWebviewActivity; onCreate reads them back, configures the
 * WebView and calls jxgSelectorTab. When MainApplication.isCome is set, that method sends the
 * values as JSON. On a "success" reply it appends the returned authcode to HttpRequest.webViewUrl
 * and loads the result, and on other replies it shows the server's message. Without isCome it only
 * shows an expiry toast.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGLoginBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.JXGLoginParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * dsc：金销冠界面
 */
public class TestWebviewActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Taken from HttpRequest.webViewUrl when the activity is constructed; jxgSelectorTab appends
     * the auth code to it, once per instance, since it runs only from onCreate.
     */
    private String strUrl = HttpRequest.webViewUrl;

    private String auth_appkey;
    private String auth_appsecret;
    private String auth_uid;
    private String auth_truename;
    private String auth_telphone;
    private String auth_source;
    private String auth_parent_uid;
    private String auth_parent_truename;
    private String auth_parent_telphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_webview);
        Intent intent = getIntent();
        // Each extra is null if the caller left it out; the values go into the login parameters as
        // read.
        auth_appkey = intent.getStringExtra("auth_appkey");
        auth_appsecret = intent.getStringExtra("auth_appsecret");
        auth_uid = intent.getStringExtra("auth_uid");
        auth_truename = intent.getStringExtra("auth_truename");
        auth_telphone = intent.getStringExtra("auth_telphone");
        auth_source = intent.getStringExtra("auth_source");
        auth_parent_uid = intent.getStringExtra("auth_parent_uid");
        auth_parent_truename = intent.getStringExtra("auth_parent_truename");
        auth_parent_telphone = intent.getStringExtra("auth_parent_telphone");
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);  //支持页面执行JS代码
        webView.getSettings().setSupportZoom(true);  //支持页面放大
        webView.getSettings().setBuiltInZoomControls(true); //显示放大缩小 controler
        //webView初始化不全屏显示
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        // Single-column layout and overview mode together fit the loaded page to the view's width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);         // 缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //当webview不全屏显示 调用setWebViewClient(new WebViewClient()方法后，调用默认浏览器
        webView.setWebViewClient(new WebViewClient() {
            // shouldOverrideUrlLoading方法返回值为false的时候，WebView调用loadUrl方法将需要加载的url显示在当前WebView
            // 中；返回值为true的时候WebView就会将intent的处理流程交给当前app，最终选择其他app来打开这个url。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;                                  //在当前webview打开
            }
        });


        jxgSelectorTab();
    }

    /**
     * Argument order must match the parameter list, because all nine values are strings and are
     * read back under the same keys.
     */
    public static void intentTestWebviewActivity(Context context, String auth_appkey, String auth_appsecret,
                                                 String auth_uid, String auth_truename, String auth_telphone,
                                                 String auth_source, String auth_parent_uid,
                                                 String auth_parent_truename, String auth_parent_telphone) {
        Intent intent = new Intent(context, TestWebviewActivity.class);
        intent.putExtra("auth_appkey", auth_appkey);
        intent.putExtra("auth_appsecret", auth_appsecret);
        intent.putExtra("auth_uid", auth_uid);
        intent.putExtra("auth_truename", auth_truename);
        intent.putExtra("auth_telphone", auth_telphone);
        intent.putExtra("auth_source", auth_source);
        intent.putExtra("auth_parent_uid", auth_parent_uid);
        intent.putExtra("auth_parent_truename", auth_parent_truename);
        intent.putExtra("auth_parent_telphone", auth_parent_telphone);
        context.startActivity(intent);
    }

    /**
     * 管理中转接口
     */
    private void jxgSelectorTab() {
        // When isCome is false the request is skipped entirely, so the WebView stays blank and
        // only the toast appears.
        if (MainApplication.isCome) {
            final Gson gson = new Gson();
            // The two names and the account's phone number go through SU.toURLecode before
            // serialising, and the city code comes from MainApplication.jxgcitycode, which
            // SplashActivity fills from the saved city code.
            JXGLoginParam param = new JXGLoginParam(auth_appkey, auth_appsecret, auth_uid, SU.toURLecode(auth_truename),
                    SU.toURLecode(auth_telphone), MainApplication.jxgcitycode, auth_source, auth_parent_uid,
                    SU.toURLecode(auth_parent_truename), auth_parent_telphone);
            String json = gson.toJson(param);
            // RPC target for HttpUtils.createJXGParam, a different builder from the createParam
            // used by SplashActivity.
            String[] strings = {"jxgapp", "Jjrlogin"};
            RequestParams params = HttpUtils.createJXGParam(strings, json);
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String data) {
                    LogUtil.e("金销冠登录数据----" + data);
                    // The Gson instance is final so this callback can reuse it; a reply with no
                    // status field gives a null status, and the equals call below then throws.
                    JXGLoginBean bean = gson.fromJson(data, JXGLoginBean.class);
                    if (bean.status.equals("success")) {
                        // The code is appended with no separator, so webViewUrl must end where the
                        // code belongs: a base ending in "code=" plus "abc" gives "code=abc".
                        strUrl = strUrl + bean.authcode;
                        // the url carries the auth code, so it is not logged
                        LogUtil.e("金销冠登录数据----" + "success");
                        webView.loadUrl(strUrl);
                    } else {
                        // On failure the server's msg is shown and the page is never loaded.
                        TU.makeTextShort(TestWebviewActivity.this, SU.s(bean.msg));
                    }
                }
            });
        } else {
            TU.makeTextShort(this, "您的账号已过期，请及时充值~");
        }
    }
}
