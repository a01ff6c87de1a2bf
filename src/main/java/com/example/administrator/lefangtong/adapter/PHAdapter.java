/*
 * Builds the rows of a ranking list for a ListView from PHBean entries. isAll chooses between two
 * layouts. Mode 0 shows rank, name, company and the sale, rent and total commission columns. Any
 * other mode shows rank, name, company and a single value with a label. That label is set from
 * isAll and then replaced by a deal-count label when jiaoyi_type is 1 or 2.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.PHBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class PHAdapter extends BaseAdapter{
    /**
     * 0 picks the three-column layout; 1 and every other value pick the single-value layout, with
     * 1 meaning a sale label.
     */
    private   int isAll;
    private List<PHBean.ResultBean.DatalistBean> datalist;
    private Context context;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int  jiaoyi_type = 1;

    public PHAdapter(int isAll, int jiaoyi_type,List<PHBean.ResultBean.DatalistBean> datalist, Context context) {
        this.isAll = isAll;
        this.jiaoyi_type = jiaoyi_type;
        this.datalist = datalist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int i) {
        return datalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view passed in is not used.
        View v = null;
        if (isAll==0) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_ph_item1, null);
            TextView tv_sort = (TextView) v.findViewById(R.id.tv_sort);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            TextView tv_gongshi = (TextView) v.findViewById(R.id.tv_gongshi);
            TextView tv_s_price = (TextView) v.findViewById(R.id.tv_s_price);
            TextView tv_r_price = (TextView) v.findViewById(R.id.tv_r_price);
            TextView tv_price = (TextView) v.findViewById(R.id.tv_price);

            // The rank is turned into text by string concatenation, because a number passed to
            // setText would be taken as a resource id.
            tv_sort.setText(""+datalist.get(i).getRank());
            tv_name.setText(SU.s(datalist.get(i).getUsername()));
            tv_gongshi.setText(SU.s(datalist.get(i).getAtorgname()));
            tv_s_price.setText(SU.s(datalist.get(i).getShouyongjin()));
            tv_r_price.setText(SU.s(""+datalist.get(i).getZuyongjin()));
            tv_price.setText(SU.s(""+datalist.get(i).getYongjin()));
        }else {
            v = LayoutInflater.from(context).inflate(R.layout.layout_ph_item2, null);
            TextView tv_price = (TextView) v.findViewById(R.id.tv_price);
            TextView tv_sort = (TextView) v.findViewById(R.id.tv_sort);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            TextView tv_gongshi = (TextView) v.findViewById(R.id.tv_gongshi);
            TextView tv_price_name = (TextView) v.findViewById(R.id.tv_price_name);

            // This label is overwritten below when jiaoyi_type is 1 or 2; e.g. isAll 1 with
            // jiaoyi_type 2 ends as "出租成交单数".
            if (isAll == 1) {
                tv_price_name.setText("出售佣金");
            } else {
                tv_price_name.setText("出租佣金");
            }

            tv_sort.setText(SU.s(""+datalist.get(i).getRank()));
            tv_name.setText(SU.s(datalist.get(i).getUsername()));
            tv_price.setText(SU.s(""+datalist.get(i).getYongjin()));
            tv_gongshi.setText(SU.s(datalist.get(i).getAtorgname()));
            if(jiaoyi_type == 1) {
                tv_price_name.setText("出售成交单数");
            }else if(jiaoyi_type == 2){
                tv_price_name.setText("出租成交单数");
            }

        }
        return v;
    }
}
