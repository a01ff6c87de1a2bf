/*
 * Shows a list of strings in a ListView and marks one chosen index in blue. The selection is held
 * in postion, and getView compares each row with it. Other rows get back the text colours their
 * TextView had when the row was first inflated.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

public class SelectAadpter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private int postion;
    public int cColor= Color.rgb(33, 133, 218);
    public int nameColor=Color.rgb(26, 208, 189);
    public SelectAadpter(Context context,List<String> list,int postion) {
        this.list = list;
        this.context = context;
        this.postion=postion;
    }

    public void setSelectedIndex(int index){
            // Ignored for a null or empty list; otherwise stores the index and redraws so the
            // highlight moves at once.
            if (list!=null&&list.size()>0){

                LogUtil.e("设置name");
                postion=index;
                notifyDataSetChanged();

            }
    }

    /**
     * Only stores the index; the highlight changes on the next redraw.
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }

    @Override
    public int getCount() {
        return list!=null?list.size():0;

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

        MyHoder HOLDER = null;

        if (view==null){

            view = LayoutInflater.from(context).inflate(R.layout.item4, null);
            HOLDER = new MyHoder();
            HOLDER.textView = (TextView) view.findViewById(R.id.tv_name);
            // The layout's own colours are kept so a reused row that was highlighted before can
            // return to them.
            HOLDER.defaultColors = HOLDER.textView.getTextColors();

            view.setTag(HOLDER);
        }else {

            HOLDER = (MyHoder) view.getTag();
        }
        // Example: with postion 2 and five items, only row 2 gets cColor, and a postion of -1
        // highlights no row.
        if (postion==i){

            HOLDER.textView.setTextColor(cColor);

        }else {
            HOLDER.textView.setTextColor(HOLDER.defaultColors);
        }

        HOLDER.textView.setText(list.get(i));

        return view;
    }
    class MyHoder{
        TextView textView;
        ColorStateList defaultColors;
    }
}
