/*
 * Feeds a list widget one row per work card entry from the list given to the constructor. getCount
 * reports the list size. getView inflates layout_work_playcard_item, hides the top part on the
 * first row or the bottom part on the last row, and fills the title, address and remark from the
 * entry at that position.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.WorkCardBean;

import java.util.List;

public class WorkPlayCardAdapter extends BaseAdapter {

    private Context context;
    private List<WorkCardBean.ResultBean.DatalistBean> list;

    public WorkPlayCardAdapter(Context context, List<WorkCardBean.ResultBean.DatalistBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so a visibility change made here never carries over
        // to another position.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_work_playcard_item, null);
        // With a single entry, position 0 is also the last one, but because of the else-if only
        // ll_top is hidden and tv_bottom stays visible.
        if (position == 0) {
            view.findViewById(R.id.ll_top).setVisibility(View.GONE);
        } else  if (position == list.size()-1){
            view.findViewById(R.id.tv_bottom).setVisibility(View.GONE);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
        TextView tv_addr = (TextView) view.findViewById(R.id.tv_addr);



        tv_title.setText(list.get(position).getTime() + "   " + list.get(position).getWorktype());
        tv_addr.setText(list.get(position).getAddress());
        tv_remark.setText(list.get(position).getRemark());

        return view;
    }
}
