/*
 * Lists an estate's price history in the same row layout as the listing history. Each
 * PricecountBean's name goes into the time slot and its value into the price slot, both through
 * SU.s.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.XQDetailBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Price history of an estate, one row per period: period and price (as on LvHostoryAdapter).
 */
public class LvHostoryAdapter1 extends BaseAdapter {
    private Context context;
    private List<XQDetailBean.ResultBean.PricecountBean> list;

    /**
     * type is not stored, so the rows look the same whatever it is; only the list and context are
     * kept.
     */
    public LvHostoryAdapter1(Context context, List<XQDetailBean.ResultBean.PricecountBean> list, int type) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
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
        // A recycled row is reused, and both text fields are set again on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_lv_hostory_item, null);
        }
        ((TextView) view.findViewById(R.id.tv_time)).setText(SU.s(list.get(i).getName()));
        ((TextView) view.findViewById(R.id.tv_price)).setText(SU.s(list.get(i).getValue()));
        return view;
    }
}
