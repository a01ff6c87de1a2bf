/*
 * Registration screen that loads an image captcha, requests an SMS code with it, and then submits
 * the registration. getImage fetches the captcha on a background OkHttp thread and hands the bytes
 * and the Set-Cookie header to handler, which shows the image and stores the cookie in imagecode.
 * getSms sends that cookie back with the typed image code and schedules a 60-second countdown
 * through the same handler. isClick blocks a second SMS request until the countdown ends. On
 * submit, getData copies and checks the form fields, and register posts them.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.RegisterBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.RegisterParam;
import com.example.administrator.lefangtong.httpparam.SendSmsParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.HintDialog;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MD5Utils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

/**
 *  注册页面
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Opens AgreementActivity when tapped; the checkBox below must be ticked before getData lets a
     * registration through.
     */
    private TextView tv_xieyi;
    private EditText et_phone;
    private EditText et_yanzheng;
    private CheckBox checkBox;
    private TextView tv_sure;
    private String yanzheng;
    private String phone;
    private Button bt_yanzheng;
    private String gonsi;
    private EditText et_gongsi;
    private String name;
    private EditText et_name;
    /**
     * Cleared when an SMS request is sent and set again only by the final countdown message (what
     * == 1), so the code button does nothing while a countdown runs.
     */
    private boolean isClick = true;
    /**
     * Raw Set-Cookie value of the latest captcha response; getSms sends it as the request's cookie
     * header.
     */
    private String imagecode;
    private ImageView iv_yz;
    private EditText et_iv;
    private ImageView iv_back;
    private TextView tv_back;

    /**
     * Handler() binds to the looper of the thread that creates the activity, which is the main
     * thread, so this code may touch views. Messages 1 to 60 are countdown ticks and 101 carries a
     * captcha image; the two ranges never overlap.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The last tick scheduled by getSms has what == 1, about 59 seconds after the first,
            // so it resets the button label and allows a new request.
            if (msg.what == 1) {
                bt_yanzheng.setText("获取验证码");
                isClick = true;
            } else if (msg.what == 101) {
                Bundle data = msg.getData();

                imagecode = data.getString("cookie");

                byte[] Picture = (byte[]) msg.obj;

                // If the bytes are not a decodable image, decodeByteArray returns null and
                // setImageBitmap(null) clears the view.
                Bitmap bitmap = BitmapFactory.decodeByteArray(Picture, 0, Picture.length);

                iv_yz.setImageBitmap(bitmap);

            } else {
                // Ticks 60 down to 2 show the seconds left, for example what == 45 shows "45s".
                bt_yanzheng.setText(msg.what + "s");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_register2);

        initView();
    }

    /*初始化控件*/
    private void initView() {
        tv_xieyi = (TextView) findViewById(R.id.tv_mianfei);
        et_gongsi = (EditText) findViewById(R.id.et_gongshi);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_yanzheng = (EditText) findViewById(R.id.et_yanzheng);
        bt_yanzheng = (Button) findViewById(R.id.bt_yanzheng);
        iv_yz = (ImageView) findViewById(R.id.imageView);
        iv_yz.setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.checkBox_mianfei);
        tv_sure = (TextView) findViewById(R.id.tv_tijiao);
        iv_back = (ImageView) findViewById(R.id.ivLeft);
        tv_back = (TextView) findViewById(R.id.tv_back);
        et_iv = (EditText) findViewById(R.id.et_iv);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        bt_yanzheng.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        // Loads a first captcha as the screen opens; tapping the image calls getImage again for a
        // new one.
        getImage();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.tv_back:
                finish();
                break;
            case R.id.imageView:
                getImage();
                break;
            case R.id.bt_yanzheng:
                if (isClick) {
                    // The image captcha text must be non-empty before an SMS is requested. The
                    // phone number is captured here because getSms reads the phone field, not the
                    // EditText.
                    String s = et_iv.getText().toString();
                    if (!SU.s(s).equals("")) {
                        phone = et_phone.getText().toString().trim();
                        getSms(s);
                        isClick = false;
                    } else {
                        TU.makeTextLong(this, "请输入验证码");
                    }
                }
                break;
            case R.id.tv_mianfei:
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("isRegister", true);
                startActivity(intent);
                break;
            case R.id.tv_tijiao:
                // getData fills name, phone, yanzheng and gonsi, which register then reads, so it
                // must run first.
                if (getData()) {
                    register();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests a 148x46 captcha image, then passes its bytes and cookie to handler as message 101.
     */
    private void getImage() {

        String time = "" + System.currentTimeMillis();

        String signOrig = "citycode=" + MainApplication.citycode + "&secretcode=YOUR_SECRET_CODE&timestamp=" + time;

        MD5Utils.encode(signOrig);


        // String.replace swaps every "rpcgateway" in the gateway URL, so ".../rpcgateway" becomes
        // ".../account/getcodeimg?width=148&height=46".
        String url = HttpRequest.sujuRPC.replace("rpcgateway", "account/getcodeimg") + "?width=148&height=46";

        LogUtil.e("图片地址--" + url);

        new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.icon_xw_ptr_load_failed);
        OkHttpClient client = new OkHttpClient();
        //创建一个Request
        final Request request = new Request.Builder().url(url).build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            // Runs on an OkHttp worker thread, so the result is posted to handler instead of being
            // applied to the ImageView here.
            @Override
            public void onResponse(Response response) throws IOException {

                Headers headers = response.headers();

                LogUtil.e("头信息--" + headers.toString());
                LogUtil.e("头信息--" + headers.get("Set-Cookie"));
                Bundle b = new Bundle();
                b.putString("cookie", response.headers().get("Set-Cookie"));
                Message message = Message.obtain();
                message.what = 101;
                message.setData(b);
                // bytes() reads the whole body on this worker thread; the handler only receives
                // the finished array.
                message.obj = response.body().bytes();
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 发起注册
     */
    private void register() {

        // Only name and company are URL-encoded before Gson serializes them; phone, SMS code and
        // city code go in as they are.
        String param = new Gson().toJson(new RegisterParam(SU.toURLecode(name), phone, yanzheng, MainApplication.citycode, SU.toURLecode(gonsi)));

        LogUtil.e("注册参数--" + param);

        String[] strings = new String[]{"app", "other.RegisterUserRequest"};

        RequestParams params = HttpUtils.createParam(strings, param);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("注册数据---" + result);

                RegisterBean rBean = new Gson().fromJson(result, RegisterBean.class);

                // On "success" the server message appears in a dialog, otherwise in a short toast.
                if (rBean.getResponse().equals("success")) {
                    HintDialog.showHintDialog(RegisterActivity.this, rBean.getResult().getMsg());

                } else {
                    TU.makeTextShort(RegisterActivity.this, rBean.getResult().getMsg());
                }

            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getSms(String str) {

        String[] strings = new String[]{"app", "other.SendSmsRequest"};

        // Sends the phone, the typed image code, the device mac and the city code.
        String param = new Gson().toJson(new SendSmsParam("0", phone, str, MainApplication.mac, MainApplication.citycode));

        RequestParams params = HttpUtils.createParam(strings, param);

        // Pairs this request with the captcha image the user just read.
        params.setHeader("cookie", imagecode);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("短信验证-----------" + result);
                // Schedules 60 messages: what = 60 at 0 ms, 59 at 1000 ms, and so on down to what
                // = 1 at 59000 ms. They are scheduled as soon as any response arrives, before the
                // result is parsed.
                int j = 0;
                for (int i = 60; i > 0; i--) {

                    handler.sendEmptyMessageDelayed(i, j * 1000);
                    j += 1;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // Shows result.msg first. Then a top-level code of "103" shows the top-level
                    // msg in a dialog, and any other code shows it as a toast. A missing key
                    // throws JSONException, which skips the remaining messages.
                    TU.makeTextShort(RegisterActivity.this, jsonObject.getJSONObject("result").getString("msg"));

                    if (SU.dealNullString(jsonObject.getString("code")).equals("103")) {

                        HintDialog.showHintDialog(RegisterActivity.this, jsonObject.getString("msg"));
                    } else {
                        TU.makeTextShort(RegisterActivity.this, jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Returns true only when the trimmed phone and the SMS code are non-empty and the agreement
     * box is checked. Only the first failing check shows a toast. Company and name are copied but
     * not checked.
     */
    private boolean getData() {

        boolean isOk = false;

        gonsi = et_gongsi.getText().toString();
        phone = et_phone.getText().toString().trim();
        yanzheng = et_yanzheng.getText().toString();
        name = et_name.getText().toString();

        if (SU.dealNullString(phone).equals("")) {

            TU.makeTextShort(RegisterActivity.this, "请输入正确的手机号");
        } else if (SU.dealNullString(yanzheng).equals("")) {

            TU.makeTextShort(RegisterActivity.this, "请输入正确的验证码");
        } else if (!checkBox.isChecked()) {

            TU.makeTextShort(RegisterActivity.this, "请勾选免费协议");
        } else {
            isOk = true;
        }


        return isOk;
    }
}
