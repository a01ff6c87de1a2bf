package com.example.administrator.lefangtong.frgment.home;

import android.view.View;
import android.widget.AdapterView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.adapter.GvAdapter5;
import com.example.administrator.lefangtong.adapter.GvAdapter6;
import com.example.administrator.lefangtong.adapter.GvAdapter9;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements
        PullLoadMoreRecyclerView.PullLoadMoreListener,
        View.OnClickListener,
        FyDetailDataInterface,
        AdapterView.OnItemClickListener,
        IEventBus {
    /**
     * Kept as a field so a later call with a non-empty peizhi2 can reattach the same facility
     * adapter without rebuilding its items.
     */
    private GvAdapter6 adapter_sheshi;
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs;
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs;
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz;
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_huxing;
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao;
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu;
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;

    private int huxing;
    private List<String> list_Danjia;
    private List<String> list_Mianji;
    private List<String> list_Price;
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
    private List<String> list_jyfw;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<String> list_splx;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<String> list_wylx;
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
    private String maxdanjia2;

    /**
     * 初始化“更多筛选”中的各项选项
     */
    private void initMoreSelect2() {
        // Rebuilds every filter grid from the current lists and stored positions. It can run again
        // because each name list is reallocated, not appended to. jiaoyitype and
        // MainApplication.cityname must be non-null, since equals is called on them.
        initYongtu();
        // 按房源类型显示对应的筛选项
        if (FY_TYPE == 4) {
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.VISIBLE);
            ll_jyfw.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
        } else if (FY_TYPE == 5) {
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
        } else if (FY_TYPE == 6) {
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.VISIBLE);
        } else {
            ll_huxing.setVisibility(View.VISIBLE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
        }
        // 出售与出租
        if (jiaoyitype.equals("1")) {
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            // Type 6 never shows the unit price row for sale; rent hides it for every type.
            if (FY_TYPE == 6) {
                ll_danjia2.setVisibility(View.GONE);
            } else {
                ll_danjia2.setVisibility(View.VISIBLE);
            }
            // The building filter appears only for sales in this one city, and never for types 5
            // and 6.
            if (MainApplication.cityname.equals("合肥市")) {
                if (FY_TYPE != 6 && FY_TYPE != 5) {
                    ll_loudong.setVisibility(View.VISIBLE);
                } else {
                    ll_loudong.setVisibility(View.GONE);
                }
            } else {
                ll_loudong.setVisibility(View.GONE);
            }
            // The same price grid serves both modes, so only the label and its source list change
            // between sale and rent.
            tv_price.setText("总价(万元)");
        } else {
            if (FY_TYPE != 6 && FY_TYPE != 5) {
                ll_peitao.setVisibility(View.VISIBLE);
            } else {
                ll_peitao.setVisibility(View.GONE);
            }
            ll_loudong.setVisibility(View.GONE);
            ll_chuzu.setVisibility(View.VISIBLE);
            ll_danjia2.setVisibility(View.GONE);
            tv_price.setText("租金(元/月)");
            // The rental method row is touched only in the rent branch, so on the sale path it
            // keeps whatever visibility it had before.
            if (FY_TYPE == 6) {
                ll_czfs.setVisibility(View.GONE);
            } else {
                ll_czfs.setVisibility(View.VISIBLE);
            }
        }
        // 物业类型
        list_wylx = new ArrayList<>();
        // With no property type data the grid still gets an adapter, just with an empty list.
        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
            }
        }
        gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), wuye_position));
        gv_sjfw.setOnItemClickListener(this);
        // 房屋性质
        if (list_fwxz != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list_fwxz.size(); i++) {
                list.add(list_fwxz.get(i).getName());
            }
            // GvAdapter5 is used only for sales in this city; rent and other cities always use
            // GvAdapter2.
            if (jiaoyitype.equals("1")) {
                if (MainApplication.cityname.equals("合肥市")) {
                    gv_fwxz.setAdapter(new GvAdapter5(list, getActivity(),
                            fwxz_position));
                } else {
                    gv_fwxz.setAdapter(new GvAdapter2(list, getActivity(),
                            fwxz_position));
                }
            } else {
                gv_fwxz.setAdapter(new GvAdapter2(list, getActivity(),
                        fwxz_position));
            }
            gv_fwxz.setOnItemClickListener(this);
        }
        // 户型
        List<String> list = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list.add(list_huxing.get(i).getName());
            }
        }
        // huxing is only logged here; the grid selection comes from huxing_position.
        LogUtil.i("huxing=" + huxing + ",huxing_position=" + huxing_position);
        gv_huxing.setAdapter(new GvAdapter2(list, getActivity(), huxing_position));
        gv_huxing.setOnItemClickListener(this);
        // 面积、总价(租金)、单价
        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();
        // For each type, area and unit price come from the same source in both modes; only the
        // price source switches between the price list for "1" and the rent list otherwise.
        if (FY_TYPE == 0) {
            if (list_zhuzhai_mianji != null) {
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_zhuzhai_price != null) {
                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                        list_Price.add(list_zhuzhai_price.get(i).getName());
                    }
                }
            } else {
                if (list_zhuzhai_zujin != null) {
                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                        list_Price.add(list_zhuzhai_zujin.get(i).getName());
                    }
                }
            }
            if (list_zhuzhai_danjia != null) {
                for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                    list_Danjia.add(list_zhuzhai_danjia.get(i).getName());
                }
            }
        } else if (FY_TYPE == 1) {
            if (list_bieshu_mianji != null) {
                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                    list_Mianji.add(list_bieshu_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_bieshu_price != null) {
                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                        list_Price.add(list_bieshu_price.get(i).getName());
                    }
                }
            } else {
                if (list_bieshu_zujin != null) {
                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                        list_Price.add(list_bieshu_zujin.get(i).getName());
                    }
                }
            }
            if (list_bieshu_danjia != null) {
                for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                    list_Danjia.add(list_bieshu_danjia.get(i).getName());
                }
            }
        } else if (FY_TYPE == 2) {
            if (list_gongyu_mianji != null) {
                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                    list_Mianji.add(list_gongyu_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_gongyu_price != null) {
                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                        list_Price.add(list_gongyu_price.get(i).getName());
                    }
                }
            } else {
                if (list_gongyu_zujin != null) {
                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                        list_Price.add(list_gongyu_zujin.get(i).getName());
                    }
                }
            }
            if (list_gongyu_danjia != null) {
                for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                    list_Danjia.add(list_gongyu_danjia.get(i).getName());
                }
            }
        } else if (FY_TYPE == 3) {
            if (list_xzl_mianji != null) {
                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                    list_Mianji.add(list_xzl_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_xzl_price != null) {
                    for (int i = 0; i < list_xzl_price.size(); i++) {
                        list_Price.add(list_xzl_price.get(i).getName());
                    }
                }
            } else {
                if (list_xzl_zujin != null) {
                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                        list_Price.add(list_xzl_zujin.get(i).getName());
                    }
                }
            }
            if (list_xzl_danjia != null) {
                for (int i = 0; i < list_xzl_danjia.size(); i++) {
                    list_Danjia.add(list_xzl_danjia.get(i).getName());
                }
            }
        } else if (FY_TYPE == 4) {//商铺
            if (list_shangpu_mianji != null) {
                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                    list_Mianji.add(list_shangpu_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_shangpu_price != null) {
                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                        list_Price.add(list_shangpu_price.get(i).getName());
                    }
                }
            } else {
                if (list_shangpu_zujin != null) {
                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                        list_Price.add(list_shangpu_zujin.get(i).getName());
                    }
                }
            }
            if (list_shangpu_danjia != null) {
                for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                    list_Danjia.add(list_shangpu_danjia.get(i).getName());
                }
            }
        }else if (FY_TYPE == 5){//厂库租售
            if (list_cangku_mianji != null) {
                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                    list_Mianji.add(list_cangku_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_cangku_price != null) {
                    for (int i = 0; i < list_cangku_price.size(); i++) {
                        list_Price.add(list_cangku_price.get(i).getName());
                    }
                }
            } else {
                if (list_cangku_zujin != null) {
                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                        list_Price.add(list_cangku_zujin.get(i).getName());
                    }
                }
            }
            if (list_cangku_danjia != null) {
                for (int i = 0; i < list_cangku_danjia.size(); i++) {
                    list_Danjia.add(list_cangku_danjia.get(i).getName());
                }
            }
        }else if (FY_TYPE == 6){//车库租售
            if (list_cheku_mianji != null) {
                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                    list_Mianji.add(list_cheku_mianji.get(i).getName());
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_cheku_price != null) {
                    for (int i = 0; i < list_cheku_price.size(); i++) {
                        list_Price.add(list_cheku_price.get(i).getName());
                    }
                }
            } else {
                if (list_cheku_zujin != null) {
                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                        list_Price.add(list_cheku_zujin.get(i).getName());
                    }
                }
            }
        }
        LogUtil.i("min=" + minmianji + "，max=" + maxmianji + "mianji_position=" + mianji_position);
        // GvAdapter4 also receives the custom flag and the custom min and max values, passed
        // through SU.s, alongside the preset position.
        gv_mianji.setAdapter(
                new GvAdapter4(list_Mianji, getActivity(), zdy_mianji,
                        SU.s(minmianji2),
                        SU.s(maxmianji2),
                        mianji_position));
        gv_mianji.setOnItemClickListener(this);
        // The grid is hidden when no presets were loaded, for example when the source list for
        // this type is null.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }
        // 总价或租金
        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        gv_zongjia.setAdapter(
                new GvAdapter4(list_Price, getActivity(), zdy_price,
                        SU.s(minprice2),
                        SU.s(maxprice2),
                        price_position));
        gv_zongjia.setOnItemClickListener(this);
        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }
        // 单价
        gv_danjia.setAdapter(
                new GvAdapter4(list_Danjia, getActivity(), zdy_danjia,
                        SU.s(mindanjia2),
                        SU.s(maxdanjia2),
                        danjia_position));
        gv_danjia.setOnItemClickListener(this);
        if (list_Danjia != null && list_Danjia.size() > 0) {
            gv_danjia.setVisibility(View.VISIBLE);
        } else {
            gv_danjia.setVisibility(View.GONE);
        }
        // 装修
        List<String> list1 = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list1.add(list_zhuangxiu.get(i).getName());
            }
        }
        gv_zhuangxiu.setAdapter(new GvAdapter2(list1, getActivity(), zhuangxiu_position));
        gv_zhuangxiu.setOnItemClickListener(this);
        // 商铺类型，未展开时只显示前 5 项
        list_splx = new ArrayList<>();
        if (list_shop_type != null) {
            if (splx_isLook == 0) {
                // The collapsed list always reads exactly entries 0 to 4 of list_shop_type and
                // only matches shop_type2 against those five.
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    // No break follows a match, so with duplicate ids the last matching entry
                    // among those scanned sets the position; with no match the position keeps its
                    // value from the previous call.
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                // When shop_type2 is 0 the position is forced to 6 after the loop, overriding any
                // match. This applies only to the collapsed list, never to the expanded one.
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), false, shop_type_position));
            } else {
                for (int i = 0; i < list_shop_type.size(); i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true, shop_type_position));
            }
        }
        // The listener is set even when list_shop_type is null and no adapter was attached.
        gv_splx.setOnItemClickListener(this);
        // 经营范围，未展开时只显示前 5 项
        list_jyfw = new ArrayList<>();
        if (list_shop_jyfw != null) {
            if (jyfw_isLook == 0) {
                // Same rules as the shop type grid: only entries 0 to 4 are read, the last id
                // match wins, and a missing match leaves the old position.
                for (int i = 0; i < 5; i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                // As with the shop type, a shop_jyfw2 of 0 forces the position to 6 only in the
                // collapsed view.
                if (shop_jyfw2 == 0) {
                    shop_jyfw_position = 6;
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), false, shop_jyfw_position));
            } else {
                // The expanded view fills names and matches the id in two passes over the same
                // list; the result is the same as one combined loop.
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                }
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true, shop_jyfw_position));
            }
        }
        gv_jyfw.setOnItemClickListener(this);
        // The warehouse, garage, rental method and payment grids always get an adapter; a null
        // source gives an empty grid.
        List<String> list2 = new ArrayList<>();
        if (list_cangku_type != null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list2.add(list_cangku_type.get(i).getName());
            }
        }
        gv_syfw.setAdapter(new GvAdapter2(list2, getActivity(), shiyong_type_position));
        gv_syfw.setOnItemClickListener(this);
        List<String> list3 = new ArrayList<>();
        if (list_cheku_type != null) {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                list3.add(list_cheku_type.get(i).getName());
            }
        }
        gv_cklx.setAdapter(new GvAdapter2(list3, getActivity(), cheku_type_position));
        gv_cklx.setOnItemClickListener(this);
        List<String> list4 = new ArrayList<>();
        if (list_zulin_type != null) {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                list4.add(list_zulin_type.get(i).getName());
            }
        }
        gv_czfs.setAdapter(new GvAdapter2(list4, getActivity(), zulin_type_position));
        gv_czfs.setOnItemClickListener(this);
        List<String> list5 = new ArrayList<>();
        if (list_zu_paytype != null) {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                list5.add(list_zu_paytype.get(i).getName());
            }
        }
        gv_fkfs.setAdapter(new GvAdapter2(list5, getActivity(), pay_type_position));
        gv_fkfs.setOnItemClickListener(this);
        List<SelectBean> list6 = new ArrayList<>();
        if (list_sheshi != null) {
            // The five facility beans are rebuilt, unselected, and sheshi_isLook is reset to 0
            // only when peizhi2 is empty. Otherwise the adapter built on an earlier call is
            // reattached unchanged. peizhi2 must be non-null here.
            if (peizhi2.equals("")) {
                sheshi_isLook = 0;
                for (int i = 0; i < 5; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    // SelectBean keeps the id as a string, so the id is concatenated with ""
                    // before it is stored.
                    bean.setId(list_sheshi.get(i).getId() + "");
                    bean.setSelected("0");
                    list6.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list6, getActivity(), false,
                        list_pei);
            }
            gv_peitao.setAdapter(adapter_sheshi);
        }
    }

}
