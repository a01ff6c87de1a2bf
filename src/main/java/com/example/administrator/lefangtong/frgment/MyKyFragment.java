/*
 * Fetches paged customer-source (客源) records from the server and shows them in a pull-to-refresh
 * list, with three dropdown tabs (transaction type, district, property type) and a "more" panel of
 * grids and text fields for narrowing the query. Option lists come once from initSpinner's request
 * and feed both the popups and setMoreCondition, which builds the grids. Panel taps write into the
 * "2"-suffixed staging fields. Pressing tv_sure runs initSearch, which copies them into the live
 * query fields, and then onRefresh, which sends those fields through refreshKyData. Reopening the
 * panel copies the live fields back into the staging ones. In isMy mode the same fragment uses
 * another request method and an adapter with long-press delete, and it hides the entry to
 * MyKyActivity.
 */
package com.example.administrator.lefangtong.frgment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.SearchKyActivity;
import com.example.administrator.lefangtong.activity.shuju.SourceActivity;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.adapter.HPASAdapter;
import com.example.administrator.lefangtong.adapter.SpinnerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.KyTabBean;
import com.example.administrator.lefangtong.bean.PassSourceVo;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.httpparam.DeleteMyKyParam;
import com.example.administrator.lefangtong.httpparam.KyRefershMoreParam;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * One instance is the listener for nearly everything on screen: list paging, tab and button
 * clicks, focus and typing in the three auto-complete fields, grid item clicks in the more panel,
 * detail callbacks through FyDetailDataInterface, and bus messages through IEventBus. Most
 * handlers therefore switch on the view id to find which widget fired.
 */
