/*
 * Binds a list of housing listing records to RecyclerView rows inflated from layout_soft_fy_item.
 * Each row shows the listing's title, property type, district, floor, decoration, publish time,
 * room layout and price, and turns the read and collected badges on or off. Every position gets
 * its own view type, and onCreateViewHolder stores that index in the row's tag. The click and
 * long-click listeners read the tag back to tell the callbacks set through setOnItemClick and
 * setOnItemLongClick which record was touched. setTotal_num supplies the count that
 * onBindViewHolder compares with the loaded list size to decide whether the last row shows a
 * no-more-data footer.
 */
package com.example.administrator.lefangtong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftFyBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.CustomDialog;
import com.example.administrator.lefangtong.utils.SU;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SoftFyAdapter extends RecyclerView.Adapter<SoftFyAdapter.ViewHolder> {
    /**
     * Held by reference. getItemDataList hands back this same list and updateData replaces it, so
     * getItemCount and binding always read whichever list was set last.
     */
    private List<SoftFyBean.ResultBean.DatalistBean> dataList;
    private Context context;
    /**
     * Set only by the four-argument constructor; when true, every bound row hides ll_sy.
     */
    private boolean isMy = false;
    /**
     * Zero until setTotal_num is called, and a zero total makes the last row always show the
     * footer.
     */
    private int total_num;
    /**
     * Public and seeded by the constructor, but onBindViewHolder overwrites it with each record's
     * own value, so after a bind it holds the type of the row bound last.
     */
    public String jiaoyitype;
    private boolean isCollect = true;
    private boolean isRead = false;
    private int currentPostion = -1;
    private ImageLoader loader;
    private DisplayImageOptions options;

    public SoftFyAdapter(Context context, List<SoftFyBean.ResultBean.DatalistBean> list, String jiaoyitype) {
        this.context = context;
        this.jiaoyitype = jiaoyitype;
        this.dataList = list;
    }

    public SoftFyAdapter(Context context, List<SoftFyBean.ResultBean.DatalistBean> list, String jiaoyitype, boolean isMy) {
        this.context = context;
        this.jiaoyitype = jiaoyitype;
        this.dataList = list;
        this.isMy = isMy;

    }

    /**
     * Besides storing the total used by the footer check, this resets isCollect to true and
     * currentPostion to -1.
     */
    public void setTotal_num(int total_num) {
        this.total_num = total_num;
        isCollect = true;
        currentPostion = -1;
    }


    private MyOnitemClick onItemClick;

    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private MyOnitemLongClick onitemLongClick;

    /**
     * A null argument is ignored, so once a long-click listener is set it cannot be cleared
     * through this method.
     */
    public void setOnItemLongClick(MyOnitemLongClick longClick) {


        if (longClick != null) {
            onitemLongClick = longClick;
        }

    }


    // One view type per position, so the type doubles as the row index stored in the tag
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the list
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_soft_fy_item, parent, false);
        // The tag is written only once, at creation. Because getItemViewType gives each position
        // its own type, a holder is rebound only to that same position, so the tag stays the index
        // of the row it shows. The int is boxed here and unboxed by the casts in the listeners.
        view.setTag(viewType);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onitemLongClick != null) {
                    onitemLongClick.itemLongClick((int) view.getTag(), view);
                }

                // The long press is consumed when a long-click listener handled it, so lifting the
                // finger does not also fire the normal click listener.
                return onitemLongClick != null;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Called with no null check, so setOnItemClick must have been given a listener
                // before any row is tapped.
                onItemClick.itemClick((int) view.getTag(), view);
            }
        });
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With isMy false, ll_sy keeps whatever visibility the layout gives it.
        if (isMy) {
            holder.ll_sy.setVisibility(View.GONE);
        }
        final SoftFyBean.ResultBean.DatalistBean po = dataList.get(position);
        // The row's own transaction type replaces the shared field before it drives both the area
        // visibility and the price unit below.
        jiaoyitype = po.getJiaoyi_type();
        // The area is shown only for type "1"; every other type hides it.
        if (!jiaoyitype.equals("1")) {
            holder.tvHouseArea.setVisibility(View.GONE);
        } else {
            holder.tvHouseArea.setVisibility(View.VISIBLE);
        }
        if (po != null) {
            holder.tvHouseTitle.setText(SU.dealNullString(po.getXiaoquname()));
            String wuye_str = SU.dealNullString(po.getWuye_type_name());
            if (!wuye_str.equals("")) {
                holder.tvHouseType.setText(wuye_str);
            } else {
                holder.tvHouseType.setText(wuye_str);

            }
            holder.tvHouseOrg.setText(SU.dealNullString(po.getQu_name()));
            String mianji_str = SU.dealNullString(po.getMianji());
            // Floor and total floors go into two views that read together, e.g. louceng 5 and
            // zongceng 18 give "5/" and "18 层".
            holder.tvHouseFloor.setText(SU.dealNullString(po.getLouceng()) + "/");
            holder.tvHouseTotal.setText(SU.dealNullString(po.getZongceng()) + " 层");
            String s = SU.s(po.getZhuangxiu_name());
            if (s.equals("")) {
                holder.tvHouseStyle.setText("");
            } else {
                holder.tvHouseStyle.setText(s);
            }
            holder.tvHousePublish.setText(SU.dealNullString(po.getTime_format()));
            // The layout string always carries the three unit labels, e.g. shi 3, ting 2, wei 1
            // give "3室2厅1卫". Only when all three values come back empty does the string equal the
            // bare labels, and then it is cleared; partial values such as "3室厅卫" are still shown.
            String huxing_str = SU.s(po.getShi())+"室"+SU.s(po.getTing())+"厅"+SU.s(po.getWei())+"卫";
            if (!huxing_str.equals("室厅卫")){
                holder.tvHouseModel.setText(huxing_str);
            }else {
                holder.tvHouseModel.setText("");
            }
            // An issc of 0 hides the collected badge; any other value shows it in red.
            if (po.getIssc()==0) {
                holder.tvHouseSuppose.setVisibility(View.GONE);
                holder.llhome_cang.setVisibility(View.GONE);
            }else {
                holder.tvHouseSuppose.setVisibility(View.VISIBLE);
                holder.llhome_cang.setVisibility(View.VISIBLE);
                holder.tvHouseSuppose.setTextColor(context.getResources().getColor(R.color.red));
                holder.llhome_cang.setBackgroundResource(R.drawable.circle_red);
            }
            // getIsread is turned into text by concatenation, so only a value whose text is
            // exactly "1" shows the green read badge, and any other value hides it.
            String isread=""+po.getIsread();
            if (isread!=null) {
                if (isread.equals("1")) {
                    holder.ivRead.setVisibility(View.VISIBLE);
                    holder.llhome_yiyue.setVisibility(View.VISIBLE);
                    holder.ivRead.setTextColor(context.getResources().getColor(R.color.greens));
                    holder.llhome_yiyue.setBackgroundResource(R.drawable.circle_green);

                } else {
                    holder.ivRead.setVisibility(View.GONE);
                    holder.llhome_yiyue.setVisibility(View.GONE);
                }
            }
            // Every row shows ll_shangpu and hides tv_junjia2, whatever the record holds.
            holder.ll_shangpu.setVisibility(View.VISIBLE);
            holder.tv_junjia2.setVisibility(View.GONE);
            // The ㎡ unit is added only to a non-empty area, e.g. "89" shows as "89㎡", while an
            // empty area stays empty.
            if (!mianji_str.equals("")) {
                holder.tvHouseArea.setText(mianji_str + "㎡");

            } else {
                holder.tvHouseArea.setText(mianji_str);
            }
            holder.tv_lrname.setText(SU.dealNullString(po.getLrrname()));
            holder.tv_lrname.setVisibility(View.VISIBLE);
            // The price is turned into text before SU.dealNullString. An empty result or the text
            // "0 元" shows 面议 (negotiable) instead of a number.
            String text = SU.dealNullString(po.getPrice() + "");
            if (text.equals("") || text.equals("0 元")) {
                holder.tv_zongjia.setText("面议");
            } else {

                // The unit follows this record's type: "2" appends 元/月 (yuan per month) and
                // anything else appends 万 (ten thousand), e.g. 120 becomes "120万".
                if (jiaoyitype.equals("2")) {

                    holder.tv_zongjia.setText(text + "元/月");
                } else {
                    holder.tv_zongjia.setText(text + "万");
                }

            }
        }
        // The footer is hidden first and shown again only on the last row once every record is
        // loaded. With total_num 25, row 24 of a 25-item list shows it, while row 19 of a 20-item
        // list does not.
        holder.llNoMoreData.setVisibility(View.GONE);
        if (position == dataList.size() - 1 && dataList.size() >= total_num) {
            holder.llNoMoreData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds and shows a CustomDialog titled 提示 saying the favourite was removed; its positive
     * button only dismisses the dialog.
     */
    private void notext() {
        // 自定义对话框
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("取消收藏成功");
        builder.setTitle("提示");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Same dialog as notext, but the message says the listing was saved as a favourite.
     */
    private void text() {
        // 自定义对话框
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("房源收藏成功");
        builder.setTitle("提示");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<SoftFyBean.ResultBean.DatalistBean> getItemDataList() {

        return dataList;
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row. The new
     * list's size is what the footer check and getItemCount use next.
     */
    public void updateData(List<SoftFyBean.ResultBean.DatalistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view by id once per holder, so binding reuses these references instead of
     * searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHouseModel;
        LinearLayout llDetails;
        TextView tvHouseTitle;
        TextView tvHouseType;
        TextView tvHouseOrg;
        TextView tvHouseArea;
        TextView tvHouseFloor;
        TextView tvHouseTotal;
        TextView tvHouseStyle;
        TextView tvHousePublish;
        TextView ivRead;
        LinearLayout llhome_yiyue;
        LinearLayout llhome_cang;
        TextView tvHouseOwner;
        LinearLayout llContact;
        ImageView ivTel;
        TextView tvHouseSuppose;
        LinearLayout llNoMoreData,llhome_ready;
        TextView tv_zongjia,tv_lrname,tv_junjia2;
        LinearLayout ll_shangpu,ll_sy;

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
            ivRead = (TextView) itemView.findViewById(R.id.ivRead);
            llhome_yiyue= (LinearLayout) itemView.findViewById(R.id.llhome_yiyue);
            llhome_cang= (LinearLayout) itemView.findViewById(R.id.llhome_cang);
            llContact = (LinearLayout) itemView.findViewById(R.id.llContact);
            tvHouseSuppose = (TextView) itemView.findViewById(R.id.tvHouseSuppose);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreData);
            llhome_ready= (LinearLayout) itemView.findViewById(R.id.llhome_ready);
            tv_zongjia=(TextView)itemView.findViewById(R.id.tv_zongjia);
            tv_lrname= (TextView) itemView.findViewById(R.id.tv_lrname);
            tv_junjia2=(TextView)itemView.findViewById(R.id.tv_junjia2);
            ll_shangpu= (LinearLayout) itemView.findViewById(R.id.ll_shangpu);
            ll_sy= (LinearLayout) itemView.findViewById(R.id.ll_sy);
        }
    }

}
