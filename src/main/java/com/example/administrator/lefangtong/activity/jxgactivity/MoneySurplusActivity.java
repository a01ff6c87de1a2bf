/*
 * Shows the balance (account.fee) from the "BaseInfo" call and opens MoneyAccountActivity from the
 * withdraw button, choosing its mode from the same response. getData stores the parsed bean in a
 * field that onClick reads. onActivityResult calls getData again when that screen closes, so the
 * balance and the mode check reflect any saved account.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGMineBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.configure.ResultCode;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;
import com.yuyh.library.BubblePopupWindow;

import org.xutils.http.RequestParams;

/**
 * 金销冠我的 余额界面
 */
public class MoneySurplusActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_tixian;
    private BubblePopupWindow centerWindow;
    private boolean isTX;
    private TextView tv_money;
    private JXGMineBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_money_surplus);
        findViewById(R.id.iv_back).setOnClickListener(this);
        centerWindow = new BubblePopupWindow(this);
        tv_tixian = findViewById(R.id.tv_tixian);
        tv_tixian.setOnClickListener(this);
        tv_money = findViewById(R.id.tv_money);

        getData();
    }

    private void getData() {
        String[] strings = new String[]{"jxgapp","BaseInfo"};
        RequestParams requestParams = HttpUtils.createJXGParam(strings,"");
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("金销冠我的--" + result);
                // The bean is kept even when status is not "success"; only the balance text
                // depends on the status.
                bean = new Gson().fromJson(result,JXGMineBean.class);
                if(bean.status.equals("success")){
                    tv_money.setText(SU.s(bean.data.account.fee));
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
            case R.id.tv_tixian://提现按钮
                // Until the first reply arrives, bean is null and the tap does nothing.
                if(bean == null){
                    break;
                }
                // Withdrawal mode is chosen when either a bank or an Alipay account is stored.
                // With both empty, for example bankaccount "" and zfbaccount "", isTX is false and
                // the account setup screen opens instead.
                if(SU.s(bean.data.account.bankaccount).equals("")&&SU.s(bean.data.account.zfbaccount).equals("")){
                    isTX = false;
                }else{
                    isTX = true;
                }
                Intent intent = new Intent(this,MoneyAccountActivity.class);
                intent.putExtra("isTiXian",isTX);
                intent.putExtra("data",android.R.attr.data);
                startActivityForResult(intent,ResultCode.JXG_ACCOUNT_1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so the data is reloaded after both a save and a plain
        // back press.
        if(requestCode == ResultCode.JXG_ACCOUNT_1){
            getData();
        }
    }

    @Override
    public void finish() {
        // Every way out of this screen, including the back button handled in onClick, returns
        // result code 777 to the caller.
        setResult(777,new Intent());
        super.finish();
    }
}
