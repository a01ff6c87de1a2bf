/*
 * Feeds a list of strings to a spinner-style list. Each row shows one string, and the row at the
 * current position is drawn in blue. setSelectedIndex moves that position and redraws, while
 * setPostion only stores it for the next draw.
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
import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int postion;
    /**
     * Blue text color used only for the row at postion.
     */
    private  int cColor = Color.rgb(33,133,218);





    public SpinnerAdapter(List<String> list, Context context,int postion) {
        this.list = list;
        this.context = context;
        this.postion= postion;
    }
    public void setSelectedIndex(int index) {
        // An empty or null list leaves the position unchanged and skips the redraw.
        if (list == null || list.size() <= 0) {
            return;
        }
        LogUtil.e("设置name");
        this.postion = index;
        notifyDataSetChanged();
    }
    /**
     * Unlike setSelectedIndex, this does not notify, so the highlight moves only when the list
     * next redraws.
     */
    public void setPostion(int postion){
        this.postion=postion;
    }
    @Override
    public int getCount() {
        // A null list reports zero rows rather than failing.
        return list != null ? list.size(): 0;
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
        View v;
         // A fresh view is inflated on every call and the recycled view is not reused. Because of
         // this, rows other than the highlighted one need no color reset.
         v = LayoutInflater.from(context).inflate(R.layout.item4, null);
        TextView  textView = (TextView) v.findViewById(R.id.tv_name);
        if (postion==i) {
            textView.setTextColor(cColor);
        }

        textView.setText(list.get(i));
        return v;
    }

    class MyHoder {
        TextView textView;
    }
}
