/*
 * Binds PassSourceVo DatalistBean records to RecyclerView rows of item_passenger_source. Each row
 * formats the name, property type, district, layout, time, area range, decoration and price, and
 * shows read and favorite badges. A no-more-data footer appears under the last row once the loaded
 * count reaches total_num. getItemViewType returns the position, so onCreateViewHolder receives
 * the position as its view type. It stores that position as the row's tag, and the click and
 * long-click listeners pass the tag to the callbacks set through setOnItemClick and
 * setOnItemLongClick. updateData only triggers a full rebind of the same list.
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
import com.example.administrator.lefangtong.bean.PassSourceVo;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.CustomDialog;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * 客源列表适配器
 */
public class HPASAdapter extends RecyclerView.Adapter<HPASAdapter.ViewHolder> {
    private List<PassSourceVo.ResultBean.DatalistBean> dataList;
    private Context context;
    private String citycode;
    private String cookie;
    private String uid;
    private MyOnitemLongClick myOnitemLongClick;
    private MyOnitemClick onItemClick;
    /**
     * When type is "2", rows switch to the share layout: ll_sc is hidden and ll_share follows each
     * record's isshare flag. Any other value leaves both views as inflated.
     */
    private String type = "1" ;
    private boolean isCollect = true;
    private int clickPostion = -1;
    private int total_num ;    //总共数据条数
    public String jiaoyitype = "1";

    public HPASAdapter(Context context, List<PassSourceVo.ResultBean.DatalistBean> list) {
        this.context = context;
        this.dataList = list;
    }

    public HPASAdapter(Context context, List<PassSourceVo.ResultBean.DatalistBean> list, String type) {
        this.context = context;
        this.dataList = list;
        this.type = type;
    }

