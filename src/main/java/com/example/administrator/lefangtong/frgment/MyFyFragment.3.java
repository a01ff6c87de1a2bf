package com.example.administrator.lefangtong.frgment;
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
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Static, so one value is shared by every instance. "1" picks the sale layout with the 总价
     * label; any other value picks the rental layout with the 租金 label and the rent lists.
     */
    public static String jiaoyitype = "1";

    //	---------------------------更多筛选--供销----------------------------------------
    //装修
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu;
    //仓库
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;
    //车库
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    //出租
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs;
    /**
     * Payment-method grid. It is filled from list_zu_paytype.
     */
    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs;

    //	-------------------更多筛选1------------------------------
    //物业类型
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    /**
     * Names taken from list_wuye, rebuilt on every call.
     */
    private List<String> list_wylx;
    //栋型
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;
    //户型
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_huxing;
    private int huxing;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    //面积
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    /**
     * Rebuilt on every call from the lists that match FY_TYPE.
     */
    private List<String> list_Mianji;
    //总价
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    /**
     * Holds sale prices when jiaoyitype is "1", otherwise rents.
     */
    private List<String> list_Price;
    //单价
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    private List<String> list_Danjia;
    //店铺类型
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    //经营范围
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;

    //周边配套
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao;
    /**
     * Kept in a field so a later call can set the same adapter again when peizhi2 is not empty.
     */
    private GvAdapter6 adapter_sheshi;
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;

    private List<String> list_jyfw;
    private List<String> list_splx;

    //	------------------------更多筛选1所有数据------------------------------------------
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    /**
     * Each property type has its own area, price, rent and unit-price option lists. There is no
     * garage unit-price list.
     */
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    //-------------------更多筛选1 数据   end------------------------------------------

    /**
     * 更多筛选2
     **/
    private void initMoreSelect2() {
        initYongtu(); //初始化适用类型
        //按物业类型显示或隐藏筛选项
        if (FY_TYPE == 4) {
            ll_huxing.setVisibility(View.GONE); //户型隐藏
            ll_zhuangxiu.setVisibility(View.GONE); //装修隐藏
            ll_splx.setVisibility(View.VISIBLE); //店铺类型显示
            ll_jyfw.setVisibility(View.VISIBLE); //经营范围显示
            ll_cangku.setVisibility(View.GONE); //仓库类型隐藏
            ll_cheku.setVisibility(View.GONE); //车库类型隐藏
        } else if (FY_TYPE == 5) {
            ll_huxing.setVisibility(View.GONE); //户型隐藏
            ll_zhuangxiu.setVisibility(View.GONE); //装修隐藏
            ll_splx.setVisibility(View.GONE); //店铺类型隐藏
            ll_jyfw.setVisibility(View.GONE); //经营范围隐藏
            ll_cangku.setVisibility(View.VISIBLE); //仓库类型显示
            ll_cheku.setVisibility(View.GONE); //车库类型隐藏
        } else if (FY_TYPE == 6) {
            ll_huxing.setVisibility(View.GONE); //户型隐藏
            ll_zhuangxiu.setVisibility(View.GONE); //装修隐藏
            ll_splx.setVisibility(View.GONE); //店铺类型隐藏
            ll_jyfw.setVisibility(View.GONE); //经营范围隐藏
            ll_cangku.setVisibility(View.GONE); //仓库类型隐藏
            ll_cheku.setVisibility(View.VISIBLE); //车库类型显示
        } else {
            ll_huxing.setVisibility(View.VISIBLE); //户型显示
            ll_zhuangxiu.setVisibility(View.VISIBLE); //装修显示
            ll_splx.setVisibility(View.GONE); //店铺类型隐藏
            ll_jyfw.setVisibility(View.GONE); //经营范围隐藏
            ll_cangku.setVisibility(View.GONE); //仓库类型隐藏
            ll_cheku.setVisibility(View.GONE); //车库类型隐藏
        }
        // This branch also sets the price label. It must agree with the sale/rent choice of
        // list_Price further down.
        if (jiaoyitype.equals("1")) {
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            //车库不显示单价
            if (FY_TYPE == 6) {
                ll_danjia2.setVisibility(View.GONE);
            } else {
                ll_danjia2.setVisibility(View.VISIBLE);
            }
            //合肥市 并且不是仓库、车库
            if (MainApplication.cityname.equals("合肥市")) {
                if (FY_TYPE == 6 || FY_TYPE == 5) {
                    ll_loudong.setVisibility(View.GONE);
                } else {
                    ll_loudong.setVisibility(View.VISIBLE);
                }
            } else {
                ll_loudong.setVisibility(View.GONE);
            }
            tv_price.setText("总价(万元)");
        } else {
            //仓库、车库不显示周边配套
            if (FY_TYPE == 6 || FY_TYPE == 5) {
                ll_peitao.setVisibility(View.GONE);
            } else {
                ll_peitao.setVisibility(View.VISIBLE);
            }
            ll_loudong.setVisibility(View.GONE);
            ll_chuzu.setVisibility(View.VISIBLE);
            // Renting always hides the unit-price row, whatever list_Danjia holds.
            ll_danjia2.setVisibility(View.GONE);
            tv_price.setText("租金(元/月)");
            //车库不显示出租方式
            if (FY_TYPE == 6) {
                ll_czfs.setVisibility(View.GONE);
            } else {
                ll_czfs.setVisibility(View.VISIBLE);
            }
        }

        //	------------------基本要素----------------------------------------------
        //物业类型
        list_wylx = new ArrayList<>();
        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
            }
        }
        // The stored wuye_position is handed over so the rebuilt grid starts from it.
        GvAdapter2 adapter_sjfw = new GvAdapter2(list_wylx, getActivity(), wuye_position);
        gv_sjfw.setAdapter(adapter_sjfw);
        gv_sjfw.setOnItemClickListener(this);
        //栋型
        if (list_fwxz != null) {
            List<String> list2 = new ArrayList<>();
            for (int i = 0; i < list_fwxz.size(); i++) {
                list2.add(list_fwxz.get(i).getName());
            }
            // GvAdapter5 is used only for a sale search in 合肥市. Every other case gets GvAdapter2.
            if (jiaoyitype.equals("1")) {
                //合肥市才需要特殊处理
                if (MainApplication.cityname.equals("合肥市")) {
                    GvAdapter5 adapter_fwxz = new GvAdapter5(list2, getActivity(), fwxz_position);
                    gv_fwxz.setAdapter(adapter_fwxz);
                } else {
                    GvAdapter2 adapter_fwxz = new GvAdapter2(list2, getActivity(), fwxz_position);
                    gv_fwxz.setAdapter(adapter_fwxz);
                }
            } else {
                GvAdapter2 adapter_fwxz = new GvAdapter2(list2, getActivity(), fwxz_position);
                gv_fwxz.setAdapter(adapter_fwxz);
            }
            gv_fwxz.setOnItemClickListener(this);
        }
        //户型
        List<String> list3 = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list3.add(list_huxing.get(i).getName());
            }
        }
        // huxing is only logged here. The grid uses huxing_position.
        LogUtil.i("huxing=" + huxing + ",huxing_position=" + huxing_position);
        GvAdapter2 adapter_huxing = new GvAdapter2(list3, getActivity(), huxing_position);
        gv_huxing.setAdapter(adapter_huxing);
        gv_huxing.setOnItemClickListener(this);

        //面积
        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();
        // FY_TYPE picks the area, price and unit-price sources: 0 住宅, 1 别墅, 2 公寓, 3 写字楼, 4 商铺, 5
        // 仓库, 6 车库. The price source is the *_price list for sale and the *_zujin list for rent.
        // Type 6 has no unit-price list, so list_Danjia stays empty and its grid is hidden below.
        // A value outside 0..6 leaves all three lists empty and hides all three grids.
        if (FY_TYPE == 0) { //住宅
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
        } else if (FY_TYPE == 1) { //别墅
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

        } else if (FY_TYPE == 2) {//公寓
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
        } else if (FY_TYPE == 3) {//写字楼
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
        } else if (FY_TYPE == 5) {//仓库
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
        } else if (FY_TYPE == 6) { //车库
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
        // GvAdapter4 also receives the custom-range flag and the custom min/max as strings through
        // SU.s. So a typed range is redrawn along with the preset options.
        GvAdapter4 adapter_mianji = new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji2), SU.s(maxmianji2), mianji_position);
        gv_mianji.setAdapter(adapter_mianji);
        gv_mianji.setOnItemClickListener(this);
        // The grid is shown only when at least one option was collected.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }

        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        GvAdapter4 adapter_zongjia = new GvAdapter4(list_Price, getActivity(), zdy_price, SU.s(minprice2), SU.s(maxprice2), price_position);
        gv_zongjia.setAdapter(adapter_zongjia);
        gv_zongjia.setOnItemClickListener(this);
        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }

        GvAdapter4 adapter_danjia2 = new GvAdapter4(list_Danjia, getActivity(), zdy_danjia, SU.s(mindanjia2), SU.s(maxdanjia2), danjia_position);
        gv_danjia.setAdapter(adapter_danjia2);
        gv_danjia.setOnItemClickListener(this);
        if (list_Danjia != null && list_Danjia.size() > 0) {
            gv_danjia.setVisibility(View.VISIBLE);
        } else {
            gv_danjia.setVisibility(View.GONE);
        }
        //装修
        List<String> list7 = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list7.add(list_zhuangxiu.get(i).getName());
            }
        }
        // Filled for every type, even where the 装修 row is hidden.
        GvAdapter2 adapter_zhuangxiu = new GvAdapter2(list7, getActivity(), zhuangxiu_position);
        gv_zhuangxiu.setAdapter(adapter_zhuangxiu);
        gv_zhuangxiu.setOnItemClickListener(this);
        //经营范围和店铺类型
        list_splx = new ArrayList<>();
        if (list_shop_type != null) {
            //店铺类型前5条
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    // Only the first five ids are matched here. A chosen id further down the list
                    // leaves shop_type_position at its previous value.
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                //加载进来没有选中具体的则是不限
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                // The boolean handed to GvAdapter9 is false in the collapsed branch and true in
                // the expanded one.
                GvAdapter9 adapter9_splx = new GvAdapter9(list_splx, getActivity(), false, shop_type_position);
                gv_splx.setAdapter(adapter9_splx);
                //店铺类型全部
            } else {
                // Expanded state lists every type. There is no id-0 fallback here, so with no
                // match the position keeps its previous value.
                for (int i = 0; i < list_shop_type.size(); i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                GvAdapter9 adapter9_splx = new GvAdapter9(list_splx, getActivity(), true, shop_type_position);
                gv_splx.setAdapter(adapter9_splx);
            }
        }
        // The listener is set even when list_shop_type is null and the grid got no new adapter.
        gv_splx.setOnItemClickListener(this);
        //经营范围
        list_jyfw = new ArrayList<>();
        if (list_shop_jyfw != null) {
            //0-未展开状态
            if (jyfw_isLook == 0) {

                for (int i = 0; i < 5; i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                //加载进来没有选中具体的则是不限
                if (shop_jyfw2 == 0) {
                    shop_jyfw_position = 6;
                }
                GvAdapter9 adapter9_jyfw = new GvAdapter9(list_jyfw, getActivity(), false, shop_jyfw_position);
                gv_jyfw.setAdapter(adapter9_jyfw);

            } else {
                // Names and the selected position are gathered in two passes over the same list.
                // The result matches a single loop.
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                }
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                GvAdapter9 adapter9_jyfw = new GvAdapter9(list_jyfw, getActivity(), true, shop_jyfw_position);
                gv_jyfw.setAdapter(adapter9_jyfw);
            }

        }
        // Set whether or not list_shop_jyfw is null.
        gv_jyfw.setOnItemClickListener(this);
        //仓库类型
        List<String> list10 = new ArrayList<>();
        if (list_cangku_type != null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list10.add(list_cangku_type.get(i).getName());
            }
        }
        // Filled for every type. Its row is visible only for type 5.
        GvAdapter2 adapter_syfw = new GvAdapter2(list10, getActivity(), shiyong_type_position);
        gv_syfw.setAdapter(adapter_syfw);
        gv_syfw.setOnItemClickListener(this);
        //车库类型
        List<String> list11 = new ArrayList<>();
        if (list_cheku_type != null) {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                list11.add(list_cheku_type.get(i).getName());
            }
        }
        // Filled for every type. Its row is visible only for type 6.
        GvAdapter2 adapter_cklx = new GvAdapter2(list11, getActivity(), cheku_type_position);
        gv_cklx.setAdapter(adapter_cklx);
        gv_cklx.setOnItemClickListener(this);

        //出租方式
        List<String> list12 = new ArrayList<>();
        if (list_zulin_type != null) {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                list12.add(list_zulin_type.get(i).getName());
            }
        }
        // Filled for every type and trade. Its rows are shown only when renting.
        GvAdapter2 adapter_czfs = new GvAdapter2(list12, getActivity(), zulin_type_position);
        gv_czfs.setAdapter(adapter_czfs);
        gv_czfs.setOnItemClickListener(this);
        //付款方式
        List<String> list13 = new ArrayList<>();
        if (list_zu_paytype != null) {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                list13.add(list_zu_paytype.get(i).getName());
            }
        }
        GvAdapter2 adapter_fkfs = new GvAdapter2(list13, getActivity(), pay_type_position);
        gv_fkfs.setAdapter(adapter_fkfs);
        gv_fkfs.setOnItemClickListener(this);


        //周边配套
        List<SelectBean> list14 = new ArrayList<>();
        if (list_sheshi != null) {
            // An empty peizhi2 resets sheshi_isLook to 0 and builds the first five facilities, all
            // unselected. This needs at least five entries in list_sheshi. Otherwise
            // adapter_sheshi is not rebuilt, and the adapter from an earlier call is set again.
            if (peizhi2.equals("")) {
                sheshi_isLook = 0;
                for (int i = 0; i < 5; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    // Ids are stored as strings in SelectBean, hence the concatenation.
                    bean.setId(list_sheshi.get(i).getId() + "");
                    bean.setSelected("0");
                    list14.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list14, getActivity(), false, list_pei);

            }
            // Only reached when list_sheshi is not null. Otherwise the grid keeps its earlier
            // adapter.
            gv_peitao.setAdapter(adapter_sheshi);
        }
    }
}
