/*
 * Fills a grid with String ranges followed by one extra cell, which is used to show a custom range
 * built from min and max. The option at the constructor's index is highlighted. When isZDY is
 * true, the extra cell shows the custom range in white on teal. When isZDY is false, it reads 自定义
 * ("custom") in grey on a bordered shape. The count is always the list size plus one, so the extra
 * cell always sits at position list.size(). Each getView inflates a new cell.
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
 *  自定义 gridview 适配器
 */

public class GvAdapter4 extends BaseAdapter {
    private Context context;
    private List<String> list ;
    /**
     * The initial value is always replaced by the constructor's argument.
     */
    private int index=10000 ;
    private int postion ;
    private Boolean isZDY = false ;
    private String min ;
    private String max ;
    public GvAdapter4(List<String> list , Context context , Boolean isZDY , String min , String max, int index){
        this.list = list ;
        this.context = context ;
        this.isZDY = isZDY ;
        this.min = min ;
        this.max = max ;
        this.index = index ;
    }
    @Override
    public int getCount() {
        if(list != null){
            // Example: four ranges give five cells, and position 4 is the custom-range cell.
            return list.size()+1 ;
        }else{
            return 0 ;
        }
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
        View converView = LayoutInflater.from(context).inflate(R.layout.layout_gv_item , null);
        TextView textView = (TextView) converView.findViewById(R.id.tv_content);
        if(i<list.size()){

            // An index outside 0 to size-1 highlights no option.
            if(i==index){
                textView.setTag(1);
                textView.setTextColor(Color.rgb(255 , 255 ,255));
                textView.setBackgroundColor(Color.rgb(26 , 208 , 189));
            }

            textView.setText(list.get(i));
        }else{
            if(isZDY){

                // Example: min "100" and max "200" show 100-200. Only max "200" shows 200以下 (200
                // and below). Only min "100" shows 100以上 (100 and above). With both empty, no text
                // is set, but the teal colors below still apply.
                if(!min.isEmpty()&&!max.isEmpty()) {
                    textView.setText(min+"-"+max);
                }else if (min.isEmpty()&&!max.isEmpty()){
                    textView.setText(max+"以下");
                }else if (!min.isEmpty()&&max.isEmpty()){
                    textView.setText(min+"以上");
                }
                // While isZDY is true, the custom cell is highlighted regardless of index.
                textView.setTextColor(Color.rgb(255 , 255 ,255));
                textView.setBackgroundColor(Color.rgb(26 , 208 , 189));
            }else{
                textView.setText("自定义");
                textView.setTextColor(Color.parseColor("#7F7F7F"));
                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
            }

        }
        return converView;
    }

    class MyHoder{
        TextView textView ;
    }


}
