/*
 * Shows a paged, filterable list of customer records (客源). On view creation it builds the list and
 * sends a first search with default filters, then requests the filter option lists. That reply
 * fills the three top spinners and the grids of the sale, rent and shop panels. Spinner taps, grid
 * taps and the confirm button write into shared filter fields, and refreshKyData sends all of them
 * in one request whose reply replaces or extends dataList. The second and third spinners depend on
 * MainApplication.roleid, and the shared panel EditText fields point at whichever panel was built
 * last.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftKyDetailActivity;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.GvAdapter1;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.SoftKyAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.CompanyBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.KyMoreBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SoftKyBean;
import com.example.administrator.lefangtong.bean.SoftKyMoreBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/*
软件--客源
 */

@ContentView(R.layout.layout_soft_ky)
public class SoftHomeKyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemSelectedListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {
    @ViewInject(R.id.PLMRVHouseInfoS)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;

    /**
     * Built in initPLMRView from dataList, so every change to dataList is followed by
     * notifyDataSetChanged or updateData. Its jiaoyitype and total count are also set from here.
     */
    private SoftKyAdapter adapter;

    /**
     * The inner RecyclerView of PLMRVHouseInfo; it is used only to turn off the vertical scroll
     * bar.
     */
    private RecyclerView rvContent;

    /**
     * Reset to the current time each time showDataDialog runs, so the date picker opens on today.
     */
    private Calendar calendar;

    /**
     * Option lists from the ky.KyDataRequest reply. getKyMoreSearchData stores list_all_quyu,
     * list_compnay and list_luru before bindSpinnerData runs, because that method reads them. It
     * stores the rest afterwards for the panel builders. Each grid and spinner is filled in list
     * order, so a tap position indexes straight back into the list the labels came from.
     */
    private List<SoftKyMoreBean.ResultBean.GlquBean> list_all_quyu;
    private List<SoftKyMoreBean.ResultBean.QbfgsBean> list_compnay;
    private List<SoftKyMoreBean.ResultBean.LrrBean> list_luru;
    private List<KyMoreBean.ResultBean.CkzupriceBean> list_ckzuprice;
    private List<KyMoreBean.ResultBean.ShopzupriceBean> list_shopzuprice;
    private List<KyMoreBean.ResultBean.ShopgoupriceBean> list_shopgouprice;
    private List<KyMoreBean.ResultBean.KymianjiBean> list_kyminaji;
    private List<SoftKyMoreBean.ResultBean.PanTypeBean> list_pan_type;
    private List<SoftKyMoreBean.ResultBean.NeedtimeTypeBean> list_needtime;
    /**
     * Set by bindSpinnerData. Grid taps copy getValue of the tapped entry into qucode. The second
     * spinner does the same except at index 0, which it sends as "0" without reading the list.
     */
    private List<SoftKyMoreBean.ResultBean.QucodeBean> list_quyu;
    private List<SoftKyMoreBean.ResultBean.ShopTypeBean> list_shoptype;
    /**
     * Set by bindSpinnerData. The tapped entry's id becomes jiaoyi_type, which picks the panel
     * shown and which price, area, floor and year fields initSearch reads.
     */
    private List<SoftKyMoreBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    /**
     * Set by bindSpinnerData. The entry id becomes wuye_type and the name becomes wuye_name;
     * getsourcesell compares that name to choose the shop panel.
     */
    private List<SoftKyMoreBean.ResultBean.WuyeTypeBean> list_wuye;
    /**
     * Time options. The last entry is special: tapping it opens the date picker, and its label
     * slot in list_lishi_name is replaced by the picked date.
     */
    private List<SoftKyMoreBean.ResultBean.LishiBean> list_lishi;
    private List<SoftKyMoreBean.ResultBean.JianzhuTypeBean> list_jztype;
    private List<SoftKyMoreBean.ResultBean.HuxingBean> list_huxing;
    private List<SoftKyMoreBean.ResultBean.MianjiBean> list_mianji;
    private List<SoftKyMoreBean.ResultBean.PriceGouBean> list_zongjia;
    private List<SoftKyMoreBean.ResultBean.PriceZuBean> list_price_zu;
    private List<SoftKyMoreBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<SoftKyMoreBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<SoftKyMoreBean.ResultBean.HasditieBean> list_ditie;
    private List<SoftKyMoreBean.ResultBean.PayTypeBean> list_paytype;
    private List<SoftKyMoreBean.ResultBean.ZulinTypeBean> list_zulintype;
    private List<SoftKyMoreBean.ResultBean.KhAgeBean> list_khage;
    private List<SoftKyMoreBean.ResultBean.KhZhiyeBean> list_khzhiye;
    private List<SoftKyMoreBean.ResultBean.KhLaiyuanBean> list_khly;
    private List<SoftKyMoreBean.ResultBean.KhZhuangtaiBean> list_khzt;
    private List<SoftKyMoreBean.ResultBean.KhLevelBean> list_khlevel;
    private List<SoftKyMoreBean.ResultBean.GfLevelBean> list_gflevel;
    private List<SoftKyMoreBean.ResultBean.KhTypeBean> list_khtype;
    /**
     * A list of option groups rather than one list. setGfmd, setMoreCondition and onItemClick take
     * group 1 when wuye_type is "4" to "7" and group 0 otherwise, so at least two groups must be
     * present for the first case.
     */
    private List<List<SoftKyMoreBean.ResultBean.GoufangMudiBean>> list_gfmd;
    private List<SoftKyMoreBean.ResultBean.HastchwBean> list_hastchw;
    private List<SoftKyMoreBean.ResultBean.SheshiBean> list_sheshi;

    private String paytype;

    private String paytype_temp;
    /**
     * Total record count from the last successful reply. onLoadMore compares it with cur_page *
     * 10, and it stays 0 until a search succeeds.
     */
    private int allCount;
    private List<ShangQuanBean.ResultBean> list_shangquna;//商圈名字
    private String citycode;//城市code
    private String tarea;//商圈
    private String xiaoqu;//小区
    private String xuequ;//学区
    private String zltype;//租赁类型
    private String minzujin;//最小租金
    private String maxzujin;//最大租金

    private Button bt_clear;
    private Button bt_sure;

    /**
     * Starts as the empty string so refreshKyData can call equals on it without a null check.
     * keyWords fills either name or phone and blanks the other.
     */
    private String name = "";
    /**
     * Null until keyWords or the cancel button sets it. refreshKyData sends it as keyword only
     * when name is empty and phone is not null, and otherwise sends name.
     */
    private String phone;
    private String keyword;
    /**
     * One-based page number sent as "page". onRefresh, the confirm button, the my button and
     * clearMore set it to 1, and onLoadMore raises it by one per request.
     */
    private int cur_page = 1;
    private int data_size = 10;
    /**
     * Which auto-complete box gets suggestions: 1, 2 or 3 as set in onFocusChange. The starting
     * value -1 matches no case, so onTextChanged sends nothing and getShangQuanData fills no box.
     */
    private int AUTO_TYPE = -1;
    /**
     * Rows shown in the list. Refreshes clear it and replies append to it. The detail screen
     * receives the whole list, together with the tapped position, as a Serializable extra.
     */
    private List<SoftKyBean.ResultBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * True while the more-filters area is open. The deal type spinner reopens the matching panel
     * after a change only when this is set, and hiden clears it.
     */
    private boolean isShow = false;
    /**
     * Last collect flag reported through getFydetailData.
     */
    private boolean isCollect;
    /**
     * Marks the next reply as a replacement of the rows rather than an append. refreshKyData
     * copies it into a final local at send time, and a successful replacement sets it back to
     * false.
     */
    private boolean isRefersh = false;
    /**
     * Read from the fragment arguments under "isMy". When true, requests use ky.SearchMyKyRequest,
     * the adapter gets the extra "2" argument, activity stays null and tv_my is hidden. Search
     * screen and detail screen launches also pass it on.
     */
    private boolean isMy;
    private String username;
    private String password;
    private String cookie;
    private String cook;
    private String uid;
    private String shangquan;
    /**
     * Set only when isMy is false. The spinner listener checks it for null, and the confirm button
     * reads it only when isMy is false.
     */
    private HomeActivity activity;

    /**
     * Made with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment. Message 1 hands dataList to the adapter and ends the pull or load
     * indicator. Message 3 shows a no-more-data toast and also ends the indicator.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Redraws from dataList after a reply has changed it, then lets the list accept
                // the next pull or load.
                case 1:
                    adapter.updateData(dataList);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3: {
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                }
                break;
            }
        }
    };
    /**
     * Hidden after any reply to refreshKyData that parses as JSON, whether it reports success or
     * not.
     */
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    /**
     * Passed to every spinner through setViewAlap, including after a spinner's list is replaced.
     */
    @ViewInject(R.id.ll_yinying)
    private LinearLayout ll_yinying;
    /**
     * Empty-state view, shown when a successful reply reports allcount 0 and hidden for any other
     * count.
     */
    @ViewInject(R.id.ll_nodate)
    private LinearLayout ll_nodate;
    /**
     * Container of the filter panels. The more button shows it and hiden hides it.
     */
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    /**
     * The back and more buttons swap places: getsourcesell shows back and hides more, and hiden
     * does the reverse.
     */
    @ViewInject(R.id.source_btback)
    private Button source_btback;
    @ViewInject(R.id.tv_sure)
    private TextView tv_sure;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    @ViewInject(R.id.source_btmore)
    private Button source_btmore;
    /**
     * The three filter panels. getsourcesell shows at most one of them, and initSearch reads the
     * customer fields from whichever is visible. The sale and shop panels share the gv_other_s
     * grid ids.
     */
    @ViewInject(R.id.source_sell)
    private View source_sell;
    @ViewInject(R.id.source_rent)
    private View source_rent;
    @ViewInject(R.id.soft_store_s)
    private View soft_store_s;
    /**
     * Deal type spinner, filled from list_jiaoyi in bindSpinnerData.
     */
    @ViewInject(R.id.source_spinner)
    private CustomSpinner1 sourcespinner;
    /**
     * Second spinner. Its list and listener depend on roleid, and for roleid 4 or 5 both are
     * replaced by companies once the area entry with id "0" is picked.
     */
    @ViewInject(R.id.two_source_spinner)
    private CustomSpinner1 twospinner;
    /**
     * Third spinner. It shows companies for roleid 4 or 5 and property types otherwise, and
     * getAllCompany can replace its list and listener.
     */
    @ViewInject(R.id.three_source_spinner)
    private CustomSpinner1 threespinner;
    /**
     * Gets its click listener only after the option lists arrive, and is hidden when the fragment
     * already shows the isMy list.
     */
    @ViewInject(R.id.tv_my)
    private TextView tv_my;

    /**
     * Shown by keyWords when a keyword is set. Tapping it hides it again, clears name and phone
     * and reloads.
     */
    @ViewInject(R.id.tv_search_cancel)
    private TextView tv_search_cancel;

    @ViewInject(R.id.et_yzname)
    private EditText et_yzname;
    /**
     * Shows the current keyword or the placeholder text. Tapping opens the search screen with
     * request code 101.
     */
    @ViewInject(R.id.tv_search)
    private TextView tv_search;

    @ViewInject(R.id.et_yzphone)
    private EditText et_yzphone;

    /**
     * Row index last reported by getFydetailData. It starts at -1, and rows outside
     * 0..dataList.size()-1 are not touched.
     */
    private int postionCurrent = -1;//当前位置
    private int zhuangxiuId_temp = 0;
    private int huxingId_temp = 0;
    /**
     * JSON of the filters sent by the last refreshKyData call. It is rebuilt on every call and
     * passed to the detail screen as the "param" extra.
     */
    private String param;

    /**
     * Summary line with the total count, the current page and the page total. It is rewritten
     * after each successful reply.
     */
    private TextView tv_tishi;


