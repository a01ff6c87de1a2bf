package com.example.administrator.lefangtong.frgment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.adapter.SpinnerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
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
 * 房源列表页
 */
@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener,IEventBus {

    public static HSIAdapter adapter;
    private String qucode = "0";  //商圈code
    private int yongtu = 0, yongtu2;  //用途
    @ViewInject(R.id.more_select)
    View more_select;

    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;

    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    private TimePickerView pvCustomTime;
    private SpinnerAdapter spinnerAdapter2, spinnerAdapter3;

    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();

    private int FY_TYPE = 0;
    private String lishi = "0";
    private int postionCurrent;
    private boolean isCollect;
    /**
     * Static, so these spinner positions are shared by all instances and kept after the fragment
     * is recreated.
     */
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 1;
    private List<String> lishi_data;

    public static boolean isOpenMore = false;
    private int zhuangxiu, zhuangxiu2;
    private String mindanjia, maxdanjia, mindanjia2, maxdanjia2;
    private String minmianji, maxmianji, minmianji2, maxmianji2;
    private String minprice, maxprice, minprice2, maxprice2;
    private String minyears;
    private String maxlat, maxlng;
    private String minlat, minlng;
    private int zulin_type, zulin_type2;//租赁方式
    private int pay_type, pay_type2;//付款方式
    private int shiyong_type, shiyong_type2;//实用率
    private String fwxz_make2 = "0";
    private int shop_type2, shop_type;//商铺类型
    private int shop_jyfw2, shop_jyfw;//商铺经营范围
    private String dongzuo;
    private String fanghao;
    private int jianzhu_type;
    private int cheku_type2;
    private int cheku_type;
    private String minzujin;
    private String maxzujin;
    private String chanquan;
    private String louceng;

    @ViewInject(R.id.et_loudong)
    EditText et_loudong;

    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;

    private List<Integer> list_pei = new ArrayList<>();
    private String peizhi = "", peizhi2 = "";
    private String fwxz_make = "0";
    private String isFYYZ = "";
    private boolean isXianXia = false;
    private int jyfw_isLook = 0;
    private int splx_isLook = 0;
    private int sheshi_isLook = 0;

    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    private String minlouceng;
    private String maxlouceng;
    private String qixian;
    private int fwxz_position = 10000;
    private boolean isXianXia2 = false;
    private int huxing, huxing2;
    private int huxing_position = 10000;
    private int mianji_position = 10000;
    private boolean zdy_mianji = false;
    private int mianji_bj = 0;
    private int price_position = 10000;
    private boolean zdy_price = false;
    private int price_bj = 0;
    private int danjia_position = 10000;
    private boolean zdy_danjia = false;
    private int danjia_bj = 0;
    private int zhuangxiu_position = 10000;
    private int pay_type_position = 10000;
    private int zulin_type_position = 10000;
    private int shiyong_type_position = 10000;
    private int cheku_type_position = 10000;
    private int shop_type_position = 6;
    private int shop_jyfw_position = 6;
    private boolean isFyCj = false;
    private String jiaogetime;
    private int wuye_isLook=0;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;

    /**
     * Every tab goes back to black with the drop-down arrow, except tab 3, which is left yellow.
     */
    private void clearTab() {
        tv_spinner1.setTextColor(getResources().getColor(R.color.black));
        iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner2.setTextColor(getResources().getColor(R.color.black));
        iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
        iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner4.setTextColor(getResources().getColor(R.color.black));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));

    }

    /**
     * Reloads the list and then collapses the more panel, keeping isOpenMore in step with its
     * visibility.
     */
    public void refershData() {
        onRefresh();
        hideMore();
    }

    private void hideMore() {
        ll_more.setVisibility(View.GONE);
        // isOpenMore is static, so every instance of this fragment sees the collapsed state.
        isOpenMore = false;
        more_select.setVisibility(View.GONE);
    }

    /**
     * Applies the staged filters (the fields ending in 2) to the fields used for querying. Until
     * this runs, choices in the more panel do not affect results.
     */
    private void initSure() {
        peizhi2 = "";
        // Joins the selected facility ids with commas and drops the trailing comma, so [2, 5, 7]
        // gives "2,5,7" and an empty list gives "".
        for (int i = 0; i < list_pei.size(); i++) {
            peizhi2 += String.valueOf(list_pei.get(i)) + ",";
        }
        if (!peizhi2.equals("")) {
            peizhi2 = peizhi2.substring(0, peizhi2.length() - 1);
        }
        peizhi = peizhi2;
        LogUtil.i("list_pei=" + peizhi);
        yongtu = yongtu2; //用途

        fwxz_make = fwxz_make2;
        isXianXia = isXianXia2;
        huxing = huxing2;
        minmianji = minmianji2;
        maxmianji = maxmianji2;
        // A custom area range counts only when mianji_bj is exactly 1; any other value clears it.
        // Price and unit price follow the same rule.
        if (mianji_bj == 1) {
            zdy_mianji = true;
        } else {
            zdy_mianji = false;
        }
        minprice = minprice2;
        maxprice = maxprice2;
        if (price_bj == 1) {
            zdy_price = true;
        } else {
            zdy_price = false;
        }
        mindanjia = mindanjia2;
        maxdanjia = maxdanjia2;

        if (danjia_bj == 1) {
            zdy_danjia = true;
        } else {
            zdy_danjia = false;
        }
        zhuangxiu = zhuangxiu2;
        zhuangxiu = zhuangxiu2;
        zulin_type = zulin_type2;
        pay_type = pay_type2;
        shiyong_type = shiyong_type2;
        cheku_type = cheku_type2;
        shop_type = shop_type2;
        shop_jyfw = shop_jyfw2;
        dongzuo = et_loudong.getText().toString();
        fanghao = et_fanghao.getText().toString();
    }

    /**
     * Resets only the staged selections, position markers and text inputs; applied filters keep
     * their values until initSure copies the staged ones over.
     */
    private void clearSelect2() {

        peizhi2 = "";
        list_pei.clear();
        isXianXia2 = false;
        fwxz_make2 = "0";
        // Position markers go back to 10000 and the shop ones to 6, the same values they start
        // with; keep these in step with the field initialisers.
        fwxz_position = 10000;
        huxing2 = 0;
        huxing_position = 10000;
        zdy_mianji = false;
        mianji_bj = 0;
        mianji_position = 10000;
        zdy_price = false;
        price_bj = 0;
        price_position = 10000;
        zdy_danjia = false;
        danjia_bj = 0;
        danjia_position = 10000;

        minmianji2 = "";
        maxmianji2 = "";
        minprice2 = "";
        maxprice2 = "";
        mindanjia2 = "";
        maxdanjia2 = "";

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
        shop_type2 = 0;
        shop_type_position = 6;
        shop_jyfw2 = 0;
        shop_jyfw_position = 6;

        // In the deal list the history filter defaults to "1" and index 1; otherwise it defaults
        // to "0" and index 0.
        if (isFyCj) {
            lishi = "1";
            spinner_position3 = 1;

        } else {
            lishi = "0";
            spinner_position3 = 0;
        }

        et_loudong.setText("");
        et_fanghao.setText("");
        et_minlouceng.setText("");
        et_maxlouceng.setText("");
    }


    /**
     * Resets both staged and applied filters, plus the fields that have no staged copy, such as
     * floor range, coordinates and rent range.
     */
    private void clearSelect() {

        isXianXia2 = false;
        fwxz_make2 = "0";
        fwxz_position = 10000;
        huxing2 = 0;
        huxing_position = 10000;
        zdy_mianji = false;
        mianji_bj = 0;
        mianji_position = 10000;
        zdy_price = false;
        price_bj = 0;
        price_position = 10000;
        zdy_danjia = false;
        danjia_bj = 0;
        danjia_position = 10000;

        minmianji2 = "";
        maxmianji2 = "";
        minprice2 = "";
        maxprice2 = "";
        mindanjia2 = "";
        maxdanjia2 = "";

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
        shop_type2 = 0;
        shop_type_position = 6;
        shop_jyfw2 = 0;
        shop_jyfw_position = 6;
        if (isFyCj) {
            lishi = "1";
            spinner_position3 = 1;

        } else {
            lishi = "0";
            spinner_position3 = 0;
        }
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


    /**
     * Full reset: type, area code, usage, tabs, both filter sets, the more panel and its popups,
     * in that order.
     */
    public void clearMore() {
        FY_TYPE = 0;
        //商圈
        qucode = "0";
        //用途
        yongtu = 0;
        // The staged usage is copied from the cleared value so a later initSure does not restore
        // the old one.
        yongtu2 = yongtu;
        wuye_isLook=0;
        spinner_position2 = 0;
        if (isFyCj) {
            spinner_position3 = 1;
            // In the deal list the tab label is taken from index 1, so list_lishi must hold at
            // least two entries there.
            if (list_lishi != null)
                tv_spinner3.setText(list_lishi.get(1).getName());
            if (spinnerAdapter3 != null)
                spinnerAdapter3.setSelectedIndex(0);
        } else {
            spinner_position3 = 0;
            // When isFYYZ is non-empty the area tab keeps its label and selection.
            if (isFYYZ.equals("")) {
                if (list_qu != null)
                    tv_spinner2.setText(list_qu.get(0).getName());
                if (spinnerAdapter2 != null)
                    spinnerAdapter2.setSelectedIndex(0);
            }
            if (list_lishi != null)
                tv_spinner3.setText(list_lishi.get(0).getName());
            if (spinnerAdapter3 != null)
                spinnerAdapter3.setSelectedIndex(0);
        }
        // clearTab runs before clearSelect so the tab styling is reset even if later steps touch
        // the views.
        clearTab();
        clearSelect();
        initMoreSelect();
        clearPop();
    }

    @Override
    public void getFydetailData(HouseParticlarsPo houseParticlarsPo, int postion, boolean isTure, boolean isRead) {
        LogUtil.e("进来了");
        postionCurrent = postion;
        isCollect = isTure;
        // The bounds check drops callbacks whose position no longer fits the list, for example
        // after a refresh has shrunk dataList; any index from 0 to size-1 is accepted.
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {
            LogUtil.e("行");
            if (isCollect)
                dataList.get(postionCurrent).setIssc(1);
            else
                dataList.get(postionCurrent).setIssc(0);

            // The read flag is only ever set to "1" here, never cleared, while the favourite flag
            // follows isTure both ways.
            if (isRead) {
                dataList.get(postionCurrent).setIsread("1");
            }

            // adapter is static, so this redraws whatever list the shared adapter currently shows.
            adapter.notifyDataSetChanged();
        }
    }


    private void initCustomTimePicker() {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        int mHour = ca.get(Calendar.HOUR);
        int mMinute = ca.get(Calendar.MINUTE);
        int week = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here are one higher than a
        // calendar month number.
        startDate.set(1990, 1, 1);
        endDate.set(2050, 12, 31);
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                DateFormat format2 = new SimpleDateFormat("yyMMdd");

                // The filter value uses a four-digit year with dashes and a trailing space, while
                // the tab label uses the two-digit year with no separators.
                lishi = format.format(date);
                tv_spinner3.setText(format2.format(date));
                // The last entry of lishi_data is the slot for a custom date: it is replaced by
                // the picked date so the list keeps its size, and the spinner selects that last
                // index. lishi_data must hold at least one entry.
                spinner_position3 = lishi_data.size() - 1;
                lishi_data.remove(spinner_position3);
                lishi_data.add(lishi);
                spinnerAdapter3.setSelectedIndex(spinner_position3);
                // A picked date is applied at once, without waiting for the confirm step of the
                // more panel.
                onRefresh();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel values to onTimeSelect before the
                                // dialog closes; cancel only closes it, so lishi stays as it was.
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
                .setDividerColor(0xff24ad9d)
                .build();
    }
}
