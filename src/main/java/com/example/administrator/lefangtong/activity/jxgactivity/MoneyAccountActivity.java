/*
 * Presents a payout account form with a bank card panel and an Alipay panel and, depending on the
 * boolean "isTiXian" extra, either files a withdrawal request or saves the account details.
 * onCreate binds the views, locks the account fields in withdrawal mode, and then getData prefills
 * every field from the "BaseInfo" call. Tapping the two tabs flips the panels and the shared isZFB
 * flag, which the confirm button later reads to decide which fields to send. The confirm button
 * posts "AddTy" in withdrawal mode and "UpdateBroker" otherwise, and both replies arrive through
 * StringResult callbacks.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGMineBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.configure.ResultCode;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyWatcher;
import com.example.administrator.lefangtong.httpparam.ChangeAccountParam;
import com.example.administrator.lefangtong.httpparam.TiXianParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * 提现->提现账户设置
 */
public class MoneyAccountActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_yinhang;
    private TextView tv_pay;
    private LinearLayout ll_money;
    private LinearLayout ll_yinhang;
    private LinearLayout ll_pay;
    private TextView tv_sure;
    private EditText et_money;
    private boolean isZFB = false;//是否为支付宝  默认银行卡
    private EditText et_human,et_name,et_number,et_pay_num,et_pay_name;//户主,银行名,卡号,账户
    /**
     * True means a withdrawal may be submitted. onClick sets it to false before posting "AddTy",
     * and the reply callback sets it back to true, so a second tap while the request is pending
     * only shows a "please wait" toast.
     */
    private boolean isTXing =true;//是否提现中
    private boolean isTiXian;//是否 提现
    /**
     * These fields are filled in onClick just before a request is built. sk_type, skr_account,
     * skr_name and sk_bank feed the withdrawal call, and the bank and Alipay fields feed the
     * account update.
     */
    private String sk_type,skr_account,skr_name,sk_bank,bankname,bankaccount,cardholder,zfbaccount,zfbname,draw_money;//提现参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_money_account);
        // This defaults to false when the extra is absent, so the screen opens in account-editing
        // mode. MoneySurplusActivity passes true only when some stored account exists.
        isTiXian = this.getIntent().getBooleanExtra("isTiXian",false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        et_money = findViewById(R.id.et_money);
        ll_yinhang = findViewById(R.id.ll_yinhang);
        ll_pay = findViewById(R.id.ll_pay);
        ll_money = findViewById(R.id.ll_money);
        tv_yinhang = findViewById(R.id.tv_yinhang);
        tv_sure = findViewById(R.id.tv_sure);
        tv_pay = findViewById(R.id.tv_pay);
        et_human = findViewById(R.id.et_human);
        et_name = findViewById(R.id.et_name);
        et_number = findViewById(R.id.et_number);
        et_pay_num = findViewById(R.id.et_pay_num);
        et_pay_name = findViewById(R.id.et_pay_name);
        tv_yinhang.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        et_money.addTextChangedListener(new MyWatcher(-1, 2));
        // In withdrawal mode the amount row is shown and all five account fields are disabled, so
        // the withdrawal uses the account values loaded by getData.
        if (isTiXian) {//为提现状态
            tv_sure.setText("确定");
            ll_money.setVisibility(View.VISIBLE);
            et_human.setEnabled(false);
            et_name.setEnabled(false);
            et_number.setEnabled(false);
            et_pay_num.setEnabled(false);
            et_pay_name.setEnabled(false);
        }else{
            tv_sure.setText("保存");
        }
        // This runs in both modes. The response lands asynchronously and fills the fields only
        // when status is "success"; otherwise they stay empty.
        getData();
    }

    private void getData() {
        String[] strings = new String[]{"jxgapp","BaseInfo"};
        RequestParams requestParams = HttpUtils.createJXGParam(strings,"");
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("金销冠我的--" + result);
                JXGMineBean bean = new Gson().fromJson(result,JXGMineBean.class);
                // Both the bank and the Alipay values are written whichever tab is active, so
                // switching tabs never needs another request.
                if(bean.status.equals("success")){
                    MoneyAccountActivity.this.et_human.setText(SU.s(bean.data.account.cardholder));
                    MoneyAccountActivity.this.et_name.setText(SU.s(bean.data.account.bankname));
                    MoneyAccountActivity.this.et_number.setText(SU.s(bean.data.account.bankaccount));
                    MoneyAccountActivity.this.et_pay_num.setText(SU.s(bean.data.account.zfbaccount));
                    MoneyAccountActivity.this.et_pay_name.setText(SU.s(bean.data.account.zfbname));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.tv_yinhang://银行卡(可全部可见出来)
                tv_yinhang.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_yinhang.setTextColor(getResources().getColor(R.color.white));
                tv_pay.setBackgroundResource(R.drawable.shape_orenge);
                tv_pay.setTextColor(getResources().getColor(R.color.orange));
                ll_yinhang.setVisibility(View.VISIBLE);
                ll_pay.setVisibility(View.GONE);
                // Only isZFB carries the choice forward. The hidden panel keeps its text, which
                // the save branch then sends as empty strings.
                isZFB = false;
                break;
            case R.id.tv_pay://支付宝(可全部可见出来,)
                tv_pay.setTextColor(getResources().getColor(R.color.white));
                tv_pay.setBackgroundColor(getResources().getColor(R.color.orange));
                tv_yinhang.setBackgroundResource(R.drawable.shape_orenge);
                tv_yinhang.setTextColor(getResources().getColor(R.color.orange));
                ll_yinhang.setVisibility(View.GONE);
                ll_pay.setVisibility(View.VISIBLE);
                isZFB = true;
                break;
            case R.id.tv_sure://提现(提现账户设置弹出),提现(直接提现),

                if(isTiXian){//提现  申请提现
                    String tixian_money = SU.s(et_money.getText().toString());
                    // The empty check comes first so parseDouble is never given "". For example,
                    // "" and "99.5" are rejected, while "100" passes.
                    if(tixian_money.equals("")||!(Double.parseDouble(tixian_money)>=100)){
                        TU.makeTextShort(this,"您的提现金额不能小于100元~");
                        return;
                    }
                    if(isTXing){
                        isTXing = false;
                    }else{
                        TU.makeTextShort(this,"请稍后~");
                        return;
                    }

                    // The type code is "2" for Alipay and "1" for bank card. sk_bank is assigned
                    // only in the bank branch.
                    if(isZFB){
                        sk_type = "2";
                        skr_account = et_pay_num.getText().toString();
                        skr_name = et_pay_name.getText().toString();
                    }else{
                        sk_type = "1";
                        skr_account = et_number.getText().toString();
                        sk_bank = et_name.getText().toString();
                        skr_name = et_human.getText().toString();
                    }

                    // Each of the five values goes through SU.toURLecode before Gson turns the
                    // TiXianParam into the JSON string passed to createJXGParam.
                    String s = new Gson().toJson(new TiXianParam(SU.toURLecode(et_money.getText().toString()),SU.toURLecode(skr_name),SU.toURLecode(sk_type), SU.toURLecode(skr_account), SU.toURLecode(sk_bank)));
                    String[] strings = new String[]{"jxgapp","AddTy"};
                    RequestParams requestParams = HttpUtils.createJXGParam(strings,s);
                    HttpUtils.postRPC(requestParams, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("提现申请"+result);
                            // The guard is released before the status check, so both a success
                            // reply and an error reply allow another attempt.
                            isTXing = true;
                            if(SU.isSuccess(result).get(0).equals("success")){
                                // On success, element 1 of the SU.isSuccess list is shown in an
                                // alert, and only that alert's positive button closes the screen.
                                // On failure, the same element is shown as a toast and the screen
                                // stays open.
                                DialogUIUtils.showAlert(MoneyAccountActivity.this, "", (CharSequence) SU.isSuccess(result).get(1), "", "", "确定", "", true, true, true, new DialogUIListener() {
                                    @Override public void onPositive() {
                                        finish();
                                    }
                                    @Override public void onNegative() {}
                                }).show();
                            }else{
                                TU.makeTextShort(MoneyAccountActivity.this,SU.isSuccess(result).get(1));
                            }
                        }
                    });
                }else{//修改提现账户
                    // The inactive method's fields are set to "", so the update request always
                    // clears the other account type. For example, saving Alipay sends an empty
                    // bank name, number and holder.
                    if(isZFB){//支付宝
                        zfbaccount = et_pay_num.getText().toString();
                        zfbname = et_pay_name.getText().toString();
                        bankname = "";
                        bankaccount = "";
                        cardholder = "";
                    }else{
                        bankname = et_name.getText().toString();
                        bankaccount = et_number.getText().toString();
                        cardholder = et_human.getText().toString();
                        zfbaccount = "";
                        zfbname = "";
                    }

                    // The empty if-body is the pass case: saving proceeds only if both Alipay
                    // values or all three bank values are non-empty. Because the other side was
                    // just cleared, only the active tab's fields can satisfy it. For example, an
                    // Alipay account with no name falls through to the toast.
                    if(!SU.s(zfbaccount).equals("")&&!SU.s(zfbname).equals("")||
                            !SU.s(bankname).equals("")&&!SU.s(bankaccount).equals("")&&!SU.s(cardholder).equals("") ){

                    }else{
                        TU.makeTextShort(this,"账号修改不能为空~");
                        return;
                    }

                    String s = new Gson().toJson(new ChangeAccountParam("2","",SU.toURLecode(bankname),SU.toURLecode(bankaccount),SU.toURLecode(cardholder),SU.toURLecode(zfbname),SU.toURLecode(zfbaccount)));
                    String[] strings = new String[]{"jxgapp","UpdateBroker"};
                    RequestParams requestParams = HttpUtils.createJXGParam(strings,s);
                    HttpUtils.postRPC(requestParams, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("修改提佣账号"+result);
                            if(SU.isSuccess(result).get(0).equals("success")){
                                TU.makeTextShort(MoneyAccountActivity.this,"保存成功");
                                // The activity stays open after a save. MoneySurplusActivity
                                // reloads its data when this screen returns under request code
                                // JXG_ACCOUNT_1, whatever result code is set here.
                                MoneyAccountActivity.this.setResult(ResultCode.JXG_ACCOUNT_1,new Intent());
                            }else{
                                TU.makeTextShort(MoneyAccountActivity.this,SU.isSuccess(result).get(1));
                            }

                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
