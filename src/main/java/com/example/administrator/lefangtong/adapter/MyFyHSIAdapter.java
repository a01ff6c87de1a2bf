/*
 * Shows house listings in a RecyclerView for a user's own listings screen, one HouseSampleInfoVo
 * entry per row. Binding builds a title, type, area, layout, floor, district and publish-time line
 * for each entry. It colours the title and picks an icon by owner type. It also reads city code,
 * cookie and user id from SharedPreferences into fields on every bind. Row taps and long presses
 * go to host listeners with the position taken from the view tag. setTotal_num and updateData
 * control the list and the no-more-data footer on the last row.
 */
package com.example.administrator.lefangtong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class MyFyHSIAdapter extends RecyclerView.Adapter<com.example.administrator.lefangtong.adapter.MyFyHSIAdapter.ViewHolder> {

    public  String jiaoyitype;//在初始化时确定交易类型

    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    private int total_num;

    /**
     * uid, cookie and citycode are overwritten from SharedPreferences each time a row is bound;
     * nothing else in this adapter reads them.
     */
    private String uid;//用户id
    private String cookie;//key
    private String citycode;//城市编号

    //用于判断有没有显示过无更多标签
    private boolean isCollect = true;
    private boolean isRead = false;

    private int currentPostion =-1;
    private Context context;

    private MyOnitemClick onItemClick;

    private MyOnitemLongClick onitemLongClick;

    public MyFyHSIAdapter(Context context, List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList,String jiaoyitype) {
        this.context=context;
        this.jiaoyitype=jiaoyitype;
        this.dataList=dataList;
    }

    /**
     * Must be called with the server total before refreshing; the footer test in onBindViewHolder
     * compares the list size with it.
     */
    public void setTotal_num(int total_num){
        this.total_num=total_num;
        isCollect = true;
        currentPostion = -1;
    }


    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick=onItemClick;
    }


    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        this.onitemLongClick=onitemLongClick;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder bound to a single row, so the tag set at
        // creation stays the correct position.
        return position;
    }

    @Override
    public com.example.administrator.lefangtong.adapter.MyFyHSIAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_home_sample_info, parent, false);


        inflate.setTag(viewType);
        inflate.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onitemLongClick!=null){
                    onitemLongClick.itemLongClick((Integer) v.getTag(),v);
                }
                // Not consuming the long press lets the normal click follow when the finger lifts.
                return false;
            }
        });
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.itemClick((Integer) v.getTag(), v);
                }
            }
        });

        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(com.example.administrator.lefangtong.adapter.MyFyHSIAdapter.ViewHolder holder, final int position) {
        //装载数据
        HouseSampleInfoVo.ResultBean.DatalistBean bean = null;
        if (dataList!=null&&dataList.size()!=0){
            bean=dataList.get(position);
        }
        if (bean!=null){
            String wuye_name = SU.s(bean.getWuye_name());
            // Shop listings ("商铺") use their remark as the title when it is non-empty; every other
            // case shows name and price, e.g. "阳光花园 120".
            if (wuye_name.equals("商铺")) {
                String remark = SU.s(bean.getRemark());
                if (remark.equals("")) {
                    holder.tvHouseTitle.setText((SU.s(bean.getLoupanname()) + " " + SU.s(bean.getPrice())));
                } else {
                    holder.tvHouseTitle.setText(remark);
                }
            } else {
                holder.tvHouseTitle.setText((SU.s(bean.getLoupanname()) + " " + SU.s(bean.getPrice())));
            }



            String wuye_str = SU.s(bean.getWuye_name());
            // The middle dot is added only after a non-empty type, so an empty type leaves no
            // stray separator; e.g. "住宅" becomes "住宅·".
            if (!wuye_str.equals("")) {
                holder.tvHouseType.setText(wuye_str + "·");
            }else {
                holder.tvHouseType.setText(wuye_str);
            }

            holder.tvHouseOrg.setText(SU.s(bean.getQuname()));

            String mianji_str = SU.s(bean.getMianji());
            if (!mianji_str.equals("")) {
                // Example: mianji "89" shows "89㎡·"; an empty value shows nothing.
                holder.tvHouseArea.setText(mianji_str + "㎡·");
            }else {
                holder.tvHouseArea.setText(mianji_str);
            }


            // Floor and total floors join into one label, e.g. louceng "5" and zongceng "18" read
            // as "5/" and "18 层".
            holder.tvHouseFloor.setText(SU.s(bean.getLouceng()) + "/");
            holder.tvHouseTotal.setText(SU.s(bean.getZongceng()) + " 层");
            holder.tvHouseStyle.setText(SU.s(bean.getZhuangxiu_id()));
            holder.tvHousePublish.setText(SU.s(bean.getTime()));

            String huxing_str = SU.s(bean.getFangxing());
            if (!huxing_str.equals("")) {
                holder.tvHouseModel.setText(huxing_str + "·");
            }else{
                holder.tvHouseModel.setText(huxing_str);
            }

            // Each preference comes from its own file ("citycode", "cookiecc", "uid") with mode 0,
            // and an empty string is used when a key is missing.
            SharedPreferences citycode_sp = context.getSharedPreferences("citycode", 0);
            citycode = citycode_sp.getString("citycode", "");

            SharedPreferences cookiecc_sp = context.getSharedPreferences("cookiecc", 0);
            cookie = cookiecc_sp.getString("cookie", "");

            SharedPreferences uid_sp = context.getSharedPreferences("uid", 0);
            uid = uid_sp.getString("uid", "");

            // The suppose text, the collect block and, further down, the yiyue block are hidden
            // for every bound row.
            holder.tvHouseSuppose.setVisibility(View.GONE);
            holder.llhome_cang.setVisibility(View.GONE);

            // Owner type "1" gets the individual icon with a green title; any other value gets the
            // agent icon with a red title.
            if (bean.getYz_type().equals("1")) {
                holder.ivType.setImageResource(R.drawable.geren);
                holder.tvHouseTitle.setTextColor(context.getResources().getColor(R.color.greens));
            } else {
                holder.ivType.setImageResource(R.drawable.jingjiren);
                holder.tvHouseTitle.setTextColor(context.getResources().getColor(R.color.reds));
            }

            if (!bean.getIsread().toString().equals("")) {
                holder.ivRead.setVisibility(View.GONE);
            } else {
                holder.ivRead.setVisibility(View.GONE);
            }
            holder.llhome_yiyue.setVisibility(View.GONE);
        }



        //定位底部的layout
        holder.llNoMoreData.setVisibility(View.GONE);
            // Example: total_num 30 and 30 loaded items show the footer at position 29; with fewer
            // loaded items it stays hidden.
            if (position==(dataList.size()-1)&&dataList.size()>=total_num){
                    holder.llNoMoreData.setVisibility(View.VISIBLE);
            }
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<HouseSampleInfoVo.ResultBean.DatalistBean> getItemDataList(){
        return dataList;
    }

    /**
     * Replaces the list and redraws all rows; total_num stays as last set.
     */
    public void updateData(List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDetails;
        LinearLayout llhome_cang;
        LinearLayout llhome_yiyue;
        LinearLayout llhome_ready;
        TextView tvHouseTitle;
        TextView tvHouseType;
        TextView tvHouseArea;
        TextView tvHouseModel;
        TextView tvHouseFloor;
        TextView tvHouseTotal;
        TextView tvHouseStyle;
        TextView tvHouseOrg;
        TextView tvHousePublish;
        TextView tvHouseSuppose;
        ImageView ivType;
        TextView ivRead;
        ImageView ivTel;
        TextView tvHouseOwner;
        LinearLayout llNoMoreData;
        LinearLayout llContact;

        ViewHolder(View itemView) {
            super(itemView);
            tvHouseModel = (TextView) itemView.findViewById(R.id.tvHouseModel);
            llDetails = (LinearLayout) itemView.findViewById(R.id.llDetails);
            tvHouseTitle = (TextView) itemView.findViewById(R.id.tvHouseTitle);
            tvHouseType = (TextView) itemView.findViewById(R.id.tvHouseType);
            tvHouseOrg = (TextView) itemView.findViewById(R.id.tvHouseOrg);
            tvHouseArea = (TextView) itemView.findViewById(R.id.tvHouseArea);
            tvHouseFloor = (TextView) itemView.findViewById(R.id.tvHouseFloor);
            tvHouseTotal = (TextView) itemView.findViewById(R.id.tvHouseTotal);
            tvHouseStyle = (TextView) itemView.findViewById(R.id.tvHouseStyle);
            tvHousePublish = (TextView) itemView.findViewById(R.id.tvHousePublish);
            ivType = (ImageView) itemView.findViewById(R.id.ivType);
            ivRead = (TextView) itemView.findViewById(R.id.ivRead);
            llhome_yiyue = (LinearLayout) itemView.findViewById(R.id.llhome_yiyue);
            llhome_cang = (LinearLayout) itemView.findViewById(R.id.llhome_cang);
            llContact = (LinearLayout) itemView.findViewById(R.id.llContact);
            tvHouseSuppose = (TextView) itemView.findViewById(R.id.tvHouseSuppose);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreData);
            llhome_ready = (LinearLayout) itemView.findViewById(R.id.llhome_ready);

        }
    }
}
