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

/**
 * 此fragment有售房列表也有出租房的列表
 */
@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements
        PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    /**
     * Request code for this fragment's requests. It must differ from any other request code used
     * here, so a result can be matched to its request.
     */
    private static final int REQUEST_CALL_PHONE = 11111;

    // View
    @ViewInject(R.id.rl_spinner1)
    RelativeLayout rl_spinner1;
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content;
    private ScrollView scroll_other;
    private ScrollView scroll_store; // 商铺出租
    @ViewInject(R.id.more_select)
    View more_select;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng;
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;
    @ViewInject(R.id.gv_other_s2)
    MyGridView gv_fwxz; // 房屋性质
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
    @ViewInject(R.id.gv_other_s1)
    MyGridView gv_sjfw;
    @ViewInject(R.id.gv_other_r4)
    MyGridView gv_fkfs;
    @ViewInject(R.id.gv_other_r3)
    MyGridView gv_czfs;
    @ViewInject(R.id.gv_other_r9)
    MyGridView gv_peitao;
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;// 使用范围
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_sure)
    private TextView tv_suer;
    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;
    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;
    @ViewInject(R.id.ll_danjia2)
    LinearLayout ll_danjia2;
    @ViewInject(R.id.ll_loudong)
    LinearLayout ll_loudong;
    @ViewInject(R.id.r1)
    RelativeLayout r1;
    @ViewInject(R.id.ll_huxing)
    LinearLayout ll_huxing;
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
    @ViewInject(R.id.tv_price)
    TextView tv_price;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.ll_czfs)
    LinearLayout ll_czfs;
    @ViewInject(R.id.sv_more)
    ScrollView sv_more;
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.iv_fycj)
    ImageView iv_fycj;
    @ViewInject(R.id.iv_fycj_vibrate)
    ImageView iv_fycj_vibrate;
    @ViewInject(R.id.iv_fycj_voice)
    ImageView iv_fycj_voice;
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
    @ViewInject(R.id.ll_fycj)
    LinearLayout ll_fycj;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;
    private View ll_nodate;
    private LinearLayout ll_tishi;
    private TextView tv_tishi;

    private AlertDialog dialog;
    private Button bt_clear;
    private Button bt_sure;

    private RecyclerView rvContent;

    // data
    public static HSIAdapter adapter;
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;
    private GvAdapter6 adapter_sheshi;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    /**
     * Static, like xiaoquid and xq_name below. A value set by one instance is seen by every other
     * instance until it is overwritten.
     */
    public static String jiaoyitype = "1";
    private String uid;
    private String cookie;
    private String qucode = "0"; // 区域
    /**
     * Reset from the fragment arguments each time initData runs, so a new instance replaces
     * whatever an earlier one left here.
     */
    public static String xiaoquid = "0"; // 小区的id
    public static String xq_name = "全部小区";
    private String fwxz_make = "0"; // 房屋性质
    private String fanghao;
    private String louceng;
    private String citycode; // 城市类型
    private String chanquan;
    private String shangquan; // 商圈地址
    private String dongzuo;
    private String qixian; // 年代
    private String xiaoqu;
    private String jiaogetime;
    private String minyears;
    private String minprice; // 起始价格
    private String maxprice;
    private String minprice2;
    private String maxprice2;
    private String mindanjia;
    private String maxdanjia;
    private String mindanjia2;
    private String maxdanjia2;
    private String minmianji;
    private String maxmianji;
    private String minmianji2;
    private String maxmianji2;
    private String minzujin;
    private String maxzujin;
    private String minlouceng;
    private String maxlouceng;
    private String newFy;
    private String oneFy_id;
    private String yz_telphone;
    private int yongtu = 0;// 0住宅1写字楼2商铺
    private int yongtu2;
    private int jianzhu_type;
    private int tareaid;
    /**
     * These flags are static, so their state outlives a single fragment instance.
     */
    public static boolean isOpenMore = false; // 展开更多条件fragment
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    /**
     * Pages are counted from 1. num is the page size.
     */
    private int cur_page = 1; // 页码
    private int num = 10;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    private boolean isMore = true;
    private int TYPE = 0;
    private int FY_TYPE = 0;
    private String lishi = "0"; // 是否只看历史房源
    private boolean isRefersh = false; // 列表是否刷新
    private List<Integer> list_pei = new ArrayList<>();
    private List<Integer> list_pei2 = new ArrayList<>();
    private String peizhi = ""; // 多个配置选项
    private String peizhi2 = ""; // 多个配置选项2
    private String param = "";
    private boolean isMy = false;
    private String isFYYZ = "";  // 是否是房源验证页面跳转过来的
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    /**
     * This initializer never survives: initData always sets it to 1 when opened for collection and
     * to 0 otherwise.
     */
    public static int spinner_position3 = 1;
    private boolean isInitMore = false;
    private int postion_lishi = 0; // 历史房源的位置
    private int position;
    private int postionCurrent;
    private String xuequ;
    private boolean isXianXia = false; // 是否线下盘
    private int showType = 0;
    private PopupWindow selectPop;
    private EditText etRoomNum, etLouDong;
    private int xuequid;
    private String maxlng;
    private String minlng;
    private String maxlat;
    private String minlat;
    private boolean isCollect;
    private Calendar calendar;
    private TimePickerView pvCustomTime;

    private SpinnerAdapter spinnerAdapter;
    private SpinnerAdapter spinnerAdapter2;
    private SpinnerAdapter spinnerAdapter3;
    private boolean xianxiaSearchClick = false;
    private List<String> lishi_data;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price,list_xzl_danjia,
            list_xzl_zujin,list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price,list_bieshu_danjia,
            list_bieshu_zujin,list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price,list_gongyu_danjia,
            list_gongyu_zujin,list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price,list_cangku_danjia,
            list_cangku_zujin,list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price,
            list_cheku_zujin,list_cheku_mianji;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;
    private List<String> list_lishi_name;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyyzTanBean.ResultBean.JiaoyiTypeBean> list_fyyz_jy;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;
    private List<String> list_Price;
    private List<String> list_Danjia;
    private List<String> list_Mianji;
    private List<String> list_jyfw;
    private List<String> list_splx;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private int jyfw_isLook = 0; // 经营范围
    private int splx_isLook = 0; // 商铺类型
    private int sheshi_isLook = 0; // 仓库设施
    private int cheku_type = 0;  // 0 地上， 1 地下
    private ArrayList<View> list_view;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;
    private SelectItemAdapter fy_adapter;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price,list_zhuzhai_danjia,
            list_zhuzhai_zujin,list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price,list_shangpu_danjia,
            list_shangpu_zujin,list_shangpu_mianji;
    private PopupWindow popupWindow3;
    private int fwxz_position = 10000; // 房屋性质，10000表示当前没选中项
    private String fwxz_make2 = "0"; // 房屋性质
    private boolean isXianXia2 = false; // 是否线下盘
    private String lishi2 = "0"; // 是否只看历史房源
    private int huxing_position = 10000; // 户型
    private int huxing;
    private int huxing2;
    private int mianji_position = 10000; // 面积
    private boolean zdy_mianji = false;
    private int mianji_bj = 0;
    private int price_position = 10000; // 价格
    private boolean zdy_price = false;
    private int price_bj = 0;
    private int danjia_position = 10000; // 单价
    private boolean zdy_danjia = false;
    private int danjia_bj = 0;
    private int zhuangxiu_position = 10000; // 装修
    private int zhuangxiu;
    private int zhuangxiu2;
    private int pay_type_position = 10000; // 付款方式
    private int pay_type;
    private int pay_type2;
    private int zulin_type_position = 10000; // 租赁状态
    private int zulin_type;
    private int zulin_type2;
    private int shiyong_type_position = 10000; // 使用范围
    private int shiyong_type;
    private int shiyong_type2;
    private int cheku_type_position = 10000; // 车库类型 0 地上，1 地下
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type; // 商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw; // 商铺经营范围
    private int shop_type; // 商铺类型
    private int shop_type2;
    private int shop_jyfw; // 商铺经营范围
    private int shop_jyfw2;
    private int shop_type_position = 6; // 商铺类型，6表示当前没选中
    private int shop_jyfw_position = 6; // 商铺经营范围
    private int cheku_type2; // 仓库类型
    private boolean isFyCj = false; // 是否是房源采集过来的 ，true是，false否
    private List<String> list_time; // 刷新时间
    private boolean isCollectFy = false; // 是否是采集的房源 true是
    private boolean isCollectFy2 = false; // 是否是采集的房源 true是
    private boolean isVoice = true; // 是否声音提醒
    private boolean isVibrate = true; // 是否震动提醒
    private HomeActivity activity;
    /**
     * Separate from handler below. This one exists from construction, while handler is only
     * created in onViewCreated.
     */
    private Handler handler1 = new Handler();
    private MediaPlayer mediaPlayer; // 播放器
    private Vibrator mVibrator; // 震动提示器
    private int times = 0;
    private int times2 = 0;
    private int time_position = 0;
    private int time_position2 = 0;
    private Runnable runnable;
    private int time_djs = 0;
    private List<String> list_wylx;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private int wuye_isLook = 0;
    private int wuye_position = 10000;

    /**
     * Null until onViewCreated assigns it, which happens after the first onRefresh() call.
     */
    private Handler handler;



    /**
     * Order matters. initData reads the arguments and sets lishi and spinner_position3 before the
     * views are wired up and before the first onRefresh() loads a list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        initPLMRView(view);
        getDataSpinner();
        onRefresh();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message codes: 1 = list data ready, 3 = no further page, 11000 = run a
                // collection pass. Any other code is ignored.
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
        // Starts with the third spinner label highlighted.
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
    }

    /**
     * Requires fragment arguments to be set: getArguments() is dereferenced without a null check.
     * Missing boolean arguments default to false.
     */
    private void initData() {
        // A missing preference yields "" for uid, citycode and cookie rather than null.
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
        // activity is only set when the fragment is opened in its plain form: not isMy, not from
        // verification, not from collection. In the other cases it stays null, so any use of it
        // must keep to the same conditions.
        if(!isMy && isFYYZ.equals("") && !isFyCj) {
            activity = (HomeActivity) getActivity();
        }
        // Opening from collection shows the collection bar and starts in history mode: lishi "1"
        // with spinner position 1. Otherwise lishi "0" with position 0.
        if (isFyCj) {
            ll_fycj.setVisibility(View.VISIBLE);
            lishi = "1";
            spinner_position3 = 1;
        } else {
            lishi = "0";
            spinner_position3 = 0;
        }
        // Refresh interval labels, with index 0 meaning no refresh and the rest ascending from 15
        // seconds to 10 minutes. Anything that indexes this list depends on this order.
        list_time = new ArrayList<>();
        list_time.add("无刷新");
        list_time.add("15秒");
        list_time.add("30秒");
        list_time.add("1分钟");
        list_time.add("3分钟");
        list_time.add("5分钟");
        list_time.add("10分钟");
        // When opened from verification, the first spinner row is hidden.
        if(!isFYYZ.equals("")) {
            rl_spinner1.setVisibility(View.GONE);
        }
    }


}
