/*
 * Lists city names in an AdapterView. Each row shows getCityname() of the CityBean.ResultBean at
 * that position.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.CityBean;

import java.util.List;

public class ChangeCityAdapter extends BaseAdapter {
    private List<CityBean.ResultBean> list;
    private Context context;
    private int temp;
    public ChangeCityAdapter(List<CityBean.ResultBean> list, Context context){
        this.list = list;
        this.context = context;
        temp = temp;
    }
    @Override
    public int getCount() {
        // The row count follows the list passed in. Changes to that list show up only after the
        // host refreshes the view.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored. Passing the parent
        // with attachToRoot false gives the row its layout params without adding it to the parent.
        View convertView=LayoutInflater.from(context).inflate(R.layout.layout_change_city_item,viewGroup,false);
        TextView itemText=(TextView)convertView.findViewById(R.id.tv_city_item);
        itemText.setText(list.get(i).getCityname());
        return convertView;
    }
}
