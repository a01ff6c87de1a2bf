/*
 * Shows one text section of a building's LpInfo reply. onCreate reads three boolean extras, picks
 * the title from them, and posts the LpInfo request for loupan_id. On a "success" status, show()
 * builds an HTML string from the matching fields of the data bean and renders it with
 * Html.fromHtml. Any other status shows bean.msg as a toast.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGLouPanDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.LouPanDetailParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;

/**
 * 楼盘 "loupan_id" 的一节信息（J LpInfo）：默认基本信息；"isLPJS" 楼盘介绍，"isFXMX" 分销明细，
 * "isYJSM" 佣金说明。
 */
public class BaseInfoActivity extends AppCompatActivity {
    /**
     * If more than one flag is true, the first in the order isLPJS, isFXMX, isYJSM wins, both for
     * the title and in show(), so both places must keep the same order.
     */
    private boolean isLPJS, isFXMX, isYJSM;
    private TextView tv_title, tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_base_info);
        isLPJS = getIntent().getBooleanExtra("isLPJS", false);
        isFXMX = getIntent().getBooleanExtra("isFXMX", false);
        isYJSM = getIntent().getBooleanExtra("isYJSM", false);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_title.setText(isLPJS ? "楼盘介绍" : isFXMX ? "分销明细" : isYJSM ? "佣金说明" : "基本信息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String param = new Gson().toJson(new LouPanDetailParam(getIntent().getStringExtra("loupan_id")));
        RequestParams params = HttpUtils.createJXGParam(new String[]{"jxgapp", "LpInfo"}, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("楼盘信息--" + result);
                JXGLouPanDetailBean bean = new Gson().fromJson(result, JXGLouPanDetailBean.class);
                if (bean.status.equals("success")) {
                    show(bean.data);
                } else {
                    TU.makeTextShort(BaseInfoActivity.this, bean.msg);
                }
            }
        });
    }

    private void show(JXGLouPanDetailBean.DataBean d) {
        String text;
        if (isLPJS) {
            text = SU.s(d.des);
        } else if (isFXMX) {
            text = SU.s(d.fx_detail);
        } else if (isYJSM) {
            // The two commission texts are joined by an HTML line break so they render on separate
            // lines.
            text = SU.s(d.yj_intro) + "<br>" + SU.s(d.yj_des);
        } else {
            // Each row is a {label, value} pair; the labels are fixed captions and the values come
            // straight from the bean, in display order.
            String[][] rows = {{"楼盘名称", d.name}, {"销售状态", d.state}, {"均价", d.avgprice}, {"物业类型", d.yetai},
                    {"主力户型", d.mainhuxing}, {"开盘时间", d.opentime}, {"产权年限", d.chanquanyear},
                    {"预售许可证", d.sell_license}, {"开发商", d.kfs}, {"代理商", d.agent}, {"代理商电话", d.agentel},
                    {"联系电话", d.tel}, {"楼盘地址", d.lp_address}, {"售楼处地址", d.sell_address}};
            StringBuilder sb = new StringBuilder();
            for (String[] row : rows) {
                // Each row becomes label, full-width colon, value and <br>. For example, an
                // avgprice of 12000 gives 均价：12000<br>, so the finished text ends with one
                // trailing break.
                sb.append(row[0]).append("：").append(SU.s(row[1])).append("<br>");
            }
            text = sb.toString();
        }
        // The texts carry HTML such as <br>.
        tv_content.setText(Html.fromHtml(text));
    }
}
