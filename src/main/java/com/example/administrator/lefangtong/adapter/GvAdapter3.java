/*
 * Fills a grid with String options and inflates a new cell for each position. In look mode it
 * highlights the cell whose position equals the constructor's index. In look mode the grid holds
 * exactly the list. Otherwise getCount adds one trailing cell, which getView labels 查看更多 ("view
 * more") and always paints with white text on teal.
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

public class GvAdapter3 extends BaseAdapter {
    private Context context;
    private List<String> list ;
    private int index;                            //记录当前选择的postion
    private int postion ;
    private boolean isLook = false ;
    /**
     * isLook picks between the two modes, and index is checked only in look mode. Outside look
     * mode no option is highlighted, only the extra cell.
     */
    public GvAdapter3(List<String> list , Context context,boolean isLook,int index){
        this.list = list ;
        this.context = context ;
        this.isLook = isLook ;
        this.index = index ;
    }
    @Override
    public int getCount() {
        // A null list yields zero cells, so getView is never asked for a position.
        if(list != null) {
            if(!isLook){
                // Example: three options outside look mode give four cells. Positions 0 to 2 hold
                // the options and position 3 holds the extra cell.
                return list.size() + 1;
            }else {
                return list.size() ;
            }
        }else {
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
        // A fresh view is inflated on every call and the recycled view argument is ignored, so no
        // cell keeps styling from another position.
        View converView = LayoutInflater.from(context).inflate(R.layout.layout_gv_item , null);
        TextView tv_content = (TextView) converView.findViewById(R.id.tv_content);
        if(isLook){

            if(i == index){
                // Tag 1 marks the highlighted TextView, so code that reads the tag can tell it
                // from plain cells, which carry no tag.
                tv_content.setTag(1);
                tv_content.setTextColor(Color.rgb(255 , 255 ,255));
                tv_content.setBackgroundColor(Color.rgb(26 , 208 , 189));
            }

            tv_content.setText(list.get(i));
        }else{
            if(i<list.size()){
                tv_content.setText(list.get(i));
            }else{
                tv_content.setText("查看更多");
                tv_content.setTextColor(Color.rgb(255 , 255 ,255));
                tv_content.setBackgroundColor(Color.rgb(26 , 208 , 189));
            }
        }
        return converView;
    }

    class MyHoder{
        TextView textView ;
    }


}
