/*
 * Loads a record list from the "GetTylist" route with type "1,2" when the screen opens, then shows
 * it through an inner adapter, or shows a no-data image when the list is empty. The callback
 * stores the beans in the list field, which the adapter reads directly for each row. Rows whose
 * type is "2" use a withdrawal layout with ll_3 hidden. Every other type shows the payment fields,
 * with ll_3 visible.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.TiYongBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;

import java.util.List;

import org.xutils.http.RequestParams;

public class TiYongJiLuActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_titler;
    private ListView lv_content;
    /**
     * Filled only by a successful response; until then getCount reports zero.
     */
    private List<TiYongBean.DataBean.ResultBean> list;
    private ImageView img_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_ti_yong_ji_lu);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_titler = (TextView) findViewById(R.id.tv_title);
        tv_titler.setText("提佣记录");
        lv_content = (ListView) findViewById(R.id.lv_content);
        img_nodata = (ImageView) findViewById(R.id.img_nodata);
        String[] strings = new String[]{"jxgapp", "GetTylist"};
        RequestParams params = HttpUtils.createJXGParam(strings, "", "type", "1,2");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                // The response is logged in two halves split at length / 2; e.g. a 9-character
                // result logs characters 0–3 and then 4–8, so together they cover the whole
                // string.
                LogUtil.e("提佣记录" + result.substring(0, result.length() / 2));
                LogUtil.e("提佣记录" + result.substring(result.length() / 2, result.length()));
                TiYongBean bean = new Gson().fromJson(result, TiYongBean.class);
                // A non-success status leaves both the list and the no-data image untouched.
                if (bean.status.equals("success")) {
                    list = bean.data.result;
                    // An empty result leaves the adapter unset and shows the image instead.
                    if (list.size() != 0) {
                        img_nodata.setVisibility(View.GONE);
                        // The adapter has no list of its own; it reads the activity's list field,
                        // so reassigning that field changes what later rows show.
                        lv_content.setAdapter(new MyAdapter());
                    } else {
                        img_nodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on each call, and the visibility of ll_3 is set explicitly
            // in both branches below.
            View item_view = LayoutInflater.from(TiYongJiLuActivity.this).inflate(R.layout.layout_tiyong_item, null);
            LinearLayout ll_3 = (LinearLayout) item_view.findViewById(R.id.ll_3);
            TextView tv_1 = (TextView) item_view.findViewById(R.id.tv_1);
            TextView tv_2 = (TextView) item_view.findViewById(R.id.tv_2);
            TextView tv_3 = (TextView) item_view.findViewById(R.id.tv_3);
            TextView tv_4 = (TextView) item_view.findViewById(R.id.tv_4);
            TextView tv_5 = (TextView) item_view.findViewById(R.id.tv_5);
            TextView tv_6 = (TextView) item_view.findViewById(R.id.tv_6);
            // The type is compared as text after SU.s, and only "2" selects the withdrawal layout;
            // tv_5 and tv_6 are left unset in that branch.
            if (SU.s(list.get(i).type).equals("2")) {
                ll_3.setVisibility(View.GONE);
                tv_1.setText(SU.s(list.get(i).time));
                tv_2.setText("提现：" + SU.s(list.get(i).draw_money));
                // The account type name and the account number are joined with no separator.
                tv_3.setText(SU.s(list.get(i).sk_typename) + SU.s(list.get(i).skr_account));
                tv_4.setText(SU.s(list.get(i).statusname));
            } else {
                ll_3.setVisibility(View.VISIBLE);
                tv_1.setText("账    户：" + SU.s(list.get(i).telphone));
                tv_2.setText("缴费金额：" + SU.s(list.get(i).fee));
                tv_3.setText("产品类型：" + SU.s(list.get(i).pro_type));
                tv_4.setText("支付平台：" + SU.s(list.get(i).paymode));
                tv_5.setText("产品版本：" + SU.s(list.get(i).pro_version));
                tv_6.setText(SU.s(list.get(i).time));
            }
            return item_view;
        }
    }
}
