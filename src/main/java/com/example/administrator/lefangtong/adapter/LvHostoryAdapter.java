package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.HisToryBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Price history of a listing, one row per change: time and price (the unit is in the section
 * title). type is the kind of history; the callers only show prices (2).
 */
public class LvHostoryAdapter extends BaseAdapter {
    private Context context;
    private List<HisToryBean.ResultBean> list;

    public LvHostoryAdapter(Context context, List<HisToryBean.ResultBean> list, int type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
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
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_lv_hostory_item, null);
        }
        ((TextView) view.findViewById(R.id.tv_time)).setText(SU.s(list.get(i).getTime()));
        ((TextView) view.findViewById(R.id.tv_price)).setText(SU.s(list.get(i).getPrice()));
        return view;
    }
}
