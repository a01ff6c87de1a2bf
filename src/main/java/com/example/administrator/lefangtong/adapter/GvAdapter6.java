/*
 * Fills a grid with SelectBean options that can hold several selections at once, given as a list
 * of selected ids. A cell shows its bean's name. When that bean's id, parsed as an int, appears in
 * list_position, the cell is painted teal, tagged 1, and its bean is marked selected "1". Outside
 * look mode, a trailing 查看更多 cell follows the options. It is grey while anything is selected and
 * teal while nothing is. setDate swaps the data and mode without notifying the grid, so the caller
 * must call notifyDataSetChanged afterwards for the change to show.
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
import com.example.administrator.lefangtong.bean.SelectBean;

import java.util.List;

/**
 *  自定义 gridview 适配器
 */

public class GvAdapter6 extends BaseAdapter {
    private Context context;
    private List<SelectBean> list;                        //当前显示的数据
    private List<Integer> list_position;                        //已选中项的id
    private int index;
    private int postion ;
    private boolean isLook = false ;
    public GvAdapter6(List<SelectBean> list, Context context, boolean isLook, List<Integer> list_position){
        this.list = list ;
        this.context = context ;
        this.isLook = isLook ;
        this.list_position = list_position ;
    }

    /**
     * Replaces the beans, the mode and the selected ids together. list_position must not be null,
     * because getView calls size on it in both modes.
     */
    public void setDate(List<SelectBean> list, boolean isLook, List<Integer> list_position) {
        this.list = list ;
        this.isLook = isLook ;
        this.list_position = list_position ;
    }

    @Override
    public int getCount() {
        if(list != null) {
            if(!isLook){
                // Example: five beans outside look mode give six cells, with 查看更多 at position 5.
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
        View converView = LayoutInflater.from(context).inflate(R.layout.layout_gv_item , null);
        TextView tv_content = (TextView) converView.findViewById(R.id.tv_content);
        if(isLook){

            tv_content.setText(list.get(i).getName());
            if( list_position.size()>0){
                for (int k = 0; k< list_position.size();k++){
                    // Drawing writes selected "1" into the shared bean objects, so the caller's
                    // beans record the selection as a side effect. Nothing here ever resets a bean
                    // to unselected. An id that is not a decimal integer makes parseInt throw
                    // NumberFormatException.
                    if(list_position.get(k)==Integer.parseInt(list.get(i).getId())){
                        list.get(i).setSelected("1");
                        tv_content.setTag(1);
                        tv_content.setTextColor(Color.rgb(255 , 255 ,255));
                        tv_content.setBackgroundColor(Color.rgb(26 , 208 , 189));
                    }
                }

            }
        }else{

            if(i<list.size()){
                tv_content.setText(list.get(i).getName());
                if( list_position.size()>0){
                    for (int k = 0; k< list_position.size();k++){
                        if(list_position.get(k)==Integer.parseInt(list.get(i).getId())){
                            list.get(i).setSelected("1");
                            tv_content.setTag(1);
                            tv_content.setTextColor(Color.rgb(255 , 255 ,255));
                            tv_content.setBackgroundColor(Color.rgb(26 , 208 , 189));
                        }
                    }

                }
            }else{
                // The extra cell shows no selection of its own; its color reflects only whether
                // list_position is empty.
                tv_content.setText("查看更多");
                //加载更多的时候，如果用户已经选择了多选的内容，那么“查看更多”按钮用默认的颜色，提示用户当前已选择了内容。
                if( list_position.size()>0){
                    tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                    tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                }else {
                    tv_content.setTextColor(Color.rgb(255, 255, 255));
                    tv_content.setBackgroundColor(Color.rgb(26, 208, 189));
                }
            }
        }
        return converView;
    }

    class MyHoder{
        TextView textView ;
    }


}
