package com.example.administrator.lefangtong.frgment;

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

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Static, so every instance shares it. "1" makes the price grid read the sale lists (*_price)
     * and allows the special case on the last property-nature item. Any other value reads the rent
     * lists (*_zujin).
     */
    public static String jiaoyitype = "1";
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    /**
     * Ids chosen in the two store grids. A cleared choice writes 0 here, as it does for the other
     * int filter ids.
     */
    private int shop_type2, shop_jyfw2;
    private List<String> list_splx;
    private List<String> list_jyfw;
    private List<String> list_wylx;
    private List<String> list_Mianji, list_Price;
    private List<String> list_Danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price, list_zhuzhai_mianji, list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price, list_bieshu_mianji, list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price, list_gongyu_mianji, list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price, list_xzl_mianji, list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price, list_shangpu_mianji, list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price, list_cangku_mianji, list_cangku_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price, list_cheku_mianji;

    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin, list_cangku_zujin, list_shangpu_zujin, list_cheku_zujin, list_gongyu_zujin, list_zhuzhai_zujin, list_bieshu_zujin;
    private int zhuangxiu2, yongtu2, huxing2;
    private int cheku_type2, pay_type2, zulin_type2, shiyong_type, shiyong_type2;
    /**
     * Range bounds copied from FymianjiBean min/max as strings. Clearing a range writes "" to
     * both.
     */
    private String minmianji2, maxmianji2, minprice2, maxprice2, mindanjia2, maxdanjia2;
    /**
     * Picks which property type's lists the area, price and single-price grids read from, 0 to 6,
     * in the order of the labels at the price branch (住宅 to 车库).
     */
    private int FY_TYPE = 0;
    /**
     * Count taps on the last item of each store grid. They only ever grow, and are only tested for
     * being above 1.
     */
    private int jyfw_isLook = 0;
    private int splx_isLook = 0;
    private int cheku_type = 0;
    /**
     * 10000 is the starting value of each *_position field. It is also what gets passed to
     * adapters or stored when a store selection is reset.
     */
    private int fwxz_position = 10000;
    private String fwxz_make2 = "0";
    private boolean isXianXia2 = false;
    private int huxing_position = 10000;
    private int mianji_position = 10000;
    private int price_position = 10000;
    private int danjia_position = 10000;
    private int zhuangxiu_position = 10000;


    /**
     * Single-choice toggle for every filter grid. Tapping an unselected cell selects it and stores
     * its value. Tapping the selected cell again clears it. All other cells are repainted as
     * unselected.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("点击的位置----" + position);
        // The tapped position is compared with the child index, so this relies on child i showing
        // item i. Only children that currently exist are repainted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView tv_content = (TextView) parent.getChildAt(i).findViewById(R.id.tv_content);
            if (position == i) {
                Object tag = tv_content.getTag();
                // The tag on tv_content is the selection flag, 1 for selected and 0 or null for
                // not. It is cast to int, so nothing else may ever be stored as this tag.
                if (tag == null || (int) tag != 1) { //未选中
                    tv_content.setTextColor(Color.rgb(255, 255, 255));
                    tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_content.setTag(1); //该位置已点击
                    // The grid id decides which list the position indexes. Each list must be at
                    // least as long as its grid, or get(position) throws.
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            zulin_type2 = list_zulin_type.get(position).getId();
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = list_zu_paytype.get(position).getId();
                            break;
                        case R.id.gv_other_s1:
                            wuye_position = position;
                            yongtu2 = list_wuye.get(position).getId();
                            // The dependent grid is rebuilt with the chosen position before the
                            // other selections are cleared and rebuilt.
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));
                            clearSelect2();
                            initMoreSelect2();
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2:
                            fwxz_position = position;
                            // The last cell of this grid is special-cased. Only for sale mode and
                            // a matching MainApplication.cityname does it set isXianXia2 and keep
                            // fwxz_make2 at "0". Every other path stores the list id as a string.
                            if (position == parent.getChildCount() - 1) {
                                if (jiaoyitype.equals("1")) {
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
                            // The last cell opens the custom-area dialog instead of reading a
                            // preset range. So it never indexes the FymianjiBean lists.
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(1); //显示自定义面积弹窗
                            } else {
                                // Rebuilding the adapter with the tapped position lets it draw
                                // that cell as chosen. The deselect branch passes 10000 instead.
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", position));
                                // An FY_TYPE outside 0 to 6 matches no branch, so the previous
                                // bounds stay as they were.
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
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(2); //显示自定义金额弹窗
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", position));
                                // Each property type has a sale list and a rent list for total
                                // price. jiaoyitype decides which one is read.
                                if (FY_TYPE == 0) { //住宅
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_zhuzhai_price.get(position).getMin();
                                        maxprice2 = list_zhuzhai_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_zhuzhai_zujin.get(position).getMin();
                                        maxprice2 = list_zhuzhai_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 1) { //别墅
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_bieshu_price.get(position).getMin();
                                        maxprice2 = list_bieshu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_bieshu_zujin.get(position).getMin();
                                        maxprice2 = list_bieshu_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 2) { //公寓
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_gongyu_price.get(position).getMin();
                                        maxprice2 = list_gongyu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_gongyu_zujin.get(position).getMin();
                                        maxprice2 = list_gongyu_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 3) { //写字楼
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_xzl_price.get(position).getMin();
                                        maxprice2 = list_xzl_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_xzl_zujin.get(position).getMin();
                                        maxprice2 = list_xzl_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 4) { //商铺
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_shangpu_price.get(position).getMin();
                                        maxprice2 = list_shangpu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_shangpu_zujin.get(position).getMin();
                                        maxprice2 = list_shangpu_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 5) { //仓库
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_cangku_price.get(position).getMin();
                                        maxprice2 = list_cangku_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_cangku_zujin.get(position).getMin();
                                        maxprice2 = list_cangku_zujin.get(position).getMax();
                                    }

                                } else if (FY_TYPE == 6) { //车库
                                    if (jiaoyitype.equals("1")) {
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
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(3); //显示自定义单价弹窗
                            } else {
                                // Single-price ranges come from separate per-type *_danjia lists.
                                // These are distinct from the price and rent lists above.
                                gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(), false, "", "", position));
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
                            if (position == parent.getChildCount() - 1) {
                                // The last cell of the store grid rebuilds list_splx from every
                                // entry of list_shop_type, after clearing it first so names are
                                // not appended twice. It also resets shop_type2 before deciding
                                // what is selected.
                                splx_isLook++;
                                list_splx.clear();
                                shop_type2 = 0;
                                for (int j = 0; j < list_shop_type.size(); j++) {
                                    list_splx.add(list_shop_type.get(j).getName());
                                }
                                // On the first tap the old selection, shop_type_position, is
                                // passed to the adapter. From the second tap on, the position is
                                // reset to 10000 and the last cell itself becomes the selection.
                                if (splx_isLook > 1) {
                                    shop_type_position = 10000; //原始位置
                                    // list_splx was just rebuilt from list_shop_type in the same
                                    // order, so position indexes both lists alike.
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
                            if (position == parent.getChildCount() - 1) {
                                // Same scheme as the store-type grid, applied to list_jyfw,
                                // list_shop_jyfw and shop_jyfw_position.
                                jyfw_isLook++;
                                list_jyfw.clear();
                                shop_jyfw2 = 0;
                                for (int j = 0; j < list_shop_jyfw.size(); j++) {
                                    list_jyfw.add(list_shop_jyfw.get(j).getName());
                                }
                                if (jyfw_isLook > 1) {
                                    shop_jyfw_position = 10000; //原始位置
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
                        default:
                            break;
                    }
                } else { //已点击
                    // Deselect path: the cell goes back to grey text on the framed background and
                    // its flag returns to 0.
                    tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                    tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv_content.setTag(0);
                    // A cleared choice still records the tapped position in the *_position fields.
                    // The value itself goes back to 0 or "".
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            zulin_type2 = 0;
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = 0;
                            break;
                        case R.id.gv_other_s1:
                            wuye_position = position;
                            // Only the dependent grid is rebuilt here. yongtu2 is not touched, and
                            // the other selections are not cleared.
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2:
                            fwxz_position = position;
                            // isXianXia2 only turns off when the last cell is cleared. fwxz_make2
                            // always returns to "0".
                            if (position == parent.getChildCount() - 1) {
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
                            // The last cell opens the custom dialog whether or not it was marked
                            // selected. Only preset cells clear the bounds.
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(1);
                            } else {
                                // Passing 10000 makes the adapter draw no preset as chosen, to
                                // match the emptied bounds.
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", 10000));
                                minmianji2 = "";
                                maxmianji2 = "";
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                            break;
                        case R.id.gv_other_s5:
                            price_position = position;
                            if (position == parent.getChildCount() - 1) {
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
                            if (position == parent.getChildCount() - 1) {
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
                            // Store selections reset their position to 10000 rather than to the
                            // tapped index. Both sub-branches write the same 0.
                            shop_type_position = 10000;
                            if (position == parent.getChildCount() - 1) {
                                shop_type2 = 0;
                            } else {
                                shop_type2 = 0;
                            }
                            LogUtil.i("shop_type=" + shop_type2);
                            break;
                        case R.id.gv_store_2:
                            shop_jyfw_position = 10000;
                            if (position == parent.getChildCount() - 1) {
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
                        default:
                            break;
                    }
                }

            } else {
                // Every cell other than the tapped one is forced to unselected, which is what
                // keeps at most one cell selected per grid.
                tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_content.setTag(0);
            }
        }
    }


}
