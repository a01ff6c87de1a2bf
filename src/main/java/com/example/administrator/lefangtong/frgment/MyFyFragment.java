/*
 * Shows a paged list of property listings for sale or rent, with drop-down tabs for trade type,
 * area and listing date, plus a "more" panel of option grids whose rows depend on property type
 * and trade type. Filter state is held twice: live fields that every list request reads, and
 * staged fields ending in 2 that the panel edits; initMoreSelect copies live into staged when the
 * panel opens and initSure copies staged back on confirm. getHouseSampleInfoNet serves refresh and
 * load-more, while an optional countdown calls getCollectFy, which re-reads page one and dials the
 * owner of a newly appeared top listing. Static fields outlive the fragment, so onDestroy resets
 * them.
 */
package com.example.administrator.lefangtong.frgment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.GvAdapter6;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.adapter.SelectItemAdapter;
import com.example.administrator.lefangtong.adapter.SpinnerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.FyyzTanBean;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.SU;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.FyTabParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;
import org.xutils.http.RequestParams;
import com.example.administrator.lefangtong.adapter.GvAdapter4;
import com.example.administrator.lefangtong.adapter.GvAdapter5;
import com.example.administrator.lefangtong.adapter.GvAdapter9;
import com.example.administrator.lefangtong.bean.SelectBean;
import android.graphics.Color;
import java.util.Arrays;
import android.content.DialogInterface;
import android.content.Intent;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.MyOnitemLongClick;
import com.example.administrator.lefangtong.httpparam.DeleteMyFyParam;
import com.example.administrator.lefangtong.httpparam.FyDataParam;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WebUtils;
import de.greenrobot.event.Subscribe;
import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;
import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.VolumeUtils;
import de.greenrobot.event.EventBus;
import java.util.HashMap;
import java.util.Map;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.view.inputmethod.InputMethodManager;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * 此fragment有售房列表也有出租房的列表
 *
 * Fragment built from fragment_house_manage. It also acts as the click listener for most of its
 * option grids; the facility grid has its own listener.
 *
 * 房源列表页
 */
