/*
 * Builds one row per neighbourhood entry for a list widget, from a list that upData can extend.
 * getView inflates layout_xq_item and wires the follow button to the MyOnitemClick set through
 * setOnItemClick. The global MainApplication.fyyz flag then decides whether the row shows an
 * unread-count badge or the follow button. Each item's getJiaoyi_type decides whether sale or
 * rental figures lead the row, and its photo, when present, is loaded through Universal Image
 * Loader.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.XQBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.utils.SU;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.xutils.image.ImageOptions;

public class XQAdapter extends BaseAdapter {


    /**
     * Holds the caller's list reference directly, so upData's addAll also changes the caller's
     * list.
     */
    private List<XQBean.ResultBean.DatalistBean> list;
    private Context context;
    private MyOnitemClick onitemClick;
    private final String jiaoyitype;


    private ImageLoader loader;
    private DisplayImageOptions options;

    public XQAdapter(List<XQBean.ResultBean.DatalistBean> list, Context context, String jiaoyitype) {
        this.list = list;
        this.context = context;
        this.jiaoyitype = jiaoyitype;
    }


    /**
     * Appends rather than replaces: on a null list it adopts the given one, otherwise it adds
     * every entry. notifyDataSetChanged then makes the widget call getCount and getView again.
     */
    public void upData(List<XQBean.ResultBean.DatalistBean> list) {

        if (this.list == null) {
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClick(MyOnitemClick onItemClick) {
        this.onitemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated anew on each call, so every visibility, text and image set below starts from
        // the layout's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_xq_item, null);

        ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);//图标
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);//小区名字
        TextView tv_addr = (TextView) view.findViewById(R.id.tv_addr);//地址
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);//价格
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);//年代
        TextView tv_guanzhu = (TextView) view.findViewById(R.id.tv_guanzhu);//关注小区
        TextView tv_count1 = (TextView) view.findViewById(R.id.tv_count1);//在售数量
        TextView tv_count2 = (TextView) view.findViewById(R.id.tv_count2);//在售数量
        TextView tv_price_title = (TextView) view.findViewById(R.id.tv_price_title);//价格title


        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);//消息红点

        // The row position is stored as the button's tag and read back in onClick, so the callback
        // gets the tapped row's position along with the clicked view.
        tv_guanzhu.setTag(position);
        tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onitemClick.itemClick((Integer) v.getTag(), v);

            }
        });

        view.setTag(android.R.attr.handle);

        //为"1"时隐藏关注按钮，改为显示消息数量红点
        if (MainApplication.fyyz.equals("1")) {

            // When fyyz is "1" the follow button is hidden and a badge shows the follow count
            // instead. Text "" or "0" hides the badge, a value over 99 shows "99+", and anything
            // else is shown as is; e.g. "120" gives "99+" and "7" gives "7". Integer.parseInt
            // throws NumberFormatException if the text is not an integer.
            tv_guanzhu.setVisibility(View.GONE);
            String count = SU.s(list.get(position).getFollow_xq_fy_num());

            if ("".equals(count) || "0".equals(count)) {
                tv_number.setVisibility(View.GONE);
            } else if (Integer.parseInt(count) > 99) {
                tv_number.setText("99+");
                tv_number.setVisibility(View.VISIBLE);
            } else {
                tv_number.setText(count);
                tv_number.setVisibility(View.VISIBLE);
            }


        } else {
            tv_number.setVisibility(View.GONE);
            tv_guanzhu.setVisibility(View.VISIBLE);
        }


        tv_name.setText(SU.dealNullString(list.get(position).getName()));
        tv_addr.setText(SU.dealNullString(list.get(position).getAddress()));

        // Type "1" puts the sale count first and shows the building year and an average sale price
        // per square metre. Any other value puts the rental count first and shows the property fee
        // and a rent range per month.
        if (list.get(position).getJiaoyi_type().equals("1")) {

            tv_count1.setText("出售:" + list.get(position).getFysellcount());
            tv_count2.setText("出租:" + list.get(position).getFyzucount());
            tv_time.setText(SU.dealNullString("建筑年代:" + SU.s(list.get(position).getJianzhu_year())));
            tv_price_title.setText("二手房均价:");
            tv_price.setText(SU.dealNullString(list.get(position).getFysellprice()) + "元/㎡");
        } else {

            tv_count1.setText("出租:" + list.get(position).getFyzucount());
            tv_count2.setText("出售:" + list.get(position).getFysellcount());
            tv_time.setText(SU.dealNullString("物业费:" + list.get(position).getWuye_fee()));
            tv_price_title.setText("租金区间:");
            tv_price.setText(list.get(position).getPrice() + "元/月");
        }

        //关注小区－－取消关注小区
        if (list.get(position).isIsgz()) {
            // The button text follows isIsgz: it offers to unfollow when the item is already
            // followed and to follow otherwise.
            tv_guanzhu.setText("取消关注");
        } else {

            tv_guanzhu.setText("关注该小区");
        }


        new ImageOptions.Builder()
                .setFailureDrawableId(R.mipmap.placeholder)
                .setLoadingDrawableId(R.mipmap.nopic)
                .setImageScaleType(ImageView.ScaleType.CENTER);

        //加载图标
        String photo = SU.s(list.get(position).getXq_piclist());

        // The loader and display options are fetched and rebuilt on every getView call. The
        // placeholder is shown while loading, for an empty URI and on failure, and RGB_565 stores
        // 2 bytes per pixel instead of 4.
        loader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.placeholder) // 加载中的默认头像
                .showImageForEmptyUri(R.mipmap.placeholder) // uri为空时的默认头像
                .showImageOnFail(R.mipmap.placeholder) // 加载失败的
                .cacheInMemory(true)  //内存缓存文件
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // An empty photo string skips loading, so iv_icon keeps whatever the layout gives it.
        if (!"".equals(photo)) {
            loader.displayImage(photo, iv_icon, options);
        }


        return view;
    }

    class MyHandle {
        ImageView iv_icon;//图标
        TextView tv_name;//小区名字
        TextView tv_addr;//地址
        TextView tv_price;//价格
        TextView tv_time;//年代
        TextView tv_guanzhu;//关注小区
        TextView tv_count1;//在售数量
        TextView tv_count2;//在售数量
        TextView tv_price_title;//价格title


    }

}
