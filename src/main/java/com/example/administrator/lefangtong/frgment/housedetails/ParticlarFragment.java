package com.example.administrator.lefangtong.frgment.housedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.adapter.MyPagerAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HisToryBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseParticlarsPoTwo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.customview.MyTextView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener,IEventBus {
    /**
     * Static nested class holding the fragment only through a WeakReference, so queued messages do
     * not keep a strong reference to the fragment.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ParticlarFragment> mWeakReference;
        public MyHandler(ParticlarFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ParticlarFragment activity = mWeakReference.get();
                    // While isAutoPlay is false the message is still consumed, but the page does
                    // not turn.
                    if (activity.isAutoPlay) {
                        // Pre-increment stores the new index before it is passed, so each message
                        // moves one page past the last auto-advance; for example, 3 becomes 4 and
                        // page 4 is shown.
                        activity.mViewPager.setCurrentItem(++activity.currentViewPagerItem);
                    }
                    break;
            }
        }
    }
    private Thread mThread;
    private MyHandler mHandler;
    /**
     * Milliseconds between auto-advance messages: 2000 means one page every 2 seconds.
     */
    public static final int VIEW_PAGER_DELAY = 2000;
    private boolean isAutoPlay;
    private MyPagerAdapter mAdapter;
    private int currentViewPagerItem;
    private ImageView[] mBottomImages;
    /**
     * ViewPager 图片资源
     */
    private List<ImageView> mItems;

    @ViewInject(R.id.live_view_pager)
    private ViewPager mViewPager;
    @ViewInject(R.id.live_indicator)
    private LinearLayout mBottomLiner;
    @ViewInject(R.id.pa_ll_last)       private LinearLayout lastfy;
    @ViewInject(R.id.pa_ll_next)    private LinearLayout nextfy;

    @ViewInject(R.id.fragment_new_particlare_ll)
    private LinearLayout particlare_ll;

    @ViewInject(R.id.pa_call)      private LinearLayout call; //电话
    @ViewInject(R.id.pa_call_beiyong)       private LinearLayout call_beiyong; //电话

    @ViewInject(R.id.iv_call)       private ImageView iv_call; //电话
    @ViewInject(R.id.iv_lunbo)      private ImageView iv_lunbo; //图片

    @ViewInject(R.id.tv_vp_1)     private TextView tv_vp_1;
    @ViewInject(R.id.tv_vp_2)     private TextView tv_vp_2;
    @ViewInject(R.id.pa_loupanname)    private MyTextView loupanname;//楼盘名
    @ViewInject(R.id.pa_yzname)    private TextView yzname;//业主名
    @ViewInject(R.id.pa_yztel)    private TextView yztel;//业主电话
    @ViewInject(R.id.pa_yztel_beiyong)    private TextView yztel_beiyong;//业主备用
    @ViewInject(R.id.pa_peitao)      private TextView tv_patao;//配套设施

    @ViewInject(R.id.pa_tarea)     private MyTextView tarea;//位置
    @ViewInject(R.id.pa_quname)       private TextView quname;//区域
    @ViewInject(R.id.pa_address)      private TextView address;//地址
    @ViewInject(R.id.pa_mianji)       private TextView mianji;//面积
    @ViewInject(R.id.pa_huxing)        private TextView tv_huxing;//户型
    @ViewInject(R.id.pa_danjia)       private TextView danjia;//单价
    @ViewInject(R.id.pa_price)       private TextView price;//总价
    @ViewInject(R.id.pa_louceng)      private TextView louceng;//楼层
    @ViewInject(R.id.pa_zongceng)     private TextView zongceng;//总层
    @ViewInject(R.id.pa_zhuangxiu)    private TextView tv_zhuangxiu;//装修
    @ViewInject(R.id.pa_zhuangxiu1)     private TextView tv_zhuangxiu1;//装修
    @ViewInject(R.id.tv_peitao1)     private TextView tv_patao1;//配套

    @ViewInject(R.id.pa_time)       private TextView time;
    @ViewInject(R.id.pa_edittime)     private TextView edittime;
    @ViewInject(R.id.pa_qtpt)       private TextView qtpt;//其他配套
    @ViewInject(R.id.pa_zbpt)       private TextView zbpt;
    @ViewInject(R.id.pa_shoucang)       private TextView shoucang;//收藏
    @ViewInject(R.id.pa_im_shoucang) private ImageView imshoucang;//收藏

    @ViewInject(R.id.ll_shoucang)      private LinearLayout llshoucang;
    @ViewInject(R.id.pa_remark)       private TextView remark;//备注
    @ViewInject(R.id.scroll_fy)
    private ScrollView scrollView;
    @ViewInject(R.id.gv_my)
    private GridView gv_peitao;
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private List<FyTabBean.ResultBean.QulistBean> list_quname;
    private List<JJTZBean.ResultBean.DatalistBean> dataList1;
    private List<FyTabBean.ResultBean.SheshilistBean> sheshilist_all;
    private int page, gouwu_length,yule_length, shenghuo_length, yiliao_length, length_bus,length_university,length_middle_school,length_primary_school,length_kindergarten,length_underground;
    /**
     * num is the page size sent with the detail request. postion is the index into dataList for
     * the listing being shown.
     */
    private int num = 10,count=0, subtract = 0, postion = 0,hostory_price;
    /**
     * These filter strings start as "" rather than null.
     */
    private String fyid, fyno, puid, webid, zhuangxiu_str = "",
            quname_str = "", wuyeytpe_str = "", pay_str = "", z_type_str = "",
            param, cook;
    private String telphone, keyword, maxzongjia,minzongjia,maxprice,minprice,maxlouceng;
    private String maxmianji, minmianji,maxdanjia,mindanjia,minlat,minlng,maxlat,maxlng;
    private String title_make,yztel_make,yzname_make,yztel_beiyong_make,loudong_make, fanghao_make, quname_make, shangquan_make, xiaoqu_make, price_make,
                 huxing_make,huxing_ting_make,huxing_wei_make, mianji_make, danjia_make, louceng_make, zongceng_make,
                 zhuangxiu_make,peitao_make, paytype_make, wuyetype_make,danyuan_make,czfs_make,address_make;
    private String m = "fangyuanapp", r = "gethousebriefinfo";
    private String isNear;
    private boolean isMy,
             isPeizhi = true,
            isShow_gouwu,isShow_underground,isShow_yiliao,isShow_yule,isShow_hostory_price,isShow_bus,isShow_university,isShow_middle_school,isShow_primary_school,isShow_kindergarten,isShow_shenghuo;
    private boolean isJJ = false, isJJTZ = false,isJG=false;
    private boolean isShare = false,isJJTZ2;
    private boolean isFyCj = false;
    private boolean isCollect = true;
    private boolean isXianXia;
    private ParticlarsActivity activity;
    private Dialog alertDialogs;
    private AlertDialog dialog;
    private AlertDialog dialog_tel;
    private EditText et_tel;
    @ViewInject(R.id.spinner_pa_louceng)
    private CustomSpinner spinner_pa_louceng;
    @ViewInject(R.id.et_pa_louceng)
    private EditText et_pa_louceng;
    @ViewInject(R.id.spinner_pa_tarea)
    private CustomSpinner spinner_pa_tarea;
    @ViewInject(R.id.et_pa_tarea)
    private EditText et_pa_tarea;
    @ViewInject(R.id.tv_danyuan)
    private TextView tv_danyuan;
    @ViewInject(R.id.et_tv_danyuan)
    private EditText et_danyuan;
    @ViewInject(R.id.tv_loudong)
    private TextView tv_loudong;
    @ViewInject(R.id.et_tv_loudong)
    private EditText et_loudong;
    @ViewInject(R.id.tv_fanghao)
    private TextView tv_fanghao;
    @ViewInject(R.id.et_tv_fanghao)
    private EditText et_fanghao;
    @ViewInject(R.id.et_fanghao_s)
    private EditText et_fanghao_s;
    @ViewInject(R.id.tv_loudong_s)
    private TextView tv_loudong_s;
    @ViewInject(R.id.tv_fanghao_title)
    private TextView tv_fanghao_title;
    @ViewInject(R.id.et_pa_louceng_rent)
    private EditText et_pa_louceng_rent;
    @ViewInject(R.id.et_pa_zongceng_rent)
    private EditText et_pa_zongceng_rent;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.et_title)
    private EditText et_title;
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    @ViewInject(R.id.tv_zhuzai)
    private TextView tv_leixing;
    @ViewInject(R.id.tv_chuzufangshi)
    private TextView tv_zltype;
    @ViewInject(R.id.spinner_tv_chuzufangshi)
    private CustomSpinner spinner_chuzufangshi;
    @ViewInject(R.id.et_tv_chuzufangshi)
    private EditText et_chuzufangshi;
    @ViewInject(R.id.tv_chuzufangshi_title)
    private TextView tv_chuzufangshi_title;
    @ViewInject(R.id.ll_huxing)
    private LinearLayout ll_huxing;
    @ViewInject(R.id.ll_chuzhu)
    private LinearLayout ll_chuzhu;
    @ViewInject(R.id.et_pa_address)
    private EditText et_pa_address;
    @ViewInject(R.id.iv_delete)
    private ImageView iv_delete;
    @ViewInject(R.id.et_pa_loupanname)
    private AutoCompleteTextView et_pa_loupanname;
    @ViewInject(R.id.ll_c1)
    private LinearLayout ll_c1;
    @ViewInject(R.id.ll_c2)
    private LinearLayout ll_c2;
    @ViewInject(R.id.ll_r3)
    private LinearLayout ll_r3;
    @ViewInject(R.id.ll_z5)
    private LinearLayout ll_z5;


    @ViewInject(R.id.tv_bus_more)
    TextView    tv_bus_more;
    @ViewInject(R.id.tv_university_more)
    TextView    tv_university_more;
    @ViewInject(R.id.tv_middle_school_more)
    TextView   tv_middle_school_more;//初中
    @ViewInject(R.id.tv_primary_school_more)
    TextView  tv_primary_school_more;//小学
    @ViewInject(R.id.tv_kindergarten_more)
    TextView   tv_kindergarten_more;
    @ViewInject(R.id.tv_underground_more)
    TextView   tv_underground_more;

        @ViewInject(R.id.tv_yiliao_more)
        TextView tv_yiliao_more;
        @ViewInject(R.id.tv_gwpt_more)
        TextView tv_gwpt_more;
        @ViewInject(R.id.tv_shpt_more)
        TextView tv_shpt_more;
        @ViewInject(R.id.tv_ylpt_more)
        TextView tv_ylpt_more;
@ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;
    @ViewInject(R.id.tv_gwpt)
    TextView tv_gwpt;
    @ViewInject(R.id.tv_shpt)
    TextView tv_shpt;
    @ViewInject(R.id.tv_ylpt)
    TextView tv_ylpt;

    @ViewInject(R.id.ll_bus)
    private LinearLayout ll_bus;
    @ViewInject(R.id.ll_university)
    private LinearLayout ll_university;
    @ViewInject(R.id.ll_middle_school)
    private LinearLayout ll_middle_school;
    @ViewInject(R.id.ll_primary_school)
    private LinearLayout ll_primary_school;
    @ViewInject(R.id.ll_kindergarten)
    private LinearLayout ll_kindergarten;
    @ViewInject(R.id.ll_underground)
    private LinearLayout ll_underground;
    @ViewInject(R.id.ll_yiliao)
    private LinearLayout ll_yiliao;
    @ViewInject(R.id.ll_shopping)
    private LinearLayout ll_shopping;
    @ViewInject(R.id.ll_life)
    private LinearLayout ll_life;
    @ViewInject(R.id.ll_entertainment)
    private LinearLayout ll_entertainment;
    @ViewInject(R.id.ll_jtpt)
    private LinearLayout ll_jtpt;
    @ViewInject(R.id.ll_jiaoyupeitao)
    private LinearLayout ll_jypt;

    @ViewInject(R.id.ll_fyms)
    private LinearLayout ll_fyms;
    @ViewInject(R.id.ll_zongceng)
    private LinearLayout ll_zongceng;
    @ViewInject(R.id.ll_louceng)
    private LinearLayout ll_louceng;
    @ViewInject(R.id.ll_danjia)
    private LinearLayout ll_danjia;
    @ViewInject(R.id.ll_louceng_rent)
    private LinearLayout ll_louceng_rent;
    @ViewInject(R.id.ll_fanghao)
    private LinearLayout ll_fanghao;
    @ViewInject(R.id.ll_jg)
    public LinearLayout ll_jg;
    @ViewInject(R.id.ll_peitao)
    public LinearLayout ll_peitao;
    @ViewInject(R.id.ll_my)
    private LinearLayout ll_my;
    @ViewInject(R.id.ll_my1)
    private LinearLayout ll_my1;
    @ViewInject(R.id.ll_jiangjia)
    private LinearLayout ll_jiangjia;
    @ViewInject(R.id.tv_jiangjia)
    private TextView tv_jiangjia;
    @ViewInject(R.id.tv_cancel_make)
    private TextView tv_cancel_make;
    @ViewInject(R.id.tv_save)
    private TextView tv_save;
    @ViewInject(R.id.tv_soujia_title)
    private TextView tv_soujia_title;
    @ViewInject(R.id.et_pa_huxing)
    private EditText et_pa_huxing;
    @ViewInject(R.id.et_pa_huxing_ting)
    private EditText et_pa_huxing_ting;
    @ViewInject(R.id.et_pa_danjia)
    private EditText et_pa_danjia;
    @ViewInject(R.id.et_pa_huxing_wei)
    private EditText et_pa_huxing_wei;
    @ViewInject(R.id.et_pa_mianji)
    private EditText et_pa_mianji;
    @ViewInject(R.id.et_pa_price)
    private EditText et_pa_price;
    @ViewInject(R.id.et_pa_zhuangxiu)
    private CustomSpinner et_pa_zhuangxiu;
    @ViewInject(R.id.et_pa_zongceng)
    private EditText et_pa_zongceng;
    @ViewInject(R.id.et_pa_yzname)
    private EditText et_pa_yzname;
    @ViewInject(R.id.et_pa_yztel)
    private EditText et_pa_yztel;
    @ViewInject(R.id.tv_huxing_title)
    private TextView tv_huxing_title;
    @ViewInject(R.id.et_pa_yztel_beiyong)
    private EditText et_pa_yztel_beiyong;
    @ViewInject(R.id.ll_cheku)
    private LinearLayout ll_cheku;
    @ViewInject(R.id.tv_louceng_title)
    private TextView tv_louceng_title;
    @ViewInject(R.id.ll_r_zhuangxiu)
    private LinearLayout ll_r_zhuangxiu;
    @ViewInject(R.id.ll_make)
    private LinearLayout ll_make;
    @ViewInject(R.id.iv_make_tel)
    private ImageView iv_make_tel;
    @ViewInject(R.id.iv_fy_tel)
    private ImageView iv_tel;

    @ViewInject(R.id.tv_zhujun)      private TextView tv_zhujun;
    @ViewInject(R.id.tv_addtime)      private TextView tv_addtime;
    @ViewInject(R.id.tv_buytype)      private TextView tv_buytype;
    @ViewInject(R.id.tv_paytype)      private TextView tv_paytype;


    @ViewInject(R.id.lv_hostory)
     private MyListView lv_hostory;
    /**
     * Created up front, unlike the other lists, so it is never null before history data arrives.
     */
    private List<HisToryBean.ResultBean> list_history=new ArrayList<>();
    @ViewInject(R.id.tv_hostory_more)
    private TextView tv_hostory_more;
    private String shangquan;

  private String xiaoqu;
    @ViewInject(R.id.tv_hostory_price)
    private TextView tv_hostory_price;


    @ViewInject(R.id.iv_logo)
    ImageView iv_logo;

    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu ;
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye ;
    int zhuangxiu,jianzhu_type,pay_type,xuequid,zulin_type,shiyong_type,shop_type,shop_jyfw;
    private String fwxz="";
    private boolean isFYYZ = false;

    private List<Integer> list_postion;
    private List<JJTZAllBean.ResultBean.DatalistBean> list_jj2;
    private String xiaoquid, loupanid, qucode, sheshi, xuequ, str, strIsShare;
    int huxing,tareaid;
    private String lishi,yongtu;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    private HouseParticlarsPo houseParticlarsPo;
        private HouseParticlarsPoTwo houseParticlarsPoTwo;
    @ViewInject(R.id.banner_detail)
    Banner banner_detail;
    private List<String> bannerUrlList;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This fragment must be hosted by ParticlarsActivity, or the cast throws
        // ClassCastException. Its tv_share and jiaoyi_type are used below.
        activity= (ParticlarsActivity) getActivity();

        // Must run before anything below, since it sets the values read afterwards: dataList,
        // postion, fyid, isMy, isNear, loupanid, cook and page.
        getIntentData();
        initListener();
        activity.tv_share.setOnClickListener(this);
        if(dataList!=null){
            // postion must be a valid index into dataList. puid and strIsShare both come from that
            // same entry.
            puid=SU.s(dataList.get(postion).getPuid());
            strIsShare=SU.s(dataList.get(postion).getIsshare());
            LogUtil.e("   puid:" + puid);

    }
        // Area info is only fetched for listings that are not the user's own.
        if(isMy!=true){ getXqInfo();}
        // page and num are sent as strings; for example, page 0 and num 10 become "0" and "10".
        getHouseDetailNet(fyid,activity.jiaoyi_type, cook, "" + page, "" + num, puid,strIsShare);
        // isNear must be non-null here. Any non-empty value hides the previous and next listing
        // links.
        if (!isNear.equals("")) {
            nextfy.setVisibility(View.GONE);
            lastfy.setVisibility(View.GONE);

        } else {


            // The own-listing styling is only applied when isNear is empty. The collect button
            // becomes edit and the price-cut button becomes delete, both on orange rgb(253, 138,
            // 19) with white text.
            if (isMy) {
                iv_delete.setVisibility(View.VISIBLE);


                llshoucang.setBackgroundColor(Color.rgb(253, 138, 19));
                ll_jiangjia.setBackgroundColor(Color.rgb(253, 138, 19));
                shoucang.setText("编辑");
                tv_jiangjia.setText("删除");
                tv_jiangjia.setTextColor(Color.rgb(255, 255, 255));
                shoucang.setTextColor(Color.rgb(255, 255, 255));
                imshoucang.setImageResource(com.example.administrator.lefangtong.R.mipmap.bj);

            }
        }

         // Must be created before mThread starts, because the thread's first action is to send
         // through mHandler. It is built here on the UI thread, so handleMessage also runs there
         // and may touch mViewPager.
         mHandler = new MyHandler(this);
        mItems = new ArrayList<>();

        // Both callbacks are this fragment's own listener methods.
        mViewPager.setOnTouchListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Set before the thread starts so that the very first message already turns the page.
        isAutoPlay = true;
        // 轮播：定时发消息翻页
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Sends first and then sleeps, so the first advance is queued at once and later
                // ones follow every VIEW_PAGER_DELAY. Nothing ends this loop.
                for (; ; ) {
                    mHandler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(VIEW_PAGER_DELAY);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mThread.start();
    }
    /**
     * Builds a JSON body holding only loupanid and keeps it in str; for example, loupanid "12"
     * gives {"loupanid":"12"}. It then starts the business, education and traffic lookups.
     */
    private void getXqInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("loupanid", loupanid);
        str = new Gson().toJson(map);
        LogUtil.e("str=" + str);
        // str is assigned before the clear and the three fetches below run.
        clearXqInfo();
        getBussin();
        getEdu();

        getTraffic();


    }

}
