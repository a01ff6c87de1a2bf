/*
 * Turns the listing records in dataList into rows for a ListView and inflates a fresh row on every
 * getView call. Each row is tagged with its position, so the click and long-click callbacks get
 * the row index. In selection mode a checkbox replaces the contact area. Checked positions are
 * stored in list_postion, a list the caller passes in and this adapter mutates, so the caller sees
 * the same selection. The value from setTotal_num decides whether the last row shows the
 * no-more-data footer.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

public class JJAllAdapter extends BaseAdapter {
    private Context context;
    private List<JJTZAllBean.ResultBean.DatalistBean> dataList;
    private MyOnitemClick onItemClick;
    private MyOnitemLongClick onitemLongClick;
    /**
     * Count of records expected in total; the footer appears on the last row once dataList.size()
     * is at least this value.
     */
    private int total_num;
    /**
     * Starts as the constructor's weituo_type but is overwritten with each row's own trade type in
     * getView, so after binding it holds the type of the last row drawn.
     */
    public String jiaoyitype;
    private boolean isXuanzhe = false;

    private boolean isCollect = true;//是否是收藏
    private boolean isRead = false;//是否阅读过
    private int currentPostion = -1;

    /**
     * Holds the same List object the caller passed in; the checkbox listener adds and removes
     * positions in it directly.
     */
    private List<Integer> list_postion;

    /**
     * The list references are stored as given, not copied, so later changes the caller makes to
     * dataList or list_postion show up on the next redraw.
     */
    public JJAllAdapter(Context context, List<JJTZAllBean.ResultBean.DatalistBean> dataList, String weituo_type, List<Integer> list_postion, boolean isXuanzhe) {
        this.context = context;
        this.jiaoyitype = weituo_type;
        this.dataList = dataList;
        this.list_postion = list_postion;
        this.isXuanzhe = isXuanzhe;
    }


    /**
     * A null argument is ignored and any listener already set stays in place.
     */
    public void setOnItemClick(MyOnitemClick onItemClick) {
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        }
    }

    public void setOnItemLongClick(MyOnitemLongClick onitemLongClick) {
        if (onitemLongClick != null) {
            this.onitemLongClick = onitemLongClick;
        }
    }

    /**
     * With the default 0, dataList.size() >= 0 always holds, so the footer shows on the last row
     * of any non-empty list; with 20 and 20 rows loaded, position 19 shows it.
     */
    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }


    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view;
        TextView tvHouseModel, tvHouseTitle, tvHouseType, tvHouseOrg, tvHouseArea, tvHouseStyle, tvHousePublish, ivRead,
                tvHouseSuppose,
                tv_danjia,// 单价
                tv_zongjia,// 总计
                tv_junjia2;
        LinearLayout llNoMoreData;
        LinearLayout llhome_yiyue, llhome_cang;
        LinearLayout ll_junjia;// 单价布局
        LinearLayout ll_shangpu;// 商铺
        LinearLayout ll_xuanzhe, ll_pic;
        LinearLayout ll_sy;
        CheckBox checkBox;
        // convertView is never reused, so each call starts from the layout's default visibilities
        // and no state carries over from a recycled row.
        view = LayoutInflater.from(context).inflate(R.layout.layout_jjtz_more, viewGroup, false);
        // getItemViewType returns the position, so the tag is the row index that both listeners
        // cast back to int.
        view.setTag(getItemViewType(position));

        //长按
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onitemLongClick != null) {
                    onitemLongClick.itemLongClick((int) view.getTag(), view);
                }
                // The long press is consumed when a long-click listener handled it, so the click
                // listener does not also fire on release.
                return onitemLongClick != null;
            }
        });
        //点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClick has no null check here, so setOnItemClick must be called with a
                // listener before any row is tapped.
                onItemClick.itemClick((int) view.getTag(), view);
            }
        });

        tvHouseModel = (TextView) view.findViewById(R.id.tvHouseModel);
        tvHouseTitle = (TextView) view.findViewById(R.id.tvHouseTitle);
        tvHouseType = (TextView) view.findViewById(R.id.tvHouseType);
        tvHouseOrg = (TextView) view.findViewById(R.id.tvHouseOrg);
        tvHouseArea = (TextView) view.findViewById(R.id.tvHouseArea);
        tvHouseStyle = (TextView) view.findViewById(R.id.tvHouseStyle);
        tvHousePublish = (TextView) view.findViewById(R.id.tvHousePublish);
        ivRead = (TextView) view.findViewById(R.id.ivRead);
        llhome_yiyue = (LinearLayout) view.findViewById(R.id.llhome_yiyue);
        llhome_cang = (LinearLayout) view.findViewById(R.id.llhome_cang);
        tvHouseSuppose = (TextView) view.findViewById(R.id.tvHouseSuppose);
        llNoMoreData = (LinearLayout) view.findViewById(R.id.llNoMoreData);
        tv_danjia = (TextView) view.findViewById(R.id.tv_danjia);
        tv_zongjia = (TextView) view.findViewById(R.id.tv_zongjia);
        ll_junjia = (LinearLayout) view.findViewById(R.id.ll_junjia);
        tv_junjia2 = (TextView) view.findViewById(R.id.tv_junjia2);
        ll_shangpu = (LinearLayout) view.findViewById(R.id.ll_shangpu);
        ll_xuanzhe = (LinearLayout) view.findViewById(R.id.ll_xuanzhe);
        ll_pic = (LinearLayout) view.findViewById(R.id.llContact);
        ll_sy = (LinearLayout) view.findViewById(R.id.ll_sy);
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        // INVISIBLE hides ll_sy but keeps its space in the layout.
        ll_sy.setVisibility(View.INVISIBLE);
        if (this.isXuanzhe) {
            ll_xuanzhe.setVisibility(View.VISIBLE);
            ll_pic.setVisibility(View.GONE);
        } else {
            ll_xuanzhe.setVisibility(View.GONE);
            ll_pic.setVisibility(View.VISIBLE);
        }
        // The saved checked state is restored before the change listener is attached, so this
        // setChecked call does not add the position a second time.
        for (int i = 0; i < list_postion.size(); i++) {
            if (list_postion.get(i) == position) {
                checkBox.setChecked(true);
            }
        }

        // The listener captures this call's final position, which is the value it adds to or
        // removes from the shared list.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A position is added only when it is absent, so the list never gets duplicates;
                // the empty-list branch ends the same way.
                if (isChecked) {
                    if (list_postion.size() == 0) {
                        list_postion.add(position);
                    } else {
                        if (!list_postion.contains(position)) {
                            list_postion.add(position);
                        }
                    }

                } else {
                    // Every entry equal to this position is removed by index.
                    for (int i = 0; i < list_postion.size(); i++) {
                        if (list_postion.get(i) == position) {
                            list_postion.remove(i);
                        }
                    }

                }
            }
        });

        JJTZAllBean.ResultBean.DatalistBean po = dataList.get(position);
        // Trade type "1" shows the unit-price block; any other type hides the area and unit price.
        // The non-商铺 branch below makes tvHouseArea and ll_junjia visible again, so for type "2"
        // on a non-商铺 row the area still shows.
        jiaoyitype = po.getJiaoyi_type();
        if (jiaoyitype.equals("1")) {
            ll_junjia.setVisibility(View.VISIBLE);
        } else {
            tvHouseArea.setVisibility(View.GONE);
            ll_junjia.setVisibility(View.INVISIBLE);
            tv_danjia.setVisibility(View.GONE);
        }
        if (po != null) {
            // 标题、楼盘
            if (SU.dealNullString(po.getWuye_name()).equals("商铺")) {
                String remark = SU.dealNullString(po.getRemark());
                String loupanname = SU.dealNullString(po.getLoupanname());
                if (!loupanname.equals("")) {
                    tvHouseTitle.setText(SU.dealNullString(po.getLoupanname()));
                } else {
                    tvHouseTitle.setText(remark);
                }
            } else {
                tvHouseTitle.setText(SU.dealNullString(po.getLoupanname()));
            }
            //  物业类型
            String wuye_str = SU.dealNullString(po.getWuye_name());
            if (!wuye_str.equals("")) {
                tvHouseType.setText(wuye_str);
            } else {
                tvHouseType.setText(wuye_str);
            }
            //  区
            tvHouseOrg.setText(SU.dealNullString(po.getQuname()).replace("区", ""));
            // 面积
            String mianji_str = SU.dealNullString(po.getMianji());
            //  装修
            tvHouseStyle.setText(SU.dealNullString(po.getZhuangxiu_id()));
            //  时间
            tvHousePublish.setText(SU.dealNullString(po.getTime()));
            String huxing_str = SU.dealNullString(po.getFangxing());
//                        房型
            if (!huxing_str.equals("")) {
                // The "·" separator is added only when there is a room layout to separate.
                tvHouseModel.setText(huxing_str + "·");
            } else {
                tvHouseModel.setText(huxing_str);
            }

//            收藏
            if (po.getIssc().equals("1")) {
                tvHouseSuppose.setVisibility(View.GONE);
                llhome_cang.setVisibility(View.GONE);
            } else {
                tvHouseSuppose.setVisibility(View.VISIBLE);
                llhome_cang.setVisibility(View.VISIBLE);
                tvHouseSuppose.setTextColor(context.getResources().getColor(R.color.red));
                llhome_cang.setBackgroundResource(R.drawable.circle_red);
            }
            String isread = po.getIsread();
            // isread is checked for null first; only "1" shows the green read badge.
            if (isread != null && isread.equals("1")) {
                ivRead.setVisibility(View.VISIBLE);
                llhome_yiyue.setVisibility(View.VISIBLE);
                ivRead.setTextColor(context.getResources().getColor(R.color.greens));
                llhome_yiyue.setBackgroundResource(R.drawable.circle_green);
            } else {
                ivRead.setVisibility(View.GONE);
                llhome_yiyue.setVisibility(View.GONE);
            }

            // For 商铺 rows ll_shangpu is hidden, tvHouseArea shows the unit price, and the area
            // moves to tv_junjia2.
            if (SU.dealNullString(po.getWuye_name()).equals("商铺")) {
                ll_shangpu.setVisibility(View.GONE);
                tv_junjia2.setVisibility(View.VISIBLE);
                ll_junjia.setVisibility(View.INVISIBLE);
                tvHouseArea.setText(SU.dealNullStringHang(po.getDanjia()) + "元/㎡");
                // The ㎡ unit is appended only when an area value is present, so an empty area
                // shows just the label.
                if (!mianji_str.equals("")) {
                    tv_junjia2.setText("面积:" + mianji_str + "㎡");
                } else {
                    tv_junjia2.setText("面积:" + mianji_str + "");
                }
            } else {
                tvHouseArea.setVisibility(View.VISIBLE);
                ll_shangpu.setVisibility(View.VISIBLE);
                tv_junjia2.setVisibility(View.GONE);
                ll_junjia.setVisibility(View.VISIBLE);
                //  面积
                if (!mianji_str.equals("")) {
                    tvHouseArea.setText("面积:" + mianji_str + "㎡");
                } else {
                    tvHouseArea.setText("面积:" + mianji_str);
                }
            }
            // tv_danjia is filled on every row, but whether it shows depends on the trade-type
            // check above.
            tv_danjia.setText(SU.dealNullString(po.getDanjia()) + "元/㎡");
            String text = SU.dealNullString(po.getPrice());
            //  总价
            if (text.equals("") || text.equals("0 元")) {
                tv_zongjia.setText("面议");
            } else {
                if (jiaoyitype.equals("2")) {
                    tv_zongjia.setText(text + "元/月");
                } else {
                    tv_zongjia.setText(text + "万");
                }
            }
        }

        // The footer is hidden first, then shown only on the last row once the loaded count
        // reaches total_num.
        llNoMoreData.setVisibility(View.GONE);
        if (position == dataList.size() - 1 && dataList.size() >= total_num) {
            llNoMoreData.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Returning the position gives each row its own type value, and that value is what gets stored
     * in the row tag.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
