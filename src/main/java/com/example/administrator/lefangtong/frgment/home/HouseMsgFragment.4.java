package com.example.administrator.lefangtong.frgment.home;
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
 * 房源管理的fragment
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus{

    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz;
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_huxing;
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu;
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao;
    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs;
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs;
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;//使用范围
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;

    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    /**
     * adapter_sheshi is replaced on each call, and the click listener set in initMoreSelect calls
     * setDate on whichever adapter is current.
     */
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;
    private GvAdapter6 adapter_sheshi;

    /**
     * huxing is matched against HuxingBean ids to find the highlighted layout cell. huxing2 is its
     * copy taken in initMoreSelect.
     */
    private int huxing;
    private int huxing2;
    private String maxdanjia2;
    private int cheku_type2;


    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;

    /**
     * dongzuo and fanghao are written into et_loudong and et_fanghao each time the panel is built.
     */
    private String dongzuo;
    private String fanghao;


    /**
     * Each range entry gives a cell label through getName. getMin and getMax are compared as
     * strings with the current bounds to find the selected cell.
     */
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;

    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private String maxdanjia;
    private String minprice;
    /**
     * These lists are recreated on every call and hold only display names. Positions refer to
     * indices in them.
     */
    private List<String> list_wylx;
    private List<String> list_Price;
    private List<String> list_Mianji;
    private List<String> list_Danjia;
    private List<String> list_splx;
    private List<String> list_jyfw;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;


    /**
     * Builds the filter panel from the current filter values. First, each value is copied into its
     * *2 field. Next, the rows that fit FY_TYPE and jiaoyitype are shown. Last, each grid gets its
     * option names and the index of the option matching the current value. The injected views are
     * written to directly, so this must run after view injection.
     */
    private void initMoreSelect()
    {
        // The *2 copies are taken before any grid is built. shop_type2 and shop_jyfw2 are read by
        // the matching code below, so this block must stay ahead of it.
        fwxz_make2 = fwxz_make;
        isXianXia2 = isXianXia;
        huxing2 = huxing;
        minmianji2 = minmianji;
        maxmianji2 = maxmianji;
        // A mianji_bj of 1 marks the area bounds as a custom range. zdy_mianji then makes the area
        // position point one past the preset cells.
        if (mianji_bj == 1) {
            zdy_mianji = true;
        } else {
            zdy_mianji = false;
        }
        minprice2 = minprice;
        maxprice2 = maxprice;
        mindanjia2 = mindanjia;
        maxdanjia2 = maxdanjia;
        zhuangxiu2 = zhuangxiu;
        zulin_type2 = zulin_type;
        pay_type2 = pay_type;
        shiyong_type2 = shiyong_type;
        cheku_type2 = cheku_type;
        shop_type2 = shop_type;
        shop_jyfw2 = shop_jyfw;
        et_loudong.setText(dongzuo);
        et_fanghao.setText(fanghao);
        et_minlouceng.setText(minlouceng);
        et_maxlouceng.setText(maxlouceng);
        initYongtu();
        // Exactly one branch runs, so all six rows are set on every call. FY_TYPE 4 shows ll_splx
        // and ll_jyfw, 5 shows ll_cangku, and 6 shows ll_cheku. Any other value shows ll_huxing
        // and ll_zhuangxiu.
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
        // A jiaoyitype of "1" gets the sale layout, with the total price in 万元 and ll_danjia2
        // shown except for FY_TYPE 6. Any other value gets the rent layout, with rent per month.
        // The same flag later picks the price or rent preset list, so the label and the list
        // agree.
        if (jiaoyitype.equals("1")) {
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            if (FY_TYPE==6)
            {
                ll_danjia2.setVisibility(View.GONE);
            }
            else
            {
                ll_danjia2.setVisibility(View.VISIBLE);
            }
            // ll_loudong is shown only for sales in 合肥市, and never for FY_TYPE 5 or 6.
            // MainApplication.cityname must be non-null, since equals is called on it.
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
            // For rent, FY_TYPE 5 and 6 hide ll_peitao. Only FY_TYPE 6 also hides ll_czfs below.
            if (FY_TYPE == 6||FY_TYPE==5)
            {
                ll_peitao.setVisibility(View.GONE);
            }
            else
            {
                ll_peitao.setVisibility(View.VISIBLE);
            }
            ll_loudong.setVisibility(View.GONE);
            ll_chuzu.setVisibility(View.VISIBLE);
            ll_danjia2.setVisibility(View.GONE);
            tv_price.setText("租金(元/月)");
            if (FY_TYPE == 6) {
                ll_czfs.setVisibility(View.GONE);
            } else {
                ll_czfs.setVisibility(View.VISIBLE);
            }
        }
        list_wylx = new ArrayList<>();
        // wuye_position takes the last index whose id equals yongtu2. If none matches, it keeps
        // its earlier value. The click listener is attached even when list_wuye is null.
        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
                if (yongtu2==list_wuye.get(i).getId()) {
                    wuye_position = i;
                }
            }
            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), wuye_position));
        }
        gv_sjfw.setOnItemClickListener(this);

        if (list_fwxz != null) {
            List<String> list_f = new ArrayList<>();
            for (int i = 0; i < list_fwxz.size(); i++) {
                list_f.add(list_fwxz.get(i).getName());
                // While isXianXia is set, every pass forces fwxz_make to "0" and the position to
                // 4, whatever the ids are. Otherwise the position is the last index whose id, as a
                // string, equals fwxz_make, so fwxz_make must be non-null.
                if (isXianXia) {
                    fwxz_make = "0";
                    fwxz_position = 4;
                } else {
                    if ((fwxz_make.equals(String.valueOf(list_fwxz.get(i).getId())))) {
                        isXianXia = false;
                        fwxz_position = i;
                    }
                }
            }
            // A fwxz_make of "0" without isXianXia means nothing is chosen, and it maps to 10000.
            if (!isXianXia) {
                if (fwxz_make.equals("0")) {
                    fwxz_position = 10000;
                }
            }
            // Sales in 合肥市 use GvAdapter5 for this grid. Every other case uses GvAdapter2.
            if (jiaoyitype.equals("1")) {
                if (MainApplication.cityname.equals("合肥市")) {
                    gv_fwxz.setAdapter(new GvAdapter5(list_f, getActivity(), fwxz_position));
                } else {
                    gv_fwxz.setAdapter(new GvAdapter2(list_f, getActivity(), fwxz_position));
                }
            } else {
                gv_fwxz.setAdapter(new GvAdapter2(list_f, getActivity(), fwxz_position));
            }
            gv_fwxz.setOnItemClickListener(this);
        }
        List<String> list_h = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list_h.add(list_huxing.get(i).getName());
            }
        }
        for (int i = 0; i < list_huxing.size(); i++) {
            if (huxing==list_huxing.get(i).getId()) {
                huxing_position = i;
            }
        }
        LogUtil.i("huxing=" + huxing + ",huxing_position=" + huxing_position);
        gv_huxing.setAdapter(new GvAdapter2(list_h, getActivity(), huxing_position));
        gv_huxing.setOnItemClickListener(this);

        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();

        // Only FY_TYPE 0 to 6 fill these lists. Any other value leaves list_Mianji, list_Price and
        // list_Danjia empty, and the three grids are hidden below.
        if (FY_TYPE == 0) {
            if (list_zhuzhai_mianji != null) {
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            // Position rule, repeated for area, price and unit price in every branch. If both
            // bounds, passed through SU.s, are empty, the position is 10000. If the range is
            // custom, the position is the preset count; for example, six presets give 6, just
            // after the last preset name. Otherwise it is the preset whose min and max strings
            // both equal the bounds. There is no break, so the last match wins.
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_zhuzhai_mianji.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                        // This compares strings, so "50" and "50.0" do not match. minmianji and
                        // maxmianji must be non-null here, because SU.s only guarded the emptiness
                        // test.
                        if ((minmianji.equals(list_zhuzhai_mianji.get(i).getMin())) && (maxmianji.equals(list_zhuzhai_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            // A sale takes names and ranges from the *_price list, and a rent takes them from the
            // *_zujin list. Both fill list_Price, so gv_zongjia shows whichever applies.
            if (jiaoyitype.equals("1")) {
                if (list_zhuzhai_price != null) {
                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                        list_Price.add(list_zhuzhai_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_price.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                            if ((minprice.equals(list_zhuzhai_price.get(i).getMin())) && (maxprice.equals(list_zhuzhai_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_zhuzhai_zujin != null) {
                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                        list_Price.add(list_zhuzhai_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_zujin.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                            if ((minprice.equals(list_zhuzhai_zujin.get(i).getMin())) && (maxprice.equals(list_zhuzhai_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_zhuzhai_danjia != null) {
                for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                    list_Danjia.add(list_zhuzhai_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_zhuzhai_danjia.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                        if ((mindanjia.equals(list_zhuzhai_danjia.get(i).getMin())) && (maxdanjia.equals(list_zhuzhai_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }
        } else if (FY_TYPE == 1) {
            // Each FY_TYPE branch repeats the FY_TYPE 0 pattern with its own lists. The branches
            // stay consistent only if a change to the matching is made in all of them.
            if (list_bieshu_mianji != null) {
                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                    list_Mianji.add(list_bieshu_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_bieshu_mianji.size();
                } else {
                    for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                        if ((minmianji.equals(list_bieshu_mianji.get(i).getMin())) && (maxmianji.equals(list_bieshu_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_bieshu_price != null) {
                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                        list_Price.add(list_bieshu_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_price.size();
                    } else {
                        for (int i = 0; i < list_bieshu_price.size(); i++) {
                            if ((minprice.equals(list_bieshu_price.get(i).getMin())) && (maxprice.equals(list_bieshu_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_bieshu_zujin != null) {
                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                        list_Price.add(list_bieshu_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_zujin.size();
                    } else {
                        for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                            if ((minprice.equals(list_bieshu_zujin.get(i).getMin())) && (maxprice.equals(list_bieshu_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_bieshu_danjia != null) {
                for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                    list_Danjia.add(list_bieshu_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_bieshu_danjia.size();
                } else {
                    for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                        if ((mindanjia.equals(list_bieshu_danjia.get(i).getMin())) && (maxdanjia.equals(list_bieshu_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }

        } else if (FY_TYPE == 2) {
            if (list_gongyu_mianji != null) {
                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                    list_Mianji.add(list_gongyu_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_gongyu_mianji.size();
                } else {
                    for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                        if ((minmianji.equals(list_gongyu_mianji.get(i).getMin())) && (maxmianji.equals(list_gongyu_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_gongyu_price != null) {
                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                        list_Price.add(list_gongyu_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_price.size();
                    } else {
                        for (int i = 0; i < list_gongyu_price.size(); i++) {
                            if ((minprice.equals(list_gongyu_price.get(i).getMin())) && (maxprice.equals(list_gongyu_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_gongyu_zujin != null) {
                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                        list_Price.add(list_gongyu_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_zujin.size();
                    } else {
                        for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                            if ((minprice.equals(list_gongyu_zujin.get(i).getMin())) && (maxprice.equals(list_gongyu_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_gongyu_danjia != null) {
                for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                    list_Danjia.add(list_gongyu_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_gongyu_danjia.size();
                } else {
                    for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                        if ((mindanjia.equals(list_gongyu_danjia.get(i).getMin())) && (maxdanjia.equals(list_gongyu_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }

        } else if (FY_TYPE == 3) {
            if (list_xzl_mianji != null) {
                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                    list_Mianji.add(list_xzl_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_xzl_mianji.size();
                } else {
                    for (int i = 0; i < list_xzl_mianji.size(); i++) {
                        if ((minmianji.equals(list_xzl_mianji.get(i).getMin())) && (maxmianji.equals(list_xzl_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_xzl_price != null) {
                    for (int i = 0; i < list_xzl_price.size(); i++) {
                        list_Price.add(list_xzl_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_price.size();
                    } else {
                        for (int i = 0; i < list_xzl_price.size(); i++) {
                            if ((minprice.equals(list_xzl_price.get(i).getMin())) && (maxprice.equals(list_xzl_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_xzl_zujin != null) {
                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                        list_Price.add(list_xzl_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_zujin.size();
                    } else {
                        for (int i = 0; i < list_xzl_zujin.size(); i++) {
                            if ((minprice.equals(list_xzl_zujin.get(i).getMin())) && (maxprice.equals(list_xzl_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_xzl_danjia != null) {
                for (int i = 0; i < list_xzl_danjia.size(); i++) {
                    list_Danjia.add(list_xzl_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_xzl_danjia.size();
                } else {
                    for (int i = 0; i < list_xzl_danjia.size(); i++) {
                        if ((mindanjia.equals(list_xzl_danjia.get(i).getMin())) && (maxdanjia.equals(list_xzl_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }

        } else if (FY_TYPE == 4) {
            if (list_shangpu_mianji != null) {
                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                    list_Mianji.add(list_shangpu_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_shangpu_mianji.size();
                } else {
                    for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                        if ((minmianji.equals(list_shangpu_mianji.get(i).getMin())) && (maxmianji.equals(list_shangpu_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_shangpu_price != null) {
                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                        list_Price.add(list_shangpu_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_price.size();
                    } else {
                        for (int i = 0; i < list_shangpu_price.size(); i++) {
                            if ((minprice.equals(list_shangpu_price.get(i).getMin())) && (maxprice.equals(list_shangpu_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_shangpu_zujin != null) {
                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                        list_Price.add(list_shangpu_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_zujin.size();
                    } else {
                        for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                            if ((minprice.equals(list_shangpu_zujin.get(i).getMin())) && (maxprice.equals(list_shangpu_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_shangpu_danjia != null) {
                for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                    list_Danjia.add(list_shangpu_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_shangpu_danjia.size();
                } else {
                    for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                        if ((mindanjia.equals(list_shangpu_danjia.get(i).getMin())) && (maxdanjia.equals(list_shangpu_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }
        } else if (FY_TYPE == 5) {
            if (list_cangku_mianji != null) {
                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                    list_Mianji.add(list_cangku_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cangku_mianji.size();
                } else {
                    for (int i = 0; i < list_cangku_mianji.size(); i++) {
                        if ((minmianji.equals(list_cangku_mianji.get(i).getMin())) && (maxmianji.equals(list_cangku_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_cangku_price != null) {
                    for (int i = 0; i < list_cangku_price.size(); i++) {
                        list_Price.add(list_cangku_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_price.size();
                    } else {
                        for (int i = 0; i < list_cangku_price.size(); i++) {
                            if ((minprice.equals(list_cangku_price.get(i).getMin())) && (maxprice.equals(list_cangku_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_cangku_zujin != null) {
                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                        list_Price.add(list_cangku_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cangku_zujin.size(); i++) {
                            if ((minprice.equals(list_cangku_zujin.get(i).getMin())) && (maxprice.equals(list_cangku_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
            if (list_cangku_danjia != null) {
                for (int i = 0; i < list_cangku_danjia.size(); i++) {
                    list_Danjia.add(list_cangku_danjia.get(i).getName());
                }
            }
            if ((SU.s(mindanjia).equals("")) && (SU.s(mindanjia).equals(""))) {
                danjia_position = 10000;
            } else {
                if (zdy_danjia) {
                    danjia_position = list_cangku_danjia.size();
                } else {
                    for (int i = 0; i < list_cangku_danjia.size(); i++) {
                        if ((mindanjia.equals(list_cangku_danjia.get(i).getMin())) && (maxdanjia.equals(list_cangku_danjia.get(i).getMax()))) {
                            danjia_position = i;
                        }
                    }
                }
            }
        } else if (FY_TYPE == 6) {
            // FY_TYPE 6 fills no unit-price list, so list_Danjia stays empty and gv_danjia is
            // hidden. danjia_position keeps whatever value it had before.
            if (list_cheku_mianji != null) {
                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                    list_Mianji.add(list_cheku_mianji.get(i).getName());
                }
            }
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cheku_mianji.size();
                } else {
                    for (int i = 0; i < list_cheku_mianji.size(); i++) {
                        if ((minmianji.equals(list_cheku_mianji.get(i).getMin())) && (maxmianji.equals(list_cheku_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            if (jiaoyitype.equals("1")) {
                if (list_cheku_price != null) {
                    for (int i = 0; i < list_cheku_price.size(); i++) {
                        list_Price.add(list_cheku_price.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_price.size();
                    } else {
                        for (int i = 0; i < list_cheku_price.size(); i++) {
                            if ((minprice.equals(list_cheku_price.get(i).getMin())) && (maxprice.equals(list_cheku_price.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                if (list_cheku_zujin != null) {
                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                        list_Price.add(list_cheku_zujin.get(i).getName());
                    }
                }
                if ((SU.s(minprice).equals("")) && (SU.s(maxprice).equals(""))) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cheku_zujin.size(); i++) {
                            if ((minprice.equals(list_cheku_zujin.get(i).getMin())) && (maxprice.equals(list_cheku_zujin.get(i).getMax()))) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        }

        LogUtil.i("min=" + minmianji + "，max=" + maxmianji + "mianji_position=" + mianji_position);
        // GvAdapter4 receives the custom flag and both raw bounds along with the position. A
        // custom range therefore has its own values to show, not a preset name.
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji), SU.s(maxmianji), mianji_position));
        gv_mianji.setOnItemClickListener(this);
        // The grid is hidden when there are no preset names, for example when the source list for
        // this FY_TYPE was null.
        if ((list_Mianji != null) && (list_Mianji.size() > 0)) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }
        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), zdy_price, SU.s(minprice), SU.s(maxprice), price_position));
        gv_zongjia.setOnItemClickListener(this);
        if ((list_Price != null) && (list_Price.size() > 0)) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }

        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(), zdy_danjia, SU.s(mindanjia), SU.s(maxdanjia), danjia_position));
        gv_danjia.setOnItemClickListener(this);
        if ((list_Danjia != null) && (list_Danjia.size() > 0)) {
            gv_danjia.setVisibility(View.VISIBLE);
        } else {
            gv_danjia.setVisibility(View.GONE);
        }

        List<String> list_z = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list_z.add(list_zhuangxiu.get(i).getName());
            }
        }
        // A zhuangxiu of 0 means no filter and maps to 10000. shiyong_type, cheku_type, zulin_type
        // and pay_type follow the same rule below. Otherwise the last list index with a matching
        // id wins.
        if (zhuangxiu == 0) {
            zhuangxiu_position = 10000;
        } else {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                if (zhuangxiu==list_zhuangxiu.get(i).getId()) {
                    zhuangxiu_position = i;
                }
            }
        }

        gv_zhuangxiu.setAdapter(new GvAdapter2(list_z, getActivity(), zhuangxiu_position));
        gv_zhuangxiu.setOnItemClickListener(this);

        list_splx = new ArrayList<>();
        if (list_shop_type != null) {
            // While splx_isLook is 0, only the first five shop types are shown and indices 0 to 4
            // are read, so list_shop_type must hold at least five. Any other value shows every
            // type.
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2==list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                // This is checked after the loop, so a shop_type2 of 0 always ends at position 6.
                // The five names shown sit at indices 0 to 4.
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), false, shop_type_position));
            } else {
                for (int i = 0; i < list_shop_type.size(); i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2==list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true, shop_type_position));
            }
        }
        gv_splx.setOnItemClickListener(this);
        list_jyfw = new ArrayList<>();
        if (list_shop_jyfw != null) {
            // Same rule as the shop-type grid: while collapsed, the first five entries are read,
            // and an id of 0 maps to position 6.
            if (jyfw_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                    if (shop_jyfw2==list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                if (shop_jyfw2 == 0) {
                    shop_jyfw_position = 6;
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), false, shop_jyfw_position));
            } else {
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                }
                // Names and position are found in two passes over the same list. The last index
                // whose id matches shop_jyfw2 wins.
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    if (shop_jyfw2==list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true, shop_jyfw_position));
            }
        }
        gv_jyfw.setOnItemClickListener(this);

        List<String> list_c = new ArrayList<>();
        if (list_cangku_type != null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list_c.add(list_cangku_type.get(i).getName());
            }
        }
        if (shiyong_type == 0) {
            shiyong_type_position = 10000;
        } else {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                if (shiyong_type==list_cangku_type.get(i).getId()) {
                    shiyong_type_position = i;
                }
            }
        }

        // The gv_syfw options come from list_cangku_type, and shiyong_type is matched against
        // their ids.
        gv_syfw.setAdapter(new GvAdapter2(list_c, getActivity(), shiyong_type_position));
        gv_syfw.setOnItemClickListener(this);

        List<String> list_k = new ArrayList<>();
        if (list_cheku_type != null) {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                list_k.add(list_cheku_type.get(i).getName());
            }
        }
        if (cheku_type == 0) {
            cheku_type_position = 10000;
        } else {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                if (cheku_type==list_cheku_type.get(i).getId()) {
                    cheku_type_position = i;
                }
            }
        }

        gv_cklx.setAdapter(new GvAdapter2(list_k, getActivity(), cheku_type_position));
        gv_cklx.setOnItemClickListener(this);

        List<String> list_zu = new ArrayList<>();
        if (list_zulin_type != null) {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                list_zu.add(list_zulin_type.get(i).getName());
            }
        }
        if (zulin_type == 0) {
            zulin_type_position = 10000;
        } else {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                if (zulin_type==list_zulin_type.get(i).getId()) {
                    zulin_type_position = i;
                }
            }
        }

        // zulin_type and pay_type use the 10000 rule for 0; these grids are only shown for rent.
        gv_czfs.setAdapter(new GvAdapter2(list_zu, getActivity(), zulin_type_position));
        gv_czfs.setOnItemClickListener(this);

        List<String> list_p = new ArrayList<>();
        if (list_zu_paytype != null) {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                list_p.add(list_zu_paytype.get(i).getName());
            }
        }
        if (pay_type == 0) {
            pay_type_position = 10000;
        } else {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                if (pay_type==list_zu_paytype.get(i).getId()) {
                    pay_type_position = i;
                }
            }
        }

        gv_fkfs.setAdapter(new GvAdapter2(list_p, getActivity(), pay_type_position));
        gv_fkfs.setOnItemClickListener(this);

        // Each bean's id is the facility id as a string, and every bean starts unselected ("0").
        // The chosen set reaches GvAdapter6 only through list_pei.
        List<SelectBean> list = new ArrayList<>();
        if (list_sheshi!=null)
        {
            // An empty peizhi clears list_pei and starts the grid collapsed with only the first
            // five facilities, so list_sheshi needs at least five entries. A non-empty peizhi
            // opens the full list, so every saved id has a cell.
            if (peizhi.equals(""))
            {
                list_pei.clear();
                sheshi_isLook=0;
                for (int i = 0; i <5 ; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    bean.setId(list_sheshi.get(i).getId()+"");
                    bean.setSelected("0");
                    list.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list,getActivity(),false,list_pei);
            }
            else
            {
                // This method only ever compares sheshi_isLook with 0, so any increment marks the
                // grid as expanded.
                sheshi_isLook++;
                list_pei.clear();
                // peizhi is a comma-separated list of facility ids; for example "3,7" gives
                // list_pei [3, 7]. Every part must parse as an integer, or Integer.valueOf throws
                // NumberFormatException.
                List<String> lists = Arrays.asList(peizhi.split(","));//字符串转集合
                LogUtil.i("lists="+lists);
                for (int i = 0; i < lists.size(); i++) {
                    list_pei.add(Integer.valueOf(lists.get(i)));
                }
                LogUtil.i("list_pei="+list_pei);
                for (int i = 0; i <list_sheshi.size() ; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    bean.setId(list_sheshi.get(i).getId()+"");
                    bean.setSelected("0");
                    list.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list,getActivity(),true,list_pei);
            }

            gv_peitao.setAdapter(adapter_sheshi);
        }
        // The listener captures the local list built above, so taps change the same SelectBean
        // objects the adapter was given. list_pei is the field handed to the adapter, and it holds
        // the chosen facility ids as Integer values.
        gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.getTag();
                TextView textView = (TextView) parent.getChildAt(position).findViewById(R.id.tv_content);
                // While sheshi_isLook is 0 the grid is collapsed, and its last cell works as the
                // expand control. Once expanded, the last cell toggles like any other facility
                // cell.
                if (position==parent.getChildCount()-1)//说明是点击了最后一个
                {
                    if (sheshi_isLook == 0)
                    {
                        sheshi_isLook++;
                        // Expanding rebuilds every bean as unselected but keeps list_pei as it is.
                        // Ids chosen while the grid was collapsed are therefore still passed to
                        // the adapter afterwards.
                        list.clear();
                        for (int i = 0; i < list_sheshi.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_sheshi.get(i).getName());
                            bean.setId(list_sheshi.get(i).getId()+"");
                            bean.setSelected("0");
                            list.add(bean);
                        }
                        adapter_sheshi.setDate(list,true,list_pei);
                        adapter_sheshi.notifyDataSetChanged();
                    }
                    else
                    {
                        // A bean holds its selection as the string "0" or "1". The tapped view's
                        // text colour and background are changed directly, and list_pei gains or
                        // loses the bean's id to match.
                        if (list.get(position).getSelected().equals("0")) {
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            textView.setBackgroundColor(Color.rgb(26, 208, 189));
                            list.get(position).setSelected("1");
                            list_pei.add(Integer.parseInt(list.get(position).getId()));
                        } else {
                            textView.setTextColor(Color.parseColor("#7F7F7F"));
                            textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            list.get(position).setSelected("0");
                            for (int i = 0; i < list_pei.size(); i++) {
                                // list_pei holds Integer values and parseInt returns an int. The
                                // comparison unboxes the Integer and compares values, not
                                // references.
                                if (list_pei.get(i) == Integer.parseInt(list.get(position).getId()))
                                {
                                    // The argument is an int, so this removes the entry at index
                                    // i, not an element whose value equals i.
                                    list_pei.remove(i);
                                }
                            }
                        }
                    }
                }
                else
                {
                    if (list.get(position).getSelected().equals("0")) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundColor(Color.rgb(26, 208, 189));
                        list.get(position).setSelected("1");
                        list_pei.add(Integer.parseInt(list.get(position).getId()));
                    } else {
                        textView.setTextColor(Color.parseColor("#7F7F7F"));
                        textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        list.get(position).setSelected("0");
                        for (int i = 0; i < list_pei.size(); i++) {
                            if (list_pei.get(i) == Integer.parseInt(list.get(position).getId()))
                            {
                                list_pei.remove(i);
                            }
                        }
                    }
                    // The flag passed to setDate follows sheshi_isLook, so the adapter keeps the
                    // collapsed or expanded mode it currently has.
                    if (sheshi_isLook==0)
                    {
                        adapter_sheshi.setDate(list,false,list_pei);
                        adapter_sheshi.notifyDataSetChanged();
                    }
                    else
                    {
                        adapter_sheshi.setDate(list,true,list_pei);
                        adapter_sheshi.notifyDataSetChanged();
                    }
                }
                LogUtil.i("list_pei="+ String.valueOf(list_pei));
            }
        });
    }
}
