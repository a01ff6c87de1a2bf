/*
 * Binds a list of house listing records to RecyclerView rows inflated from
 * item_new_home_sample_info, filling title, property type, district, floors, decoration, time,
 * layout, price and badge views from each record. Every position gets its own view type, and
 * onCreateViewHolder stores that type as the row tag, so the click and long-click callbacks
 * receive the row's position. onBindViewHolder runs its steps in a fixed order, and later steps
 * overwrite visibility set by earlier ones, so the shop/non-shop, sold and isMy blocks depend on
 * where they sit. setTotal_num supplies the total that decides where the no-more-data footer
 * appears.
 */
package com.example.administrator.lefangtong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.SU;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HSIAdapter extends RecyclerView.Adapter<HSIAdapter.ViewHolder> {
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;

    /**
     * Total size of the result, compared with the list size to decide whether the last row shows
     * the no-more-data footer; it stays 0 until setTotal_num is called, so until then the last row
     * of any non-empty list shows the footer.
     */
    private int total_num;
    /**
     * Set from the constructor tag but overwritten from each record during binding, so after a
     * bind it holds the last bound row's transaction type; "1" shows the unit-price views and "2"
     * prices the total per month.
     */
    public String jiaoyitype;

    private Context context;
    /**
     * When true, the last badge step of onBindViewHolder replaces the sold badge with the share
     * badge.
     */
    private boolean isMy = false;
    private boolean isCollect = true;
    private boolean isRead = false;
    private int currentPostion = -1;
    private MyOnitemClick onItemClick;
    private MyOnitemLongClick onitemLongClick;
    private ImageLoader loader;
    private DisplayImageOptions options;

    public HSIAdapter(Context context, List<HouseSampleInfoVo.ResultBean.DatalistBean> data, String tag) {
        this.context = context;
        this.jiaoyitype = tag;
        this.dataList = data;
    }

    /**
     * Same as the three-argument constructor, but also sets isMy.
     */
    public HSIAdapter(Context context, List<HouseSampleInfoVo.ResultBean.DatalistBean> data, String tag, boolean isMy) {
        this.context = context;
        this.jiaoyitype = tag;
        this.dataList = data;
        this.isMy = isMy;
    }


    /**
     * Besides storing the total, resets isCollect to true and currentPostion to -1, their initial
     * values.
     */
    public void setTotal_num(int total_num) {
        this.total_num = total_num;
        isCollect = true;
        currentPostion = -1;
    }


    /**
     * Must be set before any row is clicked, because the click listener calls it without a null
     * check.
     */
    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * A null argument is ignored, so an earlier listener stays registered; until one is set, long
     * presses are not consumed.
     */
    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        if (onitemLongClick != null) {
            this.onitemLongClick = onitemLongClick;
        }
    }

    /**
     * Returning the position gives every row a distinct view type, so RecyclerView reuses a holder
     * only for the same position and the tag set in onCreateViewHolder stays equal to the bound
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_new_home_sample_info, parent, false);
        // The view type equals the position (see getItemViewType), so this tag is the position
        // handed to both callbacks.
        itemView.setTag(viewType);
        //添加长点击事件
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onitemLongClick != null) {
                    onitemLongClick.itemLongClick((Integer) v.getTag(), v);
                }
                // The long press is consumed when a long-click listener handled it, so the click
                // listener does not also fire when the finger lifts.
                return onitemLongClick != null;
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick((Integer) v.getTag(), v);
            }
        });
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Record for this row; every later view update reads from it.
        HouseSampleInfoVo.ResultBean.DatalistBean po = dataList.get(position);

        loader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.placeholder)
                .showImageForEmptyUri(R.mipmap.placeholder)
                .showImageOnFail(R.mipmap.placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Overwrites the shared jiaoyitype field with this row's type; the price suffix further
        // down reads the field, so it reflects the current row.
        jiaoyitype = po.getJiaoyi_type();
        // Type "1" shows the unit-price views; any other type hides them and the area text, though
        // the non-shop block below makes the area text and ll_junjia visible again.
        if ("1".equals(jiaoyitype)) {
            holder.ll_junjia.setVisibility(View.VISIBLE);
            holder.tv_danjia.setVisibility(View.VISIBLE);
        } else {
            holder.tvHouseArea.setVisibility(View.GONE);
            holder.ll_junjia.setVisibility(View.INVISIBLE);
            holder.tv_danjia.setVisibility(View.GONE);
        }

        if (po != null) {
            // For shops the title falls back to the remark when the building name is empty; other
            // property types show the building name even when it is empty.
            if (SU.dealNullString(po.getWuye_name()).equals("商铺")) {
                String cq = SU.dealNullString(po.getRemark());
                if (!SU.dealNullString(po.getLoupanname()).equals("")) {
                    holder.tvHouseTitle.setText(SU.dealNullString(po.getLoupanname()));
                } else {
                    holder.tvHouseTitle.setText(cq);
                }
            } else {
                holder.tvHouseTitle.setText(SU.dealNullString(po.getLoupanname()));
            }


            String wuye_name = SU.dealNullString(po.getWuye_name());
            if (!wuye_name.equals("")) {
                holder.tvHouseType.setText(wuye_name);
            } else {
                holder.tvHouseType.setText(wuye_name);
            }


            String areaName = SU.s(po.getQuname());
            if (!TextUtils.isEmpty(areaName)) {
                holder.tvHouseOrg.setVisibility(View.VISIBLE);
                holder.tvHouseOrg.setText(areaName);
            } else {
                holder.tvHouseOrg.setVisibility(View.GONE);
            }

            String mianji = SU.s(po.getMianji());

            // Floor and total floors render as, for example, "5/" and "18 层", which read together
            // as 5/18 层.
            holder.tvHouseFloor.setText(SU.dealNullString(po.getLouceng()) + "/");     //楼层
            holder.tvHouseTotal.setText(SU.dealNullString(po.getZongceng()) + " 层");


            holder.tvHouseStyle.setText(SU.dealNullString(po.getZhuangxiu_id()));//装修

            //时间
            holder.tvHousePublish.setText(SU.dealNullString(po.getTime()));

            String fangxing = SU.dealNullString(po.getFangxing());
            if (!fangxing.equals("")) {
                // The "·" separator is added only when a layout value exists, so an empty layout
                // leaves no stray dot.
                holder.tvHouseModel.setText(fangxing + "·");
            } else {
                holder.tvHouseModel.setText(fangxing);
            }

            // issc 0 hides the collect badge; any other value shows it in red.
            if (po.getIssc() == 0) {
                holder.tvHouseSuppose.setVisibility(View.GONE);
                holder.llhome_cang.setVisibility(View.GONE);
            } else {
                holder.tvHouseSuppose.setVisibility(View.VISIBLE);
                holder.llhome_cang.setVisibility(View.VISIBLE);
                holder.tvHouseSuppose.setTextColor(context.getResources().getColor(R.color.red));
                holder.llhome_cang.setBackgroundResource(R.drawable.circle_red);
            }
            // Only isread "1" shows the green read badge; an empty or any other value hides it.
            String isread = SU.s(po.getIsread());
            if (!isread.equals("")) {
                if (isread.equals("1")) {
                    holder.ivRead.setVisibility(View.VISIBLE);
                    holder.llhome_yiyue.setVisibility(View.VISIBLE);
                    holder.ivRead.setTextColor(context.getResources().getColor(R.color.greens));
                    holder.llhome_yiyue.setBackgroundResource(R.drawable.circle_green);
                } else {
                    holder.ivRead.setVisibility(View.GONE);
                    holder.llhome_yiyue.setVisibility(View.GONE);
                }
            } else {
                holder.ivRead.setVisibility(View.GONE);
                holder.llhome_yiyue.setVisibility(View.GONE);
            }

            // Shops swap the roles of the two texts: tvHouseArea shows the unit price and
            // tv_junjia2 the area, with ll_shangpu hidden; other types show the area in
            // tvHouseArea and hide tv_junjia2. This block overrides the ll_junjia visibility
            // chosen from the transaction type above.
            if (SU.dealNullString(po.getWuye_name()).equals("商铺")) {
                holder.ll_shangpu.setVisibility(View.GONE);
                holder.tv_junjia2.setVisibility(View.VISIBLE);
                holder.ll_junjia.setVisibility(View.INVISIBLE);
                holder.tvHouseArea.setText(SU.dealNullStringHang(po.getDanjia()) + "元/㎡");
                // The ㎡ unit is appended only when an area is present, e.g. "面积:89㎡" versus "面积:".
                if (!mianji.equals("")) {
                    holder.tv_junjia2.setText("面积:" + mianji + "㎡");
                } else {
                    holder.tv_junjia2.setText("面积:" + mianji);
                }
            } else {
                holder.tvHouseArea.setVisibility(View.VISIBLE);
                holder.ll_shangpu.setVisibility(View.VISIBLE);
                holder.tv_junjia2.setVisibility(View.GONE);
                holder.ll_junjia.setVisibility(View.VISIBLE);
                if (!mianji.equals("")) {
                    holder.tvHouseArea.setText("面积:" + mianji + "㎡");
                } else {
                    holder.tvHouseArea.setText("面积:" + mianji);
                }
            }


            holder.tv_lrname.setText(SU.dealNullString(po.getLrname()));


            String dj = SU.dealNullString(po.getDanjia());
            holder.tv_danjia.setText(dj + "元/㎡");  //单价

            String zongjia = SU.dealNullString(po.getPrice());

            // An empty price or the exact text "0 元" shows 面议; otherwise type "2" appends 元/月 and
            // other types 万, so "120" becomes "120万" for type "1" and "120元/月" for type "2".
            if (zongjia.equals("") || zongjia.equals("0 元")) {
                holder.tv_zongjia.setText("面议");
            } else {
                if ("2".equals(jiaoyitype)) {
                    holder.tv_zongjia.setText(zongjia + "元/月");
                } else {
                    holder.tv_zongjia.setText(zongjia + "万");
                }
            }

            // fyflag "1" shows ll_selled in place of ll_sy; the isMy block below may override
            // both.
            String fyflag = SU.s(po.getFyflag());
            if (fyflag.equals("1")) {
                holder.ll_sy.setVisibility(View.GONE);
                holder.ll_selled.setVisibility(View.VISIBLE);
            } else {
                holder.ll_sy.setVisibility(View.VISIBLE);
                holder.ll_selled.setVisibility(View.GONE);
            }

        }
        holder.llNoMoreData.setVisibility(View.GONE);
        // The footer shows only on the last row and only once the loaded list has reached
        // total_num, e.g. with total_num 25 it appears at position 24 of a 25-item list but not
        // while 20 are loaded.
        if (position == dataList.size() - 1 && dataList.size() >= total_num) {
            holder.llNoMoreData.setVisibility(View.VISIBLE);
        }

        // In isMy mode ll_sy is always hidden and ll_selled shows only when isshare is "1",
        // relabelled "公"; otherwise it is hidden and its text set back to "已售". Running after the
        // fyflag block, this replaces that block's result.
        if (isMy) {
            holder.ll_sy.setVisibility(View.GONE);
            String isshare = SU.s(po.getIsshare());
            if (isshare.equals("1")) {
                holder.ll_selled.setVisibility(View.VISIBLE);
                holder.tv_selled.setText("公");
            } else {
                holder.ll_selled.setVisibility(View.GONE);
                holder.tv_selled.setText("已售");
            }
        }


        // xxfy "1" shows iv_xianxia and a room label built as dongzuo-fanghao, e.g. "3-1201";
        // other values hide both.
        String xxfy = SU.s(po.getXxfy());
        if (xxfy.equals("1")) {
            holder.iv_xianxia.setVisibility(View.VISIBLE);
            holder.tv_roomnum.setVisibility(View.VISIBLE);
            holder.tv_roomnum.setText(po.getDongzuo() + "-" + po.getFanghao());
        } else {
            holder.iv_xianxia.setVisibility(View.GONE);
            holder.tv_roomnum.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Returns the adapter's own list reference, so changes the caller makes to it change the rows
     * shown once the adapter is notified.
     */
    public List<HouseSampleInfoVo.ResultBean.DatalistBean> getItemDataList() {
        return dataList;
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row.
     */
    public void updateData(List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's child views, looked up once per holder in the constructor so binding needs
     * no further findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView iv_picture;
        ImageView ivTel;
        TextView tvHouseTitle;    //房源标题
        TextView tvHouseModel;    //房型
        TextView tvHouseType;     //房源类型
        TextView tvHouseOrg;    //区域
        TextView tvHouseArea;   //面积
        TextView tv_danjia;     //单价
        TextView tv_zongjia;     //总价
        TextView tvHouseOwner;   //业主
        TextView tvHouseStyle;   //装修
        TextView tvHousePublish; //发布时间
        TextView tvHouseFloor;   //楼层
        TextView tvHouseTotal;   //楼层总数
        TextView tvHouseSuppose;
        LinearLayout llDetails;
        TextView ivRead;       //是否已读
        RelativeLayout ll_junjia;
        TextView tv_lrname;
        LinearLayout llNoMoreData;
        LinearLayout ll_shangpu;
        TextView tv_junjia2;
        LinearLayout llhome_cang;
        LinearLayout llhome_yiyue;
        LinearLayout llhome_ready;
        ImageView iv_xianxia;
        TextView tv_roomnum;
        LinearLayout llContact;
        LinearLayout ll_sy;
        LinearLayout ll_selled;
        TextView tv_selled;

        ViewHolder(View itemView) {
            super(itemView);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            tvHouseModel = (TextView) itemView.findViewById(R.id.tvHouseModel);
            tvHouseTitle = (TextView) itemView.findViewById(R.id.tvHouseTitle);
            tvHouseType = (TextView) itemView.findViewById(R.id.tvHouseType);
            tvHouseOrg = (TextView) itemView.findViewById(R.id.tvHouseOrg);
            tvHouseArea = (TextView) itemView.findViewById(R.id.tvHouseArea);
            tv_selled = (TextView) itemView.findViewById(R.id.tv_selled);
            tv_roomnum = (TextView) itemView.findViewById(R.id.tv_roomnum);
            tv_danjia = (TextView) itemView.findViewById(R.id.tv_danjia);
            tv_zongjia = (TextView) itemView.findViewById(R.id.tv_zongjia);
            tvHouseStyle = (TextView) itemView.findViewById(R.id.tvHouseStyle);
            tvHousePublish = (TextView) itemView.findViewById(R.id.tvHousePublish);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreData);
            ivRead = (TextView) itemView.findViewById(R.id.ivRead);
            tvHouseSuppose = (TextView) itemView.findViewById(R.id.tvHouseSuppose);
            tv_lrname = (TextView) itemView.findViewById(R.id.tv_lrname);
            tv_junjia2 = (TextView) itemView.findViewById(R.id.tv_junjia2);
            tvHouseFloor = (TextView) itemView.findViewById(R.id.tvHouseFloor);
            tvHouseTotal = (TextView) itemView.findViewById(R.id.tvHouseTotal);
            iv_xianxia = (ImageView) itemView.findViewById(R.id.iv_xianxia);
            ll_shangpu = (LinearLayout) itemView.findViewById(R.id.ll_shangpu);
            ll_selled = (LinearLayout) itemView.findViewById(R.id.ll_selled);
            ll_sy= (LinearLayout) itemView.findViewById(R.id.ll_sy);
            llDetails = (LinearLayout) itemView.findViewById(R.id.llDetails);
            ll_junjia = (RelativeLayout) itemView.findViewById(R.id.ll_junjia);
            llhome_ready = (LinearLayout) itemView.findViewById(R.id.llhome_ready);
            llContact = (LinearLayout) itemView.findViewById(R.id.llContact);
            llhome_yiyue = (LinearLayout) itemView.findViewById(R.id.llhome_yiyue);
            llhome_cang = (LinearLayout) itemView.findViewById(R.id.llhome_cang);
        }
    }

}
