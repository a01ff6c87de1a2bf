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
     * Static, so it is shared by every instance of this fragment and other classes can read it. It
     * keeps its value after the fragment is destroyed, as long as the process lives.
     */
    public static boolean isOpenMore = false; //列表是否打开了筛选界面
    /**
     * Static like isOpenMore, so tab visibility carries over between instances.
     */
    private static boolean isShowTab1 = false;
    private static boolean isShowTab2 = false;
    private static boolean isShowTab3 = false;
    @ViewInject(R.id.more_select)
    View more_select; //列表打开的筛选界面
    @ViewInject(R.id.r1)
    RelativeLayout r1;


    private List<String> list_jyfw;
    private List<String> list_splx;
    private List<String> list_wylx;
    private List<String> list_lishi_name; //最近、关注筛选列表的数据
    private String qucode = "0";
    private ArrayList<View> list_view;
    private String jiaoyitype = "1"; //交易类型 默认1
    private String uid; //当前用户id
    private String citycode;
    private int yongtu = 0; //是筛选其它信息中的住宅或写字楼类型
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content; //出售listview
    /**
     * Paging starts at page 1, with num rows requested per page.
     */
    private int cur_page = 1; //刷新的页数 默认第一页加载
    private int num = 10; //每页请求的数据条数
    /**
     * Starts as an empty list, never null, because message 1 hands it straight to the adapter.
     */
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    public HSIAdapter adapter;
    private boolean isMore = true; //区别点击更多中搜索中的哪个按钮 true为更多中的搜索按钮 false为更多
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    private int TYPE = 0;
    private int FY_TYPE = 0;
    private Calendar calendar; //获取当天时间
    private String lishi = "1";
    private String xiaoquid = "0";
    /**
     * These selector positions are static, so a recreated fragment starts from the last positions
     * chosen in this process, not from the 0, 0, 1 written here.
     */
    public static int spinner_position1 = 0;
    public static int spinner_position2 = 0;
    /**
     * The third selector starts at position 1, matching the yellow highlight put on tv_spinner3 in
     * initView.
     */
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
    private TimePickerView pvCustomTime;
    private SpinnerAdapter spinnerAdapter;
    private SpinnerAdapter spinnerAdapter2;
    private SpinnerAdapter spinnerAdapter3;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;

    /**
     * 搜索框
     */
    @ViewInject(R.id.et_fanghao) //搜索框
            EditText et_fanghao;
    /**
     * Not annotated, so xUtils does not inject it.
     */
    private RecyclerView rvContent;
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;

    //更多里面的条件
    private String xiaoqu;
    private String louceng;
    private String qixian; //出售才有
    private String chanquan; //出售才有
    private String dongzuo;
    private String fanghao;
    private String jiaogetime;

    private int pay_type2;
    private int zhuangxiu;
    private int zhuangxiu2;
    private int yongtu2;
    private int jianzhu_type;
    private int shiyong_type;
    private int shiyong_type2;
    private int cheku_type2;
    private int shop_jyfw;
    private int shop_jyfw2;
    private int shop_type;
    private int shop_type2;
    private int huxing;
    private int huxing2;
    private int zulin_type;
    private int zulin_type2;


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
    @ViewInject(R.id.gv_other_s5) //总价
            MyGridView gv_zongjia;
    private HomeActivity activity;
    @ViewInject(R.id.gv_other_s4) //面积
            MyGridView gv_mianji;
    @ViewInject(R.id.gv_other_s2) //房屋性质
            MyGridView gv_fwxz;
    @ViewInject(R.id.gv_other_s1)
            MyGridView gv_sjfw;
    private boolean isCollect;
    private int pay_type;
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
    private String maxlouceng;
    private String minlouceng;
    @ViewInject(R.id.tv_sure)
    private TextView tv_suer; //更多中搜索按钮
    private Button bt_clear;  //抽屉中清空选中项
    private Button bt_sure;    //抽屉中确定按钮
    private String xuequ;
    private String shangquan;
    private String xq_name = "全部小区";
    private int xuequid; //学区id
    private int tareaid; //商圈id
    private String maxlat;
    private String maxlng;
    private String minlat;
    private String minlng;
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
    /**
     * Belongs to the custom dialog, separate from the injected et_loudong on the filter panel.
     */
    private EditText etLouDong; //自定义dialog 楼栋
    @ViewInject(R.id.house_sell_louceng)
    EditText et_minlouceng; //最小楼层
    @ViewInject(R.id.house_sell_loucengmax)
    EditText et_maxlouceng;//最高楼层
    private EditText etRoomNum; //自定义dialog 房号
    private AlertDialog dialog;
    private View ll_nodate;
    private ScrollView scroll_other;
    private ScrollView scroll_store;
    private Handler handler;
    private List<Integer> list_pei = new ArrayList<>(); //招租窜配臵信息集合
    private List<Integer> list_pei2 = new ArrayList<>();//求购求租窜配置集合
    private String peizhi = ""; //招租配置信息
    private String peizhi2 = ""; //求购求租配置信息
    private String param = "";
    private String fwxz_make = "0"; //分销销控的数据 销/控
    private boolean isMy = false;
    private String isFYYZ = "";
    private boolean isInitMore = false;
    private int postion_lishi = 0; //记录位置，判断点击的是不是最近
    private boolean isXianXia = false; //判断是不是在高级搜索中选了线上、线下，防止与最近、关注产生冲突
    private int showType = 0; //判断是不是点击了全部，贵宾，专属
    private boolean xianxiaSearchClick = false;
    private int jyfw_isLook = 0;
    private int splx_isLook = 0;
    private int sheshi_isLook = 0;
    private int postionCurrent;
    private int position;
    private int cheku_type = 0; //判断是停车位、充电点
    private int fwxz_position = 10000; //房屋性质选中位置
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;
    private String fwxz_make2 = "0";
    private boolean isXianXia2 = false;
    private String lishi2 = "0";
    private int huxing_position = 10000;
    private int mianji_position = 10000; //面积布局选中的位置
    private boolean zdy_mianji = false; //是否自定义
    private int mianji_bj = 0; //已有面积变较标识
    private int price_position = 10000; //价格布局选中的位置
    private String minyears;
    private boolean zdy_price = false; //是否自定义
    private int price_bj = 0; //已有价格变较标识
    private int danjia_position = 10000; //单价布局选中的位置
    private boolean zdy_danjia = false; //是否自定义
    private int danjia_bj = 0; //已有单价变较标识
    private List<FyyzTanBean.ResultBean.JiaoyiTypeBean> list_fyyz_jy;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;
    private int zhuangxiu_position = 10000;
    private int pay_type_position = 10000;
    private int zulin_type_position = 10000;
    private int shiyong_type_position = 10000;
    private int cheku_type_position = 10000;
    private int shop_type_position = 6;
    private int shop_jyfw_position = 6;
    private int wuye_isLook = 0;
    private int wuye_position = 10000;

    private GvAdapter6 adapter_sheshi;
    private List<String> lishi_data;
    private List<String> list_Mianji;
    private List<String> list_Danjia;
    private List<String> list_Price;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;

    //多参数筛选列表
    @ViewInject(R.id.gv_store_1)
    MyGridView gv_splx;
    @ViewInject(R.id.gv_store_2)
    MyGridView gv_jyfw;
    @ViewInject(R.id.gv_cheku_1)
    MyGridView gv_cklx;
    @ViewInject(R.id.gv_cangku_1)
    MyGridView gv_syfw;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters. initData reads the arguments before any view setup. initView needs
        // the injected views. The list view is prepared before getDataSpinner and onRefresh load
        // data.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        initPLMRView(view);
        getDataSpinner();
        onRefresh();

        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        // That lets handleMessage touch views and show toasts.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only 1 and 3 are handled. Any other message is dropped.
                switch (msg.what) {
                    //刷新已选中的房源信息
                    case 1:
                        // adapter must already exist by the time message 1 arrives. Both handled
                        // messages end the pull or load animation.
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                        break;
                    // Shown when a load returns no further rows. The list is left as it is.
                    case 3:
                        Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                        lv_content.setPullLoadMoreCompleted();
                        break;
                }
            }
        };

    }


    private void initData() {
        // Each value comes from its own preferences file. A missing entry yields an empty string,
        // not null.
        uid = getActivity().getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
        citycode = getActivity().getSharedPreferences("citycode", Context.MODE_PRIVATE).getString("citycode", "");
        cookie = getActivity().getSharedPreferences("cookiecc", Context.MODE_PRIVATE).getString("cookie", "");
        //判断是否是从个人经纪人页面传过来的
        isMy = getArguments().getBoolean("isMy", false);
        isFYYZ = SU.dealNullString(getArguments().getString("fyyz"));


        // activity is set only when isMy is false and isFYYZ is empty. Only then must the host be
        // a HomeActivity for the cast to succeed. In every other case activity stays null.
        if (!isMy && isFYYZ.equals("")) {
            activity = (HomeActivity) getActivity();
        }
    }

    private void initView(View view) {
        // These views have no @ViewInject, so they are looked up in the inflated view.
        scroll_other = (ScrollView) view.findViewById(R.id.scroll_rent_other);
        scroll_store = (ScrollView) view.findViewById(R.id.scroll_store);
        ll_nodate = view.findViewById(R.id.ll_nodate);
        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);

        // All of these clicks go to this fragment's onClick.
        tv_search.setOnClickListener(this);
        tv_suer.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_clear_key.setOnClickListener(this);
        tv_spinner1.setOnClickListener(this);
        tv_spinner2.setOnClickListener(this);
        tv_spinner3.setOnClickListener(this);
        tv_spinner4.setOnClickListener(this);
        tv_gotoTop.setOnClickListener(this);
        // The third top selector starts highlighted.
        tv_spinner3.setTextColor(getResources().getColor(R.color.yellow));
    }

}
