/*
 * Collects a phone number, a name and a price tier, then checks the phone length and the agreement
 * box before payment can start. When the second payment method is selected, pay() builds a signed
 * order string and runs the Alipay PayTask on a worker thread. The result map is posted back to
 * mHandler, which closes the screen when resultStatus reports success. witchPay is written by the
 * payment RadioGroup listener and read in getData. RSA2_PRIVATE is filled in onCreate, which must
 * happen before pay() reads it.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.AgreementActivity;
import com.example.administrator.lefangtong.pay.OrderInfoUtil2_0;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;

import java.util.Map;

public class PayActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_back;
    private ImageView iv_back;
    private RadioGroup gv_time;
    private TextView tv_money;
    private CheckBox checkBox;
    private TextView tv_notice;
    private Button bt_pay;
    private EditText et_phone;
    private String phone;
    private EditText et_name;
    private String name;
    private String money;
    private RadioGroup rg_pay;
    private int witchPay = 1;//1为微信支付，2为支付宝支付

    //  ===========支付宝支付start
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * 应用私钥
     */
    public static final String RSA_PRIVATE = "";
    /**
     * Static, and filled from the pay_miyao string resource in onCreate. pay() decides between
     * RSA2 and RSA signing by whether this is non-empty.
     */
    public static String RSA2_PRIVATE;

    /**
     * The what value attached to the result message that pay() posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may call finish().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            String resultStatus = map.get("resultStatus");
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                finish();
            }
            Log.e("tag", map.toString());
        }
    };
    //    =======支付宝支付end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the window style is set before the
        // layout is inflated.
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        RSA2_PRIVATE = getResources().getString(R.string.pay_miyao);
        initView();
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_back);
        iv_back = (ImageView) findViewById(R.id.ivLeft);
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        gv_time = (RadioGroup) findViewById(R.id.gv_time);
        rg_pay = (RadioGroup) findViewById(R.id.rg_pay);
        tv_money = (TextView) findViewById(R.id.tv_money);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_name = (EditText) findViewById(R.id.et_name);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        tv_notice = (TextView) findViewById(R.id.tv_notice);
        tv_notice.setOnClickListener(this);
        bt_pay = (Button) findViewById(R.id.bt_pay);
        bt_pay.setOnClickListener(this);

        // Each tier button writes a fixed amount into tv_money, so rb_3 shows 270 and rb_4 shows
        // 360. getData later reads the amount back from that TextView.
        gv_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_1:
                        tv_money.setText("90");
                        break;
                    case R.id.rb_2:
                        tv_money.setText("180");
                        break;
                    case R.id.rb_3:
                        tv_money.setText("270");
                        break;
                    case R.id.rb_4:
                        tv_money.setText("360");
                        break;

                }
            }
        });
        // The listener is registered first, so this check fires it and tv_money starts at 90.
        gv_time.check(R.id.rb_1);

        //选择支付方式
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_weixin:
                        witchPay = 1;
                        break;
                    case R.id.rb_zhifubao:
                        witchPay = 2;
                        break;
                }
            }
        });
        // Also fires the listener above, so witchPay starts at 1 even if the field's initial value
        // changes.
        rg_pay.check(R.id.rb_weixin);
    }

    @Override
    public void onClick(View view) {
        // Both back views, the arrow and the text, close the screen. bt_pay routes into validation
        // and payment.
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_notice:
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_pay:
                getData();
                break;
        }
    }

    /**
     * 得到输入的数据
     */
    private void getData() {
        phone = et_phone.getText().toString();
        name = et_name.getText().toString();
        money = tv_money.getText().toString();
        // Only the length is checked. Any 11 characters pass, for example "12345678901", and the
        // name field is not validated.
        if (SU.s(phone).length() != 11) {
            TU.makeTextShort(PayActivity.this, "请输入正确的手机号码");
            return;
        }
        if (!checkBox.isChecked()) {
            TU.makeTextShort(PayActivity.this, "请勾选协议");
            return;
        }
        // Only witchPay 2, set by rb_zhifubao, leads into pay().
        if (witchPay == 1) {

        } else if (witchPay == 2) {
            pay();
        }

    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void pay() {
        // rsa2 is true only when the resource key loaded in onCreate is non-empty. The same flag
        // then chooses the sign type in buildOrderParamMap, the key passed to getSign and the
        // signing mode.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // Both the encoded parameters and the signature come from the same params map, joined as
        // "params&sign" to form the string handed to the SDK.
        final String orderInfo = orderParam + "&" + sign;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 is a blocking call that waits for the user to finish in Alipay, which is
                // why this Runnable runs on its own thread rather than the UI thread.
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the result to the main-thread handler, because the worker thread cannot
                // call finish() or touch views directly.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用SDK支付
        Thread payThread = new Thread(payRunnable);
        // A new thread is started on every pay() call, so tapping the button twice starts two
        // payment attempts.
        payThread.start();
    }
}
