/*
 * Shows facility names in a grid and colours those whose index appears in list_postion. The index
 * list is the caller's own object, so after its click handler adds or removes an index,
 * notifyDataSetChanged redraws the grid with the new choice.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;

import java.util.List;

/**
 * Facility grid of a rented listing. Positions in list_postion (the caller's list, which its
 * click handler edits) are drawn as chosen.
 */
public class MyPeizhiAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    /**
     * Holds indices into list. contains(i) boxes i to an Integer, so the match is by value.
     */
    private List<Integer> list_postion;

    public MyPeizhiAdapter(List<String> list, Context context, List<Integer> list_postion) {
        this.list = list;
        this.context = context;
        this.list_postion = list_postion;
    }

    @Override
    public int getCount() {
        // There is no null check here, so list must not be null.
        return list.size();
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
        // A fresh view is inflated every time and the recycled one is ignored. Each row then sets
        // its background in both branches.
        view = LayoutInflater.from(context).inflate(R.layout.layout_peizhi_item, null);
        TextView tv_peizhi_item = (TextView) view.findViewById(R.id.tv_peizhi_item);
        tv_peizhi_item.setText(list.get(i));
        // contains scans list_postion, so each row costs a pass over the chosen indices.
        if (list_postion.contains(i)) {
            tv_peizhi_item.setBackgroundColor(Color.rgb(26, 208, 189));
        } else {
            tv_peizhi_item.setBackgroundResource(R.drawable.shape_peitao);
        }
        return view;
    }
}
