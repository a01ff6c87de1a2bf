package com.example.administrator.lefangtong.frgment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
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
import java.util.Arrays;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Fragment built from fragment_house_manage. It also acts as the click listener for most of its
 * option grids; the facility grid has its own listener.
 */
@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener,
        View.OnClickListener,FyDetailDataInterface,AdapterView.OnItemClickListener,IEventBus {

    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;

    /**
     * Static, so the mode is shared by every instance of this fragment within the process.
     */
    public static String jiaoyitype = "1";//1：出售，否则出租

    private String dongzuo;
    private String fanghao;
    private int huxing;
    private int huxing2;
    private int cheku_type2;
    private String maxdanjia;

    //选择菜单
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;//物业类型
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz; //房屋性质
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_huxing; //户型
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji; //面积
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia; //总价
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia; //单价
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu; //装修
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx; //商铺类型
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw; //商铺经营范围

    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw; //使用范围
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx; //车库类型
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao; //设施配套
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs; //出租方式

    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs; //付款方式

    private List<String> list_Mianji;//面积
    private List<String> list_Price;//总价或租金
    private List<String> list_Danjia;//单价
    private List<String> list_wylx;//物业类型
    private List<String> list_splx;//商铺类型
    private List<String> list_jyfw;//商铺经营范围

    private GvAdapter6 adapter_sheshi;

    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;//房屋性质
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;

    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;//租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;

    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;//总价
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;

    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;//单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;

    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;

    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//商铺经营范围
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;//仓库类型
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;//车库类型

    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;//物业类型列表
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;//设施配套列表

    /**
     * Rebuilds the advanced-filter panel from the currently applied filter. Rows are shown or
     * hidden by FY_TYPE and jiaoyitype, every grid gets a fresh adapter with its preselected
     * position, and the facility grid keeps list_pei in step with what is toggled.
     */
    private void initMoreSelect() {
        //外面的结果赋给里面，里面才能判断哪个是从高级选择里面选过来的
        fwxz_make2=fwxz_make;
        isXianXia2=isXianXia;
        huxing2=huxing;
        minmianji2=minmianji;
        maxmianji2=maxmianji;
        // mianji_bj == 1 marks the applied area range as typed by the user rather than picked from
        // a preset. This decides below whether mianji_position is the custom slot or a preset
        // index.
        if (mianji_bj==1){
            zdy_mianji=true;
        }else{
            zdy_mianji=false;
        }
        minprice2=minprice;
        maxprice2=maxprice;
        mindanjia2=mindanjia;
        maxdanjia2=maxdanjia;
        zhuangxiu2=zhuangxiu;
        zulin_type2=zulin_type;
        pay_type2=pay_type;
        shiyong_type2=shiyong_type;
        cheku_type2=cheku_type;
        shop_type2=shop_type;
        shop_jyfw2=shop_jyfw;

        // The four text inputs are refilled from the applied building, room and floor values on
        // every build.
        et_loudong.setText(dongzuo);
        et_fanghao.setText(fanghao);
        et_minlouceng.setText(minlouceng);
        et_maxlouceng.setText(maxlouceng);


        initYongtu();

        //根据物业类型控制各选项的显示隐藏
        if (FY_TYPE==4){//商铺单独控制
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.VISIBLE);
            ll_jyfw.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
        }else if (FY_TYPE==5){//仓库单独控制
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
        }else if (FY_TYPE==6){//车库单独控制
            ll_huxing.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.VISIBLE);
        }else{
            //住宅、别墅、公寓、写字楼显示户型和装修
            ll_huxing.setVisibility(View.VISIBLE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_splx.setVisibility(View.GONE);
            ll_jyfw.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
        }
        // jiaoyitype is compared as a string. Only "1" means sale; any other value takes the
        // rental branch.
        if (jiaoyitype.equals("1")){
            //出售
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            // Garage sales have no unit-price row. FY_TYPE 6 also never fills list_Danjia below.
            if (FY_TYPE==6){
                ll_danjia2.setVisibility(View.GONE);
            }else{
                ll_danjia2.setVisibility(View.VISIBLE);
            }

            // The building row appears only for sales in 合肥市, and never for garages or warehouses.
            // The city test is an exact string match on MainApplication.cityname.
            if (MainApplication.cityname.equals("合肥市")){
                if (FY_TYPE==6||FY_TYPE==5){
                    //二手房，车库和仓库不显示栋座
                    ll_loudong.setVisibility(View.GONE);
                }else{
                    ll_loudong.setVisibility(View.VISIBLE);
                }
            }else{
                ll_loudong.setVisibility(View.GONE);
            }

            // gv_zongjia holds total price for sales and rent for rentals, so only the label
            // changes with the mode.
            tv_price.setText("总价(万元)");

        }else{
            //出租
            if (FY_TYPE==6||FY_TYPE==5){
                //车库和仓库不显示设施配套
                ll_peitao.setVisibility(View.GONE);
            }else{
                ll_peitao.setVisibility(View.VISIBLE);
            }

            // Rentals never show the building row, whatever the city.
            ll_loudong.setVisibility(View.GONE);
            ll_chuzu.setVisibility(View.VISIBLE);
            ll_danjia2.setVisibility(View.GONE);

            tv_price.setText("租金(元/月)");

            // Garage rentals hide the rental-method row and keep only the payment row.
            if (FY_TYPE==6){
                //车库只有付款方式
                ll_czfs.setVisibility(View.GONE);
            }else{
                ll_czfs.setVisibility(View.VISIBLE);
            }

        }



        //---------------------------1物业类型START
        list_wylx=new ArrayList<>();
        // The property-type grid is built only when the list is present. The click listener is
        // attached either way.
        if (list_wuye!=null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
                // The loop never stops early, so the last entry whose id equals yongtu2 wins.
                // wuye_position keeps its previous value if nothing matches.
                if (yongtu2==list_wuye.get(i).getId()) {
                    wuye_position = i;
                }
            }
            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(),wuye_position));
        }
        gv_sjfw.setOnItemClickListener(this);
        //---------------------------1物业类型END
        //---------------------------2房屋性质START
        if (list_fwxz!=null){
            List<String> list2=new ArrayList<>();
            for (int i = 0; i <list_fwxz.size(); i++) {
                list2.add(list_fwxz.get(i).getName());

                // When isXianXia is set, the property-nature choice is forced to "0" and position
                // 4 on every pass, whatever the list holds. The id match in the else branch is
                // never tried.
                if (isXianXia) {
                    fwxz_make = "0";
                    fwxz_position = 4;
                } else if (fwxz_make.equals(String.valueOf(list_fwxz.get(i).getId()))) {
                    isXianXia = false;
                    fwxz_position = i;
                }

            }
            // Without that flag, "0" means no nature chosen, and the position becomes 10000. This
            // method uses 10000 throughout for "no selection".
            if (!isXianXia) {
                if (fwxz_make.equals("0")) {
                    fwxz_position = 10000;
                }
            }
            // Only sales in 合肥市 use GvAdapter5 for this grid. All other cases use GvAdapter2.
            if (jiaoyitype.equals("1")) {

                if (MainApplication.cityname.equals("合肥市")) {
                    gv_fwxz.setAdapter(new GvAdapter5(list2, getActivity(), fwxz_position));
                }else {
                    gv_fwxz.setAdapter(new GvAdapter2(list2, getActivity(), fwxz_position));
                }

            }else {
                gv_fwxz.setAdapter(new GvAdapter2(list2, getActivity(), fwxz_position));
            }
            gv_fwxz.setOnItemClickListener(this);
        }
        //---------------------------2房屋性质END
        //---------------------------3户型START
        List<String> list3=new ArrayList<>();
        if (list_huxing!=null){
            for (int i = 0; i < list_huxing.size(); i++) {
                list3.add(list_huxing.get(i).getName());
            }
        }
        // huxing_position keeps its previous value when no entry's id equals huxing.
        for (int i = 0; i < list_huxing.size(); i++) {
            if (huxing==list_huxing.get(i).getId()){
                huxing_position=i;
            }
        }
        LogUtil.i("huxing="+huxing+",huxing_position="+huxing_position);
        gv_huxing.setAdapter(new GvAdapter2(list3, getActivity(),huxing_position));
        gv_huxing.setOnItemClickListener(this);
        //---------------------------3户型END

        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();
        //---------------------------4面积START
        if (FY_TYPE==0) {
            if (list_zhuzhai_mianji!=null){
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_zhuzhai_mianji.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                        if (minmianji.equals((list_zhuzhai_mianji.get(i).getMin())) && maxmianji.equals(list_zhuzhai_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }
            // For sales list_Price is filled from the total-price presets, otherwise from the rent
            // presets. The same price_position rule applies to both.
            if (jiaoyitype.equals("1")) {
                //住宅出售的总价
                if (list_zhuzhai_price!=null){
                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                        list_Price.add(list_zhuzhai_price.get(i).getName());
                    }
                }
                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_zhuzhai_price.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                            if (minprice.equals((list_zhuzhai_price.get(i).getMin())) && maxprice.equals(list_zhuzhai_price.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            } else {
                //住宅租房的租金
                if (list_zhuzhai_zujin!=null){
                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                        list_Price.add(list_zhuzhai_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_zhuzhai_zujin.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                            if (minprice.equals((list_zhuzhai_zujin.get(i).getMin())) && maxprice.equals(list_zhuzhai_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            }
            if (list_zhuzhai_danjia!=null){
                for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                    list_Danjia.add(list_zhuzhai_danjia.get(i).getName());
                }
            }

            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_zhuzhai_danjia.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                        if (mindanjia.equals((list_zhuzhai_danjia.get(i).getMin())) && maxdanjia.equals(list_zhuzhai_danjia.get(i).getMax())) {
                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }
        } else if (FY_TYPE==1) {
            if (list_bieshu_mianji!=null){
                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                    list_Mianji.add(list_bieshu_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_bieshu_mianji.size();
                } else {
                    for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                        if (minmianji.equals((list_bieshu_mianji.get(i).getMin())) && maxmianji.equals(list_bieshu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }
            if (jiaoyitype.equals("1")) {
                //别墅出售的总价
                if (list_bieshu_price!=null) {


                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                        list_Price.add(list_bieshu_price.get(i).getName());
                    }
                }
                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_bieshu_price.size();
                    } else {
                        for (int i = 0; i < list_bieshu_price.size(); i++) {

                            if (minprice.equals((list_bieshu_price.get(i).getMin())) && maxprice.equals(list_bieshu_price.get(i).getMax())) {
                                price_position = i;


                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            } else {
                //别墅租房的租金
                if (list_bieshu_zujin!=null) {
                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                        list_Price.add(list_bieshu_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_bieshu_zujin.size();
                    } else {
                        for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                            if (minprice.equals((list_bieshu_zujin.get(i).getMin())) && maxprice.equals(list_bieshu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            }
            if (list_bieshu_danjia!=null){
                for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                    list_Danjia.add(list_bieshu_danjia.get(i).getName());
                }
            }

            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_bieshu_danjia.size();
                } else {
                    for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                        if (mindanjia.equals((list_bieshu_danjia.get(i).getMin())) && maxdanjia.equals(list_bieshu_danjia.get(i).getMax())) {

                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }

        } else if (FY_TYPE==2) {
            if (list_gongyu_mianji!=null){
                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                    list_Mianji.add(list_gongyu_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_gongyu_mianji.size();
                } else {
                    for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                        if (minmianji.equals((list_gongyu_mianji.get(i).getMin())) && maxmianji.equals(list_gongyu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }
            if (jiaoyitype.equals("1")) {
                //公寓出售的总价
                if (list_gongyu_price!=null) {


                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                        list_Price.add(list_gongyu_price.get(i).getName());
                    }
                }
                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_gongyu_price.size();
                    } else {
                        for (int i = 0; i < list_gongyu_price.size(); i++) {

                            if (minprice.equals((list_gongyu_price.get(i).getMin())) && maxprice.equals(list_gongyu_price.get(i).getMax())) {
                                price_position = i;


                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            } else {
                //公寓租房的租金
                if (list_gongyu_zujin!=null) {
                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                        list_Price.add(list_gongyu_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_gongyu_zujin.size();
                    } else {
                        for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                            if (minprice.equals((list_gongyu_zujin.get(i).getMin())) && maxprice.equals(list_gongyu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            }
            if (list_gongyu_danjia!=null){
                for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                    list_Danjia.add(list_gongyu_danjia.get(i).getName());
                }
            }
            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_gongyu_danjia.size();
                } else {
                    for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                        if (mindanjia.equals((list_gongyu_danjia.get(i).getMin())) && maxdanjia.equals(list_gongyu_danjia.get(i).getMax())) {

                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }

        } else if (FY_TYPE==3) {
            if (list_xzl_mianji!=null){
                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                    list_Mianji.add(list_xzl_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_xzl_mianji.size();
                } else {
                    for (int i = 0; i < list_xzl_mianji.size(); i++) {
                        if (minmianji.equals((list_xzl_mianji.get(i).getMin())) && maxmianji.equals(list_xzl_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }




            if (jiaoyitype.equals("1")) {
                //写字楼出售的总价
                if (list_xzl_price!=null) {
                    for (int i = 0; i < list_xzl_price.size(); i++) {
                        list_Price.add(list_xzl_price.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_xzl_price.size();
                    } else {
                        for (int i = 0; i < list_xzl_price.size(); i++) {
                            if (minprice.equals((list_xzl_price.get(i).getMin())) && maxprice.equals(list_xzl_price.get(i).getMax())) {
                                price_position = i;

                            }
                        }
                    }
                } else {
                    price_position = 10000;

                }
            } else {
                //写字楼租房的租金
                if (list_xzl_zujin!=null) {
                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                        list_Price.add(list_xzl_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_xzl_zujin.size();
                    } else {
                        for (int i = 0; i < list_xzl_zujin.size(); i++) {
                            if (minprice.equals((list_xzl_zujin.get(i).getMin())) && maxprice.equals(list_xzl_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            }



            if (list_xzl_danjia!=null) {
                for (int i = 0; i < list_xzl_danjia.size(); i++) {
                    list_Danjia.add(list_xzl_danjia.get(i).getName());
                }
            }

            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_xzl_danjia.size();
                } else {
                    for (int i = 0; i < list_xzl_danjia.size(); i++) {
                        if (mindanjia.equals((list_xzl_danjia.get(i).getMin())) && maxdanjia.equals(list_xzl_danjia.get(i).getMax())) {

                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }

        } else if (FY_TYPE==4) {
            if (list_shangpu_mianji!=null){
                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                    list_Mianji.add(list_shangpu_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_shangpu_mianji.size();
                } else {
                    for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                        if (minmianji.equals((list_shangpu_mianji.get(i).getMin())) && maxmianji.equals(list_shangpu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }

            if (jiaoyitype.equals("1")) {
                //商铺出售的总价
                if (list_shangpu_price!=null) {
                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                        list_Price.add(list_shangpu_price.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_shangpu_price.size();
                    } else {
                        for (int i = 0; i < list_shangpu_price.size(); i++) {
                            if (minprice.equals((list_shangpu_price.get(i).getMin())) && maxprice.equals(list_shangpu_price.get(i).getMax())) {
                                price_position = i;

                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            } else {
                //商铺租房的租金
                if (list_shangpu_zujin!=null) {
                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                        list_Price.add(list_shangpu_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_shangpu_zujin.size();
                    } else {
                        for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                            if (minprice.equals((list_shangpu_zujin.get(i).getMin())) && maxprice.equals(list_shangpu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            }


            if (list_shangpu_danjia!=null) {
                for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                    list_Danjia.add(list_shangpu_danjia.get(i).getName());
                }
            }

            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_shangpu_danjia.size();
                } else {
                    for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                        if (mindanjia.equals((list_shangpu_danjia.get(i).getMin())) && maxdanjia.equals(list_shangpu_danjia.get(i).getMax())) {

                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }

        } else if (FY_TYPE==5) {
            if (list_cangku_mianji!=null){
                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                    list_Mianji.add(list_cangku_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_cangku_mianji.size();
                } else {
                    for (int i = 0; i < list_cangku_mianji.size(); i++) {
                        if (minmianji.equals((list_cangku_mianji.get(i).getMin())) && maxmianji.equals(list_cangku_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }

            if (jiaoyitype.equals("1")) {
                //仓库出售的总价
                if (list_cangku_price!=null) {
                    for (int i = 0; i < list_cangku_price.size(); i++) {
                        list_Price.add(list_cangku_price.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_cangku_price.size();
                    } else {
                        for (int i = 0; i < list_cangku_price.size(); i++) {
                            if (minprice.equals((list_cangku_price.get(i).getMin())) && maxprice.equals(list_cangku_price.get(i).getMax())) {
                                price_position = i;

                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            } else {
                //仓库租房的租金
                if (list_cangku_zujin!=null) {
                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                        list_Price.add(list_cangku_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_cangku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cangku_zujin.size(); i++) {
                            if (minprice.equals((list_cangku_zujin.get(i).getMin())) && maxprice.equals(list_cangku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }

            }


            if (list_cangku_danjia!=null) {
                for (int i = 0; i < list_cangku_danjia.size(); i++) {
                    list_Danjia.add(list_cangku_danjia.get(i).getName());
                }
            }

            if (!SU.s(mindanjia).equals("") || !SU.s(mindanjia).equals("")) {
                if (zdy_danjia) {//自定义区间
                    danjia_position = list_cangku_danjia.size();
                } else {
                    for (int i = 0; i < list_cangku_danjia.size(); i++) {
                        if (mindanjia.equals((list_cangku_danjia.get(i).getMin())) && maxdanjia.equals(list_cangku_danjia.get(i).getMax())) {

                            danjia_position = i;
                        }
                    }
                }
            } else {
                danjia_position = 10000;
            }

        } else if (FY_TYPE==6) {
            if (list_cheku_mianji!=null){
                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                    list_Mianji.add(list_cheku_mianji.get(i).getName());
                }
            }

            if (!SU.s(minmianji).equals("") || !SU.s(maxmianji).equals("")) {
                if (zdy_mianji) {//自定义区间
                    mianji_position = list_cheku_mianji.size();
                } else {
                    for (int i = 0; i < list_cheku_mianji.size(); i++) {
                        if (minmianji.equals((list_cheku_mianji.get(i).getMin())) && maxmianji.equals(list_cheku_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            } else {
                mianji_position = 10000;
            }

            if (jiaoyitype.equals("1")) {
                //车库出售的总价
                if (list_cheku_price!=null) {
                    for (int i = 0; i < list_cheku_price.size(); i++) {
                        list_Price.add(list_cheku_price.get(i).getName());
                    }
                }
                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_cheku_price.size();
                    } else {
                        for (int i = 0; i < list_cheku_price.size(); i++) {

                            if (minprice.equals((list_cheku_price.get(i).getMin())) && maxprice.equals(list_cheku_price.get(i).getMax())) {
                                price_position = i;


                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            } else {
                //车库租房的租金
                if (list_cheku_zujin!=null) {
                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                        list_Price.add(list_cheku_zujin.get(i).getName());
                    }
                }

                if (!SU.s(minprice).equals("") || !SU.s(maxprice).equals("")) {
                    if (zdy_price) {//自定义区间
                        price_position = list_cheku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cheku_zujin.size(); i++) {
                            if (minprice.equals((list_cheku_zujin.get(i).getMin())) && maxprice.equals(list_cheku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                } else {
                    price_position = 10000;
                }
            }
        }

        LogUtil.i("min="+minmianji+"，max="+maxmianji+"mianji_position="+mianji_position);
        // GvAdapter4 receives the custom-range flag and both raw bounds as well as the position.
        // With a custom range, the position equals the preset count.
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),zdy_mianji, SU.s(minmianji),SU.s(maxmianji),mianji_position));
        gv_mianji.setOnItemClickListener(this);
        // An empty option list hides its grid. This happens to the unit-price grid for garages,
        // and to all three grids when FY_TYPE is outside 0 to 6.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }
        LogUtil.i("min="+minprice+"，max="+maxprice+"mianji_position="+price_position);
        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),zdy_price, SU.s(minprice),SU.s(maxprice),price_position));
        gv_zongjia.setOnItemClickListener(this);
        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);

        }

        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),zdy_danjia, SU.s(mindanjia),SU.s(maxdanjia),danjia_position));
        gv_danjia.setOnItemClickListener(this);
        if (list_Danjia != null && list_Danjia.size() > 0) {
            gv_danjia.setVisibility(View.VISIBLE);
        } else {
            gv_danjia.setVisibility(View.GONE);
        }
        //---------------------------4面积END


        //---------------------------5装修START
        List<String> list7 = new ArrayList<>();
        if (list_zhuangxiu!=null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list7.add(list_zhuangxiu.get(i).getName());
            }
        }

        // zhuangxiu 0 means none chosen. Otherwise the position is that of the last entry with
        // this id, and it is unchanged if no entry has it.
        if (zhuangxiu == 0) {
            zhuangxiu_position = 10000;
        } else {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                if (zhuangxiu == list_zhuangxiu.get(i).getId()) {
                    zhuangxiu_position = i;
                }
            }
        }

        gv_zhuangxiu.setAdapter(new GvAdapter2(list7, getActivity(),zhuangxiu_position));
        gv_zhuangxiu.setOnItemClickListener(this);
        //---------------------------5装修END
        //---------------------------6商铺类型START
        list_splx = new ArrayList<>();
        if (list_shop_type!=null) {
            // Collapsed mode lists only the first five shop types, so list_shop_type must hold at
            // least five. A chosen type outside those five leaves shop_type_position at its
            // previous value.
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                // No shop type chosen: 6 lies past the collapsed indexes 0 to 4.
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), false,shop_type_position));
            } else {
                // Expanded mode lists every type and matches the chosen id against all of them.
                // The last match wins.
                for (int i = 0; i < list_shop_type.size(); i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }

                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true,shop_type_position));
            }
        }
        gv_splx.setOnItemClickListener(this);
        //---------------------------6商铺类型END
        //---------------------------7商铺经营范围START
        list_jyfw = new ArrayList<>();
        if (list_shop_jyfw!=null) {
            // Same collapsed and expanded rule as the shop-type grid. list_shop_jyfw needs at
            // least five entries when collapsed.
            if (jyfw_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                // No business scope chosen: 6 lies past the collapsed indexes 0 to 4.
                if (shop_jyfw2 == 0) {
                    shop_jyfw_position = 6;
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), false,shop_jyfw_position));
            } else {
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                }

                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }

                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true,shop_jyfw_position));
            }
        }
        gv_jyfw.setOnItemClickListener(this);
        //---------------------------7商铺经营范围END

        //---------------------------7仓库使用范围START
        List<String> list10 = new ArrayList<>();

        if (list_cangku_type!=null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list10.add(list_cangku_type.get(i).getName());
            }
        }

        // shiyong_type 0 means none chosen. A non-zero id that matches no entry leaves the
        // position unchanged.
        if (shiyong_type == 0) {
            shiyong_type_position = 10000;
        } else {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                if (shiyong_type == list_cangku_type.get(i).getId()) {
                    shiyong_type_position = i;
                }
            }
        }

        gv_syfw.setAdapter(new GvAdapter2(list10, getActivity(),shiyong_type_position));
        gv_syfw.setOnItemClickListener(this);
        //---------------------------7仓库使用范围END
        //---------------------------车库类型START
        List<String> list11 = new ArrayList<>();
        if (list_cheku_type!=null) {
            for (int i = 0; i <list_cheku_type.size(); i++) {
                list11.add(list_cheku_type.get(i).getName());
            }
        }

        // cheku_type 0 means none chosen. The same last-match rule applies.
        if (cheku_type == 0) {
            cheku_type_position = 10000;
        } else {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                if (cheku_type == list_cheku_type.get(i).getId()) {
                    cheku_type_position = i;
                }
            }
        }

        gv_cklx.setAdapter(new GvAdapter2(list11, getActivity(),cheku_type_position));
        gv_cklx.setOnItemClickListener(this);
        //---------------------------车库类型END
        //---------------------------租房方式START
        List<String> list12 = new ArrayList<>();

        if (list_zulin_type!=null) {
            for (int i = 0; i <list_zulin_type.size(); i++) {
                list12.add(list_zulin_type.get(i).getName());
            }
        }

        // zulin_type 0 means none chosen. The same last-match rule applies.
        if (zulin_type == 0) {
            zulin_type_position = 10000;
        } else {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                if (zulin_type == list_zulin_type.get(i).getId()) {
                    zulin_type_position = i;
                }
            }
        }

        gv_czfs.setAdapter(new GvAdapter2(list12, getActivity(),zulin_type_position));
        gv_czfs.setOnItemClickListener(this);
        //---------------------------租房方式END
        //---------------------------付款方式START
        List<String> list13 = new ArrayList<>();

        if (list_zu_paytype!=null) {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                list13.add(list_zu_paytype.get(i).getName());
            }
        }

        // pay_type 0 means none chosen. The same last-match rule applies.
        if (pay_type == 0) {
            pay_type_position = 10000;
        } else {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                if (pay_type == list_zu_paytype.get(i).getId()) {
                    pay_type_position = i;
                }
            }
        }

        gv_fkfs.setAdapter(new GvAdapter2(list13, getActivity(),pay_type_position));
        gv_fkfs.setOnItemClickListener(this);
        //---------------------------付款方式END

        //---------------------------设施配套START
        List<SelectBean> list14 = new ArrayList<>();
        if (list_sheshi!=null) {
            // With no saved facility ids the grid starts collapsed (sheshi_isLook = 0). list_pei
            // is emptied so no id from an earlier build stays selected.
            if (peizhi.equals("")) {//没有已选配套，所有的选项都取消选中
                list_pei.clear();
                sheshi_isLook = 0;

                // The collapsed view shows exactly the first five facilities. list_sheshi must
                // hold at least five entries, or get(i) throws IndexOutOfBoundsException.
                for (int i = 0; i < 5; i++) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setName(list_sheshi.get(i).getName());
                    selectBean.setId(list_sheshi.get(i).getId() + "");
                    selectBean.setSelected("0");//0：未选中，1：选中
                    list14.add(selectBean);
                }

                adapter_sheshi = new GvAdapter6(list14, getActivity(), false,list_pei);
            } else {
                // A non-empty saved selection opens the facility grid fully expanded, so a chosen
                // facility beyond the first five is on screen. list_pei is rebuilt from peizhi
                // alone.
                sheshi_isLook++;
                list_pei.clear();
                // peizhi is a comma-separated list of facility ids, so "3,7,12" becomes [3, 7,
                // 12]. String.split drops trailing empty pieces, so "3,7," also gives [3, 7]. An
                // empty piece in the middle, as in "3,,7", reaches Integer.valueOf as "" and
                // throws NumberFormatException.
                List<String> lists = Arrays.asList(peizhi.split(","));
                LogUtil.i("lists="+lists);

                for (int i = 0; i < lists.size(); i++) {
                    list_pei.add(Integer.valueOf(lists.get(i)));
                }
                LogUtil.i("list_pei="+list_pei);
                for (int i = 0; i < list_sheshi.size(); i++) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setName(list_sheshi.get(i).getName());
                    selectBean.setId(list_sheshi.get(i).getId() + "");
                    selectBean.setSelected("0");//0：未选中，1：选中

                    list14.add(selectBean);
                }

                adapter_sheshi = new GvAdapter6(list14, getActivity(), true,list_pei);
            }
            gv_peitao.setAdapter(adapter_sheshi);
        }

        gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.getTag();
                // The cell is found by child index, which equals the adapter position only while
                // every cell is laid out as a child of the grid.
                TextView tv_inner = (TextView) parent.getChildAt(position).findViewById(R.id.tv_content);
                // While the grid is collapsed, the last visible cell acts as the "show all" cell.
                // Once the grid is expanded, the same cell toggles its facility like any other.
                if (position == (parent.getChildCount() - 1)) {
                    if (sheshi_isLook == 0) {//展开全部配套
                        sheshi_isLook++;

                        // The same list14 instance is refilled, not replaced. The adapter and this
                        // listener both hold this reference, and an anonymous class may only
                        // capture an effectively final local.
                        list14.clear();

                        // Expanding rebuilds every entry with selected "0". The chosen ids survive
                        // in list_pei, which is handed to the adapter together with the new list.
                        for (int i = 0; i < list_sheshi.size(); i++) {
                            SelectBean selectBean = new SelectBean();
                            selectBean.setName(list_sheshi.get(i).getName());
                            selectBean.setId(list_sheshi.get(i).getId() + "");
                            selectBean.setSelected("0");//0：未选中，1：选中
                            list14.add(selectBean);
                        }

                        adapter_sheshi.setDate(list14, true,list_pei);
                        adapter_sheshi.notifyDataSetChanged();
                    } else {

                        // Toggle rule: "0" is off and "1" is on. The cell is recoloured directly,
                        // and list_pei gains or loses this facility id so that it mirrors the
                        // cells that are on.
                        if (list14.get(position).getSelected().equals("0")) {
                            tv_inner.setTextColor(Color.parseColor("#ffffff"));
                            tv_inner.setBackgroundColor(Color.rgb(26, 208, 189));
                            list14.get(position).setSelected("1");
                            list_pei.add(Integer.parseInt(list14.get(position).getId()));
                        } else {
                            tv_inner.setTextColor(Color.parseColor("#7F7F7F"));
                            tv_inner.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            list14.get(position).setSelected("0");

                            for (int i = 0; i < list_pei.size(); i++) {
                                if (list_pei.get(i) == Integer.parseInt(list14.get(position).getId()) ){
                                        list_pei.remove(i);
                                }
                            }
                        }
                    }

                } else {
                    // Same toggle as the expanded last cell: flip the "0"/"1" flag, recolour the
                    // cell, and add or drop the id in list_pei.
                    if (list14.get(position).getSelected().equals("0")) {
                        tv_inner.setTextColor(Color.parseColor("#ffffff"));
                        tv_inner.setBackgroundColor(Color.rgb(26, 208, 189));
                        list14.get(position).setSelected("1");
                        list_pei.add(Integer.parseInt(list14.get(position).getId()));
                    } else {
                        tv_inner.setTextColor(Color.parseColor("#7F7F7F"));
                        tv_inner.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        list14.get(position).setSelected("0");

                        for (int i = 0; i < list_pei.size(); i++) {
                            if (list_pei.get(i) == Integer.parseInt(list14.get(position).getId()) ){
                                list_pei.remove(i);
                            }
                        }
                    }

                    // Handing the list back to the adapter keeps its collapsed or expanded mode in
                    // step with sheshi_isLook.
                    if (sheshi_isLook == 0) {

                        adapter_sheshi.setDate(list14, false,list_pei);
                        adapter_sheshi.notifyDataSetChanged();
                    } else {

                        adapter_sheshi.setDate(list14, true,list_pei);
                        adapter_sheshi.notifyDataSetChanged();

                    }
                }
                LogUtil.i("list_pei="+String.valueOf(list_pei));
            }
        });
        //---------------------------设施配套END

    }
}
