/*
 * Shows a paged list of records fetched over RPC and lets the user narrow it with three drop-down
 * tabs and a "more" panel of option grids. onViewCreated reads the stored session values, sets up
 * the pull-to-refresh list and loads page one, then asks for the option lists; when those arrive,
 * setMoreCondition builds the panel. Each filter is held twice: the panel edits the *2 draft
 * fields, initSearch copies them into the live fields that onRefresh and onLoadMore send through
 * refreshKyData, and setMoreCondition copies the live values back into the drafts whenever it
 * rebuilds the panel. FY_TYPE and jiaoyitype choose which per-type mianji and price/zujin lists
 * feed the grids, and the position fields use 10000 to mean no highlighted cell. The open-tab
 * flags and the tab spinner positions are static, so every instance shares them, and onDestroy
 * resets them.
 */
package com.example.administrator.lefangtong.frgment.home;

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

@ContentView(R.layout.fragment_source_manage)
public class PassengerSourceFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemSelectedListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * The list view is hidden while the first page loads into an empty list, so that only pb_load
     * shows, and it is made visible again when the reply arrives.
     */
    @ViewInject(R.id.PLMRVHouseInfoS)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;
    /**
     * Root of the more panel. setMoreCondition looks up the auto-complete fields, the range inputs
     * and the huxing and zhuangxiu grids inside this view.
     */
    @ViewInject(R.id.source_sell)
    private View source_sell;
    /**
     * These are assigned only in setMoreCondition. They stay null until the option lists have
     * arrived, yet clear and initSearch read them, so both depend on the panel having been built.
     */
    private AutoCompleteTextView auto_shangquan, auto_xuequ, auto_xiaoqu;
    private Button bt_sure, bt_clear;
    private EditText et_maxzujin, et_minzujin, et_maxmianjiZ, et_minmianjiZ, et_maxzongjia, et_minzongjia;
    private LinearLayout ll_mianjiZ, ll_zujin;
    /**
     * Shown when the server reports an allcount of 0 and hidden for any other count.
     */
    @ViewInject(R.id.ll_nodate)
    private LinearLayout ll_nodate;
    /**
     * Visible while a list request is in flight. Both the success path and the JSONException path
     * hide it again.
     */
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    /**
     * Tapping it opens SearchKyActivity. keyWords writes the chosen keyword back into its text.
     */
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    /**
     * Made visible by keyWords. Tapping it drops the name/phone search and reloads the list.
     */
    @ViewInject(R.id.tv_search_cancel)
    private TextView tv_search_cancel;
    @ViewInject(R.id.tv_sure)
    private TextView tv_sure;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    /**
     * Shown after a load-more reply and hidden after a refresh reply or when everything fits on
     * one page. Tapping it reloads from page one.
     */
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    /**
     * These are the live filter values that refreshKyData sends. jiaoyitype starts as "1", which
     * selects the *_price lists and the total-price label, while any other value selects the
     * *_zujin lists. yongtu and qulist are set to "0" by the tabs when no specific entry is
     * chosen. The session strings are filled once in onViewCreated.
     */
    private String khtype, qulist, jiaoyitype = "1", tarea, xuequ, name, phone, uid, cook, yongtu, citycode, cookie, xiaoqu, shangquan, username, password;
    private String keyword;
    /**
     * cur_page starts at 1. onLoadMore advances it, onRefresh resets it, and each reply clamps it
     * to the last page. data_size is sent as the page size and matches the ten used to count
     * pages.
     */
    private int cur_page = 1, data_size = 10;
    private Calendar calendar;
    private TimePickerView pvCustomTime;
    /**
     * Tells which auto-complete field receives suggestions: -1 for none yet, 1 for shangquan, 2
     * for xuequ and 3 for xiaoqu. onFocusChange sets it, and onTextChanged and the
     * getShangQuanData replies read it.
     */
    private int AUTO_TYPE = -1;
    private HPASAdapter adapter;
    /**
     * The adapter is built over this same list, which is also serialised into the detail screen's
     * intent. A refresh reply clears it, a load-more reply appends to it, and deleteKy removes
     * single rows from it.
     */
    private List<PassSourceVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * isRefersh stays true from onRefresh until the next successful reply, so that reply replaces
     * the rows instead of appending to them. isCollect keeps the last flag passed to
     * getFydetailData.
     */
    private boolean isRefersh = false, isCollect;
    /**
     * Holds 0 for a refresh and 1 for a load-more and is passed along to refreshKyData.
     */
    private int showType = 0;
    private PopupWindow popupWindow;
    /**
     * Holds the row index last reported through getFydetailData, with -1 meaning none yet.
     */
    private int postionCurrent = -1;
    /**
     * Holds the current custom-range dialog so that its own button listeners can dismiss it. Each
     * call to showZDYDialog replaces it.
     */
    private AlertDialog dialog;
    /**
     * These are the live range bounds. minprice and maxprice hold total-price or rent bounds
     * depending on jiaoyitype. mindanjia and maxdanjia are passed to the request as they stand and
     * are emptied by clear.
     */
    private String maxprice, minprice, maxmianji, minmianji, mindanjia, maxdanjia, maxzujin, minzujin, paytype;
    /**
     * Holds the allcount of the latest successful list reply.
     */
    private int allCount;
    private List<ShangQuanBean.ResultBean> list_shangquna;
    /**
     * Assigned only outside isMy mode. Every use of activity.tv_clear is guarded by !isMy or a
     * null check.
     */
    private HomeActivity activity;
    private int zhuangxiuId_temp = 0, huxingId_temp = 0;
    /**
     * These are the live huxing and zhuangxiu ids, where 0 means no filter. setMoreCondition turns
     * 0 into the 10000 no-highlight position.
     */
    int zhuangxiuId, huxingId;
    /**
     * Holds the live zulin-type id, where 0 means no filter. It is sent as zl_type.
     */
    private int zltype;
    /**
     * 历史数据
     */
    private String lishi = "0";

    @ViewInject(R.id.tv_my)
    private TextView tv_my;
    /**
     * Read from the fragment arguments. It selects the KyMySearchRequest method, the "2" adapter
     * mode with long-press delete, and the type sent to SearchKyActivity, and it hides tv_my.
     */
    private boolean isMy = false;
    /**
     * Set from 0 to 6 by the wuye tab, by matching the entry's label, and reset to 0 by clearMore.
     * It picks the list family for the mianji and price grids; for example, 3 selects the
     * list_xzl_* lists.
     */
    private int FY_TYPE = 0;
    /**
     * Holds the highlighted index in the time-range grid. For a picked date it is the index of the
     * last option.
     */
    private int postion_lishi = 0;

    /**
     * Label above the price grid. setMoreCondition writes it according to jiaoyitype.
     */
    @ViewInject(R.id.tv_price)
    TextView tv_price;

    /**
     * Each adapter is created the first time its popup is built. clearMore checks them for null
     * because a popup may never have been opened.
     */
    private SpinnerAdapter spinnerAdapter, spinnerAdapter2, spinnerAdapter3;

    /**
     * These are filled only by a successful initSpinner reply and stay null before that. Several
     * paths index them without a null check, so those paths need the options to have loaded.
     */
    private List<KyTabBean.ResultBean.JiaoyitypeBean> list_jiaoyitype1;
    private List<KyTabBean.ResultBean.QulistBean> list_qulist1;
    private List<KyTabBean.ResultBean.LishiBean> list_lishi;
    private List<KyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<KyTabBean.ResultBean.KymianjiBean> list_kyminaji;
    private List<KyTabBean.ResultBean.CkzupriceBean> list_ckzuprice;
    private List<KyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<KyTabBean.ResultBean.ShopzupriceBean> list_shopzuprice;
    private List<KyTabBean.ResultBean.ShopgoupriceBean> list_shopgouprice;
    private List<KyTabBean.ResultBean.ZulinTypeBean> list_zulintype;

    /**
     * The per-FY_TYPE option lists. Each entry has a name shown in the grid and min/max strings
     * that are copied as range bounds and compared by String.equals when a highlight is restored.
     */
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;//住宅面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;//住宅总价
    private List<KyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;//租金
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅面积
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;//车库
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<KyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<KyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    /**
     * Record which tab popup is open, so that a second tap on the same tab closes it. Being
     * static, they are shared by every instance and can be reset by the static clearPop.
     */
    private static boolean isShowTab1 = false, isShowTab2 = false, isShowTab3 = false;
    /**
     * Hold the selected index inside each tab popup. A new SpinnerAdapter starts from this value,
     * and onDestroy puts all three back to 0.
     */
    public static int spinner_position1 = 0, spinner_position2 = 0, spinner_position3 = 0;
    /**
     * Built once, on the first tap of their tab, and reused after that.
     */
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;

    /**
     * Container shown and hidden together with source_sell, under the control of isShow.
     */
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    /**
     * Looked up by hand in initPLMRView. tv_tishi receives the count and page summary after each
     * successful reply.
     */
    private LinearLayout ll_tishi;
    private TextView tv_tishi;

    /**
     * Live flags for a custom mianji or price range. initSearch derives them from the bj markers,
     * and setMoreCondition uses them to highlight the custom cell.
     */
    private boolean zdy_mianji, zdy_price;
    /**
     * Markers for how the draft range was set. 0 means a grid choice or none, 1 means a custom
     * range confirmed in the dialog, and 2 means the dialog was cancelled while a custom range was
     * live. initSearch treats only 1 as custom.
     */
    private int mianji_bj = 0, price_bj = 0;

    /**
     * Time-range grid, labelled from list_lishi_name. Its last cell opens the date picker.
     */
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;//时间范围
    /**
     * Zulin-type grid, inside ll_zulin_type, which is shown only when jiaoyitype is not "1" and
     * FY_TYPE is not 6.
     */
    @ViewInject(R.id.gv_other_r2)
    MyGridView gv_czfs;//出租方式
    /**
     * Mianji grid. Its last laid-out cell opens the custom-range dialog with type 1.
     */
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_mianji;//面积
    /**
     * Price grid, which shows total price or rent depending on jiaoyitype. Its last laid-out cell
     * opens the custom-range dialog with type 2.
     */
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_zongjia;//总价或租金

    @ViewInject(R.id.ll_zulin_type)
    LinearLayout ll_zulin_type;
    /**
     * Draft time-range value. The grid and the picker write it, initSearch copies it to lishi, and
     * clear resets it to "0".
     */
    private String lishi2 = "0";
    /**
     * Draft option ids, where 0 means no filter. A grid tap stores the option's id, not its
     * position.
     */
    private int zhuangxiu2, huxing2, zulin_type2;
    /**
     * Draft range bounds. They are set from a grid entry's min/max or from the dialog, and emptied
     * when a preset cell is deselected or clear runs.
     */
    private String minmianji2, maxmianji2, minprice2, maxprice2;
    /**
     * Highlighted positions handed to GvAdapter2. 10000 means no cell is highlighted.
     */
    private int huxing_position = 10000, zhuangxiu_position = 10000, zulin_type_position = 10000;
    /**
     * Highlighted positions for the GvAdapter4 grids, using the same 10000 no-highlight value. A
     * live custom range uses the list size instead.
     */
    private int mianji_position = 10000, price_position = 10000;
    /**
     * The RecyclerView inside PLMRVHouseInfo. Only its vertical scroll bar is changed here.
     */
    private RecyclerView rvContent;

    /**
     * Name and phone inputs in the panel. initSearch reads them, and clear and setMoreCondition
     * rewrite them.
     */
    @ViewInject(R.id.et_yzname)
    private EditText et_yzname;
    @ViewInject(R.id.et_yzphone)
    private EditText et_yzphone;

    /**
     * Reads the session values and the isMy argument, builds the list, requests page one, and only
     * then asks for the filter options. The list and the panel fill in as the two asynchronous
     * replies arrive. getArguments must be non-null here, because getBoolean is called on it
     * directly.
     */
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value comes from its own SharedPreferences file named like the key, with an empty
        // string when it is missing. initSpinner may replace citycode when no user is logged in.
        cookie = getActivity().getSharedPreferences("cookiecc", 0).getString("cookie", "");
        uid = getActivity().getSharedPreferences("uid", 0).getString("uid", "");
        citycode = getActivity().getSharedPreferences("citycode", 0).getString("citycode", "");
        username = getActivity().getSharedPreferences("username", 0).getString("username", "");
        password = getActivity().getSharedPreferences("password", 0).getString("password", "");
        cook = getActivity().getSharedPreferences("cook", 0).getString("cook", "");
        // isMy is read before initPLMRView because it decides the adapter mode and the long-press
        // handling.
        isMy = getArguments().getBoolean("isMy", false);

        // The HomeActivity cast is done only outside isMy mode. In isMy mode activity stays null.
        if (!isMy) {
            activity = (HomeActivity) getActivity();
        }

        // Must run before onRefresh, because refreshKyData and its reply use PLMRVHouseInfo, the
        // adapter and tv_tishi, all of which are set up here.
        initPLMRView(view);
        // The first request goes out before any filter exists, so fields such as xiaoqu, yongtu
        // and qulist are still null. A default Gson instance leaves null fields out of the JSON.
        onRefresh();
        // Its reply builds the more panel. That is the first time the auto-complete fields are
        // assigned.
        initSpinner();
        initEvent();
    }

    /**
     * onClick handles the tab labels, search and go-to-top. tv_my gets its listener later, in the
     * initSpinner reply.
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
     * Puts all four tab labels back to black text with the xiala arrow. Callers run it before
     * marking one tab, so at most one tab looks active.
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

    /**
     * Fetches the option lists for the tabs and the panel and stores them in the list_* fields.
     * Nothing else in this class fills those lists.
     */
    private void initSpinner() {
        // Without a login, citycode is taken from SaveU storage under "city_code_soft" instead of
        // the SharedPreferences value read earlier.
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
        }
        String[] strings = {"app", "datasource.KyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        // The reply is parsed as KyTabBean. Only a "success" response changes any state.
        HttpUtils.postRPC(params, new StringResult() {


            @Override
            public void getData(String result) {
                LogUtil.i("客源导航栏数据--" + result);
                KyTabBean kyTabBean = new Gson().fromJson(result, KyTabBean.class);
                if (kyTabBean.response.equals("success")) {
                    list_jiaoyitype1 = kyTabBean.result.jiaoyitype;
                    list_qulist1 = kyTabBean.result.qulist;
                    list_wuye = kyTabBean.result.wuye_type;
                    // These options feed the time-range grid. Their last entry is the slot the
                    // date picker replaces.
                    list_lishi = kyTabBean.result.lishi;
                    list_huxing = kyTabBean.result.huxing;
                    list_kyminaji = kyTabBean.result.kymianji;
                    list_ckzuprice = kyTabBean.result.ckzuprice;
                    list_zhuangxiu = kyTabBean.result.zhuangxiu_id;
                    list_shopzuprice = kyTabBean.result.shopzuprice;
                    list_zulintype = kyTabBean.result.zulin_type;
                    list_shopgouprice = kyTabBean.result.shopgouprice;

                    // The per-type lists come from getters on the result. Each FY_TYPE value reads
                    // one mianji, one price and one zujin list from them.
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

                    // Each tab label starts with its first entry's name. get(0) assumes that a
                    // non-null list is also non-empty.
                    if (list_jiaoyitype1 != null) {
                        tv_spinner1.setText(list_jiaoyitype1.get(0).getName());
                    }
                    if (list_qulist1 != null) {
                        tv_spinner2.setText(list_qulist1.get(0).getName());
                    }
                    if (list_wuye != null) {
                        tv_spinner3.setText(list_wuye.get(0).getName());
                    }

                    // Builds the panel now that its options exist. Until this point the
                    // auto-complete fields and list_lishi_name are null.
                    setMoreCondition(source_sell);

                    // tv_my becomes clickable only once the options arrive. In isMy mode it is
                    // hidden instead.
                    tv_my.setOnClickListener(PassengerSourceFragment.this);
                    if (isMy) {
                        tv_my.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Receives MyEvent posts. The switch has only a default branch, so every message is ignored.
     */
    @Subscribe
    public void onEvent(final MyEvent event) {
        switch (event.getMsg()) {
            default:
                break;
        }
    }

    /**
     * Commits the panel by copying the typed text and the *2 drafts into the live fields that
     * onRefresh sends. A bj marker of 1 makes the live range custom, and 0 or 2 make it a preset.
     * Example: after a confirmed custom mianji range, mianji_bj is 1, so zdy_mianji becomes true;
     * after a grid cell is picked it is 0, so zdy_mianji is false.
     */
    private void initSearch() {
        // The auto-complete fields are read here, so this may run only after setMoreCondition has
        // assigned them.
        name = et_yzname.getText().toString();
        phone = et_yzphone.getText().toString();
        xiaoqu = auto_xiaoqu.getText().toString();
        xuequ = auto_xuequ.getText().toString();
        shangquan = auto_shangquan.getText().toString();

        lishi = lishi2;
        huxingId = huxing2;
        zhuangxiuId = zhuangxiu2;
        zltype = zulin_type2;

        minmianji = minmianji2;
        maxmianji = maxmianji2;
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
     * Resets both the draft and live filter values and empties the panel inputs. It leaves
     * jiaoyitype, yongtu, qulist and FY_TYPE unchanged, which clearMore resets as well, and it
     * does not reload the list.
     */
    private void clear() {
        // Scrolls the panel back near its top so that the reset form is seen from its first
        // section.
        sv_more.smoothScrollTo(0, 5);
        lishi2 = "0";
        postion_lishi = 0;
        huxing2 = 0;
        // 10000 means no highlighted grid cell, and 0 in an id draft means no filter. Both are
        // restored together for each grid.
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

        minmianji2 = "";
        maxmianji2 = "";
        minprice2 = "";
        maxprice2 = "";

        // Setting empty text fires onTextChanged, which sends a suggestion request with "" if
        // AUTO_TYPE was set by an earlier focus.
        et_yzname.setText("");
        et_yzphone.setText("");
        auto_shangquan.setText("");
        auto_xuequ.setText("");
        auto_xiaoqu.setText("");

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

    //弹出框清空
    public void clearMore() {
        // Full reset used when jiaoyitype changes. It returns FY_TYPE, yongtu and qulist to their
        // defaults, clears all filters, puts the area and type tabs back on their first entry,
        // shows every tab as unselected and hides the panel. jiaoyitype itself is kept.
        FY_TYPE = 0;
        clear();
        yongtu = "0";
        qulist = "0";
        spinner_position2 = 0;
        spinner_position3 = 0;
        // The labels and adapters are touched only if they exist, because the lists arrive
        // asynchronously and each adapter exists only after its popup has been opened once.
        if (list_qulist1 != null)
            tv_spinner2.setText(list_qulist1.get(0).getName());
        if (spinnerAdapter2 != null)
            spinnerAdapter2.setSelectedIndex(0);
        if (list_wuye != null)
            tv_spinner3.setText(list_wuye.get(0).getName());
        if (spinnerAdapter3 != null)
            spinnerAdapter3.setSelectedIndex(0);

        // clearPop resets the shared open flags, so the next tap on a tab opens its popup instead
        // of treating it as already open.
        clearTab();
        clearPop();
        hiden();
    }

    //初始化PLMRV

    private void initPLMRView(View view) {
        // Configures the list, picks the adapter mode, installs the click and long-click handlers,
        // and wires the panel's confirm and clear labels and the search-cancel label.
        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);
        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        // PullLoadMoreRecyclerView calls back into onRefresh and onLoadMore on this fragment.
        PLMRVHouseInfo.setIsLoadMore(true);
        // In isMy mode the adapter gets the extra "2" argument, and a long press offers a one-item
        // menu that deletes the row. Otherwise long press is switched off.
        if (isMy) {
            adapter = new HPASAdapter(getActivity(), dataList, "2");
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(int postion, View view) {
                    LogUtil.e("cccccccccccccccccc");
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The index is checked against the current list because the menu can
                            // be answered after the list has changed, for example after a refresh
                            // returned fewer rows.
                            if (dataList != null && postion < dataList.size()) {
                                deleteKy(postion);
                            } else {
                                TU.makeTextShort(getActivity(), "删除失败");
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        } else {
            adapter = new HPASAdapter(getActivity(), dataList);
            adapter.setOnItemLongClick(null);
        }
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                // A user who is not logged in gets a dialog whose confirm opens LoginActivity with
                // isSoft false and finishes the host activity.
                if (!MainApplication.isLogin) {
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                            intent1.putExtra("isSoft", false);
                            startActivity(intent1);
                            getActivity().finish();
                        }
                    });
                } else {
                    // MainApplication.isCome decides between the detail screen and a dialog that
                    // opens the HttpRequest.money page with MainApplication.payParam through
                    // WebUtils.
                    if (MainApplication.isCome) {
                        LogUtil.e("点击的位置" + postion);
                        // The whole dataList is put into the intent through the Serializable cast,
                        // so every row object must be serializable. Request code 3 tags the
                        // result.
                        Intent intent = new Intent(getActivity(), SourceActivity.class);
                        intent.putExtra("kyid", dataList.get(postion).getKyid());
                        intent.putExtra("puid", dataList.get(postion).getUid());
                        intent.putExtra("jiaoyi_type", dataList.get(postion).getJiaoyi_type());
                        intent.putExtra("postion", postion);
                        intent.putExtra("dataList", (Serializable) dataList);
                        if (isMy) {
                            intent.putExtra("isMy", true);
                        }
                        startActivityForResult(intent, 3);
                    } else {
                        showDialog("去交费", "您使用时间已到，请及时续费以免影响正常使用。", new LFTActivity.SureClick() {
                            @Override
                            public void onSureClick() {
                                WebUtils.transWebView(getActivity(), HttpRequest.money + MainApplication.payParam, "isUpdata", true);
                            }
                        });
                    }
                }
            }
        });

        // Together with the scrollToTop in onRefresh, this makes a new result set start at its
        // first row.
        PLMRVHouseInfo.setAdapter(adapter);
        PLMRVHouseInfo.scrollToTop();
        // tv_tishi must be assigned before the first list reply, which writes the page summary
        // into it; this happens here, ahead of the asynchronous callback.
        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        tv_sure.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
    }

    /**
     * Asks the server to delete the row at postion, sending jiaoyitype with that row's kyid, puid
     * and isshare. On "success" the same index is removed locally and the adapter redrawn. Any
     * other response leaves the list as it is, and a reply that is not valid JSON goes to the
     * catch branch.
     */
    private void deleteKy(final int postion) {
        String param = new Gson().toJson(new DeleteMyKyParam(jiaoyitype, dataList.get(postion).getKyid() + "", SU.s(dataList.get(postion).getPuid()), SU.s(dataList.get(postion).getIsshare())));
        LogUtil.e("删除我的客源" + param);
        String[] strings = {"app", "kyapp.KyMyDelRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        // Removes by the index captured when the menu opened, so the list must not
                        // have been reordered between the tap and the reply.
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    TU.makeTextShort(getActivity(), "删除失败");
                }
            }
        });
    }

    /**
     * Restarts from page one. isRefersh tells the reply to clear dataList before adding the new
     * rows. Every filter argument comes from the live fields, so panel drafts count only after
     * initSearch.
     */
    @Override
    public void onRefresh() {
        cur_page = 1;
        isRefersh = true;
        showType = 0;
        PLMRVHouseInfo.scrollToTop();
        refreshKyData(username, password, uid, citycode, jiaoyitype, cook, yongtu, qulist, data_size + "", cur_page + "", xiaoqu, xuequ, shangquan, zhuangxiuId + "", huxingId + "", zltype + "", paytype, minmianji, maxmianji, minprice, maxprice, mindanjia, maxdanjia, name, phone, showType);
    }

    /**
     * Requests the next page with the same live filters, and the reply appends because isRefersh
     * is false. Example: with allcount 25 (three pages), pulling on page 3 requests page 4, and
     * the reply then clamps cur_page back to 3, so each later pull asks for page 4 again.
     */
    @Override
    public void onLoadMore() {
        cur_page++;
        showType = 1;
        refreshKyData(username, password, uid, citycode, jiaoyitype, cook, yongtu, qulist, data_size + "", cur_page + "", xiaoqu, xuequ, shangquan, zhuangxiuId + "", huxingId + "", zltype + "", paytype, minmianji, maxmianji, minprice, maxprice, mindanjia, maxdanjia, name, phone, showType);
        // The loading footer is closed right away. Handler case 1 closes it again when the data
        // arrives.
        PLMRVHouseInfo.setPullLoadMoreCompleted();
    }

    /**
     * Handles every view click this fragment registers for, keyed by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://初始化参数-刷新数据-隐藏下框
                // The tab look is reset, then the drafts are committed before onRefresh so the
                // request uses them. After that the panel is hidden and, outside isMy mode,
                // HomeActivity's tv_clear is shown.
                clearTab();
                initSearch();
                onRefresh();
                hiden();
                if (!isMy)
                    activity.tv_clear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear://恢复参数
                // Clears both drafts and live filters, then rebuilds the panel from the now-empty
                // live values. The list is not reloaded until the next confirm.
                clear();
                setMoreCondition(source_sell);
                break;
            case R.id.tv_search:
                // The open-tab flags are reset before leaving. The type extra is "2" in isMy mode
                // and "1" otherwise, and request code 1 tags the result.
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
            case R.id.tv_spinner4:
                // Toggles the panel, with isShow recording whether it is open. Opening it runs
                // setMoreCondition, which discards drafts left from an earlier close and restores
                // the live selections. Opening also marks all tab popups as closed.
                clearTab();
                if (isShow) {
                    hiden();
                } else {
                    tv_spinner4.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    setMoreCondition(source_sell);
                    source_sell.setVisibility(View.VISIBLE);
                    isShow = true;
                    ll_more.setVisibility(View.VISIBLE);
                    isShowTab1 = false;
                    isShowTab2 = false;
                    isShowTab3 = false;
                }
                break;
            case R.id.tv_gotoTop:
                // Reloads from page one, which also scrolls the list back to its first row.
                tv_gotoTop.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_search_cancel:
                // Restores the placeholder text and drops the name/phone search set by keyWords,
                // then reloads.
                tv_search.setText("请输入客户姓名/电话");
                name = "";
                phone = "";
                tv_search_cancel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_zujin:
                ll_zujin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_my:
                // Opens MyKyActivity and closes the panel.
                getActivity().startActivity(new Intent(getActivity(), MyKyActivity.class));
                hiden();
                break;
            case R.id.tv_spinner1:
                // Every tab tap first closes the panel. A tap on a closed tab marks that tab,
                // clears the other two flags and shows its popup. A tap on the tab that is already
                // open only dismisses its popup. The flags are static, so they are shared between
                // instances.
                clearTab();
                hiden();
                if (!isShowTab1) {
                    isShowTab1 = true;
                    isShowTab2 = false;
                    isShowTab3 = false;
                    tv_spinner1.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow();
                    // The first call to TabPopupWindow only builds the window, so this call is
                    // what shows it the first time.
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
                    // All three popups are anchored to tv_spinner1, so they drop from the same
                    // place whichever tab was tapped.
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
     * Closes the panel and its container and records it as closed. The drafts stay until the next
     * setMoreCondition overwrites them.
     */
    private void hiden() {
        isShow = false;
        source_sell.setVisibility(View.GONE);
        ll_more.setVisibility(View.GONE);
    }

    /**
     * Sends one page request with the given filters and merges the reply into dataList. The method
     * is KyMySearchRequest in isMy mode, AnonKySearchRequest when no one is logged in, and
     * KySearchRequest otherwise. lishi is read from the field, not from a parameter.
     */
    private void refreshKyData(String userName, String passWord, String uid, String citycode, String jiaoyi_type, String sessionkey, String yongtu, String qucode, String num, String page, String loupan, String xuequ, String tarea, String zhuangxiu_id, String huxing_id, String zl_type, String pay_type, String minmianji, String maxmianji, String minzongjia, String maxzongjia, String mindanjia, String maxdanjia, String name, String phone, final int showType) {
        String mothod = "";
        if (isMy) {
            mothod = "kyapp.KyMySearchRequest";
        } else {
            if (!MainApplication.isLogin) {
                // Anonymous requests also set MainApplication.citycode from the value SaveU keeps
                // under "city_code_soft".
                MainApplication.citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                mothod = "kyapp.AnonKySearchRequest";
            } else {
                mothod = "kyapp.KySearchRequest";
            }
        }
        // The text filters (user name, loupan, xuequ, tarea and name) pass through SU.toURLecode
        // before serialising. The ids and range bounds are sent as given.
        String param = new Gson().toJson(new KyRefershMoreParam(SU.toURLecode(userName), passWord, jiaoyi_type, sessionkey, yongtu, qucode, num, page, SU.toURLecode(loupan), SU.toURLecode(xuequ), SU.toURLecode(tarea), zhuangxiu_id, huxing_id, zl_type, pay_type, minmianji, maxmianji, minzongjia, maxzongjia, mindanjia, maxdanjia, SU.toURLecode(name), phone, lishi));
        String[] strings = new String[]{"app", mothod};
        RequestParams params = HttpUtils.createParam(strings, param);
        // When the list is empty it is hidden during the load, so only the progress bar shows.
        // Rows already present stay visible.
        if (dataList != null && dataList.size() == 0) {
            PLMRVHouseInfo.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.i("客源列表数据----" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {
                        PassSourceVo passSourceVo = new Gson().fromJson(result, PassSourceVo.class);
                        // An allcount of 0 shows the no-data view, and any other count hides it.
                        if (passSourceVo.getResult().getAllcount() == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        allCount = passSourceVo.getResult().getAllcount();
                        adapter.setTotal_num(passSourceVo.getResult().getAllcount());
                        // A refresh reply drops the old rows first and hides go-to-top. A
                        // load-more reply keeps them and shows go-to-top.
                        if (isRefersh) {
                            dataList.clear();
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }
                        // The page count is allcount divided by ten, rounded up. Example: allcount
                        // 25 gives 25 % 10 = 5, so total = 2 + 1 = 3, while allcount 30 gives
                        // exactly 3. Ten matches data_size, the page size sent as num.
                        int total;
                        if (passSourceVo.getResult().getAllcount() % 10 == 0) {
                            total = passSourceVo.getResult().getAllcount() / 10;
                        } else {
                            total = passSourceVo.getResult().getAllcount() / 10 + 1;
                        }
                        dataList.addAll(passSourceVo.getResult().getDatalist());
                        // Hands code 1 to handler, whose case 1 passes dataList to the adapter and
                        // closes the loading footer.
                        MsgUtils.sendMsg(handler, 1);
                        adapter.notifyDataSetChanged();
                        int num = passSourceVo.getResult().getAllcount();
                        // Keeps the page counter from passing the last page, so the summary never
                        // shows more pages than exist. Example: with total 3, a pull from page 3
                        // made cur_page 4, and here it drops back to 3.
                        if (cur_page >= total) {
                            cur_page = total;
                        }
                        // Ten rows or fewer fit on one page, so the summary shows page 1 of 1 and
                        // go-to-top stays hidden. Example: allcount 0 first gives total 0 and
                        // cur_page 0, which this branch turns into 1 and 1.
                        if (num <= 10) {
                            cur_page = 1;
                            total = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }
                        // The summary shows the total count, the current page and the page count
                        // worked out above.
                        tv_tishi.setText("客源总计:" + passSourceVo.getResult().getAllcount() + "条     当前第" + cur_page + "页" + "    总计:" + total + "页");
                    } else {
                        // Any non-success reply is handled as a lost session. The server's result
                        // message is shown, the stored state is saved as "fail", LoginActivity is
                        // opened and the host activity is finished.
                        TU.makeTextShort(getActivity(), jsonObject.getJSONObject("result").getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }

                    // Runs after both branches, so the list and progress bar are restored even
                    // when the login redirect happened.
                    PLMRVHouseInfo.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    PLMRVHouseInfo.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                    TU.makeTextShort(getActivity(), "数据加载失败");
                }

            }
        });
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that creates the fragment. Code
     * 1 pushes dataList into the adapter and ends the footer, and code 3 shows the no-more-data
     * toast and ends the footer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.updateData(dataList);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
            }
        }
    };
    /**
     * True while the more panel is open. tv_spinner4 toggles it and hiden clears it.
     */
    private boolean isShow = false;

    /**
     * Rebuilds the more panel from the live filters. It copies them into the *2 drafts, binds the
     * text fields inside view, and gives every grid a new adapter whose highlight is worked out
     * from the live values. It runs when the options arrive, each time the panel opens, after
     * clear and after a tab change, so an unconfirmed draft is lost at each of those points.
     */
    private void setMoreCondition(View view) {

        lishi2 = lishi;
        huxing2 = huxingId;
        zhuangxiu2 = zhuangxiuId;
        zulin_type2 = zltype;
        minmianji2 = minmianji;
        maxmianji2 = maxmianji;
        minprice2 = minprice;
        maxprice2 = maxprice;

        // jiaoyitype "1" hides the zulin-type row and labels the price grid 总价(万元). Otherwise the
        // row shows with the 租金 label, except that FY_TYPE 6 hides the row and leaves tv_price's
        // text as it was.
        if (jiaoyitype.equals("1")) {
            ll_zulin_type.setVisibility(View.GONE);
            tv_price.setText("总价(万元)");
        } else if (FY_TYPE == 6) {
            ll_zulin_type.setVisibility(View.GONE);
        } else {
            ll_zulin_type.setVisibility(View.VISIBLE);
            tv_price.setText("租金(元/月)");
        }

        // The auto-complete fields are looked up in view on every call, refilled from the live
        // values and registered again with this fragment for selection, focus and text changes.
        auto_shangquan = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_tarea);
        auto_xuequ = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_xuequ);
        auto_xiaoqu = (AutoCompleteTextView) view.findViewById(R.id.ky_sell_loupan);
        auto_xiaoqu.setText(xiaoqu);
        auto_xuequ.setText(xuequ);
        auto_shangquan.setText(shangquan);
        et_yzname.setText(name);
        et_yzphone.setText(phone);
        auto_xiaoqu.setOnItemSelectedListener(this);
        auto_xuequ.setOnItemSelectedListener(this);
        auto_shangquan.setOnItemSelectedListener(this);
        auto_shangquan.setOnFocusChangeListener(this);
        auto_xiaoqu.setOnFocusChangeListener(this);
        auto_xuequ.setOnFocusChangeListener(this);
        auto_shangquan.addTextChangedListener(this);
        auto_xiaoqu.addTextChangedListener(this);
        auto_xuequ.addTextChangedListener(this);

        et_minmianjiZ = (EditText) view.findViewById(R.id.et_minmianji);
        et_maxmianjiZ = (EditText) view.findViewById(R.id.et_maxmianji);

        et_minzongjia = (EditText) view.findViewById(R.id.et_minzongjia);
        et_maxzongjia = (EditText) view.findViewById(R.id.et_maxzongjia);

        // Tapping the zongjia or mianji label only reveals its input row. Nothing here hides the
        // row again.
        final LinearLayout ll_zongjia = (LinearLayout) view.findViewById(R.id.ll_zongjia);
        view.findViewById(R.id.tv_zongjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_zongjia.setVisibility(View.VISIBLE);
            }
        });
        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        view.findViewById(R.id.tv_mianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });

        // gv2 holds the huxing options and gv5 the zhuangxiu options. Both report taps to
        // onItemClick.
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_s2);
        MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_s5);

        List<String> list1 = new ArrayList<>();
        if (list_lishi != null) {
            for (int i = 0; i < list_lishi.size(); i++) {
                list1.add(list_lishi.get(i).name);
            }
        }

        // Holds the labels of the time-range grid. Its last slot is the one the date picker
        // overwrites and the one that onItemClick resets.
        list_lishi_name = new ArrayList<>();
        if (list_lishi != null) {
            for (int j = 0; j < list_lishi.size(); j++) {
                list_lishi_name.add(list_lishi.get(j).name);
            }
        }
        // Chooses the highlighted time cell from lishi. "0" gives the first cell. A value longer
        // than one character is a picked date, so it replaces the last label and highlights the
        // last cell. Any other value is matched against the option ids. Example: lishi "3"
        // highlights the option whose id is 3; if none matches, postion_lishi keeps its previous
        // value.
        if (lishi.equals("0")) {
            postion_lishi = 0;
        } else if (lishi.length() > 1) {
            list_lishi_name.remove(list_lishi.size() - 1);
            list_lishi_name.add(lishi);
            postion_lishi = list_lishi.size() - 1;
        } else {
            // This branch indexes list_lishi without a null check, so it needs the options to have
            // loaded.
            for (int i = 0; i < list_lishi.size(); i++) {
                if (lishi.equals(String.valueOf(list_lishi.get(i).getId()))) {
                    postion_lishi = i;
                }
            }
        }
        LogUtil.i("lishi=" + lishi + ",postion_lishi=" + postion_lishi);
        gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), postion_lishi));
        gv_sjfw.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list2.add(list_huxing.get(i).name);
            }
        }
        // An id of 0 means no filter, so nothing is highlighted (10000). Otherwise the cell whose
        // id equals huxingId is highlighted, and huxing_position keeps its old value if no id
        // matches.
        if (huxingId == 0) {
            huxing_position = 10000;
        } else {
            for (int i = 0; i < list_huxing.size(); i++) {
                if (huxingId == list_huxing.get(i).getId()) {
                    huxing_position = i;
                }
            }
        }
        gv2.setAdapter(new GvAdapter2(list2, getActivity(), huxing_position));
        gv2.setOnItemClickListener(this);

        List<String> list3 = new ArrayList<>();
        if (list_zulintype != null) {
            for (int i = 0; i < list_zulintype.size(); i++) {
                list3.add(list_zulintype.get(i).name);
            }
        }
        // Same id-to-position lookup for the zulin-type grid, which only shows when ll_zulin_type
        // is visible.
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

        List<String> list5 = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list5.add(list_zhuangxiu.get(i).name);
            }
        }
        // Same id-to-position lookup for the zhuangxiu grid.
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

        // Both label lists are rebuilt on every call from the lists of the current FY_TYPE. The
        // price labels come from *_price when jiaoyitype is "1" and from *_zujin otherwise.
        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();

        // Every FY_TYPE branch repeats one pattern: fill the labels, then pick the highlight. Both
        // bounds empty (as read through SU.s) gives 10000. A live custom range gives the list
        // size, one past its last entry. Otherwise the position is the entry whose min and max
        // both equal the live bounds. Example: live bounds "50" and "90" with an entry of min "50"
        // and max "90" at index 2 give position 2.
        if (FY_TYPE == 0) {
            if (list_zhuzhai_mianji != null) {
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_zhuzhai_mianji.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                        // The match uses String.equals, so the bounds must be spelled exactly as
                        // in the entry. When nothing matches, mianji_position keeps its earlier
                        // value.
                        if (minmianji.equals(list_zhuzhai_mianji.get(i).getMin()) && maxmianji.equals(list_zhuzhai_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // jiaoyitype "1" reads list_zhuzhai_price and any other value reads
            // list_zhuzhai_zujin, matching the label chosen at the top.
            if (jiaoyitype.equals("1")) {
                if (list_zhuzhai_price != null) {
                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                        list_Price.add(list_zhuzhai_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_price.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                            if (minprice.equals(list_zhuzhai_price.get(i).getMin()) && maxprice.equals(list_zhuzhai_price.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            } else {
                // The zujin branch uses the same matching. price_position is shared, so the list
                // read here decides what the index refers to.
                if (list_zhuzhai_zujin != null) {
                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                        list_Price.add(list_zhuzhai_zujin.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_zhuzhai_zujin.size();
                    } else {
                        for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                            if (minprice.equals(list_zhuzhai_zujin.get(i).getMin()) && maxprice.equals(list_zhuzhai_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 1) {
            // FY_TYPE 1 applies the same pattern to the list_bieshu_* lists.
            if (list_bieshu_mianji != null) {
                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                    list_Mianji.add(list_bieshu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_bieshu_mianji.size();
                } else {
                    for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                        if (minmianji.equals(list_bieshu_mianji.get(i).getMin()) && maxmianji.equals(list_bieshu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The bieshu price and zujin lists are chosen by jiaoyitype, as in the zhuzhai branch.
            if (jiaoyitype.equals("1")) {
                if (list_bieshu_price != null) {
                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                        list_Price.add(list_bieshu_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_price.size();
                    } else {
                        for (int i = 0; i < list_bieshu_price.size(); i++) {
                            if (minprice.equals(list_bieshu_price.get(i).getMin()) && maxprice.equals(list_bieshu_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_bieshu_zujin.size();
                    } else {
                        for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                            if (minprice.equals(list_bieshu_zujin.get(i).getMin()) && maxprice.equals(list_bieshu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 2) {
            // FY_TYPE 2 applies the same pattern to the list_gongyu_* lists.
            if (list_gongyu_mianji != null) {
                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                    list_Mianji.add(list_gongyu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_gongyu_mianji.size();
                } else {
                    for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                        if (minmianji.equals(list_gongyu_mianji.get(i).getMin()) && maxmianji.equals(list_gongyu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The gongyu price and zujin lists are chosen by jiaoyitype.
            if (jiaoyitype.equals("1")) {
                if (list_gongyu_price != null) {
                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                        list_Price.add(list_gongyu_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_price.size();
                    } else {
                        for (int i = 0; i < list_gongyu_price.size(); i++) {
                            if (minprice.equals(list_gongyu_price.get(i).getMin()) && maxprice.equals(list_gongyu_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_gongyu_zujin.size();
                    } else {
                        for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                            if (minprice.equals(list_gongyu_zujin.get(i).getMin()) && maxprice.equals(list_gongyu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 3) {
            // FY_TYPE 3 applies the same pattern to the list_xzl_* lists.
            if (list_xzl_mianji != null) {
                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                    list_Mianji.add(list_xzl_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_xzl_mianji.size();
                } else {
                    for (int i = 0; i < list_xzl_mianji.size(); i++) {
                        if (minmianji.equals(list_xzl_mianji.get(i).getMin()) && maxmianji.equals(list_xzl_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The xzl price and zujin lists are chosen by jiaoyitype.
            if (jiaoyitype.equals("1")) {
                if (list_xzl_price != null) {
                    for (int i = 0; i < list_xzl_price.size(); i++) {
                        list_Price.add(list_xzl_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_price.size();
                    } else {
                        for (int i = 0; i < list_xzl_price.size(); i++) {
                            if (minprice.equals(list_xzl_price.get(i).getMin()) && maxprice.equals(list_xzl_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_xzl_zujin.size();
                    } else {
                        for (int i = 0; i < list_xzl_zujin.size(); i++) {
                            if (minprice.equals(list_xzl_zujin.get(i).getMin()) && maxprice.equals(list_xzl_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 4) {
            // FY_TYPE 4 applies the same pattern to the list_shangpu_* lists.
            if (list_shangpu_mianji != null) {
                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                    list_Mianji.add(list_shangpu_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_shangpu_mianji.size();
                } else {
                    for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                        if (minmianji.equals(list_shangpu_mianji.get(i).getMin()) && maxmianji.equals(list_shangpu_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The shangpu price and zujin lists are chosen by jiaoyitype.
            if (jiaoyitype.equals("1")) {
                if (list_shangpu_price != null) {
                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                        list_Price.add(list_shangpu_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_price.size();
                    } else {
                        for (int i = 0; i < list_shangpu_price.size(); i++) {
                            if (minprice.equals(list_shangpu_price.get(i).getMin()) && maxprice.equals(list_shangpu_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_shangpu_zujin.size();
                    } else {
                        for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                            if (minprice.equals(list_shangpu_zujin.get(i).getMin()) && maxprice.equals(list_shangpu_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 5) {
            // FY_TYPE 5 applies the same pattern to the list_cangku_* lists.
            if (list_cangku_mianji != null) {
                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                    list_Mianji.add(list_cangku_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cangku_mianji.size();
                } else {
                    for (int i = 0; i < list_cangku_mianji.size(); i++) {
                        if (minmianji.equals(list_cangku_mianji.get(i).getMin()) && maxmianji.equals(list_cangku_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The cangku price and zujin lists are chosen by jiaoyitype.
            if (jiaoyitype.equals("1")) {
                if (list_cangku_price != null) {
                    for (int i = 0; i < list_cangku_price.size(); i++) {
                        list_Price.add(list_cangku_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_price.size();
                    } else {
                        for (int i = 0; i < list_cangku_price.size(); i++) {
                            if (minprice.equals(list_cangku_price.get(i).getMin()) && maxprice.equals(list_cangku_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cangku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cangku_zujin.size(); i++) {
                            if (minprice.equals(list_cangku_zujin.get(i).getMin()) && maxprice.equals(list_cangku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        } else if (FY_TYPE == 6) {
            // FY_TYPE 6 applies the same pattern to the list_cheku_* lists. For this type the
            // zulin-type row was hidden above.
            if (list_cheku_mianji != null) {
                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                    list_Mianji.add(list_cheku_mianji.get(i).getName());
                }
            }
            if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_cheku_mianji.size();
                } else {
                    for (int i = 0; i < list_cheku_mianji.size(); i++) {
                        if (minmianji.equals(list_cheku_mianji.get(i).getMin()) && maxmianji.equals(list_cheku_mianji.get(i).getMax())) {
                            mianji_position = i;
                        }
                    }
                }
            }

            // The cheku price and zujin lists are chosen by jiaoyitype.
            if (jiaoyitype.equals("1")) {
                if (list_cheku_price != null) {
                    for (int i = 0; i < list_cheku_price.size(); i++) {
                        list_Price.add(list_cheku_price.get(i).getName());
                    }
                }

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_price.size();
                    } else {
                        for (int i = 0; i < list_cheku_price.size(); i++) {
                            if (minprice.equals(list_cheku_price.get(i).getMin()) && maxprice.equals(list_cheku_price.get(i).getMax())) {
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

                if (SU.s(minprice).equals("") && SU.s(maxprice).equals("")) {
                    price_position = 10000;
                } else {
                    if (zdy_price) {
                        price_position = list_cheku_zujin.size();
                    } else {
                        for (int i = 0; i < list_cheku_zujin.size(); i++) {
                            if (minprice.equals(list_cheku_zujin.get(i).getMin()) && maxprice.equals(list_cheku_zujin.get(i).getMax())) {
                                price_position = i;
                            }
                        }
                    }
                }
            }
        }

        LogUtil.i("min=" + minmianji + "，max=" + maxmianji + "mianji_position=" + mianji_position);
        // GvAdapter4 gets the custom flag and the live bounds (through SU.s) along with the
        // highlighted position.
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji), SU.s(maxmianji), mianji_position));
        gv_mianji.setOnItemClickListener(this);

        // The grid is hidden when the current FY_TYPE supplies no labels for it.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }

        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        // The price grid is built the same way from list_Price, zdy_price and the live price
        // bounds.
        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), zdy_price, SU.s(minprice), SU.s(maxprice), price_position));
        gv_zongjia.setOnItemClickListener(this);

        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }

    }

    /**
     * Label lists for the time, mianji and price grids. setMoreCondition rebuilds them, and
     * onItemClick and the date picker index them by grid position.
     */
    private List<String> list_lishi_name, list_Mianji, list_Price;

    //获取商圈信息数据
    private void getShangQuanData(String method, String name) {
        // Requests keyword suggestions from method, passing name through SU.toURLecode together
        // with the fixed "1" and "100" arguments. When the reply arrives it installs them on the
        // field chosen by AUTO_TYPE.
        String[] strings = {"app", method};
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(name), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success")) {
                    // A failed or empty result returns early and leaves the field's current
                    // suggestions in place.
                    if (shangQuanBean.getResult() == null || shangQuanBean.getResult().size() == 0) {
                        return;
                    } else {
                        list_shangquna = shangQuanBean.getResult();
                        String[] data = new String[list_shangquna.size()];
                        // The suggestion labels are copied into an array in the server's order.
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            data[i] = list_shangquna.get(i).getName();
                        }
                        // The local adapter is set to null just above, so the first branch always
                        // runs and every reply gets a new AutoTextViewAdapter.
                        AutoTextViewAdapter adapter = null;
                        if (adapter == null) {
                            adapter = new AutoTextViewAdapter(data, getActivity());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // AUTO_TYPE is read when the reply arrives, not when the request was sent,
                        // so a reply that lands after focus has moved goes to the newly focused
                        // field.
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
     * Builds a new year-month-day picker on every call. Confirming stores the date in lishi2 and
     * shows it in the last time-range cell. Cancelling restores the highlight from the live lishi.
     */
    private void initCustomTimePicker() {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        int hour = ca.get(Calendar.HOUR);
        int min = ca.get(Calendar.MINUTE);

        //当前月最大周数
        int week = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range is fixed by these two calls. Calendar months are zero-based, so 0
        // and 11 are the first and last months.
        startDate.set(1990, 0, 1);
        endDate.set(2050, 11, 31);

        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern ends with a space, so lishi2 is eleven characters long.
                // setMoreCondition recognises a date by its length being over one.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                lishi2 = format.format(date);
                // The last label is swapped for the date and the highlight moves to the last
                // option's index. list_lishi_name must already exist, so setMoreCondition must
                // have run.
                list_lishi_name.remove(list_lishi_name.size() - 1);
                list_lishi_name.add(lishi2);

                postion_lishi = list_lishi.size() - 1;
                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), postion_lishi));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current date
                                // before the picker is dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Cancel recomputes the highlight from the live lishi, not from
                                // the draft lishi2. If no id matches, postion_lishi keeps its
                                // value. The labels are redrawn as they stand.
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
                })
                .setContentSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTime("年", "月", "日")
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * When an auto-complete field gains focus, sends two suggestion requests for that field's
     * method, one with name "1" and one with an empty name, and points AUTO_TYPE at the field.
     * Losing focus does nothing. The rent ids share the cases of the sell ids.
     */
    @Override
    public void onFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            switch (view.getId()) {
                case R.id.ky_sell_loupan:
                case R.id.ky_rent_loupan:

                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", "1");
                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", "");
                    // AUTO_TYPE is set after both requests are sent. Their replies read it later,
                    // so the suggestions land on this field; whichever reply arrives last is the
                    // one shown.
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

    /**
     * Required by TextWatcher. Nothing is needed before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Every text change in a registered field sends a new suggestion request, using the whole
     * current text, for the field AUTO_TYPE names. With AUTO_TYPE still -1 nothing is sent. Text
     * set by code, as in clear and setMoreCondition, triggers it too.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        LogUtil.e("选定类型======" + AUTO_TYPE);
        switch (AUTO_TYPE) {
            case 1:
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", charSequence.toString());
                break;
            case 2:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", charSequence.toString());
                break;
            case 3:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", charSequence.toString());
                break;
        }
    }

    /**
     * Required by TextWatcher. The request is already sent in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Callback that writes the collect and read flags, as "1" or "0", onto the row at postion and
     * redraws. A position outside dataList is ignored, although postionCurrent and isCollect are
     * still updated.
     */
    @Override
    public void getFydetailData(HouseParticlarsPo strList, int postion, boolean isTure, boolean isRead) {
        postionCurrent = postion;
        isCollect = isTure;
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
     * Every id falls to the default branch, so a selection in the auto-complete fields has no
     * effect here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {
            default:
                break;
        }
    }

    /**
     * Required by OnItemSelectedListener and does nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Handles taps on every option grid in the panel. A cell tagged 1 counts as selected. Tapping
     * it again unselects it and resets its draft. Tapping an unselected cell selects it and sets
     * its draft from the option list. Every other cell is restyled as unselected, so each grid
     * shows at most one choice. Only the *2 drafts and the positions change here.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LogUtil.e("点击的位置----" + i);
        // Child index j is compared with position i, so this relies on the grid's first laid-out
        // child being position 0.
        for (int j = 0; j < adapterView.getChildCount(); j++) {
            TextView tv_content = (TextView) adapterView.getChildAt(j).findViewById(R.id.tv_content);
            if (i == j) {
                Object obj = tv_content.getTag();
                // A null tag, on a cell never tapped, counts as unselected.
                if (obj != null && ((int) obj == 1)) {
                    tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                    tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv_content.setTag(0);
                    switch (adapterView.getId()) {
                        // Tapping the selected time cell again: the last cell stays marked and
                        // reopens the date picker, while any other cell is redrawn with i
                        // highlighted. lishi2 is not changed on this path.
                        case R.id.gv_other_s1:
                            /**
                             * 更新数据
                             */
                            if (i == list_lishi.size() - 1) {
                                tv_content.setTextColor(Color.rgb(255, 255, 255));
                                tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                                initCustomTimePicker();
                                if (pvCustomTime != null) {
                                    pvCustomTime.show();
                                }
                            } else {
                                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), i));
                            }
                            LogUtil.i("lishi=" + lishi2 + ",postion_lishi=" + postion_lishi);
                            break;

                        // Deselecting a huxing cell sets the draft id back to 0, meaning no
                        // filter, but still records i as huxing_position.
                        case R.id.gv_other_s2:
                            huxing_position = i;
                            huxing2 = 0;
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        // Deselecting a zulin-type cell sets the draft id back to 0.
                        case R.id.gv_other_r2:
                            zulin_type_position = i;
                            zulin_type2 = 0;
                            break;
                        // For the mianji grid the last laid-out cell is the custom entry and opens
                        // the range dialog. Any other cell clears the highlight (10000) and
                        // empties the draft bounds.
                        case R.id.gv_other_s3:
                            mianji_position = i;
                            if (i == adapterView.getChildCount() - 1) {
                                showZDYDialog(1);
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", 10000));
                                minmianji2 = "";
                                maxmianji2 = "";
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                            break;
                        // The price grid follows the same rule as the mianji grid, using dialog
                        // type 2.
                        case R.id.gv_other_s4:
                            price_position = i;
                            if (i == adapterView.getChildCount() - 1) {
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", 10000));
                                minprice2 = "";
                                maxprice2 = "";
                            }
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                            break;
                        // Deselecting a zhuangxiu cell sets the draft id back to 0.
                        case R.id.gv_other_s5:
                            zhuangxiu_position = i;
                            zhuangxiu2 = 0;
                            break;
                    }
                } else {
                    // This cell becomes the selected one; the branch below stores its draft value.
                    tv_content.setTextColor(Color.parseColor("#ffffff"));
                    tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_content.setTag(1);
                    switch (adapterView.getId()) {
                        // Selecting the last time cell opens the date picker, which fills lishi2
                        // only when confirmed. Selecting another cell puts the 任意时间 label back in
                        // the last slot and sets lishi2 to that option's id.
                        case R.id.gv_other_s1:
                            postion_lishi = i;
                            /**
                             * 更新数据
                             */
                            if (i == list_lishi.size() - 1) {
                                initCustomTimePicker();
                                if (pvCustomTime != null) {
                                    pvCustomTime.show();
                                }
                            } else {
                                list_lishi_name.remove(list_lishi_name.size() - 1);
                                list_lishi_name.add("任意时间");
                                gv_sjfw.setAdapter(new GvAdapter2(list_lishi_name, getActivity(), i));
                                lishi2 = "" + list_lishi.get(i).getId();
                            }
                            LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);
                            break;

                        // The draft stores the option's id, not its position. setMoreCondition
                        // finds the position again by id.
                        case R.id.gv_other_s2:
                            huxing_position = i;
                            huxing2 = list_huxing.get(i).getId();
                            LogUtil.i("huxing=" + huxing2 + ",huxing_position=" + huxing_position);
                            break;
                        case R.id.gv_other_r2:
                            zulin_type_position = i;
                            zulin_type2 = list_zulintype.get(i).getId();
                            break;
                        // The last laid-out cell opens the custom dialog. Another cell is
                        // highlighted, mianji_bj returns to 0 so that initSearch treats the range
                        // as a preset, and the bounds are copied from entry i of the current
                        // FY_TYPE's list. Example: FY_TYPE 3 and i 1 take min and max from
                        // list_xzl_mianji.get(1).
                        case R.id.gv_other_s3:
                            mianji_position = i;
                            if (i == adapterView.getChildCount() - 1) {
                                showZDYDialog(1);
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", i));
                                mianji_bj = 0;
                                if (FY_TYPE == 0) {
                                    minmianji2 = list_zhuzhai_mianji.get(i).getMin();
                                    maxmianji2 = list_zhuzhai_mianji.get(i).getMax();
                                } else if (FY_TYPE == 1) {
                                    minmianji2 = list_bieshu_mianji.get(i).getMin();
                                    maxmianji2 = list_bieshu_mianji.get(i).getMax();
                                } else if (FY_TYPE == 2) {
                                    minmianji2 = list_gongyu_mianji.get(i).getMin();
                                    maxmianji2 = list_gongyu_mianji.get(i).getMax();
                                } else if (FY_TYPE == 3) {
                                    minmianji2 = list_xzl_mianji.get(i).getMin();
                                    maxmianji2 = list_xzl_mianji.get(i).getMax();
                                } else if (FY_TYPE == 4) {
                                    minmianji2 = list_shangpu_mianji.get(i).getMin();
                                    maxmianji2 = list_shangpu_mianji.get(i).getMax();
                                } else if (FY_TYPE == 5) {
                                    minmianji2 = list_cangku_mianji.get(i).getMin();
                                    maxmianji2 = list_cangku_mianji.get(i).getMax();
                                } else if (FY_TYPE == 6) {
                                    minmianji2 = list_cheku_mianji.get(i).getMin();
                                    maxmianji2 = list_cheku_mianji.get(i).getMax();
                                }
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                            break;
                        // Works like the mianji grid, but the list also depends on jiaoyitype: "1"
                        // reads the *_price list and anything else reads the *_zujin list.
                        // Example: FY_TYPE 0 with jiaoyitype "2" and i 0 reads
                        // list_zhuzhai_zujin.get(0).
                        case R.id.gv_other_s4:
                            price_position = i;
                            if (i == adapterView.getChildCount() - 1) {
                                showZDYDialog(2);
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", i));
                                if (FY_TYPE == 0) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_zhuzhai_price.get(i).getMin();
                                        maxprice2 = list_zhuzhai_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_zhuzhai_zujin.get(i).getMin();
                                        maxprice2 = list_zhuzhai_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 1) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_bieshu_price.get(i).getMin();
                                        maxprice2 = list_bieshu_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_bieshu_zujin.get(i).getMin();
                                        maxprice2 = list_bieshu_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 2) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_gongyu_price.get(i).getMin();
                                        maxprice2 = list_gongyu_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_gongyu_zujin.get(i).getMin();
                                        maxprice2 = list_gongyu_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 3) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_xzl_price.get(i).getMin();
                                        maxprice2 = list_xzl_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_xzl_zujin.get(i).getMin();
                                        maxprice2 = list_xzl_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 4) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_shangpu_price.get(i).getMin();
                                        maxprice2 = list_shangpu_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_shangpu_zujin.get(i).getMin();
                                        maxprice2 = list_shangpu_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 5) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_cangku_price.get(i).getMin();
                                        maxprice2 = list_cangku_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_cangku_zujin.get(i).getMin();
                                        maxprice2 = list_cangku_zujin.get(i).getMax();
                                    }
                                } else if (FY_TYPE == 6) {
                                    if (jiaoyitype.equals("1")) {
                                        minprice2 = list_cheku_price.get(i).getMin();
                                        maxprice2 = list_cheku_price.get(i).getMax();
                                    } else {
                                        minprice2 = list_cheku_zujin.get(i).getMin();
                                        maxprice2 = list_cheku_zujin.get(i).getMax();
                                    }
                                }
                            }
                            LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                            break;
                        // The zhuangxiu draft reads the option's id field directly.
                        case R.id.gv_other_s5:
                            zhuangxiu_position = i;
                            zhuangxiu2 = list_zhuangxiu.get(i).id;
                            break;
                    }

                }

            } else {
                // Every cell other than the tapped one is drawn unselected and its tag reset to 0.
                tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_content.setTag(0);
            }
        }
    }

    /**
     * Shows the custom-range dialog: type 1 edits the mianji range and type 2 the price range.
     * Confirm validates the input, stores the bounds in the drafts and marks the grid custom.
     * Cancel redraws the grid from the live, committed values. The dialog cannot be dismissed with
     * back or an outside touch, so one of its two buttons has to close it.
     */
    private void showZDYDialog(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view2 = inflater.inflate(R.layout.layout_dailog_zdy, null);
        final EditText et_min = (EditText) view2.findViewById(R.id.et_min);
        final EditText et_max = (EditText) view2.findViewById(R.id.et_max);
        TextView tv_cancel = (TextView) view2.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view2.findViewById(R.id.tv_sure);

        // Only the price dialog gets unit hints, 万元 when jiaoyitype is "1" and 元 otherwise. The
        // mianji dialog keeps the layout's own hints.
        if (type == 2) {
            if (jiaoyitype.equals("1")) {
                et_min.setHint("最小值（万元）");
                et_max.setHint("最大值（万元）");
            } else {
                et_min.setHint("最小值（元）");
                et_max.setHint("最大值（元）");
            }
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String min = et_min.getText().toString();
                String max = et_max.getText().toString();
                // Rejects the input when both fields are empty, and, when a max is given, rejects
                // a min that is at least the max. Examples: 120 and 80 are refused, 80 and 120 are
                // accepted, and 80 with an empty max is accepted without any comparison.
                if (min.isEmpty() && max.isEmpty()) {
                    ToastUtil.show("请先输入自定义值");
                } else if (!max.isEmpty() && Double.parseDouble(SU.dealNull2(min)) >= Double.parseDouble(SU.dealNull2(max))) {
                    ToastUtil.show("最小值不能大于等于最大值");
                } else {
                    // Confirm sets the bj marker to 1, so initSearch will commit the range as
                    // custom, stores the bounds, and redraws the grid with the custom flag and no
                    // preset highlight (10000).
                    if (type == 1) {
                        mianji_bj = 1;
                        minmianji2 = SU.s(min);
                        maxmianji2 = SU.s(max);
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), true, min, max, 10000));
                        LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                    } else if (type == 2) {
                        price_bj = 1;
                        minprice2 = SU.s(min);
                        maxprice2 = SU.s(max);
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), true, min, max, 10000));
                        LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                    }
                    // The soft keyboard is hidden before the dialog closes, because its fields may
                    // still have focus.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel for mianji. If a custom range is live, bj becomes 2, which initSearch
                // treats as not custom, and the grid shows the live custom bounds. Otherwise
                // mianji_position is found by matching the live bounds in the current FY_TYPE's
                // list, keeping its value when nothing matches, and the grid is redrawn without
                // the custom flag.
                if (type == 1) {
                    if (zdy_mianji) {
                        mianji_bj = 2;
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), true, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    } else {
                        // Each FY_TYPE case searches its own mianji list with the same min/max
                        // equality test.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_zhuzhai_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_zhuzhai_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_bieshu_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_bieshu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_gongyu_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_gongyu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_xzl_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_xzl_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_shangpu_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_shangpu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cangku_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_cangku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 6:
                                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cheku_mianji.get(i).getMin()) && SU.s(maxmianji).equals(list_cheku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                        }
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    }

                    LogUtil.i("minmianji=" + minmianji + "，maxmianji=" + maxmianji);
                } else if (type == 2) {
                    if (zdy_price) {
                        price_bj = 2;
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), true, SU.s(minprice), SU.s(maxprice), price_position));
                    } else {
                        // Each case searches the *_price list when jiaoyitype is "1" and the
                        // *_zujin list otherwise.
                        switch (FY_TYPE) {
                            case 0:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_price.get(i).getMin()) && SU.s(maxprice).equals(list_zhuzhai_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_zhuzhai_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_price.get(i).getMin()) && SU.s(maxprice).equals(list_bieshu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_bieshu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_price.get(i).getMin()) && SU.s(maxprice).equals(list_gongyu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_gongyu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_xzl_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_price.get(i).getMin()) && SU.s(maxprice).equals(list_xzl_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_xzl_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_price.get(i).getMin()) && SU.s(maxprice).equals(list_shangpu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_shangpu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 5:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cangku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_price.get(i).getMin()) && SU.s(maxprice).equals(list_cangku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_cangku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 6:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cheku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_price.get(i).getMin()) && SU.s(maxprice).equals(list_cheku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_zujin.get(i).getMin()) && SU.s(maxprice).equals(list_cheku_zujin.get(i).getMax())) {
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
                // Both buttons hide the keyboard and close the dialog through the dialog field set
                // below.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        // The dialog is kept in a field so that the button listeners above can dismiss it.
        builder.setView(view2);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Applies a search keyword from outside the fragment. When SU.dealStringToCount returns "0"
     * the keyword becomes the name filter, otherwise it becomes the phone filter, and the other
     * filter is cleared. The keyword is shown on tv_search, the cancel label appears, and page one
     * is reloaded.
     */
    public void keyWords(String keyWords) {
        if (SU.dealStringToCount(keyWords).equals("0")) {
            name = keyWords;
            phone = "";
        } else {
            phone = keyWords;
            name = "";
        }
        tv_search.setText(keyWords);
        tv_search_cancel.setVisibility(View.VISIBLE);
        onRefresh();
    }

    /**
     * Static, so it can be called without an instance. It marks all three tab popups as closed for
     * every instance but does not dismiss any window.
     */
    public static void clearPop() {
        isShowTab1 = false;
        isShowTab2 = false;
        isShowTab3 = false;
    }

    /**
     * On its first call, builds the jiaoyitype popup without showing it; later calls show the
     * existing window. The view and labels inflated on later calls are discarded, so the popup
     * keeps the options present when it was first built.
     */
    private void TabPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        final List<String> data = new ArrayList<>();
        if (list_jiaoyitype1 != null) {
            for (int i = 0; i < list_jiaoyitype1.size(); i++) {
                data.add(list_jiaoyitype1.get(i).getName());
            }
        }
        ListView lv_list = (ListView) contentView.findViewById(R.id.lv_list);
        if (popupWindow == null) {
            spinnerAdapter = new SpinnerAdapter(data, getActivity(), spinner_position1);
            lv_list.setAdapter(spinnerAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 selects jiaoyitype "1" and position 1 selects "2", and the value
                    // is also copied onto the adapter. Other positions keep the current value,
                    // although the tab label still changes to the tapped entry.
                    if (i == 0) {
                        jiaoyitype = "1";
                        adapter.jiaoyitype = "1";
                    } else if (i == 1) {
                        jiaoyitype = "2";
                        adapter.jiaoyitype = "2";
                    }

                    // Order matters here. clearMore wipes the filters and closes the panel,
                    // setMoreCondition rebuilds the panel for the new jiaoyitype, and onRefresh
                    // then requests with the cleared filters. HomeActivity's tv_clear is made
                    // invisible because nothing is filtered any more.
                    clearMore();
                    setMoreCondition(source_sell);
                    onRefresh();
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.INVISIBLE);
                    }
                    // The label, the static position and the adapter's selection are all updated
                    // so the choice is still shown the next time the popup opens.
                    tv_spinner1.setText(data.get(i));
                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;
                }
            });
            // Full-screen size at creation. showAsDropDown shortens it on Android N and later.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return false;
                }
            });
            // With setOutsideTouchable(true), a touch outside the window dismisses it.
            // setFocusable(false) leaves key focus with the fragment's window.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            // However the popup closes, its tab label goes back to the unselected look.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Touches on the popup's root that no child view takes, such as the area around the
            // list, dismiss the popup and clear isShowTab1. Returning false leaves the event
            // unconsumed.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if ((popupWindow != null) && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        isShowTab1 = false;
                    }
                    return false;
                }
            });
        } else {
            // Later calls show the existing window here, and onClick then calls showAsDropDown as
            // well.
            showAsDropDown(popupWindow, tv_spinner1, 0, 0);
        }
    }

    /**
     * Area popup, built and reused the same way. A choice sets qulist and reloads without clearing
     * the other filters.
     */
    private void TabPopupWindow2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
        final List<String> data = new ArrayList<>();
        if (list_qulist1 != null) {
            for (int i = 0; i < list_qulist1.size(); i++) {
                data.add(list_qulist1.get(i).getName());
            }
        }
        ListView lv_list = (ListView) contentView.findViewById(R.id.lv_list);
        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, getActivity(), spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position 0 sends qulist "0", and any other position sends that entry's id.
                    // Example: tapping position 2 sends list_qulist1.get(2).id.
                    if (i == 0) {
                        qulist = "0";
                    } else {
                        qulist = list_qulist1.get(i).id + "";
                    }
                    // The reload happens before the label and selection updates, and
                    // HomeActivity's tv_clear is shown because a filter is now set.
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
            popupWindow2 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if ((popupWindow2 != null) && popupWindow2.isShowing()) {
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

    /**
     * Type popup, built and reused the same way. A choice clears the range and detail filters,
     * sets yongtu and FY_TYPE from the entry's label, reloads the list and rebuilds the panel for
     * the new type.
     */
    private void TabPopupWindow3() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
        final List<String> data = new ArrayList<>();
        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                data.add(list_wuye.get(i).getName());
            }
        }
        ListView lv_list = (ListView) contentView.findViewById(R.id.lv_list);
        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(data, getActivity(), spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Clearing first drops range bounds that belong to the previous type's lists.
                    clear();
                    // The mapping goes by label text, not by position. 物业类型 gives yongtu "0" and
                    // FY_TYPE 0. 住宅, 别墅, 公寓, 写字楼, 商铺, 仓库 and 车库 send the entry's id and set
                    // FY_TYPE from 0 to 6 in that order. A label that matches none keeps the
                    // previous yongtu and FY_TYPE.
                    if (data.get(i).equals("物业类型")) {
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
                    // onRefresh runs before setMoreCondition here. clear has already emptied the
                    // live filters, so the request carries only the tab values.
                    onRefresh();
                    setMoreCondition(source_sell);
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }
                    tv_spinner3.setText(data.get(i));
                    spinner_position3 = i;
                    spinnerAdapter3.setSelectedIndex(spinner_position3);
                    tv_spinner3.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;
                }
            });
            popupWindow3 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if ((popupWindow3 != null) && popupWindow3.isShowing()) {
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
     * On Android N and later, the popup's height is set to the screen height minus the anchor's
     * visible bottom, so the window ends at the bottom of the screen. Example: a screen 1920
     * pixels tall with the anchor's bottom at 300 gives a height of 1620. Older versions show the
     * popup at its current size.
     */
    public void showAsDropDown(PopupWindow popupWindow, View parent, int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(parent, x, y);
        } else {
            popupWindow.showAsDropDown(parent, x, y);
        }
    }

    /**
     * Scroll container of the panel. clear scrolls it back near the top.
     */
    @ViewInject(R.id.sv_more)
    ScrollView sv_more;

    /**
     * The tab flags and spinner positions are static and outlive this instance, so they are reset
     * here. The next instance then starts with the first entry of each popup selected and every
     * tab closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearPop();
        hiden();
        spinner_position1 = 0;
        spinner_position2 = 0;
        spinner_position3 = 0;
    }

}
