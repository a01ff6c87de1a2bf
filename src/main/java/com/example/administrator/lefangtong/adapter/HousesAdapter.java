/*
 * Binds building summaries to RecyclerView rows from adapter_house: name, district, counts of
 * listings for sale and for rent, a price and a picture loaded through Universal Image Loader. As
 * in HSIAdapter, each position is its own view type and the row tag carries the position to the
 * click and long-click callbacks. The no-more-data footer on the last row depends on the total
 * passed to setTotal_num.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftLdBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 楼盘适配器
 */

public class HousesAdapter extends RecyclerView.Adapter<HousesAdapter.ViewHolder> {
    private List<SoftLdBean.ResultBean.DatalistBean> list;
    /**
     * Total size of the result; until set it is 0, so the last row of a non-empty list shows the
     * footer.
     */
    private int total_num;

    private Context context;
    private boolean isCollect = true;
    private boolean isRead = false;
    private int currentPostion = -1;
    private MyOnitemClick onItemClick;
    private MyOnitemLongClick onitemLongClick;
    private ImageLoader loader;
    private DisplayImageOptions options;
    private String[] str;

    public HousesAdapter(Context context, List<SoftLdBean.ResultBean.DatalistBean> data) {
        this.context = context;
        this.list = data;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Swaps in the new list reference and redraws all rows; nothing is appended.
     */
    public void updateData(List<SoftLdBean.ResultBean.DatalistBean> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    /**
     * A distinct view type per position keeps each holder tied to one position, so the tag set at
     * creation stays correct.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Null is ignored, keeping any previous listener.
     */
    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        if (onitemLongClick != null) {
            this.onitemLongClick = onitemLongClick;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_house, parent, false);
        // The tag holds the position passed to onItemClick and onitemLongClick.
        itemView.setTag(viewType);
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
                // Requires setOnItemClick to have been called before the first click.
                onItemClick.itemClick((Integer) v.getTag(), v);
            }
        });
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_area.setText(list.get(position).getQuname());
        // Renders, for example, "在售12套     在租3套" from the sale and rent counts.
        holder.tv_content.setText("在售" + list.get(position).getFysellcount() + "套" + "     " + "在租" + list.get(position).getFyzucount() + "套");
        holder.tv_price.setText(list.get(position).getFysellprice() + "元");


        holder.ll_NoMoreData.setVisibility(View.GONE);
        // Shown only on the last row once the list size has reached total_num, e.g. on position 9
        // of a 10-item list when the total is 10.
        if (position == list.size() - 1 && list.size() >= total_num) {
            holder.ll_NoMoreData.setVisibility(View.VISIBLE);
        }

        // The options are rebuilt on every bind: a placeholder while loading, for an empty URI and
        // on failure, memory and disk caching, and RGB_565 bitmaps, which take 2 bytes per pixel
        // instead of the 4 of ARGB_8888.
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
        // The image URL is the HttpRequest.soft base joined by "/" to the record's xq_piclist
        // value.
        loader.displayImage(HttpRequest.soft + "/" + list.get(position).getXq_piclist(), holder.iv_xqtp, options);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_xqtp;
        TextView tv_name;
        TextView tv_content;
        TextView tv_price;
        TextView tv_area;
        LinearLayout ll_NoMoreData;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            ll_NoMoreData = (LinearLayout) itemView.findViewById(R.id.ll_NoMoreData);

            iv_xqtp = (ImageView) itemView.findViewById(R.id.iv_xqtp);
        }
    }
}
