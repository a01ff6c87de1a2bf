/*
 * Shows the follow-up records for the record named by the "fyid" extra. onCreate reads fyid,
 * jiaoyi_type and an isMy flag from the launching Intent. initView then fills the header, and
 * initData posts one RPC whose parsed follow-up list is bound to the ListView through FygjAdapter.
 * The isMy flag only chooses which RPC method is called, while jiaoyi_type goes both to the server
 * and to the adapter.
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
import com.example.administrator.lefangtong.adapter.FygjAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class FyFollowUpActivity extends LFTActivity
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
     * Read from the "fyid" extra and sent unchanged as the "fyid" request parameter.
     */
    private String fyid;

    /**
     * False when the extra is missing, which selects the general detail method instead of the "my"
     * one.
     */
    private boolean isMy;

    private String jiaoyi_type;

    private List<SoftFyDetailBean.ResultBean.GjdataBean> list_gj_data;

    private FygjAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ChangeWindowUtils.changeWindowblue(this);

        setContentView(R.layout.activity_fy_follow_up);

        // Injection must run after setContentView so the annotated views exist in the inflated
        // layout, and before initView, which dereferences them.
        x.view().inject(this);

        Intent intent = getIntent();

        fyid = intent.getStringExtra("fyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");

        isMy = intent.getBooleanExtra("isMy", false);

        initView();
        initData();
    }

    private void initView()
    {
        // 标题赋值
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        tv_title_name.setText("跟进信息");

        // 返回事件监听
        ll_back.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

    }

    private void initData()
    {
        // Example: isMy true sends "fy.my.getfydetail" and false sends "fy.getfydetail", and both
        // get the same two parameters.
        String method = "fy.getfydetail";

        if (isMy)
        {
            method = "fy.my.getfydetail";
        }

        // The two-element array holds the RPC name from MainApplication followed by the method
        // name, and SoftParam builds the request from it together with the parameter map.
        String[] arr = new String[]{MainApplication.SoftRpcName, method};
        Map<String, String> param = new HashMap<>();
        param.put("fyid", fyid);
        param.put("jiaoyi_type", jiaoyi_type);

        RequestParams params = HttpUtils.SoftParam(arr, param);
        // The loading dialog stays open until the callback runs, and it is dismissed on both the
        // success and the non-success branch.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult()
        {
            @Override
            public void getData(String result)
            {
                SoftFyDetailBean bean = new Gson().fromJson(result, SoftFyDetailBean.class);

                // Only a "success" response replaces list_gj_data and the adapter. Any other value
                // just closes the dialog and leaves the ListView as it was.
                if (bean.getResponse().equals("success"))
                {
                    list_gj_data = bean.getResult().getGjdata();

                    adapter = new FygjAdapter(FyFollowUpActivity.this, list_gj_data, jiaoyi_type);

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