@ContentView(R.layout.fragment_source_manage)
public class MyKyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemSelectedListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Handed to SearchKyActivity as the starting text when tv_search is tapped. clear() resets it
     * to an empty string.
     */
    private String keyword;
    /**
     * The paging list. initPLMRView configures it, and every load shows it again once the response
     * has been handled.
     */
    @ViewInject(R.id.PLMRVHouseInfoS)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;
    private LinearLayout ll_tishi;
    private TextView tv_tishi;
    /**
     * Selected rows of the three tab popups. They are static, so they outlive a single fragment
     * instance; each popup's SpinnerAdapter is seeded from them, and onDestroy puts all three back
     * to 0.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 0;
    private CustomSpinner spinner_1, spinner_2, spinner_3, spinner_4, spinner_5;
    /**
     * Transaction type sent as jiaoyi_type. "1" picks total-price lists, the "总价(万元)" label and 万元
     * hints. Any other value picks rent lists and the rent label. TabPopupWindow sets "1" for its
     * first row and "2" for its second.
     */
    private String jiaoyitype = "1";
    private String citycode;
    private String cook;
    /**
     * Page number sent with each query. onRefresh sets it to 1, onLoadMore adds one, and the
     * response handler clamps it to the page count.
     */
    private int cur_page = 1;
    /**
     * Rows asked for per page, sent as the num argument. The response handler also counts pages in
     * tens.
     */
    private int data_size = 10;
    /**
     * Found again inside each setMoreCondition call, so they are null until that method first
     * runs; initSearch and clear read them.
     */
    private AutoCompleteTextView auto_shangquan, auto_xiaoqu, auto_xuequ;

    /**
     * Which suggestion field is active: 1 商圈, 2 学区, 3 小区, -1 none yet. onFocusChange sets it.
     * onTextChanged and the getShangQuanData callback use it to choose the query and the target
     * field.
     */
    private int AUTO_TYPE = -1;
    private SpinnerAdapter spinnerAdapter, spinnerAdapter2, spinnerAdapter3;
    /**
     * Set only when not in isMy mode. Code that touches its tv_clear checks either isMy or null
     * first.
     */
    private HomeActivity activity;
    private Calendar calendar;
    private RecyclerView rvContent;
    /**
     * The more-filter panel root. setMoreCondition looks up all panel widgets inside it, and hiden
     * hides it.
     */
    @ViewInject(R.id.source_sell)
    private View source_sell;//更多筛选布局

    /**
     * Built in initPLMRView around dataList, so changes to that list show once the adapter is
     * notified.
     */
    private HPASAdapter adapter;
    /**
     * The one list the adapter renders. A refresh response clears it before adding, a load-more
     * response appends, deleteKy removes a row, and getFydetailData edits a row's flags in place.
     */
    private List<PassSourceVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * Total record count from the last successful response.
     */
    private int allCount;
    private String tarea;
    private String shangquan;
    private String qulist;
    private String xiaoqu;
    private String xuequ;
    private String yongtu;
    /**
     * The custom min/max dialog now open. showZDYDialog assigns it before show(), and its buttons
     * dismiss it through this field.
     */
    private AlertDialog dialog;
    /**
     * Latest suggestion results; getShangQuanData replaces it only when a response is successful
     * and not empty.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;// 商圈
    private List<KyTabBean.ResultBean.JiaoyitypeBean> list_jiaoyitype1;
    private List<KyTabBean.ResultBean.QulistBean> list_qulist1;// 区域
    private List<KyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<KyTabBean.ResultBean.LishiBean> list_lishi;

    /**
     * Display labels for the time-range grid. The last label is swapped between a picked date and
     * "任意时间", while list_lishi keeps the server entries.
     */
    private List<String> list_lishi_name;
    private List<KyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<KyTabBean.ResultBean.KymianjiBean> list_kyminaji;
    private List<KyTabBean.ResultBean.CkzupriceBean> list_ckzuprice;
    private List<KyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<KyTabBean.ResultBean.ShopzupriceBean> list_shopzuprice;
    private List<KyTabBean.ResultBean.ZulinTypeBean> list_zulintype;
    private List<KyTabBean.ResultBean.ShopgoupriceBean> list_shopgouprice;

    /**
     * One min/max option list per property type for area, sale price and rent. FY_TYPE picks the
     * triple, and jiaoyitype picks price or rent within it.
     */
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;//住宅面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;//住宅总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;//住宅租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_price;//别墅总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;//别墅租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_price;//公寓总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;//公寓租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_price;//写字楼总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;//写字楼租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_price;//商铺总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;//商铺租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_price;//仓库总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;//仓库租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;//车库面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_price;//车库总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;//车库租金


    /**
     * Created once by the matching TabPopupWindow method and reused on every later tab tap.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;
    @ViewInject(R.id.tv_search_cancel)
    private TextView tv_search_cancel;
    @ViewInject(R.id.tv_sure)
    private TextView tv_sure;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    /**
     * Declared but not assigned anywhere in this class.
     */
    private Button bt_clear, bt_sure;
    private EditText et_minmianjiZ, et_maxmianjiZ, et_minzongjia, et_maxzongjia, et_minzujin, et_maxzujin;
    private LinearLayout ll_mianjiZ, ll_zujin;
    @ViewInject(R.id.et_yzname)
    private EditText et_yzname;
    @ViewInject(R.id.et_yzphone)
    private EditText et_yzphone;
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
    @ViewInject(R.id.gv_other_r2)//租房方式
            MyGridView gv_czfs;
    @ViewInject(R.id.gv_other_s1)//时间范围
            MyGridView gv_sjfw;
    @ViewInject(R.id.gv_other_s3)//面积
            MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_s4)//总价
            MyGridView gv_zongjia;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    @ViewInject(R.id.ll_nodate)//无数据
    private LinearLayout ll_nodate;
    @ViewInject(R.id.sv_more)
    ScrollView sv_more;
    /**
     * Live query values. They go into refreshKyData and change only through initSearch, clear,
     * keyWords, tv_search_cancel and the tab popups.
     */
    private String khtype;
    private String name;
    private String phone;
    private String maxprice;
    private String maxmianji;
    private String mindanjia;
    private String minmianji;
    private String minprice;
    private String paytype;
    private String maxdanjia;
    @ViewInject(R.id.tv_price)
    TextView tv_price;

    /**
     * Read from shared preferences in onViewCreated and sent with every list query.
     */
    private String username;
    private String password;
    private String uid;
    private String cookie;

    /**
     * Open/closed state of the three tab popups. A tap opens a popup when its flag is false and
     * closes it otherwise. The flags are static, and clearPop resets all three.
     */
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    /**
     * Whether the more panel is open. tv_spinner4 toggles it, and hiden clears it.
     */
    private boolean isShow = false;
    /**
     * Set by onRefresh and read by the next successful response to decide between replacing
     * dataList and appending to it. The response then clears it.
     */
    private boolean isRefersh = false;
    /**
     * 0 for a refresh, 1 for a load-more. It is passed to refreshKyData as its type argument.
     */
    private int showType = 0;//上拉和下拉判断
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    /**
     * Row index last reported by getFydetailData. -1 means none.
     */
    private int postionCurrent = -1;
    @ViewInject(R.id.tv_my)
    private TextView tv_my;
    private boolean isCollect;
    /**
     * Committed time filter: "0" for none, a one-character list_lishi id, or a picked date string.
     * setMoreCondition tells the three apart by value and length.
     */
    private String lishi = "0";
    /**
     * Committed grid ids, sent as strings. 0 means no filter, and setMoreCondition then shows no
     * highlighted cell.
     */
    int huxingId;
    int zhuangxiuId;
    int xuequId;
    int shangquanId;
    int xiaoquId;
    private int zhuangxiuId_temp = 0;
    private int huxingId_temp = 0;
    /**
     * Read from the fragment arguments in onViewCreated. It switches request method, adapter
     * variant, delete support, search type and the tv_my button.
     */
    private boolean isMy = false;//判断是否来自我的客源
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    /**
     * Also chooses which of the seven area/price/rent list triples fill the area and price grids.
     */
    private int FY_TYPE = 0;// 0 住宅 1 别墅 2 公寓 3 写字楼 4 商铺 5 仓库 6 车库

    /**
     * Rebuilt by initCustomTimePicker each time the last time-range cell is tapped.
     */
    private TimePickerView pvCustomTime;
    /**
     * Highlighted index in the time-range grid. The last index belongs to the custom-date cell.
     */
    private int postion_lishi = 0;
    /**
     * Staged time filter. The grid and picker write it, and initSearch copies it into lishi.
     */
    private String lishi2 = "0";
    /**
     * Highlighted grid indexes. This class stores 10000 in them when nothing is picked and passes
     * that value to the adapters as the selected index.
     */
    private int huxing_position = 10000;
    private int zhuangxiu_position = 10000;
    private int zulin_type_position = 10000;
    private int mianji_position = 10000;
    /**
     * True when the committed area is a custom range rather than a preset. setMoreCondition then
     * highlights the index one past the presets.
     */
    private boolean zdy_mianji = false;
    /**
     * initSearch turns this into zdy_mianji: only 1 counts as custom, so 0 and 2 both commit a
     * non-custom state.
     */
    private int mianji_bj = 0;//0无1自定义并做了修改2取消
    /**
     * Labels currently in the area grid, rebuilt by setMoreCondition for the current FY_TYPE.
     */
    private List<String> list_Mianji;
    private int price_position = 10000;
    private boolean zdy_price = false;
    private int price_bj = 0;//0无1自定义并做了修改2取消
    private List<String> list_Price;
    /**
     * Only cleared in clear(); no request in this class reads them.
     */
    private String minzujin;
    private String maxzujin;
    /**
     * Staged grid ids, written by onItemClick and copied to the live ids by initSearch.
     */
    private int huxing2;
    private int zhuangxiu2;
    private int zltype;
    private int zulin_type2;
    /**
     * Staged area and price bounds. A preset tap, the custom dialog, or a deselect that empties
     * them writes these values.
     */
    private String minmianji2;
    private String maxmianji2;
    private String minprice2;
    private String maxprice2;
    @ViewInject(R.id.ll_zulin_type)
    LinearLayout ll_zulin_type;
    private String paytype_temp;

    /**
     * Runs on the main thread. Code 1 pushes dataList into the adapter and ends the pull
     * animation; code 3 shows a "no more data" toast and ends it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The response callback posts code 1 right after adding rows, so the adapter
                    // is refreshed here as well as by its own notifyDataSetChanged call.
                    adapter.updateData(dataList);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Reads session values from preferences, then sets up the list before the first query.
     * onRefresh uses PLMRVHouseInfo and adapter, so initPLMRView has to run first. initSpinner
     * then loads the filter options, and initEvent wires the tabs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value lives in its own preference file under its own key. A missing entry reads as
        // an empty string.
        cookie = getActivity().getSharedPreferences("cookiecc", Context.MODE_PRIVATE)
                .getString("cookie", "");
        uid = getActivity().getSharedPreferences("uid", Context.MODE_PRIVATE)
                .getString("uid", "");
        citycode = getActivity().getSharedPreferences("citycode", Context.MODE_PRIVATE)
                .getString("citycode", "");
        username = getActivity().getSharedPreferences("username", Context.MODE_PRIVATE)
                .getString("username", "");
        password = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE)
                .getString("password", "");
        cook = getActivity().getSharedPreferences("cook", Context.MODE_PRIVATE)
                .getString("cook", "");
        // The fragment must be created with an arguments Bundle. Without one, getArguments()
        // returns null and this call throws.
        isMy = getArguments().getBoolean("isMy", false);
        // The host is cast to HomeActivity only outside isMy mode, so in isMy mode another
        // activity can host the fragment and activity stays null.
        if (!isMy) {
            activity = (HomeActivity) getActivity();
        }
        initPLMRView(view);
        // On this first query, filters such as yongtu, qulist and xiaoqu are still null. Gson
        // leaves null fields out of the JSON by default.
        onRefresh();
        // The option request runs after the first list query has been started. Until it answers,
        // the tab labels keep their layout text and the more panel has no options.
        initSpinner();
        initEvent();

    }

    /**
     * Only these six views are wired here. tv_sure, tv_clear and tv_search_cancel are wired in
     * initPLMRView, and tv_my only after options load.
     */
    private void initEvent() {
        tv_search.setOnClickListener(this);
        tv_gotoTop.setOnClickListener(this);
        tv_spinner1.setOnClickListener(this);
        tv_spinner2.setOnClickListener(this);
        tv_spinner3.setOnClickListener(this);
        tv_spinner4.setOnClickListener(this);
    }

    /**
     * Puts all four tab labels back to black with the down arrow. Callers run it before turning
     * one tab green, so at most one tab stays highlighted.
     */
    private void clearTab() {
        tv_spinner1.setTextColor(getResources().getColor(R.color.black));
        iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner2.setTextColor(getResources().getColor(R.color.black));
        iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner3.setTextColor(getResources().getColor(R.color.black));
        iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner4.setTextColor(getResources().getColor(R.color.black));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));
    }

    // 初始化spinnerdate
    private void initSpinner() {
        // Without a login, the city code comes from SaveU instead of the "citycode" preference
        // read in onViewCreated.
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
        }
        // The RPC target is given as a pair of service group and method name; the same form is
        // used for every request in this class.
        String[] strings = new String[]{"app", "datasource.KyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        // The callback copies every option list out of the response. Nothing is stored when the
        // response is not "success", so the tabs and panel stay empty.
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("客源导航栏数据--" + result);
                KyTabBean kyTabBean = new Gson().fromJson(result, KyTabBean.class);
                if (kyTabBean.response.equals("success")) {
                    list_jiaoyitype1 = kyTabBean.result.jiaoyitype;
                    list_qulist1 = kyTabBean.result.qulist;
                    list_wuye = kyTabBean.result.wuye_type;
                    list_lishi = kyTabBean.result.lishi;
                    list_huxing = kyTabBean.result.huxing;
                    list_kyminaji = kyTabBean.result.kymianji;
                    list_ckzuprice = kyTabBean.result.ckzuprice;
                    list_zhuangxiu = kyTabBean.result.zhuangxiu_id;
                    list_shopzuprice = kyTabBean.result.shopzuprice;
                    list_zulintype = kyTabBean.result.zulin_type;
                    list_shopgouprice = kyTabBean.result.shopgouprice;

                    // These getters give the per-property-type area, sale price and rent lists
                    // used by the FY_TYPE branches of setMoreCondition and onItemClick.
                    list_zhuzhai_mianji = kyTabBean.getResult().getZhuzhuai_Mianji();
                    list_zhuzhai_price = kyTabBean.getResult().getZhuzhuai_Price();
                    list_zhuzhai_zujin = kyTabBean.getResult().getZhuzhuai_ZuPrice();
                    list_bieshu_mianji = kyTabBean.getResult().getBieshu_Mianji();
                    list_bieshu_price = kyTabBean.getResult().getBieshu_Price();
                    list_bieshu_zujin = kyTabBean.getResult().getBieshu_ZuPrice();
                    list_gongyu_mianji = kyTabBean.getResult().getGongyu_Mianji();
                    list_gongyu_price = kyTabBean.getResult().getGongyu_Price();
                    list_gongyu_zujin = kyTabBean.getResult().getGongyu_ZuPrice();
                    list_xzl_mianji = kyTabBean.getResult().getXiezilou_Mianji();
                    list_xzl_price = kyTabBean.getResult().getXiezilou_Price();
                    list_xzl_zujin = kyTabBean.getResult().getXiezilou_ZuPrice();
                    list_shangpu_mianji = kyTabBean.getResult().getShangpu_Mianji();
                    list_shangpu_price = kyTabBean.getResult().getShangpu_Price();
                    list_shangpu_zujin = kyTabBean.getResult().getShangpu_ZuPrice();
                    list_cangku_mianji = kyTabBean.getResult().getCangku_Mianji();
                    list_cangku_price = kyTabBean.getResult().getCangku_Price();
                    list_cangku_zujin = kyTabBean.getResult().getCangku_ZuPrice();
                    list_cheku_mianji = kyTabBean.getResult().getCheku_Mianji();
                    list_cheku_price = kyTabBean.getResult().getCheku_Price();
                    list_cheku_zujin = kyTabBean.getResult().getCheku_ZuPrice();

                    // Each tab shows the name of its list's first entry. A list that is present
                    // but empty would fail on get(0).
                    if (list_jiaoyitype1 != null) {
                        tv_spinner1.setText(list_jiaoyitype1.get(0).getName());
                    }
                    if (list_qulist1 != null) {
                        tv_spinner2.setText(list_qulist1.get(0).getName());
                    }
                    if (list_wuye != null) {
                        tv_spinner3.setText(list_wuye.get(0).getName());
                    }
                    // The grids can only be filled once the lists above exist, so the panel is
                    // rebuilt here with the committed filters.
                    setMoreCondition(source_sell);
                    // tv_my gets its click handler only after a successful option load; in isMy
                    // mode the button is hidden.
                    tv_my.setOnClickListener(MyKyFragment.this);
                    if (isMy) {
                        tv_my.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //接收刷新消息
    @Subscribe
    public void onEvent(MyEvent event) {
        // Only two messages are acted on. "addKy" resets every filter before refreshing, while
        // "ky_share" refreshes with the current filters. Any other message is ignored.
        String msg = event.getMsg();
        switch (msg) {
            case "addKy":
                clearMore();
                onRefresh();
                break;
            case "ky_share":
                onRefresh();
                break;
        }
    }

    //将输入数据存储
    private void initSearch() {
        // The text boxes and auto-complete fields are read directly, since they hold no staged
        // copy.
        name = et_yzname.getText().toString();
        phone = et_yzphone.getText().toString();
        xiaoqu = auto_xiaoqu.getText().toString();
        xuequ = auto_xuequ.getText().toString();
        shangquan = auto_shangquan.getText().toString();
        // Copies each staged value into its live field. Anything tapped in the panel reaches the
        // query only through this step.
        lishi = lishi2;
        huxingId = huxing2;
        zhuangxiuId = zhuangxiu2;
        zltype = zulin_type2;
        minmianji = minmianji2;
        maxmianji = maxmianji2;
        // Example: after custom area 50–90 is confirmed in showZDYDialog, mianji_bj is 1, so
        // zdy_mianji becomes true and minmianji becomes "50". The next setMoreCondition then
        // highlights the custom cell instead of searching the presets.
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

    }

    /**
     * Resets every staged and live filter and empties the panel's text fields. FY_TYPE, yongtu,
     * qulist and jiaoyitype are left as they are; clearMore handles those. The small scroll brings
     * the panel back near its top.
     */
    private void clear() {
        sv_more.smoothScrollTo(0, 5);
        lishi2 = "0";
        postion_lishi = 0;
        huxing2 = 0;
        huxing_position = 10000;
        zhuangxiu2 = 0;
        zhuangxiu_position = 10000;
        zulin_type2 = 0;
        zulin_type_position = 10000;
        zdy_mianji = false;
        mianji_bj = 0;
        mianji_position = 10000;
        zdy_price = false;
        price_bj = 0;
        price_position = 10000;

        // Staged bounds are emptied so a later initSearch cannot bring back an earlier range.
        minmianji2 = "";
        maxmianji2 = "";
        minprice2 = "";
        maxprice2 = "";
        et_yzname.setText("");
        et_yzphone.setText("");
        auto_shangquan.setText("");
        auto_xuequ.setText("");
        auto_xiaoqu.setText("");


        // Live values are reset too, so a refresh straight after clear() queries without filters.
        zhuangxiuId = 0;
        huxingId = 0;
        khtype = "";
        name = "";
        phone = "";
        xiaoqu = "";
        xuequ = "";
        shangquan = "";
        zltype = 0;
        paytype = "";
        keyword = "";
        tarea = "";
        minmianji = "";
        maxmianji = "";
        minprice = "";
        maxprice = "";
        mindanjia = "";
        maxdanjia = "";
        minzujin = "";
        maxzujin = "";
        lishi = "0";
    }

    // 重置，点击后全部恢复未点击状态
    public void clearMore() {
        // Sets the property type to the first branch (住宅 lists) before clear(), so later grid
        // builds use those lists.
        FY_TYPE = 0;
        clear();
        // "0" is the value the district and property popups send for their first row, so both
        // filters match "all".
        yongtu = "0";
        qulist = "0";
        spinner_position2 = 0;
        spinner_position3 = 0;
        // Tab labels and popup selections go back to the first entry. The adapters are only
        // touched if the popups were opened before.
        if (list_qulist1 != null) {
            tv_spinner2.setText(list_qulist1.get(0).getName());
        }
        if (spinnerAdapter2 != null) {
            spinnerAdapter2.setSelectedIndex(0);
        }
        if (list_wuye != null) {
            tv_spinner3.setText(list_wuye.get(0).getName());
        }
        if (spinnerAdapter3 != null) {
            spinnerAdapter3.setSelectedIndex(0);
        }
        // Also closes the more panel and resets the popup flags, so the next tab tap opens a
        // popup.
        clearTab();
        clearPop();
        hiden();
    }

    /**
     * Sets up the linear list with load-more enabled and this fragment as the paging listener. It
     * then builds the adapter variant for the mode and wires row clicks and the panel buttons.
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

        // In isMy mode the adapter gets the extra "2" argument, and a long press offers a single
        // "删除" action.
        if (isMy) {
            adapter = new HPASAdapter(getActivity(), dataList, "2");
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(final int postion, View v) {
                    LogUtil.e("cccccccccccccccccc");
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The index comes from the long press. The list may have changed
                            // before the choice is made, so it is checked against the current
                            // size.
                            if (dataList != null && postion < dataList.size()) {
                                deleteKy(postion);
                            } else {
                                TU.makeTextShort(getActivity(), "删除失败");
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.create().show();
                }
            });
        } else {
            // The plain adapter has no long-press handler, so rows outside isMy mode cannot be
            // deleted.
            adapter = new HPASAdapter(getActivity(), dataList);
            adapter.setOnItemLongClick(null);
        }
        // Opening a row has two gates. A user who is not logged in is offered the login screen. A
        // logged-in user without MainApplication.isCome is offered the payment page. Only past
        // both gates does SourceActivity open.
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View v) {
                // Confirming opens LoginActivity with isSoft false and finishes the host, so the
                // user cannot go back to this list.
                if (!MainApplication.isLogin) {
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                } else {
                    if (MainApplication.isCome) {
                        LogUtil.e("点击的位置" + postion);
                        Intent intent = new Intent(getActivity(), SourceActivity.class);
                        // The detail screen gets the row's ids plus the whole list and the tapped
                        // position.
                        intent.putExtra("kyid", dataList.get(postion).getKyid());
                        intent.putExtra("puid", SU.s(dataList.get(postion).getPuid()));
                        intent.putExtra("isshare", SU.s(dataList.get(postion).getIsshare()));
                        intent.putExtra("jiaoyi_type", dataList.get(postion).getJiaoyi_type());
                        intent.putExtra("postion", postion);
                        // dataList is an ArrayList, which is Serializable, so the cast works.
                        intent.putExtra("dataList", (Serializable) dataList);
                        if (isMy) {
                            intent.putExtra("isMy", true);
                        }
                        // Request code 3 marks returns from the detail screen.
                        startActivityForResult(intent, 3);
                    } else {
                        showDialog("去交费", "您使用时间已到，请及时续费以免影响正常使用。", new LFTActivity.SureClick() {
                            @Override
                            public void onSureClick() {
                                // The payment page URL is HttpRequest.money followed by
                                // MainApplication.payParam.
                                WebUtils.transWebView(getActivity(), HttpRequest.money + MainApplication.payParam,
                                        "isUpdata", true);
                            }
                        });
                    }
                }
            }
        });

        PLMRVHouseInfo.setAdapter(adapter);

        PLMRVHouseInfo.scrollToTop();
        // These two views are found in the fragment's view directly rather than injected. tv_tishi
        // carries the count and page label written after each load.
        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        tv_sure.setOnClickListener(this);
        tv_clear.setOnClickListener(this);

        tv_search_cancel.setOnClickListener(this);

    }

    //删除
    private void deleteKy(final int postion) {
        // The request names the record by the current jiaoyitype, its kyid, puid and isshare.
        String param = new Gson().toJson(new DeleteMyKyParam(jiaoyitype,
                dataList.get(postion).getKyid() + "", SU.s(dataList.get(postion).getPuid()), SU.s(dataList.get(postion).getIsshare())));
        LogUtil.e("删除我的客源" + param);
        String[] strings = new String[]{"app", "kyapp.KyMyDelRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // On success the row is removed locally without a new query; the count in tv_tishi changes
        // only on the next refresh. On failure the server's msg is shown and the list stays as it
        // was.
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        // Runs only after the server reports success, so a failed delete never
                        // leaves the list out of step.
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();
                    } else {
                        TU.makeTextShort(getActivity(), jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    TU.makeTextShort(getActivity(), "删除失败");
                }
            }
        });
    }

    /**
     * Restarts from page 1 and sets isRefersh, so the response replaces dataList instead of adding
     * to it. The list also jumps back to its top.
     */
    @Override
    public void onRefresh() { // 下拉刷新
        cur_page = 1;
        isRefersh = true;
        showType = 0;
        PLMRVHouseInfo.scrollToTop();
        // The arguments follow refreshKyData's parameter order exactly, so new filters must be
        // added in the same position in both places. The "cook" preference value fills the
        // sessionkey slot.
        refreshKyData(username, password, uid, citycode, jiaoyitype, cook, yongtu, qulist, data_size + "", cur_page
                        + "", xiaoqu, xuequ, shangquan, zhuangxiuId + "", huxingId + "", zltype + "", paytype, minmianji,
                maxmianji, minprice, maxprice, mindanjia, maxdanjia, name, phone, showType);

    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. If the response reports fewer pages, the handler
        // pulls cur_page back down, which keeps the label in range.
        cur_page++;
        showType = 1;
        refreshKyData(username, password, uid, citycode, jiaoyitype, cook, yongtu, qulist, data_size + "", cur_page
                        + "", xiaoqu, xuequ, shangquan, zhuangxiuId + "", huxingId + "", zltype + "", paytype, minmianji,
                maxmianji, minprice, maxprice, mindanjia, maxdanjia, name, phone, showType);
        // The pull-up indicator is ended right after the request starts instead of in the response
        // callback.
        PLMRVHouseInfo.setPullLoadMoreCompleted();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Commits the panel: tabs reset, staged values go live, the list reloads, and the
            // panel closes. Outside isMy mode the host's tv_clear button is shown.
            case R.id.tv_sure://确定
                clearTab();
                initSearch();
                onRefresh();
                hiden();
                if (!isMy) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
                break;
            // Resets filters and redraws the panel grids empty, but runs no query, so the list
            // keeps its old results until the next refresh.
            case R.id.tv_clear:
                clear();
                setMoreCondition(source_sell);
                break;
            // Opens the keyword search screen with request code 1; type is "2" in isMy mode and
            // "1" otherwise. The popup flags are reset first, because this screen is being left.
            case R.id.tv_search:
                clearPop();
                Intent intent = new Intent(getActivity(), SearchKyActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("isKy", true);
                intent.putExtra("jiaoyi_type", jiaoyitype);
                if (isMy) {
                    intent.putExtra("type", "2");
                } else {
                    intent.putExtra("type", "1");
                }
                startActivityForResult(intent, 1);

                break;
            // Toggles the more panel. Opening it rebuilds the grids from the committed filters, so
            // uncommitted taps from a previous opening are dropped, and the three popup flags are
            // cleared.
            case R.id.tv_spinner4:
                clearTab();
                if (!isShow) {
                    tv_spinner4.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    setMoreCondition(source_sell);
                    source_sell.setVisibility(View.VISIBLE);
                    isShow = true;
                    ll_more.setVisibility(View.VISIBLE);
                    isShowTab1 = false;
                    isShowTab2 = false;
                    isShowTab3 = false;
                } else {
                    hiden();
                }
                break;

            // The button hides itself and reloads page 1. The response handler shows it again
            // after a later load-more.
            case R.id.tv_gotoTop:
                tv_gotoTop.setVisibility(View.GONE);
                onRefresh();
                break;
            // Clears only the keyword filters, name and phone, restores the placeholder text, and
            // reloads; panel filters are kept.
            case R.id.tv_search_cancel:
                tv_search.setText("请输入客户姓名/电话");
                name = "";
                phone = "";
                tv_search_cancel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_zujin:
                ll_zujin.setVisibility(View.VISIBLE);
                break;

            // Starts the personal-records screen and closes the panel.
            case R.id.tv_my:
                getActivity().startActivity(new Intent(getActivity(), MyKyActivity.class));
                hiden();
                break;
            // Each tab follows the same toggle: reset tabs, close the more panel, then open this
            // popup or close it, based on its static flag. Opening one tab clears the other two
            // flags.
            case R.id.tv_spinner1:
                clearTab();
                hiden();
                if (!isShowTab1) {
                    isShowTab1 = true;
                    isShowTab2 = false;
                    isShowTab3 = false;
                    tv_spinner1.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow();

                    // TabPopupWindow also shows an already-built window itself; the popup is shown
                    // here as well.
                    showAsDropDown(popupWindow, tv_spinner1, 0, 0);
                } else {
                    isShowTab1 = false;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();

                    }
                }

                break;
            case R.id.tv_spinner2:
                clearTab();
                hiden();
                if (!isShowTab2) {
                    isShowTab1 = false;
                    isShowTab2 = true;
                    isShowTab3 = false;
                    tv_spinner2.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow2();

                    // All three popups are anchored under tv_spinner1, so they share the same drop
                    // position.
                    showAsDropDown(popupWindow2, tv_spinner1, 0, 0);
                } else {
                    isShowTab2 = false;
                    if (popupWindow2 != null && popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                    }
                }

                break;
            case R.id.tv_spinner3:
                clearTab();
                hiden();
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
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                    }
                }

                break;


        }

    }

    /**
     * Closes the more panel and clears isShow. Tab highlights and popup flags are left alone.
     */
    private void hiden() {
        isShow = false;
        source_sell.setVisibility(View.GONE);
        ll_more.setVisibility(View.GONE);

    }

    /**
     * 利用post方法，从服务器端拉取数据
     *
     * @param userName     用户名
     * @param passWord     密码
     * @param jiaoyi_type  客源类型，租，售
     * @param yongtu       用途
     * @param qucode       区域
     * @param num          每页请求条数
     * @param page         页码
     * @param loupan       小区
     * @param xuequ        学区关键词
     * @param tarea        商圈
     * @param zhuangxiu_id 装修
     * @param huxing_id    户型
     * @param zl_type      租赁方式
     * @param minmianji    最小面积
     * @param maxmianji    最大面积
     * @param minzongjia   最小总价
     * @param maxzongjia   最大总价
     * @param mindanjia    最小单价
     * @param maxdanjia    最大单价
     * @param name         客户姓名
     * @param phone        电话
     * @param type         0.进行刷新数据都是置为0 1.进行加载更多置为1
     */
    private void refreshKyData(String userName, String passWord, String uid, String citycode, String jiaoyi_type,
                               String sessionkey, String yongtu, String qucode, String num, String page, String loupan,
                               String xuequ, String tarea, String zhuangxiu_id, String huxing_id, String zl_type, String pay_type, String minmianji,
                               String maxmianji, String minzongjia, String maxzongjia, String mindanjia, String maxdanjia, String name, String phone, final int type) {

        // Chooses the RPC method by mode and login state. The parameter object is built the same
        // way in every case and carries the live lishi field in addition to the arguments.
        String param;
        String mothod;
        // isMy mode searches the user's own records; outside it, the method depends on login
        // state.
        if (isMy) {
            mothod = "kyapp.KyMySearchRequest";
            param = new Gson().toJson(new KyRefershMoreParam(SU.toURLecode(userName), passWord, jiaoyi_type,
                    sessionkey, yongtu, qucode, num, page, SU.toURLecode(loupan), SU.toURLecode(xuequ),
                    SU.toURLecode(tarea), zhuangxiu_id, huxing_id, zl_type, pay_type, minmianji, maxmianji,
                    minzongjia, maxzongjia, mindanjia, maxdanjia, SU.toURLecode(name), phone, lishi));
        } else {
            if (!MainApplication.isLogin) {
                // Anonymous searches also write the SaveU city code into MainApplication.citycode
                // before the request.
                MainApplication.citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
                mothod = "kyapp.AnonKySearchRequest";
            } else {
                mothod = "kyapp.KySearchRequest";
            }
            param = new Gson().toJson(new KyRefershMoreParam(SU.toURLecode(userName), passWord, jiaoyi_type,
                    sessionkey, yongtu, qucode, num, page, SU.toURLecode(loupan), SU.toURLecode(xuequ),
                    SU.toURLecode(tarea), zhuangxiu_id, huxing_id, zl_type, pay_type, minmianji, maxmianji,
                    minzongjia, maxzongjia, mindanjia, maxdanjia, SU.toURLecode(name), phone, lishi));
        }

        LogUtil.i("客源参数--" + mothod + ", page=" + page);
        String[] strings = new String[]{"app", mothod};
        RequestParams params = HttpUtils.createParam(strings, param);
        // The list is hidden only while it has no rows. On the first load just the progress bar
        // shows, and later loads keep the rows visible under it.
        if (dataList != null && dataList.size() == 0) {
            PLMRVHouseInfo.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        // On success: toggle the empty view, record the total, replace or add rows, work out pages
        // and update the label. On any non-success reply the session is treated as failed and the
        // login screen opens.
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.i("客源列表数据----" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        PassSourceVo passSourceVo = new Gson().fromJson(result, PassSourceVo.class);
                        // ll_nodate depends only on the server's allcount, not on how many rows
                        // are in dataList.
                        if (passSourceVo.getResult().getAllcount() == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        allCount = passSourceVo.getResult().getAllcount();
                        adapter.setTotal_num(passSourceVo.getResult().getAllcount());
                        // A refresh clears old rows before adding and hides tv_gotoTop. A
                        // load-more keeps the rows and shows tv_gotoTop as the way back to page 1.
                        if (isRefersh) {
                            dataList.clear();
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }

                        // Page count is allcount divided by ten, rounded up. Example: allcount 23
                        // gives 23 % 10 = 3, so total = 2 + 1 = 3. allcount 30 gives exactly 3.
                        int total;
                        if (passSourceVo.getResult().getAllcount() % 10 == 0) {
                            total = passSourceVo.getResult().getAllcount() / 10;
                        } else {
                            total = passSourceVo.getResult().getAllcount() / 10 + 1;
                        }
                        dataList.addAll(passSourceVo.getResult().getDatalist());
                        // Posts code 1 to handler, which passes dataList to the adapter and ends
                        // the pull state.
                        MsgUtils.sendMsg(handler, 1);
                        adapter.notifyDataSetChanged();
                        int num = passSourceVo.getResult().getAllcount();
                        // Example: with total 3, a fourth pull requests page 4. The response pulls
                        // cur_page back to 3, so the label never goes past the last page.
                        if (cur_page >= total) {
                            cur_page = total;
                        }
                        // Ten records or fewer fit on one page, so the label reads page 1 of 1 and
                        // tv_gotoTop stays hidden, even after a load-more.
                        if (num <= 10) {
                            cur_page = 1;
                            total = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }

                        tv_tishi.setText("客源总计:" + passSourceVo.getResult().getAllcount() + "条     当前第" + cur_page
                                + "页    总计:" + total + "页");

                    } else {
                        // Any response other than "success" is handled this way: the server's msg
                        // is shown, the "isLogin"/"state" entry is saved as "fail", LoginActivity
                        // opens and the host finishes.
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                        // On this path the host has already started finishing before the two
                        // visibility lines below run.
                        SaveU.saveString(getActivity(),"isLogin","state","fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }

                    // Both the success and failure paths end by showing the list and hiding the
                    // progress bar.
                    PLMRVHouseInfo.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);

                } catch (JSONException e) {
                    // A reply that is not valid JSON restores the views, ends the pull state and
                    // shows "加载失败". dataList is left as it was.
                    e.printStackTrace();
                    PLMRVHouseInfo.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    TU.makeTextShort(getActivity(), "加载失败");
                }

            }
        });
    }

    // 初始化更多筛选条件
    private void setMoreCondition(View view) {
        // Copies the committed values into staging before anything is drawn, so the panel always
        // opens showing what the last query used.
        lishi2 = lishi;
        huxing2 = huxingId;
        zhuangxiu2 = zhuangxiuId;
        zulin_type2 = zltype;
        minmianji2 = minmianji;
        maxmianji2 = maxmianji;
        minprice2 = minprice;
        maxprice2 = maxprice;



        // For sale ("1") the rental-mode grid is hidden and the price row is labelled in 万元. For
        // rent it shows with a monthly-rent label, except for property type 6, where the
        // rental-mode grid stays hidden.
        if (jiaoyitype.equals("1")) {
            ll_zulin_type.setVisibility(View.GONE);
            tv_price.setText("总价(万元)");
        } else {
            if (FY_TYPE == 6) {
                ll_zulin_type.setVisibility(View.GONE);
            } else {
                ll_zulin_type.setVisibility(View.VISIBLE);
                tv_price.setText("租金(元/月)");
            }
        }
        // 各个搜索框的初始化以及事件监听 商圈或学区
        auto_shangquan = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_tarea);//商圈
        // The three suggestion fields are looked up in the panel root each call. Reusing this
        // method after tv_clear or a popup choice relies on that.
        auto_xuequ = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_xuequ);//学区
        auto_xiaoqu = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_loupan);//小区
        // These text fields are refilled from the committed values. On later calls the watchers
        // added by earlier calls are already attached, so this can run onTextChanged for the field
        // last focused.
        auto_xiaoqu.setText(xiaoqu);
        auto_xuequ.setText(xuequ);
        auto_shangquan.setText(shangquan);
        et_yzname.setText(name);
        et_yzphone.setText(phone);
        // The panel registers this fragment as listener on each suggestion field for item
        // selection, focus and text changes. onFocusChange and onTextChanged drive the suggestion
        // requests.
        auto_xiaoqu.setOnItemSelectedListener(this);
        auto_xuequ.setOnItemSelectedListener(this);
        auto_shangquan.setOnItemSelectedListener(this);
        auto_shangquan.setOnFocusChangeListener(this); //商圈选中事件
        auto_xiaoqu.setOnFocusChangeListener(this); //小区选中事件
        auto_xuequ.setOnFocusChangeListener(this);  //学区选中事件
        auto_shangquan.addTextChangedListener(this);
        auto_xiaoqu.addTextChangedListener(this);
        auto_xuequ.addTextChangedListener(this);
        // 面积
        et_minmianjiZ = (EditText) view.findViewById(R.id.et_minmianji);
        et_maxmianjiZ = (EditText) view.findViewById(R.id.et_maxmianji);
        et_minzongjia = (EditText) view.findViewById(R.id.et_minzongjia);
        et_maxzongjia = (EditText) view.findViewById(R.id.et_maxzongjia);
        // Tapping the custom total-price label reveals the manual range row.
        final LinearLayout ll_zongjia = (LinearLayout) view.findViewById(R.id.ll_zongjia);
        view.findViewById(R.id.tv_zongjia).setOnClickListener(new View.OnClickListener() {//自定义--总价
            @Override
            public void onClick(View v) {
                ll_zongjia.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the custom area label reveals the manual area row.
        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        view.findViewById(R.id.tv_mianji).setOnClickListener(new View.OnClickListener() {//自定义--面积
            @Override
            public void onClick(View v) {
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });


        // The house-layout and decoration grids are looked up here; the other grids are injected
        // fields.
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_s2);//户型
        MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_s5);//装修
        List<String> list1 = new ArrayList<>();
        if (list_lishi != null) {
            for (int i = 0; i < list_lishi.size(); i++) {
                list1.add(list_lishi.get(i).name);
            }
        }
        // Labels are rebuilt from list_lishi every call, so any date put in the last label by an
        // earlier call is replaced here.
        list_lishi_name = new ArrayList<>();
        if (list_lishi != null) {
            for (int i = 0; i < list_lishi.size(); i++) {
                list_lishi_name.add(list_lishi.get(i).name);
            }
        }

        // Example: lishi "0" highlights the first cell. A picked date, such as the picker's
        // "yyyy-MM-dd " text, is longer than one character, so it replaces the last label and
        // highlights that cell. Any other value is compared with each entry's id to find the cell.
        if (lishi.equals("0")) { // lishi为0时选中第一个
            postion_lishi = 0;
        } else if (lishi.length() > 1) { // 选中了具体日期，则替换最后一个item为具体时间
            // The date branch reads list_lishi.size(), so it needs the options to have loaded.
            list_lishi_name.remove(list_lishi.size() - 1);
            list_lishi_name.add(lishi);
            postion_lishi = list_lishi.size() - 1;
        } else {
            for (int i = 0; i < list_lishi.size(); i++) {
                if (lishi.equals(String.valueOf(list_lishi.get(i).getId()))) {
                    postion_lishi = i;
                }
            }
        }
        LogUtil.i("lishi=" + lishi + ",postion_lishi=" + postion_lishi);
        // The time-range grid uses GvAdapter2 with the resolved index as its highlighted cell.
        gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), postion_lishi));
        gv_sjfw.setOnItemClickListener(this);

        // 户型
        List<String> list2 = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list2.add(list_huxing.get(i).name);
            }
        }
        // Id 0 stores 10000, so no layout cell is highlighted. Otherwise the grid index with a
        // matching id is used. When no id matches, huxing_position keeps its previous value.
        if (huxingId == 0) {
            huxing_position = 10000;
        } else {
            for (int i = 0; i < list_huxing.size(); i++) {
                if (huxingId == list_huxing.get(i).getId()) {
                    huxing_position = i;
                }
            }
        }

        // The layout grid and the other single-choice grids report taps to onItemClick, which
        // works out the grid from its id.
        gv2.setAdapter(new GvAdapter2(list2, getActivity(), huxing_position));
        gv2.setOnItemClickListener(this);
        // 租房方式
        List<String> list3 = new ArrayList<>();
        if (list_zulintype != null) {
            for (int i = 0; i < list_zulintype.size(); i++) {
                list3.add(list_zulintype.get(i).name);
            }
        }
        // Same id-to-index lookup for rental mode; zltype 0 means no cell is highlighted.
        if (zltype == 0) {
            zulin_type_position = 10000;
        } else {
            for (int i = 0; i < list_zulintype.size(); i++) {
                if (zltype == list_zulintype.get(i).getId()) {
                    zulin_type_position = i;
                }
            }
        }
        gv_czfs.setAdapter(new GvAdapter2(list3, getActivity(), zulin_type_position));
        gv_czfs.setOnItemClickListener(this);
        // 装修
        List<String> list5 = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list5.add(list_zhuangxiu.get(i).name);
            }
        }

        // Same lookup for decoration, against list_zhuangxiu ids.
        if (zhuangxiuId == 0) {
            zhuangxiu_position = 10000;
        } else {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                if (zhuangxiuId == list_zhuangxiu.get(i).getId()) {
                    zhuangxiu_position = i;
                }
            }
        }
        gv5.setAdapter(new GvAdapter2(list5, getActivity(), zhuangxiu_position));
        gv5.setOnItemClickListener(this);

        // 面积和价格
        list_Mianji = new ArrayList<>();
        // Both label lists are made new here, so switching property type never mixes options from
        // two types.
        list_Price = new ArrayList<>();
        // Each FY_TYPE branch fills list_Mianji and list_Price from its own lists and resolves the
        // highlighted cells. Both bounds empty gives 10000. A custom range gives the index one
        // past the presets. Otherwise the preset whose min and max both equal the bounds is used.
        if (FY_TYPE == 0) {
            if (list_zhuzhai_mianji != null) {
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            // Example: with minmianji "50", maxmianji "70" and zdy_mianji false, the loop
            // highlights the preset whose getMin() is "50" and getMax() is "70". If none matches,
            // mianji_position keeps its earlier value.
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                // The index one past the last preset is the custom cell; onItemClick treats a tap
                // on the grid's last child as the custom choice.
                if (zdy_mianji) {
                    mianji_position = list_zhuzhai_mianji.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                        if (minmianji.equals(list_zhuzhai_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_zhuzhai_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }
            // Sale mode matches the committed bounds against the total-price presets; the else
            // branch uses the rent presets, so the same bounds can map to different cells.
            if (jiaoyitype.equals("1")) {
                if (list_zhuzhai_price != null) {
                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                        list_Price.add(list_zhuzhai_price.get(i).getName());
                    }
                }
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_price.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                            if (minprice.equals(list_zhuzhai_price.get(i).getMin()) &&
                                    maxprice.equals(list_zhuzhai_price.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                // Rent mode: the price grid lists the rent ranges of this property type.
                if (list_zhuzhai_zujin != null) {
                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                        list_Price.add(list_zhuzhai_zujin.get(i).getName());
                    }
                }
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_zujin.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                            if (minprice.equals(list_zhuzhai_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_zhuzhai_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 1) {
            // Property type 1 (别墅): same matching as above, using the bieshu area, price and rent
            // lists.
            if (list_bieshu_mianji != null) {
                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                    list_Mianji.add(list_bieshu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_bieshu_mianji.size();
                } else {
                    for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                        if (minmianji.equals(list_bieshu_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_bieshu_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_price.size();
                    } else {
                        for (int i = 0; i < list_bieshu_price.size(); i++) {
                            if (minprice.equals(list_bieshu_price.get(i).getMin()) &&
                                    maxprice.equals(list_bieshu_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_zujin.size();
                    } else {
                        for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                            if (minprice.equals(list_bieshu_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_bieshu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 2) {
            // Property type 2 (公寓): same matching, using the gongyu lists.
            if (list_gongyu_mianji != null) {
                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                    list_Mianji.add(list_gongyu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_gongyu_mianji.size();
                } else {
                    for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                        if (minmianji.equals(list_gongyu_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_gongyu_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_price.size();
                    } else {
                        for (int i = 0; i < list_gongyu_price.size(); i++) {
                            if (minprice.equals(list_gongyu_price.get(i).getMin()) &&
                                    maxprice.equals(list_gongyu_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_zujin.size();
                    } else {
                        for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                            if (minprice.equals(list_gongyu_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_gongyu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 3) {
            // Property type 3 (写字楼): same matching, using the xzl lists.
            if (list_xzl_mianji != null) {
                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                    list_Mianji.add(list_xzl_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_xzl_mianji.size();
                } else {
                    for (int i = 0; i < list_xzl_mianji.size(); i++) {
                        if (minmianji.equals(list_xzl_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_xzl_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_price.size();
                    } else {
                        for (int i = 0; i < list_xzl_price.size(); i++) {
                            if (minprice.equals(list_xzl_price.get(i).getMin()) &&
                                    maxprice.equals(list_xzl_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_zujin.size();
                    } else {
                        for (int i = 0; i < list_xzl_zujin.size(); i++) {
                            if (minprice.equals(list_xzl_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_xzl_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 4) {
            // Property type 4 (商铺): same matching, using the shangpu lists.
            if (list_shangpu_mianji != null) {
                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                    list_Mianji.add(list_shangpu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_shangpu_mianji.size();
                } else {
                    for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                        if (minmianji.equals(list_shangpu_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_shangpu_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_price.size();
                    } else {
                        for (int i = 0; i < list_shangpu_price.size(); i++) {
                            if (minprice.equals(list_shangpu_price.get(i).getMin()) &&
                                    maxprice.equals(list_shangpu_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_zujin.size();
                    } else {
                        for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                            if (minprice.equals(list_shangpu_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_shangpu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 5) {
            // Property type 5 (仓库): same matching, using the cangku lists.
            if (list_cangku_mianji != null) {
                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                    list_Mianji.add(list_cangku_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cangku_mianji.size();
                } else {
                    for (int i = 0; i < list_cangku_mianji.size(); i++) {
                        if (minmianji.equals(list_cangku_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_cangku_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_price.size();
                    } else {
                        for (int i = 0; i < list_cangku_price.size(); i++) {
                            if (minprice.equals(list_cangku_price.get(i).getMin()) &&
                                    maxprice.equals(list_cangku_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cangku_zujin.size(); i++) {
                            if (minprice.equals(list_cangku_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_cangku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 6) {
            // Property type 6 (车库): same matching, using the cheku lists. This type also keeps the
            // rental-mode grid hidden, as set earlier in this method.
            if (list_cheku_mianji != null) {
                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                    list_Mianji.add(list_cheku_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") &&
                    SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cheku_mianji.size();
                } else {
                    for (int i = 0; i < list_cheku_mianji.size(); i++) {
                        if (minmianji.equals(list_cheku_mianji.get(i).getMin()) &&
                                maxmianji.equals(list_cheku_mianji.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_price.size();
                    } else {
                        for (int i = 0; i < list_cheku_price.size(); i++) {
                            if (minprice.equals(list_cheku_price.get(i).getMin()) &&
                                    maxprice.equals(list_cheku_price.get(i).getMax())) {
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
                if (SU.s(minprice).equals("") &&
                        SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cheku_zujin.size(); i++) {
                            if (minprice.equals(list_cheku_zujin.get(i).getMin()) &&
                                    maxprice.equals(list_cheku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        }
        LogUtil.i("min=" + minmianji + "，max=" + maxmianji + "mianji_position=" + mianji_position);
        // GvAdapter4 receives the labels, the custom flag, the committed bounds and the
        // highlighted index, so a custom range can be drawn with its own values.
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji), SU.s(maxmianji), mianji_position));
        gv_mianji.setOnItemClickListener(this);
        // A grid with no labels, for example before the options load, is hidden rather than shown
        // empty.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }

        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), zdy_price, SU.s(minprice), SU.s(maxprice), price_position));
        gv_zongjia.setOnItemClickListener(this);
        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }

    }

    // 获取商圈等信息
    private void getShangQuanData(String url, String keyword) {
        // The url argument is the RPC method name, one of the three keyword searches chosen by
        // onFocusChange or onTextChanged.
        String[] strings = new String[]{"app", url};
        // The keyword is passed through SU.toURLecode and sent with the fixed values "1" and
        // "100".
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(keyword), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                // Only a successful, non-empty result replaces the suggestions. A failed or empty
                // reply leaves the previous adapter on the field.
                if (shangQuanBean.getResponse().equals("success") && shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {
                    list_shangquna = shangQuanBean.getResult();
                    // Suggestions are plain names, copied in server order into the array the
                    // adapter shows.
                    String[] data = new String[list_shangquna.size()];
                    for (int i = 0; i < list_shangquna.size(); i++) {
                        data[i] = list_shangquna.get(i).getName();
                    }
                    AutoTextViewAdapter adapter = null;
                    if (adapter == null) {
                        adapter = new AutoTextViewAdapter(data, getActivity());
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // The target field is chosen from AUTO_TYPE as it stands when the reply is
                    // handled. With -1, no field gets the adapter.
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
        });

    }

    // 起始时间选择器
    private void initCustomTimePicker() {
        // Current date fields read for the log lines below; the picker itself starts from
        // selectedDate.
        Calendar ca = Calendar.getInstance();// 日历方法
        int year = ca.get(Calendar.YEAR); // 获取年份
        int month = ca.get(Calendar.MONTH);// 获取月份
        int day = ca.get(Calendar.DATE);// 获取日
        int hour = ca.get(Calendar.HOUR);// 小时
        int minute = ca.get(Calendar.MINUTE);// 分
        int week = ca.getActualMaximum(ca.WEEK_OF_MONTH);
        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(ca.WEEK_OF_MONTH));
        // 系统Calendar的月份是从0-11的，setRangDate控制起始终止时间
        Calendar selectedDate = Calendar.getInstance();
        // These two calendars bound the range the picker's wheels allow.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1990, Calendar.JANUARY, 1);
        endDate.set(2050, Calendar.DECEMBER, 31);
        // A new picker is built on every call and replaces the previous one in pvCustomTime.
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern keeps a trailing space, so the stored text is longer than one
                // character. setMoreCondition relies on that length to tell a date from an option
                // id.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                lishi2 = format.format(date);
                // The last label is swapped for the picked date and the last cell highlighted.
                // Only lishi2 changes, so the choice counts only after tv_sure.
                list_lishi_name.remove(list_lishi_name.size() - 1);
                list_lishi_name.add(lishi2);
                postion_lishi = list_lishi.size() - 1;
                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), postion_lishi));

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own finish and cancel buttons, wired here.
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the wheel's date to the OnTimeSelectListener above
                        // before the picker closes.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                // Cancel puts the highlight back on the cell matching the committed lishi id. The
                // last label keeps whatever text it had, and lishi2 is not touched.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < list_lishi.size(); i++) {
                            if (lishi.equals(String.valueOf(list_lishi.get(i).getId()))) {
                                postion_lishi = i;
                            }
                        }
                        gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), postion_lishi));
                        pvCustomTime.dismiss();
                        LogUtil.i("lishi=" + lishi2 + ",postion_lishi=" + postion_lishi);
                    }
                });

            }
        }).setContentSize(18).setType(new boolean[]{true, true, true, false, false, false}).setTime("年", "月", "日")
                .setLineSpacingMultiplier(1.2f).isCenterLabel(false).setDividerColor(0xff24ad9d).build();

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus triggers a request. Each field id starts a first suggestion list and
        // records which field is active.
        if (hasFocus) {
            switch (v.getId()) {
                // Sell and rent layouts share a case, since both need the same keyword search.
                case R.id.ky_sell_loupan:
                case R.id.ky_rent_loupan:
                    // Two requests start, one with keyword "1" and one with an empty keyword.
                    // Their replies both go through the getShangQuanData callback.
                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", "1");
                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", "");

                    // Marks the 小区 field active, so later typing queries 小区 names and replies fill
                    // auto_xiaoqu.
                    AUTO_TYPE = 3;
                    break;
                case R.id.ky_sell_xuequ:
                case R.id.ky_rent_xuequ:
                    getShangQuanData("xiaoqu.XuequKeywordSearchRequest", "1");
                    getShangQuanData("xiaoqu.XuequKeywordSearchRequest", "");

                    AUTO_TYPE = 2;
                    break;
                case R.id.ky_sell_tarea:
                case R.id.ky_rent_tarea:
                    getShangQuanData("xiaoqu.TareaKeywordSearchRequest", "1");
                    getShangQuanData("xiaoqu.TareaKeywordSearchRequest", "");

                    AUTO_TYPE = 1;
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.e("选定类型======" + AUTO_TYPE);
        // Every text change starts a new request with the whole current text, including changes
        // made by setText. Nothing is sent until a field has had focus and AUTO_TYPE is set.
        switch (AUTO_TYPE) {
            case 1:
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", s.toString());
                break;
            case 2:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", s.toString());
                break;
            case 3:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", s.toString());
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * postion 收藏的位置，isTure: true 为被收藏 false 为取消收藏
     *
     * @param houseParticlarsPo fydetail的返回值
     * @param postion           列表中的位置
     * @param isTure            是否收藏
     * @param isRead            是否已读
     */
    @Override
    public void getFydetailData(HouseParticlarsPo houseParticlarsPo, int postion, boolean isTure, boolean isRead) {
        // Both values are kept even when the index is out of range and no row is updated.
        postionCurrent = postion;
        isCollect = isTure;
        // Bounds check: rows can change between opening a detail and this callback.
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {
            // Favourite and read state are stored on the row as the strings "1" and "0".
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
     * No view id is handled, so selecting an item in any auto-complete field does nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // AdapterView.OnItemClickListener 接口的使用
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Makes each grid single-choice. The tapped cell switches between selected (tag 1) and not
        // selected, and every other visible cell is reset. The grid id then decides which staged
        // field to set or clear.
        LogUtil.e("点击的位置----" + position);
        // Only the grid's current children are walked, and each child is expected to hold a
        // TextView with id tv_content.
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView tv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_content);
            if (position == i) {
                // A tag of 1 marks a highlighted cell, so this branch handles a second tap that
                // turns the cell off.
                if (tv.getTag() != null && (int) tv.getTag() == 1) {
                    tv.setTextColor(Color.parseColor("#7F7F7F"));
                    tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv.setTag(0);
                    switch (parent.getId()) {
                        // Turning off rental mode sets its staged id to 0, so initSearch sends no
                        // rental-mode filter.
                        case R.id.gv_other_r2://租房方式
                            zulin_type_position = position;
                            zulin_type2 = 0;
                            break;
                        case R.id.gv_other_s1://领源时间范围
                            // The last time cell stays highlighted and reopens the date picker
                            // even on a second tap. For other cells the grid is redrawn; lishi2 is
                            // not changed in this branch.
                            if (position == (list_lishi.size() - 1)) {
                                tv.setTextColor(Color.rgb(255, 255, 255));
                                tv.setBackgroundColor(Color.parseColor("#1ad0bd"));
                                initCustomTimePicker();
                                if (pvCustomTime != null) {
                                    pvCustomTime.show();
                                }
                            } else {
                                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), position));
                            }
                            LogUtil.i("lishi=" + lishi2 + ",postion_lishi=" + postion_lishi);
                            break;
                        // Turning off a layout cell sets its staged id to 0.
                        case R.id.gv_other_s2://户型
                            huxing_position = position;
                            huxing2 = 0;
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        case R.id.gv_other_s3:
                            mianji_position = position;
                            // A tap on the last area cell opens the custom dialog in both
                            // branches. Turning off a preset redraws the grid with nothing
                            // highlighted and empties the staged bounds.
                            if (position == (parent.getChildCount() - 1)) {
                                showZDYDialog(1);
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", 10000));
                                minmianji2 = "";
                                maxmianji2 = "";
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                            break;
                        // Same handling for the price grid: the last cell opens the custom dialog
                        // (type 2), and any other cell empties the staged price bounds.
                        case R.id.gv_other_s4://总价
                            price_position = position;
                            if (position == (parent.getChildCount() - 1)) {
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", 10000));
                                minprice2 = "";
                                maxprice2 = "";
                            }
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                            break;
                        // Turning off a decoration cell sets its staged id to 0.
                        case R.id.gv_other_s5://装修
                            zhuangxiu_position = position;
                            zhuangxiu2 = 0;
                            break;


                    }
                } else {
                    // Not highlighted yet: mark it selected and tag it 1, then stage the option's
                    // value.
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv.setTag(1);
                    switch (parent.getId()) {
                        // The staged value is the server id of the tapped option, not its
                        // position. Example: the second option with id 7 sets zulin_type2 to 7.
                        case R.id.gv_other_r2://租房方式
                            zulin_type_position = position;
                            zulin_type2 = list_zulintype.get(position).getId();
                            break;
                        case R.id.gv_other_s1://时间范围
                            postion_lishi = position;
                            // The last time cell opens the custom date picker. Any other cell
                            // restores the last label to "任意时间" and stages that option's id, so a
                            // date picked earlier is dropped.
                            if (position == (list_lishi.size() - 1)) { // 自定义时间段
                                initCustomTimePicker();
                                if (pvCustomTime != null) {
                                    pvCustomTime.show();
                                }
                            } else {
                                list_lishi_name.remove(list_lishi_name.size() - 1);
                                list_lishi_name.add("任意时间");
                                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), position));
                                // Example: tapping index 1 whose id is 3 stages lishi2 as "3".
                                // setMoreCondition later finds the cell again by that id.
                                lishi2 = list_lishi.get(position).getId() + "";
                            }
                            LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);
                            break;
                        case R.id.gv_other_s2://户型
                            huxing_position = position;
                            // Stages the layout id; position is recorded only to mark the cell.
                            huxing2 = list_huxing.get(position).getId();
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        case R.id.gv_other_s3:
                            mianji_position = position;
                            // Presets copy min and max from the current property type's area list.
                            // mianji_bj goes back to 0, so initSearch treats the range as a
                            // preset.
                            if (position == (parent.getChildCount() - 1)) {
                                showZDYDialog(1);
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", position));
                                mianji_bj = 0;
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
                        case R.id.gv_other_s4://总价
                            price_position = position;
                            if (position == (parent.getChildCount() - 1)) {
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", position));
                                // Price presets come from the sale list when jiaoyitype is "1" and
                                // from the rent list otherwise, matching the labels
                                // setMoreCondition put in list_Price.
                                if (FY_TYPE == 0) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_zhuzhai_price.get(position).getMin();
                                        maxprice2 = list_zhuzhai_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_zhuzhai_zujin.get(position).getMin();
                                        maxprice2 = list_zhuzhai_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 1) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_bieshu_price.get(position).getMin();
                                        maxprice2 = list_bieshu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_bieshu_zujin.get(position).getMin();
                                        maxprice2 = list_bieshu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 2) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_gongyu_price.get(position).getMin();
                                        maxprice2 = list_gongyu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_gongyu_zujin.get(position).getMin();
                                        maxprice2 = list_gongyu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 3) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_xzl_price.get(position).getMin();
                                        maxprice2 = list_xzl_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_xzl_zujin.get(position).getMin();
                                        maxprice2 = list_xzl_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 4) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_shangpu_price.get(position).getMin();
                                        maxprice2 = list_shangpu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_shangpu_zujin.get(position).getMin();
                                        maxprice2 = list_shangpu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 5) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_cangku_price.get(position).getMin();
                                        maxprice2 = list_cangku_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_cangku_zujin.get(position).getMin();
                                        maxprice2 = list_cangku_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 6) {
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
                        // Stages the decoration id, read from the id field directly.
                        case R.id.gv_other_s5://装修
                            zhuangxiu_position = position;
                            zhuangxiu2 = list_zhuangxiu.get(position).id;
                            break;

                    }
                }
            } else {
                // Any cell other than the tapped one is reset to the unselected look and tag 0.
                tv.setTextColor(Color.parseColor("#7F7F7F"));
                tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv.setTag(0);
            }
        }
    }

    /**
     * @param type 1面积 2总价
     */
    private void showZDYDialog(final int type) {
        // The dialog is built fresh each time from layout_dailog_zdy. For prices (type 2) the
        // hints name the unit the current jiaoyitype uses.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = getActivity().getLayoutInflater().inflate(R.layout.layout_dailog_zdy, null);
        final EditText et_min = (EditText) view.findViewById(R.id.et_min);
        final EditText et_max = (EditText) view.findViewById(R.id.et_max);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        if (type == 2) {
            if (jiaoyitype.equals("1")) {
                et_min.setHint("最小值（万元）");
                et_max.setHint("最大值（万元）");
            } else {
                et_min.setHint("最小值（元）");
                et_max.setHint("最大值（元）");
            }
        }
        // Confirm stages the range, redraws the grid as custom and closes. Invalid input keeps the
        // dialog open with a toast.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String min = et_min.getText().toString();
                String max = et_max.getText().toString();
                // At least one bound is needed; an empty min with a max, or a min with no max, is
                // an open-ended range.
                if (min.isEmpty() && max.isEmpty()) {
                    ToastUtil.show("请先输入自定义值");
                } else {
                    // The order check runs only when max is given. Example: min "80", max "60" is
                    // rejected because 80 ≥ 60; min "60" with an empty max skips the check and is
                    // accepted.
                    if (!max.isEmpty() && Double.parseDouble(SU.dealNull2(min)) >= Double.parseDouble(SU.dealNull2(max))) {
                        ToastUtil.show("最小值不能大于等于最大值");
                    } else {
                        if (type == 1) {
                            // Setting mianji_bj to 1 is what makes initSearch commit the range as
                            // custom. The grid is drawn with the custom flag and the typed bounds,
                            // and index 10000 so no preset is highlighted.
                            mianji_bj = 1;
                            minmianji2 = SU.s(min);
                            maxmianji2 = SU.s(max);
                            gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), true, min, max, 10000));
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);

                        } else if (type == 2) {
                            // Price version of the same step: price_bj 1 marks a custom range for
                            // initSearch.
                            price_bj = 1;
                            minprice2 = SU.s(min);
                            maxprice2 = SU.s(max);
                            gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), true, min, max, 10000));
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);

                        }
                        // The soft keyboard is hidden before the dialog is dismissed.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                        dialog.dismiss();
                    }
                }
            }
        });
        // Cancel discards the typed values and redraws the grid from the committed filters rather
        // than the staged ones.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // When the committed area is custom, the grid redraws that custom range and
                    // mianji_bj becomes 2, which initSearch does not count as custom.
                    if (zdy_mianji) {
                        mianji_bj = 2;
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), true, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    } else {
                        // Otherwise the committed bounds are matched against the current type's
                        // presets to find the cell to highlight again. With no match,
                        // mianji_position keeps the value set by the tap that opened the dialog.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_zhuzhai_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_zhuzhai_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_bieshu_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_bieshu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_gongyu_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_gongyu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_xzl_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_xzl_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_shangpu_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_shangpu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cangku_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_cangku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 6:
                                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cheku_mianji.get(i).getMin()) &&
                                            SU.s(maxmianji).equals(list_cheku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;

                        }
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, SU.s(minmianji), SU.s(maxmianji), mianji_position));

                    }
                    LogUtil.i("minmianji=" + minmianji + "，maxmianji=" + maxmianji);

                } else if (type == 2) {
                    // Price version: a committed custom range is redrawn with price_bj 2.
                    // Otherwise the committed bounds are matched against the sale or rent presets
                    // for the current type.
                    if (zdy_price) {
                        price_bj = 2;
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), true, SU.s(minprice), SU.s(maxprice), price_position));
                    } else {
                        switch (FY_TYPE) {
                            case 0:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_zhuzhai_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_zhuzhai_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_bieshu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_bieshu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_gongyu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_gongyu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_xzl_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_xzl_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_xzl_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_shangpu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_shangpu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 5:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cangku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_cangku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_cangku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 6:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cheku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_price.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_cheku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_zujin.get(i).getMin()) &&
                                                SU.s(maxprice).equals(list_cheku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                        }
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, SU.s(minprice), SU.s(maxprice), price_position));

                    }
                    LogUtil.i("minprice=" + minprice + "，maxprice=" + maxprice);

                }
                // Both buttons close the dialog the same way, so the keyboard never stays up after
                // it.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        builder.setView(view);
        // The field must be assigned before show(), since both button handlers dismiss the dialog
        // through it.
        dialog = builder.create();
        // Back and outside taps are ignored, so the dialog closes only through the two buttons,
        // and each of them redraws the grid.
        dialog.setCancelable(false);
        dialog.show();
    }


    // 搜索关键词：纯文字为姓名，否则为电话
    public void keyWords(String keyWords) {
        // The keyword fills either name or phone and clears the other.
        if (SU.dealStringToCount(keyWords).equals("0")) {
            // Whichever of name and phone is not filled is emptied, so a new keyword replaces any
            // earlier one instead of combining with it.
            name = keyWords;
            phone = "";
        } else {
            phone = keyWords;
            name = "";
        }
        // The search bar shows the keyword, and the cancel control becomes visible; tapping it
        // clears name and phone again.
        tv_search.setText(keyWords);
        tv_search_cancel.setVisibility(View.VISIBLE);
        onRefresh();
    }


    /**
     * Static, so it resets the shared flags for every instance. It does not dismiss open windows;
     * it only makes the next tab tap open its popup.
     */
    public static void clearPop() {
        isShowTab1 = false;
        isShowTab2= false;
        isShowTab3 = false;
    }


    // 定义popupwindow  交易类型
    private void TabPopupWindow() {
        // The layout and label list are made on every call, but only the first call uses them. The
        // ListView and its labels are kept from that first build.
        View vPopupWindow = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        final List<String> data = new ArrayList<>();
        if (list_jiaoyitype1 != null) {
            for (int i = 0; i < list_jiaoyitype1.size(); i++) {
                data.add(list_jiaoyitype1.get(i).getName());
            }
        }
        final ListView lv_list = (ListView) vPopupWindow.findViewById(R.id.lv_list);
        // The window, its adapter and its click handling are created once. Later calls go to the
        // else branch and just show the existing window.
        if (popupWindow == null) {
            spinnerAdapter = new SpinnerAdapter(data, getActivity(), spinner_position1);
            lv_list.setAdapter(spinnerAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Only the first two rows change jiaoyitype ("1" and "2"), and the list
                    // adapter gets the same value. Any further row keeps the previous type.
                    if (i == 0) {
                        jiaoyitype = "1";
                        adapter.jiaoyitype = "1";
                    } else if (i == 1) {
                        jiaoyitype = "2";
                        adapter.jiaoyitype = "2";
                    }
                    // Order matters: clearMore resets filters and closes the panel,
                    // setMoreCondition then rebuilds the grids for the new type, and only then
                    // does the list reload. The host's tv_clear is hidden because every filter has
                    // been reset.
                    clearMore();
                    setMoreCondition(source_sell);
                    onRefresh();
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.INVISIBLE);
                    }
                    tv_spinner1.setText(data.get(i));
                    // The chosen row is kept in the static position and in the adapter, so the
                    // highlight survives reopening.
                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;

                }
            });

            // The window covers the full width and, before setHeight in showAsDropDown, the full
            // height. With the translucent background below, the list appears over a dimmed area.
            popupWindow = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);

            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return false;
                }
            });
            // Not focusable and outside-touchable, so a tap outside the window can dismiss it, as
            // the interceptor comment above describes.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            // However the window closes, the tab label returns to black with the down arrow.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // Touches not taken by the list reach the root view, and any such touch closes the
            // popup and clears its flag. Returning false lets the event carry on.
            vPopupWindow.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        isShowTab1 = false;
                    }
                    return false;
                }
            });
        } else {
            // Reached on every tap after the first build; the window is shown with its existing
            // list.
            showAsDropDown(popupWindow, tv_spinner1, 0, 0);
        }
    }

    // 区域
    private void TabPopupWindow2() {
        // District popup. It uses the popup_select_list8 layout and list_qulist1 for its rows.
        View vPopupWindow = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
        final List<String> data = new ArrayList<>();

        if (list_qulist1 != null) {
            for (int i = 0; i < list_qulist1.size(); i++) {
                data.add(list_qulist1.get(i).getName());
            }
        }
        final ListView lv_list = (ListView) vPopupWindow.findViewById(R.id.lv_list);
        // Built once like the first popup; the rows and listener are fixed at that moment.
        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, getActivity(), spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Row 0 sends qulist "0" for all districts; any other row sends that
                    // district's id.
                    if (i == 0) {
                        qulist = "0";
                    } else {
                        qulist = list_qulist1.get(i).id + "";
                    }

                    // Changing district reloads with the other filters kept, unlike the type
                    // popups, which reset them. The host's tv_clear is shown because a filter is
                    // now active.
                    onRefresh();
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }
                    tv_spinner2.setText(data.get(i));
                    spinner_position2 = i;
                    spinnerAdapter2.setSelectedIndex(i);
                    tv_spinner2.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow2.dismiss();
                    isShowTab2 = false;

                }
            });

            popupWindow2 = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow2.setTouchable(true);

            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return false;
                }
            });
            popupWindow2.setFocusable(false);
            popupWindow2.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow2.setBackgroundDrawable(dw);
            popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tv_spinner2.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow2.update();
            popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            vPopupWindow.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow2 != null && popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                        isShowTab2 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow2, tv_spinner1, 0, 0);
        }
    }


    //定义popupwindow   物业类型筛选
    private void TabPopupWindow3() {
        // Property-type popup, fed from list_wuye.
        View vPopupWindow = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
        final List<String> data = new ArrayList<>();

        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                data.add(list_wuye.get(i).getName());
            }
        }
        final ListView lv_list = (ListView) vPopupWindow.findViewById(R.id.lv_list);
        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(data, getActivity(), spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Filters are reset first, because area and price ranges from the old type's
                    // lists would not match the new grids.
                    clear();
                    // The type is recognised by its label text. "物业类型" means all (yongtu "0").
                    // Each known label sends its list id as yongtu and sets the FY_TYPE that picks
                    // its area and price lists. A label not listed here keeps the previous yongtu
                    // and FY_TYPE.
                    if (data.get(i).equals("物业类型")) {//全部
                        yongtu = "0";
                        FY_TYPE = 0;
                    } else if (data.get(i).equals("住宅")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 0;
                    } else if (data.get(i).equals("别墅")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 1;
                    } else if (data.get(i).equals("公寓")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 2;
                    } else if (data.get(i).equals("写字楼")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 3;
                    } else if (data.get(i).equals("商铺")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 4;
                    } else if (data.get(i).equals("仓库")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 5;
                    } else if (data.get(i).equals("车库")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 6;
                    }

                    // The query runs before the panel is rebuilt. It uses the cleared filters, and
                    // setMoreCondition then draws the grids from the new FY_TYPE's lists.
                    onRefresh();
                    setMoreCondition(source_sell);
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }
                    tv_spinner3.setText(data.get(i));
                    // Both the static position and the adapter highlight are updated, so reopening
                    // shows this row as chosen.
                    spinner_position3 = i;
                    spinnerAdapter3.setSelectedIndex(spinner_position3);
                    tv_spinner3.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;

                }
            });

            popupWindow3 = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow3.setTouchable(true);

            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return false;
                }
            });
            popupWindow3.setFocusable(false);
            popupWindow3.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow3.setBackgroundDrawable(dw);
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tv_spinner3.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow3.update();
            popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            vPopupWindow.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        isShowTab3 = false;
                    }
                    return false;
                }
            });
        } else {
            showAsDropDown(popupWindow3, tv_spinner1, 0, 0);
        }
    }


    /**
     * From API 24 the window height is set to the space between the anchor's bottom and the screen
     * bottom before showing. Example: a 1920-pixel screen with the anchor ending at 400 gives a
     * height of 1520.
     */
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // android7.0弹出框到底部
        if (Build.VERSION.SDK_INT >= 24) {
            // The visible rect is in screen coordinates, so its bottom edge is where the window
            // starts.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Below API 24 the window is shown with the height it was created with.
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static popup flags and positions would otherwise carry over into the next fragment
        // instance.
        clearPop();
        hiden();
        // Back to the first row, matching the tab labels a new instance shows after initSpinner.
        spinner_position1 = 0;
        spinner_position2 = 0;
        spinner_position3 = 0;
    }
}
