package com.example.administrator.lefangtong.frgment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.adapter.GvAdapter9;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Filter panel for the house list. Each grid click records both the highlighted cell (a *_position
 * field) and the value sent as the filter (a *2 field).
 */
@ContentView(value = R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    private int huxing2;//默认无要求
    /**
     * 10000 is the "nothing selected" position. It is passed to GvAdapter4 and GvAdapter9 in place
     * of a real index so that no cell starts highlighted.
     */
    private int mianji_position = 10000;
    private int price_position = 10000;//总价
    private int danjia_position = 10000;//单价
    private int zhuangxiu2;//默认无要求
    private String jiaoyitype = "1"; //默认买卖
    private int FY_TYPE = 0;//0:住宅；1:别墅；2:公寓；3:写字楼；4:商铺；5:仓库；6:车库
    private int zulin_type2;//默认无要求
    private int pay_type2;//默认无要求
    private int yongtu2;//用途
    private int shiyong_type2;//默认无要求
    private int cheku_type2;//车库
    private int jyfw_isLook = 0;//查看经营范围的项目
    private int splx_isLook = 0;//查看商铺类型的项目
    private int shop_type2;//商铺类型：0不限
    private int cheku_type = 0;//车库
    private int shop_jyfw2;//商铺经营范围：0不限
    private int fwxz_position = 10000;//房屋性质的位置
    /**
     * "0" means no house-nature filter. Otherwise this holds the id of the chosen item as a
     * string.
     */
    private String fwxz_make2 = "0";//房屋性质的拼接字符串
    /**
     * When true, house nature is carried by this flag alone and fwxz_make2 stays "0".
     */
    private boolean isXianXia2 = false;//是否是先下后上：房屋性质=先下后上，所以不拼接在fwxz_make2上


    /**
     * The range strings are null until a grid cell is picked. Deselecting sets them to "", and a
     * preset cell copies its min and max here.
     */
    private String mindanjia2;
    private String maxdanjia2;

    private String minprice2;
    private String maxprice2;


    private String minmianji2;
    private String maxmianji2;
    //住宅页面控件
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    //商铺控件
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;

    private int zhuangxiu_position = 10000;//装修的位置
    private int huxing_position = 10000;//户型的位置
    private int shiyong_type = 0;//0表示没有

    private List<String> list_Danjia;
    private List<String> list_Mianji;
    private List<String> list_Price;
    private List<String> list_jyfw;
    private List<String> list_splx;
    private List<String> list_wylx;

    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;

    /**
     * Handles every filter grid in the panel. The clicked cell toggles: tag 1 means selected, so a
     * second click clears the filter. Every other cell in the same grid is reset to unselected,
     * which makes each grid single-choice.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("点击的位置----" + position);
        // Only the grid's current children are walked, and child i is treated as item i. This
        // holds only while every item of the grid is laid out as a child.
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView tv_content = (TextView) parent.getChildAt(i).findViewById(R.id.tv_content);
            // The tag is stored as an Integer. A cell never clicked has a null tag and counts as
            // unselected.
            if (position == i) {
                //tag为1表示已选中，再次点击取消选中
                Object tag = tv_content.getTag();
                // Deselect branch: the filter goes back to its "no requirement" value, 0 for ids
                // and "" for ranges.
                if (tag != null && ((int) tag) == 1) {
                    tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                    tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv_content.setTag(0);
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            zulin_type2 = 0;
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = 0;
                            break;
                        case R.id.gv_other_s1://物业
                            wuye_position = position;
                            // Rebuilding the adapter with the clicked position as the selection
                            // replaces the cell styling set just above.
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));//物业
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2://房屋性质
                            fwxz_position = position;
                            // The last cell of the house-nature grid is the special nature, so
                            // only deselecting it drops isXianXia2.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                isXianXia2 = false;
                            }
                            fwxz_make2 = "0";
                            LogUtil.i("isXianXia2=" + isXianXia2 + ",fwxz_make2=" + fwxz_make2 + "，fwxz_position=" + fwxz_position);
                            break;
                        case R.id.gv_other_s3:
                            huxing_position = position;
                            huxing2 = 0;
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        case R.id.gv_other_s4:
                            mianji_position = position;
                            // In the area, total price and unit price grids the last cell is the
                            // custom range. Even on deselect it reopens the dialog instead of
                            // clearing the range.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(1);//自定义
                            } else {
                                // A fresh adapter with position 10000 draws the grid with no cell
                                // highlighted. The range is then cleared to "".
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", 10000));
                                minmianji2 = "";
                                maxmianji2 = "";
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);

                            break;
                        case R.id.gv_other_s5:
                            price_position = position;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", 10000));
                                minprice2 = "";
                                maxprice2 = "";
                            }
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);

                            break;
                        case R.id.gv_other_s6:
                            danjia_position = position;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(3);
                            } else {
                                gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(), false, "", "", 10000));
                                mindanjia2 = "";
                                maxdanjia2 = "";
                            }
                            LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia=" + maxdanjia2);

                            break;
                        case R.id.gv_other_s7:
                            zhuangxiu_position = position;
                            zhuangxiu2 = 0;
                            break;
                        case R.id.gv_store_1:
                            // Deselecting a shop type or business scope resets the highlight to
                            // 10000 rather than to the clicked position.
                            shop_type_position = 10000;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                shop_type2 = 0;
                            } else {
                                shop_type2 = 0;
                            }
                            LogUtil.i("shop_type=" + shop_type2 + "  shop_type_position =" + shop_type_position);
                            break;
                        case R.id.gv_store_2:
                            shop_jyfw_position = 10000;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                shop_jyfw2 = 0;
                            } else {
                                shop_jyfw2 = 0;
                            }
                            LogUtil.i("shop_jyfw=" + shop_jyfw2);
                            break;
                        case R.id.gv_cangku_1:
                            shiyong_type_position = position;
                            shiyong_type2 = 0;
                            break;
                        case R.id.gv_cheku_1:
                            cheku_type_position = position;
                            cheku_type2 = 0;
                            LogUtil.i("cheku_type=" + cheku_type);
                            break;
                    }
                } else {
                    // Select branch: the cell is highlighted first, then the filter value is read
                    // from the list for the grid that was clicked.
                    tv_content.setTextColor(Color.rgb(255, 255, 255));
                    tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_content.setTag(1);
                    //重新设置点击item的点击位置数据
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            // Each grid's data list must have at least as many entries as the grid
                            // has cells. Otherwise get(position) throws IndexOutOfBoundsException.
                            zulin_type2 = list_zulin_type.get(position).getId();
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = list_zu_paytype.get(position).getId();
                            break;
                        case R.id.gv_other_s1://物业
                            wuye_position = position;
                            // yongtu2 is assigned before the grid is rebuilt and before
                            // clearSelect2 and initMoreSelect2 run.
                            yongtu2 = list_wuye.get(position).getId();
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));//物业
                            clearSelect2();
                            initMoreSelect2();
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2://房屋性质
                            fwxz_position = position;
                            // The last house-nature cell is handled as "sell first, register
                            // later" only when trading is buy/sell ("1") and
                            // MainApplication.cityname equals the checked city name. In that case
                            // the flag is set and fwxz_make2 stays "0". In every other case the
                            // cell's id is used like any other nature.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                if (jiaoyitype.equals("1")) {//买卖是先下后上
                                    if (MainApplication.cityname.equals("合肥市")) {
                                        isXianXia2 = true;
                                        fwxz_make2 = "0";
                                    } else {
                                        isXianXia2 = false;
                                        fwxz_make2 = list_fwxz.get(position).getId() + "";
                                    }
                                } else {
                                    isXianXia2 = false;
                                    fwxz_make2 = list_fwxz.get(position).getId() + "";
                                }
                            } else {
                                isXianXia2 = false;
                                fwxz_make2 = list_fwxz.get(position).getId() + "";
                            }
                            LogUtil.i("isXianXia2=" + isXianXia2 + ",fwxz_make2=" + fwxz_make2 + "，fwxz_position=" + fwxz_position);
                            break;
                        case R.id.gv_other_s3:
                            huxing_position = position;
                            huxing2 = list_huxing.get(position).getId();
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        case R.id.gv_other_s4:
                            mianji_position = position;
                            // Last cell: showZDYDialog(1) asks for a custom area. Codes 2 and 3
                            // below are total price and unit price.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(1);//自定义
                            } else {
                                // The adapter is rebuilt with the clicked position so that the
                                // preset cell stays highlighted.
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", position));//面积

                                //设置最小面积和最大面积--->中间选择状态
                                if (FY_TYPE == 0) {
                                    minmianji2 = list_zhuzhai_mianji.get(position).getMin();
                                    maxmianji2 = list_zhuzhai_mianji.get(position).getMax();
                                } else if (FY_TYPE == 1) {
                                    minmianji2 = list_bieshu_mianji.get(position).getMin();
                                    maxmianji2 = list_bieshu_mianji.get(position).getMax();
                                } else if (FY_TYPE == 2) {
                                    minmianji2 = list_gongyu_mianji.get(position).getMin();
                                    maxmianji2 = list_gongyu_mianji.get(position).getMax();
                                } else if (FY_TYPE == 3) {
                                    minmianji2 = list_xzl_mianji.get(position).getMin();
                                    maxmianji2 = list_xzl_mianji.get(position).getMax();
                                } else if (FY_TYPE == 4) {
                                    minmianji2 = list_shangpu_mianji.get(position).getMin();
                                    maxmianji2 = list_shangpu_mianji.get(position).getMax();
                                } else if (FY_TYPE == 5) {
                                    minmianji2 = list_cangku_mianji.get(position).getMin();
                                    maxmianji2 = list_cangku_mianji.get(position).getMax();
                                } else if (FY_TYPE == 6) {
                                    minmianji2 = list_cheku_mianji.get(position).getMin();
                                    maxmianji2 = list_cheku_mianji.get(position).getMax();
                                }

                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                            break;
                        case R.id.gv_other_s5:
                            price_position = position;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", position));
                                //设置最低价和最高价--->中间选择状态
                                if (FY_TYPE == 0) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_zhuzhai_price.get(position).getMin();
                                        maxprice2 = list_zhuzhai_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_zhuzhai_zujin.get(position).getMin();
                                        maxprice2 = list_zhuzhai_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 1) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_bieshu_price.get(position).getMin();
                                        maxprice2 = list_bieshu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_bieshu_zujin.get(position).getMin();
                                        maxprice2 = list_bieshu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 2) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_gongyu_price.get(position).getMin();
                                        maxprice2 = list_gongyu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_gongyu_zujin.get(position).getMin();
                                        maxprice2 = list_gongyu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 3) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_xzl_price.get(position).getMin();
                                        maxprice2 = list_xzl_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_xzl_zujin.get(position).getMin();
                                        maxprice2 = list_xzl_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 4) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_shangpu_price.get(position).getMin();
                                        maxprice2 = list_shangpu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_shangpu_zujin.get(position).getMin();
                                        maxprice2 = list_shangpu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 5) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_cangku_price.get(position).getMin();
                                        maxprice2 = list_cangku_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_cangku_zujin.get(position).getMin();
                                        maxprice2 = list_cangku_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 6) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_cheku_price.get(position).getMin();
                                        maxprice2 = list_cheku_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_cheku_zujin.get(position).getMin();
                                        maxprice2 = list_cheku_zujin.get(position).getMax();
                                    }
                                }
                            }
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                            break;
                        case R.id.gv_other_s6:
                            danjia_position = position;
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(3);
                            } else {
                                // Unit-price ranges are read only for FY_TYPE 0 to 5. With FY_TYPE
                                // 6 the unit price keeps its previous value.
                                gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(), false, "", "", position));
                                //设置最低单价和最高单价--->中间选择状态
                                if (FY_TYPE == 0) {
                                    mindanjia2 = list_zhuzhai_danjia.get(position).getMin();
                                    maxdanjia2 = list_zhuzhai_danjia.get(position).getMax();
                                } else if (FY_TYPE == 1) {
                                    mindanjia2 = list_bieshu_danjia.get(position).getMin();
                                    maxdanjia2 = list_bieshu_danjia.get(position).getMax();
                                } else if (FY_TYPE == 2) {
                                    mindanjia2 = list_gongyu_danjia.get(position).getMin();
                                    maxdanjia2 = list_gongyu_danjia.get(position).getMax();
                                } else if (FY_TYPE == 3) {
                                    mindanjia2 = list_xzl_danjia.get(position).getMin();
                                    maxdanjia2 = list_xzl_danjia.get(position).getMax();
                                } else if (FY_TYPE == 4) {
                                    mindanjia2 = list_shangpu_danjia.get(position).getMin();
                                    maxdanjia2 = list_shangpu_danjia.get(position).getMax();
                                } else if (FY_TYPE == 5) {
                                    mindanjia2 = list_cangku_danjia.get(position).getMin();
                                    maxdanjia2 = list_cangku_danjia.get(position).getMax();
                                }

                            }
                            LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia=" + maxdanjia2);

                            break;
                        case R.id.gv_other_s7:
                            zhuangxiu_position = position;
                            zhuangxiu2 = list_zhuangxiu.get(position).getId();
                            break;
                        case R.id.gv_store_1:
                            // The last shop-type cell is the expand cell. splx_isLook counts
                            // clicks on it. Each click refills list_splx in place with every name
                            // from list_shop_type, so the backing list must be modifiable. It also
                            // resets shop_type2 before any later assignment.
                            if (position == parent.getChildCount() - 1) {//最后一个：展开商铺类型
                                splx_isLook++;
                                list_splx.clear();
                                shop_type2 = 0;
                                for (int i1 = 0; i1 < list_shop_type.size(); i1++) {
                                    list_splx.add(list_shop_type.get(i1).getName());//换成展开数据
                                }
                                // On the first expand the earlier highlight (shop_type_position)
                                // is kept. From the second click on, the cell at that index in the
                                // expanded list is selected, its id is taken, and the stored
                                // position drops back to 10000.
                                if (splx_isLook > 1) {
                                    shop_type_position = 10000;
                                    // Here position indexes list_shop_type, which now matches the
                                    // expanded grid. A shorter list throws
                                    // IndexOutOfBoundsException.
                                    shop_type2 = list_shop_type.get(position).getId();
                                    gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true, position));
                                } else {
                                    gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true, shop_type_position));
                                }
                            } else {
                                shop_type_position = position;
                                shop_type2 = list_shop_type.get(position).getId();
                            }
                            LogUtil.i("shop_type=" + shop_type2);
                            break;
                        case R.id.gv_store_2:
                            // Business scope uses the same expand rule as shop type. jyfw_isLook
                            // counts clicks on the last cell. The first click expands list_jyfw
                            // and keeps shop_jyfw_position. Later clicks select the clicked index
                            // and reset the stored position to 10000.
                            if (position == parent.getChildCount() - 1) {//最后一个：展开经营范围
                                jyfw_isLook++;
                                list_jyfw.clear();
                                shop_jyfw2 = 0;
                                for (int i1 = 0; i1 < list_shop_jyfw.size(); i1++) {
                                    list_jyfw.add(list_shop_jyfw.get(i1).getName());//换成展开数据
                                }
                                if (jyfw_isLook > 1) {
                                    shop_jyfw_position = 10000;
                                    shop_jyfw2 = list_shop_jyfw.get(position).getId();
                                    gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true, position));
                                } else {
                                    gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true, shop_jyfw_position));
                                }
                            } else {
                                shop_jyfw_position = position;
                                shop_jyfw2 = list_shop_jyfw.get(position).getId();
                            }
                            LogUtil.i("shop_jyfw=" + shop_jyfw2);
                            break;
                        case R.id.gv_cangku_1:
                            shiyong_type_position = position;
                            shiyong_type2 = list_cangku_type.get(position).getId();
                            LogUtil.i("shiyong_type=" + shiyong_type);
                            break;
                        case R.id.gv_cheku_1:
                            cheku_type_position = position;
                            cheku_type2 = list_cheku_type.get(position).getId();
                            LogUtil.i("cheku_type=" + cheku_type);
                            break;
                    }

                }

            } else {
                // Every other cell in the grid gets the unselected style and tag 0. This is why
                // only one cell per grid can hold tag 1.
                tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_content.setTag(0);
            }
        }
    }
}
