/*
 * Shows facility tags that toggle between selected and unselected on each tap. Each item's state
 * is kept as the string "1" or "0" on its SheshiBean. After every tap, the ids of all selected
 * items are joined with commas into the static SoftKyDetailActivity.sheshilist field.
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
import com.example.administrator.lefangtong.activity.softactivity.SoftKyDetailActivity;
import com.example.administrator.lefangtong.bean.KySelectBean;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

public class KyFacilitiesAdapter extends BaseAdapter {
    private Context context;
    private List<KySelectBean.ResultBean.SheshiBean> list;

    public KyFacilitiesAdapter(Context context, List<KySelectBean.ResultBean.SheshiBean> list) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the holder stored in the tag. The background and text color are set
        // on every call, so a reused row always shows its current item's state.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.adapter_facilities, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(list.get(position).getName());
        // Only "1" counts as selected here; any other value gets the plain style.
        if (list.get(position).getSelected().equals("1")) {
            viewHolder.tv_name.setBackgroundResource(R.drawable.facilities_bg_select);
            viewHolder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            LogUtil.i("kl== 选中=" + list.get(position).getId());
        } else {
            viewHolder.tv_name.setBackgroundResource(R.drawable.facilities_bg);
            viewHolder.tv_name.setTextColor(Color.parseColor("#6D6D6D"));
        }
        final ViewHolder holder = viewHolder;
        // The listener is set again on each bind so it captures the position currently shown in
        // this row.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" becomes "1", and any other value, including "1", becomes "0".
                if (list.get(position).getSelected().equals("0")) {
                    list.get(position).setSelected("1");
                    holder.tv_name.setBackgroundResource(R.drawable.facilities_bg_select);
                    holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    list.get(position).setSelected("0");
                    holder.tv_name.setBackgroundResource(R.drawable.facilities_bg);
                    holder.tv_name.setTextColor(Color.parseColor("#6D6D6D"));
                }
                // The id string is rebuilt from scratch over the whole list. For example, with ids
                // 3 and 7 selected the loop builds "3,7," and the trim below leaves "3,7".
                SoftKyDetailActivity.sheshilist = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSelected().equals("1")) {
                        SoftKyDetailActivity.sheshilist += list.get(i).getId() + ",";
                    }
                }
                // The trailing comma is cut only when something was appended, because substring on
                // an empty string would be asked for end index -1.
                if (!SoftKyDetailActivity.sheshilist.isEmpty()) {
                    SoftKyDetailActivity.sheshilist = SoftKyDetailActivity.sheshilist.substring(0, SoftKyDetailActivity.sheshilist.length() - 1);
                }
                LogUtil.i("kl== 设施id=" + SoftKyDetailActivity.sheshilist);
            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
    }
}
