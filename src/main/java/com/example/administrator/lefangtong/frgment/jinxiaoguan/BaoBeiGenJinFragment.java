/*
 * Shows the follow-up records for one report, identified by the bbid argument. It fetches the
 * report detail through the jxgapp/BaobeiDetail RPC, puts the contact name and phone at the top,
 * and stores the follow-up entries in list_gjdata. MyAdapter reads that list to draw one row per
 * entry. The write button opens WriteGJActivity for the same bbid, and any return from that screen
 * fetches the detail again, so a new entry appears.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.WriteGJActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BaoBeiDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.BaoBeiDetailParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * desc  : 客户跟进
 */

public class BaoBeiGenJinFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_write, tv_name, tv_phone;
    private ListView lv_content;
    private ImageView img_noData;
    /**
     * The report state text from the arguments. It is only used to decide whether new follow-ups
     * may be written.
     */
    private String kh_state;
    /**
     * The report id from the arguments. It goes into every detail request and is passed on to the
     * write screen.
     */
    private String bbid;
    /**
     * Null until the first successful reply, and replaced as a whole on each later one. The
     * adapter reads this field directly, so a new adapter must be set after each replacement.
     */
    private List<BaoBeiDetailBean.DataBeanX.GjdataBean> list_gjdata;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_baobeigenjin_jxg_fragment, container, false);

        tv_write = (TextView) view.findViewById(R.id.tv_write);
        tv_write.setOnClickListener(this);

        // The fragment must be created with an arguments bundle, because getArguments() returns
        // null without one and this call would then throw.
        bbid = getArguments().getString("bbid");
        kh_state = getArguments().getString("kh_state");

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        lv_content = (ListView) view.findViewById(R.id.lv_content);
        img_noData = (ImageView) view.findViewById(R.id.img_nodata);

        String s = SU.s(kh_state);
        // The write button is hidden for the five listed closed, invalid or pending states. Any
        // other text, including an unknown one, leaves it visible.
        if (s.equals("已结算完成") || s.equals("已成交") || s.equals("报备无效") || s.equals("已失效") || s.equals("报备待审核")) {
            tv_write.setVisibility(View.GONE);
        } else {
            tv_write.setVisibility(View.VISIBLE);
        }

        // The views are looked up before the request starts, so the reply callback can fill them.
        getData();
        return view;
    }

    public void getData() {
        //获取报备详情
        String param = new Gson().toJson(new BaoBeiDetailParam(bbid, "1"));
        String[] strings = {"jxgapp", "BaobeiDetail"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("报备详情---" + result);
                BaoBeiDetailBean bean = new Gson().fromJson(result, BaoBeiDetailBean.class);
                // The reply is parsed as a whole, and only a "success" status reads data. Any
                // other status shows the server's msg and leaves the current list on screen.
                if (bean.status.equals("success")) {
                    tv_name.setText(SU.s(bean.data.djmanager));
                    tv_phone.setText(SU.s(bean.data.manager_telphone));
                    list_gjdata = bean.data.gjdata;
                    // The list gets a fresh adapter either way. An empty one also shows the
                    // no-data image.
                    if (list_gjdata.size() != 0) {
                        img_noData.setVisibility(View.GONE);
                        lv_content.setAdapter(new MyAdapter());
                    } else {
                        img_noData.setVisibility(View.VISIBLE);
                        lv_content.setAdapter(new MyAdapter());
                    }

                } else {
                    TU.makeTextShort(getActivity(), bean.msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_write:
                Intent intent = new Intent(getActivity(), WriteGJActivity.class);
                intent.putExtra("bbid", bbid);
                // Request code 101 is the only code onActivityResult reacts to.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so the list is reloaded even when the write screen is
        // cancelled.
        if (requestCode == 101) {
            getData();
        }
    }

    /**
     * Draws list_gjdata live. getCount reports zero while the list is still null, so the list view
     * can hold this adapter before any data arrives.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list_gjdata == null ? 0 : list_gjdata.size();
        }

        @Override
        public Object getItem(int i) {
            return list_gjdata.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so no text or
            // state carries over between rows.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_jxg_genjin_item, null);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
            TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
            String s = SU.s(list_gjdata.get(i).type);
            // A type of "1" labels the name as the broker (经纪人). Every other value, including a
            // missing type, labels it as the contact person (对接人).
            if (s.equals("1")) {
                tv_name.setText("经纪人:" + SU.s(list_gjdata.get(i).name));
            } else {
                tv_name.setText("对接人:" + SU.s(list_gjdata.get(i).name));
            }


            tv_content.setText(SU.s(list_gjdata.get(i).text));
            tv_time.setText(SU.s(list_gjdata.get(i).datetime));
            return inflate;
        }
    }

}
