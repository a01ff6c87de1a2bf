/*
 * Shows a list of property projects in a RecyclerView and lets the host screen react to taps. Each
 * row shows the name, address, developer, commission text, average price and a cover image from
 * one LouPanBean entry. Whole-row click and long-click go to listeners set by the host. The report
 * button goes to a BaobeiCallBack, and the commission link opens BaseInfoActivity directly. The
 * host sets the list with the constructor or updateData and the server total with setTotal_num.
 * Together these decide whether the last row shows the no-more-data footer.
 */
package com.example.administrator.lefangtong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.BaseInfoActivity;
import com.example.administrator.lefangtong.bean.LouPanBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

import org.xutils.x;

public class LouPanAdapter extends RecyclerView.Adapter<LouPanAdapter.ViewHolder> {

    /**
     * Public and fixed at construction; nothing in this adapter reads it again.
     */
    public  String jiaoyitype;//在初始化时确定交易类型
    private boolean isMy = false;
    private List<LouPanBean.DataBean.DatalistBean> dataList;
    /**
     * Total count of the whole result set; only compared with the loaded list size to decide
     * whether the footer appears.
     */
    private int total_num;

    //用于判断有没有显示过无更多标签
    private boolean isCollect = true;
    private boolean isRead = false;

    /**
     * Starts at -1 and is set back to -1 by setTotal_num.
     */
    private int currentPostion =-1;
    private Context context;

    private MyOnitemClick onItemClick;

    private MyOnitemLongClick onitemLongClick;

    /**
     * The list is stored by reference, so later changes to that same list show up on the next bind
     * or notify.
     */
    public LouPanAdapter(Context context, List<LouPanBean.DataBean.DatalistBean> dataList,String jiaoyitype) {
        this.context=context;
        this.jiaoyitype=jiaoyitype;
        this.dataList=dataList;
    }
    public LouPanAdapter(Context context, List<LouPanBean.DataBean.DatalistBean> dataList, String jiaoyitype, boolean isMy) {
        this.context=context;
        this.jiaoyitype=jiaoyitype;
        this.dataList=dataList;
        this.isMy=isMy;
    }

    /**
     * Call with each new server total before refreshing, since onBindViewHolder reads total_num
     * for the footer; it also resets isCollect and currentPostion.
     */
    public void setTotal_num(int total_num){
        this.total_num=total_num;
        isCollect = true;
        currentPostion = -1;
    }


    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick=onItemClick;
    }


    /**
     * A null argument is ignored, so a long-click listener, once set, cannot be cleared through
     * this setter.
     */
    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        if (onitemLongClick!=null)
        this.onitemLongClick=onitemLongClick;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public LouPanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_jxg_loupan_item, parent, false);


        // The tag carries the row position for both listeners below; they cast it back to Integer.
        inflate.setTag(viewType);
        inflate.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onitemLongClick!=null){
                    onitemLongClick.itemLongClick((Integer) v.getTag(),v);
                }
                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still deliver the normal click as well.
                return false;
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClick must be called
                // before any row can be tapped.
                onItemClick.itemClick((Integer) v.getTag(), v);
            }
        });

        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;

    }
    private BaobeiCallBack baobeiCallBack;

    public void setBaobeiCallBack(BaobeiCallBack baobeiCallBack){
        this.baobeiCallBack=baobeiCallBack;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(LouPanAdapter.ViewHolder holder, final int position) {
                LouPanBean.DataBean.DatalistBean bean = dataList.get(position);

                holder.llNoMoreData.setVisibility(View.GONE);
                // Example: total_num 20 and 20 loaded items puts the footer under position 19
                // only; with 15 of 20 loaded no row shows it.
                if (position==(dataList.size()-1)&&dataList.size()>=total_num){
                    holder.llNoMoreData.setVisibility(View.VISIBLE);
                }
                //装载数据
                holder.tv_addr.setText(SU.s(bean.item_address));
                holder.tv_kfs.setText(SU.s(bean.kfs));
                holder.tv_name.setText(SU.s(bean.name));
                holder.tv_yongjin.setText(SU.s(bean.yj_intro));

                x.image().bind(holder.iv_icon, SU.s(bean.airview));
                holder.tv_junjia.setText(SU.s(bean.avgprice));
                // The callback gets the position from the tag, not the bean, so the host looks the
                // item up in getItemDataList.
                holder.tv_baobei.setTag(position);
                holder.tv_baobei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (baobeiCallBack!=null)
                            baobeiCallBack.callBack((Integer) v.getTag());
                    }
                });

                holder.tv_yjsm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BaseInfoActivity.class);
                        // The list is read at click time with the captured position, so after
                        // updateData this reads the current list.
                        intent.putExtra("loupan_id",dataList.get(position).id);
                        intent.putExtra("isYJSM",true);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<LouPanBean.DataBean.DatalistBean> getItemDataList(){
        return dataList;
    }

    /**
     * Replaces the list and redraws every row; total_num is left unchanged, so call setTotal_num
     * too if the total changed.
     */
    public void updateData(List<LouPanBean.DataBean.DatalistBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDetails;
        LinearLayout llNoMoreData;

        TextView tv_name;//name
        TextView tv_yongjin;
        TextView tv_addr;//address
        TextView tv_kfs;
        TextView tv_baobei;

        TextView tv_junjia;
        TextView tv_yjsm;

        ImageView iv_icon;



        ViewHolder(View itemView) {
            super(itemView);

            llDetails = (LinearLayout) itemView.findViewById(R.id.llDetails);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_yongjin = (TextView) itemView.findViewById(R.id.tv_yongjin);
            tv_addr = (TextView) itemView.findViewById(R.id.tv_addr);
            tv_kfs = (TextView) itemView.findViewById(R.id.tv_kfs);
            tv_baobei = (TextView) itemView.findViewById(R.id.tv_baobei);
            tv_junjia = (TextView) itemView.findViewById(R.id.tv_junjia);
            tv_yjsm = (TextView) itemView.findViewById(R.id.tv_yjsm);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);



            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreData);

        }
    }

    public interface BaobeiCallBack{
        void callBack(int position);
    }
}
