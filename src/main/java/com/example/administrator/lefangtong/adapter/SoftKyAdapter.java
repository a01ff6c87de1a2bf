/*
 * Binds a list of request records to RecyclerView rows inflated from layout_ky_item. Each row
 * shows the name, property type, districts, room range, entry time, area, price and the person who
 * entered it, plus read and collected badges. Every position gets its own view type, and its index
 * is stored in the row's tag so the click and long-click listeners can report which record was
 * touched. setTotal_num supplies the count compared with the loaded list size to show a
 * no-more-data footer on the last row. updateData swaps in a new list and redraws.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftKyBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.CustomDialog;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class SoftKyAdapter extends RecyclerView.Adapter<SoftKyAdapter.ViewHolder> {
    /**
     * Held by reference and replaced by updateData; getItemCount and binding always read the
     * current list.
     */
    private List<SoftKyBean.ResultBean.DatalistBean> dataList;
    private Context context;
    private String citycode;
    private String cookie;
    private String uid;
    private String type = "1";
    /**
     * Zero until setTotal_num is called, which makes the last row always show the footer.
     */
    private int total_num;
    private boolean isCollect = true;
    private int clickPostion = -1;
    /**
     * Public; "2" labels the price as rent (租金) and any other value labels it as price (价格).
     * Binding only reads it, so it stays whatever the caller last assigned.
     */
    public String jiaoyitype="1";

    public SoftKyAdapter(Context context, List<SoftKyBean.ResultBean.DatalistBean> list) {
        this.context = context;
        this.dataList = list;
    }

    public SoftKyAdapter(Context context, List<SoftKyBean.ResultBean.DatalistBean> list, String type) {
        this.context = context;
        this.dataList = list;
        this.type = type;

    }


    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    // One view type per position, so the type doubles as the row index stored in the tag
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ky_item, parent, false);
        // Because getItemViewType gives each position its own type, a holder is only rebound to
        // its own position, so this tag written at creation stays the row's index.
        view.setTag(viewType);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("点击了");
                // Taps are ignored until setOnItemClick supplies a listener.
                if (onItemClick!=null){
                    onItemClick.itemClick((int) view.getTag(),view);
                }

            }


        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                LogUtil.e("chufale");

                // Returning true consumes the long press when a listener handled it.
                if (myOnitemLongClick != null) {
                    myOnitemLongClick.itemLongClick((int) view.getTag(), view);
                    return true;
                }
                // With no long-click listener set, returning false leaves the long press unconsumed,
                // so releasing the finger also triggers the click listener above.
                return false;
            }
        });

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SoftKyBean.ResultBean.DatalistBean po = dataList.get(position);

        if (po != null) {


            {
                // Every row hides the style and decoration views and shows the entry person,
                // whatever the record holds.
                holder.tvSourceStyle.setVisibility(View.GONE);
                holder. tv_zhuangxiuname.setVisibility(View.GONE);
                holder.tv_lrname.setVisibility(View.VISIBLE);
                holder.tvSourceTitle.setText(SU.dealEmptyString(po.getKh_name()));
                String text = SU.dealNullString(po.getWuye_typename());
                // An empty property type is shown as 不限 (any).
                if (text.equals("")) {
                    holder.tvSourceType.setText("不限");
                } else {
                    holder.tvSourceType.setText(text);
                }
                if (jiaoyitype.equals("2")){
                    holder.tv_price_title.setText("租金:");
                }else {
                    holder.tv_price_title.setText("价格:");
                }
                // A trailing comma is trimmed from the district list, e.g. "A,B," becomes "A,B".
                // An empty list hides the district view instead of showing blank text.
                String quyu = SU.s(po.getQulist());
                if (!"".equals(quyu)){
                    if (quyu.endsWith(",")){
                        quyu=quyu.substring(0,quyu.length()-1);
                    }
                    holder.tvSourceOrg.setText(quyu);
                    holder.tvSourceOrg.setVisibility(View.VISIBLE);
                }else {
                    holder.tvSourceOrg.setVisibility(View.GONE);
                }

                holder.tv_lrname.setText(SU.dealEmptyString(po.getLrrname()));


                // The room range is chosen from which bounds are present: only a max of 3 gives
                // "3室以下" (3 rooms or fewer), only a min of 2 gives "2室以上" (2 or more), both give
                // "2-4室", and neither gives 不限.
                if (SU.s(po.getShi()).equals("") && !SU.s(po.getMaxshi()).equals("")) {
                    holder.tvSourceModel.setText(po.getMaxshi() + "室以下");
                }else if(!SU.s(po.getShi()).equals("") && SU.s(po.getMaxshi()).equals("")){

                    holder.tvSourceModel.setText(po.getShi() + "室以上");
                }else if (!SU.s(po.getShi()).equals("") && !SU.s(po.getMaxshi()).equals("")){

                    holder.tvSourceModel.setText(po.getShi()+"-" + po.getMaxshi() + "室");
                }else {

                    holder.tvSourceModel.setText("不限");

                }



                holder.tvSourceTime.setText(SU.dealEmptyString(po.getLrtime()));
                holder.tvSourceArea.setText(SU.dealEmptyString(po.getMianji()));
                String s = SU.s(po.getPrice());
                holder.tvHousePrice.setText(s);
                // Three values are read from separate SharedPreferences files on every bind and
                // stored in fields; a missing key yields an empty string.
                citycode = context.getSharedPreferences("citycode", Context.MODE_PRIVATE).getString("citycode", "");
                cookie = context.getSharedPreferences("cookiecc", Context.MODE_PRIVATE).getString("cookie", "");
                uid = context.getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
                // The read badge is red and shown only when isread is exactly "1"; null or any
                // other value hides it.
                if (po.getIsread() != null && po.getIsread().equals("1")) {
                    holder.ivSourceRead.setVisibility(View.VISIBLE);
                    holder.llsource_yiyue.setVisibility(View.VISIBLE);
                    holder.ivSourceRead.setTextColor(context.getResources().getColor(R.color.red));
                    holder.llsource_yiyue.setBackgroundResource(R.drawable.circle_red);
                } else {
                    holder.ivSourceRead.setVisibility(View.GONE);
                    holder.llsource_yiyue.setVisibility(View.GONE);

                }
                String issc = po.getIssc();
                // Null, empty and "0" all mean not collected and hide the badge; any other value
                // shows it in red.
                if (issc != null && !issc.equals("") && !issc.equals("0")) {
                    holder.ivSourceSuppose.setVisibility(View.VISIBLE);
                    holder.llsource_cang.setVisibility(View.VISIBLE);
                    holder.ivSourceSuppose.setTextColor(context.getResources().getColor(R.color.red));
                    holder.llsource_cang.setBackgroundResource(R.drawable.circle_red);
                } else {
                    holder.ivSourceSuppose.setVisibility(View.GONE);
                    holder.llsource_cang.setVisibility(View.GONE);

                }
            }


        }
        // The footer is hidden first and shown again only on the last row once the list size
        // reaches total_num. With total_num 30, row 29 of a 30-item list shows it, while row 9 of
        // a 10-item list does not.
        holder.llNoMoreData.setVisibility(View.GONE);

        if (position == dataList.size() - 1 && dataList.size() >= total_num) {


            holder.llNoMoreData.setVisibility(View.VISIBLE);
        }

    }

    private MyOnitemLongClick myOnitemLongClick;

    /**
     * A null argument is ignored, so an existing long-click listener cannot be cleared this way.
     */
    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        if (onitemLongClick != null) {

            this.myOnitemLongClick = onitemLongClick;

        }

    }

    private MyOnitemClick onItemClick;

    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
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


    /**
     * Swaps the list reference and redraws every row; the new size drives getItemCount and the
     * footer check.
     */
    public void updateData(List<SoftKyBean.ResultBean.DatalistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llPaDetail;
        TextView tvSourceArea;
        TextView tvSourceModel;
        TextView tvSourceOrg;
        TextView tv_zhuangxiuname;
        TextView tvSourceStyle;
        TextView tvSourceTime;
        TextView tvSourceTitle;
        TextView tvSourceType;
        TextView ivSourceRead;
        TextView ivSourceSuppose;
        LinearLayout llNoMoreData,llsource_ready,llsource_yiyue,llsource_cang;
        TextView tvHousePrice,tv_price_title, tv_lrname;
        public ViewHolder(View itemView) {
            super(itemView);
            llPaDetail = (LinearLayout) itemView.findViewById(R.id.llPaDetail);
            tvSourceArea = (TextView) itemView.findViewById(R.id.tvSourceArea);
            tvSourceModel = (TextView) itemView.findViewById(R.id.tvSourceModel);
            tvSourceOrg = (TextView) itemView.findViewById(R.id.tvSourceOrg);
            tv_zhuangxiuname= (TextView) itemView.findViewById(R.id.tv_zhuangxiuname);
            tvSourceStyle = (TextView) itemView.findViewById(R.id.tvSourceStyle);
            tvSourceTime = (TextView) itemView.findViewById(R.id.tvSourceTime);
            tvSourceTitle = (TextView) itemView.findViewById(R.id.tvSourceTitle);
            tvSourceType = (TextView) itemView.findViewById(R.id.tvSourceType);
            ivSourceRead = (TextView) itemView.findViewById(R.id.ivSourceRead);
            ivSourceSuppose = (TextView) itemView.findViewById(R.id.ivSourceSuppose);
            tv_lrname = (TextView) itemView.findViewById(R.id.tv_lrname);
            // The field is bound to the id llNoMoreDataS, not llNoMoreData.
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreDataS);
            tvHousePrice = (TextView) itemView.findViewById(R.id.tvHousePrice);
            llsource_cang=(LinearLayout)itemView.findViewById(R.id.llsource_cang);
            llsource_yiyue= (LinearLayout) itemView.findViewById(R.id.llsource_yiyue);
            llsource_ready= (LinearLayout) itemView.findViewById(R.id.llsource_ready);
            tv_price_title= (TextView) itemView.findViewById(R.id.tv_price_title);
        }
    }
}