    /**
     * total_num starts at 0, so until this is called the last row always shows the no-more-data
     * footer.
     */
    public void setTotal_num(int total_num){
        this.total_num  = total_num ;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position. This
     * keeps the position tag set at creation correct without updating it on bind, at the cost of
     * no recycling across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_passenger_source, parent, false);
        // The tag carries the position, which the listeners below hand to the callbacks.
        itemView.setTag(viewType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("点击了");
                if (onItemClick != null) {
                    onItemClick.itemClick((Integer) view.getTag(), view);
                }

            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                LogUtil.e("chufale");
                if (myOnitemLongClick != null) {
                    myOnitemLongClick.itemLongClick((Integer) v.getTag(), v);
                }
                // The long press is consumed when a long-click listener handled it, so the click
                // listener does not also fire when the finger lifts.
                return myOnitemLongClick != null;
            }

        });

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null record skips all field binding, but the footer logic further down still runs for
        // its row.
        final PassSourceVo.ResultBean.DatalistBean po = dataList.get(position);
        if (po != null) {
            // When the name comes back as 暂无, the label is prefixed with 姓名: (name:) so the row
            // does not show a bare placeholder.
            if("暂无".equals(SU.dealEmptyString(po.getKh_name()))){
                holder.tvSourceTitle.setText("姓名:暂无");
            }else {
                holder.tvSourceTitle.setText(SU.dealEmptyString(po.getKh_name()));
            }
            String wuye_typename = SU.dealNullString(po.getWuye_typename());
            // An empty or "-" property type name is shown as 暂无.
            if(wuye_typename.equals("") || wuye_typename.equals("-")){
                holder.tvSourceType.setText("暂无");
            }else{
                holder.tvSourceType.setText(wuye_typename);
            }
            holder.tvSourceOrg.setText(SU.dealEmptyString(po.getQulist()));
            holder.tvSourceModel.setText(SU.dealEmptyString(po.getFangxing()));
            // When edittime is "0", the row falls back to showing the record's time.
            if (!"0".equals(SU.s(po.getEdittime()))) {
                holder.tvSourceTime.setText(SU.s(po.getEdittime()));
            } else {
                holder.tvSourceTime.setText(SU.s(po.getTime()));
            }
            String Lowestarea = SU.s(po.getMinmianji());
            String Highestarea = SU.s(po.getMaxmianji());
            // Example: min "50" and max "90" show 50-90㎡. Only max "90" shows 90㎡以下 (90㎡ and
            // below). Only min "50" shows 50㎡以上 (50㎡ and above). Neither shows 暂无.
            if (!"".equals(Lowestarea) && !"".equals(Highestarea)) {
                holder.tvSourceArea.setText(Lowestarea + "-" + Highestarea + "㎡");
            } else if ("".equals(Lowestarea) && !"".equals(Highestarea)) {
                holder.tvSourceArea.setText(Highestarea + "㎡以下");
            } else if (!"".equals(Lowestarea) && "".equals(Highestarea)) {
                holder.tvSourceArea.setText(Lowestarea + "㎡以上");
            } else if ("".equals(Lowestarea) && "".equals(Highestarea)) {
                holder.tvSourceArea.setText("暂无");
            }
            holder.tvSourceStyle.setText(SU.dealEmptyString(po.getZhuangxiu_id()));       //装修类型ID
            // A jiaoyi_type of "1" prices the record in 万 (ten thousands), and anything else,
            // including null, prices it in 元. Example: price "120" shows 120万 for type "1" and
            // 120元 otherwise. The placeholder 暂无 gets no unit.
            if (po.getJiaoyi_type() != null && po.getJiaoyi_type().equals("1")) {
                String price = SU.dealEmptyString(po.getPrice());
                if(!price.equals("暂无")){
                    price = price +"万";
                }
                holder.tvHousePrice.setText(price);
            } else {
                String price = SU.dealEmptyString(po.getPrice());
                if(!price.equals("暂无")) {
                    price = price + "元";
                }
                holder.tvHousePrice.setText(price);
            }
            // These three preference values are reread on every bind and stored in the fields.
            citycode = context.getSharedPreferences("citycode", Context.MODE_PRIVATE)
                    .getString("citycode", "");
            cookie = context.getSharedPreferences("cookiecc", Context.MODE_PRIVATE)
                    .getString("cookie", "");
            uid = context.getSharedPreferences("uid", Context.MODE_PRIVATE)
                    .getString("uid", "");
            //是否已阅
            if(po.getIsread() != null && po.getIsread().equals("1")) {
                // An isread of "1" shows the read badge in red. Any other value, including null,
                // hides both read views.
                holder.ivSourceRead.setVisibility(View.VISIBLE);
                holder.llsource_yiyue.setVisibility(View.VISIBLE);
                holder.ivSourceRead.setTextColor( context.getResources().getColor(R.color.red));
                holder.llsource_yiyue.setBackgroundResource(R.drawable.circle_red);
            } else {
                holder.ivSourceRead.setVisibility(View.GONE);
                 holder.llsource_yiyue.setVisibility(View.GONE);
            }
            //是否已藏
            String is_sc = po.getIssc();
            // Any non-empty issc other than "0" counts as favorited and shows the red favorite
            // badge.
            if (is_sc != null && !is_sc.equals("") && !is_sc.equals("0")) {
                 holder.ivSourceSuppose.setVisibility(View.VISIBLE);
                 holder.llsource_cang.setVisibility(View.VISIBLE);
                holder.ivSourceSuppose.setTextColor( context.getResources().getColor(R.color.red));
                holder.llsource_cang.setBackgroundResource(R.drawable.circle_red);
            } else {
                 holder.ivSourceSuppose.setVisibility(View.GONE);
                holder.llsource_cang.setVisibility(View.GONE);
            }


            // The share badge appears only for isshare "1". Outside type "2" these views are not
            // touched here.
            if(type.equals("2")){
                holder.ll_sc.setVisibility(View.GONE);
               String shareRules = SU.s(po.getIsshare());
               if(shareRules.equals("1")){
                   holder.ll_share.setVisibility(View.VISIBLE);
               }else{
                   holder.ll_share.setVisibility(View.GONE);
               }
            }
        }

            // 没有更多数据的显示
            holder.llNoMoreData.setVisibility(View.GONE);
            // Example: with total_num 20, position 19 shows the footer once 20 records are loaded,
            // and no row shows it while only 10 are loaded. The visibility is reset to GONE first,
            // so a row that was last before more data arrived hides its footer on rebind.
            if (position == dataList.size() - 1 && dataList.size() >= total_num) {
                holder.llNoMoreData.setVisibility(View.VISIBLE);
            }

    }

    /**
     * A null argument is ignored, so once a long-click listener is set it cannot be cleared
     * through this method.
     */
    public void setOnItemLongClick(MyOnitemLongClick myOnitemLongClick) {
        if (myOnitemLongClick != null) {
            this.myOnitemLongClick = myOnitemLongClick;
        }
    }
    /**
     * Passing null stops click callbacks; clicks are still logged.
     */
    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 取消收藏成功提示
     */
    private void notext() {
        // Builds the dialog from context and shows it at once; its positive button only dismisses
        // it.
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
     * 收藏成功提示
     */
    private void text() {
        // The message reads 房源收藏成功 (property saved to favorites), and the positive button only
        // dismisses the dialog.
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
        // The row count equals the list size, because the footer lives inside the last row rather
        // than being an extra row.
        return dataList.size();
    }

    /**
     * 刷新列表，传入的数据不使用
     */
    public void updateData(List<PassSourceVo.ResultBean.DatalistBean> dataList) {
        // dataList still refers to the list given to the constructor, so new rows appear only if
        // the caller changed that same list before calling this.
        notifyDataSetChanged();
    }


    /**
     * Caches every row view at creation, so binding never searches the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ivSourceSuppose;
        TextView ivSourceRead;

        LinearLayout llPaDetail;
        LinearLayout ll_sc;
        LinearLayout ll_share;
        TextView tvSourceTime;
        TextView tvSourceArea;
        TextView tvSourceOrg;
        TextView tvSourceType;
        TextView tvSourceStyle;
        TextView tvSourceModel;
        TextView tvSourceTitle;
        TextView tvHousePrice;    // 价格
        LinearLayout llNoMoreData;
        LinearLayout llsource_cang;
        LinearLayout llsource_yiyue;
        LinearLayout llsource_ready;

        public ViewHolder(View itemView) {
            super(itemView);
            llPaDetail = (LinearLayout) itemView.findViewById(R.id.llPaDetail);
            tvSourceArea = (TextView) itemView.findViewById(R.id.tvSourceArea);
            tvSourceModel = (TextView) itemView.findViewById(R.id.tvSourceModel);
            tvSourceOrg = (TextView) itemView.findViewById(R.id.tvSourceOrg);
            tvSourceStyle = (TextView) itemView.findViewById(R.id.tvSourceStyle);
            tvSourceTime = (TextView) itemView.findViewById(R.id.tvSourceTime);
            tvSourceTitle = (TextView) itemView.findViewById(R.id.tvSourceTitle);
            tvSourceType = (TextView) itemView.findViewById(R.id.tvSourceType);
            ivSourceRead = (TextView) itemView.findViewById(R.id.ivSourceRead);
            ivSourceSuppose = (TextView) itemView.findViewById(R.id.ivSourceSuppose);

            // The footer view's layout id is llNoMoreDataS; the no-more-data logic in
            // onBindViewHolder toggles this view.
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.llNoMoreDataS);
            tvHousePrice = (TextView) itemView.findViewById(R.id.tvHousePrice);
            llsource_cang = (LinearLayout) itemView.findViewById(R.id.llsource_cang);
            llsource_yiyue = (LinearLayout) itemView.findViewById(R.id.llsource_yiyue);
            llsource_ready = (LinearLayout) itemView.findViewById(R.id.llsource_ready);

            ll_sc = (LinearLayout) itemView.findViewById(R.id.ll_sc);
            ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
        }
    }
}
