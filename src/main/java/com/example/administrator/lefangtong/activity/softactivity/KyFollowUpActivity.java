/*
 * Shows the follow-up records for the record named by the "kyid" extra. onCreate reads kyid,
 * jiaoyi_type and an isMy flag from the Intent, and initView sets the header and the back action.
 * getDetailData posts one RPC and binds the returned follow-up list to the ListView through
 * KygjAdapter. The loading dialog opens before the request is built and is closed in the callback
 * on both the success and the non-success path.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.KygjAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftKyDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class KyFollowUpActivity extends LFTActivity
{
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    // 标题
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    @ViewInject(R.id.lv_gjxq)
    ListView lv_gjxq;

    /**
     * Read from the "kyid" extra and sent unchanged as the "kyid" request parameter.
     */
    private String kyid;
    private String jiaoyi_type;
    /**
     * False when the extra is absent, which selects "ky.GetKyDataRequest". True switches to
     * "ky.GetMyKyDataRequest" with the same parameters.
     */
    private boolean isMy;
    private List<SoftKyDetailBean.ResultBean.GjdataBean> list_gj_data;
    private KygjAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_ky_follow_up);

        x.view().inject(this);

        Intent intent = getIntent();
        kyid = intent.getStringExtra("kyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        isMy = intent.getBooleanExtra("isMy", false);

        initView();
        getDetailData();
    }

    private void initView()
    {
        tv_title_name.setText("跟进信息");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        ll_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

    }

    private void getDetailData()
    {
        // The dialog is shown before the method and parameters are prepared, so it is already up
        // when postSoft is called.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        String method = "ky.GetKyDataRequest";

        if (isMy)
        {
            method = "ky.GetMyKyDataRequest";
        }

        String[] arr = new String[]{MainApplication.SoftRpcName, method};
        Map<String, String> param = new HashMap<>();
        param.put("kyid", kyid);
        param.put("jiaoyi_type", jiaoyi_type);
        // Logs the parameter map as JSON. For example, kyid 12 and jiaoyi_type 1 give
        // {"kyid":"12","jiaoyi_type":"1"}, though HashMap may order the keys differently.
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());

        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult()
        {
            @Override
            public void getData(String result)
            {
                LogUtil.i("kl== result=" + result);
                SoftKyDetailBean bean = new Gson().fromJson(result, SoftKyDetailBean.class);

                // Only a "success" response replaces list_gj_data and the adapter. Any other
                // response leaves the ListView unchanged and only dismisses the dialog.
                if (bean.getResponse().equals("success"))
                {
                    list_gj_data = bean.getResult().getGjdata();
                    // jiaoyi_type is passed to the adapter as well as sent in the request, so the
                    // list is built with the same value the server received.
                    adapter = new KygjAdapter(KyFollowUpActivity.this, list_gj_data, jiaoyi_type);
                    lv_gjxq.setAdapter(adapter);
                    dialog.dismiss();
                } else
                {
                    dialog.dismiss();

                }
            }
        });
    }
}
