/*
 * Shows one attendance day as up to two rows in a ListView: a clock-in row and a clock-out row.
 * Each row shows a time and a location from the KaoQinBean day. getCount decides how many rows
 * exist from which times are filled in, and getView fills row 0 from the sign-in fields and row 1
 * from the sign-out fields.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.KaoQinBean;
import com.example.administrator.lefangtong.utils.SU;

public class PlayCardAdapter extends BaseAdapter{
    private Context context;
    private final KaoQinBean.ResultBean.DataBean bean;
    private boolean isFirst =false;

    public PlayCardAdapter(Context context, KaoQinBean.ResultBean.DataBean bean,boolean isFirst) {
        this.context = context;
        this.bean = bean;
        this.isFirst=isFirst;
    }

    @Override
    public int getCount() {
        // No bean or no sign-in time gives 0 rows; sign-in without sign-out gives 1 row; both give
        // 2 rows, e.g. in "09:00" and out "18:00".
        if(bean!=null&&! SU.s(bean.getSign_in_time()).equals("")) {
            if(SU.s(bean.getSign_in_time()).equals("")||SU.s(bean.getSign_out_time()).equals("")){
                return 1;
            }else{
                return 2;
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = null;
        v = LayoutInflater.from(context).inflate(R.layout.layout_playcard_item, null);


        View ll1 = v.findViewById(R.id.ll_1);
        View ll2 = v.findViewById(R.id.ll_2);

       TextView tv_title = (TextView) v.findViewById(R.id.tv_title);//上下班打卡的时间
       TextView tv_location = (TextView) v.findViewById(R.id.tv_location);
        if(SU.s(bean.getSign_in_time()).equals("")&& SU.s(bean.getSign_out_time()).equals("")){
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        }

        // Row 0 is the clock-in entry; hiding ll_top removes the top part of the row above the
        // first entry.
        if(i==0) {

            tv_title.setText("上班打卡时间" + bean.getSign_in_time());
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            View view1 = v.findViewById(R.id.ll_top);
            view1.setVisibility(View.GONE);

            tv_location.setText(bean.getSign_in_ipaddress());
        }else if(i==1){
            tv_title.setText("下班打卡时间"+bean.getSign_out_time());
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            View bottomView = v.findViewById(R.id.tv_bottom);
            bottomView.setVisibility(View.GONE);

            tv_location.setText(bean.getSign_out_ipaddress());

        }


        return v;
    }
}
