/*
 * Feeds commission records to a list view and grows as pages arrive through upData. Each row
 * inflates layout_tiyong_item anew, hides its ll_3 block and fills four text fields, with the
 * amount prefixed by a label. getCount copes with a missing list, while getItem and getView expect
 * one.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.YongJinBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Commission records of a report: time, amount, project and state, laid out like the
 * withdrawal rows of TiYongJiLuActivity.
 */
public class YJAdapter extends BaseAdapter {
    /**
     * May be null until the first upData; getCount then reports 0.
     */
    private List<YongJinBean.DataBean.DatalistBean> list;
    private Context context;

    public YJAdapter(List<YongJinBean.DataBean.DatalistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Appends a loaded page and redraws.
     */
    public void upData(List<YongJinBean.DataBean.DatalistBean> list) {
        // The first page is adopted by reference. Later pages are appended into that same object,
        // so a first page of 10 followed by a second of 10 leaves the caller's first list holding
        // 20.
        if (this.list == null) {
            this.list = list;
        } else {
            // addAll throws NullPointerException on a null page; an empty page keeps the count but
            // still redraws.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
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
        // A new row is inflated on every call, and the recycled view is ignored.
        View item_view = LayoutInflater.from(context).inflate(R.layout.layout_tiyong_item, null);
        // Hides ll_3 so only the four text fields show in the shared layout.
        item_view.findViewById(R.id.ll_3).setVisibility(View.GONE);
        YongJinBean.DataBean.DatalistBean bean = list.get(i);
        ((TextView) item_view.findViewById(R.id.tv_1)).setText(SU.s(bean.check_time));
        ((TextView) item_view.findViewById(R.id.tv_2)).setText("佣金：" + SU.s(bean.yongjin_money));
        ((TextView) item_view.findViewById(R.id.tv_3)).setText(SU.s(bean.lpname));
        ((TextView) item_view.findViewById(R.id.tv_4)).setText(SU.s(bean.statusname));
        return item_view;
    }
}
