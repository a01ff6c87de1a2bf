/*
 * First screen of the forgotten-password flow: the user gets an image captcha, types it to have an
 * SMS code sent, then submits phone and SMS code for checking. The captcha image is fetched with
 * OkHttp on a worker thread, and handler carries its bytes and Set-Cookie value to the main
 * thread, where the cookie is kept in imagecode. getSms sends that cookie back as a header, so a
 * captcha must have loaded before its text is confirmed. The same handler runs the 60-second
 * countdown shown on bt_get, and a successful code check opens ForgetPassWordActivity2 with the
 * phone and code.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.ShuJuBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.CheckSmsParam;
import com.example.administrator.lefangtong.httpparam.SendSmsParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

/**
 * 描述：忘记密码1——获取验证码
 */
public class ForgetPassWordActivity1 extends AppCompatActivity implements View.OnClickListener {

    private Button bt_next, bt_get;
    private EditText et_phone, et_yanzheng;
    private String phone, cookie, uid,imagecode;
    private String yanzheng,citycode;
    /**
     * Set false by each countdown tick and back to true when handler receives the final tick.
     */
    private boolean isFirst = true;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word1);
        initData();
        initView();
    }

    private void initData() {
        // Each value comes from its own private preferences file and falls back to an empty string
        // when nothing is stored.
        SharedPreferences spf = getSharedPreferences("cookiecc", MODE_PRIVATE);
        cookie = spf.getString("cookie", "");
        SharedPreferences uid_get = getSharedPreferences("uid", MODE_PRIVATE);
        uid = uid_get.getString("uid", "");
        SharedPreferences shared = getSharedPreferences("citycode", MODE_PRIVATE);
        citycode = shared.getString("citycode", "");
    }

    private void initView() {
        bt_next = (Button) findViewById(R.id.bt_forget1_next);
        bt_get = (Button) findViewById(R.id.bt_get);
        et_phone = (EditText) findViewById(R.id.et_foget1_phone);
        et_yanzheng = (EditText) findViewById(R.id.et_foget1_yanzheng);
        bt_get.setOnClickListener(this);
        bt_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get:
                // The sure and cancel listeners below read this field only when clicked, by which
                // time it holds the dialog built from this inflate; each tap of bt_get builds a
                // fresh dialog.
                alertDialog = null;
                AlertDialog.Builder builder = new AlertDialog.Builder(ForgetPassWordActivity1.this);
                View inflate = LayoutInflater.from(ForgetPassWordActivity1.this).inflate(R.layout.layout_shuju_forget, null);
                final EditText et_yz = (EditText) inflate.findViewById(R.id.et_yz);
                // Kept in a field rather than a local so handler, which runs later, can put the
                // decoded captcha into the image view of the dialog now open.
                iv_yz = (ImageView) inflate.findViewById(R.id.iv_yz);
                iv_yz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getImage();
                    }
                });
                // Loads the first captcha as the dialog opens; tapping the image fetches a new
                // one, which also replaces imagecode.
                getImage();

                //确定按钮
                inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = et_yz.getText().toString();
                        code = SU.s(code);
                        LogUtil.e("验证码---" + code);
                        // The dialog closes straight away; getSms reports its outcome by toast,
                        // not inside the dialog.
                        getSms(code);
                        alertDialog.dismiss();
                    }
                });

                //取消按钮
                inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                builder.setView(inflate);
                alertDialog = builder.create();
                alertDialog.show();
                break;

            case R.id.bt_forget1_next:
                // The phone is trimmed here, and both it and the code must be non-empty after SU.s
                // or no request is sent.
                phone = et_phone.getText().toString().trim();
                yanzheng = et_yanzheng.getText().toString();
                yanzheng = SU.s(yanzheng);
                LogUtil.e("yanzheng---" + yanzheng);
                if (yanzheng.equals("") || SU.s(phone).equals("")) {
                    TU.makeTextShort(ForgetPassWordActivity1.this, "号码或者验证码不能为空~");
                } else {
                    String[] stgs = new String[]{"app", "other.CheckSmsRequest"};
                    Gson gson = new Gson();
                    String param = gson.toJson(new CheckSmsParam(phone, yanzheng));
                    RequestParams params = HttpUtils.createParam(stgs, param);
                    HttpUtils.postRPC(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("忘记密码--->" + result);
                            // A null result is only logged, with no message to the user.
                            if (result != null) {
                                Gson gson2 = new Gson();
                                ShuJuBean wangjiBean = gson2.fromJson(result, ShuJuBean.class);
                                // The outcome is read from result.status; on either branch the
                                // server's msg is shown.
                                if (wangjiBean.result.status.equals("success")) {
                                    Intent intent = new Intent(ForgetPassWordActivity1.this, ForgetPassWordActivity2.class);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("yanzheng", yanzheng);
                                    // This activity is not finished, so going back from the next
                                    // screen returns here.
                                    startActivity(intent);
                                    TU.makeTextShort(ForgetPassWordActivity1.this, wangjiBean.result.msg);
                                } else {
                                    TU.makeTextShort(ForgetPassWordActivity1.this, wangjiBean.result.msg);
                                }
                            } else {
                                LogUtil.e("======验证手机号及验证码返回数据为空======");
                            }
                        }
                    });
                }
                break;
        }
    }

    private ImageView iv_yz;

    /**
     * 获取图片验证码
     */
    private void getImage() {
        long timestamp = System.currentTimeMillis();
        String str = "" + timestamp;
        String sign = "citycode=" + MainApplication.citycode + "&secretcode=YOUR_SECRET_CODE&timestamp=" + str;
        // The captcha URL reuses the RPC gateway address: the segment rpcgateway becomes
        // account/getcodeimg and a fixed size is appended, so an address ending in /rpcgateway
        // yields /account/getcodeimg?width=200&height=60&fontsize=30.
        String url = HttpRequest.sujuRPC.replace("rpcgateway", "account/getcodeimg") + "?width=200&height=60&fontsize=30";
        LogUtil.e("图片地址--" + url);
        new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.icon_xw_ptr_load_failed);
        final OkHttpClient okHttpClient = new OkHttpClient();
        Request request1 = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request1);
        // enqueue returns at once and the callbacks run on an OkHttp worker thread, where views
        // must not be touched, so the result is handed to handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                Headers headers = response.headers();
                LogUtil.e("头信息--" + headers.toString());
                LogUtil.e("头信息--" + headers.get("Set-Cookie"));
                Bundle bundle = new Bundle();
                // This cookie ties the image to the text the user will type; OkHttp returns null
                // here when the header is absent.
                bundle.putString("cookie", response.headers().get("Set-Cookie"));
                Message msg = Message.obtain();
                // Code 101 marks a captcha message; countdown messages use 1 to 60, so the codes
                // never collide.
                msg.what = 101;
                msg.setData(bundle);
                // bytes() reads the whole image body into memory and closes it.
                msg.obj = response.body().bytes();
                handler.sendMessage(msg);
            }
        });
    }
    /**
     * Created on the main thread while the activity is constructed, so every message is handled
     * there and may update views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Code 1 is the last countdown tick and restores the button label.
            if (msg.what == 1) {
                bt_get.setText("获取验证码");
                isFirst = true;
            } else if (msg.what == 101) {
                Bundle bundle = msg.getData();
                // Kept for getSms, which sends it as the cookie header; loading a newer captcha
                // overwrites it.
                imagecode = bundle.getString("cookie");
                byte[] Picture = (byte[]) msg.obj;
                // If the bytes are not a decodable image, decodeByteArray returns null and the
                // view is cleared.
                Bitmap bitmap = BitmapFactory.decodeByteArray(Picture, 0, Picture.length);
                iv_yz.setImageBitmap(bitmap);
            } else {
                // Any other code is the seconds left, e.g. 45 shows 45s.
                bt_get.setText(msg.what + "s");
                isFirst = false;
            }
        }
    };

    private void getSms(String code) {
        String[] strings = new String[]{"app", "other.SendSmsRequest"};
        // The phone is read again from the field, untrimmed, at the moment the captcha is
        // confirmed.
        phone = et_phone.getText().toString();
        Gson gson = new Gson();
        String param = gson.toJson(new SendSmsParam("1", phone, code,
                MainApplication.mac, MainApplication.citycode));
        RequestParams params = HttpUtils.createParam(strings, param);
        // imagecode is still null until handler has processed the first captcha response.
        params.setHeader("cookie", imagecode);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("短信验证-----------" + result);
                Gson gson2 = new Gson();
                ShuJuBean bean = gson2.fromJson(result, ShuJuBean.class);
                // On success sixty delayed messages are queued: i counts 60 down to 1 while j
                // counts 0 up to 59, so 60 shows at once, 59 after one second, and 1 arrives after
                // 59 seconds to reset the label.
                if (bean.response.equals("success")) {
                    int j = 0;
                    for (int i = 60; i > 0; i--) {
                        handler.sendEmptyMessageDelayed(i, j * 1000);
                        j++;
                    }
                    TU.makeTextShort(ForgetPassWordActivity1.this, bean.result.msg);
                } else {
                    TU.makeTextShort(ForgetPassWordActivity1.this, bean.result.msg);
                }
            }
        });
    }
}