    private LinearLayout ll_tishi;
    /**
     * Time filter sent as "lishi". It is "0" by default, after clearMore and after a deselect. A
     * tap sets a list_lishi value, and the date picker sets year, month and day joined by hyphens.
     */
    private String lishi = "0";
    /**
     * Deal type, starting at "1". In getsourcesell "1" shows the sale or shop panel and "2" the
     * rent panel. "2" also makes initSearch read the rent panel's price, area, floor and year
     * fields.
     */
    private String jiaoyi_type = "1";
    /**
     * Empty at first and after a grid deselect. clearMore sets it to "0" for roles other than 4
     * and 5. Both values are sent unchanged, and "4" to "7" switch the purpose options to group 1
     * of list_gfmd.
     */
    private String wuye_type = "";//物业
    /**
     * Empty at first. It becomes "0" after clearMore for roles other than 4, 5, 14 and 15, after a
     * grid deselect, or when the second spinner picks index 0.
     */
    private String qucode = "";//区域
    private String jianzhu_type = "";//        建筑类型
    private String huxing = "";//        户型
    private String zhuangxiu_id = "";//        装修
    private String chaoxiang_id = "";//        朝向
    private String hasditie = "";//        地铁
    private String pay_type = "";//        付款方式
    private String kh_age = "";//        客户年龄段
    private String kh_zhiye = "";//        客户职业状态
    private String kh_laiyuan = "";//        客户来源
    private String pan_type = "";//        盘月
    private String kh_zhuangtai = "";//        客户状态
    private String kh_level = "";//        客户级别
    private String gf_level = "";//        购房级别
    private String kh_type = "";//        客户类型
    private String goufang_mudi = "";//        购房目的
    private String needtime_type = "";//        多久能成交
    private String minmianji = "";//        面积
    private String maxmianji = "";//        面积
    private String minprice = "";//        价格
    private String maxprice = "";//        价格
    /**
     * The price range initSearch last copied from the typed fields. initSearch compares minprice
     * and maxprice with these to tell a range it typed earlier, which it may overwrite, from one
     * picked in a grid, which it keeps.
     */
    private String minprice_typed = "";
    private String maxprice_typed = "";
    private String zulin_type = "";//        租赁方式
    private String price_zu = "";//        求租租金
    private String sheshi = "";//        配套设施
    private String hastchw = "";//        停车位
    private String shop_type = "";//        商铺类型
    private String kh_name = "";//        客户姓名
    private String kh_telphone = "";//        客户电话
    private String minkhage = "";//        客户年龄
    private String maxkhage = "";//        客户年龄
    private String kh_links = "";//        客户联系方式
    private String wuye_name = "";//        物业名称
    /**
     * Labels for the time grids, built from list_lishi. Both time adapters are built from this
     * list, and the date picker and onItemClick replace its last label, then notify both adapters.
     */
    private List<String> list_lishi_name = new ArrayList<>();
    /**
     * Highlighted time index given to GvAdapter2. Each panel build resets it to 0, and a picked
     * date sets it to the last index.
     */
    private int postion_lishi = 0;
    /**
     * adapter_lishi1 belongs to the last sale-style panel built, which is source_sell after each
     * full build; adapter_lishi2 belongs to the rent panel. Both are null until the option lists
     * arrive, hence the null checks before use.
     */
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;
    /**
     * Sent as "lrr", "fgs" and "glqu". They start empty, the spinners and getQuyu fill them, and
     * clearMore sets the ones used by the current role to "0".
     */
    private String luru_id = "";//录入人id
    private String company_id = "";//公司id
    private String all_quyu_code = "";//全部区域 code
    /**
     * Rebound on every panel build. The mianjiZ, zujin, louceng2 and jznd2 fields come from the
     * rent panel; the customer fields come from whichever panel was built last; the rest come from
     * the last sale-style panel. All are null until the option lists have arrived.
     */
    private EditText et_minzongjia, et_maxzongjia, et_minmianjiZ, et_maxmianjiZ, et_minzujin, et_maxzujin, et_louceng_min, et_louceng_max, et_mindanjia, et_maxdanjia, et_louceng_min2, et_louceng_max2, et_maxmianji, et_minmianji, et_khname, et_khphone, et_khbeiyong;
    private LinearLayout ll_mianjiZ;
    /**
     * Custom rent row of the rent panel. The rent price grid hides it on any tap, and the zujin
     * label shows it again.
     */
    private LinearLayout ll_zujin;
    /**
     * initSearch fills these four from the panel text, and clearMore empties them. The year and
     * floor values come from the rent or sale fields according to jiaoyi_type.
     */
    private String minlouceng = "";//最小楼层
    private String maxlouceng = "";//最大楼层
    private String mindanjia = "";//最小单价
    private String maxdanjia = "";//最大单价
    private String jianzhu_year = "";//建筑年代
    private EditText et_jznd, et_jznd2;


    /**
     * Reads isMy before building the list, because initPLMRView chooses the adapter variant from
     * it. The fragment must have arguments, since getBoolean is called on them directly.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to HomeActivity only for the normal list; the isMy list leaves activity
        // null.
        isMy = getArguments().getBoolean("isMy", false);
        if (!isMy) {
            activity = (HomeActivity) getActivity();
        }

        initPLMRView(view);
        // The first search goes out before the option lists are requested, so it sends jiaoyi_type
        // "1", lishi "0" and every other filter as its starting value.
        onRefresh();
        // Until this reply arrives the panels have no grids and the panel EditText fields are
        // null. clearMore and initSearch read those fields, so they can only run after it.
        getKyMoreSearchData();
        source_btmore.setOnClickListener(this);
        source_btback.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }


    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "KyDelete": {//设置被删除
                onRefresh();
            }
            break;
        }
    }

    private AutoCompleteTextView auto_shangquan, auto_xuequ, auto_xiaoqu;

    /**
     * Fills the three top spinners and wires their listeners from the option reply. It reads
     * list_all_quyu, list_compnay and list_luru, which the caller stores first. It stores
     * list_jiaoyi, list_quyu and list_wuye itself, and the panel builders read those afterwards.
     * Each listener indexes the same list its spinner was filled from, so labels and lists must
     * keep the same order.
     */
    private void bindSpinnerData(final SoftKyMoreBean bean) {

        list_jiaoyi = bean.getResult().getJiaoyi_type();
        list_quyu = bean.getResult().getQucode();
        list_wuye = bean.getResult().getWuye_type();
        //源src
        sourcespinner.setBackgroundColor(getResources().getColor(R.color.white));
        // Labels follow list_jiaoyi order, so spinner position i maps back to list_jiaoyi.get(i).
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list_jiaoyi.size(); i++) {
            data.add(list_jiaoyi.get(i).getName());
        }
        sourcespinner.attachDataSource(data);
        sourcespinner.setViewAlap(ll_yinying);
        // A new deal type resets every other filter through clearMore before reloading, because
        // price, area and panel fields differ between deal types. The matching panel is reopened
        // only if the filter area was open.
        sourcespinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                LogUtil.e("点击的位置------------------" + i);
                jiaoyi_type = "" + list_jiaoyi.get(i).getId();
                // The adapter receives the same id as jiaoyi_type, so both are updated together.
                adapter.jiaoyitype = "" + list_jiaoyi.get(i).getId();
                clearMore();
                onRefresh();

