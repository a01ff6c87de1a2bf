/*
 * Binds PHBean.ResultBean.DatalistBean rows into a RecyclerView and chooses one of two row layouts
 * by isAll. Both isAll and jiaoyi_type are fixed in the constructor, so every row of one adapter
 * instance inflates the same layout and takes the same branch when bound. updateData swaps in a
 * new list and redraws; setTotal_num stores a total and resets two state fields. The ViewHolder
 * looks up ids from both layouts, and findViewById returns null for ids the inflated layout lacks,
 * so each bind branch relies on its layout containing the ids it touches.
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
import com.example.administrator.lefangtong.bean.PHBean;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * 业绩榜适配器
 */
public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {
    /**
     * Used here only to obtain a LayoutInflater.
     */
    private Context context;
    /**
     * Held by reference and replaced only through updateData; it must be non-null because
     * getItemCount reads its size.
     */
    private List<PHBean.ResultBean.DatalistBean> datalist;
    //1代表出售
    private int jiaoyi_type = 1;
    /**
     * 0 selects layout_ph_item1; any other value selects layout_ph_item2, where 1 labels the extra
     * column with the sale-commission text and other values with the rental-commission text.
     */
    private int isAll;
    private int total_num;
    private boolean isCollect = true;
    private int currentPostion =-1;

    /**
     * isAll and jiaoyi_type can only be set here, which is what keeps every row on the same layout
     * and branch.
     */
    public AchievementAdapter(int isAll,int jiaoyi_type,List<PHBean.ResultBean.DatalistBean> datalist,Context context){
        this.isAll = isAll;
        this.jiaoyi_type = jiaoyi_type;
        this.datalist = datalist;
        this.context = context;
    }
    /**
     * Puts isCollect and currentPostion back to their initial true and -1; no notify call is made,
     * so nothing is redrawn.
     */
    public  void setTotal_num(int total_num){
        this.total_num = total_num;
        isCollect =true;
        currentPostion = -1;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged then rebinds
     * every visible row.
     */
    public  void  updateData(List<PHBean.ResultBean.DatalistBean> datalist){
        this.datalist = datalist;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only isAll 0 gets the full row; 1, 2 and every other value share the second layout.
        if(isAll==0){
            view =  LayoutInflater.from(context).inflate(R.layout.layout_ph_item1,parent, false);
        }
        else{
            view =  LayoutInflater.from(context).inflate(R.layout.layout_ph_item2,parent, false);
        }
        // The tag holds viewType, which is 0 for every row because getItemViewType is not
        // overridden here.
        view.setTag(viewType);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if(isAll==0){
            // Concatenating with an empty string gives setText a String whatever type getRank
            // returns, so the text overload is used.
            holder.tv_sort.setText(""+datalist.get(position).getRank());
            holder.tv_name.setText(SU.s(datalist.get(position).getUsername()));
            holder.tv_gongshi.setText(SU.s(datalist.get(position).getAtorgname()));
            holder.tv_s_price.setText(SU.s(datalist.get(position).getShouyongjin()));
            holder.tv_r_price.setText(SU.s(""+datalist.get(position).getZuyongjin()));
            holder.tv_price.setText(SU.s(""+datalist.get(position).getYongjin()));

        }else{
            // Example: isAll 1 puts the sale-commission label and getShouyongjin into tv_price3,
            // while isAll 2 puts the rental-commission label and getZuyongjin there.
            if(isAll==1){
                holder.tv_price_name2.setText("出售佣金");
                holder.tv_price3.setText(SU.s(datalist.get(position).getShouyongjin()));
            }else{
                holder.tv_price_name2.setText("出租佣金");
                holder.tv_price3.setText(SU.s(""+datalist.get(position).getZuyongjin()));
            }
            holder.tv_sort2.setText(SU.s(""+datalist.get(position).getRank()) );
            holder.tv_name2.setText(SU.s(datalist.get(position).getUsername()));

            // tv_price2 is looked up from the same id as tv_price, so this text is what the
            // jiaoyi_type branches below may overwrite.
            holder.tv_price2.setText(SU.s(""+datalist.get(position).getYongjin()));
            holder.tv_gongshi2.setText(SU.s(datalist.get(position).getAtorgname()));
            //1.出售
            if(jiaoyi_type==1){
                // For jiaoyi_type 1 the label set above is replaced with the sale-deal-count text,
                // tv_cjds and tv_price3 are hidden, and getNum replaces the commission in
                // tv_price. Every row takes this same branch, so views set GONE never need to be
                // made visible again on recycled holders.
                holder.tv_price_name2.setText("出售成交单数");
                holder.tv_cjds.setVisibility(View.GONE);
                holder.tv_price3.setVisibility(View.GONE);
                holder.tv_price.setText(SU.s(datalist.get(position).getNum()));
            }else if(jiaoyi_type==2){
                // Same as jiaoyi_type 1 but with the rental-deal-count label, writing through
                // tv_price2, which is the same view as tv_price; any other jiaoyi_type leaves the
                // commission columns visible.
                holder.tv_price_name2.setText("出租成交单数");
                holder.tv_cjds.setVisibility(View.GONE);
                holder.tv_price3.setVisibility(View.GONE);
                holder.tv_price2.setText(SU.s(datalist.get(position).getNum()));
            }
        }



    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return datalist.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sort;
        TextView tv_name;
        TextView tv_gongshi;
        TextView tv_s_price;
        TextView tv_r_price;
        TextView tv_price;
        LinearLayout ll_nothing;


        TextView tv_price2;

        TextView tv_sort2;

        TextView tv_name2;

        TextView tv_gongshi2;

        TextView tv_price_name2;
        TextView tv_price3;
        LinearLayout ll_nothing2;

        TextView tv_cjds;


        ViewHolder(View view) {
            super(view);

            // Ids missing from the inflated layout leave their field null, so bind may only use
            // fields whose ids exist in the chosen layout.
            tv_sort = (TextView) view.findViewById(R.id.tv_sort);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_gongshi = (TextView) view.findViewById(R.id.tv_gongshi);
           tv_s_price = (TextView) view.findViewById(R.id.tv_s_price);
            tv_r_price = (TextView) view.findViewById(R.id.tv_r_price);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            ll_nothing = (LinearLayout) view.findViewById(R.id.llNoMoreData);


             // Same id as tv_price, so both fields point at one view; tv_sort2, tv_name2 and
             // tv_gongshi2 below likewise share views with their unsuffixed fields.
             tv_price2 = (TextView) view.findViewById(R.id.tv_price);

             tv_sort2 = (TextView) view.findViewById(R.id.tv_sort);

             tv_name2 = (TextView) view.findViewById(R.id.tv_name);

             tv_gongshi2 = (TextView) view.findViewById(R.id.tv_gongshi);

             tv_price_name2 = (TextView) view.findViewById(R.id.tv_price_name);
            tv_price3 = (TextView) view.findViewById(R.id.tv_price3);
            // Both ll_nothing fields come from llNoMoreData, and onBindViewHolder reads neither.
            ll_nothing2 = (LinearLayout) view.findViewById(R.id.llNoMoreData);
            tv_cjds = (TextView) view.findViewById(R.id.tv_cjds);

        }
    }


}
