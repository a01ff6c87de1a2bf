/*
 * Feeds the follow-up method choices to a popup list, one GenJingBean name per row. It uses item4,
 * the same row layout as the option popups, and the caller keeps the list the positions refer to.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.GenJingBean;

import java.util.List;

/**
 * Follow-up ways (跟进方式) in the write-follow-up popups, one name per row.
 */
public class GjfsAdapter extends BaseAdapter {
    private Context context;
    private List<GenJingBean> list;

    public GjfsAdapter(Context context, List<GenJingBean> list) {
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
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is kept, and only its name text is replaced.
            view = LayoutInflater.from(context).inflate(R.layout.item4, null);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(i).getName());
        return view;
    }
}