                if (isShow) {
                    getsourcesell();
                }
            }
        });
        // Second spinner list by role: roleid 4 or 5 get list_all_quyu names, 15 gets list_luru
        // true names, 14 gets list_compnay names, and every other role gets list_quyu names. The
        // listener below tests the roles in the same order, so the two chains must stay matched.
        List<String> bdata = new ArrayList<>();


        //业务
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            for (int i = 0; i < list_all_quyu.size(); i++) {
                bdata.add(list_all_quyu.get(i).getName());
            }

        } else if (MainApplication.roleid.equals("15")) {
            for (int i = 0; i < list_luru.size(); i++) {
                bdata.add(list_luru.get(i).getTruename());
            }
        } else if (MainApplication.roleid.equals("14")) {
            for (int i = 0; i < list_compnay.size(); i++) {
                bdata.add(list_compnay.get(i).getName());
            }
        } else {
            for (int i = 0; i < list_quyu.size(); i++) {
                bdata.add(list_quyu.get(i).getName());
            }
        }
        twospinner.setBackgroundColor(getResources().getColor(R.color.white));
        twospinner.setViewAlap(ll_yinying);


        twospinner.attachDataSource(bdata);
        // Shows the host's clear button when there is a host; activity is null for the isMy list.
        twospinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterViews, View view, int i, long l) {
                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
                // For roleid 4 or 5, the area entry with id "0" swaps this same spinner to a
                // company list with its own listener. Any other area asks the server for that
                // area's companies, which go into threespinner. Both paths then reload with the
                // new glqu.
                if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
                    all_quyu_code = list_all_quyu.get(i).getId();//全部区域 id
                    if (all_quyu_code.equals("0")) {
                        List<String> cdata = new ArrayList<>();
                        twospinner.setNameText("全部分公司");
                        for (int j = 0; j < list_compnay.size(); j++) {
                            cdata.add(list_compnay.get(j).getName());
                        }
                        twospinner.attachDataSource(cdata);
                        twospinner.setViewAlap(ll_yinying);
                        // Replaces the area listener, so later taps on this spinner set company_id
                        // instead of all_quyu_code.
                        twospinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                            @Override
                            public void onItemSelected(View adapterView, View view, int i, long l) {

                                company_id = list_compnay.get(i).getId();
                                onRefresh();
                            }
                        });
                    } else {//请求
                        getAllCompany();
                    }
                    // Runs at once, before getAllCompany's reply, so this reload sends the new
                    // area with the earlier company_id.
                    onRefresh();
                } else if (MainApplication.roleid.equals("15")) {
                    luru_id = list_luru.get(i).getUid();

                    onRefresh();
                } else if (MainApplication.roleid.equals("14")) {
                    company_id = list_compnay.get(i).getId();
                    onRefresh();
                } else {
                    // Index 0 is sent as "0" without reading list_quyu. For example, tapping
                    // position 2 sends list_quyu.get(2).getValue().
                    if (i == 0) {
                        qucode = "0";
                    } else {
                        qucode = "" + list_quyu.get(i).getValue();
                    }
                    onRefresh();
                }
            }
        });
        threespinner.setBackgroundColor(getResources().getColor(R.color.white));
        threespinner.setViewAlap(ll_yinying);
        // Third spinner list: company names for roleid 4 or 5, property type names for every other
        // role. The listener uses the same test.
        List<String> cdata = new ArrayList<>();
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            for (int i = 0; i < list_compnay.size(); i++) {
                cdata.add(list_compnay.get(i).getName());
            }
        } else {
            for (int i = 0; i < list_wuye.size(); i++) {
                cdata.add(list_wuye.get(i).getName());
            }
        }
        threespinner.attachDataSource(cdata);
        threespinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View view, View view1, int i, long l) {
                // Picking a company does not reload here. getQuyu looks up that company's area,
                // and its reply sets glqu and then reloads.
                if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {

                    company_id = list_compnay.get(i).getId();
                    getQuyu();

                } else {
                    // Property type also decides which purpose options show, so both sale-style
                    // panels rebuild their purpose grid before the reload.
                    wuye_type = "" + list_wuye.get(i).getId();
                    wuye_name = list_wuye.get(i).getName();
                    setGfmd(source_sell);
                    setGfmd(soft_store_s);
                    LogUtil.i("kl==" + " wuye_name=" + wuye_name + "wuye_type=" + wuye_type);
                    onRefresh();

                }
            }
        });


    }

    /**
     * Asks fydata/getfgsbyqucode for the companies under all_quyu_code, shows their names in
     * threespinner, and sets a listener that maps a tap back to this reply's list. The reply is
     * read directly into CompanyBean, and its result list drives both labels and ids.
     */
    private void getAllCompany() {
        RequestParams params = HttpUtils.getParam("fydata/getfgsbyqucode", null);
        params.addBodyParameter("pid", all_quyu_code);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==" + " result=" + result);
                CompanyBean bean = new Gson().fromJson(result, CompanyBean.class);
                // Final so the listener below reads this reply's list rather than list_compnay,
                // whose order may differ.
                final List<CompanyBean.ResultBean> list = bean.getResult();
                List<String> cdata = new ArrayList<>();
                // The label is reset because the old choice is not in the new list.
                threespinner.setNameText("全部分公司");

                for (int i = 0; i < list.size(); i++) {
                    cdata.add(list.get(i).getName());
                }
                threespinner.attachDataSource(cdata);
                threespinner.setViewAlap(ll_yinying);
                threespinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                    @Override
                    public void onItemSelected(View adapterView, View view, int i, long l) {
                        company_id = list.get(i).getId();
                        onRefresh();
                    }
                });


            }
        });
    }

    /**
     * Asks /fydata/getqucodebyfgs for the area code of company_id. On "success" it stores the code
     * in all_quyu_code, shows the matching list_all_quyu name on twospinner, and reloads. Any
     * other response changes nothing, and bad JSON only prints a stack trace.
     */
    private void getQuyu() {
        RequestParams params = HttpUtils.getParam("/fydata/getqucodebyfgs", null);
        params.addBodyParameter("id", company_id);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==" + " result=" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The result field is read as a plain string code, not an object.
                    if (object.getString("response").equals("success")) {
                        all_quyu_code = object.getString("result");

                        for (int i = 0; i < list_all_quyu.size(); i++) {
                            // Compared by id. The label stays unchanged when no entry matches, and
                            // if several match, the last name is shown.
                            if (all_quyu_code.equals(list_all_quyu.get(i).getId())) {
                                twospinner.setNameText(list_all_quyu.get(i).getName());
                            }
                        }
                        onRefresh();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Puts the filters back to their defaults without reloading; callers that want new rows call
     * onRefresh afterwards. jiaoyi_type, wuye_name, name, phone, minprice_typed and maxprice_typed
     * are not reset. It reads the panel EditText fields, so it must run only after the option
     * lists have arrived.
     */
    public void clearMore() {
        // Only the code used by the current role is reset. For roleid 15 only luru_id becomes "0",
        // and qucode keeps its value.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            all_quyu_code = "0";
            twospinner.setNameText("全部区域");
        } else if (MainApplication.roleid.equals("15")) {
            luru_id = "0";
            twospinner.setNameText("录入人");
        } else if (MainApplication.roleid.equals("14")) {
            company_id = "0";
            twospinner.setNameText("全部分公司");
        } else {
            qucode = "0";
            twospinner.setNameText("区域");

        }
        // Same role test as the third spinner in bindSpinnerData, so the code reset here matches
        // what that spinner sets.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            company_id = "0";
            threespinner.setNameText("全部分公司");
        } else {
            wuye_type = "0";
            threespinner.setNameText("物业类型");
        }
        // Clears the typed fields of the panel bound last. The rebuild below finds the same views
        // by id, so the sale names end up on the views just cleared.
        et_minmianji.setText("");
        et_maxmianji.setText("");
        et_minmianjiZ.setText("");
        et_maxmianjiZ.setText("");
        et_minzongjia.setText("");
        et_maxzongjia.setText("");
        et_minzujin.setText("");
        et_maxzujin.setText("");
        // lishi goes back to "0", the value meaning no time choice, rather than "" like the other
        // filters.
        lishi = "0";
        jianzhu_type = "";//        建筑类型
        huxing = "";//        户型
        zhuangxiu_id = "";//        装修
        chaoxiang_id = "";//        朝向
        hasditie = "";//        地铁
        pay_type = "";//        付款方式
        kh_zhiye = "";//        客户职业状态
        kh_laiyuan = "";//        客户来源
        pan_type = "";//        盘月
        kh_zhuangtai = "";//        客户状态
        kh_level = "";//        客户级别
        gf_level = "";//        购房级别
        kh_type = "";//        客户类型
        goufang_mudi = "";//        购房目的
        needtime_type = "";//        多久能成交
        kh_age = "";
        minmianji = "";//        面积
        maxmianji = "";//        面积
        minprice = "";//        价格
        maxprice = "";//        价格
        zulin_type = "";//        租赁方式
        price_zu = "";//        求租租金
        sheshi = "";//        配套设施
        hastchw = "";//        停车位
        shop_type = "";//        商铺类型
        cur_page = 1;
        kh_name = "";//        客户姓名
        kh_telphone = "";//        客户电话
        kh_zhiye = "";
        minkhage = "";//        客户年龄
        maxkhage = "";//        客户年龄
        kh_links = "";//        客户联系方式 备用电话
        et_khname.setText("");
        et_khbeiyong.setText("");
        et_khphone.setText("");
        // The rebuild gives every grid a new adapter and resets postion_lishi. The order leaves
        // the sale panel's views in the shared EditText fields, as the later setText calls expect.
        setMoreConditionRent(source_rent);
        setMoreStoreS(soft_store_s);
        setMoreCondition(source_sell);
        et_louceng_min.setText("");
        et_louceng_max.setText("");
        et_jznd.setText("");
        et_louceng_min2.setText("");
        et_louceng_max2.setText("");
        et_jznd2.setText("");
        et_mindanjia.setText("");
        et_maxdanjia.setText("");

        minlouceng = "";//最小楼层
        maxlouceng = "";//最大楼层
        mindanjia = "";//最小单价
        maxdanjia = "";//最大单价
        jianzhu_year = "";//建筑年代
    }

    /**
     * Sets up the pull-to-refresh list with this fragment as its listener and builds the adapter
     * over dataList. A row tap opens SoftKyDetailActivity with request code 3. It passes the row
     * id and deal type, its position, the current page, the last filter JSON, the loaded rows and
     * isMy.
     */
    private void initPLMRView(View view) {

        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);
        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        PLMRVHouseInfo.setIsLoadMore(true);
        // The isMy variant is built with the extra "2" argument; both variants get a null
        // long-click listener.
        if (isMy) {
            adapter = new SoftKyAdapter(getActivity(), dataList, "2");
            adapter.setOnItemLongClick(null);
        } else {
            adapter = new SoftKyAdapter(getActivity(), dataList);
            adapter.setOnItemLongClick(null);
        }
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                LogUtil.e("点击的位置" + postion);
                Intent intent = new Intent();
                intent.setClass(getActivity(), SoftKyDetailActivity.class);
                // postion indexes dataList directly, so it must be a position in the rows as
                // currently loaded.
                intent.putExtra("kyid", dataList.get(postion).getId());
                intent.putExtra("jiaoyi_type", dataList.get(postion).getJiaoyi_type());
                intent.putExtra("postion", postion);
                intent.putExtra("param", param);
                intent.putExtra("page", cur_page);
                // dataList is created as an ArrayList and never reassigned, so the Serializable
                // cast succeeds.
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("isMy", isMy);
                startActivityForResult(intent, 3);

            }
        });
        PLMRVHouseInfo.setAdapter(adapter);
        PLMRVHouseInfo.scrollToTop();

        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        tv_sure.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
    }

    private void deleteKy(String kyid, final int postion) {
        RequestParams params = HttpUtils.getParam("ky/my/delmyky", null);
        params.addBodyParameter("kyid", kyid);
        params.addBodyParameter("jiaoyi_type", jiaoyi_type);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reloads from page 1. The rows are cleared at once, so refreshKyData sees an empty list and
     * hides it while the request runs, and isRefersh makes the reply replace the rows. The typed
     * panel fields are not read; only the confirm button runs initSearch.
     */
    @Override
    public void onRefresh() {
        cur_page = 1;
        isRefersh = true;
        // Clearing here also empties the adapter's data, since the adapter was built from this
        // list and is redrawn from it.
        dataList.clear();
        refreshKyData();
    }


    /**
     * Stops once the loaded pages cover allCount at 10 rows each. Example: with allCount 25 and
     * cur_page 2, 20 < 25, so page 3 is requested. At cur_page 3, 30 >= 25 ends paging. allCount
     * is 0 before any reply, so load-more does nothing until a search succeeds.
     */
    @Override
    public void onLoadMore() {
        // The 10 here must equal the "num" sent in refreshKyData.
        if (cur_page * 10 >= allCount) {
            PLMRVHouseInfo.setPullLoadMoreCompleted();
            return;
        }
        cur_page++;
        isRefersh = false;
        refreshKyData();
        // The indicator is ended as soon as the request is sent, without waiting for the reply.
        PLMRVHouseInfo.setPullLoadMoreCompleted();
    }

    /**
     * Handles taps on the filter, search and mode buttons. Each branch that loads data resets
     * cur_page, so paging restarts under the new conditions.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm copies the typed panel values into the filter fields, then asks for page 1.
            // dataList is not cleared first, so the old rows stay visible until the reply replaces
            // them.
            case R.id.tv_sure: {
                initSearch();
                isRefersh = true;
                cur_page = 1;
                refreshKyData();
                hiden();
                // activity is set only when isMy is false, so the guard keeps this branch off a
                // null field.
                if (!isMy) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
            }
            break;
            // Resets filters and panels without reloading; the shown rows stay until the next
            // search.
            case R.id.tv_clear: {
                clearMore();
                break;
            }
            // Opened for a result with request code 101. The type extra is "2" for the isMy list
            // and "1" otherwise, and isKy and jiaoyi_type go with it.
            case R.id.tv_search: {//模糊查询

                Intent intent = new Intent(getActivity(), SearchSoftActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("isKy", true);
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                if (isMy) {
                    intent.putExtra("type", "2");
                } else {
                    intent.putExtra("type", "1");
                }
                startActivityForResult(intent, 101);
                break;
            }
            // Clears the keyword only: the placeholder returns, name and phone are blanked, and
            // page 1 reloads with every other filter kept.
            case R.id.tv_search_cancel: {
                tv_search.setText("请输入客户姓名/电话");
                name = "";
                phone = "";
                tv_search_cancel.setVisibility(View.GONE);
                onRefresh();
                break;
            }
            // Sets isMy, so this and later requests from this fragment use ky.SearchMyKyRequest.
            // The adapter keeps the variant chosen in initPLMRView. As with confirm, the old rows
            // stay until the reply arrives, and initSearch is not run.
            case R.id.tv_my: {
                isMy = true;
                isRefersh = true;
                cur_page = 1;
                refreshKyData();
                hiden();

                break;
            }
            // Opens the filter area on the panel that matches jiaoyi_type and wuye_name. isShow
            // lets a later deal type change reopen the right panel.
            case R.id.source_btmore: {
                getsourcesell();

                ll_more.setVisibility(View.VISIBLE);
                isShow = true;
            }
            break;
            case R.id.source_btback: {
                hiden();

            }
            break;
        }
    }

    /**
     * Copies typed values into the filter fields for the current deal type. "2" reads the rent
     * panel fields and any other value reads the sale fields, because the shared EditText fields
     * point at different panels. Unit price is always read from the sale fields. It must run after
     * the panels are built, or the EditText fields are null.
     */
    private void initSearch() {
        String z1, z2;
        if (jiaoyi_type.equals("2")) {
            z1 = SU.dealNullString(et_minzujin.getText().toString());
            z2 = SU.dealNullString(et_maxzujin.getText().toString());
            jianzhu_year = et_jznd2.getText().toString();
            minlouceng = et_louceng_min2.getText().toString();
            maxlouceng = et_louceng_max2.getText().toString();
            // Typed area is used only when both bounds are empty, so a range picked in the area
            // grid wins over typed text. Clearing the grid choice or tapping the area label
            // empties them again.
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                minmianji = SU.dealNullString(et_minmianjiZ.getText().toString());
                maxmianji = SU.dealNullString(et_maxmianjiZ.getText().toString());
            }
        } else {
            z1 = SU.dealNullString(et_minzongjia.getText().toString());
            z2 = SU.dealNullString(et_maxzongjia.getText().toString());
            jianzhu_year = et_jznd.getText().toString();
            minlouceng = et_louceng_min.getText().toString();
            maxlouceng = et_louceng_max.getText().toString();
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                minmianji = SU.dealNullString(et_minmianji.getText().toString());
                maxmianji = SU.dealNullString(et_maxmianji.getText().toString());
            }

        }

        // Picks the visible panel: rent first, then shop, otherwise sale. Each panel has its own
        // customer fields with the same ids, so looking them up inside the panel avoids the shared
        // et_khname fields, which point at the last panel built.
        View panel = source_rent.getVisibility() == View.VISIBLE ? source_rent : soft_store_s.getVisibility() == View.VISIBLE ? soft_store_s : source_sell;
        kh_name = ((EditText) panel.findViewById(R.id.et_khname)).getText().toString();
        kh_telphone = ((EditText) panel.findViewById(R.id.et_khphone)).getText().toString();
        kh_links = ((EditText) panel.findViewById(R.id.et_khbeiyong)).getText().toString();
        // Typed prices are used when no range is set, or when the current range is still the one
        // typed last time. Example: 100 and 200 were typed before and 300 is typed now; minprice
        // still equals minprice_typed, so 300 and the new max are taken. After a grid pick sets a
        // different range, the test fails and typed prices are ignored.
        if ((SU.s(minprice).equals("") && SU.s(maxprice).equals("")) || (SU.s(minprice).equals(minprice_typed) && SU.s(maxprice).equals(maxprice_typed))) {
            minprice = z1;
            maxprice = z2;
            minprice_typed = z1;
            maxprice_typed = z2;
        }
        // Read from the sale fields whatever the deal type, without dealNullString.
        mindanjia = et_mindanjia.getText().toString();
        maxdanjia = et_maxdanjia.getText().toString();

    }

    /**
     * Closes the filter area and every panel and restores the more button. Filter values are kept.
     */
    private void hiden() {
        isShow = false;
        source_btback.setVisibility(View.GONE);
        source_btmore.setVisibility(View.VISIBLE);
        source_sell.setVisibility(View.GONE);
        source_rent.setVisibility(View.GONE);
        soft_store_s.setVisibility(View.GONE);
        ll_more.setVisibility(View.GONE);

    }


    //刷新客源数据
    private void refreshKyData() {
        // Builds one search request from every filter field and the page, sends it, and merges the
        // reply into dataList. The request name is ky.SearchMyKyRequest when isMy and
        // ky.SearchRequest otherwise. Every field is sent on each call, with "" and "0" passed
        // through as they are.
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        if (isMy) {
            arr[1] = "ky.SearchMyKyRequest";
        } else {
            arr[1] = "ky.SearchRequest";
        }


        Map<String, String> param = new HashMap<>();
        param.put("lishi", lishi);
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("wuye_type", wuye_type);
        param.put("qucode", qucode);
        param.put("jianzhu_type", jianzhu_type);
        param.put("huxing", huxing);
        param.put("zhuangxiu_id", zhuangxiu_id);
        param.put("chaoxiang_id", chaoxiang_id);
        param.put("hasditie", hasditie);
        param.put("pay_type", pay_type);
        param.put("kh_zhiye", kh_zhiye);
        param.put("kh_laiyuan", kh_laiyuan);
        param.put("pan_type", pan_type);
        param.put("kh_zhuangtai", kh_zhuangtai);
        param.put("kh_level", kh_level);
        param.put("gf_level", gf_level);
        param.put("kh_type", kh_type);
        param.put("goufang_mudi", goufang_mudi);
        param.put("needtime_type", needtime_type);
        param.put("minmianji", minmianji);
        param.put("maxmianji", maxmianji);
        param.put("minprice", minprice);
        param.put("maxprice", maxprice);
        param.put("zulin_type", zulin_type);
        param.put("price_zu", price_zu);
        param.put("sheshi", sheshi);
        param.put("hastchw", hastchw);
        param.put("shop_type", shop_type);
        // Page size is fixed at 10. onLoadMore and the page total in the reply handler use the
        // same 10, so all three must change together.
        param.put("num", "10");
        // The name is sent as the search keyword, or the phone when no name is set.
        param.put("keyword", name.equals("") && phone != null ? phone : name);
        param.put("kh_name", kh_name);
        param.put("kh_telphone", kh_telphone);
        param.put("minkhage", minkhage);
        param.put("maxkhage", maxkhage);
        param.put("kh_links", kh_links);
        param.put("kh_age", kh_age);

        // Filled by the role-dependent spinners and getQuyu. For a role that never sets one, it
        // goes out as "" until clearMore sets it to "0".
        param.put("lrr", luru_id);
        param.put("fgs", company_id);
        param.put("glqu", all_quyu_code);
        // Pages are one-based, matching the reset to 1 in onRefresh.
        param.put("page", "" + cur_page);

        param.put("minlouceng", minlouceng);
        param.put("maxlouceng", maxlouceng);
        param.put("mindanjia", mindanjia);
        param.put("maxdanjia", maxdanjia);
        param.put("jianzhu_year", jianzhu_year);

        LogUtil.i("kl==" + " param=" + new Gson().toJson(param).toString());
        // The detail screen sends these filters again when it pages past the loaded rows.
        this.param = new Gson().toJson(param);

        RequestParams params = HttpUtils.SoftParam(arr, param);
        // Copied now because isRefersh is a field: another request sent before this reply arrives
        // can change it.
        final boolean refresh = isRefersh;
        // An empty list is hidden while loading, and any reply that parses as JSON shows it again.
        if (dataList != null && dataList.size() == 0) {
            PLMRVHouseInfo.setVisibility(View.GONE);
        }
        // A modal loading dialog covers each request. The success, failure and JSON error paths
        // all dismiss it.
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源列表数据----" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        SoftKyBean bean = new Gson().fromJson(result, SoftKyBean.class);
                        // A count of 0 shows the empty-state view while the rows are still
                        // replaced, so a refresh with no matches leaves the list empty.
                        if (bean.getResult().getAllcount() == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        // Stored for onLoadMore and passed to the adapter before the rows change.
                        allCount = bean.getResult().getAllcount();
                        adapter.setTotal_num(bean.getResult().getAllcount());
                        // isRefersh marks a request made after a reset. The old rows are
                        // dropped here so page 1 replaces them, while load-more requests clear
                        // the flag and append.
                        if (refresh) {
                            dataList.clear();
                            isRefersh = false;
                        }
                        dataList.addAll(bean.getResult().getDatalist());
                        MsgUtils.sendMsg(handler, 1);
                        adapter.notifyDataSetChanged();
                        // Total pages is allcount / 10 rounded up, using the same page size of 10
                        // that is sent as "num". For 25 records that gives 3 pages.
                        tv_tishi.setText("客源总计:" + bean.getResult().getAllcount() + "条" + "     当前第" + cur_page + "页    总计:" + ((bean.getResult().getAllcount() + 9) / 10) + "页");

                        dialog.dismiss();
                    } else {
                        // Any response other than "success" is treated as a lost login. It shows
                        // result.msg, saves the login state as "fail", opens LoginActivity with
                        // isSoft set and finishes the host activity. If result.msg is missing,
                        // JSONException skips the rest, and the catch still dismisses the dialog.
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");

                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isSoft", true);
                        startActivity(intent);
                        getActivity().finish();

                        dialog.dismiss();
                    }
                    // Runs after either branch, so a failed search also shows the list and hides
                    // the first-load progress bar.
                    PLMRVHouseInfo.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Shows at most one panel and swaps in the back button. With jiaoyi_type "1" it shows the shop
     * panel when wuye_name is exactly "商铺" and the sale panel otherwise. With "2" it shows the
     * rent panel, and with any other value no panel appears, though the buttons still swap.
     */
    private void getsourcesell() {
        source_btmore.setVisibility(View.GONE);
        source_btback.setVisibility(View.VISIBLE);
        source_sell.setVisibility(View.GONE);
        source_rent.setVisibility(View.GONE);
        soft_store_s.setVisibility(View.GONE);
        // wuye_name is "" until a property type is picked, so the sale panel shows by default.
        if (jiaoyi_type.equals("1")) {//出售
            if (wuye_name.equals("商铺")) {
                soft_store_s.setVisibility(View.VISIBLE);
            } else {
                source_sell.setVisibility(View.VISIBLE);
            }
        } else if (jiaoyi_type.equals("2")) {//出租
            source_rent.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 获取客源列表搜索数据
     */
    private void getKyMoreSearchData() {
        // Requests ky.KyDataRequest with type "check" and stores every option list from the reply.
        // bindSpinnerData runs between the two groups of assignments because it needs glqu, qbfgs
        // and lrr and sets the jiaoyi, qucode and wuye lists. The panels are built after all lists
        // are set.
        Map<String, String> param = new HashMap<>();
        param.put("type", "check");
        LogUtil.i("kl==" + " param=" + new Gson().toJson(param).toString());

        String[] pa = new String[2];
        pa[0] = MainApplication.SoftRpcName;
        pa[1] = "ky.KyDataRequest";
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==" + " 客源更多里条件数据----" + result);
                // The reply goes straight into SoftKyMoreBean; every spinner and grid label below
                // comes from its result object.
                SoftKyMoreBean bean = new Gson().fromJson(result, SoftKyMoreBean.class);
                list_all_quyu = bean.getResult().getGlqu();
                list_compnay = bean.getResult().getQbfgs();
                list_luru = bean.getResult().getLrr();

                // Must stay after the three lists above and before the panel builders, which read
                // the lists it stores.
                bindSpinnerData(bean);
                list_lishi = bean.getResult().getLishi();
                list_jztype = bean.getResult().getJianzhu_type();
                list_huxing = bean.getResult().getHuxing();
                list_mianji = bean.getResult().getMianji();
                list_zongjia = bean.getResult().getPrice_gou();
                list_zhuangxiu = bean.getResult().getZhuangxiu_id();
                list_chaoxiang = bean.getResult().getChaoxiang_id();
                list_ditie = bean.getResult().getHasditie();
                list_paytype = bean.getResult().getPay_type();
                list_khage = bean.getResult().getKh_age();
                list_khzhiye = bean.getResult().getKh_zhiye();
                list_khly = bean.getResult().getKh_laiyuan();
                list_pan_type = bean.getResult().getPan_type();
                list_khzt = bean.getResult().getKh_zhuangtai();
                list_khlevel = bean.getResult().getKh_level();
                list_gflevel = bean.getResult().getGf_level();
                list_khtype = bean.getResult().getKh_type();
                list_gfmd = bean.getResult().getGoufang_mudi();
                list_needtime = bean.getResult().getNeedtime_type();
                list_zulintype = bean.getResult().getZulin_type();
                list_price_zu = bean.getResult().getPrice_zu();
                list_hastchw = bean.getResult().getHastchw();
                list_sheshi = bean.getResult().getSheshi();
                list_shoptype = bean.getResult().getShop_type();
                // Panels are built only once every option list is set.
                // setMoreCondition(source_sell) runs last, so the shared EditText fields and
                // adapter_lishi1 end up on the sale panel.
                setMoreStoreS(soft_store_s);
                setMoreConditionRent(source_rent);
                setMoreCondition(source_sell);
                // The my-records button is wired only after the option lists arrive, and it is
                // hidden when the isMy list is already shown.
                tv_my.setOnClickListener(SoftHomeKyFragment.this);
                if (isMy) {
                    tv_my.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Purpose options depend on wuye_type: "4", "5", "6" or "7" show group 1 of list_gfmd, and
     * anything else shows group 0, so list_gfmd needs at least two groups. It rebuilds the grid of
     * the panel it is given.
     */
    private void setGfmd(View view) {
        MyGridView gv18 = (MyGridView) view.findViewById(R.id.gv_other_s18);
        List<String> list18 = new ArrayList<>();
        if ("4".equals(wuye_type) || "5".equals(wuye_type) || "6".equals(wuye_type) || "7".equals(wuye_type)) {
            for (int i = 0; i < list_gfmd.get(1).size(); i++) {
                list18.add(list_gfmd.get(1).get(i).getName());
            }
        } else {
            for (int i = 0; i < list_gfmd.get(0).size(); i++) {
                list18.add(list_gfmd.get(0).get(i).getName());
            }
        }
        // goufang_mudi is not reset here, so an id chosen under the old group stays in the filter
        // after the options switch.
        gv18.setAdapter(new GvAdapter1(list18, getActivity()));
        gv18.setOnItemClickListener(this);
    }

    /**
     * Builds the shop panel: every sale-style grid through setMoreCondition, plus the shop type
     * grid, whose taps set shop_type in onItemClick. The shared EditText fields and adapter_lishi1
     * point at this panel until the sale panel is built.
     */
    private void setMoreStoreS(View view) {
        // Gives the shop panel the same grids and fields as the sale panel, since both use the
        // gv_other_s ids.
        setMoreCondition(view);
        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_store_s1);
        List<String> list1 = new ArrayList<>();

        for (int i = 0; i < list_shoptype.size(); i++) {
            list1.add(list_shoptype.get(i).getName());

        }
        gv1.setAdapter(new GvAdapter1(list1, getActivity()));
        gv1.setOnItemClickListener(this);

    }

    /**
     * Builds every filter grid of a sale-style panel from the option lists and rebinds the shared
     * EditText fields to that panel's views. Because et_minmianji, et_khname and the others are
     * reassigned on every call, whichever panel is built last is the one clearMore reads, and
     * initSearch too except for the customer fields, which it reads from the panel shown. Both
     * callers build source_sell last.
     */
    private void setMoreCondition(View view) {


        // The panel's area and property rows are shown by role: both for roleid 4 or 5, area only
        // for 14 or 15, neither for any other role.
        LinearLayout ll_quyu = (LinearLayout) view.findViewById(R.id.ll_quyu);
        LinearLayout ll_wuye = (LinearLayout) view.findViewById(R.id.ll_wuye);

        MyGridView gv_quyu = (MyGridView) view.findViewById(R.id.gv_other_s_quyu);
        MyGridView gv_wuye = (MyGridView) view.findViewById(R.id.gv_other_s_wuye);
        et_louceng_min = (EditText) view.findViewById(R.id.house_sell_louceng);
        et_louceng_max = (EditText) view.findViewById(R.id.house_sell_loucengmax);
        et_mindanjia = (EditText) view.findViewById(R.id.et_mindanjia);
        et_maxdanjia = (EditText) view.findViewById(R.id.et_maxdanjia);
        et_jznd = (EditText) view.findViewById(R.id.et_jznd);
        // Visibility only; the grids below are filled for every role.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.VISIBLE);
        } else if (MainApplication.roleid.equals("15") || MainApplication.roleid.equals("14")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.GONE);

        } else {
            ll_quyu.setVisibility(View.GONE);
            ll_wuye.setVisibility(View.GONE);
        }
        //区域
        List<String> list_qy = new ArrayList<>();
        // onItemClick tells these grids apart by id and indexes the matching option list with the
        // tap position, so each grid's labels must come from that list in the same order.
        for (int i = 0; i < list_quyu.size(); i++) {
            list_qy.add(list_quyu.get(i).getName());
        }
        gv_quyu.setAdapter(new GvAdapter1(list_qy, getActivity()));
        gv_quyu.setOnItemClickListener(this);
        //物业
        List<String> list_wy = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_wy.add(list_wuye.get(i).getName());
        }
        gv_wuye.setAdapter(new GvAdapter1(list_wy, getActivity()));
        gv_wuye.setOnItemClickListener(this);

        final TextView tv_mianji = (TextView) view.findViewById(R.id.tv_mianji);
        et_minmianji = (EditText) view.findViewById(R.id.et_minmianji);
        et_maxmianji = (EditText) view.findViewById(R.id.et_maxmianji);
        et_minzongjia = (EditText) view.findViewById(R.id.et_minzongjia);
        et_maxzongjia = (EditText) view.findViewById(R.id.et_maxzongjia);
        et_khname = (EditText) view.findViewById(R.id.et_khname);
        et_khphone = (EditText) view.findViewById(R.id.et_khphone);
        et_khbeiyong = (EditText) view.findViewById(R.id.et_khbeiyong);


        final LinearLayout ll_zongjia = (LinearLayout) view.findViewById(R.id.ll_zongjia);
        final TextView tv_zongjia = (TextView) view.findViewById(R.id.tv_zongjia);
        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_other_s1);
        final MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_s2);
        final MyGridView gv3 = (MyGridView) view.findViewById(R.id.gv_other_s3);
        final MyGridView gv4 = (MyGridView) view.findViewById(R.id.gv_other_s4);
        final MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_s5);
        final MyGridView gv6 = (MyGridView) view.findViewById(R.id.gv_other_s6);
        final MyGridView gv7 = (MyGridView) view.findViewById(R.id.gv_other_s7);
        final MyGridView gv8 = (MyGridView) view.findViewById(R.id.gv_other_s8);
        final MyGridView gv9 = (MyGridView) view.findViewById(R.id.gv_other_s9);
        final MyGridView gv10 = (MyGridView) view.findViewById(R.id.gv_other_s10);
        final MyGridView gv11 = (MyGridView) view.findViewById(R.id.gv_other_s11);
        final MyGridView gv12 = (MyGridView) view.findViewById(R.id.gv_other_s12);
        final MyGridView gv13 = (MyGridView) view.findViewById(R.id.gv_other_s13);
        final MyGridView gv14 = (MyGridView) view.findViewById(R.id.gv_other_s14);
        final MyGridView gv15 = (MyGridView) view.findViewById(R.id.gv_other_s15);
        final MyGridView gv16 = (MyGridView) view.findViewById(R.id.gv_other_s16);
        final MyGridView gv17 = (MyGridView) view.findViewById(R.id.gv_other_s17);
        MyGridView gv18 = (MyGridView) view.findViewById(R.id.gv_other_s18);
        final MyGridView gv19 = (MyGridView) view.findViewById(R.id.gv_other_s19);
        //时间
        list_lishi_name.clear();
        for (int i = 0; i < list_lishi.size(); i++) {
            list_lishi_name.add(list_lishi.get(i).getName());
        }
        postion_lishi = 0;
        // The new adapter starts with entry 0 highlighted.
        adapter_lishi1 = new GvAdapter2(list_lishi_name, getActivity(), postion_lishi);
        gv1.setAdapter(adapter_lishi1);
        gv1.setOnItemClickListener(this);
        //建筑
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_jztype.size(); i++) {
            list2.add(list_jztype.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);
        //户型
        List<String> list3 = new ArrayList<>();
        for (int i = 0; i < list_huxing.size(); i++) {
            list3.add(list_huxing.get(i).getName());
        }
        gv3.setAdapter(new GvAdapter1(list3, getActivity()));
        gv3.setOnItemClickListener(this);
        //面积
        List<String> list4 = new ArrayList<>();
        for (int i = 0; i < list_mianji.size(); i++) {
            list4.add(list_mianji.get(i).getName());
        }
        gv4.setAdapter(new GvAdapter1(list4, getActivity()));
        // The area grid has its own listener, so onItemClick's gv_other_s4 cases are not used for
        // it. A tap hides the custom-area row and restyles the label. The tapped cell toggles by
        // its tag (1 selected, 0 or none not), and all other visible cells are unselected, so at
        // most one range is picked.
        gv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ll_mianji.setVisibility(View.GONE);
                tv_mianji.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_mianji.setTextColor(getResources().getColor(R.color.feise1));
                // Only laid-out children are visited. Child index k is compared with adapter
                // position i, and the two match when the grid lays out every item from position 0.
                for (int k = 0; k < adapterView.getChildCount(); k++) {
                    TextView tv = (TextView) adapterView.getChildAt(k).findViewById(R.id.tv_content);
                    if (i == k) {
                        Object obj = tv.getTag();
                        // A second tap on the selected cell unselects it and clears the range, so
                        // initSearch can use typed area values again.
                        if (obj != null && ((Integer) obj).intValue() == 1) {
                            tv.setTextColor(Color.rgb(155, 155, 155));
                            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            tv.setTag(0);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_s4:
                                    minmianji = "";
                                    maxmianji = "";
                                    break;
                            }
                        } else {
                            tv.setTextColor(Color.rgb(255, 255, 255));
                            tv.setBackgroundColor(Color.parseColor("#03A9F4"));
                            tv.setTag(1);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_s4:
                                    minmianji = list_mianji.get(i).getMin();
                                    maxmianji = list_mianji.get(i).getMax();
                                    LogUtil.i("mianji==" + " minmianji=" + minmianji + "，maxmianji=" + maxmianji);
                                    break;
                            }
                        }

                    } else {
                        tv.setTextColor(Color.rgb(155, 155, 155));
                        tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv.setTag(0);
                    }
                }
            }
        });
        // The custom-area label replaces the grid adapter, which drops the visible choice, empties
        // the range and opens the row of min and max fields. Because the range is now empty,
        // initSearch copies the typed values.
        tv_mianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list4 = new ArrayList<>();
                for (int i = 0; i < list_mianji.size(); i++) {
                    list4.add(list_mianji.get(i).getName());
                }
                gv4.setAdapter(new GvAdapter1(list4, getActivity()));
                minmianji = "";
                maxmianji = "";
                tv_mianji.setBackgroundResource(R.color.bluetitle);
                tv_mianji.setTextColor(getResources().getColor(R.color.white));
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });
        //总价
        tv_zongjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom total-price label empties minprice and maxprice. initSearch's first
                // test then holds, so the typed total prices are used on confirm.
                List<String> list5 = new ArrayList<>();
                for (int i = 0; i < list_zongjia.size(); i++) {
                    list5.add(list_zongjia.get(i).getName());
                }
                gv5.setAdapter(new GvAdapter1(list5, getActivity()));
                minprice = "";
                maxprice = "";
                tv_zongjia.setBackgroundResource(R.color.bluetitle);
                tv_zongjia.setTextColor(getResources().getColor(R.color.white));
                ll_zongjia.setVisibility(View.VISIBLE);
            }
        });
        List<String> list5 = new ArrayList<>();
        for (int i = 0; i < list_zongjia.size(); i++) {
            list5.add(list_zongjia.get(i).getName());
        }
        gv5.setAdapter(new GvAdapter1(list5, getActivity()));
        // Same toggle rules as the area grid. A pick sets minprice and maxprice from list_zongjia,
        // which no longer equal the typed range, so initSearch keeps them.
        gv5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_zongjia.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_zongjia.setTextColor(getResources().getColor(R.color.feise1));
                ll_zongjia.setVisibility(View.GONE);
                for (int k = 0; k < adapterView.getChildCount(); k++) {
                    TextView tv = (TextView) adapterView.getChildAt(k).findViewById(R.id.tv_content);
                    if (i == k) {
                        Object obj = tv.getTag();
                        if (obj != null && ((Integer) obj).intValue() == 1) {
                            tv.setTextColor(Color.rgb(155, 155, 155));
                            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            tv.setTag(0);
                            switch (adapterView.getId()) {

                                case R.id.gv_other_s5:
                                    minprice = "";
                                    maxprice = "";
                                    break;
                            }
                        } else {
                            tv.setTextColor(Color.rgb(255, 255, 255));
                            tv.setBackgroundColor(Color.parseColor("#03A9F4"));
                            tv.setTag(1);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_s5:
                                    minprice = list_zongjia.get(i).getMin();
                                    maxprice = list_zongjia.get(i).getMax();
                                    break;
                            }
                        }

                    } else {
                        tv.setTextColor(Color.rgb(155, 155, 155));
                        tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv.setTag(0);

                    }
                }
            }
        });
        //装修
        List<String> list6 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list6.add(list_zhuangxiu.get(i).getName());
        }
        gv6.setAdapter(new GvAdapter1(list6, getActivity()));
        gv6.setOnItemClickListener(this);
        //朝向
        List<String> list7 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list7.add(list_chaoxiang.get(i).getName());
        }
        gv7.setAdapter(new GvAdapter1(list7, getActivity()));
        gv7.setOnItemClickListener(this);
        //地铁
        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list8.add(list_ditie.get(i).getName());
        }
        gv8.setAdapter(new GvAdapter1(list8, getActivity()));
        gv8.setOnItemClickListener(this);
        //付款方式
        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_paytype.size(); i++) {
            list9.add(list_paytype.get(i).getName());
        }
        gv9.setAdapter(new GvAdapter1(list9, getActivity()));
        gv9.setOnItemClickListener(this);
        //年龄段
        List<String> list10 = new ArrayList<>();
        for (int i = 0; i < list_khage.size(); i++) {
            list10.add(list_khage.get(i).getName());
        }
        gv10.setAdapter(new GvAdapter1(list10, getActivity()));
        gv10.setOnItemClickListener(this);
        //职业状态
        List<String> list11 = new ArrayList<>();
        for (int i = 0; i < list_khzhiye.size(); i++) {
            list11.add(list_khzhiye.get(i).getName());
        }
        gv11.setAdapter(new GvAdapter1(list11, getActivity()));
        gv11.setOnItemClickListener(this);
        //来源渠道
        List<String> list12 = new ArrayList<>();
        for (int i = 0; i < list_khly.size(); i++) {
            list12.add(list_khly.get(i).getName());
        }
        gv12.setAdapter(new GvAdapter1(list12, getActivity()));
        gv12.setOnItemClickListener(this);
        //逛盘时间
        List<String> list13 = new ArrayList<>();
        for (int i = 0; i < list_pan_type.size(); i++) {
            list13.add(list_pan_type.get(i).getName());
        }
        gv13.setAdapter(new GvAdapter1(list13, getActivity()));
        gv13.setOnItemClickListener(this);
        //客户状态
        List<String> list14 = new ArrayList<>();
        for (int i = 0; i < list_khzt.size(); i++) {
            list14.add(list_khzt.get(i).getName());
        }
        gv14.setAdapter(new GvAdapter1(list14, getActivity()));
        gv14.setOnItemClickListener(this);
        //客户级别
        List<String> list15 = new ArrayList<>();
        for (int i = 0; i < list_khlevel.size(); i++) {
            list15.add(list_khlevel.get(i).getName());
        }
        gv15.setAdapter(new GvAdapter1(list15, getActivity()));
        gv15.setOnItemClickListener(this);
        //购房级别
        List<String> list16 = new ArrayList<>();
        for (int i = 0; i < list_gflevel.size(); i++) {
            list16.add(list_gflevel.get(i).getName());
        }
        gv16.setAdapter(new GvAdapter1(list16, getActivity()));
        gv16.setOnItemClickListener(this);
        //客户类型
        List<String> list17 = new ArrayList<>();
        for (int i = 0; i < list_khtype.size(); i++) {
            list17.add(list_khtype.get(i).getName());
        }
        gv17.setAdapter(new GvAdapter1(list17, getActivity()));
        gv17.setOnItemClickListener(this);
        //购房目的
        List<String> list18 = new ArrayList<>();
        // Same group choice as setGfmd, so the first build matches the wuye_type in force at that
        // time.
        if ("4".equals(wuye_type) || "5".equals(wuye_type) || "6".equals(wuye_type) || "7".equals(wuye_type)) {
            for (int i = 0; i < list_gfmd.get(1).size(); i++) {
                list18.add(list_gfmd.get(1).get(i).getName());
            }
        } else {
            for (int i = 0; i < list_gfmd.get(0).size(); i++) {
                list18.add(list_gfmd.get(0).get(i).getName());
            }
        }
        gv18.setAdapter(new GvAdapter1(list18, getActivity()));
        gv18.setOnItemClickListener(this);
        //多久成交
        List<String> list19 = new ArrayList<>();
        for (int i = 0; i < list_needtime.size(); i++) {
            list19.add(list_needtime.get(i).getName());
        }
        gv19.setAdapter(new GvAdapter1(list19, getActivity()));
        gv19.setOnItemClickListener(this);

    }

    /**
     * Builds the rent panel. Its grid ids are gv_other_r ones, and onItemClick maps several of
     * them to different lists than the sale grid with the same number; r2 is lease type and r6
     * rent price, for example. Its rent, area, floor and year fields are read when jiaoyi_type is
     * "2". It also points the customer fields at this panel until a sale-style panel is built.
     */
    private void setMoreConditionRent(View view) {
        LinearLayout ll_quyu = (LinearLayout) view.findViewById(R.id.ll_quyu);
        LinearLayout ll_wuye = (LinearLayout) view.findViewById(R.id.ll_wuye);

        MyGridView gv_quyu = (MyGridView) view.findViewById(R.id.gv_other_r_quyu);
        MyGridView gv_wuye = (MyGridView) view.findViewById(R.id.gv_other_r_wuye);

        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.VISIBLE);
        } else if (MainApplication.roleid.equals("15") || MainApplication.roleid.equals("14")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.GONE);

        } else {
            ll_quyu.setVisibility(View.GONE);
            ll_wuye.setVisibility(View.GONE);
        }
        //区域
        List<String> list_qy = new ArrayList<>();
        for (int i = 0; i < list_quyu.size(); i++) {
            list_qy.add(list_quyu.get(i).getName());
        }
        gv_quyu.setAdapter(new GvAdapter1(list_qy, getActivity()));
        gv_quyu.setOnItemClickListener(this);
        //物业
        List<String> list_wy = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_wy.add(list_wuye.get(i).getName());
        }
        gv_wuye.setAdapter(new GvAdapter1(list_wy, getActivity()));
        gv_wuye.setOnItemClickListener(this);


        final TextView tv_mianji = (TextView) view.findViewById(R.id.tv_mianji);
        // Separate floor and year fields for rent, read by initSearch only in the "2" branch.
        et_louceng_min2 = (EditText) view.findViewById(R.id.house_sell_louceng2);
        et_louceng_max2 = (EditText) view.findViewById(R.id.house_sell_loucengmax2);
        et_jznd2 = (EditText) view.findViewById(R.id.et_jznd2);
        ll_zujin = (LinearLayout) view.findViewById(R.id.ll_zujin);
        ll_mianjiZ = (LinearLayout) view.findViewById(R.id.ll_mianji);
        et_minzujin = (EditText) view.findViewById(R.id.et_minzujin);
        et_maxzujin = (EditText) view.findViewById(R.id.et_maxzujin);
        et_minmianjiZ = (EditText) view.findViewById(R.id.et_minmianji2);
        et_maxmianjiZ = (EditText) view.findViewById(R.id.et_maxmianji2);
        et_khname = (EditText) view.findViewById(R.id.et_khname);
        et_khphone = (EditText) view.findViewById(R.id.et_khphone);
        et_khbeiyong = (EditText) view.findViewById(R.id.et_khbeiyong);
        final TextView tv_zujin = (TextView) view.findViewById(R.id.tv_zujin);
        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_other_r1);
        final MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_r2);
        final MyGridView gv3 = (MyGridView) view.findViewById(R.id.gv_other_r3);
        final MyGridView gv4 = (MyGridView) view.findViewById(R.id.gv_other_r4);
        final MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_r5);
        final MyGridView gv6 = (MyGridView) view.findViewById(R.id.gv_other_r6);
        final MyGridView gv7 = (MyGridView) view.findViewById(R.id.gv_other_r7);
        final MyGridView gv8 = (MyGridView) view.findViewById(R.id.gv_other_r8);
        final MyGridView gv9 = (MyGridView) view.findViewById(R.id.gv_other_r9);
        final MyGridView gv10 = (MyGridView) view.findViewById(R.id.gv_other_r10);
        final MyGridView gv11 = (MyGridView) view.findViewById(R.id.gv_other_r11);
        final MyGridView gv12 = (MyGridView) view.findViewById(R.id.gv_other_r12);
        final MyGridView gv13 = (MyGridView) view.findViewById(R.id.gv_other_r13);
        final MyGridView gv14 = (MyGridView) view.findViewById(R.id.gv_other_r14);
        final MyGridView gv15 = (MyGridView) view.findViewById(R.id.gv_other_r15);
        final MyGridView gv16 = (MyGridView) view.findViewById(R.id.gv_other_r16);
        final MyGridView gv17 = (MyGridView) view.findViewById(R.id.gv_other_r17);
        final MyGridView gv18 = (MyGridView) view.findViewById(R.id.gv_other_r18);
        final MyGridView gv19 = (MyGridView) view.findViewById(R.id.gv_other_r19);
        final MyGridView gv20 = (MyGridView) view.findViewById(R.id.gv_other_r20);
        final MyGridView gv21 = (MyGridView) view.findViewById(R.id.gv_other_r21);
        //时间
        list_lishi_name.clear();
        for (int i = 0; i < list_lishi.size(); i++) {
            list_lishi_name.add(list_lishi.get(i).getName());
        }
        postion_lishi = 0;
        // A new adapter is made on each build, with entry 0 highlighted.
        adapter_lishi2 = new GvAdapter2(list_lishi_name, getActivity(), postion_lishi);
        gv1.setAdapter(adapter_lishi2);
        gv1.setOnItemClickListener(this);
        //租赁类型
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_zulintype.size(); i++) {
            list2.add(list_zulintype.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);
        //建筑类型
        List<String> list3 = new ArrayList<>();
        for (int i = 0; i < list_jztype.size(); i++) {
            list3.add(list_jztype.get(i).getName());
        }
        gv3.setAdapter(new GvAdapter1(list3, getActivity()));
        gv3.setOnItemClickListener(this);
        //户型
        List<String> list4 = new ArrayList<>();
        for (int i = 0; i < list_huxing.size(); i++) {
            list4.add(list_huxing.get(i).getName());
        }
        gv4.setAdapter(new GvAdapter1(list4, getActivity()));
        gv4.setOnItemClickListener(this);
        //面积
        List<String> list5 = new ArrayList<>();
        for (int i = 0; i < list_mianji.size(); i++) {
            list5.add(list_mianji.get(i).getName());
        }
        gv5.setAdapter(new GvAdapter1(list5, getActivity()));
        // Rent area grid, with the same toggle rules as the sale one. It writes minmianji and
        // maxmianji, which initSearch then keeps over the typed rent area.
        gv5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_mianji.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_mianji.setTextColor(getResources().getColor(R.color.feise1));
                ll_mianji.setVisibility(View.GONE);
                for (int k = 0; k < adapterView.getChildCount(); k++) {
                    TextView tv = (TextView) adapterView.getChildAt(k).findViewById(R.id.tv_content);
                    if (i == k) {
                        Object obj = tv.getTag();
                        if (obj != null && ((Integer) obj).intValue() == 1) {
                            tv.setTextColor(Color.rgb(155, 155, 155));
                            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            tv.setTag(0);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_r5:
                                    minmianji = "";
                                    maxmianji = "";
                                    break;
                            }
                        } else {
                            tv.setTextColor(Color.rgb(255, 255, 255));
                            tv.setBackgroundColor(Color.parseColor("#03A9F4"));
                            tv.setTag(1);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_r5:
                                    minmianji = list_mianji.get(i).getMin();
                                    maxmianji = list_mianji.get(i).getMax();
                                    break;
                            }
                        }

                    } else {
                        tv.setTextColor(Color.rgb(155, 155, 155));
                        tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv.setTag(0);
                    }
                }
            }
        });

        //租金
        List<String> list6 = new ArrayList<>();
        for (int i = 0; i < list_price_zu.size(); i++) {
            list6.add(list_price_zu.get(i).getName());
        }
        gv6.setAdapter(new GvAdapter1(list6, getActivity()));
        // Rent price ranges go into minprice and maxprice, the same fields used for sale total
        // price. initSearch's typed-price test therefore treats a rent pick like a sale pick.
        gv6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_zujin.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_zujin.setTextColor(getResources().getColor(R.color.feise1));
                ll_zujin.setVisibility(View.GONE);
                for (int k = 0; k < adapterView.getChildCount(); k++) {
                    TextView tv = (TextView) adapterView.getChildAt(k).findViewById(R.id.tv_content);
                    if (i == k) {
                        Object obj = tv.getTag();
                        if (obj != null && ((Integer) obj).intValue() == 1) {
                            tv.setTextColor(Color.rgb(155, 155, 155));
                            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            tv.setTag(0);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_r6:
                                    minprice = "";
                                    maxprice = "";
                                    break;
                            }
                        } else {
                            tv.setTextColor(Color.rgb(255, 255, 255));
                            tv.setBackgroundColor(Color.parseColor("#03A9F4"));
                            tv.setTag(1);

                            switch (adapterView.getId()) {

                                case R.id.gv_other_r6:
                                    minprice = list_price_zu.get(i).getMin();
                                    maxprice = list_price_zu.get(i).getMax();
                                    break;
                            }
                        }

                    } else {
                        tv.setTextColor(Color.rgb(155, 155, 155));
                        tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv.setTag(0);

                    }
                }

            }
        });
        //装修
        List<String> list7 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list7.add(list_zhuangxiu.get(i).getName());
        }
        gv7.setAdapter(new GvAdapter1(list7, getActivity()));
        gv7.setOnItemClickListener(this);
        //朝向
        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list8.add(list_chaoxiang.get(i).getName());
        }
        gv8.setAdapter(new GvAdapter1(list8, getActivity()));
        gv8.setOnItemClickListener(this);
        //停车位
        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_hastchw.size(); i++) {
            list9.add(list_hastchw.get(i).getName());
        }
        gv9.setAdapter(new GvAdapter1(list9, getActivity()));
        gv9.setOnItemClickListener(this);
        //地铁
        List<String> list10 = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list10.add(list_ditie.get(i).getName());
        }
        gv10.setAdapter(new GvAdapter1(list10, getActivity()));
        gv10.setOnItemClickListener(this);
        //付款方式
        List<String> list11 = new ArrayList<>();
        for (int i = 0; i < list_paytype.size(); i++) {
            list11.add(list_paytype.get(i).getName());
        }
        gv11.setAdapter(new GvAdapter1(list11, getActivity()));
        gv11.setOnItemClickListener(this);
        //配套设施
        List<String> list12 = new ArrayList<>();
        for (int i = 0; i < list_sheshi.size(); i++) {
            list12.add(list_sheshi.get(i).getName());
        }
        gv12.setAdapter(new GvAdapter1(list12, getActivity()));
        gv12.setOnItemClickListener(this);
        //客户年龄
        List<String> list13 = new ArrayList<>();
        for (int i = 0; i < list_khage.size(); i++) {
            list13.add(list_khage.get(i).getName());
        }
        gv13.setAdapter(new GvAdapter1(list13, getActivity()));
        gv13.setOnItemClickListener(this);
        //职业状态
        List<String> list14 = new ArrayList<>();
        for (int i = 0; i < list_khzhiye.size(); i++) {
            list14.add(list_khzhiye.get(i).getName());
        }
        gv14.setAdapter(new GvAdapter1(list14, getActivity()));
        gv14.setOnItemClickListener(this);
        //来源渠道
        List<String> list15 = new ArrayList<>();
        for (int i = 0; i < list_khly.size(); i++) {
            list15.add(list_khly.get(i).getName());
        }
        gv15.setAdapter(new GvAdapter1(list15, getActivity()));
        gv15.setOnItemClickListener(this);
        //盘月
        List<String> list16 = new ArrayList<>();
        for (int i = 0; i < list_pan_type.size(); i++) {
            list16.add(list_pan_type.get(i).getName());
        }
        gv16.setAdapter(new GvAdapter1(list16, getActivity()));
        gv16.setOnItemClickListener(this);
        //客户状态
        List<String> list17 = new ArrayList<>();
        for (int i = 0; i < list_khzt.size(); i++) {
            list17.add(list_khzt.get(i).getName());
        }
        gv17.setAdapter(new GvAdapter1(list17, getActivity()));
        gv17.setOnItemClickListener(this);
        //客户级别
        List<String> list18 = new ArrayList<>();
        for (int i = 0; i < list_khlevel.size(); i++) {
            list18.add(list_khlevel.get(i).getName());
        }
        gv18.setAdapter(new GvAdapter1(list18, getActivity()));
        gv18.setOnItemClickListener(this);
        //购房级别
        List<String> list19 = new ArrayList<>();
        for (int i = 0; i < list_gflevel.size(); i++) {
            list19.add(list_gflevel.get(i).getName());
        }
        gv19.setAdapter(new GvAdapter1(list19, getActivity()));
        gv19.setOnItemClickListener(this);
        //客户类型
        List<String> list20 = new ArrayList<>();
        for (int i = 0; i < list_khtype.size(); i++) {
            list20.add(list_khtype.get(i).getName());
        }
        gv20.setAdapter(new GvAdapter1(list20, getActivity()));
        gv20.setOnItemClickListener(this);
        //多久能成交
        List<String> list21 = new ArrayList<>();
        for (int i = 0; i < list_needtime.size(); i++) {
            list21.add(list_needtime.get(i).getName());
        }
        gv21.setAdapter(new GvAdapter1(list21, getActivity()));
        gv21.setOnItemClickListener(this);

        // The rent area label clears the range and opens the typed area row, whose fields
        // initSearch reads as et_minmianjiZ and et_maxmianjiZ.
        tv_mianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list5 = new ArrayList<>();
                for (int i = 0; i < list_mianji.size(); i++) {
                    list5.add(list_mianji.get(i).getName());
                }
                gv5.setAdapter(new GvAdapter1(list5, getActivity()));
                minmianji = "";
                maxmianji = "";
                tv_mianji.setBackgroundResource(R.color.bluetitle);
                tv_mianji.setTextColor(getResources().getColor(R.color.white));
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });
        // The rent price label empties minprice and maxprice, so initSearch takes the typed rent
        // on confirm.
        tv_zujin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list6 = new ArrayList<>();
                for (int i = 0; i < list_price_zu.size(); i++) {
                    list6.add(list_price_zu.get(i).getName());
                }
                gv6.setAdapter(new GvAdapter1(list6, getActivity()));
                minprice = "";
                maxprice = "";
                tv_zujin.setBackgroundResource(R.color.bluetitle);
                tv_zujin.setTextColor(getResources().getColor(R.color.white));
                ll_zujin.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Looks up names for keyword with xiaoqu.XqKeywordSearchRequest on the "app" RPC, asking for
     * page "1" with size "100". The keyword goes through SU.toURLecode before it is put into the
     * JSON. On a non-empty success the names fill the auto-complete box chosen by AUTO_TYPE.
     */
    private void getShangQuanData(final String action,
                                  String keyword //用户输入的搜索词汇
    ) {
        String[] strings = new String[2];
        strings[0] = "app";
        strings[1] = "xiaoqu.XqKeywordSearchRequest";

        // The request body is the JSON of a SearchParam built from the keyword, page and size.
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(keyword), "1", "100")));

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                // Replies other than "success", or with an empty or null result, leave the boxes
                // and list_shangquna unchanged.
                if (shangQuanBean.getResponse().equals("success")) {
                    if (shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {
                        list_shangquna = shangQuanBean.getResult();
                        String[] data = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            data[i] = list_shangquna.get(i).getName();
                        }
                        // A new adapter is built for every reply, since the local starts as null.
                        AutoTextViewAdapter adapter = null;
                        if (adapter == null) {
                            adapter = new AutoTextViewAdapter(data, getActivity());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // AUTO_TYPE is read when the reply arrives, not when the request was sent,
                        // so a focus change in between sends the names to the newly focused kind
                        // of box.
                        switch (AUTO_TYPE) {
                            case 1:
                                auto_shangquan.setAdapter(adapter);
                                break;
                            case 2:
                                auto_xuequ.setAdapter(adapter);
                                break;
                            case 3:
                                auto_xiaoqu.setAdapter(adapter);
                                break;

                        }
                    }
                }
            }
        });

    }

    /**
     * Opens a date picker set to today, and the choice arrives in DateSet. If it is cancelled,
     * lishi stays as it was, except after a rent grid tap, which already set it to the last
     * entry's value.
     */
    private void showDataDialog() {

        calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                DateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Records which kind of auto-complete box has focus. The sale and rent boxes of the same kind
     * share a type: 1 for tarea, 2 for xuequ and 3 for loupan.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        // Losing focus leaves AUTO_TYPE unchanged, so later text changes still go to the last
        // focused kind.
        if (b) {
            switch (view.getId()) {
                case R.id.ky_sell_tarea: {
                    AUTO_TYPE = 1;
                }
                break;
                case R.id.ky_sell_xuequ: {
                    AUTO_TYPE = 2;
                }
                break;
                case R.id.ky_sell_loupan: {
                    AUTO_TYPE = 3;
                }
                break;
                case R.id.ky_rent_tarea: {
                    AUTO_TYPE = 1;
                }
                break;
                case R.id.ky_rent_xuequ: {
                    AUTO_TYPE = 2;
                }
                break;
                case R.id.ky_rent_loupan: {
                    AUTO_TYPE = 3;
                }
                break;


            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Each text change sends one lookup with the current text, and earlier lookups are neither
     * delayed nor cancelled.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        LogUtil.e("选定类型======" + AUTO_TYPE);
        switch (AUTO_TYPE) {
            case 1: {//商圈
                getShangQuanData("searchtarea", charSequence.toString());
            }
            break;
            case 2: {//学区
                getShangQuanData("searchschool", charSequence.toString());
            }
            break;
            case 3: {//小区
                getShangQuanData("searchXiaoqu", charSequence.toString());
            }
            break;


        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Applies the collect and read flags for one row as "1" or "0" and redraws the list.
     */
    @Override
    public void getFydetailData(HouseParticlarsPo houseParticlarsPo, int postion, boolean isTure, boolean isRead) {
        postionCurrent = postion;
        isCollect = isTure;
        // Positions outside the loaded rows, such as -1 or a row dropped by a refresh, are
        // ignored.
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {
            if (isTure) {
                dataList.get(postionCurrent).setIssc("1");
            } else {
                dataList.get(postionCurrent).setIssc("0");
            }
            if (isRead) {
                dataList.get(postionCurrent).setIsread("1");
            } else {
                dataList.get(postionCurrent).setIsread("0");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * AdapterView selections are not acted on; the top spinners use their own
     * OnItemSelectedListenerSpinner listeners.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shared tap handler for the filter grids that have no own listener. It restyles every visible
     * cell, toggling the tapped one by its tag. It then maps the grid id and position to a filter
     * field: a second tap clears the field, and a first tap sets it from the option list at the
     * same position. Unknown grid ids change only the styling.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LogUtil.e("点击的位置----" + i);
        // Only one cell per grid stays selected, so each field holds a single choice.
        for (int k = 0; k < adapterView.getChildCount(); k++) {
            TextView tv = (TextView) adapterView.getChildAt(k).findViewById(R.id.tv_content);
            if (i == k) {
                Object obj = tv.getTag();

                // Tag 1 marks the selected cell, so this branch is the second tap, which clears
                // the field.
                if (obj != null && ((Integer) obj).intValue() == 1) {
                    tv.setTextColor(Color.rgb(155, 155, 155));
                    tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv.setTag(0);


                    switch (adapterView.getId()) {

                        case R.id.gv_other_r1:
                            lishi = "0";

                            break;
                        case R.id.gv_other_r2:
                            zulin_type = "";//        租赁方式
                            break;
                        case R.id.gv_other_r3:
                            jianzhu_type = "";//        建筑类型

                            break;
                        case R.id.gv_other_r4:
                            huxing = "";//        户型
                            break;
                        case R.id.gv_other_r5:
                            minmianji = "";//        面积
                            maxmianji = "";//        面积
                            break;
                        case R.id.gv_other_r6:
                            minprice = "";//        价格
                            maxprice = "";//        价格
                            break;
                        case R.id.gv_other_r7:
                            zhuangxiu_id = "";//        装修
                            break;
                        case R.id.gv_other_r8:
                            chaoxiang_id = "";//        朝向
                            break;
                        case R.id.gv_other_r9:
                            hastchw = "";//        停车位
                            break;

                        // The sale and shop panels use the same gv_other_s ids, so a tap in either
                        // clears the same field.
                        case R.id.gv_other_s1:
                            lishi = "0";

                            break;
                        case R.id.gv_other_s2:
                            jianzhu_type = "";//        建筑类型

                            break;
                        case R.id.gv_other_s3:
                            huxing = "";//        户型
                            break;
                        case R.id.gv_other_s4:
                            minmianji = "";//        面积
                            maxmianji = "";//        面积
                            break;
                        case R.id.gv_other_s5:
                            minprice = "";//        价格
                            maxprice = "";//        价格
                            break;
                        case R.id.gv_other_s6:
                            zhuangxiu_id = "";//        装修
                            break;
                        case R.id.gv_other_s7:
                            chaoxiang_id = "";//        朝向
                            break;

                        // Area goes back to "0", the value the spinner sends for index 0, while
                        // property type goes back to "".
                        case R.id.gv_other_r_quyu:
                            qucode = "0";//区域
                            break;
                        // wuye_type is cleared but the purpose grids are not rebuilt, so they keep
                        // the group of the earlier type.
                        case R.id.gv_other_r_wuye:
                            wuye_type = "";//物业
                            break;
                        case R.id.gv_other_r10:
                            hasditie = "";//        地铁
                            break;
                        case R.id.gv_other_r11:
                            pay_type = "";//        付款方式
                            break;
                        case R.id.gv_other_r12:
                            sheshi = "";//        配套设施
                            break;
                        case R.id.gv_other_r13:
                            minkhage = "";//        客户年龄
                            maxkhage = "";//        客户年龄
                            kh_age = "";//        客户年龄段
                            break;
                        case R.id.gv_other_r14:
                            kh_zhiye = "";//        客户职业状态
                            break;
                        case R.id.gv_other_r15:
                            kh_laiyuan = "";//        客户来源
                            break;
                        case R.id.gv_other_r16:
                            pan_type = "";//        盘月
                            break;
                        case R.id.gv_other_r17:
                            kh_zhuangtai = "";//        客户状态
                            break;
                        case R.id.gv_other_s15:
                            kh_level = "";//        客户级别
                            break;
                        case R.id.gv_other_s16:
                            gf_level = "";//        购房级别
                            break;

                        case R.id.gv_other_s8:
                            hasditie = "";//        地铁
                            break;
                        case R.id.gv_other_s9:
                            pay_type = "";//        付款方式
                            break;
                        case R.id.gv_other_s10:
                            minkhage = "";//        客户年龄
                            maxkhage = "";//        客户年龄
                            kh_age = "";//        客户年龄段
                            break;
                        case R.id.gv_other_s11:
                            kh_zhiye = "";//        客户职业状态
                            break;
                        case R.id.gv_other_s12:
                            kh_laiyuan = "";//        客户来源
                            break;
                        case R.id.gv_other_s13:
                            pan_type = "";//        盘月
                            break;
                        case R.id.gv_other_s14:
                            kh_zhuangtai = "";//        客户状态
                            break;

                        case R.id.gv_other_s_quyu:
                            qucode = "0";//        区域
                            break;
                        case R.id.gv_other_s_wuye:
                            wuye_type = "";//        物业
                            break;
                        case R.id.gv_other_s17:
                            kh_type = "";//        客户类型
                            break;
                        case R.id.gv_other_s18:
                            goufang_mudi = "";//        购房目的
                            break;
                        case R.id.gv_other_s19:
                            needtime_type = "";//        多久能成交
                            break;

                        case R.id.gv_other_r18:
                            kh_level = "";//        客户级别
                            break;
                        case R.id.gv_other_r19:
                            gf_level = "";//        购房级别
                            break;
                        case R.id.gv_other_r20:
                            kh_type = "";//        客户类型

                            break;
                        case R.id.gv_other_r21:
                            needtime_type = "";//        多久能成交
                            break;

                        case R.id.gv_store_s1:
                            shop_type = "";//        商铺类型
                            break;


                    }
                } else {
                    // First tap: the cell is marked selected and the field is set from the option
                    // list at position i.
                    tv.setTextColor(Color.rgb(255, 255, 255));
                    tv.setBackgroundColor(Color.parseColor("#03A9F4"));
                    tv.setTag(1);
                    switch (adapterView.getId()) {
                        // For the last entry the rent grid opens the picker and still sets lishi
                        // to that entry's value, which a picked date later replaces. Any other
                        // entry sets lishi directly.
                        case R.id.gv_other_r1: {
                            if (i == list_lishi.size() - 1) {
                                showDataDialog();

                                lishi = "" + list_lishi.get(i).getValue();
                            } else {
                                lishi = "" + list_lishi.get(i).getValue();
                            }
                        }
                        break;
                        case R.id.gv_other_r2: {
                            zulin_type = "" + list_zulintype.get(i).getId();//        租赁方式
                        }
                        break;
                        case R.id.gv_other_r3: {
                            jianzhu_type = "" + list_jztype.get(i).getId();//        建筑类型
                        }
                        break;
                        case R.id.gv_other_r4: {
                            huxing = "" + list_huxing.get(i).getId();

                        }
                        break;

                        case R.id.gv_other_r5: {
                            minmianji = list_mianji.get(i).getMin();
                            maxmianji = list_mianji.get(i).getMax();
                        }
                        break;
                        case R.id.gv_other_r6: {
                            minprice = list_price_zu.get(i).getMin();
                            maxprice = list_price_zu.get(i).getMax();

                        }
                        break;
                        case R.id.gv_other_r7: {
                            zhuangxiu_id = "" + list_zhuangxiu.get(i).getId();
                        }
                        break;
                        case R.id.gv_other_r8: {
                            chaoxiang_id = "" + list_chaoxiang.get(i).getId();

                        }
                        break;
                        case R.id.gv_other_r9: {
                            hastchw = "" + list_hastchw.get(i).getId();

                        }
                        break;

                        // The sale grid opens the picker for the last entry and leaves lishi
                        // unchanged until a date arrives.
                        case R.id.gv_other_s1:

                            if (i == list_lishi.size() - 1) {
                                showDataDialog();
                            } else {
                                // If a date had replaced the last label, the label "任意日期" is put
                                // back and both time adapters highlight the tapped position.
                                if (!list_lishi_name.get(list_lishi_name.size() - 1).equals("任意日期")) {
                                    list_lishi_name.remove(list_lishi_name.size() - 1);
                                    list_lishi_name.add("任意日期");
                                    postion_lishi = list_lishi.size() - 1;
                                    if (adapter_lishi1 != null) {
                                        adapter_lishi1.setPostion(i);
                                        adapter_lishi1.notifyDataSetChanged();
                                    }
                                    if (adapter_lishi2 != null) {
                                        adapter_lishi2.setPostion(i);
                                        adapter_lishi2.notifyDataSetChanged();
                                    }
                                }
                                lishi = "" + list_lishi.get(i).getValue();
                                LogUtil.e("---------" + lishi);
                            }
                            break;
                        case R.id.gv_other_s2:
                            jianzhu_type = "" + list_jztype.get(i).getId();//        建筑类型

                            break;
                        case R.id.gv_other_s3:
                            huxing = "" + list_huxing.get(i).getId();
                            break;
                        case R.id.gv_other_s4:
                            minmianji = list_mianji.get(i).getMin();
                            maxmianji = list_mianji.get(i).getMax();
                            break;
                        case R.id.gv_other_s5:
                            minprice = list_zongjia.get(i).getMin();
                            maxprice = list_zongjia.get(i).getMax();
                            break;
                        case R.id.gv_other_s6:
                            zhuangxiu_id = "" + list_zhuangxiu.get(i).getId();

                            break;
                        case R.id.gv_other_s7:
                            chaoxiang_id = "" + list_chaoxiang.get(i).getId();//        朝向
                            break;
                        // The area uses getValue, not getId, like the top spinner does.
                        case R.id.gv_other_r_quyu: {
                            qucode = "" + list_quyu.get(i).getValue();

                        }
                        break;
                        // Property type also switches the purpose options in both sale-style
                        // panels.
                        case R.id.gv_other_r_wuye: {
                            wuye_type = "" + list_wuye.get(i).getId();
                            wuye_name = list_wuye.get(i).getName();
                            setGfmd(source_sell);
                            setGfmd(soft_store_s);
                        }
                        break;
                        case R.id.gv_other_r10: {
                            hasditie = "" + list_ditie.get(i).getValue();
                        }
                        break;
                        case R.id.gv_other_r11: {
                            pay_type = "" + list_paytype.get(i).getId();
                        }
                        break;
                        case R.id.gv_other_r12: {
                            sheshi = "" + list_sheshi.get(i).getId();
                        }
                        break;
                        // The rent age grid sets only kh_age; the sale age grid also sets minkhage
                        // and maxkhage.
                        case R.id.gv_other_r13:
                            kh_age = "" + list_khage.get(i).getId();
                            break;
                        case R.id.gv_other_r14:
                            kh_zhiye = "" + list_khzhiye.get(i).getId();
                            break;
                        case R.id.gv_other_r15:
                            kh_laiyuan = "" + list_khly.get(i).getId();
                            break;
                        case R.id.gv_other_r16:
                            pan_type = "" + list_pan_type.get(i).getId();
                            break;
                        case R.id.gv_other_r17:
                            kh_zhuangtai = "" + list_khzt.get(i).getId();
                            break;
                        case R.id.gv_other_s15:
                            kh_level = "" + list_khlevel.get(i).getId();
                            break;
                        case R.id.gv_other_s16:
                            gf_level = "" + list_gflevel.get(i).getId();
                            break;


                        // Metro uses getValue, like the area grids, while most other grids use
                        // getId.
                        case R.id.gv_other_s8:
                            hasditie = "" + list_ditie.get(i).getValue();
                            break;
                        case R.id.gv_other_s9:
                            pay_type = "" + list_paytype.get(i).getId();
                            break;
                        // Age sets both the range and the id, so all three keys go out in the
                        // request.
                        case R.id.gv_other_s10:
                            minkhage = list_khage.get(i).getMin();
                            maxkhage = list_khage.get(i).getMax();
                            kh_age = "" + list_khage.get(i).getId();
                            break;
                        case R.id.gv_other_s11:
                            kh_zhiye = "" + list_khzhiye.get(i).getId();
                            break;
                        case R.id.gv_other_s12:
                            kh_laiyuan = "" + list_khly.get(i).getId();
                            break;
                        case R.id.gv_other_s13:
                            pan_type = "" + list_pan_type.get(i).getId();
                            break;
                        case R.id.gv_other_s14:
                            kh_zhuangtai = "" + list_khzt.get(i).getId();
                            break;

                        case R.id.gv_other_s_quyu:
                            qucode = "" + list_quyu.get(i).getValue();
                            break;
                        case R.id.gv_other_s_wuye:
                            wuye_type = "" + list_wuye.get(i).getId();
                            wuye_name = list_wuye.get(i).getName();
                            setGfmd(source_sell);
                            setGfmd(soft_store_s);
                            break;
                        // Customer type is taken from getValue, in both the sale and rent panels.
                        case R.id.gv_other_s17:
                            kh_type = "" + list_khtype.get(i).getValue();
                            break;
                        // Position i refers to the group that setGfmd or setMoreCondition put in
                        // the grid. The same wuye_type test picks that group here, and every path
                        // shown that changes wuye_type to a new type rebuilds the grid.
                        case R.id.gv_other_s18:
                            if ("4".equals(wuye_type) || "5".equals(wuye_type) || "6".equals(wuye_type) || "7".equals(wuye_type)) {
                                goufang_mudi = "" + list_gfmd.get(1).get(i).getId();
                            } else {
                                goufang_mudi = "" + list_gfmd.get(0).get(i).getId();
                            }
                            break;
                        case R.id.gv_other_s19:
                            needtime_type = "" + list_needtime.get(i).getId();
                            break;


                        case R.id.gv_other_r18:
                            kh_level = "" + list_khlevel.get(i).getId();
                            break;
                        case R.id.gv_other_r19:
                            gf_level = "" + list_gflevel.get(i).getId();
                            break;
                        case R.id.gv_other_r20:
                            kh_type = "" + list_khtype.get(i).getValue();
                            break;
                        case R.id.gv_other_r21:
                            needtime_type = "" + list_needtime.get(i).getId();
                            break;
                        // Shop type exists only on the shop panel.
                        case R.id.gv_store_s1:
                            shop_type = "" + list_shoptype.get(i).getId();
                            break;


                    }
                }

            } else {
                // Every other visible cell is reset to unselected.
                tv.setTextColor(Color.rgb(155, 155, 155));
                tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv.setTag(0);
            }
        }
    }

    /**
     * Stores the picked date in lishi and shows it as the last time label in both grids, with the
     * last entry highlighted.
     */
    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The picker gives a zero-based month, so one is added, and nothing is zero-padded:
            // month index 2 becomes 3 and day 7 stays 7.
            String date = year + "-" + (month + 1) + "-"
                    + day;
            lishi = date;
            // The last label is replaced rather than added, so list_lishi_name keeps the size of
            // list_lishi.
            list_lishi_name.remove(list_lishi_name.size() - 1);
            list_lishi_name.add(lishi);
            postion_lishi = list_lishi.size() - 1;
            if (adapter_lishi1 != null) {
                adapter_lishi1.setPostion(postion_lishi);
                adapter_lishi1.notifyDataSetChanged();
            }
            if (adapter_lishi2 != null) {
                adapter_lishi2.setPostion(postion_lishi);
                adapter_lishi2.notifyDataSetChanged();
            }
            LogUtil.e("set is " + date);


        }
    };

    //模糊查询
    public void keyWords(String data) {
        // Puts the keyword in name when SU.dealStringToCount returns "0" and in phone otherwise,
        // blanking the other. refreshKyData then sends exactly that value as keyword. The other
        // filters are kept, and page 1 reloads.
        if (SU.dealStringToCount(data).equals("0")) {
            name = data;
            phone = "";
        } else {
            phone = data;
            name = "";
        }
        tv_search.setText(data);
        tv_search_cancel.setVisibility(View.VISIBLE);
        onRefresh();
    }
}
