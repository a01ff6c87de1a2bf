/*
 * Shows each string of list as a checkbox row and records the checked row positions in
 * list_postion, a list the caller passes in and keeps reading. Checking a box appends its position
 * and unchecking removes it, so the caller's list changes the moment the user taps.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;

import java.util.List;

public class AdapterFyAddGv extends BaseAdapter {
    private List<String> list;
    private Context context;
    /**
     * Owned by the caller and changed in place; positions are appended in tap order, not sorted.
     */
    private List<Integer> list_postion;

    public AdapterFyAddGv(List<String> list, Context context, List<Integer> list_postion){
        this.list = list;
        this.context = context;
        this.list_postion = list_postion;
    }

    @Override
    public int getCount() {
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

            // A fresh view is inflated on every call in place of the recycled one, so its checkbox
            // starts with no listener.
            view = LayoutInflater.from(context).inflate(R.layout.layout_gv_item_fyadd, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        tv_name.setText(list.get(i));
            // The tag carries the row position into the listener, which reads it back from the
            // button.
            checkbox.setTag(i);
            // Restoring the state before the listener is attached keeps this setChecked from
            // adding the position a second time.
            checkbox.setChecked(list_postion.contains(i));
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The cast unboxes the Integer tag stored at bind.
                    int i = (int) buttonView.getTag();
                    if(isChecked){
                        list_postion.add(i);
                    }else{

                        // remove every stored occurrence of this position
                        for(int a = list_postion.size()-1; a>=0;a--){
                            // Walking from the end means a removal never shifts an index not yet
                            // visited, and remove with an int argument removes by index rather
                            // than by value. Example: [3, 5, 3] after unchecking row 3 goes to [3,
                            // 5], then [5].
                            if(i==list_postion.get(a)){
                                list_postion.remove(a);
                            }
                        }
                    }
                }
            });


        return view;
    }

}
