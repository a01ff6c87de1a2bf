/*
 * Shows a paged house list and narrows it with tab menus, a community keyword and a filter panel
 * whose sections depend on property use and trade type. On creation it reads user and mode
 * settings, fetches every option list in one RPC and starts the first page request. Confirmed
 * panel changes, tab picks and keyword changes all end in onRefresh, which sends the applied
 * values through getHouseSampleInfoNet; onLoadMore asks for the next page with the same values.
 * The arguments and flags pick one of four modes (isMy, isXianXia, FYYZ or plain), and each mode
 * uses a different request and changes what the tabs list. Row taps open a details screen from the
 * host activity, and getFydetailData, onEvent and the delete flow then update dataList in place.
 * Tab flags and tab positions are static and are reset in onDestroy.
 */
package com.example.administrator.lefangtong.frgment.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.example.administrator.lefangtong.utils.ToastUtil;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

/**
 * Description:主页房源信息
 *
 * 房源管理的fragment
 *
 * House list screen with pull-to-refresh paging, three dropdown tabs and a "more" filter panel.
 * Most filters come in pairs: the field ending in 2 holds the choice still pending in the panel,
 * and the plain field holds the applied value that every request sends. initSure is the only step
 * that copies pending values into applied ones.
 *
 * Filter panel for the house list. Each grid click records both the highlighted cell (a *_position
 * field) and the value sent as the filter (a *2 field).
 *
 * Fragment bound to its layout by xUtils; the grid fields below are filled by view injection, so
 * they are null until injection has run.
 *
 * Filter screen with three dropdown tabs. Each tab is a full-screen PopupWindow over a dimmed
 * background, and each selection re-queries through onRefresh(). When isFYYZ is empty, tab 1 lists
 * transaction types and tab 2 lists districts. Otherwise tab 1 lists communities and tab 2 lists
 * transaction types.
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    //查看更多筛
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    @ViewInject(R.id.sv_more) //筛选的主界面
            ScrollView sv_more;
    private LinearLayout ll_tishi; //暂无数据的提示
    private TextView tv_tishi; //暂无数据提示的文字
    /**
     * Static, so every instance of this fragment shares one value and it outlives any single
     * instance. hideMore sets it back to false, and onDestroy calls hideMore.
     */
    public static boolean isOpenMore = false; //列表是否打开了筛选界面
    /**
     * These record which dropdown tab is open, so a second tap on the same tab closes it instead
     * of reopening it. They are static like isOpenMore and are cleared together by clearPop.
     */
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    @ViewInject(R.id.more_select)
    View more_select; //列表打开的筛选界面
    @ViewInject(R.id.r1)
    RelativeLayout r1;


    /**
     * Names shown in the business-scope grid. They are rebuilt on every panel refresh, and when
     * the grid is expanded onItemClick refills this same list object in place.
     */
    private List<String> list_jyfw;
    private List<String> list_splx;
    private List<String> list_wylx;
    private List<String> list_lishi_name; //最近、关注筛选列表的数据
    /**
     * Applied district filter. "0" is the value that clearMore sets and that index 0 of the
     * plain-mode tab 2 menu sends.
     */
    private String qucode = "0";// 区县代码
    private ArrayList<View> list_view;
    /**
     * "1" selects the *_price option lists, the sale price label and the danjia row. Any other
     * value selects the *_zujin lists and the rent-only rows. The tab menus only ever set "1" or
     * "2".
     */
    private String jiaoyitype = "1";
    private String uid; //当前用户id
    private String citycode;
    /**
     * Applied property-use id, sent to the server as a string. Its pending copy yongtu2 is what
     * initYongtu maps to FY_TYPE.
     */
    private int yongtu = 0;//用途
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content; //出售listview
    /**
     * The 1-based page asked for by the next request. onRefresh resets it to 1, onLoadMore
     * increments it before sending, and the response handler may clamp it to the last page.
     */
    private int cur_page = 1; //刷新的页数 默认第一页加载
    /**
     * Page size sent to the server. The page-count arithmetic in getHouseSampleInfoNet divides by
     * 10 directly, so that code has to change if this value changes.
     */
    private int num = 10; //每页请求的数据条数
    /**
     * Row list shown by adapter, and the same object is handed to HSIAdapter. A refresh clears it
     * and a load-more appends to it. It is also passed whole to the details screen.
     */
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    public HSIAdapter adapter;
    private boolean isMore = true; //区别点击更多中搜索中的哪个按钮 true为更多中的搜索按钮 false为更多
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    private int TYPE = 0;
    /**
     * An index from 0 to 6 chosen by initYongtu. It picks which family of option lists fills the
     * area, price and unit-price grids: zhuzhai, bieshu, gongyu, xzl, shangpu, cangku and cheku,
     * in that order.
     */
    private int FY_TYPE = 0;
    private Calendar calendar; //获取当天时间
    /**
     * Time filter sent with every request. It holds either a list_lishi id as a string or a
     * "yyyy-MM-dd " date from the picker. "1" is the value clearSelect restores, and it is also
     * the value that switches the summary line to its daily wording.
     */
    private String lishi = "1";
    /**
     * Community filter that FYYZ mode changes from tab 1. It stays "0" until a community is picked
     * there.
     */
    private String xiaoquid = "0";
    /**
     * Selected index of each tab menu. They are static so that a popup built later starts on the
     * same item. onDestroy restores them to 0, 0 and 1.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    public static int spinner_position3 = 1;
    private String cookie;

    /**
     * 出售出租顶部选择器
     */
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
     * Rebuilt by initCustomTimePicker every time the last item of tab 3 is chosen, so it is null
     * until then.
     */
    private TimePickerView pvCustomTime;
    /**
     * One adapter per tab menu, each created together with its popup. setSelectedIndex keeps the
     * highlighted menu row in step with spinner_position1 to spinner_position3.
     */
    private SpinnerAdapter spinnerAdapter;
    private SpinnerAdapter spinnerAdapter2;
    private SpinnerAdapter spinnerAdapter3;
    /***********************************popup***************************/
    private PopupWindow popupWindow, popupWindow2;
    private PopupWindow popupWindow3;

    /**
     * 搜索框
     */
    @ViewInject(R.id.et_fanghao) //搜索框
            EditText et_fanghao;
    private RecyclerView rvContent;
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;

    //更多里面的条件
    private String xiaoqu;
    private String louceng;
    private String qixian; //出售才有
    private String chanquan; //出售才有
    /**
     * Building and room text. initSure applies it from et_loudong and et_fanghao, and
     * initMoreSelect writes it back into those fields.
     */
    private String dongzuo;
    private String fanghao;
    private String jiaogetime;

    /**
     * Pending integer filters use 0 for "no requirement". When a cell is selected, onItemClick
     * stores the id of the list entry at that index; when the cell is toggled off, it stores 0.
     */
    private int pay_type2;//默认无要求
    private int zhuangxiu;
    private int zhuangxiu2;//默认无要求
    private int yongtu2;//用途
    private int jianzhu_type;
    private int shiyong_type = 0;//0表示没有
    private int shiyong_type2;//默认无要求
    private int cheku_type2;//车库
    private int shop_jyfw;
    private int shop_jyfw2;//商铺经营范围：0不限
    private int shop_type;
    private int shop_type2;//商铺类型：0不限
    private int huxing;
    private int huxing2;//默认无要求
    private int zulin_type;
    private int zulin_type2;//默认无要求


    /**
     * 区集合列表
     */
    private List<FyTabBean.ResultBean.QulistBean> list_qu;

    //其它信息
    @ViewInject(R.id.ll_czfs)
    LinearLayout ll_czfs; //出租方式
    @ViewInject(R.id.gv_other_r3)
            MyGridView gv_czfs;
    @ViewInject(R.id.gv_other_r4)
            MyGridView gv_fkfs;
    @ViewInject(R.id.ll_huxing)
    LinearLayout ll_huxing;
    @ViewInject(R.id.gv_other_s3)
            MyGridView gv_huxing;
    @ViewInject(R.id.ll_peitao)
    LinearLayout ll_peitao;
    @ViewInject(R.id.gv_other_r9)
    //配套设施
            MyGridView gv_peitao;
    @ViewInject(R.id.ll_splx)
    LinearLayout ll_splx;
    @ViewInject(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.gv_other_s7)
    MyGridView gv_zhuangxiu;
    @ViewInject(R.id.gv_other_s6)
    MyGridView gv_danjia;
    @ViewInject(R.id.ll_danjia2)
    LinearLayout ll_danjia2;
    @ViewInject(R.id.gv_other_s5)
    MyGridView gv_zongjia;
    private HomeActivity activity;
    @ViewInject(R.id.gv_other_s4)
    MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_s2) //房屋性质
            MyGridView gv_fwxz;
    @ViewInject(R.id.gv_other_s1)
            MyGridView gv_sjfw;
    private boolean isCollect;
    private int pay_type;
    /**
     * Applied range bounds held as strings, where empty or null means the side is open. The
     * matching *2 fields hold the pending range. Whether the price bounds mean a sale price or a
     * rent depends on jiaoyitype.
     */
    private String maxprice;
    private String minprice;
    private String maxdanjia;
    private String mindanjia;
    private String maxzujin;
    private String minzujin;
    private String maxmianji;
    private String minmianji;
    private String maxmianji2;
    private String minmianji2;
    private String maxprice2;
    private String minprice2;
    private String maxdanjia2;
    private String mindanjia2;
    /**
     * Floor bounds. initSure copies them verbatim from the two floor EditTexts with no numeric
     * check.
     */
    private String maxlouceng;
    private String minlouceng;
    @ViewInject(R.id.tv_sure)
    private TextView tv_suer; //更多中搜索按钮
    private Button bt_clear;  //抽屉中清空选中项
    private Button bt_sure;    //抽屉中确定按钮
    private String xuequ;
    private String shangquan;
    /**
     * Name of the community picked in FYYZ mode. While it still holds this default label, the
     * count toast reports all followed communities instead of one.
     */
    private String xq_name = "全部小区";
    private int xuequid; //学区id
    private int tareaid; //商圈id
    /**
     * Map bounds sent with every request. clearSelect sets all four to empty strings.
     */
    private String maxlat;
    private String maxlng;
    private String minlat;
    private String minlng;
    /**
     * Set by onRefresh so that the next successful response clears dataList before appending. The
     * response handler sets it back to false.
     */
    private boolean isRefersh = false;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;
    @ViewInject(R.id.ll_cheku)
    LinearLayout ll_cheku;
    @ViewInject(R.id.ll_cangku)
    LinearLayout ll_cangku;
    @ViewInject(R.id.ll_chuzu)
    LinearLayout ll_chuzu;
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.ll_loudong)
    LinearLayout ll_loudong;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong; //楼栋
    private EditText etLouDong; //自定义dialog 楼栋
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng; //最小楼层
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;//最高楼层
    private EditText etRoomNum; //自定义dialog 房号
    /**
     * The dialog most recently built by showZDYDialog. Its two button listeners dismiss it through
     * this field.
     */
    private AlertDialog dialog;
    private View ll_nodate;
    private ScrollView scroll_other;
    private ScrollView scroll_store;
    private Handler handler;
    /**
     * Ids of the facility cells currently chosen in the peitao grid. The same list is given to
     * GvAdapter6, and initSure joins it into peizhi.
     */
    private List<Integer> list_pei = new ArrayList<>(); //招租窜配臵信息集合
    private List<Integer> list_pei2 = new ArrayList<>();//求购求租窜配置集合
    /**
     * Applied facility ids as a comma-separated list such as "3,7". An empty value means no
     * facility filter, and it also makes initMoreSelect rebuild the grid collapsed to five cells.
     */
    private String peizhi = ""; //招租配置信息
    private String peizhi2 = ""; //求购求租配置信息
    /**
     * JSON of the last list request. The details screen receives it together with cur_page.
     */
    private String param = "";
    /**
     * Applied fwxz id as a string, with "0" meaning none. getHouseSampleInfoNet reads it from this
     * field rather than taking it as an argument.
     */
    private String fwxz_make = "0"; //分销销控的数据 销/控
    /**
     * Read from the fragment arguments. When true it selects the personal request, adds the
     * long-press delete menu and skips the HomeActivity cast.
     */
    private boolean isMy = false;
    /**
     * A non-empty "fyyz" argument switches on FYYZ mode. That mode uses its own request, fills the
     * tab menus differently and hides the search bar.
     */
    private String isFYYZ = "";
    private boolean isInitMore = false;
    private int postion_lishi = 0; //记录位置，判断点击的是不是最近
    /**
     * When true the list uses FyxxSearchRequest and initMoreSelect forces fwxz_make to "0".
     * initSure applies it from isXianXia2.
     */
    private boolean isXianXia = false; //判断是不是在高级搜索中选了线上、线下，防止与最近、关注产生冲突
    private int showType = 0; //判断是不是点击了全部，贵宾，专属
    private boolean xianxiaSearchClick = false;
    /**
     * Expansion counter for the business-scope grid. 0 means only the first five entries are
     * shown, 1 means the expand cell was tapped, and higher values come from later taps on the
     * last cell while the grid is expanded.
     */
    private int jyfw_isLook = 0;//查看经营范围的项目
    /**
     * The same expansion counter, kept for the shop-type grid.
     */
    private int splx_isLook = 0;//查看商铺类型的项目
    /**
     * 0 while the facility grid shows only five cells. Any higher value means every facility is
     * listed.
     */
    private int sheshi_isLook = 0;
    private int postionCurrent;
    /**
     * Index of the row tapped last. The "collectFy" event marks this row as collected.
     */
    private int position;
    private int cheku_type = 0; //判断是停车位、充电点
    /**
     * Highlighted cell of each single-choice grid. 10000 is the value the code stores when nothing
     * is chosen, and initMoreSelect recomputes these positions from the applied values.
     */
    private int fwxz_position = 10000; //房屋性质选中位置
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;
    private String fwxz_make2 = "0";//房屋性质的拼接字符串
    private boolean isXianXia2 = false;//是否是先下后上：房屋性质=先下后上，所以不拼接在fwxz_make2上
    private String lishi2 = "0";
    private int huxing_position = 10000;//户型的位置
    private int mianji_position = 10000;
    private boolean zdy_mianji = false;
    /**
     * Custom-range marker for area. It is 1 after a custom range is confirmed, 2 after the dialog
     * is cancelled while an applied custom range exists, and 0 otherwise. Only the value 1 makes
     * zdy_mianji true in initSure and initMoreSelect.
     */
    private int mianji_bj = 0;
    private int price_position = 10000; //价格布局选中的位置
    private String minyears;
    /**
     * True when the applied price range came from the custom dialog. In that case price_position
     * points at the slot after the presets instead of at a matching entry.
     */
    private boolean zdy_price = false; //是否自定义
    private int price_bj = 0; //已有价格变较标识
    private int danjia_position = 10000; //单价布局选中的位置
    private boolean zdy_danjia = false; //是否自定义
    private int danjia_bj = 0; //已有单价变较标识
    private List<FyyzTanBean.ResultBean.JiaoyiTypeBean> list_fyyz_jy;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;
    private int zhuangxiu_position = 10000;//装修的位置
    private int pay_type_position = 10000;
    private int zulin_type_position = 10000;
    private int shiyong_type_position = 10000;
    private int cheku_type_position = 10000;
    /**
     * 6 is the value stored here when no shop type is chosen, both by the clear methods and by the
     * panel rebuilds whenever shop_type2 is 0.
     */
    private int shop_type_position = 6;
    private int shop_jyfw_position = 6;
    private int wuye_isLook = 0;
    private int wuye_position = 10000;

    private GvAdapter6 adapter_sheshi;
    /***下拉显示*/
    private List<String> lishi_data;
    private List<String> list_Mianji;
    private List<String> list_Danjia;
    private List<String> list_Price;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;//房屋性质
    //价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    //租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;//仓库类型
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;//车库类型
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    /**
     * 房源类型导航
     ***/
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;//户型
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;//支付方式
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;//租赁类型
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修程度
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//经营范围
    //下拉框选项
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;

    //多参数筛选列表
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    //商铺控件
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;//使用范围

    /**
     * Order matters here: initData must read the arguments before initView and initPLMRView use
     * isMy and isFYYZ. The option request and the first list request then run independently, so
     * the first list query uses the field defaults and nothing from the option response.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        initPLMRView(view);
        getDataSpinner();
        onRefresh();

        // Assigned after onRefresh has already started the first request, so it must be set before
        // that request's callback passes it to MsgUtils.sendMsg. Case 1 repeats the adapter update
        // and ends the pull state; case 3 shows the no-more-data toast.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    //刷新已选中的房源信息
                    case 1:
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                        break;
                    case 3:
                        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                        lv_content.setPullLoadMoreCompleted();
                        break;
                }
            }
        };

    }


    /**
     * Reads the user id, city code and cookie from three separate preference files, each
     * defaulting to "". A non-null arguments bundle is required, because getArguments() is
     * dereferenced without a check.
     */
    private void initData() {
        uid = getActivity().getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
        citycode = getActivity().getSharedPreferences("citycode", Context.MODE_PRIVATE).getString("citycode", "");
        cookie = getActivity().getSharedPreferences("cookiecc", Context.MODE_PRIVATE).getString("cookie", "");
        //判断是否是从个人经纪人页面传过来的
        isMy = getArguments().getBoolean("isMy", false);
        // The fyyz argument is read only here and fixes the mode for the whole life of the
        // fragment.
        isFYYZ = SU.dealNullString(getArguments().getString("fyyz"));


        // Only plain mode casts the host to HomeActivity. In the other modes activity stays null,
        // and every later use of activity in this class is null-checked.
        if (!isMy && isFYYZ.equals("")) {
            activity = (HomeActivity) getActivity();
        }
    }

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
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
    }

    /**
     * Fetches every filter option list in one RPC and stores each in a field. Neither the panel
     * nor the tab menus have data until this callback succeeds.
     */
    public void getDataSpinner() {
        // Without a login, the saved soft city code replaces the value that initData read.
        if (!MainApplication.isLogin) {//没有登录
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
        }
        // Only the list request's callback hides this progress bar.
        pb_load.setVisibility(View.VISIBLE);
        FyTabParam fyTabParam = new FyTabParam("fymore");
        Gson gson = new Gson();
        String param = gson.toJson(fyTabParam);
        String[] strings = new String[]{"app", "datasource.FyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源筛选项=" + result);
                FyTabBean fyTabBean = gson.fromJson(result, FyTabBean.class);
                // On any other response value the option lists keep their previous contents, which
                // are null on the first load, and the panel is not rebuilt.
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
                    list_shop_type = fyTabBean.getResult().getShop_type();
                    list_shop_jyfw = fyTabBean.getResult().getShop_jyfw();
                    list_cangku_type = fyTabBean.getResult().getCangkutype();
                    list_cheku_type = fyTabBean.getResult().getChekutype();
                    list_zulin_type = fyTabBean.getResult().getZulin_type();
                    list_sheshi = fyTabBean.getResult().getSheshilist();
                    list_zu_paytype = fyTabBean.getResult().getZupay_type();
                    // Rebuilt from the names in list_lishi so that both lists have the same
                    // length. TabPopupWindow3 depends on this when it tests for the last item.
                    lishi_data = new ArrayList<>();
                    if (list_lishi != null) {
                        for (int i = 0; i < list_lishi.size(); i++) {
                            lishi_data.add(list_lishi.get(i).getName());
                        }
                    }

                    // Plain-mode labels show the first trade type, the first district and the
                    // lishi entry at index 1, which matches the default spinner_position3 of 1.
                    if (isFYYZ.equals("")) {
                        if (list_jiaoyi != null && !list_jiaoyi.isEmpty()) {
                            tv_spinner1.setText(list_jiaoyi.get(0).getName());
                        }
                        if (list_qu != null && !list_qu.isEmpty()) {
                            tv_spinner2.setText(list_qu.get(0).getName());
                        }
                        if (list_lishi != null && list_lishi.size() > 1) {
                            tv_spinner3.setText(list_lishi.get(1).getName());
                        }
                    }else{
                        // FYYZ mode hides the search bar and the summary line and removes the
                        // list's bottom margin before it loads the community names.
                        ll_soft_search.setVisibility(View.GONE);
                        ll_tishi.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) r1.getLayoutParams();
                        params.bottomMargin=0;
                        r1.setLayoutParams(params);

                        setDataFyyz(fyTabBean);
                    }
                    // The pending type fields are synced to the applied ones so that
                    // initMoreSelect builds the panel for the applied property use.
                    yongtu2=yongtu;
                    shop_type2=shop_type;
                    shop_jyfw2=shop_jyfw;
                    initMoreSelect();
                }
            }
        });
    }

    /**
     * 初始化“更多筛选”中的各项选项
     */
    private void initMoreSelect2() {
        // Rebuilds the panel from pending values only. It runs after a property-use cell is
        // selected and after clearSelect2 has reset every pending value and position, so each grid
        // starts empty for the new FY_TYPE.
        initYongtu();
        // 按房源类型显示对应的筛选项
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
        // 出售与出租
        if (jiaoyitype.equals("1")) {
            ll_chuzu.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.GONE);
            if (FY_TYPE == 6) {
                ll_danjia2.setVisibility(View.GONE);
            } else {
                ll_danjia2.setVisibility(View.VISIBLE);
            }
            if (MainApplication.cityname.equals("合肥市")) {
                if (FY_TYPE != 6 && FY_TYPE != 5) {
                    ll_loudong.setVisibility(View.VISIBLE);
                } else {
                    ll_loudong.setVisibility(View.GONE);
                }
            } else {
                ll_loudong.setVisibility(View.GONE);
            }
            tv_price.setText("总价(万元)");
        } else {
            // Rent shows the rent rows. peitao is hidden for FY_TYPE 5 and 6, and the rental-mode
            // grid is hidden for FY_TYPE 6.
            if (FY_TYPE != 6 && FY_TYPE != 5) {
                ll_peitao.setVisibility(View.VISIBLE);
            } else {
                ll_peitao.setVisibility(View.GONE);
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
        // 物业类型
        list_wylx = new ArrayList<>();
        if (list_wuye != null) {
            for (int i = 0; i < list_wuye.size(); i++) {
                list_wylx.add(list_wuye.get(i).getName());
            }
        }
        // wuye_position is used unchanged. On this path it is the index that onItemClick stored
        // just before calling here.
        gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), wuye_position));
        gv_sjfw.setOnItemClickListener(this);
        // 房屋性质
        if (list_fwxz != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list_fwxz.size(); i++) {
                list.add(list_fwxz.get(i).getName());
            }
            // Sale in the tested city draws this grid with GvAdapter5. Every other combination
            // uses GvAdapter2.
            if (jiaoyitype.equals("1")) {
                if (MainApplication.cityname.equals("合肥市")) {
                    gv_fwxz.setAdapter(new GvAdapter5(list, getActivity(),
                            fwxz_position));
                } else {
                    gv_fwxz.setAdapter(new GvAdapter2(list, getActivity(),
                            fwxz_position));
                }
            } else {
                gv_fwxz.setAdapter(new GvAdapter2(list, getActivity(),
                        fwxz_position));
            }
            gv_fwxz.setOnItemClickListener(this);
        }
        // 户型
        List<String> list = new ArrayList<>();
        if (list_huxing != null) {
            for (int i = 0; i < list_huxing.size(); i++) {
                list.add(list_huxing.get(i).getName());
            }
        }
        LogUtil.i("huxing=" + huxing + ",huxing_position=" + huxing_position);
        gv_huxing.setAdapter(new GvAdapter2(list, getActivity(), huxing_position));
        gv_huxing.setOnItemClickListener(this);
        // 面积、总价(租金)、单价
        list_Mianji = new ArrayList<>();
        list_Price = new ArrayList<>();
        list_Danjia = new ArrayList<>();
        // Each FY_TYPE branch fills list_Mianji, list_Price and list_Danjia from its own family.
        // list_Price takes the sale price list when jiaoyitype is "1" and the zujin list
        // otherwise. A null source list leaves its grid empty.
        if (FY_TYPE == 0) {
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
        } else if (FY_TYPE == 1) {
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
        } else if (FY_TYPE == 2) {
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
        } else if (FY_TYPE == 3) {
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
        }else if (FY_TYPE == 5){//厂库租售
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
        }else if (FY_TYPE == 6){//车库租售
            // FY_TYPE 6 builds no danjia list, so list_Danjia stays empty and gv_danjia is hidden
            // below.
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
        // The adapter receives the pending bounds and zdy_mianji. After clearSelect2 these are
        // empty strings and false.
        gv_mianji.setAdapter(
                new GvAdapter4(list_Mianji, getActivity(), zdy_mianji,
                        SU.s(minmianji2),
                        SU.s(maxmianji2),
                        mianji_position));
        gv_mianji.setOnItemClickListener(this);
        // An empty option list hides the grid entirely instead of drawing an empty one.
        if (list_Mianji != null && list_Mianji.size() > 0) {
            gv_mianji.setVisibility(View.VISIBLE);
        } else {
            gv_mianji.setVisibility(View.GONE);
        }
        // 总价或租金
        LogUtil.i("min=" + minprice + "，max=" + maxprice + "mianji_position=" + price_position);
        gv_zongjia.setAdapter(
                new GvAdapter4(list_Price, getActivity(), zdy_price,
                        SU.s(minprice2),
                        SU.s(maxprice2),
                        price_position));
        gv_zongjia.setOnItemClickListener(this);
        if (list_Price != null && list_Price.size() > 0) {
            gv_zongjia.setVisibility(View.VISIBLE);
        } else {
            gv_zongjia.setVisibility(View.GONE);
        }
        // 单价
        gv_danjia.setAdapter(
                new GvAdapter4(list_Danjia, getActivity(), zdy_danjia,
                        SU.s(mindanjia2),
                        SU.s(maxdanjia2),
                        danjia_position));
        gv_danjia.setOnItemClickListener(this);
        if (list_Danjia != null && list_Danjia.size() > 0) {
            gv_danjia.setVisibility(View.VISIBLE);
        } else {
            gv_danjia.setVisibility(View.GONE);
        }
        // 装修
        List<String> list1 = new ArrayList<>();
        if (list_zhuangxiu != null) {
            for (int i = 0; i < list_zhuangxiu.size(); i++) {
                list1.add(list_zhuangxiu.get(i).getName());
            }
        }
        gv_zhuangxiu.setAdapter(new GvAdapter2(list1, getActivity(), zhuangxiu_position));
        gv_zhuangxiu.setOnItemClickListener(this);
        // 商铺类型，未展开时只显示前 5 项
        list_splx = new ArrayList<>();
        if (list_shop_type != null) {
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
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), false, shop_type_position));
            } else {
                // Expanded mode lists every entry and searches all of them for the pending id; the
                // last match wins.
                for (int i = 0; i < list_shop_type.size(); i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2 == list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
                gv_splx.setAdapter(new GvAdapter9(list_splx, getActivity(), true, shop_type_position));
            }
        }
        gv_splx.setOnItemClickListener(this);
        // 经营范围，未展开时只显示前 5 项
        list_jyfw = new ArrayList<>();
        if (list_shop_jyfw != null) {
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
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), false, shop_jyfw_position));
            } else {
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    list_jyfw.add(list_shop_jyfw.get(i).getName());
                }
                for (int i = 0; i < list_shop_jyfw.size(); i++) {
                    if (shop_jyfw2 == list_shop_jyfw.get(i).getId()) {
                        shop_jyfw_position = i;
                    }
                }
                gv_jyfw.setAdapter(new GvAdapter9(list_jyfw, getActivity(), true, shop_jyfw_position));
            }
        }
        gv_jyfw.setOnItemClickListener(this);
        List<String> list2 = new ArrayList<>();
        if (list_cangku_type != null) {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                list2.add(list_cangku_type.get(i).getName());
            }
        }
        gv_syfw.setAdapter(new GvAdapter2(list2, getActivity(), shiyong_type_position));
        gv_syfw.setOnItemClickListener(this);
        List<String> list3 = new ArrayList<>();
        if (list_cheku_type != null) {
            for (int i = 0; i < list_cheku_type.size(); i++) {
                list3.add(list_cheku_type.get(i).getName());
            }
        }
        gv_cklx.setAdapter(new GvAdapter2(list3, getActivity(), cheku_type_position));
        gv_cklx.setOnItemClickListener(this);
        List<String> list4 = new ArrayList<>();
        if (list_zulin_type != null) {
            for (int i = 0; i < list_zulin_type.size(); i++) {
                list4.add(list_zulin_type.get(i).getName());
            }
        }
        gv_czfs.setAdapter(new GvAdapter2(list4, getActivity(), zulin_type_position));
        gv_czfs.setOnItemClickListener(this);
        List<String> list5 = new ArrayList<>();
        if (list_zu_paytype != null) {
            for (int i = 0; i < list_zu_paytype.size(); i++) {
                list5.add(list_zu_paytype.get(i).getName());
            }
        }
        gv_fkfs.setAdapter(new GvAdapter2(list5, getActivity(), pay_type_position));
        gv_fkfs.setOnItemClickListener(this);
        // The facility adapter is replaced only when peizhi2 is empty, which clearSelect2
        // guarantees on this path. No click listener is set here, so gv_peitao keeps the listener
        // from the last initMoreSelect.
        List<SelectBean> list6 = new ArrayList<>();
        if (list_sheshi != null) {
            if (peizhi2.equals("")) {
                sheshi_isLook = 0;
                // Reads indexes 0 to 4, so list_sheshi must have at least five entries.
                for (int i = 0; i < 5; i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_sheshi.get(i).getName());
                    bean.setId(list_sheshi.get(i).getId() + "");
                    bean.setSelected("0");
                    list6.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list6, getActivity(), false,
                        list_pei);
            }
            // Rebinding the grid redraws it from adapter_sheshi and the shared list_pei.
            gv_peitao.setAdapter(adapter_sheshi);
        }
    }


    /**
     * Brings the panel back to the applied state. It copies each applied value into its pending
     * twin, refills the text fields, and rebuilds every grid with positions worked out from the
     * applied values. It runs when the panel opens, after a clear, after a trade-type change and
     * at the end of getDataSpinner, so any pending edit that tv_sure did not confirm is dropped.
     */
    private void initMoreSelect()
    {
        // The pending twins start equal to the applied values, so confirming without any edit
        // sends the same filter again.
        fwxz_make2 = fwxz_make;
        isXianXia2 = isXianXia;
        huxing2 = huxing;
        minmianji2 = minmianji;
        maxmianji2 = maxmianji;
        // Only zdy_mianji is derived from its marker here. zdy_price and zdy_danjia keep whatever
        // initSure or the clear methods last set.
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
        // The fields are refilled from applied values because initSure reads them back, so text
        // left in a field would become the next applied value.
        et_loudong.setText(dongzuo);
        et_fanghao.setText(fanghao);
        et_minlouceng.setText(minlouceng);
        et_maxlouceng.setText(maxlouceng);
        // Callers sync yongtu2 before calling here, so FY_TYPE reflects the applied property use
        // for every branch below.
        initYongtu();
        // These visibility rules repeat the ones in initMoreSelect2 line for line, so a change to
        // one copy must be made to the other as well.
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
        // wuye_position becomes the index whose id equals yongtu2, with the last match winning. If
        // nothing matches it keeps its old value. Example: ids 1, 21 and 22 with yongtu2 at 21
        // give position 1.
        list_wylx = new ArrayList<>();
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
                // The xianxia flag takes priority over any id: on every pass fwxz_make is reset to
                // "0" and the fixed index 4 is highlighted.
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
            // Without the xianxia flag, fwxz_make "0" means nothing is chosen and clears the
            // highlight. Otherwise the last entry whose id string equals fwxz_make stays
            // highlighted.
            if (!isXianXia) {
                if (fwxz_make.equals("0")) {
                    fwxz_position = 10000;
                }
            }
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
        // The last entry whose id equals the applied huxing wins. If nothing matches,
        // huxing_position keeps its current value.
        for (int i = 0; list_huxing != null && i < list_huxing.size(); i++) {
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

        // Uses the same family choice as initMoreSelect2, but the positions are recomputed from
        // applied values instead of being taken as given.
        if (FY_TYPE == 0) {
            if (list_zhuzhai_mianji != null) {
                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                    list_Mianji.add(list_zhuzhai_mianji.get(i).getName());
                }
            }
            // Position rule, repeated for every family and for area, price and unit price. Both
            // bounds empty gives 10000. A custom range gives the list size, the slot after the
            // last preset. Otherwise the position is the last entry whose min and max strings both
            // equal the bounds. Example: presets 0-50, 50-90 and 90-120 with bounds 50 and 90 give
            // 1; a custom 60-70 gives 3.
            if ((SU.s(minmianji).equals("")) && (SU.s(maxmianji).equals(""))) {
                mianji_position = 10000;
            } else {
                if (zdy_mianji) {
                    mianji_position = list_zhuzhai_mianji.size();
                } else {
                    for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                        if ((minmianji.equals(list_zhuzhai_mianji.get(i).getMin())) && (maxmianji.equals(list_zhuzhai_mianji.get(i).getMax()))) {
                            mianji_position = i;
                        }
                    }
                }
            }
            // Sale matches minprice and maxprice against the price list, and rent matches them
            // against the zujin list of the same family.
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
            if ((SU.s(mindanjia).equals("")) && (SU.s(maxdanjia).equals(""))) {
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
        // The adapter receives the applied bounds and zdy_mianji, so a custom range is drawn with
        // its own numbers.
        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), zdy_mianji, SU.s(minmianji), SU.s(maxmianji), mianji_position));
        gv_mianji.setOnItemClickListener(this);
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
        // zhuangxiu 0 clears the highlight. Any other id is looked up in list_zhuangxiu, with the
        // last match winning.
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

        // These two grids match on shop_type2 and shop_jyfw2, which equal the applied values after
        // the copy at the top of this method.
        list_splx = new ArrayList<>();
        if (list_shop_type != null) {
            if (splx_isLook == 0) {
                for (int i = 0; i < 5; i++) {
                    list_splx.add(list_shop_type.get(i).getName());
                    if (shop_type2==list_shop_type.get(i).getId()) {
                        shop_type_position = i;
                    }
                }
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
        // The cangku, cheku, rental-mode and payment grids follow the same rule: an applied 0
        // gives 10000, and any other id is found by id.
        if (shiyong_type == 0) {
            shiyong_type_position = 10000;
        } else {
            for (int i = 0; i < list_cangku_type.size(); i++) {
                if (shiyong_type==list_cangku_type.get(i).getId()) {
                    shiyong_type_position = i;
                }
            }
        }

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

        // Facility grid. An empty applied peizhi clears list_pei and shows five unselected cells.
        // Otherwise list_pei is rebuilt from peizhi and every facility is listed. Example: peizhi
        // "3,7" gives list_pei [3, 7] and sheshi_isLook above 0.
        List<SelectBean> list = new ArrayList<>();
        if (list_sheshi!=null)
        {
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
                sheshi_isLook++;
                list_pei.clear();
                // Integer.valueOf throws NumberFormatException if a piece is not a number.
                // initSure only ever writes integer ids joined by commas.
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
                    // Every bean starts unselected. The chosen ids are passed to the adapter
                    // separately in list_pei.
                    bean.setSelected("0");
                    list.add(bean);
                }
                adapter_sheshi = new GvAdapter6(list,getActivity(),true,list_pei);
            }

            gv_peitao.setAdapter(adapter_sheshi);
        }
        // Multi-select listener. It captures the local list built in this call, so the beans it
        // toggles are those beans.
        gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.getTag();
                // The clicked view is restyled immediately, and the adapter refresh below then
                // redraws the grid from list and list_pei.
                TextView textView = (TextView) parent.getChildAt(position).findViewById(R.id.tv_content);
                // The last child has two roles. While the grid is collapsed (sheshi_isLook 0) it
                // expands the grid to every facility; once expanded it is an ordinary facility
                // cell that toggles.
                if (position==parent.getChildCount()-1)//说明是点击了最后一个
                {
                    if (sheshi_isLook == 0)
                    {
                        sheshi_isLook++;
                        // Expanding refills the same list object with fresh, unselected beans.
                        // Chosen ids survive because they are kept in list_pei.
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
                        // Toggle: selecting adds the id to list_pei, and deselecting removes every
                        // copy of it. The removal walks backwards so that removing index i cannot
                        // shift an unvisited element into i. Example: [7, 3, 7] with id 7 removes
                        // index 2 and then index 0, leaving [3].
                        if (list.get(position).getSelected().equals("0")) {
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            textView.setBackgroundColor(Color.rgb(26, 208, 189));
                            list.get(position).setSelected("1");
                            list_pei.add(Integer.parseInt(list.get(position).getId()));
                        } else {
                            textView.setTextColor(Color.parseColor("#7F7F7F"));
                            textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                            list.get(position).setSelected("0");
                            for (int i = list_pei.size() - 1; i >= 0; i--) {
                                if (list_pei.get(i) == Integer.parseInt(list.get(position).getId()))
                                {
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
                        for (int i = list_pei.size() - 1; i >= 0; i--) {
                            if (list_pei.get(i) == Integer.parseInt(list.get(position).getId()))
                            {
                                list_pei.remove(i);
                            }
                        }
                    }
                    // The adapter is refreshed with the expanded flag the grid already has, so a
                    // toggle never collapses or expands it.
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


    /**
     * Maps a property-use id to FY_TYPE: 0 and 1 give 0, 21 gives 1, 22 gives 2, 5 gives 3, 3
     * gives 4, 9 gives 5 and 11 gives 6. Any other id leaves FY_TYPE at its previous value.
     */
    private void initYongtu() {
        switch (yongtu2) {
            case 0:
            case 1:
                FY_TYPE = 0;
                break;
            case 21:
                FY_TYPE = 1;
                break;
            case 22:
                FY_TYPE = 2;
                break;
            case 5:
                FY_TYPE = 3;
                break;
            case 3:
                FY_TYPE = 4;
                break;
            case 9:
                FY_TYPE = 5;
                break;
            case 11:
                FY_TYPE = 6;
                break;
        }
    }

    /**
     * FYYZ labels: tab 2 shows the first trade type and tab 3 the lishi entry at index 1, both
     * before the community request returns. Tab 1 gets the first community name from that request.
     */
    private void setDataFyyz(FyTabBean fyTabBean) {
        if (list_jiaoyi != null) {
            tv_spinner2.setText(list_jiaoyi.get(0).getName());
        }
        if (list_wuye != null) {
            tv_spinner3.setText(list_lishi.get(1).getName());
        }
        RequestParams params = HttpUtils.createParam(new String[]{"app", "datasource.FyYzDsRequest"}, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源预制--" + result);
                // list_fyyz_xq feeds the tab 1 menu and the community count in the summary toast
                // of getHouseSampleInfoNet.
                FyyzTanBean fyyzTanBean = new Gson().fromJson(result, FyyzTanBean.class);
                if (fyyzTanBean.getResponse().equals("success")) {
                    list_fyyz_xq = fyyzTanBean.getResult().getXiaoqu();
                    List<String> listFyyz = new ArrayList<>();
                    if (list_fyyz_xq != null) {
                        for (int i = 0; i < list_fyyz_xq.size(); i++) {
                            listFyyz.add(list_fyyz_xq.get(i).getXq_name());
                        }
                        tv_spinner1.setText(list_fyyz_xq.get(0).getXq_name());
                    }

                }
            }
        });
    }

    //初始化房源列表
    private void initPLMRView(View view) {
        // Sets up the pull-to-refresh list with this fragment as its refresh and load-more
        // listener. isMy decides whether rows get a long-press delete menu.
        lv_content.setLinearLayout();
        rvContent = lv_content.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        lv_content.setFooterViewText("客官稍等(*^_^*)~加载中");
//设置底部加载文字提示
        lv_content.setFooterViewTextColor(R.color.black);//设置底部加载提示文字颜色
        lv_content.setFooterViewBackgroundColor(R.color.white);//设置底部背景颜色
        lv_content.setOnPullLoadMoreListener(this);
        lv_content.setIsLoadMore(true);
        if (isMy) {
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype, true);
            adapter.setOnItemLongClick(new MyOnitemLongClick() {
                @Override
                public void itemLongClick(final int postion, View view) {
                    // Long press offers a single delete item. The index is checked against
                    // dataList again because the list may have been refreshed since the row was
                    // drawn.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HouseMsgFragment.this.getActivity());
                    String[] items = {"删除"};
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dataList != null && postion < dataList.size()) {
                                deleteFy(postion);
                            } else {
                                TU.makeTextShort(HouseMsgFragment.this.getActivity(), "删除失败");
                            }

                            dialog.dismiss();

                        }
                    });
                    builder.create().show();

                }
            });

        } else {
            adapter = new HSIAdapter(getActivity(), dataList, jiaoyitype);
            adapter.setOnItemLongClick(null);

        }
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                // Stores the tapped row for the "collectFy" event.
                position = postion;
                Intent intent = new Intent(getActivity(), ParticlarsActivity.class);
                // The row is marked read before the login and time checks, so it shows as read
                // even when the details screen does not open.
                dataList.get(postion).setIsread("1");
                LogUtil.e("startActivityForResult itemClick ");
                // Only one mode flag is passed, in the same priority order that
                // getHouseSampleInfoNet uses to choose the request.
                if (isMy) {
                    intent.putExtra("isMy", true);
                } else if (isXianXia) {
                    intent.putExtra("isXianXia", true);
                } else if (!isFYYZ.equals("")) {
                    intent.putExtra("isFYYZ", true);
                }
                intent.putExtra("fyid", dataList.get(postion).getFyid());
                intent.putExtra("fyno", dataList.get(postion).getFyno());
                intent.putExtra("houseinfo_name", dataList.get(postion).getLoupanname());
                intent.putExtra("fangxing", dataList.get(postion).getFangxing());
                intent.putExtra("issc", dataList.get(postion).getIssc());
                intent.putExtra("jiaoyi_type", jiaoyitype);
                // The whole row list, the query JSON and the page number go to the details screen.
                // The Serializable cast requires the runtime list and its beans to be
                // serializable.
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("postion", postion);
                intent.putExtra("param", param);
                intent.putExtra("page", cur_page);
                intent.putExtra("loupanid", dataList.get(postion).getLoupanid());
                // Without a login the details screen does not open. Confirming the dialog opens
                // LoginActivity and finishes the host activity.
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
                    // Started from the host activity with request code 222, so the result arrives
                    // in the activity's onActivityResult, not in this fragment's.
                    if (MainApplication.isCome) {
                        LogUtil.e("startActivityForResult");
                        getActivity().startActivityForResult(intent, 222);
                    } else {
                        // When MainApplication.isCome is false, the renewal dialog is shown
                        // instead of the details screen.
                        showDayDialog("您使用时间已到，请及时续费以免影响正常使用。");

                    }
                }

            }
        });
        lv_content.setAdapter(adapter);
    }

    /**
     * Confirming opens HttpRequest.money in a web view through WebUtils.transWebView.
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
     * Sends the row's trade type, id, owner uid and share flag. The row at the index given at
     * request time is removed only after the server answers success.
     */
    public void deleteFy(int postion) {
        String param = new Gson().toJson(new DeleteMyFyParam(jiaoyitype, dataList.get(postion).getFyid() + "", dataList.get(postion).getUid(), dataList.get(postion).getIsshare()));

        LogUtil.e("删除我的房源" + param);
        RequestParams params = HttpUtils.createParam(new String[]{"app", "fyapp.FyMyDelRequest"}, param);
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On failure the server's result.msg is shown. A missing key throws
                    // JSONException, which shows "删除失败", and the row stays.
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();

                    } else {
                        JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), jsonObjectResult.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    TU.makeTextShort(getActivity(), "删除失败");
                }
            }
        });
    }


    /**
     * Removes a row by index without a bounds check, so callers must pass an index below
     * dataList.size().
     */
    public void callBackDeleteFy(int postion) {
        dataList.remove(postion);
        adapter.notifyDataSetChanged();
    }

    /**
     * EventBus callback. "readFy" only redraws the list, "collectFy" marks the last tapped row as
     * collected, and any other message is ignored.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "readFy":
                adapter.notifyDataSetChanged();
                break;
            case "collectFy":
                dataList.get(position).setIssc(1);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Builds one list query from its arguments plus fwxz_make and cheku_type, which it reads from
     * fields, and picks the endpoint by mode. On success it merges the page into dataList and
     * updates the summary line. onRefresh and onLoadMore both pass applied fields, so pending
     * panel values never reach the server.
     */
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu, String xiaoqu, String xuequ,
                                       String shangquan, String minmianji, String maxmianji, String mindanjia,
                                       String maxdanjia, String minprice, String maxprice, String huxing, String maxlouceng,
                                       String minloucengo, String zhuangxiu, String minlat, String minlng,
                                       String maxlat, String maxlng, int page, int size, final String lishi,
                                       int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type,
                                       int pay_type, int xuequid, int tareaid, String xiaoquid, String sheshi,
                                       int showType, String dongzuo, String fanghao) {
        String signstr = "citycode=" + citycode + "&secretcode=YOUR_SECRET_CODE&uid=" + uid;
        LogUtil.e("设施的长度------------------------------" + list_pei.size());
        final String s;


        // Endpoint priority is isMy, then isXianXia, then FYYZ, then login state. Example:
        // isXianXia true in FYYZ mode still uses FyxxSearchRequest.
        if (isMy) {
            s = "fyapp.FyMySearchRequest";
        } else if (isXianXia) {
            s = "fyapp.FyxxSearchRequest";
        } else if (!isFYYZ.equals("")) {
            s = "fyapp.FyYzSearchRequest";
        } else {
            // Anonymous searches also overwrite MainApplication.citycode and jxgcitycode with the
            // saved soft city code.
            if (!MainApplication.isLogin) {
                MainApplication.citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
                s = "fyapp.AnonFySearchRequest";
            } else {
                s = "fyapp.FySearchRequest";
            }
        }
        // The JSON is kept in param for the details screen. The keyword, school-area,
        // business-area and facility values pass through SU.toURLecode before serialisation.
        param = new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, SU.toURLecode(xiaoqu),
                SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji, mindanjia,
                maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat,
                maxlng, page, size, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type,
                xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi), fwxz_make, dongzuo, fanghao, cheku_type));

        LogUtil.e("房源的param-" + param);
        RequestParams params = HttpUtils.createParam(new String[]{"app", s}, param);
        // An empty list is hidden so that only the progress bar shows during the first load. Both
        // exits of the callback show the list again.
        if (dataList != null && dataList.size() == 0) {
            lv_content.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("onSuccess房源列表" + result);
                try {
                    // The response is parsed twice: first with org.json to read "response", then
                    // with Gson into HouseSampleInfoVo, which only happens on success.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {

                        HouseSampleInfoVo houseSampleInfoVo = new Gson().fromJson(result, HouseSampleInfoVo.class);
                        int total_num = houseSampleInfoVo.getResult().getAllcount();
                        // A total of 0 shows the no-data view, but the steps below still run, so a
                        // refresh that returns nothing also clears the old rows.
                        if (total_num == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }

                        // The adapter receives the server's total count, not the number of rows
                        // loaded so far.
                        adapter.setTotal_num(total_num);
                        // FYYZ mode reports the count in a toast. A picked community gets its own
                        // count; the default label reports list_fyyz_xq.size() - 1 communities.
                        if (!SU.dealNullString(isFYYZ).equals("")) {
                            if (!xq_name.equals("全部小区")) {
                                TU.makeTextShort(getActivity(), xq_name + "共有" + total_num + "套房源");
                            } else {

                                if (list_fyyz_xq != null) {
                                    TU.makeTextShort(getActivity(), "您关注的" + (list_fyyz_xq.size() - 1) + "个小区共有" + total_num + "套房源");
                                }
                            }
                        }
                        // isRefersh decides between replacing and appending. A refresh clears
                        // dataList first and hides the back-to-top button; a load-more appends and
                        // shows it.
                        if (isRefersh) {
                            if (dataList.size() != 0) {
                                dataList.clear();

                            }
                            isRefersh = false;
                            tv_gotoTop.setVisibility(View.GONE);
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }
                        List<HouseSampleInfoVo.ResultBean.DatalistBean> houseList = houseSampleInfoVo.getResult().getDatalist();
                        // A null page leaves dataList unchanged.
                        if (houseList != null) {
                            dataList.addAll(houseList);
                        } else {
                            LogUtil.e("每页长度-----" + dataList.size());
                        }
                        // updateData receives the same dataList object that the adapter was built
                        // with.
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                        // Also passes 1 and the handler to MsgUtils.sendMsg; handler case 1
                        // repeats the two calls above.
                        MsgUtils.sendMsg(handler, 1);
                        LogUtil.e("总数：" + houseSampleInfoVo.getResult().getAllcount());
                        int size;
                        // The page count rounds up at 10 rows per page: 25 rows give 25 / 10 + 1 =
                        // 3 pages, and 30 rows give exactly 3.
                        if (houseSampleInfoVo.getResult().getAllcount() % 10 == 0) {
                            size = houseSampleInfoVo.getResult().getAllcount() / 10;
                        } else
                            size = houseSampleInfoVo.getResult().getAllcount() / 10 + 1;
                        int count = houseSampleInfoVo.getResult().getAllcount();

                        // Clamps cur_page to the last page. Because onLoadMore increments this
                        // same field, pulling past the end keeps asking for size + 1 and falling
                        // back. Example: cur_page 4 with 25 rows becomes 3. With 0 rows size is 0,
                        // and the next check sets both values to 1.
                        if (cur_page >= size) {
                            cur_page = size;
                        }
                        // Ten rows or fewer always report page 1 of 1 and hide the back-to-top
                        // button.
                        if (count <= 10) {
                            cur_page = 1;
                            size = 1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }
                        // lishi "1" selects the daily wording of the summary; any other value
                        // selects the general wording.
                        if (lishi.equals("1")) {
                            tv_tishi.setText("今日房源总计:" + houseSampleInfoVo.getResult().getAllcount() +
                                    "条     当前第" + cur_page + "页    总计:" + size + "页");
                        } else {
                            tv_tishi.setText("房源总计:" + houseSampleInfoVo.getResult().getAllcount() +
                                    "条     当前第" + cur_page + "页    总计:" + size + "页");
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        // A non-success response is treated as a failed session: the server
                        // message is shown, the saved state becomes "fail", LoginActivity opens
                        // and the host activity finishes.
                        JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                        TU.makeTextShort(getActivity(), jsonObjectResult.getString("msg"));
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }


                    // Runs after both success and failure. A JSONException skips these two lines,
                    // so the catch below does the same.
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                    lv_content.setPullLoadMoreCompleted();
                    TU.makeTextShort(getActivity(), "数据加载失败");
                }
            }
        });

    }


    /**
     * Restarts from page 1 with the applied filters, and isRefersh makes the callback replace rows
     * instead of appending. Tab picks, the confirm button, the keyword box, the back-to-top button
     * and the date picker all end here.
     */
    @Override
    public void onRefresh() {
        LogUtil.e("请求房源导航页结果" + HttpRequest.sujuPic);
        cur_page = 1;
        isRefersh = true;
        lv_content.scrollToTop();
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

    /**
     * Asks for the next page with the same applied filters.
     */
    @Override
    public void onLoadMore() {
        cur_page++;
        // false makes the callback append the page to dataList.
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
        // Ends the pull state before the response arrives. The callback ends it again when the
        // page lands.
        lv_content.setPullLoadMoreCompleted();
    }

    /**
     * Routes header and panel clicks. Every tab or panel toggle first calls clearTab to reset the
     * tab styling.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Order matters: initSure must run before refershData so the request sees the
                // newly applied values. The host's clear button is then shown.
                clearTab();
                initSure();
                refershData();
                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear:
                // Clear resets both pending and applied values but sends no request, so the list
                // keeps its old rows until the next query.
                clearSelect();
                yongtu2 = yongtu;
                shop_type2 = shop_type;
                shop_jyfw2 = shop_jyfw;
                initMoreSelect();
                break;
            case R.id.tv_search:
                // clearPop resets the tab flags so the next tab tap opens a menu. SearchActivity
                // receives the current keyword, with request code 1.
                clearPop();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("keyword", xiaoqu);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clear_key:
                // Clears the keyword and requeries through keyWords.
                keyWords("");
                break;
            case R.id.tv_spinner4:
                clearTab();
                // Opening copies the applied type fields into the pending ones and rebuilds with
                // initMoreSelect, so edits left unconfirmed last time are dropped.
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
                // The back-to-top button reloads page 1 rather than only scrolling.
                tv_gotoTop.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_spinner1:
                clearTab();
                // Each tab first closes the panel. A tap opens the tab's popup unless that tab's
                // own flag says it is already open, in which case it closes it.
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
                    // All three popups are anchored under tv_spinner1, so every menu opens at the
                    // same place.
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

    /**
     * Restores the resting look of all four tabs: tab 3 rests in yellow and the others in black.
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
     * Queries first, then hides the panel.
     */
    public void refershData() {
        onRefresh();
        hideMore();
    }

    /**
     * Hides the panel and clears isOpenMore so that the next tv_spinner4 tap opens it again.
     */
    private void hideMore() {
        ll_more.setVisibility(View.GONE);
        isOpenMore = false;
        more_select.setVisibility(View.GONE);
    }

    /*******确定点击**/
    private void initSure() {
        /**配置**/
        peizhi2 = "";
        // Joins list_pei in order with commas and then drops the trailing comma. [3, 7] builds
        // "3,7," and becomes "3,7"; an empty list leaves "".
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
        // The custom flags follow the *_bj markers, and only the value 1 makes an applied range
        // count as custom.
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
        // The floor text is applied exactly as typed. An empty field gives "".
        minlouceng = et_minlouceng.getText().toString();
        maxlouceng = et_maxlouceng.getText().toString();
        /**房号**/
        fanghao = et_fanghao.getText().toString();
    }

    /**
     * Resets only the pending values and their highlights, for a property-use change inside the
     * panel. Applied values and the expansion counters are left untouched. Positions go to 10000,
     * and the two shop grids go to 6.
     */
    private void clearSelect2() {
        /**配置**/
        peizhi2 = "";
        list_pei.clear();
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
     * Resets pending and applied values together, and also lishi back to "1", the map bounds, the
     * three expansion counters and the four text fields. qucode, yongtu, jiaoyitype and xiaoqu are
     * not touched.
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
        // Full reset used after a trade-type change in plain tab 1. District, property use and tab
        // positions return to their defaults (tab 3 to index 1), plain mode also resets the tab
        // labels, and clearSelect plus initMoreSelect rebuild the panel. No request is sent here;
        // the caller sends it.
        FY_TYPE = 0;
        qucode = "0";
        yongtu = 0;
        yongtu2 = yongtu;
        wuye_isLook = 0;
        spinner_position2 = 0;
        spinner_position3 = 1;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                tv_spinner2.setText(list_qu.get(0).getName());
            }
            // spinnerAdapter2 and spinnerAdapter3 exist only once their popups have been opened,
            // hence the null checks.
            if (spinnerAdapter2 != null) {
                spinnerAdapter2.setSelectedIndex(0);
            }
            if (list_wuye != null) {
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

    /**
     * Callback from the details flow. It copies the collected and read state into the row at
     * position and ignores indexes outside dataList.
     */
    @Override
    public void getFydetailData(HouseParticlarsPo fyxcbean, int position, boolean isCollect, boolean isRead) {
        LogUtil.e("进来了");
        postionCurrent = position;
        this.isCollect = isCollect;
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

    /**
     * 自定义时间PICKVIEW
     **/
    private void initCustomTimePicker() {
        // Builds a new year-month-day picker on every call. Only its selection listener changes
        // any state.
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);//获取第几个月
        int mDay = ca.get(Calendar.DATE);
        int mHour = ca.get(Calendar.HOUR);
        int mMillute = ca.get(Calendar.MINUTE);
        int week = ca.getActualMaximum(4);
        LogUtil.i("kl== week:" + week);
        int wom = ca.get(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== WEEK_OF_MONTH:" + wom);
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets 1 January 1990.
        startDate.set(1990, 0, 1);
        endDate.set(2050, 11, 31);
        // On confirm, lishi gets the date as "yyyy-MM-dd " including the trailing space, tab 3
        // shows it as "yyMMdd", and the date replaces the last menu entry, which becomes the
        // selected index before the requery.
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                DateFormat sim = new SimpleDateFormat("yyMMdd");
                lishi = format.format(date);
                tv_spinner3.setText(sim.format(date));
                // spinnerAdapter3 is non-null here because the picker is only opened from the tab
                // 3 popup, and that popup creates the adapter.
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
                        // The custom layout's finish button has to call returnData before dismiss
                        // so that the selection listener receives the chosen date.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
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
                .setDividerColor(0xFF24AD9D)
                .build();


    }

    /**
     * Single-choice click handler for every panel grid except peitao. It walks all visible
     * children, toggles the clicked one (tag 1 means selected, 0 or null unselected) and resets
     * the rest, so at most one visible cell per grid looks selected. Only pending values change
     * here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("点击的位置----" + position);
        for (int i = 0; i < parent.getChildCount(); i++) {
            TextView tv_content = (TextView) parent.getChildAt(i).findViewById(R.id.tv_content);
            if (position == i) {
                //tag为1表示已选中，再次点击取消选中
                Object tag = tv_content.getTag();
                // A second tap on a selected cell deselects it and sets that grid's pending value
                // back to 0, "0" or empty.
                if (tag != null && ((int) tag) == 1) {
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
                        case R.id.gv_other_s1://物业
                            wuye_position = position;
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));//物业
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2://房屋性质
                            fwxz_position = position;
                            // Deselecting the last fwxz cell also clears isXianXia2, and any fwxz
                            // deselect resets fwxz_make2 to "0".
                            if (position == parent.getChildCount() - 1) {//最后一个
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
                            // Tapping the selected custom cell reopens the range dialog instead of
                            // clearing it. A preset cell clears the pending range and its
                            // highlight.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(1);//自定义
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", 10000));
                                minmianji2 = "";
                                maxmianji2 = "";
                            }
                            LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);

                            break;
                        case R.id.gv_other_s5:
                            price_position = position;
                            if (position == parent.getChildCount() - 1) {//最后一个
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
                            if (position == parent.getChildCount() - 1) {//最后一个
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
                            if (position == parent.getChildCount() - 1) {//最后一个
                                shop_type2 = 0;
                            } else {
                                shop_type2 = 0;
                            }
                            LogUtil.i("shop_type=" + shop_type2 + "  shop_type_position =" + shop_type_position);
                            break;
                        case R.id.gv_store_2:
                            shop_jyfw_position = 10000;
                            if (position == parent.getChildCount() - 1) {//最后一个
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
                    }
                } else {
                    // A first tap selects the cell and stores the id or range of the list entry at
                    // the same index, since grid index equals list index.
                    tv_content.setTextColor(Color.rgb(255, 255, 255));
                    tv_content.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_content.setTag(1);
                    //重新设置点击item的点击位置数据
                    switch (parent.getId()) {
                        case R.id.gv_other_r3:
                            zulin_type_position = position;
                            // Example: tapping the second rental-mode cell stores
                            // list_zulin_type.get(1).getId() as the pending value.
                            zulin_type2 = list_zulin_type.get(position).getId();
                            break;
                        case R.id.gv_other_r4:
                            pay_type_position = position;
                            pay_type2 = list_zu_paytype.get(position).getId();
                            break;
                        case R.id.gv_other_s1://物业
                            wuye_position = position;
                            // A new property use changes FY_TYPE, so clearSelect2 wipes every
                            // other pending choice and initMoreSelect2 rebuilds the panel for the
                            // new type. This grid keeps the clicked cell highlighted.
                            yongtu2 = list_wuye.get(position).getId();
                            gv_sjfw.setAdapter(new GvAdapter2(list_wylx, getActivity(), position));//物业
                            clearSelect2();
                            initMoreSelect2();
                            LogUtil.i("yongtu2=" + yongtu2);
                            break;
                        case R.id.gv_other_s2://房屋性质
                            fwxz_position = position;
                            // In sale mode for the tested city, the last fwxz cell sets isXianXia2
                            // and leaves fwxz_make2 at "0". In every other case the entry's id
                            // becomes fwxz_make2.
                            if (position == parent.getChildCount() - 1) {//最后一个
                                if (jiaoyitype.equals("1")) {//买卖是先下后上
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
                            // The last cell opens the custom range dialog. Any other cell resets
                            // mianji_bj to 0 and copies the entry's min and max from the family
                            // that FY_TYPE selects. Example: FY_TYPE 1 and cell 2 read
                            // list_bieshu_mianji.get(2).
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(1);//自定义
                            } else {
                                gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(), false, "", "", position));//面积
                                mianji_bj = 0;

                                //设置最小面积和最大面积--->中间选择状态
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
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(2);
                            } else {
                                // Sale reads the *_price list and rent the *_zujin list of the
                                // family that FY_TYPE selects, at the clicked index.
                                gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(), false, "", "", position));
                                //设置最低价和最高价--->中间选择状态
                                if (FY_TYPE == 0) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_zhuzhai_price.get(position).getMin();
                                        maxprice2 = list_zhuzhai_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_zhuzhai_zujin.get(position).getMin();
                                        maxprice2 = list_zhuzhai_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 1) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_bieshu_price.get(position).getMin();
                                        maxprice2 = list_bieshu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_bieshu_zujin.get(position).getMin();
                                        maxprice2 = list_bieshu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 2) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_gongyu_price.get(position).getMin();
                                        maxprice2 = list_gongyu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_gongyu_zujin.get(position).getMin();
                                        maxprice2 = list_gongyu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 3) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_xzl_price.get(position).getMin();
                                        maxprice2 = list_xzl_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_xzl_zujin.get(position).getMin();
                                        maxprice2 = list_xzl_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 4) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_shangpu_price.get(position).getMin();
                                        maxprice2 = list_shangpu_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_shangpu_zujin.get(position).getMin();
                                        maxprice2 = list_shangpu_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 5) {
                                    if (jiaoyitype.equals("1")) {//买卖
                                        minprice2 = list_cangku_price.get(position).getMin();
                                        maxprice2 = list_cangku_price.get(position).getMax();
                                    } else {
                                        minprice2 = list_cangku_zujin.get(position).getMin();
                                        maxprice2 = list_cangku_zujin.get(position).getMax();
                                    }
                                } else if (FY_TYPE == 6) {
                                    if (jiaoyitype.equals("1")) {//买卖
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
                            if (position == parent.getChildCount() - 1) {//最后一个
                                showZDYDialog(3);
                            } else {
                                // There is no FY_TYPE 6 branch, because that type builds no
                                // unit-price options.
                                gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(), false, "", "", position));
                                //设置最低单价和最高单价--->中间选择状态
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
                            // While the grid is collapsed (splx_isLook becomes 1) the last cell
                            // only expands it to every shop type and keeps the old highlight. Once
                            // expanded (above 1) the last cell is a real entry, selected by id and
                            // highlighted by position.
                            if (position == parent.getChildCount() - 1) {//最后一个：展开商铺类型
                                splx_isLook++;
                                list_splx.clear();
                                shop_type2 = 0;
                                for (int i1 = 0; i1 < list_shop_type.size(); i1++) {
                                    list_splx.add(list_shop_type.get(i1).getName());//换成展开数据
                                }
                                if (splx_isLook > 1) {
                                    shop_type_position = 10000;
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
                            // Same two-stage behaviour as the shop-type grid, counted by
                            // jyfw_isLook.
                            if (position == parent.getChildCount() - 1) {//最后一个：展开经营范围
                                jyfw_isLook++;
                                list_jyfw.clear();
                                shop_jyfw2 = 0;
                                for (int i1 = 0; i1 < list_shop_jyfw.size(); i1++) {
                                    list_jyfw.add(list_shop_jyfw.get(i1).getName());//换成展开数据
                                }
                                if (jyfw_isLook > 1) {
                                    shop_jyfw_position = 10000;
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
                    }

                }

            } else {
                // Every other visible cell is restyled as unselected with tag 0, which keeps the
                // grid single-choice.
                tv_content.setTextColor(Color.parseColor("#7F7F7F"));
                tv_content.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                tv_content.setTag(0);
            }
        }
    }

    /**
     * Collects a custom range for area (1), price (2) or unit price (3). Confirm writes only the
     * pending bounds and sets that type's *_bj marker to 1. Cancel changes no bound and redraws
     * the grid from the applied range.
     */
    private void showZDYDialog(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.layout_dailog_zdy, null);
        final EditText et_min = (EditText) mView.findViewById(R.id.et_min);
        final EditText et_max = (EditText) mView.findViewById(R.id.et_max);
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) mView.findViewById(R.id.tv_sure);
        // Price hints follow jiaoyitype and unit-price hints are fixed. Area keeps the layout's
        // own hints.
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
                // Validation rejects two empty fields. When max is filled, min must be strictly
                // below it, so 100 and 80, or 80 and 80, are rejected. When only min is filled, no
                // comparison is made. Text that does not parse as a number throws
                // NumberFormatException.
                if (min.isEmpty() && max.isEmpty()) {
                    ToastUtil.show("请先输入自定义值");
                } else if (!max.isEmpty() && Double.parseDouble(SU.dealNull2(min)) >= Double.parseDouble(SU.dealNull2(max))) {
                    ToastUtil.show("最小值不能大于等于最大值");
                } else {
                    if (type == 1) {
                        mianji_bj = 1;
                        minmianji2 = SU.s(min);
                        maxmianji2 = SU.s(max);
                        // Redrawn showing the custom numbers, with position 10000 so no preset
                        // cell is highlighted.
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("minmianji=" + minmianji2 + "，maxmianji=" + maxmianji2);
                    } else if (type == 2) {
                        price_bj = 1;
                        minprice2 = SU.s(min);
                        maxprice2 = SU.s(max);
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("minprice=" + minprice2 + "，maxprice=" + maxprice2);
                    } else if (type == 3) {
                        danjia_bj = 1;
                        mindanjia2 = SU.s(min);
                        maxdanjia2 = SU.s(max);
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                true, min, max, 10000));
                        LogUtil.i("mindanjia=" + mindanjia2 + "，maxdanjia=" + maxdanjia2);
                    }
                    // The keyboard is hidden using the min field's window token before the dialog
                    // closes.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // The applied range was custom, so the marker becomes 2 and the grid keeps
                    // showing the applied numbers.
                    if (zdy_mianji) {
                        mianji_bj = 2;
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                true, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    } else {
                        // The applied range was a preset, so its index is found again by matching
                        // min and max in the FY_TYPE family, with the last match winning. If
                        // nothing matches, mianji_position keeps its current value.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_zhuzhai_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_zhuzhai_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_bieshu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_bieshu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_gongyu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_gongyu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_xzl_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_xzl_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_shangpu_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_shangpu_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cangku_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_cangku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                            case 6:
                                for (int i = 0; i < list_cheku_mianji.size(); i++) {
                                    if (SU.s(minmianji).equals(list_cheku_mianji.get(i).getMin())
                                            && SU.s(maxmianji).equals(list_cheku_mianji.get(i).getMax())) {
                                        mianji_position = i;
                                    }
                                }
                                break;
                        }
                        gv_mianji.setAdapter(new GvAdapter4(list_Mianji, getActivity(),
                                false, SU.s(minmianji), SU.s(maxmianji), mianji_position));
                    }
                    LogUtil.i("minmianji=" + minmianji + "，maxmianji=" + maxmianji);
                } else if (type == 2) {
                    if (zdy_price) {
                        price_bj = 2;
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                true, SU.s(minprice), SU.s(maxprice), price_position));
                    } else {
                        switch (FY_TYPE) {
                            case 0:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_zhuzhai_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_zhuzhai_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_zhuzhai_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_zhuzhai_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_zhuzhai_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_bieshu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_bieshu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_bieshu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_bieshu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_bieshu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_gongyu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_gongyu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_gongyu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_gongyu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_gongyu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_xzl_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_xzl_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_xzl_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_xzl_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_xzl_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 4:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_shangpu_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_shangpu_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_shangpu_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_shangpu_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_shangpu_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 5:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cangku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cangku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cangku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cangku_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cangku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                            case 6:
                                if (jiaoyitype.equals("1")) {
                                    for (int i = 0; i < list_cheku_price.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_price.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cheku_price.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < list_cheku_zujin.size(); i++) {
                                        if (SU.s(minprice).equals(list_cheku_zujin.get(i).getMin())
                                                && SU.s(maxprice).equals(list_cheku_zujin.get(i).getMax())) {
                                            price_position = i;
                                        }
                                    }
                                }
                                break;
                        }
                        gv_zongjia.setAdapter(new GvAdapter4(list_Price, getActivity(),
                                false, SU.s(minprice), SU.s(maxprice), price_position));
                    }
                    LogUtil.i("minprice=" + minprice + "，maxprice=" + maxprice);
                } else if (type == 3) {
                    if (zdy_danjia) {
                        danjia_bj = 2;
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                true, SU.s(mindanjia), SU.s(maxdanjia), danjia_position));
                    } else {
                        // Same lookup for unit price. FY_TYPE 6 has no case and keeps its current
                        // position.
                        switch (FY_TYPE) {
                            case 0:
                                for (int i = 0; i < list_zhuzhai_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_zhuzhai_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_zhuzhai_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 1:
                                for (int i = 0; i < list_bieshu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_bieshu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_bieshu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < list_gongyu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_gongyu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_gongyu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < list_xzl_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_xzl_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_xzl_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 4:
                                for (int i = 0; i < list_shangpu_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_shangpu_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_shangpu_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                            case 5:
                                for (int i = 0; i < list_cangku_danjia.size(); i++) {
                                    if (SU.s(mindanjia).equals(list_cangku_danjia.get(i).getMin())
                                            && SU.s(maxdanjia).equals(list_cangku_danjia.get(i).getMax())) {
                                        danjia_position = i;
                                    }
                                }
                                break;
                        }
                        gv_danjia.setAdapter(new GvAdapter4(list_Danjia, getActivity(),
                                false, SU.s(mindanjia), SU.s(maxdanjia), danjia_position));
                    }
                    LogUtil.i("mindanjia=" + mindanjia + "，maxdanjia=" + maxdanjia);
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_min.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        builder.setView(mView);
        // The button listeners reach the dialog through this field, which is assigned here before
        // either button can be clicked.
        dialog = builder.create();
        // Not cancelable, so back presses or outside taps cannot close it without going through
        // the buttons and their grid redraw.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sets the community keyword directly as an applied filter, updates the search label and the
     * clear button, then requeries. A null or empty keyword clears the filter.
     */
    public void keyWords(String keyWords) {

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

    /**
     * Tab 1 menu. It lists trade types in plain mode and community names in FYYZ mode, and FYYZ
     * mode switches to the taller layout when there are more than seven communities.
     */
    private void TabPopupWindow() {
        final List<String> data = new ArrayList<String>();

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
            // Example: 7 communities use popup_select_list and 8 use popup_select_list8.
            if (list_fyyz_xq == null || list_fyyz_xq.size() <= 7) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_list8, null);
            }
        }


        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);


        // Only the first call builds the window, adapter and listener. Later calls reuse them, so
        // the menu keeps the data captured here and the view inflated above goes unused.
        if (popupWindow == null) {
            spinnerAdapter = new SpinnerAdapter(data, getActivity(), spinner_position1);
            lv_list.setAdapter(spinnerAdapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int i, long id) {

                    // Plain mode: a trade-type change tells the row adapter the new type and
                    // resets every filter through clearMore before the requery. A name other than
                    // the two matched ones leaves jiaoyitype unchanged.
                    if (isFYYZ.equals("")) {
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
                        // FYYZ mode stores the community id for the next request and the name for
                        // the count toast.
                        xiaoquid = SU.s(list_fyyz_xq
                                .get(i).getLoupanid());
                        xq_name = list_fyyz_xq.get(i).getXq_name();
                    }

                    // The query starts before the label and selection updates below, all within
                    // the same click.
                    onRefresh();

                    tv_spinner1.setText(data.get(i));

                    spinner_position1 = i;
                    spinnerAdapter.setSelectedIndex(i);
                    tv_spinner1.setTextColor(getResources().getColor(
                            R.color.black));
                    iv_spinner1.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow.dismiss();
                    isShowTab1 = false;
                }
            });

            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            // The window is not focusable but is outside-touchable, and its translucent black
            // background dims the list beneath the full-screen window.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow.setBackgroundDrawable(dw);
            // Whichever path dismisses the window, tab 1 returns to its resting look.
            popupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_spinner1.setTextColor(getResources().getColor(
                                    R.color.black));
                            iv_spinner1.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow.update();
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // A touch anywhere on the popup's root view, including the dimmed area, closes
                    // it and clears isShowTab1. Returning false still lets list item clicks
                    // through.
                    if (popupWindow != null && popupWindow.isShowing()) { // 点击屏幕时关闭该popUpWindow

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

    /**
     * Tab 2 menu. It lists districts in plain mode and trade types in FYYZ mode, and is built once
     * like tab 1.
     */
    private void TabPopupWindow2() {
        final List<String> data = new ArrayList<String>();
        View view;
        if (isFYYZ.equals("")) {
            if (list_qu != null) {
                for (int i = 0; i < list_qu.size(); i++) {
                    data.add(list_qu.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.popup_select_list8, null);
        } else {
            if (list_jiaoyi != null) {
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    data.add(list_jiaoyi.get(i).getName());
                }
            }
            view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.popup_select_list, null);
        }

        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);

        if (popupWindow2 == null) {
            spinnerAdapter2 = new SpinnerAdapter(data, getActivity(), spinner_position2);
            lv_list.setAdapter(spinnerAdapter2);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int i, long id) {

                    if (isFYYZ.equals("")) {
                        // Index 0 sends qucode "0"; any other index sends that district's id.
                        if (i == 0) {
                            qucode = "0";
                        } else {
                            qucode = list_qu.get(i).getId() + "";
                        }
                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An FYYZ trade change resets property use, district and every panel
                        // value, then rebuilds the panel before the requery below.
                        if (data.get(i).equals("出售")) {
                            jiaoyitype = "1";
                            adapter.jiaoyitype = "1";
                        }
                        if (data.get(i).equals("出租")) {
                            jiaoyitype = "2";
                            adapter.jiaoyitype = "2";
                        }

                        FY_TYPE = 0;
                        qucode = "0";
                        yongtu = 0;

                        clearSelect();

                        initMoreSelect();

                        if (activity != null) {
                            activity.tv_clear.setVisibility(View.INVISIBLE);
                        }

                    }

                    onRefresh();

                    tv_spinner2.setText(data.get(i));

                    spinner_position2 = i;
                    spinnerAdapter2.setSelectedIndex(i);
                    tv_spinner2.setTextColor(getResources().getColor(
                            R.color.black));
                    iv_spinner2.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow2.dismiss();
                    isShowTab2 = false;
                }
            });

            popupWindow2 = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow2.setTouchable(true);
            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            popupWindow2.setFocusable(false);
            popupWindow2.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow2.setBackgroundDrawable(dw);
            popupWindow2
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_spinner2.setTextColor(getResources().getColor(
                                    R.color.black));
                            iv_spinner2.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow2.update();
            popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (popupWindow2 != null && popupWindow2.isShowing()) { // 点击屏幕时关闭该popUpWindow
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
     * Tab 3 menu over lishi_data, created once like the other tabs.
     */
    private void TabPopupWindow3() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.popup_select_list, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);

        if (popupWindow3 == null) {
            spinnerAdapter3 = new SpinnerAdapter(lishi_data, getActivity(), spinner_position3);
            lv_list.setAdapter(spinnerAdapter3);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

                    // The last item opens the date picker and does not requery here, because the
                    // picker's listener does that. Other items send the entry's id and restore the
                    // any-time label in the last slot.
                    if (i == list_lishi.size() - 1) {
                        initCustomTimePicker();
                        if (pvCustomTime != null) {
                            pvCustomTime.show();
                        }
                    } else {
                        spinner_position3 = i;
                        tv_spinner3.setText(lishi_data.get(i));

                        lishi = list_lishi.get(i).getId() + "";

                        // The size stays equal to that of list_lishi, so the last-item test above
                        // keeps working.
                        lishi_data.remove(lishi_data.size() - 1);
                        lishi_data.add("任意时间");

                        spinnerAdapter3.setSelectedIndex(spinner_position3);

                        onRefresh();
                    }

                    LogUtil.i("lishi2=" + lishi2 + ",postion_lishi=" + postion_lishi);

                    if (activity != null) {
                        activity.tv_clear.setVisibility(View.VISIBLE);
                    }

                    // Tab 3 returns to yellow, its resting color.
                    tv_spinner3.setTextColor(getResources().getColor(
                            R.color.yellow));
                    iv_spinner3.setBackground(getResources().getDrawable(
                            R.mipmap.xiala));
                    popupWindow3.dismiss();
                    isShowTab3 = false;
                }
            });

            popupWindow3 = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow3.setTouchable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不会被调用，如果没有拦截，点击窗口外面区域，也会先交给pop处理
                }
            });
            popupWindow3.setFocusable(false);
            popupWindow3.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            popupWindow3.setBackgroundDrawable(dw);
            popupWindow3
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tv_spinner3.setTextColor(getResources().getColor(
                                    R.color.yellow));
                            iv_spinner3.setBackground(getResources()
                                    .getDrawable(R.mipmap.xiala));
                        }
                    });

            popupWindow3.update();
            popupWindow3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 解决遮挡键盘的问题
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) { // 点击屏幕时关闭该popUpWindow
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

    // 7.0（API level 24）及以上先把popupwindow高度设为锚点下方的屏幕高度，再showAsDropDown
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // Example: heightPixels of 1920 and an anchor whose visible bottom is at 360 give a window
        // height of 1560. Older versions show the window with the height it was built with.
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

    /**
     * Resets the three static tab flags so the next tab tap opens its popup. It does not dismiss
     * any popup.
     */
    public static void clearPop() {
        isShowTab1 = false;
        isShowTab2 = false;
        isShowTab3 = false;
    }

    /**
     * The tab flags, the panel flag and the tab positions are static and outlive this fragment, so
     * they are reset here to the defaults a new instance expects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        clearPop();
        hideMore();
        spinner_position1 = 0;
        spinner_position2 = 0;
        spinner_position3 = 1;
    }

}
