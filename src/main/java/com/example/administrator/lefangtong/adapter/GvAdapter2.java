/*
 * Draws a grid of string cells in which at most one index is highlighted. getView takes each label
 * through getItem and the count through getCount, so a subclass can add cells by overriding those
 * two methods. The chosen index lives in postion and is compared on each getView, so a change
 * needs setPostion followed by a refresh.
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
 * Single-choice grid: the cell at postion is highlighted and tagged 1 (the tag the grids' click
 * handlers read). A postion outside the list, like 10000, highlights nothing.
 */
public class GvAdapter2 extends BaseAdapter {
    protected Context context;
    protected List<String> list;
    /**
     * The index of the highlighted cell. -1, or any value not below getCount, highlights nothing.
     */
    private int postion;

    public GvAdapter2(List<String> list, Context context, int postion) {
        this.list = list;
        this.context = context;
        this.postion = postion;
    }

    /**
     * Does not refresh; the caller calls notifyDataSetChanged.
     */
    public void setPostion(int postion) {
        this.postion = postion;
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
        // A new view is inflated on every call and the recycled one is ignored. A cell therefore
        // never inherits another cell's highlight or tag, which is why only the chosen branch sets
        // style.
        View converView = LayoutInflater.from(context).inflate(R.layout.layout_gv_item, null);
        TextView tv_content = (TextView) converView.findViewById(R.id.tv_content);
        // Read through getItem rather than list, so GvAdapter5's extra last cell gets its label.
        tv_content.setText((String) getItem(i));
        if (i == postion) {
            // Only the chosen cell carries a tag; every other cell's tag stays null, and that is
            // how the click handlers tell them apart.
            tv_content.setTag(1);
            tv_content.setTextColor(Color.rgb(255, 255, 255));
            tv_content.setBackgroundColor(Color.rgb(26, 208, 189));
        }
        return converView;
    }
}
