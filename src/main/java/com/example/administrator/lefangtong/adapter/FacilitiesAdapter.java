/*
 * Shows selectable facility chips for a listing. Tapping a chip flips its selected flag between
 * "1" and "0" in the backing bean and restyles it at once. After each tap it rebuilds
 * FyDetailActivity.sheshilist, a static shared string holding the comma-separated ids of all
 * selected facilities, which other code can read.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBean;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

/**
 * 功能：采集房源设施
 */
public class FacilitiesAdapter extends BaseAdapter {

    private Context context;
    private List<SoftFyAddInitBean.ResultBean.SheshilistBean>list;

    public FacilitiesAdapter(Context context, List<SoftFyAddInitBean.ResultBean.SheshilistBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Uses the convertView and ViewHolder pattern. The click listener is attached again on every
     * bind so that it captures the current position and holder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.adapter_facilities, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getName());

        // Only "1" draws the selected style. Any other value, including "0", draws the normal
        // style. getSelected must not return null here.
        if(list.get(position).getSelected().equals("1")){
            holder.tv_name.setBackgroundResource(R.drawable.facilities_bg_select);
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            LogUtil.i("kl== 选中="+list.get(position).getId());
        }else {
            holder.tv_name.setBackgroundResource(R.drawable.facilities_bg);
            holder.tv_name.setTextColor(Color.parseColor("#6D6D6D"));
        }

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "0" switches to selected. Any other value, including "1", switches back to
                // "0".
                if(list.get(position).getSelected().equals("0")){
                    list.get(position).setSelected("1");
                    holder.tv_name.setBackgroundResource(R.drawable.facilities_bg_select);
                    holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    list.get(position).setSelected("0");
                    holder.tv_name.setBackgroundResource(R.drawable.facilities_bg);
                    holder.tv_name.setTextColor(Color.parseColor("#6D6D6D"));
                }

                // The id string is rebuilt from scratch over the whole list on each tap, so it
                // always matches the current flags.
                FyDetailActivity.sheshilist="";
                for(int i=0;i<list.size();i++){
                    if(list.get(i).getSelected().equals("1")){
                        FyDetailActivity.sheshilist=FyDetailActivity.sheshilist+list.get(i).getId() + ",";
                    }
                }

                // Removes the trailing comma. With ids 2 and 5 selected the loop builds "2,5," and
                // this trims it to "2,5". When nothing is selected the string stays empty.
                if(!FyDetailActivity.sheshilist.isEmpty()){
                    FyDetailActivity.sheshilist = FyDetailActivity.sheshilist.substring(0, FyDetailActivity.sheshilist.length() - 1);
                }
                LogUtil.i("kl== 设施id="+FyDetailActivity.sheshilist);
            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
    }
}
