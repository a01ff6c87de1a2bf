package com.example.administrator.lefangtong.frgment.home;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.adapter.SpinnerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * House list screen with pull-to-refresh paging, three dropdown tabs and a "more" filter panel.
 * Most filters come in pairs: the field ending in 2 holds the choice still pending in the panel,
 * and the plain field holds the applied value that every request sends. initSure is the only step
 * that copies pending values into applied ones.
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
    private HomeActivity activity;
    private boolean isCollect;
    private int postionCurrent;
    private PopupWindow popupWindow3;

    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content;
    @ViewInject(R.id.more_select)
    View more_select;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;


    @Override
    public void onRefresh() {
        LogUtil.e("请求房源导航页结果" + HttpRequest.sujuPic);
        // A refresh always starts again from page 1, and the list is scrolled up before the new
        // data is requested.
        cur_page = 1;
        isRefersh = true;
        lv_content.scrollToTop();
        // This argument list must stay identical to the one in onLoadMore, apart from the page and
        // the 0 flag passed here (onLoadMore passes 1). A new filter has to be added to both
        // calls.
        getHouseSampleInfoNet(
                jiaoyitype,
                qucode,
                "" + yongtu,
                xiaoqu,
                xuequ,
                shangquan,
                minmianji,
                maxmianji,
                mindanjia,
                maxdanjia,
                minprice,
                maxprice,
                huxing + "",
                maxlouceng,
                minlouceng,
                zhuangxiu + "",
                minlat,
                minlng,
                maxlat,
                maxlng,
                cur_page,
                num,
                lishi,
                shop_type,
                shop_jyfw,
                jianzhu_type,
                shiyong_type,
                zulin_type,
                pay_type,
                xuequid,
                tareaid, xiaoquid,
                peizhi,
                0,
                dongzuo,
                fanghao);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so the request asks for the next page,
        // e.g. page 2 after the first load.
        cur_page++;
        isRefersh = false;
        getHouseSampleInfoNet(
                jiaoyitype,
                qucode,
                "" + yongtu,
                xiaoqu,
                xuequ,
                shangquan,
                minmianji,
                maxmianji,
                mindanjia,
                maxdanjia,
                minprice,
                maxprice,
                huxing + "",
                maxlouceng,
                minlouceng,
                zhuangxiu + "",
                minlat,
                minlng,
                maxlat,
                maxlng,
                cur_page,
                num,
                lishi,
                shop_type,
                shop_jyfw,
                jianzhu_type,
                shiyong_type,
                zulin_type,
                pay_type,
                xuequid,
                tareaid, xiaoquid,
                peizhi,
                1,
                dongzuo,
                fanghao);
        // The loading indicator is cleared right after the request call returns, not from its
        // result.
        lv_content.setPullLoadMoreCompleted();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Order matters here. initSure must run before refershData, because the refresh
                // request reads the applied fields that initSure fills from the pending ones.
                clearTab();
                initSure();
                refershData();
                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear:
                // clearSelect wipes both pending and applied values. The use type and the two shop
                // values are then copied back into pending, so clearing the panel keeps the
                // current use type.
                clearSelect();
                yongtu2 = yongtu;
                shop_type2 = shop_type;
                shop_jyfw2 = shop_jyfw;
                initMoreSelect();
                break;
            case R.id.tv_search:
                // Any open dropdown is closed before the search screen starts, and the current
                // xiaoqu is handed over as the keyword.
                clearPop();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("keyword", xiaoqu);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clear_key:
                keyWords("");
                break;
            case R.id.tv_spinner4:
                clearTab();
                // This tab toggles the more panel. Pending use and shop values are re-seeded from
                // the applied ones each time it opens, so edits that were never confirmed are
                // dropped.
                if (!isOpenMore) {
                    /*****spinner显示变化****/
                    tv_spinner4.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    /*****更多选择显示*****/
                    isOpenMore = true;
                    more_select.setVisibility(View.VISIBLE);
                    ll_more.setVisibility(View.VISIBLE);
                    clearPop();
                    /***数据变化***/
                    yongtu2 = yongtu;
                    shop_type2 = shop_type;
                    shop_jyfw2 = shop_jyfw;
                    initMoreSelect();
                } else {
                    hideMore();
                }
                break;
            case R.id.tv_gotoTop:
                tv_gotoTop.setVisibility(View.GONE);
                // onRefresh also scrolls to the top and reloads page 1.
                onRefresh();
                break;
            case R.id.tv_spinner1:
                // clearTab resets all four tab styles first, so only the tab being opened is
                // highlighted, and a closed tab falls back to its resting style.
                clearTab();
                hideMore();
                /**** 显示变化******/
                if (!isShowTab1) {
                    isShowTab1 = true;
                    isShowTab2 = false;
                    isShowTab3 = false;
                    tv_spinner1.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.shangla));
                  /*****popup弹出******/
                    TabPopupWindow();
                    showAsDropDown(popupWindow, tv_spinner1, 0, 0);
                } else {
                    isShowTab1 = false;
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                }
                break;
            case R.id.tv_spinner2:
                clearTab();
                hideMore();
                /*****popuwindow****/
                if (!isShowTab2) {
                    isShowTab1 = false;
                    isShowTab2 = true;
                    isShowTab3 = false;
                    tv_spinner2.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow2();
                    // All three popups use tv_spinner1 as their anchor, so they drop down from the
                    // same spot.
                    showAsDropDown(popupWindow2, tv_spinner1, 0, 0);
                } else {
                    isShowTab2 = false;
                    if (popupWindow2 != null) {
                        if (popupWindow2.isShowing()) {
                            popupWindow2.dismiss();
                        }
                    }
                }
                break;
            case R.id.tv_spinner3:
                clearTab();
                hideMore();
                /*************xiala**********/
                if (!isShowTab3) {
                    isShowTab1 = false;
                    isShowTab2 = false;
                    isShowTab3 = true;
                    tv_spinner3.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow3();
                    showAsDropDown(popupWindow3, tv_spinner1, 0, 0);
                } else {
                    isShowTab3 = false;
                    if (popupWindow3 != null) {
                        if (popupWindow3.isShowing()) {
                            popupWindow3.dismiss();
                        }
                    }
                }

                break;
        }

    }

    private void clearTab() {
        tv_spinner1.setTextColor(getResources().getColor(R.color.black));
        iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner2.setTextColor(getResources().getColor(R.color.black));
        iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
        // Tab 3 rests in yellow, while the other tabs rest in black.
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
        iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner4.setTextColor(getResources().getColor(R.color.black));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));
    }

    /**
     * Reloads with the current filters from page 1, then closes the more panel.
     */
    public void refershData() {
        onRefresh();
        hideMore();
    }

    private void hideMore() {
        ll_more.setVisibility(View.GONE);
        isOpenMore = false;
        more_select.setVisibility(View.GONE);
    }

    private String peizhi2 = "";

    /*******确定点击**/
    private void initSure() {
        /**配置**/
        peizhi2 = "";
        // The selected config ids are joined with commas and the trailing comma is cut off, e.g.
        // [3, 5] becomes "3,5," and then "3,5". An empty list leaves "".
        for (int i = 0; i < list_pei.size(); i++) {
            peizhi2 += (list_pei.get(i) + ",");
        }
        if (!peizhi2.equals("")) {
            peizhi2 = peizhi2.substring(0, peizhi2.length() - 1);
        }
        peizhi = peizhi2;
        LogUtil.i("list_pei=" + peizhi);
        /**用途**/
        yongtu = yongtu2;
        /**服务性质**/
        fwxz_make = fwxz_make2;
        isXianXia = isXianXia2;
        /**户型**/
        huxing = huxing2;
        /**面积**/
        minmianji = minmianji2;
        maxmianji = maxmianji2;
        // A mark of 1 turns on the custom range flag. Any other value turns it off. Price and unit
        // price below follow the same rule.
        if (mianji_bj == 1) {
            zdy_mianji = true;
        } else {
            zdy_mianji = false;
        }
        /**价格**/
        minprice = minprice2;
        maxprice = maxprice2;
        if (price_bj == 1) {
            zdy_price = true;
        } else {
            zdy_price = false;
        }
        /**单价**/
        mindanjia = mindanjia2;
        maxdanjia = maxdanjia2;
        if (danjia_bj == 1) {
            zdy_danjia = true;
        } else {
            zdy_danjia = false;
        }
        /**装修*/
        zhuangxiu= zhuangxiu2;
        zhuangxiu = zhuangxiu2;
        /**租赁方式**/
        zulin_type = zulin_type2;
        /**付款方式**/
        pay_type = pay_type2;
        /**使用用途**/
        shiyong_type = shiyong_type2;
        /**车库**/
        cheku_type = cheku_type2;
        /**商铺**/
        shop_type = shop_type2;
        /**经营范围**/
        shop_jyfw = shop_jyfw2;
        /**楼栋**/
        dongzuo = et_loudong.getText().toString();
        /**房号**/
        fanghao = et_fanghao.getText().toString();
    }


    /****用途*******/
    private int huxing, yongtu, shop_type, shiyong_type, jianzhu_type, zulin_type, pay_type, zhuangxiu, shop_jyfw, cheku_type;
    private String qixian, dongzuo, fanghao;
    private boolean isXianXia;
    private int jyfw_isLook = 0;
    private int splx_isLook = 0;
    private int sheshi_isLook = 0;

    /**
     * Resets only the pending panel state, the config list and the four inputs. Applied filters
     * are left alone, so the list does not change until the next confirm.
     */
    private void clearSelect2() {
        /**配置**/
        peizhi2 = "";
        list_pei.clear();
        /***服务性质***/
        isXianXia2 = false;
        fwxz_make2 = "0";
        // The button positions go back to the same values as their field initialisers: 10000 for
        // most, 6 for the shop ones.
        fwxz_position = 10000;
        /**户型**/
        huxing2 = 0;
        huxing_position = 10000;
        /**面积*/
        zdy_mianji = false;
        mianji_bj = 0;
        mianji_position = 10000;
        /**价格***/
        zdy_price = false;
        price_bj = 0;
        price_position = 10000;
        /***单价**/
        zdy_danjia = false;
        danjia_bj = 0;
        danjia_position = 10000;
        /**面积**/
        minmianji2 = "";
        maxmianji2 = "";
        /*价格*/
        minprice2 = "";
        maxprice2 = "";
        mindanjia2 = "";
        maxdanjia2 = "";
        /**装修**/
        zhuangxiu2 = 0;
        zhuangxiu_position = 10000;
        zulin_type2 = 0;
        zulin_type_position = 10000;
        pay_type2 = 0;
        pay_type_position = 10000;
        shiyong_type2 = 0;
        shiyong_type_position = 10000;
        cheku_type2 = 0;
        cheku_type_position = 10000;
        /****商铺**/
        shop_type2 = 0;
        shop_type_position = 6;
        /***经营范围**/
        shop_jyfw2 = 0;
        shop_jyfw_position = 6;
        /**楼栋**/
        et_loudong.setText("");
        et_fanghao.setText("");
        et_minlouceng.setText("");
        et_maxlouceng.setText("");
    }

    /**
     * Resets pending and applied filters alike, including the map bounds and the history value. It
     * does not reload; callers refresh separately.
     */
    private void clearSelect() {
        postion_lishi = 0;
        /***服务性质***/
        isXianXia2 = false;
        fwxz_make2 = "0";
        fwxz_position = 10000;
        /**户型**/
        huxing2 = 0;
        huxing_position = 10000;
        /**面积*/
        zdy_mianji = false;
        mianji_bj = 0;
        mianji_position = 10000;
        /**价格***/
        zdy_price = false;
        price_bj = 0;
        price_position = 10000;
        /***单价**/
        zdy_danjia = false;
        danjia_bj = 0;
        danjia_position = 10000;
        /**面积**/
        minmianji2 = "";
        maxmianji2 = "";
        /*价格*/
        minprice2 = "";
        maxprice2 = "";
        mindanjia2 = "";
        maxdanjia2 = "";
        /**装修**/
        zhuangxiu2 = 0;
        zhuangxiu_position = 10000;
        zulin_type2 = 0;
        zulin_type_position = 10000;
        pay_type2 = 0;
        pay_type_position = 10000;
        shiyong_type2 = 0;
        shiyong_type_position = 10000;
        cheku_type2 = 0;
        cheku_type_position = 10000;
        /****商铺type**/
        shop_type2 = 0;
        shop_type_position = 6;
        /*****商铺经营范围*****/
        shop_jyfw2 = 0;
        shop_jyfw_position = 6;
        /*******清空*******/
        lishi = "1";
        isXianXia = false;
        list_pei.clear();
        peizhi = "";
        minlouceng = "";
        maxlouceng = "";
        qixian = "";
        minmianji = "";
        maxmianji = "";
        minprice = "";
        maxprice = "";
        mindanjia = "";
        maxdanjia = "";
        minyears = "";
        /***清除地图标记*/
        maxlat = "";
        maxlng = "";
        minlat = "";
        minlng = "";
        fwxz_make = "0";
        jiaogetime = "";
        louceng = "";
        chanquan = "";
        minzujin = "";
        maxzujin = "";
        /***用途相关****/
        shop_type = 0;
        shop_jyfw = 0;
        jianzhu_type = 0;
        shiyong_type = 0;
        cheku_type = 0;
        zhuangxiu = 0;
        zulin_type = 0;
        pay_type = 0;
        huxing = 0;
        dongzuo = "";
        fanghao = "";
        jyfw_isLook = 0;
        splx_isLook = 0;
        sheshi_isLook = 0;

        et_loudong.setText("");
        et_fanghao.setText("");
        et_minlouceng.setText("");
        et_maxlouceng.setText("");
    }

    /*******重置全部筛选条件及导航**/
    public void clearMore() {
        FY_TYPE = 0;
        qucode = "0";
        yongtu = 0;
        yongtu2 = yongtu;
        wuye_isLook = 0;
        spinner_position2 = 0;
        spinner_position3 = 1;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                // Requires list_qu to have at least one entry.
                tv_spinner2.setText(list_qu.get(0).getName());
            }
            if (spinnerAdapter2 != null) {
                spinnerAdapter2.setSelectedIndex(0);
            }
            if (list_wuye != null) {
                // Index 1 matches spinner_position3 = 1 set above.
                tv_spinner3.setText(list_lishi.get(1).getName());
            }
            if (spinnerAdapter3 != null) {
                spinnerAdapter3.setSelectedIndex(1);
            }
        }
        clearTab();
        clearSelect();
        initMoreSelect();
        clearPop();
    }

    private boolean isRefersh = false;
    private int cur_page = 1;
    private int num = 10;
    private int FY_TYPE = 0;
    /**
     * isOpenMore, isShowTab1 to isShowTab3 and the spinner positions are static. They are shared
     * by every instance of this fragment and outlive a single instance.
     */
    public static boolean isOpenMore = false;
    private String lishi = "1";
    private String qucode = "0";
    private String jiaoyitype = "1";
    private int yongtu2;
    private String shangquan, xuequ, xiaoqu;
    private String xiaoquid = "0";
    private int xuequid;
    private int tareaid;
    private String minmianji, maxmianji, minprice, maxprice, mindanjia, maxdanjia, minyears, maxlat, maxlng, minlat, minlng, fwxz_make = "0";
    private List<Integer> list_pei = new ArrayList<>();
    private String peizhi = "";

    /***********************************popup***************************/
    private PopupWindow popupWindow, popupWindow2;
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    /**
     * 房源类型导航
     ***/
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    /***下拉显示*/
    private List<String> lishi_data;
    private TimePickerView pvCustomTime;
    public HSIAdapter adapter;
    public static int spinner_position2 = 0, spinner_position3 = 1;
    private SpinnerAdapter spinnerAdapter2, spinnerAdapter3;
    private boolean zdy_mianji = false, zdy_price = false, zdy_danjia = false;
    private int mianji_bj = 0, price_bj = 0, danjia_bj = 0;
    private String minmianji2, maxmianji2, minprice2, maxprice2, mindanjia2, maxdanjia2;
    private int huxing2,
            shop_type2,
            shiyong_type2,
            zulin_type2,
            pay_type2,
            zhuangxiu2,
            shop_jyfw2,
            cheku_type2;
    private boolean isXianXia2;

    /**按钮**/
    private int fwxz_position = 10000;
    private int huxing_position = 10000;
    private int mianji_position = 10000;
    private int price_position = 10000;
    private int danjia_position = 10000;
    private int zhuangxiu_position = 10000;
    private int pay_type_position = 10000;
    private int zulin_type_position = 10000;
    private int shiyong_type_position = 10000;
    private int cheku_type_position = 10000;
    private int shop_type_position = 6;
    private int shop_jyfw_position = 6;
    private String fwxz_make2 = "0";
    private String jiaogetime, louceng, chanquan, minzujin, maxzujin;
    private String maxlouceng, minlouceng, isFYYZ = "";
    private int postion_lishi = 0;

    @Override
    public void getFydetailData(HouseParticlarsPo fyxcbean, int position, boolean isCollect, boolean isRead) {
        LogUtil.e("进来了");
        postionCurrent = position;
        this.isCollect = isCollect;
        // Positions outside the list, such as -1, are ignored. Otherwise the row's collected and
        // read marks follow the detail page, and the whole adapter is redrawn.
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {
            LogUtil.e("行");
            if (this.isCollect)
                dataList.get(postionCurrent).setIssc(1);
            else
                dataList.get(postionCurrent).setIssc(0);
            if (isRead) dataList.get(postionCurrent).setIsread("1");
            adapter.notifyDataSetChanged();
        }
    }

    private int wuye_isLook = 0;

    /**
     * 自定义时间PICKVIEW
     **/
    private void initCustomTimePicker() {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);//获取第几个月
        int mDay = ca.get(Calendar.DATE);
        int mHour = ca.get(Calendar.HOUR);
        int mMillute = ca.get(Calendar.MINUTE);
        // 4 is Calendar.WEEK_OF_MONTH, so this is the number of weeks in the current month. It is
        // only logged.
        int week = ca.getActualMaximum(4);
        LogUtil.i("kl== week:" + week);
        int wom = ca.get(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== WEEK_OF_MONTH:" + wom);
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets 1 February 1990.
        startDate.set(1990, 1, 1);
        // Month 12 is past December. A lenient Calendar rolls it over, so the end bound becomes 31
        // January of the following year.
        endDate.set(2050, 12, 31);
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The value sent to the server has a trailing space. The tab label shows the
                // two-digit year, month and day run together, with no separators.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                DateFormat sim = new SimpleDateFormat("yyMMdd");
                lishi = format.format(date);
                tv_spinner3.setText(sim.format(date));
                // The chosen date replaces the last entry of lishi_data, and that entry is marked
                // selected. This requires lishi_data to be non-empty and spinnerAdapter3 to exist.
                spinner_position3 = lishi_data.size() - 1;
                lishi_data.remove(spinner_position3);
                lishi_data.add(lishi);
                spinnerAdapter3.setSelectedIndex(spinner_position3);
                onRefresh();
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel values to onTimeSelect
                                // before the picker closes. Cancel only closes it.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })

                .setContentSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTime("年", "月", "日")

                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();


    }


}