@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements
        PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Request code passed to ActivityCompat.requestPermissions when CALL_PHONE is missing; the
     * request is made on getActivity(), so the permission result is delivered to the host activity
     * rather than to this fragment.
     */
    private static final int REQUEST_CALL_PHONE = 11111;

    // View
    @ViewInject(R.id.rl_spinner1)
    RelativeLayout rl_spinner1;
    /**
     * Wraps the RecyclerView that shows dataList; initPLMRView sets it up and registers this
     * fragment as its listener, so a pull-down calls onRefresh and reaching the end calls
     * onLoadMore.
     */
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content; //房源内容
    private ScrollView scroll_other;
    private ScrollView scroll_store; // 商铺出租
    /**
     * Shown together with ll_more when tab 4 opens the "more" panel, and hidden again by hideMore.
     */
    @ViewInject(R.id.more_select)
    View more_select;
    /**
     * Building field of the panel; initMoreSelect fills it from dongzuo and initSure copies its
     * text back, so typing alone changes no request until confirm. Its row appears only for Hefei
     * sales of types other than warehouse and garage.
     */
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    /**
     * Room number field; copied into fanghao by initSure and sent as the last string argument of
     * every list request.
     */
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    /**
     * Floor range fields; initSure reads both into minlouceng and maxlouceng, which the requests
     * pass as the floor bounds.
     */
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    //栋型
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz;
    //户型
    @ViewInject(R.id.gv_other_s3)
    MyGridView gv_huxing;
    //面积
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    //总价
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    //单价
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    //	---------------------------更多筛选--供销----------------------------------------
    //装修
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu;
    //	-------------------更多筛选1------------------------------
    //物业类型
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    /**
     * Payment method grid, shown only for rent; a click stores the chosen id in pay_type2 until
     * confirm.
     */
    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs;
    //出租
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs;
    //周边配套
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao;
    //仓库
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;
    //车库
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    //店铺类型
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    //经营范围
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    /**
     * Shows the current community keyword or a placeholder (set by keyWords); a click stops the
     * collection timer and opens SearchActivity.
     */
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_sure)
    private TextView tv_suer;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    /**
     * Visible only while a non-empty keyword is set; a click calls keyWords("") which clears it
     * and refreshes.
     */
    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;
    /**
     * Unit price row, shown only for sales and hidden for garages (FY_TYPE 6), which also have no
     * unit price options.
     */
    @ViewInject(R.id.ll_danjia2)
    LinearLayout ll_danjia2;
    /**
     * Building and room row; both setup methods show it only when the city is Hefei, the trade
     * type is sale and the type is neither warehouse nor garage.
     */
    @ViewInject(R.id.ll_loudong)
    LinearLayout ll_loudong;
    /**
     * Container whose bottom margin is set to 0 in fyyz mode, after the search box and hint row
     * above the list are hidden.
     */
    @ViewInject(R.id.r1)
    RelativeLayout r1;
    @ViewInject(R.id.ll_huxing)
    LinearLayout ll_huxing;
    /**
     * Shown only after confirming the panel with collection switched on; tv_update_time inside it
     * shows the countdown seconds.
     */
    @ViewInject(R.id.ll_update_time)
    LinearLayout ll_update_time;// 刷新时间
    @ViewInject(R.id.ll_chuzu)
    LinearLayout ll_chuzu;
    @ViewInject(R.id.ll_peitao)
    LinearLayout ll_peitao;
    @ViewInject(R.id.ll_cheku)
    LinearLayout ll_cheku;
    @ViewInject(R.id.ll_cangku)
    LinearLayout ll_cangku;
    @ViewInject(R.id.ll_splx)
    LinearLayout ll_splx; // 商铺类型
    @ViewInject(R.id.ll_jyfw)
    LinearLayout ll_jyfw; // 经营范围
    /**
     * Heading of the price grid: total price in 万元 for sales, monthly rent in 元 for rentals, set
     * by both panel setup methods.
     */
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.ll_czfs)
    LinearLayout ll_czfs;
    @ViewInject(R.id.sv_more)
    ScrollView sv_more;
    /**
     * Shown after load-more responses and hidden after a refresh or when the result fits on one
     * page; a click refreshes from page one rather than only scrolling.
     */
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop; //返回顶部
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    /**
     * Collection switch; its open/close image mirrors isCollectFy. On API 23+ a click first checks
     * the CALL_PHONE permission, because collection may dial the owner.
     */
    @ViewInject(R.id.iv_fycj)
    ImageView iv_fycj;
    /**
     * Vibration toggle for collection alerts; each click flips isVibrate and swaps the icon.
     */
    @ViewInject(R.id.iv_fycj_vibrate)
    ImageView iv_fycj_vibrate; //采集震动
    /**
     * Sound toggle for collection alerts; turning it on also calls VolumeUtils.testVolume.
     */
    @ViewInject(R.id.iv_fycj_voice)
    ImageView iv_fycj_voice; //采集声音
    //普通的spinner
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    @ViewInject(R.id.tv_update_time)
    TextView tv_update_time;
    /**
     * Collection controls, made visible only when the fragment was opened with isFyCj; also the
     * anchor at whose bottom the interval popup is shown.
     */
    @ViewInject(R.id.ll_fycj)
    LinearLayout ll_fycj;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    /**
     * Hidden in fyyz mode by the getDataSpinner callback, together with ll_tishi.
     */
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;//搜索框，isFYYZ非空时隐藏
    /**
     * No-data view, shown by the list callbacks when the server reports an allcount of 0.
     */
    private View ll_nodate; //没有数据界面
    private LinearLayout ll_tishi;
    /**
     * Receives the total and page text built in getHouseSampleInfoNet, such as the count and "第2页
     * 总计:5页".
     */
    private TextView tv_tishi; //搜索结果提示

    /**
     * The custom range dialog most recently built by showZDYDialog; its sure and cancel buttons
     * close it through this field, so each call replaces it.
     */
    private AlertDialog dialog;
    private Button bt_clear;
    private Button bt_sure;

    /**
     * Inner RecyclerView of lv_content, kept only to turn its vertical scroll bar off.
     */
    private RecyclerView rvContent;

    // data
    public static HSIAdapter adapter;
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;
    /**
     * Facility grid adapter; replaced by both panel setup methods and updated in place by the
     * facility click listener through setDate followed by notifyDataSetChanged.
     */
    private GvAdapter6 adapter_sheshi;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;//加载控件
    /**
     * Trade type sent with every request: the popups set "1" for 出售 and "2" for 出租. Static, so a
     * new instance starts with the last value unless onDestroy has reset it to "1".
     */
    public static String jiaoyitype = "1";
    private String uid;
    private String cookie;
    /**
     * Area code from tab 2; "0" is the first entry of the area list, which the popup maps to no
     * area filter.
     */
    private String qucode = "0";  //商圈code
    /**
     * Static community id: from the xiaoqu_id argument, or chosen in fyyz mode from tab 1;
     * ClearXqFollow sends it as xq_name's id, and onDestroy resets it to "0".
     */
    public static String xiaoquid = "0"; // 小区的id
    public static String xq_name = "全部小区";
    /**
     * Live building type id sent as fwxz_make; "0" means none chosen, and it is also forced to "0"
     * while isXianXia is set.
     */
    private String fwxz_make = "0";
    private String fanghao; //房号
    private String louceng;
    private String citycode; // 城市类型
    private String chanquan;
    private String shangquan; // 商圈地址
    private String dongzuo; //栋座
    private String qixian; // 年代
    private String xiaoqu; //小区
    private String jiaogetime;
    private String minyears;
    private String minprice; // 起始价格
    private String maxprice; //最大总价
    private String minprice2;
    private String maxprice2;
    private String mindanjia; //最小单价
    private String maxdanjia; //最大单价
    private String mindanjia2;
    private String maxdanjia2;
    private String minmianji; //最小面积
    private String maxmianji; //最大面积
	private String minmianji2;
    private String maxmianji2;
    private String minzujin;
    private String maxzujin;
    private String minlouceng; //最小楼层
    private String maxlouceng; //最大楼层
    /**
     * Taken from the newFy argument; ClearXqFollow posts an extra fyyz_updata event only when it
     * equals "newFy".
     */
    private String newFy;
    /**
     * fyid of the first row seen on the last refresh; getCollectFy compares a fresh page one
     * against it to detect a new listing at the top.
     */
    private String oneFy_id;
    /**
     * Owner phone of the newest top listing, captured by getCollectFy and dialed by callPhone when
     * non-empty.
     */
    private String yz_telphone;
    /**
     * Live property type id sent with each request; yongtu2 is the staged copy that the panel
     * edits, and initYongtu maps yongtu2 to FY_TYPE.
     */
    private int yongtu = 0;// 0住宅1写字楼2商铺
    private int yongtu2;
    private int jianzhu_type; //建筑类型
    private int tareaid; //地铁id
    /**
     * Static open state of the "more" panel; tab 4 toggles it and hideMore clears it.
     */
    public static boolean isOpenMore = false; // 展开更多条件fragment
    /**
     * Static open flags of the three tab popups; opening one clears the other two, and clearPop
     * resets all three.
     */
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    /**
     * One-based page number: onRefresh sets 1, onLoadMore adds 1, and each list response clamps it
     * to the page count it computes.
     */
    private int cur_page = 1;
    /**
     * Page size sent with each request; the page-count arithmetic in both callbacks divides by a
     * literal 10, so the page text is only right while this stays 10.
     */
    private int num = 10; //返回条数
    /**
     * Rows shown by adapter. A refresh clears it before appending, load-more appends, and
     * getCollectFy may replace the whole reference; it is also passed whole to the detail screen.
     */
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    private boolean isMore = true;
    /**
     * Set to 0 whenever a trade type is picked in tab 1.
     */
    private int TYPE = 0;
    /**
     * Index of the property family that picks option lists and visible rows: 0 residential, 1
     * villa, 2 apartment, 3 office, 4 shop, 5 warehouse, 6 garage, following the branch comments
     * below.
     */
    private int FY_TYPE = 0;
    /**
     * Date filter sent as lishi: "0" normally and "1" in collection mode, an option id from tab 3,
     * or a "yyyy-MM-dd " string (with trailing space) from the custom date picker.
     */
    private String lishi = "0"; // 是否只看历史房源
    /**
     * True means the next response replaces dataList instead of appending; set by onRefresh and
     * collectFy and cleared by the response handlers.
     */
    private boolean isRefersh = false; // 列表是否刷新
    /**
     * Staged ids of the selected facilities; initSure joins them into peizhi, and initMoreSelect
     * rebuilds them from peizhi when the panel opens.
     */
    private List<Integer> list_pei = new ArrayList<>();
    private List<Integer> list_pei2 = new ArrayList<>();
    /**
     * Confirmed facilities as comma-joined ids, for example "3,7"; sent URL-encoded as the sheshi
     * request argument.
     */
    private String peizhi = ""; // 多个配置选项
    private String peizhi2 = ""; // 多个配置选项2
    /**
     * JSON of the last list request, kept so the item click can hand it with cur_page to the
     * detail screen.
     */
    private String param = ""; //参数
    /**
     * My-listings mode from the isMy argument: items get a long-click delete and requests use
     * FyMySearchRequest.
     */
    private boolean isMy = false; // 是否查看我的房源
    /**
     * Non-empty fyyz argument switches tab 1 to communities and tab 2 to trade type, hides the
     * search box and uses FyYzSearchRequest.
     */
    private String isFYYZ = "";//是否是房源佣哥的推荐房源
    /**
     * Static selected indices of tabs 1 to 3, given to each SpinnerAdapter when its popup is first
     * built; onDestroy resets them to 0, 0 and 1.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 1;
    private boolean isInitMore = false;
    private int postion_lishi = 0; // 历史房源的位置
    private int position;
    private int postionCurrent;
    private String xuequ; //学区
    /**
     * When true the requests use FyxxSearchRequest; initMoreSelect then keeps fwxz_make at "0" and
     * marks building cell 4.
     */
    private boolean isXianXia = false; //是否查询线下房源
    private int showType = 0;
    private PopupWindow selectPop;
    private EditText etRoomNum, etLouDong;
    private int xuequid; //学区id
    private String maxlng; //最大经度
    private String minlng; //最小经度
    private String maxlat; //最大纬度
    private String minlat; //最小纬度
    private boolean isCollect;
    private Calendar calendar;
    private TimePickerView pvCustomTime;

    private SpinnerAdapter spinnerAdapter;
    private SpinnerAdapter spinnerAdapter2;
    private SpinnerAdapter spinnerAdapter3;
    /**
     * Filter lists filled by the getDataSpinner callback; each stays null until that response
     * succeeds, so the panel builders check them before use.
     */
    private boolean xianxiaSearchClick = false;
    /**
     * Labels of tab 3 in list_lishi order; the date picker replaces the last label with the chosen
     * date and a normal pick puts "任意时间" back.
     */
    private List<String> lishi_data;//list_lishi中各项的名称
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;//写字楼-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;//写字楼-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;//写字楼-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;//别墅-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;//别墅-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;//别墅-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;//公寓-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;//公寓-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;//公寓-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;//仓库-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;//仓库-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;//仓库-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;//车库-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;//车库-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;//车库-面积
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;//仓库类型
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;//车库类型
    private List<String> list_lishi_name;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.QulistBean> list_qu;//区域列表
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;//交易类型列表 ：出售 出租
    private List<FyyzTanBean.ResultBean.JiaoyiTypeBean> list_fyyz_jy;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;  //房源预制小区集合
    private List<String> list_Price;
    private List<String> list_Danjia;//单价
    private List<String> list_Mianji;
    private List<String> list_jyfw;//商铺经营范围
    private List<String> list_splx;//商铺类型
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private int jyfw_isLook = 0;
    private int splx_isLook = 0; // 商铺类型
    private int sheshi_isLook = 0; // 仓库设施
    private int cheku_type = 0;  // 0 地上， 1 地下
    private ArrayList<View> list_view;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;//房屋性质列表
    private SelectItemAdapter fy_adapter;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;//户型
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;//租赁类型
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;//租金类型
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;//设施配套列表
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;//住宅-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;//住宅-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;//住宅-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;//商铺-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;//商铺-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;//商铺-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺-面积
    private PopupWindow popupWindow3;
    /**
     * Grid positions start at 10000, the value the code uses for "no cell chosen" because it lies
     * past any real index; clearSelect and clearSelect2 return every such position to it.
     */
    private int fwxz_position = 10000;
    private String fwxz_make2 = "0"; // 房屋性质
    private boolean isXianXia2 = false; // 是否线下盘
    private String lishi2 = "0"; // 是否只看历史房源
    private int huxing_position = 10000; // 户型
    private int huxing; //户型
    private int huxing2;
	private int mianji_position = 10000;
	/**
	 * zdy_* flags mean the confirmed range was typed in the custom dialog. *_bj is 1 after
	 * accepting that dialog, 2 after cancelling it while a custom range was live, 0 after a preset
	 * pick; only 1 turns zdy_* on in initSure.
	 */
	private boolean zdy_mianji = false;
	private int mianji_bj = 0;
    private int price_position = 10000; // 价格
    private boolean zdy_price = false;
    private int price_bj = 0;
    private int danjia_position = 10000; // 单价
    private boolean zdy_danjia = false;
    private int danjia_bj = 0;
    private int zhuangxiu_position = 10000; // 装修
    private int zhuangxiu; //装修
    private int zhuangxiu2;
    private int pay_type_position = 10000; // 付款方式
    private int pay_type; //付款方式
    private int pay_type2;
    private int zulin_type_position = 10000; // 租赁状态
    private int zulin_type; //租赁方式
    private int zulin_type2;
    private int shiyong_type_position = 10000; // 使用范围
    private int shiyong_type; //适用业态
    private int shiyong_type2;
    private int cheku_type_position = 10000; // 车库类型 0 地上，1 地下
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type; // 商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw; // 商铺经营范围
    private int shop_type; // 商铺类型
    private int shop_type2, shop_jyfw2;
    private int shop_jyfw; // 商铺经营范围
    /**
     * In the collapsed shop grid only the first five options occupy cells 0 to 4, so 6 matches no
     * option cell.
     */
    private int shop_type_position = 6; // 商铺类型，6表示当前没选中
    private int shop_jyfw_position = 6; // 商铺经营范围
    private int cheku_type2; // 仓库类型
    /**
     * Collection mode from the isFyCj argument: shows the collection controls and makes lishi
     * default to "1".
     */
    private boolean isFyCj = false;
    /**
     * Interval labels; SelectPopupWindow maps indices 1 to 6 to 15, 30, 60, 180, 300 and 600
     * seconds, so the order must match those cases.
     */
    private List<String> list_time; // 刷新时间
    //      true为开启状态   false 为关闭状态
    private boolean isCollectFy = false;
    private boolean isCollectFy2=false; //是否采集房源
    private boolean isVoice = true; // 是否声音提醒
    private boolean isVibrate = true; // 是否震动提醒
    private HomeActivity activity;
    /**
     * Runs the collection countdown on the main thread; item clicks, search, confirm without
     * collection, clearCollectFy and onDestroy all remove runnable from it.
     */
    private Handler handler1 = new Handler();
    /**
     * At most one player is kept; openRawMusic releases the previous one before creating the next.
     */
    private MediaPlayer mediaPlayer; // 播放器
    private Vibrator mVibrator; // 震动提示器
    /**
     * Interval in seconds chosen in the popup; times2 keeps the confirmed copy used to restart the
     * countdown, and time_djs holds the seconds left.
     */
    private int times=0; //计时
    private int times2 = 0;
    //当前选择的条目
    private int time_position = 0;
    private int time_position2 = 0;
    /**
     * The last countdown task posted by startCollect; removeCallbacks needs this same reference to
     * stop it.
     */
    private Runnable runnable; //采集房源定时器
    private int time_djs = 0;
    /**
     * Names of list_wuye, kept because onItemClick rebuilds the property type grid from this list.
     */
    private List<String> list_wylx;
    //	------------------------更多筛选1所有数据------------------------------------------
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private int wuye_isLook = 0;
    private int wuye_position = 10000;

    /**
     * Main-thread handler built in onViewCreated: message 1 redraws the list, 3 shows a
     * no-more-data toast, and 11000 from the countdown runs collectFy.
     */
    private Handler handler;



    /**
     * Builds state in dependency order: initData reads the arguments that initPLMRView (isMy) and
     * getDataSpinner (isFYYZ, isFyCj) need, then the filter options and the first list page are
     * requested in parallel.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        initPLMRView(view);
        getDataSpinner();
        onRefresh();
        // The list callback sends message 1 to this handler through MsgUtils.sendMsg, so it has to
        // be assigned before that callback runs.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // 更新列表数据
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                        break;
                    case 3:
                        // 没有更多数据
                        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                        lv_content.setPullLoadMoreCompleted();
                        break;
                    case 11000:
                        // 房源采集
                        collectFy();
                        break;
                }
            }
        };
    }


    /**
     * Wires this fragment as click listener for the search, confirm, clear, tab, back-to-top and
     * collection controls; tab 3's resting color is yellow, the same color clearTab restores.
     */
    private void initView(View view) {
        scroll_other = (ScrollView) view.findViewById(R.id.scroll_rent_other);
        scroll_store = (ScrollView) view.findViewById(R.id.scroll_store);
        ll_nodate = view.findViewById(R.id.ll_nodate);
        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);
        tv_search.setOnClickListener(this);
        tv_suer.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_clear_key.setOnClickListener(this);
        tv_spinner1.setOnClickListener(this);
        tv_spinner2.setOnClickListener(this);
        tv_spinner3.setOnClickListener(this);
        tv_spinner4.setOnClickListener(this);
        tv_gotoTop.setOnClickListener(this);
        iv_fycj.setOnClickListener(this);
        iv_fycj_voice.setOnClickListener(this);
        iv_fycj_vibrate.setOnClickListener(this);
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
    }

    /**
     * getArguments() must be non-null, since every flag below is read from it. The cast to
     * HomeActivity is made only in plain listing mode, leaving activity null in my, fyyz and
     * collection modes; each later use checks for null.
     */
    private void initData() {
        uid = getActivity().getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
        citycode = getActivity().getSharedPreferences("citycode", Context.MODE_PRIVATE).getString(
                "citycode", "");
        cookie = getActivity().getSharedPreferences("cookiecc", Context.MODE_PRIVATE).getString(
                "cookie", "");
        isMy = getArguments().getBoolean("isMy", false);
        isFyCj = getArguments().getBoolean("isFyCj", false);
        isFYYZ = SU.dealNullString(getArguments().getString("fyyz"));
        xiaoquid = SU.dealNullString(getArguments().getString("xiaoqu_id"));
        xq_name = SU.dealNullString(getArguments().getString("xiaoQuName"));
        newFy = SU.dealEmptyString(getArguments().getString("newFy"));
        if(!isMy && isFYYZ.equals("") && !isFyCj) {
            activity = (HomeActivity) getActivity();
        }
        // Collection mode starts on the second date option, matching the label set in
        // getDataSpinner; otherwise no date filter ("0") and the first option.
        if (isFyCj) {
            ll_fycj.setVisibility(View.VISIBLE);
            lishi = "1";
            spinner_position3 = 1;
        } else {
            lishi = "0";
            spinner_position3 = 0;
        }
        list_time = new ArrayList<>();
        list_time.add("无刷新");
        list_time.add("15秒");
        list_time.add("30秒");
        list_time.add("1分钟");
        list_time.add("3分钟");
        list_time.add("5分钟");
        list_time.add("10分钟");
        // In fyyz mode the tab 1 container rl_spinner1 is hidden.
        if(!isFYYZ.equals("")) {
            rl_spinner1.setVisibility(View.GONE);
        }
    }



    //******************* updata filter tabs datas  *****************************/
    public void getDataSpinner() {//获取下拉更多选项框数据
        // Loads every option list for the filter panel and tabs, then sets the tab labels and
        // builds the panel. When not logged in, citycode is first taken from the saved soft-login
        // city code.
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
        }
        // The progress bar is shown here; the list callbacks are the ones that hide it.
        pb_load.setVisibility(View.VISIBLE);//显示正在加载

        FyTabParam fyTabParam = new FyTabParam("fymore");

        String s = new Gson().toJson(fyTabParam);
        String[] strings = new String[]{"app", "datasource.FyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, s);
        // Runs when the response arrives, after onRefresh has already started the first list
        // request, so the panel is empty until then.
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源筛选项=" + result);
                FyTabBean fyTabBean = new Gson().fromJson(result, FyTabBean.class);
                // Any response other than "success" leaves every option list null, and the tab
                // labels and panel stay unfilled.
                if (fyTabBean.getResponse().equals("success")) {
                    list_wuye = fyTabBean.getResult().getWuye_type();
                    list_jiaoyi = fyTabBean.getResult().getJiaoyi_type();
                    list_qu = fyTabBean.getResult().getQulist();
                    list_lishi = fyTabBean.getResult().getLishi();
                    list_fwxz = fyTabBean.getResult().getFwxz();
                    list_huxing = fyTabBean.getResult().getHuxing();
                    list_zhuzhai_mianji = fyTabBean.getResult().getZhuzhuai_Mianji();
                    list_zhuzhai_price = fyTabBean.getResult().getZhuzhuai_Price();
                    list_zhuzhai_zujin = fyTabBean.getResult().getZhuzhuai_ZuPrice();
                    list_zhuzhai_danjia = fyTabBean.getResult().getZhuzhuai_Danjia();
                    list_bieshu_mianji = fyTabBean.getResult().getBieshu_Mianji();
                    list_bieshu_price = fyTabBean.getResult().getBieshu_Price();
                    list_bieshu_zujin = fyTabBean.getResult().getBieshu_ZuPrice();
                    list_bieshu_danjia = fyTabBean.getResult().getBieshu_Danjia();
                    list_gongyu_mianji = fyTabBean.getResult().getGongyu_Mianji();
                    list_gongyu_price = fyTabBean.getResult().getGongyu_Price();
                    list_gongyu_zujin = fyTabBean.getResult().getGongyu_ZuPrice();
                    list_gongyu_danjia = fyTabBean.getResult().getGongyu_Danjia();
                    list_xzl_mianji = fyTabBean.getResult().getXiezilou_Mianji();
                    list_xzl_price = fyTabBean.getResult().getXiezilou_Price();
                    list_xzl_zujin = fyTabBean.getResult().getXiezilou_ZuPrice();
                    list_xzl_danjia = fyTabBean.getResult().getXiezilou_Danjia();
                    list_shangpu_mianji = fyTabBean.getResult().getShangpu_Mianji();
                    list_shangpu_price = fyTabBean.getResult().getShangpu_Price();
                    list_shangpu_zujin = fyTabBean.getResult().getShangpu_ZuPrice();
                    list_shangpu_danjia = fyTabBean.getResult().getShangpu_Danjia();
                    list_cangku_mianji = fyTabBean.getResult().getCangku_Mianji();
                    list_cangku_price = fyTabBean.getResult().getCangku_Price();
                    list_cangku_zujin = fyTabBean.getResult().getCangku_ZuPrice();
                    list_cangku_danjia = fyTabBean.getResult().getCangku_Danjia();
                    list_cheku_mianji = fyTabBean.getResult().getCheku_Mianji();
                    list_cheku_price = fyTabBean.getResult().getCheku_Price();
                    list_cheku_zujin = fyTabBean.getResult().getCheku_ZuPrice();
                    list_zhuangxiu = fyTabBean.getResult().getZhuangxiu_id();
                    list_shop_type = fyTabBean.getResult().getShop_type();//商铺类型
                    list_shop_jyfw = fyTabBean.getResult().getShop_jyfw();//商铺经营范围
                    list_cangku_type = fyTabBean.getResult().getCangkutype();//仓库类型
                    list_cheku_type = fyTabBean.getResult().getChekutype();//车库类型
                    list_zulin_type = fyTabBean.getResult().getZulin_type();//租赁类型
                    list_sheshi = fyTabBean.getResult().getSheshilist();//设施
                    list_zu_paytype = fyTabBean.getResult().getZupay_type();//租金类型

                    // lishi_data is built fresh from list_lishi names, and tab 3's SpinnerAdapter
                    // keeps this list, so later edits to it show in that popup.
                    lishi_data = new ArrayList<>();
                    if (list_lishi != null) {
                        for (int i = 0; i < list_lishi.size(); i++) {
                            lishi_data.add(list_lishi.get(i).getName());
                        }
                    }

                    // Normal mode labels tabs from index 0 of each list; collection mode labels
                    // tab 3 from index 1, which needs at least two date options.
                    if (isFYYZ.equals("")) {
                        if(list_jiaoyi!=null) {
                            tv_spinner1.setText(list_jiaoyi.get(0).getName());
                        }
                        if(list_qu!=null) {
                            tv_spinner2.setText(list_qu.get(0).getName());
                        }

                        if (list_lishi != null) {
                            if (isFyCj) {
                                tv_spinner3.setText(list_lishi.get(1).getName());
                            } else {
                                tv_spinner3.setText(list_lishi.get(0).getName());
                            }
                        }
                    } else {
                        ll_soft_search.setVisibility(View.GONE);
                        ll_tishi.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) r1.getLayoutParams();
                        ll.bottomMargin = 0;
                        r1.setLayoutParams(ll);
                        setDataFyyz(fyTabBean);
                    }
                    // initYongtu reads yongtu2, so it is synced to the live type before the panel
                    // is built.
                    yongtu2 = yongtu;
                    initMoreSelect();
                }
            }
        });
    }

    //-------------------更多筛选1 数据   end------------------------------------------

    /**
     * 更多筛选2
     **/
    private void initMoreSelect2() {
        // Rebuilds the panel after a property type cell is picked. clearSelect2 has just reset
        // every staged value, so positions are drawn from staged fields as they are instead of
        // being searched in the option lists as initMoreSelect does.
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
        // Sale shows total and unit price and hides rent rows; rent shows rent rows, facilities
        // (not for warehouse or garage) and rental method (not for garage).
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
        // The property grid marks wuye_position, which onItemClick has just set to the clicked
        // cell.
        GvAdapter2 adapter_sjfw = new GvAdapter2(list_wylx, getActivity(), wuye_position);
        gv_sjfw.setAdapter(adapter_sjfw);
        gv_sjfw.setOnItemClickListener(this);
        //栋型
        if (list_fwxz != null) {
            List<String> list2 = new ArrayList<>();
            for (int i = 0; i < list_fwxz.size(); i++) {
                list2.add(list_fwxz.get(i).getName());
            }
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
        LogUtil.i("huxing=" + huxing + ",huxing_position=" + huxing_position);
        GvAdapter2 adapter_huxing = new GvAdapter2(list3, getActivity(), huxing_position);
        gv_huxing.setAdapter(adapter_huxing);
        gv_huxing.setOnItemClickListener(this);

        //面积
        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();
        // Each family fills area, price and unit price names from its own lists; price comes from
        // the sale list when jiaoyitype is "1" and from the rent list otherwise, and garages get
        // no unit price options.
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
        // Staged bounds and the custom flag go to GvAdapter4 with the area position; after
        // clearSelect2 those are empty, false and 10000.
        GvAdapter4 adapter_mianji = new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji2), SU.s(maxmianji2), mianji_position);
        gv_mianji.setAdapter(adapter_mianji);
        gv_mianji.setOnItemClickListener(this);
        // An empty name list hides the grid, so a family with no options for a field shows no
        // cells for it.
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
        GvAdapter2 adapter_zhuangxiu = new GvAdapter2(list7, getActivity(), zhuangxiu_position);
        gv_zhuangxiu.setAdapter(adapter_zhuangxiu);
        gv_zhuangxiu.setOnItemClickListener(this);
        //经营范围和店铺类型
        list_splx = new ArrayList<>();
        // Collapsed mode reads exactly five entries, so list_shop_type needs at least five; a
        // staged id of 0 forces the no-match position 6.
        if (list_shop_type != null) {
            //店铺类型前5条
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                //加载进来没有选中具体的则是不限
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                GvAdapter9 adapter9_splx = new GvAdapter9(list_splx, getActivity(), false, shop_type_position);
                gv_splx.setAdapter(adapter9_splx);
                //店铺类型全部
            } else {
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
        gv_splx.setOnItemClickListener(this);
        //经营范围
        list_jyfw = new ArrayList<>();
        // Business scope works like shop type: five cells while collapsed, the whole list after
        // expansion, with position 6 when nothing is staged.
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
        gv_jyfw.setOnItemClickListener(this);
        //仓库类型
        List<String> list10 = new ArrayList<>();
        if (list_cangku_type != null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list10.add(list_cangku_type.get(i).getName());
            }
        }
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
        // The facility grid is only rebuilt when peizhi2 is empty, which clearSelect2 has just
        // ensured, giving the five collapsed facilities with nothing selected.
        if (list_sheshi != null) {
            if (peizhi2.equals("")) {
                sheshi_isLook = 0;
                for (int i = 0; i < 5; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    bean.setId(list_sheshi.get(i).getId() + "");
                    bean.setSelected("0");
                    list14.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list14, getActivity(), false, list_pei);

            }
            gv_peitao.setAdapter(adapter_sheshi);
        }
    }

    /**
     * Prepares the panel each time it opens or is reset: copies live filters into staged ones,
     * fills the text fields, sets row visibility, then finds each grid's position from the live
     * values so the confirmed choices show as selected.
     */
    private void initMoreSelect() {
        //外面的结果赋给里面，里面才能判断哪个是从高级选择里面选过来的
        fwxz_make2=fwxz_make;
        isXianXia2=isXianXia;
        huxing2=huxing;
        minmianji2=minmianji;
        maxmianji2=maxmianji;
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

        et_loudong.setText(dongzuo);
        et_fanghao.setText(fanghao);
        et_minlouceng.setText(minlouceng);
        et_maxlouceng.setText(maxlouceng);


        // FY_TYPE must be set from yongtu2 before the visibility and option lists below, and every
        // caller sets yongtu2 to the live yongtu first.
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
        if (jiaoyitype.equals("1")){
            //出售
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            if (FY_TYPE==6){
                ll_danjia2.setVisibility(View.GONE);
            }else{
                ll_danjia2.setVisibility(View.VISIBLE);
            }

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

            tv_price.setText("总价(万元)");

        }else{
            //出租
            if (FY_TYPE==6||FY_TYPE==5){
                //车库和仓库不显示设施配套
                ll_peitao.setVisibility(View.GONE);
            }else{
                ll_peitao.setVisibility(View.VISIBLE);
            }

            ll_loudong.setVisibility(View.GONE);
            ll_chuzu.setVisibility(View.VISIBLE);
            ll_danjia2.setVisibility(View.GONE);

            tv_price.setText("租金(元/月)");

            if (FY_TYPE==6){
                //车库只有付款方式
                ll_czfs.setVisibility(View.GONE);
            }else{
                ll_czfs.setVisibility(View.VISIBLE);
            }

        }



        //---------------------------1物业类型START
        list_wylx=new ArrayList<>();
        // The property position is the index whose id equals yongtu2; if no id matches,
        // wuye_position keeps its earlier value.
        if (list_wuye!=null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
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

                if (isXianXia) {
                    fwxz_make = "0";
                    fwxz_position = 4;
                } else if (fwxz_make.equals(String.valueOf(list_fwxz.get(i).getId()))) {
                    isXianXia = false;
                    fwxz_position = i;
                }

            }
            // fwxz_make "0" means no building type, so the position goes back to 10000 even if an
            // earlier loop set it.
            if (!isXianXia) {
                if (fwxz_make.equals("0")) {
                    fwxz_position = 10000;
                }
            }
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
        // huxing 0 matches no cell unless some option has id 0, so after a clear the position
        // stays at 10000.
        for (int i = 0; list_huxing != null && i < list_huxing.size(); i++) {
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
            // A typed range marks the extra cell after the presets: with six residential area
            // presets, custom sets position 6. A preset needs exact string matches on min and max;
            // an empty range gives 10000.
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
            // The sale or rent price list is chosen by jiaoyitype, so the same position can name
            // different ranges in the two lists.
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

            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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

            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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
            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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

            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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

            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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

            if (!SU.s(mindanjia).equals("") || !SU.s(maxdanjia).equals("")) {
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

        // The grids get the live bounds here, which equal the staged ones just copied at the top
        // of this method.
        LogUtil.i("min="+minmianji+"，max="+maxmianji+"mianji_position="+mianji_position);
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),zdy_mianji, SU.s(minmianji),SU.s(maxmianji),mianji_position));
        gv_mianji.setOnItemClickListener(this);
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

        // 0 means no decoration chosen; otherwise the matching id's index is marked, and a missing
        // id leaves the earlier position.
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
        // Shop type and business scope search positions from staged ids; collapsed mode only
        // searches the first five entries, so a chosen id beyond them leaves the position
        // unchanged.
        if (list_shop_type!=null) {
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                if (shop_type2 == 0) {
                    shop_type_position = 6;
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), false,shop_type_position));
            } else {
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
            if (jyfw_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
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

        // Warehouse type, garage type, rental method and payment method all use the same rule: 0
        // gives 10000, otherwise the index of the matching id.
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
        // With no confirmed facilities the grid collapses to five unselected cells and list_pei is
        // emptied.
        if (list_sheshi!=null) {
            if (peizhi.equals("")) {//没有已选配套，所有的选项都取消选中
                list_pei.clear();
                sheshi_isLook = 0;

                for (int i = 0; i < 5; i++) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setName(list_sheshi.get(i).getName());
                    selectBean.setId(list_sheshi.get(i).getId() + "");
                    selectBean.setSelected("0");//0：未选中，1：选中
                    list14.add(selectBean);
                }

                adapter_sheshi = new GvAdapter6(list14, getActivity(), false,list_pei);
            } else {
                // With confirmed facilities the grid shows the full list, expanded, and list_pei
                // is rebuilt from peizhi, so "3,7" becomes [3, 7]; each part must parse as an
                // integer or Integer.valueOf throws.
                sheshi_isLook++;
                list_pei.clear();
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

        // Facility clicks keep selection in each SelectBean and the ids in list_pei; the last
        // visible cell expands the grid on its first tap and acts as a normal cell afterwards.
        gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.getTag();
                // The clicked cell's text view is taken as the child at the same index, and its
                // colors are changed directly before the adapter is refreshed.
                TextView tv_inner = (TextView) parent.getChildAt(position).findViewById(R.id.tv_content);
                if (position == (parent.getChildCount() - 1)) {
                    // The first tap on the last cell rebuilds list14 with every facility marked
                    // unselected, and the adapter switches to expanded mode.
                    if (sheshi_isLook == 0) {//展开全部配套
                        sheshi_isLook++;

                        list14.clear();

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

                        if (list14.get(position).getSelected().equals("0")) {
                            tv_inner.setTextColor(Color.parseColor("#ffffff"));
                            tv_inner.setBackgroundColor(Color.rgb(26, 208, 189));
                            list14.get(position).setSelected("1");
                            list_pei.add(Integer.parseInt(list14.get(position).getId()));
                        } else {
                            tv_inner.setTextColor(Color.parseColor("#7F7F7F"));
                            tv_inner.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            list14.get(position).setSelected("0");

                            // Removal walks backwards so deleting an entry does not shift entries
                            // not yet checked; the Integer is unboxed against the int, so the ids
                            // are compared by value.
                            for (int i = list_pei.size() - 1; i >= 0; i--) {
                                if (list_pei.get(i) == Integer.parseInt(list14.get(position).getId()) ){
                                        list_pei.remove(i);
                                }
                            }
                        }
                    }

                } else {
                    if (list14.get(position).getSelected().equals("0")) {
                        tv_inner.setTextColor(Color.parseColor("#ffffff"));
                        tv_inner.setBackgroundColor(Color.rgb(26, 208, 189));
                        list14.get(position).setSelected("1");
                        list_pei.add(Integer.parseInt(list14.get(position).getId()));
                    } else {
                        tv_inner.setTextColor(Color.parseColor("#7F7F7F"));
                        tv_inner.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        list14.get(position).setSelected("0");

                        for (int i = list_pei.size() - 1; i >= 0; i--) {
                            if (list_pei.get(i) == Integer.parseInt(list14.get(position).getId()) ){
                                list_pei.remove(i);
                            }
                        }
                    }

                    // Rebinds with the current expanded state so the adapter redraws with
                    // list_pei.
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

    /**
     * Maps the staged property id to FY_TYPE: 0 and 1 to 0, 3 to 4, 5 to 3, 9 to 5, 11 to 6, 21 to
     * 1, 22 to 2; for example 9 gives 5, the warehouse rows. Any other id leaves FY_TYPE as it
     * was.
     */
    private void initYongtu() {
        switch (yongtu2) {
            case 0:
            case 1:
                FY_TYPE = 0;
                break;
            case 3:
                FY_TYPE = 4;
                break;
            case 5:
                FY_TYPE = 3;
                break;
            case 9:
                FY_TYPE = 5;
                break;
            case 11:
                FY_TYPE = 6;
                break;
            case 21:
                FY_TYPE = 1;
                break;
            case 22:
                FY_TYPE = 2;
                break;
            default:
                break;
        }
    }


    /**
     * 房源预制填充数据
     */
    private void setDataFyyz(FyTabBean bean) {
        // In fyyz mode tab 2 shows trade types and tab 3 the first date option; tab 1 is filled
        // with the first community name once the community list arrives.
        if(list_jiaoyi != null){
            tv_spinner2.setText(list_jiaoyi.get(0).getName());
        }

        if(list_lishi != null) {
            tv_spinner3.setText(list_lishi.get(0).getName());
        }
        final String[] strings = {"app", "datasource.FyYzDsRequest"};
        RequestParams params = HttpUtils.createParam(strings,"");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源预制--"+ result);
                FyyzTanBean completeInfoBean = new Gson().fromJson(result,FyyzTanBean.class);
                if(completeInfoBean.getResponse().equals("success")){
                    // list_fyyz_xq is kept for TabPopupWindow, which lists these communities and
                    // reads the chosen one's loupanid.
                    list_fyyz_xq = completeInfoBean.getResult().getXiaoqu();
                    List<String> adata = new ArrayList<>();

                    if (list_fyyz_xq != null) {
                        for (int i = 0; i < list_fyyz_xq.size(); i++) {
                            adata.add(list_fyyz_xq.get(i).getXq_name());
                        }

                        tv_spinner1.setText(list_fyyz_xq.get(0).getXq_name());
                    }
                }
            }
        });
    }

    /**
     * 初始化下拉刷新加载更多的PullLoadMoreRecyclerView
     */
    private void initPLMRView(View view) {
        // Sets a vertical list, the loading footer, this fragment as pull/load listener and
        // load-more on, then picks the adapter for the mode.
        lv_content.setLinearLayout();
        rvContent = lv_content.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);

        lv_content.setFooterViewText("客官稍等(*^_^*)~加载中");
        lv_content.setFooterViewTextColor(R.color.black);
        lv_content.setFooterViewBackgroundColor(R.color.white);
        lv_content.setOnPullLoadMoreListener(this);
        lv_content.setIsLoadMore(true);

         // 我的房源
        if(isMy){
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype,true);
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(final int postion, View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i1) {
                            // The index is checked against the current list size, because rows may
                            // have changed between the long press and this click.
                            if(dataList != null && postion < dataList.size()){
                                deleteFy(postion);
                            }else {
                                TU.makeTextShort(getActivity(),"删除失败");
                            }
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }else { //找房源等
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype);
            adapter.setOnItemLongClick(null);
        }

        // Item clicks open the detail screen after stopping the collection countdown, so no
        // automatic call starts while the user is away from the list.
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(final int postion, View view) {
                handler1.removeCallbacks(runnable);
                // position keeps the clicked index; onEvent later updates share and collect flags
                // on this same row.
                position = postion;
                Intent intent = new Intent(getActivity(), ParticlarsActivity.class);
                LogUtil.e("startActivityForResult itemClick ");
                // The row is marked read before the list is put into the intent, so the detail
                // screen receives the updated flag.
                dataList.get(postion).setIsread("1");
                // Only one mode flag is sent, chosen in the order my, offline, fyyz, collection.
                if(isMy){
                    intent.putExtra("isMy",true);
                }else if(isXianXia){
                    intent.putExtra("isXianXia",true);
                }else if( ! isFYYZ.equals("")){
                    intent.putExtra("isFYYZ",true);
                }else if( isFyCj){
                    intent.putExtra("isFyCj", isFyCj);
                }
                intent.putExtra("puid", SU.s(dataList.get(postion).getPuid()));
                intent.putExtra("isshare", SU.s(dataList.get(postion).getIsshare()));
                intent.putExtra("fyid", dataList.get(postion).getFyid());
                intent.putExtra("fyno", dataList.get(postion).getFyno());
                intent.putExtra("houseinfo_name", dataList.get(postion).getLoupanname());
                intent.putExtra("fangxing", dataList.get(postion).getFangxing());
                intent.putExtra("issc", dataList.get(postion).getIssc());
                intent.putExtra("jiaoyi_type", jiaoyitype);
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("postion", postion);
                intent.putExtra("param", param);
                intent.putExtra("page", cur_page);
                intent.putExtra("loupanid",dataList.get(postion).getLoupanid());
                // A logged-out user gets a login prompt whose confirm opens LoginActivity and
                // finishes the host; an expired account gets the renewal dialog; only otherwise is
                // detail opened.
                if(!MainApplication.isLogin){
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick()
                        {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                }else if (MainApplication.isCome) {
                    LogUtil.e("startActivityForResult");
                    // Started on the host activity with request code 222, so the result goes to
                    // the activity's onActivityResult, not to this fragment's.
                    getActivity().startActivityForResult(intent, 222);
                } else {
                    showDayDialog( "您使用时间已到，请及时续费以免影响正常使用。");
                }
            }
        });

        lv_content.setAdapter(adapter);
    }

    /**
     * Shows the renewal prompt through showDialog; its confirm opens HttpRequest.money in a web
     * view with the isUpdata flag.
     */
    public void showDayDialog(String msg) {
        showDialog("去交费", msg, new LFTActivity.SureClick() {
            @Override
            public void onSureClick() {
                WebUtils.transWebView(getActivity(), HttpRequest.money, "isUpdata", true);
            }
        });
    }


    /**
     * 删除房源
     */
    public void deleteFy(final int postion) {
        // The delete request carries trade type, fyid, puid and isshare of the row at postion,
        // with puid and isshare passed through SU.s.
        String param = new Gson().toJson(new DeleteMyFyParam(jiaoyitype, dataList.get(postion).getFyid() + "", SU.s(dataList.get(postion).getPuid()), SU.s(dataList.get(postion).getIsshare())));

        LogUtil.e("删除我的房源" + param);

        final String[] strings = {"app", "fyapp.FyMyDelRequest"};
        RequestParams params = HttpUtils.createParam(strings,param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the row at the captured index is removed and the list redrawn; on
                    // a server failure the result's msg is toasted, and unparsable JSON gives
                    // "删除失败".
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();
                    } else {
                        JSONObject failResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), failResult.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    TU.makeTextShort(getActivity(), "删除失败");
                }

            }
        });

    }

    /**
     * Removes a row without a server call; the caller must pass an index that is still inside
     * dataList.
     */
    public void callBackDeleteFy(int postion){
        dataList.remove(postion);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "addFy":
                clearMore();
                onRefresh();
                break;
            case "REQUEST_CALL_PHONE":
                SelectPopupWindow();
                break;
            case "fy_not_share":
                dataList.get(position).setIsshare("");
                adapter.notifyDataSetChanged();
                break;
            case "fy_share":
                dataList.get(position).setIsshare("1");
                adapter.notifyDataSetChanged();
                break;
            case "readFy":
                adapter.notifyDataSetChanged();
                break;
            case "collectFyyx":
                dataList.get(position).setIssc(1);
                adapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }

    /**
     * 获取房源数据
     */
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu,
                                       String xiaoqu, String xuequ, String shangquan, String minmianji,
                                       String maxmianji, String mindanjia, String maxdanjia, String minprice,
                                       String maxprice, String huxing, String maxlouceng, String minloucengo,
                                       String zhuangxiu, String minlat, String minlng, String maxlat,
                                       String maxlng, int page, int size, String lishi, int shop_type,
                                       int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type,
                                       int pay_type, int xuequid, int tareaid, String xiaoquid,
                                       String sheshi, int showType, String dongzuo,String fanghao) {
        String s = "citycode=" + citycode + "&secretcode=" + "YOUR_SECRET_CODE" + "&uid=" + uid;
        // Builds and sends one list request from the given filter values, then applies the
        // response to dataList, the no-data view and the page summary.
        pb_load.setVisibility(View.VISIBLE);
        LogUtil.e("设施的长度------------------------------" + list_pei.size());

        String type;
        // The service is chosen in the order my listings, offline listings, fyyz, then anonymous
        // or normal search depending on login.
        if(isMy){
            type = "fyapp.FyMySearchRequest";
        }else if(isXianXia){
            type = "fyapp.FyxxSearchRequest";
        }else if( ! isFYYZ.equals("")){
            type = "fyapp.FyYzSearchRequest";
        }else {
            // Anonymous search also overwrites the global MainApplication.citycode and jxgcitycode
            // with the saved soft-login city code.
            if (!MainApplication.isLogin) {
                MainApplication.citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                type = "fyapp.AnonFySearchRequest";
            }else {
                type = "fyapp.FySearchRequest";
            }
        }

        // Community, school district, business area and facilities are URL-encoded; fwxz_make and
        // cheku_type come from fields rather than parameters. The JSON is kept in param for the
        // detail screen.
        param = new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, SU.toURLecode(xiaoqu), SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi
                , shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi), fwxz_make,dongzuo,fanghao, cheku_type));
        LogUtil.i("param-" + param);

        final String[] strings = {"app", type};
        RequestParams params = HttpUtils.createParam(strings,param);
        // The list is hidden while a request for an empty list is running and shown again after
        // the response.
        if (dataList != null && dataList.size() == 0) {
            lv_content.setVisibility(View.GONE);
        }
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("onSuccess房源列表" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        HouseSampleInfoVo siBean = new Gson().fromJson(result, HouseSampleInfoVo.class);
                        int allcount = siBean.getResult().getAllcount();
                        // An allcount of 0 shows the no-data view, hides the list and stops the
                        // progress bar.
                        if (allcount == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                            lv_content.setVisibility(View.GONE);
                            pb_load.setVisibility(View.GONE);
                        }else {
                            lv_content.setVisibility(View.VISIBLE);
                            ll_nodate.setVisibility(View.GONE);
                        }

                         adapter.setTotal_num(allcount);
                        // A fyyz refresh also clears the community follow state and toasts the
                        // community name with its listing count.
                        if(!SU.dealNullString(isFYYZ).equals("") && isRefersh){
                            ClearXqFollow();
                            TU.makeTextShort(getActivity(), xq_name+"共有" + allcount + "套房源");
                        }

                        List<HouseSampleInfoVo.ResultBean.DatalistBean> list = siBean.getResult().getDatalist();
                        int total;
                        // On refresh the old rows are dropped and the first new fyid is stored, so
                        // getCollectFy has a baseline; back-to-top is hidden on page one and shown
                        // after load-more.
                        if (isRefersh) {
                            if(dataList.size() != 0){
                                dataList.clear();
                            }
                            if(list != null && !list.isEmpty()){
                                oneFy_id = list.get(0).getFyid();
                            }
                            LogUtil.i("oneFy_id==" + oneFy_id);
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }

                        if (list != null) {
                            dataList.addAll(list);
                        } else {
                            LogUtil.e("每页长度-----" + dataList.size());
                        }
                        adapter.updateData(dataList);

                        lv_content.setPullLoadMoreCompleted();
                        // Message 1 makes the handler call updateData and setPullLoadMoreCompleted
                        // once more on the main thread.
                        MsgUtils.sendMsg(handler, 1);
                        LogUtil.e("总数：" + siBean.getResult().getAllcount());
                        //计算页数
                        if (siBean.getResult().getAllcount() % 10 == 0) {
                            total = siBean.getResult().getAllcount() / 10;
                        } else {
                            total = siBean.getResult().getAllcount() / 10 + 1;
                        }

                        int num = siBean.getResult().getAllcount();
                        // A page number past the last page is clamped, so a load-more beyond the
                        // end still reports the last page.
                        if(cur_page >= total){
                            cur_page = total;
                        }
                        // Ten results or fewer always report page 1 of 1 and hide back-to-top.
                        if(num <= 10){
                            cur_page = 1;
                            total = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }
                        // lishi here is the method parameter; "1" switches the label to today's
                        // listing count.
                        if (lishi.equals("1")) {
                            tv_tishi.setText("今日房源总计:" + siBean.getResult().getAllcount()+"条     "
                                    + "当前" + "第" + cur_page + "页    总计:" + total + "页");
                        } else {
                            tv_tishi.setText("房源总计:" + siBean.getResult().getAllcount()+"条     "
                                    + "当前" + "第" + cur_page + "页    总计:" + total + "页");
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                    lv_content.setPullLoadMoreCompleted();
                    TU.makeTextShort(getActivity(), "加载失败");
                }

            }
        });
    }

    private void getCollectFy(String type,
                             String qucode,
                             String yongtu,
                             String xiaoqu,
                             String xuequ,
                             String shangquan,
                             String minmianji,
                             String maxmianji,
                             String mindanjia,
                             String maxdanjia,
                             String minprice,
                             String maxprice,
                             String huxing,
                             String maxlouceng,
                             String minlouceng,
                             String zhuangxiu,
                             String minlat, String minlng, String maxlat, String maxlng,
                             int page, int size, String lishi, int shop_type,
                             int shop_jyfw, int jianzhu_type, int shiyong_type,
                             int zulin_type, int pay_type, int xuequid, int tareaid,
                             String xiaoquid, String peizhi, int showType, String dongzuo, String fanghao) {

        // Same service choice as getHouseSampleInfoNet, including the anonymous city code
        // overwrite; this request is only for the collection refresh.
        String method = "";
        if (isMy) {
            method = "fyapp.FyMySearchRequest"; //查询我的房源
        } else if (isXianXia) {
            method = "fyapp.FyxxSearchRequest"; //查询线下房源
        } else if (!isFYYZ.equals("")) {
            method = "fyapp.FyYzSearchRequest"; //房源验证
        } else if(!MainApplication.isLogin){
            MainApplication.citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
            MainApplication.jxgcitycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
            method = "fyapp.AnonFySearchRequest";
        }else{
            method = "fyapp.FySearchRequest"; //查询房源
        }



        // Built from the same fields as a list request, so param after a collection pass describes
        // this request.
        FyDataParam fyDataParam = new FyDataParam(type, qucode, yongtu, SU.toURLecode(xiaoqu),
                SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji,
                mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minlouceng,
                zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi, shop_type,
                shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid,
                xiaoquid, SU.toURLecode(peizhi), fwxz_make, dongzuo, fanghao, cheku_type);
        String json = new Gson().toJson(fyDataParam);
        param = json;
        LogUtil.e("房源的param-" + param);
        String[] cmdList = new String[]{"app", method};
        RequestParams params = HttpUtils.createParam(cmdList, param);

        if (dataList!=null&&dataList.size()==0){
            lv_content.setVisibility(View.GONE);
        }
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String s) {
                LogUtil.i("房源列表" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("response");
                    if (result.equals("success")) {
                        Gson gson = new Gson();
                        HouseSampleInfoVo fy = gson.fromJson(s, HouseSampleInfoVo.class);
                        int allCount = fy.getResult().getAllcount();
                        if (allCount == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        adapter.setTotal_num(allCount);

                        // Page count for the "current page" text: rounded up, so 25 results give
                        // 3 pages and 20 give 2. It uses 10 per page, not num.
                        int page_count = fy.getResult().getAllcount() % 10 == 0 ? fy.getResult().getAllcount() / 10 : fy.getResult().getAllcount() / 10 + 1;
                        int page_count1 = fy.getResult().getAllcount();
                        if (cur_page >= page_count) {
                            cur_page = page_count;
                        }
                        if (page_count1<=10){
                            cur_page=1;
                            page_count=1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }

                        List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList1 = fy.getResult().getDatalist();
                        // Only refresh responses are compared; with a null baseline the first fyid
                        // is just stored and nothing is dialed.
                        if (isRefersh) {
                            if (dataList1!=null && !dataList1.isEmpty()){
                                //获取列表第一条数据的id
                                if (oneFy_id!=null){
                                    // A different first fyid means a new listing at the top: the
                                    // baseline and the owner phone are updated even when
                                    // collection is off.
                                    if (!oneFy_id.equals(dataList1.get(0).getFyid())){
                                        oneFy_id = dataList1.get(0).getFyid();
                                        yz_telphone = dataList1.get(0).getYz_telphone();
                                        // With collection on, the list becomes the new page one,
                                        // scrolls to top and reports page 1; the owner is dialed
                                        // when a phone was returned, otherwise a toast says there
                                        // is none.
                                        if (isCollectFy){
                                            if (dataList.size() != 0) {
                                                dataList.clear();
                                            }
                                            dataList = dataList1;
                                            lv_content.scrollToTop();
                                            tv_gotoTop.setVisibility(View.GONE);
                                            cur_page=1;
                                            int allcount = fy.getResult().getAllcount();
                                            tv_tishi.setText("房源总计:" + allcount + "条     当前第" + cur_page + "页    总计:" + page_count + "页");
                                            if (!"".equals(SU.s(yz_telphone)) ){
                                                callPhone();
                                            }else {
                                                ToastUtil.show("没有业主电话");
                                            }
                                        }
                                    }
                                }else {
                                    oneFy_id = dataList1.get(0).getFyid();
                                }
                                LogUtil.i("oneFy_id="+oneFy_id+",yz_telphone="+yz_telphone);
                            }
                            isRefersh = false;
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                    } else {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        String msg = jsonObject1.getString("msg");
                        TU.makeTextShort(getActivity(), msg);
                        //更改登录状态
                        SaveU.saveString(getActivity(),"isLogin","state","fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    public void collectFy() {
        // Each tick at 3 seconds lands here: page 1 with isRefersh set, so getCollectFy compares
        // the first row with oneFy_id.
        isRefersh = true;
        getCollectFy(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, 1, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 0,dongzuo,fanghao);
    }



    @Override
    public void onRefresh() {
        // Resets to page one and marks the request as a refresh so the response replaces the rows;
        // back-to-top is hidden and the list scrolled to the top first.
        isRefersh = true;
        tv_gotoTop.setVisibility(View.GONE);
        lv_content.scrollToTop();
        cur_page = 1;
        getHouseSampleInfoNet(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, cur_page, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 0,dongzuo,fanghao);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with showType 1 and appends on response; the footer is marked
        // complete right after sending, before the response arrives.
        cur_page += 1;
        isRefersh = false;
        getHouseSampleInfoNet(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, cur_page, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 1,dongzuo,fanghao);
        lv_content.setPullLoadMoreCompleted();
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clear tab highlights, commit staged filters, then refresh and close the panel;
            // initSure must run before the refresh so the request reads the new values.
            case R.id.tv_sure: //确认
                clearTab();
                initSure();
                refershData();
                // A switched-on collection is confirmed: the interval and countdown are copied and
                // the timer restarts. Otherwise the confirmed state is cleared and the timer
                // stopped.
                if (isCollectFy){
                    time_position2 = time_position;
                    isCollectFy2 = true;
                    times2=times; //保存倒计时
                    time_djs = times;
                    ll_update_time.setVisibility(View.VISIBLE);
                    startCollect();
                }else {
                    isCollectFy2 = false;
                    times=0;
                    times2=times;
                    ll_update_time.setVisibility(View.GONE);
                    handler1.removeCallbacks(runnable);
                }
                break;
            // Clears both live and staged filters but keeps the property type, rebuilds the panel
            // and turns collection off; no request is sent until confirm.
            case R.id.tv_clear: //清空
                clearSelect();
                yongtu2 = yongtu;
                initMoreSelect();
                clearCollectFy();
                break;
            // The search screen gets the current keyword and request code 1; the countdown is
            // stopped and the tab flags cleared first.
            case R.id.tv_search: //小区
                handler1.removeCallbacks(runnable);
                clearPop();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("keyword", xiaoqu);
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_clear_key: //清空小区关键字
                keyWords("");
                break;
            // Opening the panel rebuilds it from the live filters and restores the collection
            // switch from the confirmed state; a second tap closes it without committing.
            case R.id.tv_spinner4: //多个筛选
                clearTab();
                if (!isOpenMore) {
                    tv_spinner4.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    isOpenMore = true;
                    more_select.setVisibility(View.VISIBLE);
                    ll_more.setVisibility(View.VISIBLE);
                    yongtu2 = yongtu;
                    clearPop();
                    initMoreSelect();
                    if (isCollectFy2){
                        isCollectFy = true;
                        iv_fycj.setImageResource(R.drawable.open);
                    }else {
                        isCollectFy = false;
                        clearCollectFy();
                    }
                } else {
                    hideMore();
                }
                break;
            // Back-to-top refreshes from page one with the progress bar shown.
            case R.id.tv_gotoTop: //返回顶部
                pb_load.setVisibility(View.VISIBLE);
                onRefresh();
                break;
            case R.id.iv_fycj: //房源采集
                // From API 23 CALL_PHONE is a runtime permission: without it the request is made
                // and the popup is not opened; with it, or on older versions, the interval popup
                // opens.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                    } else {
                        SelectPopupWindow();
                    }
                } else {
                    SelectPopupWindow();
                }
                break;
            case R.id.iv_fycj_voice: //采集房源提示声音
                if (isVoice){
                    isVoice = false;
                    iv_fycj_voice.setImageResource(R.drawable.close);
                }else {
                    VolumeUtils.testVolume(getActivity());

                    isVoice = true;
                    iv_fycj_voice.setImageResource(R.drawable.open);
                }
                break;
            case R.id.iv_fycj_vibrate: //采集房源震动提示
                if (isVibrate){
                    isVibrate = false;
                    iv_fycj_vibrate.setImageResource(R.drawable.close);
                }else {
                    isVibrate = true;
                    iv_fycj_vibrate.setImageResource(R.drawable.open);
                }
                break;
            // Each tab closes the panel, then either opens its popup and marks it as the only open
            // tab, or closes its popup when it was already open.
            case R.id.tv_spinner1:
                clearTab();
                hideMore();
                if (!isShowTab1) {
                    isShowTab1 = true;
                    isShowTab2 = false;
                    isShowTab3 = false;
                    tv_spinner1.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow();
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
                hideMore();
                if (!isShowTab2) {
                    isShowTab1 = false;
                    isShowTab2 = true;
                    isShowTab3 = false;
                    tv_spinner2.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow2();
                    showAsDropDown(popupWindow2, tv_spinner2, 0, 0);
                } else {
                    isShowTab2 = false;
                    if (popupWindow2!=null&&popupWindow2.isShowing()){
                        popupWindow2.dismiss();
                    }
                }
                break;
            case R.id.tv_spinner3:
                clearTab();
                hideMore();
                if (!isShowTab3){
                    isShowTab1 = false;
                    isShowTab2 = false;
                    isShowTab3 = true;
                    tv_spinner3.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow3();
                    showAsDropDown(popupWindow3,tv_spinner3,0,0);
                }else {
                    isShowTab3=false;
                    if (popupWindow3!=null&&popupWindow3.isShowing()){
                        popupWindow3.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 清空房源采集时间和位置
     */
    private void clearCollectFy() {
        // Turns collection fully off: staged and confirmed switch, both interval indices and the
        // countdown are reset, the label row is hidden and the timer removed.
        time_position2=0;
        time_position=0;
        isCollectFy= false;
        isCollectFy2= false;
        iv_fycj.setImageResource(R.drawable.close);
        times=0;
        ll_update_time.setVisibility(View.GONE);
        handler1.removeCallbacks(runnable);
    }

    /**
     * Alerts with sound and vibration as enabled, then starts ACTION_CALL to yz_telphone;
     * ACTION_CALL needs the CALL_PHONE permission requested from the collection switch.
     */
    private void callPhone() {
        if (isVoice){
            openRawMusic();
        }
        if (isVibrate){
            openVibrate();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + yz_telphone));
        startActivity(intent);
    }

    private void openVibrate() {
        // The pattern waits 100 ms, vibrates 400 ms, waits 100 ms, vibrates 400 ms; repeat index
        // -1 plays it once.
        mVibrator = (Vibrator) getActivity().getApplication().getSystemService(getActivity().VIBRATOR_SERVICE);
        mVibrator.vibrate(new long[]{100,400,100,400},-1);

    }

    private void openRawMusic() {
        // The previous player is released before a new one is created, so repeated alerts keep
        // only one player alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer =  MediaPlayer.create(getActivity(),R.raw.beep);
        mediaPlayer.start();

    }


    private void ClearXqFollow(){
        // Sends the community id as {"xq_id": ...}; when both the response and its result status
        // are "success" it posts "fyyz", preceded by "fyyz_updata" when newFy is "newFy".
        String method = "app";
        String service = "xiaoqu.ClearXqFollowRequest";
        String[] cmdList = new String[]{method, service};
        Map<String,String> map = new HashMap<>();
        map.put("xq_id",xiaoquid);
        String param = new Gson().toJson(map).toString();
        LogUtil.e("参数---"+param);
        RequestParams params = HttpUtils.createParam(cmdList, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String s) {
                LogUtil.i("kl==" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Object react = jsonObject.get("response");
                    if (react.equals("success")) {
                        JSONObject rst = jsonObject.getJSONObject("result");
                        if (rst.getString("status").equals("success")){
                            if (newFy.equals("newFy")){
                                EventBus.getDefault().post(new MyEvent("fyyz_updata"));
                            }
                            EventBus.getDefault().post(new MyEvent("fyyz"));
                            LogUtil.i("ClearXqFollowRequest="+rst.getString("msg"));
                        }else {
                            LogUtil.i("ClearXqFollowRequest="+rst.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void clearTab() {
        // Puts every tab back to its resting color and down arrow; tab 3 rests in yellow, the
        // others in black.
        tv_spinner1.setTextColor(getResources().getColor(R.color.black));
        iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner2.setTextColor(getResources().getColor(R.color.black));
        iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
        iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
        tv_spinner4.setTextColor(getResources().getColor(R.color.black));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));

    }

    public void refershData() {
        // The refresh is sent before the panel hides, so both happen on the same confirm click.
        onRefresh();
        hideMore();
    }

    private void hideMore() {
        // Hides the panel views and clears the static open flag so the next tab 4 click opens it
        // again.
        ll_more.setVisibility(View.GONE);
        isOpenMore = false;
        more_select.setVisibility(View.GONE);
    }

    private void initSure() {
        // Joins list_pei with commas and drops the trailing comma: [3, 7] gives "3,7,", then
        // "3,7"; an empty list stays "".
        peizhi2 = "";
        for (int i = 0; i < list_pei.size(); i++) {
            peizhi2 += String.valueOf(list_pei.get(i)) + ",";
        }
        if (!peizhi2.equals("")) {
            peizhi2 = peizhi2.substring(0, peizhi2.length() - 1);
        }
        peizhi = peizhi2;
        LogUtil.i("list_pei=" + peizhi);
        // Every staged value becomes live here; the text fields are read directly since they have
        // no staged copies.
        yongtu = yongtu2; //用途

        fwxz_make = fwxz_make2;
        isXianXia = isXianXia2;
        huxing = huxing2;
        minmianji = minmianji2;
        maxmianji = maxmianji2;
        // A typed range becomes the live choice only when its *_bj is 1, that is the custom dialog
        // was accepted after the last preset pick.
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
        // The four text fields are read as typed, so empty fields send empty strings.
        dongzuo = et_loudong.getText().toString();
        fanghao = et_fanghao.getText().toString();
        minlouceng = et_minlouceng.getText().toString();
        maxlouceng = et_maxlouceng.getText().toString();
    }

    private void clearSelect2() {

        // Resets only staged choices and the text fields, used when the property type cell
        // changes; it keeps yongtu2, which the click has just set, and also resets the live lishi.
        peizhi2 = "";
        list_pei.clear();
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

        et_loudong.setText("");
        et_fanghao.setText("");
        et_minlouceng.setText("");
        et_maxlouceng.setText("");
    }


    private void clearSelect() {

        // Resets staged and live filters, the expanded states and the text fields; it keeps
        // yongtu, qucode, jiaoyitype and the keyword, which clearMore or keyWords handle.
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


    public void clearMore() {
        // Full reset used on trade type change and the "addFy" event: property type, area, date
        // tab label and selection, all filters and tab flags, then the panel is rebuilt.
        FY_TYPE = 0;
        //商圈
        qucode = "0";
        //用途
        yongtu = 0;
        yongtu2 = yongtu;
        wuye_isLook=0;
        spinner_position2 = 0;
        // Collection mode labels tab 3 from index 1 and needs at least two date options; in fyyz
        // mode tab 2 holds trade types, so its label and selection are left alone.
        if (isFyCj) {
            spinner_position3 = 1;
            if (list_lishi != null)
                tv_spinner3.setText(list_lishi.get(1).getName());
            if (spinnerAdapter3 != null)
                spinnerAdapter3.setSelectedIndex(0);
        } else {
            spinner_position3 = 0;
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
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {
            LogUtil.e("行");
            if (isCollect)
                dataList.get(postionCurrent).setIssc(1);
            else
                dataList.get(postionCurrent).setIssc(0);

            if (isRead) {
                dataList.get(postionCurrent).setIsread("1");
            }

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

        // The picker opens on today and allows dates from the first day of 1990 to the last day of
        // 2050.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here are one lower than a
        // calendar month number.
        startDate.set(1990, 0, 1);
        endDate.set(2050, 11, 31);
        // A picked date becomes lishi, a short yyMMdd label on tab 3 and the last tab 3 option,
        // then the list refreshes.
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                DateFormat format2 = new SimpleDateFormat("yyMMdd");

                lishi = format.format(date);
                tv_spinner3.setText(format2.format(date));
                // The last tab 3 label is replaced by the date text, and that index becomes the
                // selected one.
                spinner_position3 = lishi_data.size() - 1;
                lishi_data.remove(spinner_position3);
                lishi_data.add(lishi);
                spinnerAdapter3.setSelectedIndex(spinner_position3);
                onRefresh();
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        // returnData hands the shown date to onTimeSelect before the picker
                        // closes; cancel closes it without changing any filter.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("点击的位置----" + position);
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView tv_content = (TextView) parent.getChildAt(i).findViewById(R.id.tv_content);
            if (position == i) {
                Object tag = tv_content.getTag();
                // A cell with no tag yet counts as not selected, so the first tap on any cell
                // selects it.
                if (tag == null || (int) tag != 1) { //未选中
                    tv_content.setTextColor(Color.rgb(255, 255, 255));
                    tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_content.setTag(1); //该位置已点击
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            zulin_type2 = list_zulin_type.get(position).getId();
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = list_zu_paytype.get(position).getId();
                            break;
                        // Picking a property type stages its id, marks the cell, wipes all other
                        // staged choices and rebuilds the panel for the new family.
                        case R.id.gv_other_s1:
                            wuye_position = position;
                            yongtu2 = list_wuye.get(position).getId();
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));
                            clearSelect2();
                            initMoreSelect2();
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        // The last building cell is the offline switch only for Hefei sales;
                        // everywhere else it stages its own id like any other cell.
                        case R.id.gv_other_s2:
                            fwxz_position = position;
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
                        // The last area cell opens the custom dialog; any other cell stages that
                        // preset's min and max from the current family's list and clears
                        // mianji_bj.
                        case R.id.gv_other_s4:
                            mianji_position = position;
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(1); //显示自定义面积弹窗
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
                        // Price presets come from the family's sale list when jiaoyitype is "1",
                        // otherwise from its rent list, so the staged range matches the names on
                        // screen.
                        case R.id.gv_other_s5:
                            price_position = position;
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(2); //显示自定义金额弹窗
                            } else {
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", position));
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
                        // Garages have no unit price options and their row is hidden, so FY_TYPE 6
                        // has no branch here.
                        case R.id.gv_other_s6:
                            danjia_position = position;
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(3); //显示自定义单价弹窗
                            } else {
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
                        // In the shop grid the last cell expands to the full list on its first tap
                        // and clears the staged id; later taps on the last cell select the option
                        // at that index.
                        case R.id.gv_store_1:
                            if (position == parent.getChildCount() - 1) {
                                splx_isLook++;
                                list_splx.clear();
                                shop_type2 = 0;
                                for (int j = 0; j < list_shop_type.size(); j++) {
                                    list_splx.add(list_shop_type.get(j).getName());
                                }
                                if (splx_isLook > 1) {
                                    shop_type_position = 10000; //原始位置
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
                    tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                    tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    tv_content.setTag(0);
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            zulin_type2 = 0;
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = 0;
                            break;
                        // The property type cannot be cleared: the grid is rebuilt with the same
                        // cell marked and yongtu2 is kept.
                        case R.id.gv_other_s1:
                            wuye_position = position;
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2:
                            fwxz_position = position;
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
                        // Tapping a selected last cell of a range grid reopens the custom dialog
                        // instead of clearing it.
                        case R.id.gv_other_s4:
                            mianji_position = position;
                            if (position == parent.getChildCount() - 1) {
                                showZDYDialog(1);
                            } else {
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
                tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_content.setTag(0);
            }
        }
    }

    private void SelectPopupWindow() {
        // Toggles the interval popup: closes it when showing; otherwise builds it once and reuses
        // it, marking the current interval row before showing it at the bottom of ll_fycj.
        if (selectPop != null && selectPop.isShowing()) {
            selectPop.dismiss();
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_list_4, null);
            ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("请选择自动刷新间隔时间");

            if (selectPop == null) {
                selectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                selectPop.update();
                selectPop.setTouchable(true);
                selectPop.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                selectPop.setFocusable(true);
                ColorDrawable dw = new ColorDrawable(0x55000000);
                selectPop.setBackgroundDrawable(dw);
                selectPop.setAnimationStyle(R.style.top_bottom_anim);
                selectPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // A touch anywhere on the content closes the popup; returning false still lets the
                // list receive the touch.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 如果点击了popwindow的外面和里面都要dismiss
                        if (selectPop != null
                                && selectPop.isShowing()) {
                            selectPop.dismiss();
                        }
                        return false;
                    }
                });
                fy_adapter = new SelectItemAdapter(getActivity(), list_time, time_position);
                lv_list.setAdapter(fy_adapter);
                lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // "无刷新" switches collection off; any other row sets the interval in
                        // seconds and switches it on. Nothing runs until tv_sure confirms.
                        if ("无刷新".equals(list_time.get(i))) {
                            isCollectFy = false;
                            iv_fycj.setImageResource(R.drawable.close);
                        } else {
                            switch (i) {
                                case 1:
                                    times = 15;
                                    break;
                                case 2:
                                    times = 30;
                                    break;
                                case 3:
                                    times = 60;
                                    break;
                                case 4:
                                    times = 180;
                                    break;
                                case 5:
                                    times = 300;
                                    break;
                                case 6:
                                    times = 600;
                                    break;
                            }
                            isCollectFy = true;
                            iv_fycj.setImageResource(R.drawable.open);
                        }
                        time_position = i;
                        fy_adapter.setDate(list_time, time_position);
                        selectPop.dismiss();

                    }
                });
                selectPop.showAtLocation(ll_fycj, Gravity.BOTTOM, 0, 0);

            } else {
                // Reuse path: the row marks are refreshed from time_position before showing again.
                fy_adapter.setDate(list_time, time_position);
                selectPop.showAtLocation(ll_fycj, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void startCollect() {
        // Starts one countdown: any earlier task is removed first, so two timers never run at
        // once; with sound on, the volume check runs first.
        handler1.removeCallbacks(runnable);
        if (isVoice) {
            VolumeUtils.testVolume(getActivity());
        }
        handler1.post(runnable = new Runnable() {
            @Override
            public void run() {
                time_djs = time_djs - 1;
                tv_update_time.setText(time_djs + "秒");
                // At 3 seconds the collection refresh is sent; at 0 the count becomes times2 + 1.
                // With times 15 the label shows 14 down to 0 on the first pass, then 15 down to 0.
                if (time_djs == 3) {
                    MsgUtils.sendMsg(handler, 11000);
                } else if (time_djs == 0) {
                    time_djs = times2 + 1;
                }
                // The task posts itself again every second until removeCallbacks is called with
                // this runnable.
                handler1.postDelayed(this, 1000);
            }
        });
    }

	/**
	 * 自定义对话框
	 * 
	 * @param type
	 *            1 面积 2 总价 3 单价
	 */
	private void showZDYDialog(final int type) {
		// Dialog for a typed range: type 1 area, 2 price, 3 unit price. Accept stores the staged
		// bounds; cancel redraws the grid from the live range. It cannot be closed by back or an
		// outside tap.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final View byline_dialog = getActivity().getLayoutInflater().inflate(
				R.layout.layout_dailog_zdy, null);
		final EditText et_min = (EditText) byline_dialog
				.findViewById(R.id.et_min);
		final EditText et_max = (EditText) byline_dialog
				.findViewById(R.id.et_max);
		TextView tv_cancel = (TextView) byline_dialog
				.findViewById(R.id.tv_cancel);
		TextView tv_sure = (TextView) byline_dialog.findViewById(R.id.tv_sure);
		// Price hints show 万元 for sales and 元 for rent; unit price hints show 元.
		if (type == 2) {
			if (jiaoyitype.equals("1")) {
				et_min.setHint("最小值（万元）");
				et_max.setHint("最大值（万元）");
			} else {
				et_min.setHint("最小值（元）");
				et_max.setHint("最大值（元）");
			}
		} else if (type == 3) {
			et_min.setHint("最小值（元）");
			et_max.setHint("最大值（元）");
		}
		tv_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String min = et_min.getText().toString();
				String max = et_max.getText().toString();
				// Both fields empty is rejected; with a max given, min must be strictly below it,
				// so 80 and 60 are rejected while 80 with an empty max is accepted.
				if (min.isEmpty() && max.isEmpty()) {
					ToastUtil.show("请先输入自定义值");
				} else if (!max.isEmpty()
						&& Double.parseDouble(SU.dealNull2(min)) >= Double
								.parseDouble(SU.dealNull2(max))) {
					ToastUtil.show("最小值不能大于等于最大值");
				} else {
					switch (type) {
					case 1:
						// An accepted range sets *_bj to 1 and redraws the grid in custom mode
						// with no preset marked (10000).
						mianji_bj = 1;
						minmianji2 = SU.s(min);
						maxmianji2 = SU.s(max);
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), true, min, max,
										10000));
						LogUtil.i("minmianji=" + minmianji2 + "，maxmianji="
								+ maxmianji2);
						break;
					case 2:
						price_bj = 1;
						minprice2 = SU.s(min);
						maxprice2 = SU.s(max);
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), true, min, max, 10000));
						LogUtil.i("minprice=" + minprice2 + "，maxprice="
								+ maxprice2);
						break;
					case 3:
						danjia_bj = 1;
						mindanjia2 = SU.s(min);
						maxdanjia2 = SU.s(max);
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), true, min, max, 10000));
						LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia="
								+ maxdanjia2);
						break;
					}
					// The keyboard is hidden before dismissing, since the dialog owned the focused
					// field.
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(
									Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
					dialog.dismiss();
				}

			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel leaves the staged bounds as they are; a live custom range sets *_bj to 2
				// and is redrawn, otherwise the preset matching the live bounds is searched and
				// marked.
				switch (type) {
				case 1:
					if (zdy_mianji) {
						mianji_bj = 2;
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), true,
										SU.s(minmianji),
										SU.s(maxmianji),
										mianji_position));
					} else {
						// Only an exact match of both live bounds moves mianji_position; with no
						// match it keeps the value set by the click that opened the dialog.
						switch (FY_TYPE) {
						case 0:
							for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_zhuzhai_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_zhuzhai_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 1:
							for (int i = 0; i < list_bieshu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_bieshu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_bieshu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 2:
							for (int i = 0; i < list_gongyu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_gongyu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_gongyu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 3:
							for (int i = 0; i < list_xzl_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_xzl_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_xzl_mianji.get(i)
														.getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 4:
							for (int i = 0; i < list_shangpu_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_shangpu_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_shangpu_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 5:
							for (int i = 0; i < list_cangku_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_cangku_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_cangku_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						case 6:
							for (int i = 0; i < list_cheku_mianji.size(); i++) {
								if (SU.s(minmianji)
										.equals(list_cheku_mianji.get(i)
												.getMin())
										&& SU
												.s(maxmianji)
												.equals(list_cheku_mianji
														.get(i).getMax())) {
									mianji_position = i;
								}
							}
							break;
						}
						gv_mianji
								.setAdapter(new GvAdapter4(list_Mianji,
										getActivity(), false,
										SU.s(minmianji),
										SU.s(maxmianji),
										mianji_position));
					}
					LogUtil.i("minmianji=" + minmianji + "，maxmianji="
							+ maxmianji);
					break;
				case 2:
					if (zdy_price) {
						price_bj = 2;
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), true, SU
										.s(minprice),
								SU.s(maxprice),
								price_position));
					} else {
						// Price presets are matched in the sale or rent list of the current
						// family, chosen by jiaoyitype.
						switch (FY_TYPE) {
						case 0:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_zhuzhai_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_zhuzhai_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_zhuzhai_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
							} else {
								for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_zhuzhai_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_zhuzhai_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 1:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_bieshu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_bieshu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_bieshu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_bieshu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_bieshu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_bieshu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;

						case 2:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_gongyu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_gongyu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_gongyu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_gongyu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_gongyu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_gongyu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 3:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_xzl_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_xzl_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_xzl_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_xzl_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_xzl_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_xzl_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 4:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_shangpu_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_shangpu_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_shangpu_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_shangpu_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_shangpu_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_shangpu_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 5:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_cangku_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cangku_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cangku_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_cangku_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cangku_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cangku_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						case 6:
							if (jiaoyitype.equals("1")) {
								for (int i = 0; i < list_cheku_price.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cheku_price.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cheku_price
															.get(i).getMax())) {
										price_position = i;
									}
								}
								break;
							} else {
								for (int i = 0; i < list_cheku_zujin.size(); i++) {
									if (SU.s(minprice)
											.equals(list_cheku_zujin.get(i)
													.getMin())
											&& SU
													.s(maxprice)
													.equals(list_cheku_zujin
															.get(i).getMax())) {
										price_position = i;
									}
								}
							}
							break;
						}
						gv_zongjia.setAdapter(new GvAdapter4(list_Price,
								getActivity(), false, SU
										.s(minprice),
								SU.s(maxprice),
								price_position));
					}
					LogUtil.i("minprice=" + minprice + "，maxprice=" + maxprice);
					break;
				case 3:
					if (zdy_danjia) {
						danjia_bj = 2;
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), true, SU
										.s(mindanjia),
								SU.s(maxdanjia),
								danjia_position));
					} else {
						// Unit price has no garage case, matching the lists built for the panel.
						switch (FY_TYPE) {
						case 0:
							for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_zhuzhai_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_zhuzhai_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 1:
							for (int i = 0; i < list_bieshu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_bieshu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_bieshu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 2:
							for (int i = 0; i < list_gongyu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_gongyu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_gongyu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 3:
							for (int i = 0; i < list_xzl_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_xzl_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_xzl_danjia.get(i)
														.getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 4:
							for (int i = 0; i < list_shangpu_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_shangpu_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_shangpu_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						case 5:
							for (int i = 0; i < list_cangku_danjia.size(); i++) {
								if (SU.s(mindanjia)
										.equals(list_cangku_danjia.get(i)
												.getMin())
										&& SU
												.s(maxdanjia)
												.equals(list_cangku_danjia
														.get(i).getMax())) {
									danjia_position = i;
								}
							}
							break;
						}
						gv_danjia.setAdapter(new GvAdapter4(list_Danjia,
								getActivity(), false, SU
										.s(mindanjia),
								SU.s(maxdanjia),
								danjia_position));
					}
					LogUtil.i("mindanjia=" + mindanjia + "，maxdanjia="
							+ maxdanjia);
					break;
				}
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		builder.setView(byline_dialog);
		dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();
	}

    //搜索关键词
    public void keyWords(String keyWords) {
        // Sets the community keyword for later requests, updates the search label and clear
        // button, and always refreshes, so "" clears the keyword filter.
        xiaoqu = keyWords;
        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(keyWords);
            tv_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入小区名称");
            tv_clear_key.setVisibility(View.GONE);
        }
        onRefresh();
    }

    //出售/出租
    private void TabPopupWindow() {
        // Tab 1 lists trade types in normal mode and communities in fyyz mode; more than seven
        // communities use the popup_select_list8 layout.
        List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        } else {
            if (list_fyyz_xq != null) {
                for (int i = 0; i < list_fyyz_xq.size(); i++) {
                    data.add(list_fyyz_xq.get(i).getXq_name());
                }
            }
            if (list_fyyz_xq == null || list_fyyz_xq.size() <= 7) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
            }
        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        // The window, its adapter and its click listener are built only on the first call; later
        // calls show the kept window, so its options and the data list its listener reads come
        // from that first call.
        if (popupWindow == null) {
            spinnerAdapter = new SpinnerAdapter(data, this.getActivity(), MyFyFragment.spinner_position1);
            lv_list.setAdapter(spinnerAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    if (isFYYZ.equals("")) {
                        // Picking 出售 or 出租 sets the trade type here and on the shared adapter,
                        // then resets every filter through clearMore, since option lists differ by
                        // trade type.
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        } else if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }
                        TYPE = 0;
                        clearMore();
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // In fyyz mode a pick only switches the community id and name used by the
                        // next request.
                        xiaoquid = SU.s(list_fyyz_xq.get(i).getLoupanid());
                        xq_name = list_fyyz_xq.get(i).getXq_name();
                    }
                    // Any pick stops collection before refreshing, so the owner of a listing from
                    // the new filter is not dialed.
                    if (isCollectFy) {
                        clearCollectFy();
                    }
                    onRefresh();
                    tv_spinner1.setText(data.get(i));
                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;
                }
            });
            //创建弹出窗体
            popupWindow = new PopupWindow(view, -1, -1);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tv_spinner1.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A touch on the popup content closes it and clears tab 1's open flag.
            view.setOnTouchListener(new View.OnTouchListener() {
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
            showAsDropDown(popupWindow, tv_spinner1, 0, 0);
        }


    }

    //全部区域
    private void TabPopupWindow2() {
        // Tab 2 lists areas in normal mode and trade types in fyyz mode; like tab 1 it is built
        // once and reused.
        List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                for (int i = 0; i < list_qu.size(); i++) {
                    data.add(list_qu.get(i).getName());
                }
            }
            view = LayoutInflater.from(this.getActivity()).inflate(R.layout.popup_select_list8, null);
        } else {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(this.getActivity()).inflate(R.layout.popup_select_list, null);
        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, this.getActivity(), MyFyFragment.spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    if (isFYYZ.equals("")) {
                        // Index 0 is the first area entry and maps to qucode "0"; other entries
                        // send their id.
                        if (i == 0) {
                            qucode = "0";
                        } else {
                            qucode = list_qu.get(i).getId() + "";
                        }
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // In fyyz mode a trade type pick sets the type on fields and adapter, then
                        // resets all filters.
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        }
                        if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }
                        clearMore();
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }
                    }
                    onRefresh();
                    tv_spinner2.setText(data.get(i));
                    spinner_position2 = i;
                    spinnerAdapter2.setSelectedIndex(i);
                    tv_spinner2.setTextColor(getResources().getColor(R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow2.dismiss();
                    isShowTab2 = false;
                }
            });

            //创建弹出窗体
            popupWindow2 = new PopupWindow(view, -1, -1);
            popupWindow2.setTouchable(true);
            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
            view.setOnTouchListener(new View.OnTouchListener() {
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
            showAsDropDown(popupWindow2, tv_spinner2, 0, 0);
        }


    }

    //历史成交
    private void TabPopupWindow3() {
        // Tab 3 lists lishi_data; built once, and because the adapter keeps that list, date labels
        // added later show on reopening.
        View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(lishi_data, this.getActivity(), MyFyFragment.spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // the last entry opens the custom time picker
                    if (i == list_lishi.size() - 1) {
                        initCustomTimePicker();
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                    } else {
                        // A normal pick sends the option's id as lishi and puts "任意时间" back as the
                        // last label, undoing a date the picker may have placed there.
                        spinner_position3 = i;
                        tv_spinner3.setText(lishi_data.get(i));
                        lishi = list_lishi.get(i).getId() + "";
                        lishi_data.remove(lishi_data.size() - 1);
                        lishi_data.add("任意时间");
                        spinnerAdapter3.setSelectedIndex(spinner_position3);
                        onRefresh();
                    }

                    LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);
                    // Every pick on this tab, date picker included, shows the host activity's
                    // clear button and returns the tab to its yellow look.
                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }
                    tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;
                }
            });

            //创建弹出窗体
            popupWindow3 = new PopupWindow(view, -1, -1);
            popupWindow3.setTouchable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
                    tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.xiala));
                }
            });
            popupWindow3.update();
            popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            view.setOnTouchListener(new View.OnTouchListener() {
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
            showAsDropDown(popupWindow3, tv_spinner3, 0, 0);
        }
    }

    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // From API 24 the height is set to the screen below the anchor: with a 1920 px screen and
        // an anchor bottom at 300, the popup is 1620 px high.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public static void clearPop() {
        // The flags are static, so this also resets them for any other instance.
        isShowTab1 = false;
        isShowTab2 = false;
        isShowTab3 = false;
    }


    @Override
    public void onDestroy() {
        // Static fields outlive the fragment, so the tab flags, panel flag, tab indices, community
        // and trade type go back to defaults, and the countdown is removed so it stops firing.
        super.onDestroy();
        clearPop();
        hideMore();
        spinner_position1 = 0;
        spinner_position2 = 0 ;
        spinner_position3 = 1;
        handler1.removeCallbacks(runnable);
        xiaoquid = "0";
        xq_name = "全部小区";
        jiaoyitype = "1";
    }

    @Override
    public void onResume() {
        // Restarts the countdown on return when the switch is on; startCollect removes any earlier
        // task first, so resuming never doubles it.
        super.onResume();
        if (isCollectFy) {
            startCollect();
        }
    }


}
