/*
 * Feeds a ListView with price-drop notices, each row showing the time, current price, name, a
 * message comparing the previous and current price, the address and a read state. upData appends
 * pages to the held list, and getView reuses rows through a MyHandle holder stored in the view
 * tag.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class JJAdapter extends BaseAdapter {

    private List<JJTZBean.ResultBean.DatalistBean> list;
    private Context context;

    public JJAdapter(List<JJTZBean.ResultBean.DatalistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Appends into the held list, which is the same object passed to the constructor, so the
     * caller's list grows too; a new list is adopted only when none is held.
     */
    public void upData(List<JJTZBean.ResultBean.DatalistBean> dataList) {
        if (list == null) {
            list = dataList;
        } else {
            list.addAll(dataList);
        }
        notifyDataSetChanged();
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
        MyHandle mh;
        // A recycled row already carries its MyHandle in the tag, so its child views are not
        // looked up again.
        if (view != null) {
            mh = (MyHandle) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_jj_item, null);

            mh = new MyHandle();
            mh.tv_addr = (TextView) view.findViewById(R.id.tv_addr);
            mh.tv_content = (TextView) view.findViewById(R.id.tv_content);
            mh.tv_name = (TextView) view.findViewById(R.id.tv_name);
            mh.tv_price = (TextView) view.findViewById(R.id.tv_price);
            mh.tv_state = (TextView) view.findViewById(R.id.tv_state);
            mh.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(mh);
        }
        //时间
        mh.tv_time.setText(list.get(i).getCreate_time());
        //价格
        mh.tv_price.setText("当前价格:" + list.get(i).getPrice() + "万");
        mh.tv_name.setText(SU.s(list.get(i).getQyname()));
        //文本内容
        mh.tv_content.setText("您关注的房源(" + list.get(i).getQyname() + ")的价格，已从" + list.get(i).getPrice_last() + "万降到" + list.get(i).getPrice() + "万，请及时查看");
        //地址
        if (list.get(i).getTarealist() != null) {
            mh.tv_addr.setText(SU.s(list.get(i).getQuname()) + "-" + list.get(i).getTarealist());
        } else {

            mh.tv_addr.setText(SU.s(list.get(i).getQuname()));
        }
        //判断状态
        if (SU.dealNullStringHang(list.get(i).getIsread()).equals("2")) {
            mh.tv_state.setText("已读");
            mh.tv_state.setBackgroundResource(R.drawable.shape_blue);
        } else {
            mh.tv_state.setText("未读");
            mh.tv_state.setBackgroundResource(R.drawable.shape_orenge_zheng);
        }
        return view;
    }

    class MyHandle {
        TextView tv_name;
        TextView tv_price;
        TextView tv_time;
        TextView tv_content;
        TextView tv_state;
        TextView tv_addr;
    }
}
