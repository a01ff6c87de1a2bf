/*
 * Binds the soft portal's news entries to rows of title and time. The list is the caller's object
 * rather than a copy, so refilling it and notifying updates the view without a new adapter.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftNewsBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Notices, announcements or news of the soft portal: title and time per row. The list is the
 * caller's, which it refills before notifyDataSetChanged.
 */
public class NewsAdapter extends BaseAdapter {
    private List<SoftNewsBean.ResultBean.DatalistBean> list;
    private Context context;

    public NewsAdapter(List<SoftNewsBean.ResultBean.DatalistBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when there is no recycled row; the title and time are set again on
            // every call, so a reused row shows its new entry.
            view = LayoutInflater.from(context).inflate(R.layout.layout_news_item, null);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(SU.s(list.get(i).getTitle()));
        ((TextView) view.findViewById(R.id.tv_time)).setText(SU.s(list.get(i).getTime()));
        return view;
    }
}
