/*
 * Shows a user's account page: four counters and a balance from the "BaseInfo" RPC, requested once
 * in onCreateView, plus rows that open other screens. The parsed reply is kept in bean only when
 * its status is success, and rows 1 to 3 use it, so until then they either show "请稍后" or do
 * nothing. Rows 4 and 5 always open their screens. When MainApplication.jxgUserType is 13, rows 1,
 * 3 and 4 are hidden. The fragment needs arguments holding a "myinfo" JXGLoginBean, which
 * getintent reads before the request is sent.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.MoneyAccountActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MoneySurplusActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.MyInfoActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.TiYongJiLuActivity;
import com.example.administrator.lefangtong.activity.shuju.AgreementActivity;
import com.example.administrator.lefangtong.bean.JXGLoginBean;
import com.example.administrator.lefangtong.bean.JXGMineBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Deserialized from the "myinfo" argument when the view is created.
     */
    private JXGLoginBean myinfo;
    /**
     * Null until the first successful "BaseInfo" reply; the click handlers use null to mean the
     * data is not loaded yet.
     */
    private JXGMineBean bean;
    private TextView tv_1, tv_2, tv_3,tv_4, tv_money;
    private RelativeLayout rl_1;
    private RelativeLayout rl_3;
    private RelativeLayout rl_4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_jxg_mine, container,false);
        rl_1 = (RelativeLayout) view.findViewById(R.id.rl_1);
        rl_1.setOnClickListener(this);
        view.findViewById(R.id.rl_2).setOnClickListener(this);
        rl_3 = (RelativeLayout) view.findViewById(R.id.rl_3);
        rl_3.setOnClickListener(this);
        rl_4 = (RelativeLayout) view.findViewById(R.id.rl_4);
        rl_4.setOnClickListener(this);
        view.findViewById(R.id.rl_5).setOnClickListener(this);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        tv_4 = (TextView) view.findViewById(R.id.tv_4);

        tv_money = (TextView) view.findViewById(R.id.tv_money);
        
        // For user type 13 the balance, account and record rows are hidden and only rows 2 and 5
        // stay visible.
        if (MainApplication.jxgUserType==13){
            rl_1.setVisibility(View.GONE);
            rl_3.setVisibility(View.GONE);
            rl_4.setVisibility(View.GONE);
        }
        


        // getintent calls getArguments().getSerializable directly, so creating this fragment
        // without arguments makes onCreateView throw.
        getintent();
        getData();
            return view;
    }

    public void getData() {
        String[] strings = new String[]{"jxgapp", "BaseInfo"};
        RequestParams params = HttpUtils.createJXGParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {

                LogUtil.e("金销冠我的--" + result);

                // bean is stored only after the status check, so only a successful reply makes
                // the click handlers treat it as loaded. Only a success fills the counters and
                // the balance.
                JXGMineBean parsed = new Gson().fromJson(result, JXGMineBean.class);
                if (parsed.status.equals("success")) {
                    bean = parsed;


                    tv_1.setText(SU.s(bean.data.topdata.baobei));
                    tv_2.setText(SU.s(bean.data.topdata.anchang));
                    tv_3.setText(SU.s(bean.data.topdata.shoufu));
                    tv_4.setText(SU.s(bean.data.topdata.jiesuan));

                    // The balance is shown as the account fee with a "¥" prefix.
                    tv_money.setText("¥"+SU.s(bean.data.account.fee));


                }
            }
        });
    }

    private void getintent() {
        Bundle arguments = getArguments();
        myinfo = (JXGLoginBean) arguments.getSerializable("myinfo");


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Row 1 sends the account and its fee to MoneySurplusActivity with request code 1001, and row
     * 3 sends the account to MoneyAccountActivity with request code 0.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_1:
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), MoneySurplusActivity.class);
                    intent.putExtra("data", bean.data.account);
                    intent.putExtra("money", bean.data.account.fee);
                    startActivityForResult(intent, 1001);
                } else {
                    TU.makeTextShort(getActivity(), "请稍后");
                }
                break;
            // Unlike rows 1 and 3, this row does nothing at all while bean is still null.
            case R.id.rl_2:
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                    intent.putExtra("myinfo", bean.data.baseinfo);
                    startActivity(intent);
                }
                break;
            case R.id.rl_3:
                if (bean != null) {
                    Intent intent = new Intent(getActivity(), MoneyAccountActivity.class);
                    intent.putExtra("data", bean.data.account);
                    startActivityForResult(intent, 0);
                } else {
                    TU.makeTextShort(getActivity(), "请稍后");
                }
                break;
            // The record and agreement rows need no loaded data, so they open at any time; the
            // agreement screen gets "isJXG" set to true.
            case R.id.rl_4:
                startActivity(new Intent(getActivity(), TiYongJiLuActivity.class));
                break;
            case R.id.rl_5:

                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("isJXG", true);
                startActivity(intent);
                break;
        }
    }
}
