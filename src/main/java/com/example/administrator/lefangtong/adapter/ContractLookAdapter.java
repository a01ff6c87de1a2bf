/*
 * Lists contracts in a RecyclerView. Each row shows the property title, date, owner name, client
 * name, branch-user and contract type. Because getItemViewType returns the position, each row's
 * view type equals its index. onCreateViewHolder stores that index as the view's tag and reports
 * it to the MyOnitemClick listener on tap. A "no more data" footer appears on the last row once
 * the loaded count reaches total_num. updateData swaps in a new list and redraws everything.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftHtBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * 描述: 合同查看    Adapter
 */

public class ContractLookAdapter extends RecyclerView.Adapter<ContractLookAdapter.ViewHolder>{
    private Context context;
    private List<SoftHtBean.ResultBean.DatalistBean> list;
    private MyOnitemClick onItemClick;
    private MyOnitemLongClick onitemLongClick;
    /**
     * The server-side total, used for the footer check. It stays 0 until setTotal_num is called,
     * so until then the last row always shows the footer.
     */
    private int total_num;
    private String[] str;
    private boolean isCollect=true;
    private boolean isRead=false;
    private int currentPostion=-1;

    public ContractLookAdapter(Context context, List<SoftHtBean.ResultBean.DatalistBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTotal_num(int total_num){
        this.total_num=total_num;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_contract_look,parent,false);
        // viewType is the row's position, because getItemViewType returns it. The tag therefore
        // identifies the row for the click callback.
        view.setTag(viewType);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClick must be called before any row is tapped, because the listener is
                // used without a check.
                onItemClick.itemClick((Integer)v.getTag(),v);
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContractLookAdapter.ViewHolder holder, final int position) {
        // SU.s is applied to each part before the equals checks. The title is built from which of
        // building and room are empty.
        String xiaoqu = SU.s(list.get(position).getXiaoqu_name());
        String loudong = SU.s(list.get(position).getLd_name());
        String fanghao = SU.s(list.get(position).getHouse_num());
        // Example: estate "A", building "3", room "201" gives "A3-201". Missing building gives
        // "A201". Missing room gives "A3". Missing both gives just "A".
        if(!xiaoqu.equals("")&&!loudong.equals("")&&!fanghao.equals("")){
            holder.tv_name.setText(xiaoqu+loudong+"-"+fanghao);
        }
        if(loudong.equals("")&&fanghao.equals("")){
            holder.tv_name.setText(xiaoqu);
        }
        if(loudong.equals("") && !fanghao.equals("")){
            holder.tv_name.setText(xiaoqu+fanghao);
        }
        if(!loudong.equals("") &&fanghao.equals("")){
            holder.tv_name.setText(xiaoqu+loudong);
        }
        holder.tv_time.setText(SU.s(list.get(position).getDate()));
        holder.tv_yzName.setText("业主姓名: "+SU.s(list.get(position).getYz_name()));
        holder.tv_khName.setText("客户姓名: "+SU.s(list.get(position).getKh_name()));
        holder.tv_company_name.setText(SU.s(list.get(position).getBranch_company_name())+ "-" + SU.s(list.get(position).getUsername()));
        holder.tv_htType.setText(SU.s(list.get(position).getHt_type_name()));
        //没有更多了
        if(position==list.size()-1){
            // With 20 rows loaded and total_num 20 the footer shows. With 20 of 35 loaded it stays
            // hidden, since more pages remain.
            if(list.size()>=total_num) {
                holder.ll_NoMoreData.setVisibility(View.VISIBLE);
            }else {
                holder.ll_NoMoreData.setVisibility(View.GONE);
            }
        }else {
            holder.ll_NoMoreData.setVisibility(View.GONE);
        }

    }

    public  void  updateData(List<SoftHtBean.ResultBean.DatalistBean>dataList){
        // Replaces the reference rather than copying into the old list. Later changes to dataList
        // affect what is shown.
        this.list=dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Gives every row its own view type, which makes the type double as the row index in
        // onCreateViewHolder. As a result, holders are not reused across positions.
        return position;
    }

    public void setOnItemClick(MyOnitemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick){
        // A null argument leaves the previous long-click listener in place.
        if(onitemLongClick!=null) {
            this.onitemLongClick = onitemLongClick;
        }
    }

    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_time,tv_yzName,tv_khName,tv_company_name,tv_htType;
        LinearLayout ll_NoMoreData;
        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_yzName= (TextView)itemView.findViewById(R.id.tv_yzName);
            tv_khName= (TextView)itemView.findViewById(R.id.tv_khName);
            tv_company_name=(TextView)itemView.findViewById(R.id.tv_company_name);
            ll_NoMoreData= (LinearLayout) itemView.findViewById(R.id.ll_NoMoreData);
            tv_htType=(TextView)itemView.findViewById(R.id.tv_htType);
        }
    }
}
