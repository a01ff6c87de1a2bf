/*
 * Recycler adapter for customer report records. onCreateViewHolder inflates a row and wires its
 * click and long-click handlers using a position tag. onBindViewHolder fills in the customer
 * fields and, from the status text, picks the edit or view label and whether the detail link
 * shows. updateData swaps in a new list and redraws all rows, and setTotal_num controls the
 * end-of-list footer.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.MXActivity;
import com.example.administrator.lefangtong.bean.JXGKeHuBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class KeHuAdapter extends RecyclerView.Adapter<KeHuAdapter.ViewHolder> {
    private Context context;
    private List<JXGKeHuBean.DataBean.DatalistBean> dataList;
    private MyOnitemLongClick myOnitemLongClick;
    private MyOnitemClick onItemClick;
    /**
     * The footer shows on the last row once dataList.size() is at least this value; with the
     * default 0 it shows on the last row of any non-empty list.
     */
    private int total_num;

    public KeHuAdapter(Context context, List<JXGKeHuBean.DataBean.DatalistBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Because this returns the position, onCreateViewHolder receives the position as viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // 绑定item的layout
        View view = LayoutInflater.from(context).inflate(R.layout.layout_jxg_kh_item, parent, false);
        // 为View设置tag
        view.setTag(viewType);
        //item 的点击事件监听
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LogUtil.e("点击了");
                // When no click listener is set the tap is only logged.
                if (onItemClick != null)
                    onItemClick.itemClick((int) view.getTag(), view);
            }
        });
        //长按点击监听
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                LogUtil.e("chufale");
                if (myOnitemLongClick != null) {
                    myOnitemLongClick.itemLongClick((int) view.getTag(), view);
                }
                // Returning false leaves the long press unconsumed, so the click handler can also
                // fire when the finger lifts.
                return false;
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 绑定数据显示
        JXGKeHuBean.DataBean.DatalistBean po = dataList.get(position);
        if (po != null) {
            holder.tv_name.setText(SU.s(po.kh_xinxi.name));//客户姓名
            holder.tv_phone.setText(SU.s(po.kh_xinxi.tel));//客户电话
            holder.tv_loupan.setText(SU.s(po.lp_name));//楼盘
            holder.tv_huxing.setText(SU.s(po.huxing));//户型
            holder.tv_mianji.setText(SU.s(po.mianji));//面积
            holder.tv_time.setText(SU.s(po.bb_time));//报备时间
            String s = SU.s(po.kh_state);
            holder.tv_status.setText(s);//客户状态
            // The five listed statuses show 查看 and hide the detail link, except 已失效, which shows
            // it. Every other status shows 编辑 with the link hidden.
            if (s.equals("已结算完成") || s.equals("已成交") || s.equals("报备无效") || s.equals("已失效") || s.equals("报备待审核")) {
                holder.tv_bj.setText("查看");
                holder.tv_mx.setVisibility(View.GONE);
                if (s.equals("已失效")) {
                    holder.tv_mx.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_bj.setText("编辑");
                holder.tv_mx.setVisibility(View.GONE);
            }
            // The position is stored on the link. At click time the handler reads the state,
            // sx_time and _explain fields from the record at that index and passes them to
            // MXActivity as "state", "time" and "remark".
            holder.tv_mx.setTag(position);
            holder.tv_mx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = (int) (v.getTag());
                    Intent intent = new Intent(context, MXActivity.class);
                    intent.putExtra("state", dataList.get(p).kh_state);
                    intent.putExtra("time", dataList.get(p).sx_time);
                    intent.putExtra("remark", dataList.get(p)._explain);
                    context.startActivity(intent);
                }
            });
        }
        // The footer is reset on every bind, so a reused holder does not keep it from an earlier
        // row.
        holder.llNoMoreData.setVisibility(View.GONE);
        if (position == dataList.size() - 1 && dataList.size() >= total_num) {
            holder.llNoMoreData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null argument is ignored and the previous long-click listener stays.
     */
    public void setOnItemLongClick(MyOnitemLongClick myOnitemLongClick) {
        if (myOnitemLongClick != null) {
            this.myOnitemLongClick = myOnitemLongClick;
        }
    }

    /**
     * Unlike the long-click setter, this accepts null, which turns row clicks into log-only taps.
     */
    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llNoMoreData;
        LinearLayout llPaDetail;
        TextView tv_name, tv_status, tv_phone, tv_loupan, tv_huxing, tv_mianji, tv_time, tv_bj, tv_mx;

        public ViewHolder(View itemView) {
            super(itemView);
            llPaDetail = (LinearLayout) itemView.findViewById(R.id.llPaDetail);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_loupan = (TextView) itemView.findViewById(R.id.tv_loupan);
            tv_huxing = (TextView) itemView.findViewById(R.id.tv_huxing);
            tv_mianji = (TextView) itemView.findViewById(R.id.tv_mianji);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_bj = (TextView) itemView.findViewById(R.id.tv_bj);
            tv_mx = (TextView) itemView.findViewById(R.id.tv_mx);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreDataS);
        }
    }

    /**
     * This replaces the list reference and redraws every row; total_num is left as it was.
     */
    public void updateData(List<JXGKeHuBean.DataBean.DatalistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
