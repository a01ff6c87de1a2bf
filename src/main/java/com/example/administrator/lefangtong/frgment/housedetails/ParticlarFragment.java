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
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.AdapterView;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.activity.ActivityCouter;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.LvHostoryAdapter;
import com.example.administrator.lefangtong.adapter.MyPeizhiAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.BusinessMatchingBean;
import com.example.administrator.lefangtong.bean.BusinessMatchingTwoBean;
import com.example.administrator.lefangtong.bean.BussinBean;
import com.example.administrator.lefangtong.bean.EducationBean;
import com.example.administrator.lefangtong.bean.EducationMatchingBean;
import com.example.administrator.lefangtong.bean.EducationMatchingTwoBean;
import com.example.administrator.lefangtong.bean.GxBean;
import com.example.administrator.lefangtong.bean.MakeMyFyBean;
import com.example.administrator.lefangtong.bean.TrafficBean;
import com.example.administrator.lefangtong.bean.TrafficMatchingBean;
import com.example.administrator.lefangtong.bean.TrafficMatchingTwoBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.AddJJTZParam;
import com.example.administrator.lefangtong.httpparam.AddShareParam;
import com.example.administrator.lefangtong.httpparam.CollectParam;
import com.example.administrator.lefangtong.httpparam.DeleteMyFyParam;
import com.example.administrator.lefangtong.httpparam.FYDetailParam;
import com.example.administrator.lefangtong.httpparam.FyDataParam;
import com.example.administrator.lefangtong.httpparam.FyTabParam;
import com.example.administrator.lefangtong.httpparam.HisTimeParam;
import com.example.administrator.lefangtong.httpparam.MakeMyFyParam;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.CustomDialog;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TextCheckUtils;
import com.example.administrator.lefangtong.utils.UILUtils;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.example.administrator.lefangtong.utils.dailog.MyDialog;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Title: ParticlarFragment
 * Description:在销售、在出租的房源详情
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener,IEventBus {
    /**
     * Turns each what-0 message from the carousel thread into one page advance on the main thread.
     * It reaches the fragment only through a WeakReference, so queued messages do not keep the
     * fragment reachable. The index is pre-incremented before use, so from currentViewPagerItem 2
     * the pager is asked for page 3 and the field then holds 3.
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
                    // onTouch clears isAutoPlay while a finger is down, so ticks that arrive
                    // during a touch are dropped, not saved for later; the first tick after
                    // release advances one page only.
                    if (activity.isAutoPlay) {
                        activity.mViewPager.setCurrentItem(++activity.currentViewPagerItem);
                    }
                    break;
            }
        }
    }
    /**
     * Carousel timer created and started at the end of onViewCreated and interrupted in
     * onDestroyView; it only posts messages to mHandler and never touches views itself.
     */
    private Thread mThread;
    private MyHandler mHandler;
    /**
     * Milliseconds between carousel ticks of the image pager. The Banner set up in initBannerView
     * has its own delay of the same size, set separately with setDelayTime.
     */
    public static final int VIEW_PAGER_DELAY = 2000;
    /**
     * Set true in onViewCreated, false on ACTION_DOWN and true again on ACTION_UP in onTouch;
     * MyHandler checks it on every tick before turning the page.
     */
    private boolean isAutoPlay;//是否自动轮播
    private MyPagerAdapter mAdapter;
    /**
     * Two writers keep this in step: MyHandler pre-increments it before each setCurrentItem, and
     * onPageSelected overwrites it with the page actually selected, so a manual swipe changes
     * where autoplay continues from. setBottomIndicator puts it back to 0 whenever a new adapter
     * is installed.
     */
    private int currentViewPagerItem;//当前
    private ImageView[] mBottomImages;
    /**
     * ViewPager 图片资源
     */
    private List<ImageView> mItems;

    /**
     * Image pager advanced by MyHandler; onViewCreated registers this fragment as its touch
     * listener, to pause autoplay, and as its page listener, to update the counter.
     */
    @ViewInject(R.id.live_view_pager)
    private ViewPager mViewPager;
    @ViewInject(R.id.live_indicator)
    private LinearLayout mBottomLiner;
    /**
     * Previous and next listing buttons. Both are hidden when the screen opens with a non-empty
     * isNear argument, and again after every successful load while isJG is set.
     */
    @ViewInject(R.id.pa_ll_last)       private LinearLayout lastfy;
    @ViewInject(R.id.pa_ll_next)    private LinearLayout nextfy;

    @ViewInject(R.id.fragment_new_particlare_ll)
    private LinearLayout particlare_ll;

    /**
     * Tapping dials the owner number shown in yztel. setBaseData tags it with the phone image URL
     * and registers this fragment as its click listener on every load.
     */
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

    //租金所用布局
    @ViewInject(R.id.pa_tarea)     private MyTextView tarea;//位置
    @ViewInject(R.id.pa_quname)       private TextView quname;//区域
    @ViewInject(R.id.pa_address)      private TextView address;//地址
    @ViewInject(R.id.pa_mianji)       private TextView mianji;//面积
    //售价所用布局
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

    @ViewInject(R.id.ll_shoucang)
    private LinearLayout llshoucang;//收藏
    @ViewInject(R.id.pa_remark)       private TextView remark;//备注
    /**
     * Scrolled to y 20 before each navigation and on entering edit mode, so a newly shown listing
     * or the edit form starts near the top.
     */
    @ViewInject(R.id.scroll_fy)
    private ScrollView scrollView;
    /**
     * Facility grid shown only in rent edit mode. MyPeizhiAdapter receives list_postion so it can
     * mark the cells that are already selected.
     */
    @ViewInject(R.id.gv_my)
    private GridView gv_peitao;
    /**
     * Last non-empty result of the keyword search in getShangQuanData; its names feed the estate
     * name autocomplete, and an empty search keeps the previous list.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;
    // 区域标签数据
    private List<FyTabBean.ResultBean.QulistBean> list_quname;
    /**
     * Rows of the first price-notice list mode (isJJTZ); navigation reads only fyid and fyno from
     * them.
     */
    private List<JJTZBean.ResultBean.DatalistBean> dataList1;
    // 设施标签数据
    private List<FyTabBean.ResultBean.SheshilistBean> sheshilist_all;
    /**
     * Line counts measured after layout for each facility text, used when a more toggle expands a
     * text back to full height; clearXqInfo zeroes them all. page is the 1-based result page for
     * the next list request, recomputed as postion / 10 + 1 during navigation.
     */
    private int page, gouwu_length,yule_length, shenghuo_length, yiliao_length, length_bus,length_university,length_middle_school,length_primary_school,length_kindergarten,length_underground;
    /**
     * num is the page size sent with every detail and list request. postion is the index of the
     * shown listing in the list from the arguments; the previous and next buttons move it and
     * clamp it at the ends. count and subtract are never reassigned, so they add nothing in
     * setBaseData's page sum.
     */
    private int num = 10,count=0, subtract = 0, postion = 0,hostory_price;
    /**
     * fyid, fyno and puid identify the listing on screen and go out with the detail, history,
     * share, edit and delete requests; webid comes from the detail response and picks the source
     * icon and the dial route. The _str fields hold names picked in the edit spinners for
     * setMakeData, param is the list query JSON from the arguments and cook is the stored cookie
     * read in getIntentData.
     */
    private String fyid, fyno, puid, webid, zhuangxiu_str = "",
            quname_str = "", wuyeytpe_str = "", pay_str = "", z_type_str = "",
            param, cook;
    /**
     * telphone holds the owner phone from the last detail response; a trimmed length of exactly 7
     * switches setBaseData to the masked display and stops pa_call from dialling.
     */
    private String telphone, keyword, maxzongjia,minzongjia,maxprice,minprice,maxlouceng;
    private String maxmianji, minmianji,maxdanjia,mindanjia,minlat,minlng,maxlat,maxlng;
    /**
     * Values read from the edit fields by getMakeData and from the spinners' selection callbacks.
     * installMakeData sends them, and setMakeData copies them back into the display views after a
     * successful save; fields that no callback or read has set stay null.
     */
    private String title_make,yztel_make,yzname_make,yztel_beiyong_make,loudong_make, fanghao_make, quname_make, shangquan_make, xiaoqu_make, price_make,
                 huxing_make,huxing_ting_make,huxing_wei_make, mianji_make, danjia_make, louceng_make, zongceng_make,
                 zhuangxiu_make,peitao_make, paytype_make, wuyetype_make,danyuan_make,czfs_make,address_make;
    private String m = "fangyuanapp", r = "gethousebriefinfo";
    /**
     * Argument that defaults to an empty string; any non-empty value hides the previous and next
     * buttons in onViewCreated.
     */
    private String isNear;
    /**
     * isMy marks the user's own listings: it switches the detail and search requests, turns the
     * collect and price-notice buttons into edit and delete, and makes setBaseData render the
     * estate facilities from the detail response. isPeizhi is a scratch flag of the facility grid
     * click handler and is true between clicks. Each isShow_ flag records whether its facility
     * text is currently expanded.
     */
    private boolean isMy,
             isPeizhi = true,
            isShow_gouwu,isShow_underground,isShow_yiliao,isShow_yule,isShow_hostory_price,isShow_bus,isShow_university,isShow_middle_school,isShow_primary_school,isShow_kindergarten,isShow_shenghuo;
    /**
     * isJJ mirrors the server's price-notice flag for the listing and picks add or cancel in
     * onClick. isJJTZ selects the first price-notice list mode, and isJG hides the navigation
     * buttons after each load.
     */
    private boolean isJJ = false, isJJTZ = false,isJG=false;
    /**
     * isShare true means the own listing is currently not shared, so the share button offers to
     * share it; setBaseData and both share callbacks flip it. isJJTZ2 selects the second
     * price-notice list mode.
     */
    private boolean isShare = false,isJJTZ2;
    /**
     * Together with isFYYZ, makes a successful collect post collectFyyx instead of collectFy.
     */
    private boolean isFyCj = false;
    /**
     * 收藏接口
     * @param houseInformationBean
     */
    private boolean isCollect = true;
    /**
     * Selects the offline detail and search requests, FyxxDetailRequest and FyxxSearchRequest.
     */
    private boolean isXianXia;
    /**
     * Host activity, cast in onViewCreated. The fragment reads jiaoyi_type, postion and the title
     * and share views from it, and pushes each loaded listing back through getFydetailData.
     */
    private ParticlarsActivity activity;
    /**
     * Loading dialog of getHouseSampleInfoNet, dismissed as soon as its response arrives.
     */
    private Dialog alertDialogs;
    /**
     * Dialog built by TelDialog; its own sure and cancel buttons dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Dialog built by showPhoneDialog. Its sure and cancel buttons are routed to onClick, which
     * dials the text of et_tel or dismisses this dialog.
     */
    private AlertDialog dialog_tel;
    private EditText et_tel;
    /**
     * In edit mode this spinner lists the property types of list_wuye from getDataSpinner; its
     * selection sets wuyetype_make and wuyeytpe_str.
     */
    @ViewInject(R.id.spinner_pa_louceng)
    private CustomSpinner spinner_pa_louceng;
    @ViewInject(R.id.et_pa_louceng)
    private EditText et_pa_louceng;
    /**
     * Rent edit mode: pay type choices built from paytypelist of the detail response.
     */
    @ViewInject(R.id.spinner_pa_tarea)
    private CustomSpinner spinner_pa_tarea;
    /**
     * Sale edit mode: free text for the trade area, read into shangquan_make by getMakeData.
     */
    @ViewInject(R.id.et_pa_tarea)
    private EditText et_pa_tarea;
    //基本信息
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
    /**
     * Room number field read by getMakeData for sale listings; rent listings read et_fanghao
     * instead.
     */
    @ViewInject(R.id.et_fanghao_s)
    private EditText et_fanghao_s;
    @ViewInject(R.id.tv_loudong_s)
    private TextView tv_loudong_s;
    @ViewInject(R.id.tv_fanghao_title)
    private TextView tv_fanghao_title;
    //租金所用楼层
    @ViewInject(R.id.et_pa_louceng_rent)
    private EditText et_pa_louceng_rent;
    @ViewInject(R.id.et_pa_zongceng_rent)
    private EditText et_pa_zongceng_rent;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.et_title)
    private EditText et_title;
    //经纪圈----------------------
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    //租房类容
    @ViewInject(R.id.tv_zhuzai)
    private TextView tv_leixing;
    @ViewInject(R.id.tv_chuzufangshi)
    private TextView tv_zltype;
    //租房editeText
    @ViewInject(R.id.spinner_tv_chuzufangshi)
    private CustomSpinner spinner_chuzufangshi;
    /**
     * Sale edit mode shows this text field instead of the spinner, seeded from tv_zltype, which
     * holds the building for sale listings.
     */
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
    /**
     * Estate name field; every keystroke runs getShangQuanData, which replaces the autocomplete
     * adapter when results come back.
     */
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


    //label显示
    @ViewInject(R.id.tv_bus_more)
    TextView    tv_bus_more;
    //label显示
    @ViewInject(R.id.tv_university_more)
    TextView    tv_university_more;
    //label显示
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
    //label娱乐
        @ViewInject(R.id.tv_ylpt_more)
        TextView tv_ylpt_more;
    /**
     * One text view holding every medical group; collapsed to 4 lines when its measured count is
     * larger, with tv_yiliao_more toggling the full height.
     */
    @ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;//医疗
    @ViewInject(R.id.tv_gwpt)
    TextView tv_gwpt;//购物
    @ViewInject(R.id.tv_shpt)
    TextView tv_shpt;//生活
    @ViewInject(R.id.tv_ylpt)
    TextView tv_ylpt;//娱乐

    //交通-公交 //交通-地铁
    @ViewInject(R.id.ll_bus)
    private LinearLayout ll_bus;
    //教育-大学 中学 小学 幼儿园
    @ViewInject(R.id.ll_university)
    private LinearLayout ll_university;
    @ViewInject(R.id.ll_middle_school)
    private LinearLayout ll_middle_school;
    @ViewInject(R.id.ll_primary_school)
    private LinearLayout ll_primary_school;
    /**
     * 教育设施
     */
    @ViewInject(R.id.ll_kindergarten)
    private LinearLayout ll_kindergarten;
    @ViewInject(R.id.ll_underground)
    private LinearLayout ll_underground;
    @ViewInject(R.id.ll_yiliao)
    private LinearLayout ll_yiliao;//医疗
    @ViewInject(R.id.ll_shopping)
    private LinearLayout ll_shopping;//购物
    @ViewInject(R.id.ll_life)
    private LinearLayout ll_life;//生活
    /**
     * 商务设施
     */
    //娱乐
    @ViewInject(R.id.ll_entertainment)
    private LinearLayout ll_entertainment;//娱乐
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
    /**
     * Price-notice button for other users' listings and delete button for own listings; onClick
     * branches on isMy.
     */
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
    /**
     * Sale edit: unit price, rewritten by the total price watcher in showMake. For rent,
     * getMakeData reads it first, but the rent floor field then replaces that value.
     */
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
    private LinearLayout ll_make;//补充信息布局
    @ViewInject(R.id.iv_make_tel)
    private ImageView iv_make_tel;
    /**
     * Phone image shown when the detail response has no phone text; loaded from yz_telurl when
     * that URL is non-empty.
     */
    @ViewInject(R.id.iv_fy_tel)
    private ImageView iv_tel;

    @ViewInject(R.id.tv_zhujun)      private TextView tv_zhujun;
    @ViewInject(R.id.tv_addtime)      private TextView tv_addtime;
    @ViewInject(R.id.tv_buytype)      private TextView tv_buytype;
    @ViewInject(R.id.tv_paytype)      private TextView tv_paytype;


    /**
     * Price history list bound by getHository on each successful history response.
     */
    @ViewInject(R.id.lv_hostory)
     private MyListView lv_hostory;
    /**
     * Replaced by each successful history response and bound to lv_hostory through a new
     * LvHostoryAdapter.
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

    // 装修标签数据
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu ;
    // 物业标签数据
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye ;
    int zhuangxiu,jianzhu_type,pay_type,xuequid,zulin_type,shiyong_type,shop_type,shop_jyfw;
    private String fwxz="";
    private boolean isFYYZ = false;

    /**
     * Positions of the chosen facilities in the facility grid, which are also their indexes in
     * sheshilist_all, as setMakeData and getMakeData read them.
     */
    private List<Integer> list_postion;
    /**
     * Rows of the second price-notice list mode (isJJTZ2); navigation reads fyid and fyno from
     * them.
     */
    private List<JJTZAllBean.ResultBean.DatalistBean> list_jj2;
    /**
     * str is the JSON body that getXqInfo builds from loupanid and that the three facility
     * requests send. loupanid is updated from the current row before each getXqInfo call, and set
     * empty for price-notice rows.
     */
    private String xiaoquid, loupanid, qucode, sheshi, xuequ, str, strIsShare;
    int huxing,tareaid;
    private String lishi,yongtu;
    /**
     * Rows of the ordinary list the screen was opened from. Next-page loads append to it, and
     * share changes write the new share flag back into the current row.
     */
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    /**
     * Last parsed detail response, assigned before its response field is checked, so after a
     * failed load it holds that failure. Collect, delete, edit mode and the source dial dialog all
     * read it.
     */
    private HouseParticlarsPo houseParticlarsPo;
        private HouseParticlarsPoTwo houseParticlarsPoTwo;
    //楼盘的图片轮播图相关
    @ViewInject(R.id.banner_detail)
    Banner banner_detail;
    /**
     * Picture URLs for the banner, taken from lbt_pic for own listings and from shn_piclist
     * otherwise; either may be null.
     */
    private List<String> bannerUrlList;

    /**
     * Runs setup in a fixed order: arguments first, because puid, strIsShare and loupanid must be
     * known before the detail and facility requests go out; then the requests; then the
     * own-listing button styling; and last the carousel handler and thread.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity= (ParticlarsActivity) getActivity();

        getIntentData();
        initListener();
        activity.tv_share.setOnClickListener(this);
        // Only the ordinary list mode carries per-row share data; in the price-notice modes puid
        // and strIsShare are still null for the first request.
        if(dataList!=null){
            puid=SU.s(dataList.get(postion).getPuid());
            strIsShare=SU.s(dataList.get(postion).getIsshare());
            LogUtil.e("   puid:" + puid);

    }
        // Own listings skip the separate estate facility requests, because their detail response
        // already carries those sections and setBaseData renders them.
        if(isMy!=true){ getXqInfo();}
        // page here is still postion % 10 from getIntentData, e.g. 3 for postion 23; setBaseData
        // replaces it once the response arrives.
        getHouseDetailNet(fyid,activity.jiaoyi_type, cook, "" + page, "" + num, puid,strIsShare);
        // isNear defaults to an empty string in getIntentData, so it is never null here.
        if (!isNear.equals("")) {
            nextfy.setVisibility(View.GONE);
            lastfy.setVisibility(View.GONE);

        } else {


            // Own listings reuse the collect and price-notice buttons as edit and delete, so both
            // get the orange background, white text and new labels.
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

         mHandler = new MyHandler(this);
        mItems = new ArrayList<>();

        mViewPager.setOnTouchListener(this);
        mViewPager.addOnPageChangeListener(this);
        isAutoPlay = true;
        // 轮播：定时发消息翻页
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Sends first and then sleeps, so the first advance is queued at once and later
                // ones follow every VIEW_PAGER_DELAY. The loop ends when onDestroyView interrupts it.
                for (; ; ) {
                    mHandler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(VIEW_PAGER_DELAY);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        mThread.start();
    }

    @Override
    public void onDestroyView() {
        // Stops the carousel thread started in onViewCreated and drops its queued page turns.
        mThread.interrupt();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    /**
     * Builds the shared body {"loupanid": ...} in the field str, then starts the three estate
     * facility requests that read it. clearXqInfo runs first so collapse flags and line counts
     * from the previous listing do not carry into the new panels. Responses arrive later and in
     * any order, each filling only its own panels.
     */
    private void getXqInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("loupanid", loupanid);
        str = new Gson().toJson(map);
        LogUtil.e("str=" + str);
        clearXqInfo();
        getBussin();
        getEdu();

        getTraffic();


    }

    /**
     * Requests shopping, medical, life and entertainment facilities for the estate. A success with
     * a null lp_sypt leaves all four panels as they were; any other response hides all four.
     */
    private void getBussin(){
        String[] urlParms = {"app", "fyapp.GetBussin"};
//周边商业配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("商业="+result);
                BussinBean bean = new Gson().fromJson(result, BussinBean.class);
                if (bean.getResponse().equals("success")){
                    if(bean.getResult().getLp_sypt()!=null){
                        getYiliao(bean);
                        getShopping(bean);
                        getLife(bean);
                        getEntertainment(bean);
                    }
                }else {
                    ll_yiliao.setVisibility(View.GONE);
                    ll_shopping.setVisibility(View.GONE);
                    ll_life.setVisibility(View.GONE);
                    ll_entertainment.setVisibility(View.GONE);
                    LogUtil.i("商业="+bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Requests bus and subway data: a success with lp_jtpt renders both panels, and a non-success
     * response hides both panels and their more buttons.
     */
    private void getTraffic(){
        String[] urlParms = {"app", "fyapp.GetTraffic"};
//周边交通配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("交通="+result);
                TrafficBean bean = new Gson().fromJson(result, TrafficBean.class);
                if (bean.getResponse().equals("success")) {
                    if(bean.getResult().getLp_jtpt()!=null){
                        getBus(bean);
                        getUnderground(bean);
                    }
                }else {
                    ll_bus.setVisibility(View.GONE);
                    tv_bus_more.setVisibility(View.GONE);
                    ll_underground.setVisibility(View.GONE);
                    tv_underground_more.setVisibility(View.GONE);
                    LogUtil.i("交通="+bean.getResult().getMsg());
                }
            }
        });

    }
    /**
     * Requests education data: a success with lp_jypt renders kindergarten, primary, middle school
     * and university groups; otherwise all four panels and their more buttons are hidden.
     */
    private void getEdu(){
        String[] urlParms = {"app", "fyapp.GetEdu"};
//周边教育配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("教育="+result);
                EducationBean bean = new Gson().fromJson(result, EducationBean.class);
                if (bean.getResponse().equals("success")) {
                    if(bean.getResult().getLp_jypt()!=null){
                        getKindergarten(bean);
                        getPrimarySchool(bean);
                        getMiddleSchool(bean);
                        getUniversity(bean);
                    }
                }else {
                    tv_kindergarten_more.setVisibility(View.GONE);
                    ll_kindergarten.setVisibility(View.GONE);
                    tv_primary_school_more.setVisibility(View.GONE);
                    ll_primary_school.setVisibility(View.GONE);
                    tv_middle_school_more.setVisibility(View.GONE);
                    ll_middle_school.setVisibility(View.GONE);
                    tv_university_more.setVisibility(View.GONE);
                    ll_university.setVisibility(View.GONE);
                    LogUtil.i("教育="+bean.getResult().getMsg());
                }
            }
        });

    }

    /**
     * Registers this fragment for buttons handled in onClick. The call, other-contact and previous
     * buttons are registered later in setBaseData, because they need a loaded listing.
     */
    private void initListener() {
        llshoucang.setOnClickListener(this);
        ll_jiangjia.setOnClickListener(this);
        iv_laiyuan.setOnClickListener(this);
        tv_yiliao_more.setOnClickListener(this);
        tv_gwpt_more.setOnClickListener(this);
        tv_shpt_more.setOnClickListener(this);
        tv_ylpt_more.setOnClickListener(this);
        tv_hostory_more.setOnClickListener(this);
    }

    /**
     * Loads one listing. It stores fyid first so getHository, called next, asks for that listing's
     * price history. isMy picks the own-listing request with api_version 1.1 and isnot_xiaoqu_info
     * false, isXianXia the offline request, and anything else the general one. On success readFy
     * is posted before setBaseData fills the views.
     */
    private void getHouseDetailNet(String fyid, String jiaoyi_type, String cook, String page, String num, String strPuid, String isShare) {
        this.fyid = fyid;
        getHository();
        // One loading dialog per call; every response branch dismisses it.
        final Dialog alertDialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();

        String[] urlParms = null;
        boolean isnot_xiaoqu_info = true;
        Map<String, String> maps = new HashMap<>();
        if (isMy) {
            urlParms = new String[]{"app", "fyapp.FyMyDetailRequest"};
            maps.put("api_version","1.1");
            LogUtil.e("详情页参数：isMy");
            isnot_xiaoqu_info = false;
        }else if (isXianXia) {
            urlParms = new String[]{"app", "fyapp.FyxxDetailRequest"};
            LogUtil.e("详情页参数：isXianXia");
        }else {
            urlParms = new String[]{"app", "fyapp.FyDetailRequest"};
            LogUtil.e("详情页参数：else");
        }
        // The body holds the listing id, trade type, cookie, paging values, puid, share flag and
        // the isnot_xiaoqu_info flag, serialized by Gson.
        String param = new Gson().toJson(new FYDetailParam(fyid, jiaoyi_type, cook, page, num, strPuid,isShare,isnot_xiaoqu_info));
        LogUtil.e("详情页参数："+param);
        RequestParams requestParams = HttpUtils.createParam(urlParms, param,maps);
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String str) {
                LogUtil.i("房源信息=",str);
                houseParticlarsPo = new Gson().fromJson(str, HouseParticlarsPo.class);
                if (houseParticlarsPo.getResponse().equals("success")) {
                    EventBus.getDefault().post(new MyEvent("readFy"));
                    setBaseData(houseParticlarsPo);
                    // Re-applied after every successful load, so the navigation buttons stay
                    // hidden in isJG mode.
                    if (isJG) {
                        nextfy.setVisibility(View.GONE);
                        lastfy.setVisibility(View.GONE);
                    }
                    alertDialog.dismiss();
                }else if (houseParticlarsPo.getResponse().equals("fail")) {
                    // iscome 1 marks a failure that offers to leave: confirming opens the money
                    // page through transWebView and closing the dialog either way finishes the
                    // activity. Other failures only show the server message.
                    if (SU.dealNullString(houseParticlarsPo.getResult().getIscome()).equals("1")) {
                        showDialog("确定",houseParticlarsPo.getResult().getMsg(), new LFTActivity.SureAndCancelClick() {
                            @Override
                            public void onSureClick() {
                                transWebView(HttpRequest.money,"isUpdata");
                                getActivity().finish();
                            }

                            @Override
                            public void onFailClick() {
                                getActivity().finish();
                            }
                        }).setCanceledOnTouchOutside(false);
                    }else {
                        TU.makeTextShort(getActivity(),houseParticlarsPo.getResult().getMsg());
                    }
                    alertDialog.dismiss();
                }
                else {
                    TU.makeTextShort(getActivity(),houseParticlarsPo.getResult().getMsg());
                    alertDialog.dismiss();
                }
            }
        });
    }
    /**
     * Reloads the current row of dataList when an editFy event arrives, so an edited listing is
     * shown with fresh data. It reads dataList, so it expects the ordinary list mode.
     */
    @Subscribe
    public void onEvent(MyEvent event){
        String msg = event.getMsg();
        switch (msg) {
            case "editFy":
                getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + ""
                        , SU.s(dataList.get(postion).getPuid()),SU.s(dataList.get(postion).getIsshare()));
                break;
        }
    }

    /**
     * Central click handler for views registered with this fragment, including the share button of
     * the host activity and the sure and cancel buttons of showPhoneDialog.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_share://共享按钮
                // isShare true means not yet shared, so this branch shares. On success the
                // returned puid and the share flag 1 go into both the fields and the current
                // dataList row, so later navigation and delete send them.
                if (isShare) {
                    showDialog("确认","是否确认共享",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String param = new Gson().toJson(new AddShareParam(fyid,activity.jiaoyi_type,"add"));
                            String[] strings = {"app","fyapp.FyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(strings,param);
                            HttpUtils.postRPC(params,new StringResult(){
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("共享"+result);
                                    GxBean bean = new Gson().fromJson(result,GxBean.class);
                                    if(bean.getResponse().equals("success")){
                                        puid = bean.getResult().getPuid();
                                        activity.tv_share.setText("取消共享");
                                        strIsShare="1";
                                        dataList.get(postion).setIsshare("1");
                                        isShare =false;
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                        EventBus.getDefault().post(new MyEvent("fy_share"));
                                    }else {
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                    }


                                }
                            });
                        }
                    });
                } else {
                    // Cancelling sends cancel; on success the share flag becomes empty in the
                    // fields and the row, isShare turns true again and fy_not_share is posted.
                    showDialog("确认","是否确认取消共享",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String param = new Gson().toJson(new AddShareParam(fyid,activity.jiaoyi_type,"cancel"));
                            String[] strings = {"app","fyapp.FyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(strings,param);
                            HttpUtils.postRPC(params,new StringResult(){
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("取消共享"+result);
                                    GxBean bean = new Gson().fromJson(result,GxBean.class);
                                    if(bean.getResponse().equals("success")){
                                        puid = bean.getResult().getPuid();
                                        activity.tv_share.setText("共享");
                                        dataList.get(postion).setIsshare("");
                                        strIsShare="";
                                        isShare =true;
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                        EventBus.getDefault().post(new MyEvent("fy_not_share"));

                                    }else {
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                    }

                                }
                            });
                        }
                    });
                }
                break;
            case R.id.tv_cancel://电话弹窗取消按钮
                dialog_tel.dismiss();
                break;
            // The order matters: the edit fields are hidden, their text is read into the _make
            // fields, and only then is the request sent. setMakeData runs later, when the server
            // answers success.
            case R.id.tv_save://保存制作
                hideMakeView();
                getMakeData();
                installMakeData();
                break;

            // Opens the dialler with the text typed into et_tel, the field that showPhoneDialog
            // set up, and closes that dialog.
            case R.id.tv_sure://电话弹窗确认按钮
                String tel = et_tel.getText().toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
                dialog_tel.dismiss();
                break;
            // Steps back one listing. postion below 0 is clamped to 0 with a toast. page = postion
            // / 10 + 1 is the 1-based page of the row, e.g. postion 15 gives page 2.
            case R.id.pa_ll_last:
                scrollView.smoothScrollTo(0, 20);
                isCollect = true;
                postion--;
                if (postion<0){
                    TU.makeTextShort(getActivity(),"当前已经是第一个了");
                    postion=0;
                    break;
                }
                page = postion / 10 + 1;

                // Price-notice modes rebuild the request from the row's fyid and fyno only; puid
                // keeps its current value and the share flag and estate id are cleared.
                if (isJJTZ) {
                    fyno = dataList1.get(postion).getFyno();
                    // Price-notice rows carry no share flag or estate id, as on first open.
                    strIsShare = null;
                    loupanid = "";
                    if (!isMy) {
                        getXqInfo();
                    }
                    getHouseDetailNet(dataList1.get(postion).getFyid(), activity.jiaoyi_type, cook, "" + page, "" + num,puid,strIsShare);
                    LogUtil.e("strIsShare  isJJTZ:"+strIsShare);
                } else if (isJJTZ2) {
                    fyno = list_jj2.get(postion).getFyno();
                    strIsShare = null;
                    loupanid = "";
                    if (!isMy) {
                        getXqInfo();
                    }
                    getHouseDetailNet(list_jj2.get(postion).getFyid(), activity.jiaoyi_type, cook, "" + page, "" + num,puid,strIsShare);
                } else {
                    // Ordinary mode copies puid, fyno, share flag and estate id from the row
                    // before getXqInfo and getHouseDetailNet, which read those fields.
                    fyno = dataList.get(postion).getFyno();
                    puid = SU.s(dataList.get(postion).getPuid());
                    strIsShare = SU.s(dataList.get(postion).getIsshare());
                    loupanid = SU.s(dataList.get(postion).getLoupanid());
                    if (!isMy) {
                        getXqInfo();
                    }
                    LogUtil.e("strIsShare  else:"+strIsShare+"   postion:"+postion);
                    getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, "" + page, "" + num,puid,strIsShare);
                }
                break;

            case R.id.tv_cancel_make:
                hideMakeView();
                break;


            // Source 16 opens TelDialog so a number can be typed and dialled; any other source
            // offers the listing's web page and toasts when weburl is empty.
            case R.id.iv_laiyuan://来源按钮
                if(TextUtils.equals("16",webid)){
                    TelDialog();
                }else {
                    showDialog("去查看",  "是否去网站查看详细电话",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String weburl = SU.dealNullString(houseParticlarsPo.getResult().getWeburl());
                            if (weburl.equals("")) {
                                TU.makeTextShort(getActivity(), "暂无号码");
                            } else {
                                WebUtils.tranBrowsa(weburl, getActivity());
                            }
                        }
                    });

                }

                break;
            // Dials only when the shown number is non-empty and the stored telphone is not 7
            // characters long after trimming; 7-character numbers are shown masked by setBaseData
            // and this branch does nothing for them.
            case R.id.pa_call://打电话
                String sss = SU.dealNullString(yztel.getText().toString());
                if (!sss.equals("")) {//判断电话是否为空
                    if (telphone.trim().length() != 7) {
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" + sss));
                        startActivity(intent1);
                    }
                }
                break;
            // Dials the other-contact text as it stands; setBaseData shows this button only when
            // that text is non-empty.
            case R.id.pa_call_beiyong://打电话
                String sss1 = SU.dealNullString(yztel_beiyong.getText().toString());
                Intent intent10 = new Intent();
                intent10.setAction(Intent.ACTION_DIAL);
                intent10.setData(Uri.parse("tel:" + sss1));
                startActivity(intent10);
                break;

            // Each more toggle switches its text between 4 lines and the full count measured after
            // layout, and swaps the label between 查看更多 and 收起介绍.
            case R.id.tv_yiliao_more:
                if (isShow_yiliao){
                    isShow_yiliao = false;
                    tv_yiliao.setLines(4);
                    tv_yiliao_more.setText("查看更多");
                }else {
                    isShow_yiliao= true;
                    tv_yiliao.setLines(yiliao_length);
                    tv_yiliao_more.setText("收起介绍");
                }
                break;

            case R.id.tv_gwpt_more:
                if (isShow_gouwu){
                    isShow_gouwu = false;
                    tv_gwpt.setLines(4);
                    tv_gwpt_more.setText("查看更多");
                }else {
                    isShow_gouwu= true;
                    tv_gwpt.setLines(gouwu_length);
                    tv_gwpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_shpt_more:
                if (isShow_shenghuo){
                    isShow_shenghuo = false;
                    tv_shpt.setLines(4);
                    tv_shpt_more.setText("查看更多");
                }else {
                    isShow_shenghuo= true;
                    tv_shpt.setLines(shenghuo_length);
                    tv_shpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_ylpt_more:
                if (isShow_yule){
                    isShow_yule = false;
                    tv_ylpt.setLines(4);
                    tv_ylpt_more.setText("查看更多");
                }else {
                    isShow_yule = true;
                    tv_ylpt.setLines(yule_length);
                    tv_ylpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_kindergarten_more:
                if (isShow_yule){
                    isShow_yule = false;
                    tv_ylpt.setLines(4);
                    tv_ylpt_more.setText("查看更多");
                }else {
                    isShow_yule = true;
                    tv_ylpt.setLines(yule_length);
                    tv_ylpt_more.setText("收起介绍");
                }

                break;
            // Own listings open the edit screen with the current paging and share values and stop
            // there. For other listings, a listing already marked collected asks before collecting
            // again; otherwise it is collected at once.
            case R.id.ll_shoucang://修改或收藏按钮
                if (isMy) {

                    Intent intent1 = new Intent(getActivity(), AddFyActivity.class);
                    intent1.putExtra("isEdit",true);
                    intent1.putExtra("fyid",fyid);
                    intent1.putExtra("jiaoyi_type",activity.jiaoyi_type);
                    intent1.putExtra("cook",cook);
                    intent1.putExtra("page",page+"");
                    intent1.putExtra("num",num+"");
                    intent1.putExtra("puid",puid);
                    intent1.putExtra("strIsShare",strIsShare);
                    getActivity().startActivity(intent1);
                    break;
                }
                if (isCollect) {
                    showDialog("确定","该房源已经收藏，是否覆盖？",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            PaaddSc_sure(houseParticlarsPo);
                        }
                    });

                } else {
                    PaaddSc_sure(houseParticlarsPo);
                }
                break;

            // Own listings confirm deletion with request code 125 and delete only on the positive
            // button. Others add or cancel the price notice according to isJJ.
            case R.id.ll_jiangjia:
                if (isMy) {
                    MyDialog dialog = new MyDialog(getActivity(), false, "提示", "是否删除此条房源", "确定", "取消", 125, new MyDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (requestCode == 125) {
                                if (isPositive) {
                                    deleteFy();
                                }
                            }
                        }
                    });
                    dialog.show();
                } else {
                    if (!isJJ) {
                        addJiangJia("add");
                    } else {
                        addJiangJia("cancel");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取历史记录
     */
    private void getHository() {
        // Requests the price history for the current fyid and fyno, with the trade type from the
        // host activity. Only a success rebinds the list, so after any other response the list
        // keeps its previous rows.
        String param = new Gson().toJson(new HisTimeParam(activity.jiaoyi_type, fyid, fyno));
        LogUtil.i("kl== ", "param=" + param);
        String[] strings = {"app", "fyapp.FyOldPriceRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==", "历史时间--" + result);
                HisToryBean bean = new Gson().fromJson(result, HisToryBean.class);
                if (bean.getResponse().equals("success")) {
                    LogUtil.e("111");
                    list_history = bean.getResult();
                    lv_hostory.setAdapter(new LvHostoryAdapter(getActivity(), list_history,2));
                }
            }
        });
    }

    public void hiddenJG() {
        ll_jg.setVisibility(View.GONE);
    }

    /**
     * Reads launch state from the arguments and the stored cookie. Missing flags default to false
     * and missing strings to empty, except param, which stays null when absent. The same flags
     * later decide which list navigation reads, with isJJTZ checked before isJJTZ2 and the
     * ordinary list last.
     */
    private void getIntentData() {
        cook = getActivity().getSharedPreferences("cook", Context.MODE_PRIVATE).getString("cook", "");
        postion = getArguments().getInt("postion");
        fyid = getArguments().getString("fyid", "");
        fyno = getArguments().getString("fyno", "");
        isNear = getArguments().getString("isNear", "");
        isMy = getArguments().getBoolean("isMy", false);
        isFYYZ = getArguments().getBoolean("isFYYZ", false);
        isFyCj = getArguments().getBoolean("isFyCj", false);
        isXianXia = getArguments().getBoolean("isXianXia", false);
        isJJTZ = getArguments().getBoolean("isJJTZ", false);
        isJJTZ2 = getArguments().getBoolean("isJJTZ2", false);
        isJG = getArguments().getBoolean("isJG", false);
        loupanid = getArguments().getString("loupanid","");
        LogUtil.i("loupanid=" + loupanid);

        param = getArguments().getString("param");
         // page starts as postion % 10, e.g. postion 23 gives 3; setBaseData and navigation later
         // replace it with postion / 10 + 1.
         page = postion%10;

        LogUtil.e("详情页里点击的位置postion---"+postion);
        if (isJJTZ) {
            dataList1 = (List<JJTZBean.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");
        } else if (isJJTZ2) {
            list_jj2 = (List<JJTZAllBean.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");

        } else {
            dataList = (List<HouseSampleInfoVo.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");
        }


    }

    /**
     * 从服务端请求过来的标签数据
     */
    private void getDataSpinner() {
        // Loads option lists for the edit form: property types for spinner_pa_louceng, decorations
        // for et_pa_zhuangxiu, and the full facility list kept in sheshilist_all for the grid in
        // showMake. setBaseData calls it only for own listings.
        RequestParams params = null;
        String json = new Gson().toJson(new FyTabParam("fymore"));
        String strings[] = new String[]{"app", "datasource.FyMoreDsRequest"};
        params = HttpUtils.createParam(strings, json);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String s) {
                // Logs the response in four slices cut at quarter lengths, e.g. a 400-character
                // body as characters 0-100, 100-200, 200-300 and 300-400.
                LogUtil.e("请求房源导航页结果" + s.substring(0, s.length() / 4));
                LogUtil.e( s.substring(s.length() / 4, s.length() * 2 / 4));
                LogUtil.e( s.substring(s.length() * 2 / 4, s.length() * 3 / 4));
                LogUtil.e( s.substring(s.length() * 3 / 4, s.length()));
                FyTabBean fyTabBean = new Gson().fromJson(s,FyTabBean.class);

                if (fyTabBean.getResponse().equals("success")) {
                    //区域
                    list_quname = fyTabBean.getResult().getQulist();

                    //物业
                    list_wuye = fyTabBean.getResult().getWuye_type();
                    List<String> data_quname = new ArrayList<>();

                    List<String> data_wuye = new ArrayList<>();


                    for (int i = 0; i < list_quname.size(); i++) {
                        data_quname.add(list_quname.get(i).getName());
                    }
                    for (int i = 0; i < list_wuye.size(); i++) {
                        data_wuye.add(list_wuye.get(i).getName());
                    }
                    // Property type names go into spinner_pa_louceng, which starts on whatever
                    // louceng currently shows.
                    spinner_pa_louceng.attachDataSource(data_wuye);
                    spinner_pa_louceng.setNameText(louceng.getText().toString());
                    spinner_pa_louceng.setTextNameColor(R.color.feise_make);

                    //装修标签的实现
                    list_zhuangxiu = fyTabBean.getResult().getZhuangxiu_id();
                    List<String> data_zhuang = new ArrayList<>();
                    for (int i = 0; i < list_zhuangxiu.size(); i++) {
                        data_zhuang.add(list_zhuangxiu.get(i).getName());
                    }
                    et_pa_zhuangxiu.attachDataSource(data_zhuang);
                    et_pa_zhuangxiu.setTextNameColor(R.color.feise_make);
                    // The decoration spinner starts on the shown decoration, or a single space
                    // when that text is empty.
                    String zhuang = SU.dealNullString(tv_zhuangxiu.getText().toString());
                    if (zhuang.equals("")) {
                        et_pa_zhuangxiu.setNameText(" ");
                    } else {
                        et_pa_zhuangxiu.setNameText(zhuang);
                    }

                    // 交通等全部属性
                    sheshilist_all = fyTabBean.getResult().getSheshilist();

                }
            }
        });
    }

    /**
     * Builds the image pager from lbt_pic. No pictures leaves the static iv_lunbo showing, one
     * picture is loaded into iv_lunbo, and two or more hide it and give the pager one
     * centre-cropped ImageView per URL.
     */
    private void addImageView(HouseParticlarsPo houseParticlarsPo) {
        if(mItems!=null){
            mItems.clear();
        }
        // 实景图的图片资源路径
        List<String> list_pic = houseParticlarsPo.getResult().getLbt_pic();


        if(list_pic == null || list_pic.size() == 0 ){
            iv_lunbo.setVisibility(View.VISIBLE);
        }else if(list_pic.size() == 1){
            iv_lunbo.setVisibility(View.VISIBLE);
            // Picture paths are relative and get HttpRequest.sujuPic prefixed before loading.
            x.image().bind(iv_lunbo,HttpRequest.sujuPic+list_pic.get(0));
        }else {

        iv_lunbo.setVisibility(View.GONE);
        // 循环构造图片
        for (int i = 0; i < list_pic.size(); i++) {
            ImageView view = new ImageView(activity);

            x.image().bind(view, HttpRequest.sujuPic + list_pic.get(i));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mItems.add(view);
        }


            // A new adapter replaces the old one on each call; setBottomIndicator then resets the
            // counter and returns to the first page.
            mAdapter = new MyPagerAdapter(mItems,activity);
        mViewPager.setAdapter(mAdapter);
        setBottomIndicator();
    }
    }


    /**
     * 底部的页码显示
     */
    private void setBottomIndicator() {
        // tv_vp_2 shows the page total and onPageSelected fills tv_vp_1, together giving an
        // n-of-total counter.
        tv_vp_2.setText(mItems.size()+"");
        mViewPager.setCurrentItem(0);
        currentViewPagerItem = 0;
    }




    /**
     * Opens ActivityCouter with the url and a boolean extra named by witch set to true, e.g.
     * isUpdata from the detail failure dialog.
     */
    private void transWebView(String url,String witch){
        //此方法用于跳转到WebView
        Intent intent = new Intent(getActivity(), ActivityCouter.class);
        intent.putExtra("url",url);
        intent.putExtra(witch,true);
        startActivity(intent);
    }

    /**
     * Configures and restarts the banner on every load with the current bannerUrlList; its images
     * go through GlideImageLoader, which needs each entry to be a String URL.
     */
    private void initBannerView() {
        //设置图片加载器
        banner_detail.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner_detail.setImages(bannerUrlList);
        //设置banner动画效果
        banner_detail.setBannerAnimation(Transformer.Default);
        //设置指示器的位置
        banner_detail.setIndicatorGravity(5);
        //设置指示器样式
        banner_detail.setBannerStyle(2);
        //是否自动播放
        banner_detail.isAutoPlay(true);
        banner_detail.setDelayTime(2000);
        //开始调用的方法，启动轮播图。
        banner_detail.start();
    }

    /**
     * Fills the screen from one detail response and rewires the per-listing listeners. Own
     * listings read the _name fields and render estate facilities from the same bean; other
     * listings read the plain fields. It then picks the sale layout when jiaoyi_type is 1 and the
     * rent layout otherwise, and finally recomputes page and rebinds the next button.
     */
    private void setBaseData(final HouseParticlarsPo bean) {
        fyid = bean.getResult().getFyid();
        // A fresh list each time; the branches below replace it with the response's own list,
        // which may be null.
        bannerUrlList = new ArrayList<>();
        bannerUrlList.clear();
        if (isMy) {
            tv_zhuangxiu.setText(SU.dealNullString(bean.getResult().getZhuangxiu_name()));
            tv_zhuangxiu1.setText(SU.dealNullString(bean.getResult().getZhuangxiu_name()));
            tv_zltype.setText(SU.dealNullString(bean.getResult().getZulin_type_name()));
            tv_paytype.setText(SU.dealNullString(bean.getResult().getPay_type_name()));
            tarea.setText(SU.dealNullString(bean.getResult().getTarealist_name()));
            bannerUrlList = bean.getResult().getLbt_pic();

            // Resets collapse state before the renderers ending in 2 measure their text again.
            clearXqInfo();

            // Each section renders only when present and non-empty in the response; a missing
            // section leaves its panels as they were.
            if (bean.getResult().getLp_sypt() != null && !bean.getResult().getLp_sypt().equals("")) {
                getYiliao2(bean);
                getShopping2(bean);
                getLife2(bean);
                getEntertainment2(bean);
            }
            if (bean.getResult().getLp_jypt() != null && !bean.getResult().getLp_jypt().equals("")) {
                getKindergarten2(bean);
                getPrimarySchool2(bean);
                getMiddleSchool2(bean);
                getUniversity2(bean);
            }
            if (bean.getResult().getLp_jtpt() != null && !bean.getResult().getLp_jtpt().equals("")) {
                getBus2(bean);
                getUnderground2(bean);
            }
        } else {
            tv_zhuangxiu.setText(SU.dealNullString(bean.getResult().getZhuangxiu()));
            tv_zhuangxiu1.setText(SU.dealNullString(bean.getResult().getZhuangxiu()));
            tv_zltype.setText(SU.dealNullString(bean.getResult().getZulin_type()));
            tv_paytype.setText(SU.dealNullString(bean.getResult().getPay_type()));
            tarea.setText(SU.dealNullString(bean.getResult().getTarealist()));
            bannerUrlList = bean.getResult().getShn_piclist();
        }
        // The banner shows only with at least one picture; otherwise the iv_logo placeholder takes
        // its place. initBannerView runs in both cases.
        if (bannerUrlList != null && bannerUrlList.size() > 0) {
            banner_detail.setVisibility(View.VISIBLE);
            iv_logo.setVisibility(View.GONE);
        } else {
            banner_detail.setVisibility(View.GONE);
            iv_logo.setVisibility(View.VISIBLE);
        }
        initBannerView();

        String Uid = SU.s(bean.getResult().getUid());
        String Puid = SU.s(bean.getResult().getPuid());
        String Isshare = SU.s(bean.getResult().getIsshare());
        LogUtil.i("puid=" + Puid + "，Isshare=" + Isshare + "，uid=" + Uid);
        // With sharing enabled, own listings keep edit, delete and share visible only for their
        // owner: a shared listing (flag 1) is judged by puid, an unshared one by uid, each
        // compared with MainApplication.uid.
        if (isMy) {
            if (MainApplication.isShare) {
                if (Isshare.equals("1")) {
                    activity.tv_share.setText("取消共享");
                    isShare = false;
                    if (!Puid.equals(MainApplication.uid)) {
                        llshoucang.setVisibility(View.GONE);
                        ll_jiangjia.setVisibility(View.GONE);
                        activity.tv_share.setVisibility(View.GONE);
                    } else {
                        llshoucang.setVisibility(View.VISIBLE);
                        ll_jiangjia.setVisibility(View.VISIBLE);
                        activity.tv_share.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.tv_share.setText("共享");
                    isShare = true;
                    if (!Uid.equals(MainApplication.uid)) {
                        llshoucang.setVisibility(View.GONE);
                        ll_jiangjia.setVisibility(View.GONE);
                        activity.tv_share.setVisibility(View.GONE);
                    } else {
                        llshoucang.setVisibility(View.VISIBLE);
                        ll_jiangjia.setVisibility(View.VISIBLE);
                        activity.tv_share.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Option lists for the edit form are fetched only for own listings, the only ones that
            // can enter edit mode.
            getDataSpinner();
            tv_addtime.setText("录入:");
            ll_my.setVisibility(View.VISIBLE);

            if (bean.getResult().getJiaoyi_type().equals("2")) {
                ll_my1.setVisibility(View.VISIBLE);
            }
        }
        // isgood 1 shows the extra sections even for other users' listings; rentals (jiaoyi_type
        // 2) also get ll_my1.
        if (SU.dealNullString(bean.getResult().getIsgood()).equals("1")) {//透传字段中是否关注 1精品，0不是
            ll_my.setVisibility(View.VISIBLE);
            if (bean.getResult().getJiaoyi_type().equals("2")) {
                ll_my1.setVisibility(View.VISIBLE);
            }
        }
        LogUtil.e("......" + bean.getResult().getPrice());
        String remark_title = SU.dealNullString(bean.getResult().getRemark());
        String title = SU.dealNullString(bean.getResult().getTitle());
        yzname.setText(SU.dealNullString(bean.getResult().getYz_name()));
        String jiage = SU.s(bean.getResult().getPrice());
        // Title rule: an own listing uses its title, another uses its remark; if that is empty the
        // title is the estate name plus the price, with 万元 for sale (jiaoyi_type 1) and 元 for
        // rent. E.g. name A with sale price 85 gives A85万元; a price of 0 or empty gives just the
        // name.
        if (isMy) {
            if (title.equals("")) {//我的房源
                if (SU.dealNullString(bean.getResult().getJiaoyi_type()).equals("1")) {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "万元");
                    }
                } else {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "元");
                    }
                }
            } else {
                tv_title.setText(title);
            }
            tv_huxing.setText(SU.dealNullString(bean.getResult().getFangxing_name()));

        } else {
            if (remark_title.equals("")) {
                if (SU.dealNullString(bean.getResult().getJiaoyi_type()).equals("1")) {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "万元");
                    }
                } else {
                    if (jiage.equals("0") || jiage.equals("")) {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()));
                    } else {
                        tv_title.setText(SU.dealNullString(bean.getResult().getLoupanname()) + jiage + "元");
                    }
                }
            } else {
                tv_title.setText(remark_title);
            }
            tv_huxing.setText(SU.dealNullString(bean.getResult().getFangxing()));
        }

        address.setText(SU.dealNullString(bean.getResult().getAddress()));
        edittime.setText(SU.dealNullString(bean.getResult().getEdittime()));
        // isJJ sets the price-notice label. Own listings without the flag keep the delete label
        // set in onViewCreated.
        isJJ = bean.getResult().isjj();
        if (isJJ) {
            tv_jiangjia.setText("取消通知");
        } else {
            if (!isMy) {
                tv_jiangjia.setText("降价通知");
            }
        }
        louceng.setText(SU.dealNullString(bean.getResult().getLouceng()));
        zongceng.setVisibility(View.VISIBLE);
        zongceng.setText(SU.dealNullString(bean.getResult().getZongceng()));
        loupanname.setText(SU.dealNullString(bean.getResult().getLoupanname()));
        quname.setText(SU.dealNullString(bean.getResult().getQuname()));
        //面积
        LogUtil.e("------");
        mianji.setText("" + SU.dealNullString(bean.getResult().getMianji() + ""));
        remark.setText(SU.dealNullString(bean.getResult().getFyms()));
        telphone = SU.dealNullString(bean.getResult().getYz_telphone());
        webid = SU.dealNullString(bean.getResult().getWebid());
        // Three phone cases: empty text shows the phone image from yz_telurl and the source icon;
        // exactly 7 characters after trimming shows the source icon and a masked number; anything
        // else shows the number and the call icon.
        if (telphone.equals("")) {
            yztel.setText(telphone);
            yztel.setVisibility(View.GONE);
            iv_tel.setVisibility(View.VISIBLE);
            String tel = SU.dealNullString(bean.getResult().getYz_telurl());
            if (!tel.equals("")) {
                x.image().bind(iv_tel, tel);
            }
            setCall(webid);
        } else {
            if (telphone.trim().length() == 7) {
                setCall(webid);
                yztel.setVisibility(View.VISIBLE);
                iv_tel.setVisibility(View.GONE);
                // Keeps the first three characters, inserts four asterisks, then appends the rest:
                // 1234567 becomes 123****4567.
                yztel.setText(telphone.substring(0, 3) + "****" + telphone.substring(3, telphone.length()));
            } else {
                iv_call.setVisibility(View.VISIBLE);
                iv_laiyuan.setVisibility(View.GONE);
                yztel.setVisibility(View.VISIBLE);
                iv_tel.setVisibility(View.GONE);
                yztel.setText(telphone);
            }
        }
        // 其他联系方式
        String text = SU.dealNullString(bean.getResult().getYz_links());
        if (text.equals("")) {
            // INVISIBLE rather than GONE keeps the row's space in the layout when there is no
            // other contact.
            call_beiyong.setVisibility(View.INVISIBLE);
        } else {
            call_beiyong.setVisibility(View.VISIBLE);
        }
        yztel_beiyong.setText(text);
        //小区其他配套
        qtpt.setText(SU.dealNullString(bean.getResult().getLp_qtpt()));

        time.setText(SU.dealNullString(bean.getResult().getTime()));
        LogUtil.e("0000");
        String price1 = SU.s(bean.getResult().getPrice());
        tv_leixing.setText(SU.s(bean.getResult().getWuye_type_name()));
        String s = SU.s(bean.getResult().getWuye_type_name());
        tv_loudong_s.setText(SU.s(bean.getResult().getFanghao()));

        // Sale layout. Property types 商铺, 仓库 and 车库 change what the 户型 row shows and which rows
        // stay; any other type is treated as housing with unit price, building and unit rows.
        if (SU.s(bean.getResult().getJiaoyi_type()).equals("1")) {//出售
            ll_fyms.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
            ll_c1.setVisibility(View.VISIBLE);
            ll_c2.setVisibility(View.VISIBLE);
            ll_r_zhuangxiu.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_r3.setVisibility(View.GONE);
            ll_c2.setVisibility(View.VISIBLE);

            // A sale price of 0, after trimming, is shown as 面议.
            if (price1.trim().equals("0")) {
                price.setText("面议");
            } else {
                price.setText(price1);
            }
            if (s.equals("商铺")) {
                tv_huxing_title.setText("商铺类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type()));
                }
            } else if (s.equals("仓库")) {

                tv_huxing_title.setText("使用范围");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type()));
                }
                ll_fyms.setVisibility(View.GONE);
            } else if (s.equals("车库")) {
                tv_huxing_title.setText("车位类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type()));
                }
                ll_cheku.setVisibility(View.GONE);
                ll_c1.setVisibility(View.GONE);
                ll_c2.setVisibility(View.GONE);
            } else {
                tv_huxing_title.setText("户型");
                tv_hostory_price.setText("总价变化（万元）");
                tv_soujia_title.setText("售价（万元）");
                tv_zhujun.setText("单价: ");
                String danjia_str = SU.dealNullString(bean.getResult().getDanjia());
                // With no stored unit price it is derived as total price in 万元 times 10000 over
                // area, in whole 元/㎡: price 120 and area 100 give 12000, and price 100 with area
                // 90 give 11111 after integer division. An empty price or area, or area 0, leaves
                // the field blank; both values must parse as whole numbers.
                if (danjia_str.equals("") || danjia_str.equals("0")) {
                    String price = SU.dealStringToCount(bean.getResult().getPrice());
                    String mianji = SU.dealStringToCount(bean.getResult().getMianji());
                    if (price.equals("") || mianji.equals("") || mianji.equals("0")) {
                        danjia.setText("");
                    } else {
                        int dd = Integer.parseInt(price)*10000/ Integer.parseInt(mianji);
                        danjia.setText(dd + "元/㎡");
                    }
                } else {
                    danjia.setText(danjia_str+"元/㎡");
                }
                // The ll_chuzhu rows show on sale housing only for own listings.
                if (isMy) {
                    ll_chuzhu.setVisibility(View.VISIBLE);
                } else {
                    ll_chuzhu.setVisibility(View.GONE);
                }

                tv_buytype.setText("商圈: ");
                tv_patao.setVisibility(View.GONE);
                tv_patao1.setVisibility(View.GONE);
                // For sale housing the rent-type row is relabelled 楼栋 and shows dongzuo, the same
                // value as the building row.
                tv_chuzufangshi_title.setText("楼栋: ");
                tv_zltype.setText(SU.s(bean.getResult().getDongzuo()));
                tv_loudong.setText(SU.s(bean.getResult().getDongzuo()));
                tv_danyuan.setText(SU.s(bean.getResult().getDanyuan()));//单元
            }
        } else {//出租
            // Rent layout: the room-number row is hidden, the facility row appears, and the
            // floor/total pair later moves into the danjia view when edits are saved.
            ll_fanghao.setVisibility(View.GONE);
            ll_peitao.setVisibility(View.VISIBLE);
            if (s.equals("商铺")) {
                tv_huxing_title.setText("商铺类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShop_type()));
                }
            } else if (s.equals("仓库")) {
                tv_huxing_title.setText("使用范围");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getShiyong_type()));
                }
                ll_fyms.setVisibility(View.GONE);
            } else if (s.equals("车库")) {
                tv_huxing_title.setText("车位类型");
                if (isMy) {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type_name()));
                } else {
                    tv_huxing.setText(SU.dealNullString(bean.getResult().getCheku_type()));
                }
                ll_cheku.setVisibility(View.GONE);
                ll_c1.setVisibility(View.GONE);
                ll_c2.setVisibility(View.GONE);
            } else {
                tv_huxing_title.setText("户型");
            }
            ll_r_zhuangxiu.setVisibility(View.VISIBLE);
            ll_r3.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.GONE);
            ll_z5.setVisibility(View.GONE);
            // A rent of exactly 0 is shown as 面议.
            if (price1.equals("0")) {
                price.setText("面议");
            } else {
                price.setText(price1 + "");
            }
            tv_hostory_price.setText("租金变化（元/月）");
            tv_soujia_title.setText("租金（元/月）");
            tv_patao.setVisibility(View.VISIBLE);
            tv_patao1.setVisibility(View.VISIBLE);
            List<HouseParticlarsPo.ResultBean.SheshilistBean> sheshilist = bean.getResult().getSheshilist();
            StringBuilder str_pei = new StringBuilder();
            // A null or empty facility list leaves str_pei empty, which clears tv_patao.
            if (sheshilist == null || sheshilist.size() == 0) {

            } else {
                for (int i = 0; i < sheshilist.size(); i++) {
                    str_pei.append(sheshilist.get(i).getName() + " ");
                }
            }
            String peitao = str_pei.toString();
            if (peitao.equals("")) {
                tv_patao.setText(peitao);
            } else {
                // Names are joined with trailing spaces, and commas inside them are shown as
                // spaces too.
                String s1 = peitao.replace(",", " ");
                tv_patao.setText(s1);
            }
            tv_loudong.setText(SU.dealNullString(bean.getResult().getDongzuo()));
            tv_danyuan.setText(SU.dealNullString(bean.getResult().getDanyuan()));
        }
        tv_fanghao.setText(SU.s(bean.getResult().getFanghao()));
        LogUtil.e("22222======" + SU.s(bean.getResult().getFanghao()));
        // Pushes the loaded listing to the host with collect flag false; for other users' listings
        // the calls below push it again with the real collect state.
        activity.getFydetailData(bean, postion, false, true);

        if (!isMy) {
            String issc = SU.dealNullString(bean.getResult().getIssc());//收藏
            LogUtil.e("issc---"+issc);
            // issc 1 means collected; 0, empty or null means not. Any other value leaves the label
            // and isCollect unchanged, so isCollect stays true as navigation set it.
            if (issc == null || issc.equals("0") || issc.equals("")) {//没有收藏
                activity.getFydetailData(bean, postion, false, true);
                shoucang.setText("收藏");
                imshoucang.setImageResource(R.mipmap.noshoucang);
                isCollect = false;
            } else if (issc.equals("1")) {
                activity.getFydetailData(bean, postion, true, true);
                shoucang.setText("已收藏");
                imshoucang.setImageResource(R.mipmap.redheart);
                isCollect = true;
            }
        }
        LogUtil.e("cccccc3333");

        call.setTag(SU.dealNullString(bean.getResult().getYz_telurl()));
        call.setOnClickListener(this);
        call_beiyong.setOnClickListener(this);
        // count and subtract are never changed, so page becomes activity.postion / 10 + 1, e.g. 1
        // for host position 7.
        int sum = activity.postion + count + subtract;
        page = (sum / 10) + 1;
        LogUtil.i("page=" + page);
        // A new listener on each load; it reads only fields, so it always works from the current
        // postion and list mode.
        nextfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击下一套 ，返回上一套滑动后的顶部
                scrollView.smoothScrollTo(0, 20);
                isCollect = true;// 收藏标志
                // Moves forward one row; the 1-based page follows as postion / 10 + 1, e.g. row 20
                // is on page 3.
                postion++;
                page = (postion / 10) + 1;
                if (isJJTZ) {
                    // In the price-notice modes the list is fixed: stepping past its end toasts
                    // and moves postion back.
                    if (postion >= dataList1.size()) {
                        TU.makeTextShort(getActivity(), "最后一个");
                        postion--;
                    } else {
                        fyno = dataList1.get(postion).getFyno();
                        // Price-notice rows carry no share flag or estate id, as on first open.
                        strIsShare = null;
                        LogUtil.e("getHouseDetailNet   isJJTZ:" + strIsShare);
                        loupanid = "";
                        if (!isMy)
                            getXqInfo();
                        getHouseDetailNet(dataList1.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                } else if (isJJTZ2) {
                    if (postion >= list_jj2.size()) {
                        TU.makeTextShort(getActivity(), "最后一个");
                        postion--;
                    } else {
                        fyno = list_jj2.get(postion).getFyno();
                        strIsShare = null;
                        LogUtil.e("getHouseDetailNet   isJJTZ2:" + strIsShare);
                        loupanid = "";
                        if (!isMy)
                            getXqInfo();
                        getHouseDetailNet(list_jj2.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                } else {
                    // A list of 10 or more rows may have more pages: stepping past its end asks
                    // getHouseSampleInfoNet for the page holding postion, which appends that page
                    // and loads the row. Shorter lists are complete, so the end clamps postion to
                    // the last row.
                    if (dataList.size() >= 10) {
                        if (postion >= dataList.size()) {//预加载
                            LogUtil.i("page=" + page);
                            getHouseSampleInfoNet(activity.jiaoyi_type, qucode, yongtu, xiaoqu, xuequ, shangquan, minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "", maxlouceng, "", zhuangxiu + "", minlat, minlng, maxlat, maxlng, page, num, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, sheshi);

                        } else {
                            puid = SU.s(dataList.get(postion).getPuid());
                            fyno = dataList.get(postion).getFyno();
                            strIsShare = SU.s(dataList.get(postion).getIsshare());
                            LogUtil.e("getHouseDetailNet   else:" + strIsShare);
                            loupanid = SU.s(dataList.get(postion).getLoupanid());
                            if (!isMy)
                                getXqInfo();
                            getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);                        }

                    } else if (postion >= dataList.size()) {
                        TU.makeTextShort(getActivity(), "已经是最后一个了");
                        postion = dataList.size() - 1;// 防止数据异常
                    } else {
                        puid = dataList.get(postion).getPuid();
                        fyno = dataList.get(postion).getFyno();
                        strIsShare = dataList.get(postion).getIsshare();
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        if (!isMy)
                            getXqInfo();
                        LogUtil.e("getHouseDetailNet   else:" + strIsShare);
                        getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + "", puid, strIsShare);
                    }
                }
            }
        });

        // The previous button is handled by onClick under pa_ll_last.
        lastfy.setOnClickListener(this);

        LogUtil.e("cccccc444");
        // fyflag 1 marks the listing as sold in the host title.
        if (SU.s(bean.getResult().getFyflag()).equals("1")) {
            activity.tv_titile.setText("房源详情(已售)");
        } else {
            activity.tv_titile.setText("房源详情");
        }
        LogUtil.e("cccccc555");
    }

    /**
     * Shows the source icon instead of the call icon and picks its image from webId: 10, 11, 12
     * and 17 each have an icon, and any other id keeps whatever image the view already had.
     */
    private void setCall(String webId){
        iv_call.setVisibility(View.GONE);
        iv_laiyuan.setVisibility(View.VISIBLE);
        if(webId.equals("10")){
            iv_laiyuan.setImageResource(R.mipmap.wuicon);
        }else if(webId.equals("11")){
            iv_laiyuan.setImageResource(R.mipmap.ganji);
        }else if(webId.equals("12")){
            iv_laiyuan.setImageResource(R.mipmap.sanicon);
        }else if(webId.equals("17")){
            iv_laiyuan.setImageResource(R.mipmap.geren);
        }
    }
    //点击下一页获取下页数据
    private void getHouseSampleInfoNet(String jiaoyitype, String qucode, String yongtu, String xiaoqu, String xuequ, String shangquan, String minmianji, String maxmianji, String mindanjia, String maxdanjia, String minprice, String maxprice, String huxing, String maxlouceng, String minloucengo, String zhuangxiu, String minlat, String minlng, String maxlat, String maxlng, int pages, int size, String lishi, int shop_type, int shop_jyfw, int jianzhu_type, int shiyong_type, int zulin_type, int pay_type, int xuequid, int tareaid, String xiaoquid, String sheshi) {
        // Fetches the next page of the originating list and, when it is non-empty, appends it to
        // dataList and loads the row at postion. When param from the arguments is present it is
        // reused with only page replaced; otherwise the body is built from the filter arguments.
        // An empty page toasts and clamps postion to the last row.
        alertDialogs = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        String type = "";
        // Chooses the search RPC with the same choice as the list screens: own, offline, verify,
        // anonymous or logged-in general search.
        if(isMy){
            type="fyapp.FyMySearchRequest";
        }else if(isXianXia||isFYYZ){
            type=isXianXia?"fyapp.FyxxSearchRequest":"fyapp.FyYzSearchRequest";
        }else{
            // Logged-out users get the anonymous search; the stored soft city code is copied into
            // both city fields first.
            if(!MainApplication.isLogin){
                MainApplication.citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
                MainApplication.jxgcitycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
                type="fyapp.AnonFySearchRequest";
            }else{
                type="fyapp.FySearchRequest";
            }
        }
        RequestParams params=null;
        String[] strings=new String[]{"app",type};
        LogUtil.i("type="+type);
        if(param!=null&&!param.equals("")){
            try {
                JSONObject jsonObject = new JSONObject(param);
                // Writes the field page, which the caller has set to postion / 10 + 1, so the
                // query keeps every other filter from the arguments.
                jsonObject.put("page",page);
                String str = jsonObject.toString();
                params= HttpUtils.createParam(strings,str);
                LogUtil.i("请求列表参数="+str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            params = HttpUtils.createParam(strings, new Gson().toJson(new FyDataParam(jiaoyitype, qucode, yongtu, xiaoqu, xuequ, shangquan, minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minloucengo, zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi, shop_type, shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, SU.toURLecode(sheshi) ,fwxz)));
        }

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("请稍候...");

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("usher+点击下一页的列表数据--: " + string);
                // The loading dialog is dismissed before parsing, so it closes on every response.
                alertDialogs.dismiss();
                HouseSampleInfoVo houseInfoBean = new Gson().fromJson(string, HouseSampleInfoVo.class);
                if (houseInfoBean.getResponse().equals("success")) {
                    if (houseInfoBean.getResult().getDatalist()!=null&&houseInfoBean.getResult().getDatalist().size() != 0){
                        dataList.addAll(houseInfoBean.getResult().getDatalist());
                        // postion now indexes into the appended rows, e.g. 20 rows plus 10 new
                        // ones with postion 20 loads the first new row.
                        puid = SU.s(dataList.get(postion).getPuid());
                        fyno = dataList.get(postion).getFyno();
                        strIsShare = SU.s(dataList.get(postion).getIsshare());
                        loupanid = SU.s(dataList.get(postion).getLoupanid());
                        if(!isMy){
                            getXqInfo();
                        }
                        getHouseDetailNet(dataList.get(postion).getFyid(),activity.jiaoyi_type,cook,page+"",num+"",puid,strIsShare);
                    }else{
                        TU.makeTextShort(getActivity(),"最后一个了");
                        postion = dataList.size()-1;
                    }
                    LogUtil.e("每页长度-----" + dataList.size());
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void PaaddSc_cancel(final HouseParticlarsPo houseInformationBean){
        // Removes the collect mark with type cacelsc. On success the host is told the listing is
        // no longer collected, the label and icon are reset and isCollect is flipped.
        final String type = "cacelsc";
        String[] strings = new String[]{"app", "fyapp.FyScRequest"};
        String param = new Gson().toJson(new CollectParam(houseInformationBean.getResult().getFyid(), type, houseInformationBean.getResult().getJiaoyi_type()));
        LogUtil.e("取消收藏参数--" + param);
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("收藏C：" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        activity.getFydetailData(houseInformationBean,postion,false,true);
                        shoucang.setText("收藏");
                        imshoucang.setImageResource(R.mipmap.noshoucang);
                        TU.makeTextShort(getActivity(),"取消收藏成功");
                        isCollect = !isCollect;
                    }else{
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Collects the listing with type addsc, its id and its trade type. On success the label and
     * heart change and one event goes out: collectFyyx from the isFYYZ or isFyCj screens,
     * collectFy otherwise. isCollect is flipped rather than set, so it stays right only while it
     * matched the server before the call.
     */
    private void PaaddSc_sure(final HouseParticlarsPo houseInformationBean){
        final String type="addsc";
        String param = new Gson().toJson(new CollectParam(houseInformationBean.getResult().getFyid(), type, houseInformationBean.getResult().getJiaoyi_type()));
        LogUtil.e("收藏参数---"+param);
        String[] strings = new String[]{"app", "fyapp.FyScRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("收藏接口数据---"+string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        TU.makeTextShort(getActivity(),"收藏成功");
                        imshoucang.setImageResource(R.mipmap.redheart);
                        shoucang.setText("已收藏");
                        if(isFYYZ||isFyCj){
                            EventBus.getDefault().post(new MyEvent("collectFyyx"));
                        }else{
                            EventBus.getDefault().post(new MyEvent("collectFy"));
                        }
                        isCollect = !isCollect;
                    }else{
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the autoplay index in step with manual swipes; the counter shows position modulo
        // the item count plus one, so position 5 with 3 pictures shows 3.
        currentViewPagerItem = position;
        tv_vp_1.setText(position %mItems.size()+1+"");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pauses autoplay while a finger is on the pager and resumes on release; returning false lets
     * the pager handle the swipe itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isAutoPlay = false;
                break;
            case MotionEvent.ACTION_UP:
                isAutoPlay = true;
                break;
            default:
                break;
        }
        return false;
    }
    //-----------经纪圈----------------------

    /**
     * 经纪人的电话弹出框
     */
    private void TelDialog(){
        // Shows the phone image from yz_telurl and a field for the number read off it; sure dials
        // only when TextCheckUtils.isPhoneNum accepts the text, otherwise it toasts.
        // setCancelable(false) blocks back and outside taps, so only its buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_et, null);
        ImageView iv_fy_tel = (ImageView) inflate.findViewById(R.id.iv_fy_tel);
        final EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        String tel = SU.dealNullString(houseParticlarsPo.getResult().getYz_telurl());
        if(!tel.equals("")){
            x.image().bind(iv_fy_tel,tel);
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_content.getText().toString();
                if(TextCheckUtils.isPhoneNum(num)){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+num));
                    startActivity(intent);
                    dialog.dismiss();
                }else{
                    TU.makeTextShort(getActivity(),"请输入正确的手机号");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.setView(inflate);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
    private void notext(){
        /**
         * 弹出标准对话框
         */
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // Builds a notice with one button, the title 提示 and the text 取消收藏成功; its button only
        // dismisses it.
        builder.setMessage("取消收藏成功");
        builder.setTitle("提示");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
    /**
     * 添加降价
     * @param type
     */
    private void addJiangJia(final String type){
        // Sends the listing id with add or cancel. The success branch picks its message from isJJ
        // rather than from type and then flips isJJ; onClick chose type from the same flag, so
        // both agree.
        String param = new Gson().toJson(new AddJJTZParam(fyid,type));
        LogUtil.e("添加降价参数--"+param);
        String[] strings = new String[]{"app","fyapp.FySetJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("添加降价--"+string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if(jsonObject.getString("response").equals("success")){
                        if(!isJJ){
                            TU.makeTextShort(getActivity(),"添加降价通知成功");
                            tv_jiangjia.setText("取消通知");
                            isJJ = true;
                        }else{
                            TU.makeTextShort(getActivity(),"取消通知成功");
                            tv_jiangjia.setText("降价通知");
                            isJJ = false;
                        }

                    }else{
                        TU.makeTextShort(getActivity(), SU.dealNullString(jsonObject.getJSONObject("result").getString("msg")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void installMakeData() {

        // Needs getMakeData to have run. Text fields are URL-encoded, counts go through
        // SU.dealStringToCount, and the spinner ids for property, pay, rent and decoration are
        // sent as last chosen, null if never chosen. On success setMakeData updates the views and
        // the host gets getSaveData(true).
        String str = new Gson().toJson(new MakeMyFyParam(puid, houseParticlarsPo.getResult().getJiaoyi_type(), houseParticlarsPo.getResult().getFyid(),SU.toURLecode(title_make),price_make,SU.dealStringToCount(huxing_make), SU.dealStringToCount(huxing_ting_make), SU.dealStringToCount(huxing_wei_make),SU.dealStringToCount(mianji_make),SU.toURLecode(quname_make), SU.toURLecode(xiaoqu_make), "", SU.dealStringToCount(danjia_make), SU.toURLecode(zhuangxiu_make), SU.dealStringToCount(louceng_make), zongceng_make, wuyetype_make, SU.toURLecode(shangquan_make), loudong_make, danyuan_make, fanghao_make, SU.toURLecode(address_make), SU.toURLecode(yzname_make), yztel_make, yztel_beiyong_make, paytype_make,SU.toURLecode(czfs_make) , SU.toURLecode(peitao_make),strIsShare));
        LogUtil.e("修改我的房源参数"+str);
        RequestParams params = HttpUtils.createParam(new String[]{"app", "fyapp.FyMyEditRequest"},str);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.e("修改我的房源数据--"+string);
                MakeMyFyBean makeMyFyBean = new Gson().fromJson(string,MakeMyFyBean.class);
                if(makeMyFyBean.getResponse().equals("success")){
                    setMakeData();
                    activity.getSaveData(true);
                    TU.makeTextShort(getActivity(),"修改成功");
                }else{
                    TU.makeTextShort(getActivity(),makeMyFyBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 删除我的房源
     */
    private void deleteFy(){
        // Deletes the own listing after confirmation; with no loaded detail it only toasts. It
        // sends the fyid of the current dataList row with the current puid and share flag. Status
        // success returns result 211 with postion and finishes; a top-level failure shows the
        // message and also finishes; any other status only shows it.
        LogUtil.e("删除我的房源  deleteFy");
        if (houseParticlarsPo!=null) {
            LogUtil.e("删除我的房源");
            String param = new Gson().toJson(new DeleteMyFyParam(houseParticlarsPo
                    .getResult().getJiaoyi_type(), "" + dataList.get(postion).getFyid(), puid,strIsShare));
            LogUtil.e("删除我的房源" + param);

            String[] strings = new String[]{"app", "fyapp.FyMyDelRequest"};
            RequestParams params = HttpUtils.createParam(strings, param);
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String string) {
                    LogUtil.e("删除的数据-" + string);
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        if(jsonObject.getString("response").equals("success")){
                            JSONObject result = jsonObject.getJSONObject("result");
                            if(result.getString("status").equals("success")){
                                TU.makeTextShort(getActivity(), result.getString("msg"));
                                Intent intent = new Intent();
                                intent.putExtra("postion",postion);
                                getActivity().setResult(211,intent);
                                getActivity().finish();
                            }else{
                                TU.makeTextShort(getActivity(), result.getString("msg"));
                            }
                        }else{
                            JSONObject failResult = jsonObject.getJSONObject("result");

                            TU.makeTextShort(getActivity(), failResult.getString("msg"));

                            getActivity().finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else{
            TU.makeTextShort(getActivity(),"数据加载中请稍后");
        }
    }

    /**
     * 设置编辑参数
     */
    private void setMakeData() {
        // Copies the saved edit values back into the display views so the screen matches without a
        // reload. Sale and rent use different views: for rent the floor text goes into the danjia
        // view and the pay type into tarea, the places showMake reads them back from.
        tv_title.setText(et_title.getText().toString());
        price.setText(et_pa_price.getText().toString());
        // Rooms, halls and baths are shown as e.g. 3房2厅1卫.
        tv_huxing.setText(et_pa_huxing.getText().toString() + "房" + et_pa_huxing_ting.getText().toString() + "厅" + et_pa_huxing_wei.getText().toString() + "卫");
        mianji.setText(et_pa_mianji.getText().toString());
        loupanname.setText(xiaoqu_make);
        tv_zhuangxiu.setText(zhuangxiu_str);
        if (houseParticlarsPo.getResult().getJiaoyi_type().equals("1")) {
            danjia.setText(danjia_make);
            // Floor and total are joined with a slash, e.g. 5/18, which showMake splits again on
            // the next edit.
            louceng.setText(louceng_make + "/" + zongceng_make);
            tarea.setText(shangquan_make);


            tv_loudong.setText(loudong_make);
            tv_danyuan.setText(danyuan_make);
            tv_zltype.setText(loudong_make);

        } else {
            danjia.setText(louceng_make + "/" + zongceng_make);
            louceng.setText(wuyeytpe_str);
            tv_leixing.setText(shangquan_make);
            tarea.setText(pay_str);
            tv_zltype.setText(z_type_str);

            tv_loudong.setText(loudong_make);
            tv_danyuan.setText(danyuan_make);
            tv_fanghao.setText(fanghao_make);

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list_postion.size(); i++) {
                // Each chosen position is the facility's index in sheshilist_all. Names are
                // joined with a trailing space.
                stringBuilder.append(sheshilist_all.get(list_postion.get(i)).getName() + " ");
            }
            String pe = stringBuilder.toString();
            tv_patao.setText(pe);
        }

        address.setText(address_make);
        yzname.setText(yzname_make);

        yztel.setText(yztel_make);
        yztel_beiyong.setText(yztel_beiyong_make);
        // A non-empty edited phone replaces the phone image with the text.
        if (!SU.dealNullString(yztel_make).equals("")) {
            iv_tel.setVisibility(View.GONE);
            yztel.setVisibility(View.VISIBLE);
            yztel.setText(yztel_make);
        }
    }

    /**
     * 隐藏编辑状态EditText
     */
    private void hideMakeView() {
        // Returns every field that showMake revealed to display mode: edit fields, spinners and
        // the facility grid are hidden and their text counterparts shown.
        ll_make.setVisibility(View.GONE);
        et_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);

        ll_huxing.setVisibility(View.GONE);
        tv_huxing.setVisibility(View.VISIBLE);

        et_pa_mianji.setVisibility(View.GONE);
        et_pa_price.setVisibility(View.GONE);
        loupanname.setVisibility(View.VISIBLE);
        et_pa_loupanname.setVisibility(View.GONE);
        //layout隐藏
        ll_zongceng.setVisibility(View.GONE);
        et_pa_danjia.setVisibility(View.GONE);
        et_pa_zhuangxiu.setVisibility(View.GONE);
        ll_louceng.setVisibility(View.GONE);
        ll_louceng_rent.setVisibility(View.GONE);
        spinner_pa_louceng.setVisibility(View.GONE);

        //展示Text显示
        et_pa_tarea.setVisibility(View.GONE);
        spinner_pa_tarea.setVisibility(View.GONE);
        tarea.setVisibility(View.VISIBLE);
        //进一步隐藏
        et_pa_address.setVisibility(View.GONE);

        address.setVisibility(View.VISIBLE);
        gv_peitao.setVisibility(View.GONE);
        tv_patao.setVisibility(View.VISIBLE);
        et_pa_yzname.setVisibility(View.GONE);
        et_pa_yztel.setVisibility(View.GONE);
        et_pa_yztel_beiyong.setVisibility(View.GONE);


        et_chuzufangshi.setVisibility(View.GONE);
        spinner_chuzufangshi.setVisibility(View.GONE);

        et_loudong.setVisibility(View.GONE);
        et_danyuan.setVisibility(View.GONE);
        et_fanghao.setVisibility(View.GONE);
        et_fanghao.setVisibility(View.GONE);
        iv_tel.setVisibility(View.VISIBLE);
        iv_make_tel.setVisibility(View.GONE);
    }

    /**
     * 获取编辑框参数
     */
    private void getMakeData() {
        // Reads the edit fields into the _make values. Rent reads floor and total from the rent
        // fields and joins the chosen facility ids with +, e.g. ids 3 and 7 give 3+7 and no
        // selection gives empty; sale reads unit price, floor, total, trade area and its own room
        // field. The shared fields are read last for both.
        if (houseParticlarsPo != null && houseParticlarsPo.getResult().getJiaoyi_type().equals("2")) {
            // This first value is replaced below by the text of et_pa_louceng_rent.
            louceng_make = et_pa_danjia.getText().toString();
            loudong_make = et_loudong.getText().toString();
            danyuan_make = et_danyuan.getText().toString();
            fanghao_make = et_fanghao.getText().toString();
            StringBuilder append = new StringBuilder();
            // list_postion must have been built by showMake; each entry is an index into
            // sheshilist_all.
            for (int i = 0; i < list_postion.size(); i++) {
                append.append(sheshilist_all.get(list_postion.get(i)).getId() + "+");
            }
            String aa = append.toString();
            if (aa == null || aa.length() == 0) {
                peitao_make = "";
            } else {
                peitao_make = aa.substring(0, aa.length() - 1);
            }
            louceng_make = et_pa_louceng_rent.getText().toString();
            zongceng_make = et_pa_zongceng_rent.getText().toString();


        } else {
            danjia_make = et_pa_danjia.getText().toString();
            louceng_make = et_pa_louceng.getText().toString();
            zongceng_make = et_pa_zongceng.getText().toString();
            shangquan_make = et_pa_tarea.getText().toString();
            loudong_make = et_loudong.getText().toString();
            danyuan_make = et_danyuan.getText().toString();
            fanghao_make = et_fanghao_s.getText().toString();
        }

        address_make = et_pa_address.getText().toString();
        huxing_make = et_pa_huxing.getText().toString();
        huxing_ting_make = et_pa_huxing_ting.getText().toString();
        huxing_wei_make = et_pa_huxing_wei.getText().toString();
        mianji_make = et_pa_mianji.getText().toString();
        xiaoqu_make = et_pa_loupanname.getText().toString();
        title_make = et_title.getText().toString();
        yzname_make = et_pa_yzname.getText().toString();
        yztel_make = et_pa_yztel.getText().toString();
        yztel_beiyong_make = et_pa_yztel_beiyong.getText().toString();
        price_make = et_pa_price.getText().toString();
    }

    /**
     * Puts the screen into edit mode and seeds each edit field from the display views, so the
     * shown text is the source of the initial values. Rent adds the facility grid and three
     * spinners fed from the detail response and getDataSpinner; sale adds free-text fields and a
     * watcher that recomputes the unit price. Save and cancel go to onClick.
     */
    private void showMake() {


        tv_save.setOnClickListener(this);
        tv_cancel_make.setOnClickListener(this);


        scrollView.smoothScrollTo(0, 20);

        ll_make.setVisibility(View.VISIBLE);
        et_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        ll_huxing.setVisibility(View.VISIBLE);
        tv_huxing.setVisibility(View.GONE);
        et_pa_mianji.setVisibility(View.VISIBLE);
        et_pa_price.setVisibility(View.VISIBLE);
        loupanname.setVisibility(View.GONE);
        et_pa_loupanname.setVisibility(View.VISIBLE);
        ll_zongceng.setVisibility(View.VISIBLE);


        iv_tel.setVisibility(View.GONE);

        et_pa_zhuangxiu.setVisibility(View.VISIBLE);
        et_pa_address.setVisibility(View.VISIBLE);
        address.setVisibility(View.GONE);

        //设置楼号，单元，门牌号可以点击修改
        et_loudong.setVisibility(View.VISIBLE);
        // Building, unit and room fields start from the text currently shown for them.
        et_loudong.setText(tv_loudong.getText().toString());
        et_danyuan.setVisibility(View.VISIBLE);
        et_danyuan.setText(tv_danyuan.getText().toString());
        et_fanghao.setVisibility(View.VISIBLE);
        et_fanghao.setText(tv_fanghao.getText().toString());

        if (!SU.dealNullString(houseParticlarsPo.getResult().getYz_telurl()).equals("")) {
            //绑定图片
            iv_make_tel.setVisibility(View.VISIBLE);
            x.image().bind(iv_make_tel, houseParticlarsPo.getResult().getYz_telurl());
        }


        if (houseParticlarsPo != null && houseParticlarsPo.getResult().getJiaoyi_type().equals("2")) {
            //可租
            ll_louceng_rent.setVisibility(View.VISIBLE);//页面楼层展示


            gv_peitao.setVisibility(View.VISIBLE);
            tv_patao.setVisibility(View.GONE);
            //将配套做成点击之后变色
            list_postion = new ArrayList<>();
            List<HouseParticlarsPo.ResultBean.SheshilistBean> sheshilist = houseParticlarsPo.getResult().getSheshilist();//配套名称
            List<String> data_peitao = new ArrayList<>();//配套显示的数据
            if (sheshilist_all != null) {
                for (int i = 0; i < sheshilist_all.size(); i++) {//所有配套的数据
                    for (int i1 = 0; i1 < sheshilist.size(); i1++) {
                        if (sheshilist.get(i1).getName().equals(sheshilist_all.get(i).getName())) {
                            list_postion.add(i);
                        }
                    }
                    data_peitao.add(sheshilist_all.get(i).getName());
                }
            }

            LogUtil.e(data_peitao.size() + "------------长度");
            LogUtil.e("选中的长度-----------------------------------" + list_postion.size());


            final MyPeizhiAdapter myPeizhiAdapter = new MyPeizhiAdapter(data_peitao, getActivity(), list_postion);
            gv_peitao.setAdapter(myPeizhiAdapter);

            // Toggles one facility: a selected position is removed and its background reset, an
            // unselected one is added and tinted. isPeizhi tells the second step whether the first
            // already removed it, and is set back to true for the next click.
            gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击事件，如果存在list之中，那么点击之后，实现取反.

                    for (int i = 0; i < list_postion.size(); i++) {
                        if (position == list_postion.get(i)) {
                            //数据存在，应该取反
                            TextView item_tv = view.findViewById(R.id.tv_peizhi_item);
                            item_tv.setBackgroundResource(R.drawable.shape_peitao);//移除
                            list_postion.remove(i);
                            isPeizhi = false;
                        }
                    }

                    //不存在
                    if (isPeizhi) {
                        TextView item_tv = view.findViewById(R.id.tv_peizhi_item);
                        item_tv.setBackgroundColor(Color.rgb(26, 208, 189));
                        list_postion.add(position);
                    }
                    isPeizhi = true;
                }
            });


            et_fanghao.setVisibility(View.VISIBLE);
            et_fanghao.setText(tv_fanghao.getText().toString());

            spinner_pa_louceng.setVisibility(View.VISIBLE);
            spinner_chuzufangshi.setVisibility(View.VISIBLE);

            spinner_pa_tarea.setVisibility(View.VISIBLE);
            if (houseParticlarsPo != null) {
                // Rent type and pay type spinners list names from the detail response; their
                // listeners map the chosen position back into the same lists to get the id.
                List<HouseParticlarsPo.ResultBean.ZulinlistBean> zulinlist = houseParticlarsPo.getResult().getZulinlist();
                List<String> data = new ArrayList<>();
                List<String> data_pay = new ArrayList<>();
                for (int i = 0; i < zulinlist.size(); i++) {
                    data.add(zulinlist.get(i).getName());
                }
                spinner_chuzufangshi.attachDataSource(data);
                spinner_chuzufangshi.setTextNameColor(R.color.feise_make);

                List<HouseParticlarsPo.ResultBean.PaytypelistBean> paytypelist = houseParticlarsPo.getResult().getPaytypelist();
                for (int i = 0; i < paytypelist.size(); i++) {
                    data_pay.add(paytypelist.get(i).getName());
                }
                spinner_pa_tarea.attachDataSource(data_pay);
                spinner_pa_tarea.setTextNameColor(R.color.feise_make);

            }

            // Each spinner starts on the text currently displayed, or on a single space when that
            // text is empty.
            String str_tarea = tarea.getText().toString();
            if (str_tarea.equals("")) {
                spinner_pa_tarea.setNameText(" ");

            } else {
                spinner_pa_tarea.setNameText(str_tarea);
            }


            String str_chuzu = tv_zltype.getText().toString();
            if (str_chuzu.equals("")) {
                spinner_chuzufangshi.setNameText(" ");

            } else {
                spinner_chuzufangshi.setNameText(str_chuzu);
            }


            spinner_pa_louceng.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    // list_wuye comes from getDataSpinner, so a selection needs that response to
                    // have arrived.
                    wuyetype_make = "" + list_wuye.get(position).getId();
                    wuyeytpe_str = list_wuye.get(position).getName();
                }
            });

            spinner_pa_tarea.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    paytype_make = houseParticlarsPo.getResult().getPaytypelist().get(position).getId();
                    pay_str = houseParticlarsPo.getResult().getPaytypelist().get(position).getName();
                }
            });
            spinner_chuzufangshi.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    czfs_make = houseParticlarsPo.getResult().getZulinlist().get(position).getId();
                    z_type_str = houseParticlarsPo.getResult().getZulinlist().get(position).getName();
                }
            });


            // The rent floor is shown in the danjia view as floor/total, so splitting on a slash
            // restores both fields: 5/18 gives 5 and 18, and text without a slash fills only the
            // floor.
            String louceng_str = SU.dealNullString(danjia.getText().toString());
            if (!louceng_str.equals("")) {
                //当不为空的时候，将其分割，然后在设置数据
                final String[] split = louceng_str.split("/");
                LogUtil.e("层数---" + split.length);
                if (split.length > 0) {
                    et_pa_louceng_rent.setText(split[0]);
                    if (split.length > 1) {
                        et_pa_zongceng_rent.setText(split[1]);
                    }
                }
            }


        } else {
            //可售
            et_pa_danjia.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            et_chuzufangshi.setVisibility(View.VISIBLE);
            et_chuzufangshi.setText(tv_zltype.getText().toString());


            et_pa_tarea.setVisibility(View.VISIBLE);


            et_pa_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //设置总价，然后根据面积转化成单价
                    String temp = SU.dealStringToCount(s.toString());
                    int zongjai = 0;
                    if (!temp.equals("")) {
                        zongjai = Integer.parseInt(temp);
                    }

                    //得到面积，单价修改
                    String mianji_str = SU.dealNullString(mianji.getText().toString());
                    if (!mianji_str.equals("")) {
                        mianji_str = SU.dealStringToCount(mianji_str);
                        int mianji_int = Integer.parseInt(mianji_str);
                        int danjia_int = zongjai * 10000 / mianji_int;
                        et_pa_danjia.setText(danjia_int + "元/㎡");
                    }

                    LogUtil.e("改变后的" + temp);
                }
            });


            // The same split for sale listings, where floor/total is shown in louceng.
            String louceng_str = SU.dealNullString(louceng.getText().toString());
            if (!louceng_str.equals("")) {
                //当不为空的时候，将其分割，然后在设置数据
                String[] split = louceng_str.split("/");
                LogUtil.e("层数---" + split.length);
                if (split.length > 0) {
                    et_pa_louceng.setText(split[0]);
                    if (split.length > 1) {
                        et_pa_zongceng.setText(split[1]);
                    }
                }
            }


        }

        tarea.setVisibility(View.GONE);

        //商圈以及楼盘名
        /**
         * 输入监听
         */
        et_pa_loupanname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getShangQuanData("searchXiaoqu", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        et_pa_yzname.setVisibility(View.VISIBLE);
        et_pa_yztel.setVisibility(View.VISIBLE);
        et_pa_yztel_beiyong.setVisibility(View.VISIBLE);
        String yz_links = SU.dealNullString(houseParticlarsPo.getResult().getYz_links());
        et_pa_yztel_beiyong.setText(yz_links);


        et_title.setText(tv_title.getText().toString());
        // Takes one character each for rooms, halls and baths from the counted house type text: a
        // result of 321 fills 3, 2 and 1, and a two-character result leaves the bath field as it
        // was.
        String huxin_str = SU.dealStringToCount(tv_huxing.getText().toString());
        if (huxin_str.trim().length() >= 1) {
            //拆解户型，1,2,3
            et_pa_huxing.setText(huxin_str.substring(0, 1));
            if (huxin_str.length() >= 2) {
                et_pa_huxing_ting.setText(huxin_str.substring(1, 2));
                if (huxin_str.length() == 3) {
                    et_pa_huxing_wei.setText(huxin_str.substring(2, 3));
                }
            }
        }
        //塞值
        et_pa_mianji.setText(mianji.getText().toString());
        et_pa_price.setText(price.getText().toString());

        et_pa_loupanname.setText(loupanname.getText().toString());
        et_pa_danjia.setText(danjia.getText().toString());


        String louceng_spinner = louceng.getText().toString();
        if (louceng_spinner.equals("")) {
            spinner_pa_louceng.setNameText(" ");
        } else {
            spinner_pa_louceng.setNameText(louceng_spinner);
        }


        et_pa_tarea.setText(tarea.getText().toString());
        et_pa_address.setText(address.getText().toString());
        et_pa_yzname.setText(SU.dealNullString(houseParticlarsPo.getResult().getYz_name()));
        et_pa_yztel.setText(yztel.getText().toString());
        // The area code comes from the response, not from an edit field, so it is sent unchanged.
        quname_make = SU.dealNullString(houseParticlarsPo.getResult().getQucode());
        //设置装修
        zhuangxiu_str = tv_zhuangxiu.getText().toString();
        et_pa_zhuangxiu.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long id) {
                zhuangxiu_make = "" + list_zhuangxiu.get(position).getId();
                zhuangxiu_str = list_zhuangxiu.get(position).getName();

            }
        });
    }

    private void getShangQuanData(String method, String objectName) {
        String[] strings = new String[]{"app", "xiaoqu.XqKeywordSearchRequest"};
        // Searches estates by URL-encoded keyword, page 1 with up to 100 results. A success with
        // at least one result replaces the autocomplete adapter; an empty result keeps the old
        // suggestions.
        SearchParam param = new SearchParam(SU.toURLecode(objectName), "1", "100");
        Gson gson = new Gson();
        RequestParams pair = HttpUtils.createParam(strings, gson.toJson(param));
        HttpUtils.postRPC(pair, new StringResult() {
            @Override
            public void getData(String data) {
                LogUtil.e("商圈等信息数据----" + data);
                Gson gson = new Gson();
                ShangQuanBean shangQuanBean = gson.fromJson(data, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success")) {
                    List<ShangQuanBean.ResultBean> result = shangQuanBean.getResult();
                    if (result != null && result.size() != 0) {
                        list_shangquna = result;
                        String[] shangquan = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            shangquan[i] = list_shangquna.get(i).getName();
                        }

                        LogUtil.e("数据长度--" + shangquan.length);
                        AutoTextViewAdapter autoTextViewAdapter = new AutoTextViewAdapter(shangquan, getActivity());
                        et_pa_loupanname.setAdapter(autoTextViewAdapter);
                    }
                }
            }
        });
    }

    /**
     * Shows the phone image from url beside a number field kept in et_tel; its sure and cancel
     * buttons go to onClick, which dials or dismisses dialog_tel.
     */
    private void showPhoneDialog(String url) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_telphone, null);
        ImageView iv_tel = inflate.findViewById(R.id.iv_tel);
        et_tel = inflate.findViewById(R.id.et_tel);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        //下载好服务器的图片
        x.image().bind(iv_tel, url);

        builder.setView(inflate);
        dialog_tel = builder.create();
        dialog_tel.show();//展示

    }

    /**
     * Renders the subway panel from ditieinfo: a title line, then one line per station as name:
     * 距离distance; lines, in the map's iteration order. The panel is rebuilt each time, and the
     * more button's listener is replaced to act on the new text view.
     */
    private void getUnderground(TrafficBean trafficBean) {

        List<TrafficMatchingBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();

        Map<String, TrafficBean.ResultBean.LpJtptBean.BusBean> info = trafficBean.getResult().getLp_jtpt().getDitieinfo();
        // Only a non-empty map gets here, so the joined text is non-empty before its last
        // character is dropped.
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//地铁

            for (Map.Entry<String, TrafficBean.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingBean.JtptBeen jtptBeen = new TrafficMatchingBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);

            }

            String Str = "";
            ll_underground.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("地铁：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_underground.addView(title);
            for (int i = 0; i < jtptBeens.size(); i++) {

                String name = "";
                String str = "";

                name += jtptBeens.get(i).getConntentBeen().getName() + ": 距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; "
                        + jtptBeens.get(i).getConntentBeen().getLinestr();

                str += name;

                // Each line ends in a newline, and the substring below drops only the final one.
                Str += str + "\n";
            }

            LogUtil.e("kl== 地铁=" + Str);

            TextView textView = new TextView(getContext());
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_underground.addView(textView);

            // Measured after layout: more than 4 lines collapses to 4 and shows the more button,
            // otherwise the view keeps its own count and the button is hidden.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                    length_underground = textView.getLineCount();

                    if (length_underground > 4) {

                        textView.setLines(4);
                        tv_underground_more.setVisibility(View.VISIBLE);
                    } else {

                        textView.setLines(length_underground);
                        tv_underground_more.setVisibility(View.GONE);
                    }
                }
            });

            tv_underground_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label pair here is 查看更多 and 收起详情; clearXqInfo resets the label and the
                    // flag before the next listing.
                    if (isShow_underground) {//展开

                        isShow_underground = false;
                        textView.setLines(4);
                        tv_underground_more.setText("查看更多");

                    } else {//收起

                        isShow_underground = true;
                        textView.setLines(length_underground);
                        tv_underground_more.setText("收起详情");

                    }
                }
            });
            ll_underground.setVisibility(View.VISIBLE);

        } else {
            ll_underground.setVisibility(View.GONE);
            tv_underground_more.setVisibility(View.GONE);

        }
    }

    /**
     * Bus panel from businfo, built like the subway panel with a 公交 title; the newline is added
     * inside each entry before joining, with the same result.
     */
    private void getBus(TrafficBean trafficBean) {

        List<TrafficMatchingBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();

        Map<String, TrafficBean.ResultBean.LpJtptBean.BusBean> info = trafficBean.getResult().getLp_jtpt().getBusinfo();

        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//公交车

            for (Map.Entry<String, TrafficBean.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingBean.JtptBeen jtptBeen = new TrafficMatchingBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);

            }

            String Str = "";
            ll_bus.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("公交：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_bus.addView(title);
            for (int i = 0; i < jtptBeens.size(); i++) {

                String name = "";
                String str = "";

                name += jtptBeens.get(i).getConntentBeen().getName() + ": 距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; "
                        + jtptBeens.get(i).getConntentBeen().getLinestr() + "\n";

                str += name;

                Str += str;
            }

            TextView textView = new TextView(getContext());
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_bus.addView(textView);

            textView.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                    length_bus = textView.getLineCount();

                    if (length_bus > 4) {

                        textView.setLines(4);
                        tv_bus_more.setVisibility(View.VISIBLE);

                    } else {

                        textView.setLines(length_bus);
                        tv_bus_more.setVisibility(View.GONE);
                    }
                }
            });

            tv_bus_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanded state is kept in isShow_bus, and the full height in length_bus,
                    // both reset by clearXqInfo.
                    if (isShow_bus) {//展开

                        isShow_bus = false;
                        textView.setLines(4);
                        tv_bus_more.setText("查看更多");

                    } else {//收起

                        isShow_bus = true;
                        textView.setLines(length_bus);
                        tv_bus_more.setText("收起查看");

                    }
                }
            });
            ll_bus.setVisibility(View.VISIBLE);

        } else {
            ll_bus.setVisibility(View.GONE);
            tv_bus_more.setVisibility(View.GONE);

        }
    }

    /**
     * One text view per key of highinfo, each key followed by its school names one per line; keys
     * with an empty list are skipped. Every view registers its own measurement and rebinds the
     * single more button, so after the loop length_university and the button belong to the last
     * non-empty group.
     */
    private void getUniversity(EducationBean educationBean) {
        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().highinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//大学
            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }
            ll_university.removeAllViews();
            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    // Names are joined with newlines and the final one dropped: key K with [A, B]
                    // shows K:  A, then B on the next line.
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_university.addView(textView);

                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                            length_university = textView.getLineCount();

                            if (length_university > 4) {

                                textView.setLines(4);
                                tv_university_more.setVisibility(View.VISIBLE);
                            } else {

                                textView.setLines(length_university);
                                tv_university_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    tv_university_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_university) {//展开

                                isShow_university = false;
                                textView.setLines(4);
                                tv_university_more.setText("查看更多");

                            } else {//收起

                                isShow_university = true;
                                textView.setLines(length_university);
                                tv_university_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_university.setVisibility(View.VISIBLE);

        } else {

            tv_university_more.setVisibility(View.GONE);
            ll_university.setVisibility(View.GONE);
        }
    }

    /**
     * Middle schools from middleinfo, built the same way as getUniversity, with
     * length_middle_school and its own more button.
     */
    private void getMiddleSchool(EducationBean educationBean) {


        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().middleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//中学

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }

            ll_middle_school.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_middle_school.addView(textView);

                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                            length_middle_school = textView.getLineCount();

                            if (length_middle_school > 4) {

                                textView.setLines(4);
                                tv_middle_school_more.setVisibility(View.VISIBLE);

                            } else {

                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    tv_middle_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_middle_school) {//展开

                                isShow_middle_school = false;
                                textView.setLines(4);
                                tv_middle_school_more.setText("查看更多");

                            } else {//收起

                                isShow_middle_school = true;
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_middle_school.setVisibility(View.VISIBLE);

        } else {

            tv_middle_school_more.setVisibility(View.GONE);
            ll_middle_school.setVisibility(View.GONE);
        }
    }

    /**
     * Primary schools from pupilinfo, built the same way as getUniversity, with
     * length_primary_school and its own more button.
     */
    private void getPrimarySchool(EducationBean educationBean) {


        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().pupilinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//小学

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen jyptBeen = new EducationMatchingBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);

            }

            ll_primary_school.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_primary_school.addView(textView);

                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                            length_primary_school = textView.getLineCount();

                            if (length_primary_school > 4) {

                                textView.setLines(4);
                                tv_primary_school_more.setVisibility(View.VISIBLE);

                            } else {

                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    tv_primary_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_primary_school) {//展开

                                isShow_primary_school = false;
                                textView.setLines(4);
                                tv_primary_school_more.setText("查看更多");

                            } else {//收起

                                isShow_primary_school = true;
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_primary_school.setVisibility(View.VISIBLE);

        } else {

            tv_primary_school_more.setVisibility(View.GONE);
            ll_primary_school.setVisibility(View.GONE);
        }
    }

    /**
     * Kindergartens from yryinfo, built the same way as getUniversity; the listener set here
     * drives tv_kindergarten_more.
     */
    private void getKindergarten(EducationBean educationBean) {
        List<EducationMatchingBean.JyptBeen> jyptBeens = new ArrayList<>();

        Map<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> info = educationBean.getResult().getLp_jypt().yryinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//幼儿园

            for (Map.Entry<String, List<EducationBean.ResultBean.LpJyptBean.JyptBean>> kindergatenBeen : info.entrySet()) {
                EducationMatchingBean.JyptBeen kindergartenBeen = new EducationMatchingBean.JyptBeen(kindergatenBeen.getKey(), kindergatenBeen.getValue());
                jyptBeens.add(kindergartenBeen);

            }

            ll_kindergarten.removeAllViews();

            for (int i = 0; i < jyptBeens.size(); i++) {

                String title = jyptBeens.get(i).getLetterKey();
                String name = "";

                if (jyptBeens.get(i).getConntentBeen().size() > 0) {

                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {

                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_kindergarten.addView(textView);

                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                            length_kindergarten = textView.getLineCount();

                            if (length_kindergarten > 4) {

                                textView.setLines(4);
                                tv_kindergarten_more.setVisibility(View.VISIBLE);

                            } else {

                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setVisibility(View.GONE);
                            }
                        }
                    });

                    tv_kindergarten_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_kindergarten) {//展开

                                isShow_kindergarten = false;
                                textView.setLines(4);
                                tv_kindergarten_more.setText("查看更多");

                            } else {//收起

                                isShow_kindergarten = true;
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setText("收起介绍");

                            }
                        }
                    });
                }
            }
            ll_kindergarten.setVisibility(View.VISIBLE);

        } else {

            tv_kindergarten_more.setVisibility(View.GONE);
            ll_kindergarten.setVisibility(View.GONE);
        }
    }

    /**
     * Joins every yuleinfo group into one text for tv_ylpt: each group as key, two spaces and its
     * names one per line, groups run together. Groups K1 [A, B] and K2 [C] give K1:  A, B, K2:  C
     * on three lines once the final newline is dropped. The more toggle for this text is the
     * onClick case reading yule_length.
     */
    private void getEntertainment(BussinBean bussinBean) {

        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();

        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bussinBean.getResult().getLp_sypt().yuleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {//娱乐

            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);

            }

            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {

                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                LogUtil.e("kl=== 标题：" + title);
                // A group with an empty list adds only its key, so the next key follows on the
                // same line.
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {

                    name += sqptBeens.get(i).getConntentBeen().get(j).getName() + "\n";

                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 娱乐Str：" + Str.substring(0, Str.length() - 1));
            tv_ylpt.setText(Str.substring(0, Str.length() - 1));

            // yule_length, measured here, is the height the onClick toggle expands to.
            tv_ylpt.post(new Runnable() {
                @Override
                public void run() {
                    //要在这里才能正确获取行数，在onCreate中textView.getLineCount()返回值为0
                    yule_length = tv_ylpt.getLineCount();

                    if (yule_length > 4) {

                        tv_ylpt.setLines(4);
                        tv_ylpt_more.setVisibility(View.VISIBLE);

                    } else {

                        tv_ylpt.setLines(yule_length);
                        tv_ylpt_more.setVisibility(View.GONE);
                    }
                }
            });

            ll_entertainment.setVisibility(View.VISIBLE);

        } else {

            ll_entertainment.setVisibility(View.GONE);
        }
    }

    //生活
    private void getLife(BussinBean bean) {
        // Life facilities from lifeinfo into tv_shpt, joined like entertainment; shenghuo_length
        // feeds the onClick toggle.
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().lifeinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += sqptBeens.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 生活Str：" + Str);
            tv_shpt.setText(Str.substring(0, Str.length() - 1));
            tv_shpt.post(new Runnable() {
                @Override
                public void run() {
                    shenghuo_length = tv_shpt.getLineCount();
                    if (shenghuo_length > 4) {
                        tv_shpt.setLines(4);
                        tv_shpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_shpt.setLines(shenghuo_length);
                        tv_shpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_life.setVisibility(View.VISIBLE);
        } else {
            ll_life.setVisibility(View.GONE);
        }
    }

    //购物
    private void getShopping(BussinBean bean) {
        // Shopping facilities from gouwuinfo into tv_gwpt, joined like entertainment; gouwu_length
        // feeds the onClick toggle.
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().gouwuinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += sqptBeens.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== 购物Str：" + Str);
            tv_gwpt.setText(Str.substring(0, Str.length() - 1));
            tv_gwpt.post(new Runnable() {
                @Override
                public void run() {
                    gouwu_length = tv_gwpt.getLineCount();
                    if (gouwu_length > 4) {
                        tv_gwpt.setLines(4);
                        tv_gwpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_gwpt.setLines(gouwu_length);
                        tv_gwpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_shopping.setVisibility(View.VISIBLE);
        } else {
            ll_shopping.setVisibility(View.GONE);
        }
    }

    //医疗
    private void getYiliao(BussinBean bean) {
        // Medical facilities from yiliaoinfo into tv_yiliao, joined like entertainment;
        // yiliao_length feeds the onClick toggle.
        List<BusinessMatchingBean.SqptBeen> sqptBeens = new ArrayList<>();
        sqptBeens.clear();
        Map<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yiliaoinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<BussinBean.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingBean.SqptBeen letterTelBookBeen = new BusinessMatchingBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                sqptBeens.add(letterTelBookBeen);
            }
            String Str = "";
            for (int i = 0; i < sqptBeens.size(); i++) {
                String title = sqptBeens.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < sqptBeens.get(i).getConntentBeen().size(); j++) {
                    name += sqptBeens.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str += title + ":  " + name;
                Str += str;
            }
            LogUtil.e("kl=== Str：" + Str);
            tv_yiliao.setText(Str.substring(0, Str.length() - 1));
            tv_yiliao.post(new Runnable() {
                @Override
                public void run() {
                    yiliao_length = tv_yiliao.getLineCount();
                    if (yiliao_length > 4) {
                        tv_yiliao.setLines(4);
                        tv_yiliao_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_yiliao.setLines(yiliao_length);
                        tv_yiliao_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_yiliao.setVisibility(View.VISIBLE);
        } else {
            ll_yiliao.setVisibility(View.GONE);
        }
    }

    /**
     * Resets measured line counts, expand flags and more labels for all ten facility texts, so a
     * new listing starts collapsed. Panel contents and visibility are left to the renderers that
     * run afterwards.
     */
    private void clearXqInfo() {
        //清除xq的布局
        yiliao_length = 0;
        gouwu_length = 0;
        shenghuo_length = 0;
        yule_length = 0;
        isShow_yiliao = false;
        isShow_gouwu = false;
        isShow_shenghuo = false;
        isShow_yule = false;
        tv_yiliao_more.setText("查看更多");
        tv_gwpt_more.setText("查看更多");
        tv_shpt_more.setText("查看更多");
        tv_ylpt_more.setText("查看更多");

        //教育部分
        length_kindergarten = 0;
        length_primary_school = 0;
        length_middle_school = 0;
        length_university = 0;
        isShow_kindergarten = false;
        isShow_primary_school = false;
        isShow_middle_school = false;
        isShow_university = false;
        tv_kindergarten_more.setText("查看更多");
        tv_primary_school_more.setText("查看更多");
        tv_middle_school_more.setText("查看更多");
        tv_university_more.setText("查看更多");

        //地铁公交
        length_bus = 0;
        length_underground = 0;
        isShow_bus = false;
        isShow_underground = false;
        tv_bus_more.setText("查看更多");
        tv_underground_more.setText("查看更多");
    }

    /**
     * 展示xq接口获取的地铁信息
     *
     * @param bean
     */
    private void getUnderground2(HouseParticlarsPo bean) {
        // Subway panel built like getUnderground, but read from the detail response of an own
        // listing.
        List<TrafficMatchingTwoBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();
        Map<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> info = bean.getResult().getLp_jtpt().getDitieinfo();
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingTwoBean.JtptBeen jtptBeen = new TrafficMatchingTwoBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);
            }
            String Str = "";
            ll_underground.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("地铁：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_underground.addView(title);

            for (int i = 0; i < jtptBeens.size(); i++) {
                String name = jtptBeens.get(i).getConntentBeen().getName() + ": " + "距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; " + jtptBeens.get(i).getConntentBeen().getLinestr();
                Str += name + "\n";
            }
            LogUtil.e("kl== 地铁=" + Str);
            TextView textView = new TextView(getContext());
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_underground.addView(textView);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    length_underground = textView.getLineCount();
                    if (length_underground > 4) {
                        textView.setLines(4);

                        tv_underground_more.setVisibility(View.VISIBLE);
                    } else {
                        textView.setLines(length_underground);
                        tv_underground_more.setVisibility(View.GONE);

                    }
                }
            });
            tv_underground_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow_underground) {
                        isShow_underground = false;
                        textView.setLines(4);
                        tv_underground_more.setText("查看更多");

                    } else {
                        isShow_underground = true;
                        textView.setLines(length_underground);
                        tv_underground_more.setText("收起详情");

                    }
                }
            });
            ll_underground.setVisibility(View.VISIBLE);
        } else {
            ll_underground.setVisibility(View.GONE);
            tv_underground_more.setVisibility(View.GONE);
        }
    }

    /**
     * 展示xq接口获取的公交车信息
     *
     * @param bean
     */
    private void getBus2(HouseParticlarsPo bean) {
        // Bus panel built like getBus, but read from the detail response of an own listing.
        List<TrafficMatchingTwoBean.JtptBeen> jtptBeens = new ArrayList<>();
        jtptBeens.clear();
        Map<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> info = bean.getResult().getLp_jtpt().getBusinfo();
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean> contentBeen : info.entrySet()) {
                TrafficMatchingTwoBean.JtptBeen jtptBeen = new TrafficMatchingTwoBean.JtptBeen(contentBeen.getKey(), contentBeen.getValue());
                jtptBeens.add(jtptBeen);
            }
            String Str = "";
            ll_bus.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("公交：");
            title.setTextColor(getResources().getColor(R.color.feise));
            ll_bus.addView(title);

            for (int i = 0; i < jtptBeens.size(); i++) {
                String name = jtptBeens.get(i).getConntentBeen().getName() + ": " + "距离" + jtptBeens.get(i).getConntentBeen().getDistance() + "; " + jtptBeens.get(i).getConntentBeen().getLinestr() + "\n";
                Str += name;
            }
            TextView textView = new TextView(getContext());
            textView.setText(Str.substring(0, Str.length() - 1));
            ll_bus.addView(textView);
            textView.post(new Runnable() {
                @Override
                public void run() {
                    length_bus = textView.getLineCount();
                    if (length_bus > 4) {
                        textView.setLines(4);
                        tv_bus_more.setVisibility(View.VISIBLE);
                    } else {
                        textView.setLines(length_bus);
                        tv_bus_more.setVisibility(View.GONE);
                    }
                }
            });
            tv_bus_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShow_bus) {
                        isShow_bus = false;
                        textView.setLines(4);
                        tv_bus_more.setText("查看更多");
                    } else {
                        isShow_bus = true;
                        textView.setLines(length_bus);
                        tv_bus_more.setText("收起查看");
                    }
                }
            });
            ll_bus.setVisibility(View.VISIBLE);
        } else {
            ll_bus.setVisibility(View.GONE);
            tv_bus_more.setVisibility(View.GONE);
        }
    }

    /**
     * 展示xq接口获取的教育信息的高校部分
     *
     * @param bean
     */
    private void getUniversity2(HouseParticlarsPo bean) {
        // University groups built like getUniversity, but read from the detail response of an own
        // listing.
        List<EducationMatchingTwoBean.JyptBeen> jyptBeens = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().highinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size() > 0) {
            for (Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen jyptBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                jyptBeens.add(jyptBeen);
            }
            ll_university.removeAllViews();
            for (int i = 0; i < jyptBeens.size(); i++) {
                String title = jyptBeens.get(i).getLetterKey();
                String name = "";
                if (jyptBeens.get(i).getConntentBeen().size() > 0) {
                    for (int j = 0; j < jyptBeens.get(i).getConntentBeen().size(); j++) {
                        name += jyptBeens.get(i).getConntentBeen().get(j).getName() + "\n";
                    }

                    TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + name.substring(0, name.length() - 1));
                    ll_university.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_university = textView.getLineCount();
                            if (length_university > 4) {
                                textView.setLines(4);
                                tv_university_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_university);
                                tv_university_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_university_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_university) {
                                isShow_university = false;
                                textView.setLines(4);
                                tv_university_more.setText("查看更多");
                            } else {
                                isShow_university = true;
                                textView.setLines(length_university);
                                tv_university_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_university.setVisibility(View.VISIBLE);
        } else {
            tv_university_more.setVisibility(View.GONE);
            ll_university.setVisibility(View.GONE);
        }
    }

    /**
     * Banner image loader; it casts each path to String and hands it to UILUtils.displayImage, so
     * bannerUrlList entries must be strings.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            UILUtils.displayImage((String)path,imageView);
        }
    }

    /**
     * Middle school groups built like getMiddleSchool, from the detail response of an own listing.
     */
    private void getMiddleSchool2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_middleschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().middleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.
                        JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_middleschool.add(letterTelBookBeen);
            }
            /**
             * 中学-动态View
             */
            ll_middle_school.removeAllViews();
            for (int i = 0; i < list_middleschool.size(); i++) {
                final String title = list_middleschool.get(i).getLetterKey();
                String Str = "";
                if (list_middleschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_middleschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_middleschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_middle_school.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_middle_school = textView.getLineCount();
                            if (length_middle_school > 4) {
                                textView.setLines(4);
                                tv_middle_school_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_middle_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_middle_school) {
                                isShow_middle_school = false;
                                textView.setLines(4);
                                tv_middle_school_more.setText("查看更多");
                            } else {
                                isShow_middle_school = true;
                                textView.setLines(length_middle_school);
                                tv_middle_school_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_middle_school.setVisibility(View.VISIBLE);
        }else {
            tv_middle_school_more.setVisibility(View.GONE);
            ll_middle_school.setVisibility(View.GONE);
        }
    }

    /**
     * Primary school groups built like getPrimarySchool, from the detail response of an own
     * listing.
     */
    private void getPrimarySchool2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_pimaryschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().pupilinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_pimaryschool.add(letterTelBookBeen);
            }
            /**
             * 小学-动态View
             */
            ll_primary_school.removeAllViews();
            for (int i = 0; i < list_pimaryschool.size(); i++) {
                final String title = list_pimaryschool.get(i).getLetterKey();
                String Str = "";
                if (list_pimaryschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_pimaryschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_pimaryschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_primary_school.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_primary_school = textView.getLineCount();
                            if (length_primary_school > 4) {
                                textView.setLines(4);
                                tv_primary_school_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_primary_school_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_primary_school) {
                                isShow_primary_school = false;
                                textView.setLines(4);
                                tv_primary_school_more.setText("查看更多");
                            } else {
                                isShow_primary_school = true;
                                textView.setLines(length_primary_school);
                                tv_primary_school_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_primary_school.setVisibility(View.VISIBLE);
        }else {
            tv_primary_school_more.setVisibility(View.GONE);
            ll_primary_school.setVisibility(View.GONE);
        }
    }

    /**
     * Kindergarten groups built like getKindergarten, from the detail response of an own listing.
     */
    private void getKindergarten2(final HouseParticlarsPo bean) {
        List<EducationMatchingTwoBean.JyptBeen> list_pimaryschool = new ArrayList<>();
        Map<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> info = bean.getResult().getLp_jypt().yryinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean>> contentBeen : info.entrySet()) {
                EducationMatchingTwoBean.JyptBeen letterTelBookBeen = new EducationMatchingTwoBean.JyptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_pimaryschool.add(letterTelBookBeen);
            }
            /**
             * 幼儿园-动态View
             */
            ll_kindergarten.removeAllViews();
            for (int i = 0; i < list_pimaryschool.size(); i++) {
                final String title = list_pimaryschool.get(i).getLetterKey();
                String Str = "";
                if (list_pimaryschool.get(i).getConntentBeen().size()>0){
                    for (int j = 0; j < list_pimaryschool.get(i).getConntentBeen().size(); j++) {
                        Str = Str + list_pimaryschool.get(i).getConntentBeen().get(j).getName() + "\n";
                    }
                    /*文本*/
                    final TextView textView = new TextView(getContext());
                    textView.setText(title + ":  " + Str.substring(0,Str.length()-1));
                    ll_kindergarten.addView(textView);
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            length_kindergarten = textView.getLineCount();
                            if (length_kindergarten > 4) {
                                textView.setLines(4);
                                tv_kindergarten_more.setVisibility(View.VISIBLE);
                            } else {
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setVisibility(View.GONE);
                            }
                        }
                    });
                    tv_kindergarten_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShow_kindergarten) {
                                isShow_kindergarten = false;
                                textView.setLines(4);
                                tv_kindergarten_more.setText("查看更多");
                            } else {
                                isShow_kindergarten = true;
                                textView.setLines(length_kindergarten);
                                tv_kindergarten_more.setText("收起介绍");
                            }
                        }
                    });
                }
            }
            ll_kindergarten.setVisibility(View.VISIBLE);
        }else {
            tv_kindergarten_more.setVisibility(View.GONE);
            ll_kindergarten.setVisibility(View.GONE);
        }
    }

    /**
     * Entertainment text built like getEntertainment, from the detail response of an own listing.
     */
    private void getEntertainment2(final HouseParticlarsPo bean) {

        List<BusinessMatchingTwoBean.SqptBeen> list_yule = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yuleinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_yule.add(letterTelBookBeen);
            }
            /*娱乐：文本*/
            String Str = "";
            for (int i = 0; i < list_yule.size(); i++) {
                String title = list_yule.get(i).getLetterKey();
                String name = "";
                String str = "";
                LogUtil.e("kl=== 标题：" + title);
                for (int j = 0; j < list_yule.get(i).getConntentBeen().size(); j++) {
                    name = name + list_yule.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== 娱乐Str：" + Str.substring(0, Str.length() - 1));
            tv_ylpt.setText(Str.substring(0, Str.length() - 1));
            tv_ylpt.post(new Runnable() {
                @Override
                public void run() {
                    yule_length = tv_ylpt.getLineCount();
                    if (yule_length > 4) {
                        tv_ylpt.setLines(4);
                        tv_ylpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_ylpt.setLines(yule_length);
                        tv_ylpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_entertainment.setVisibility(View.VISIBLE);
        }else {
            ll_entertainment.setVisibility(View.GONE);
        }
    }

    /**
     * Shopping text built like getShopping, from the detail response of an own listing.
     */
    private void getShopping2(final HouseParticlarsPo bean) {
        List<BusinessMatchingTwoBean.SqptBeen> list_gouwu = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().gouwuinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_gouwu.add(letterTelBookBeen);
            }
            /*购物：文本*/
            final String Str = "";
            String str = "";
            for (int i = 0; i < list_gouwu.size(); i++) {
                String title = list_gouwu.get(i).getLetterKey();
                String name = "";
                for (int j = 0; j < list_gouwu.get(i).getConntentBeen().size(); j++) {
                    name = name + list_gouwu.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                str = Str + str;
            }
            LogUtil.e("kl=== 购物Str：" + str);
            tv_gwpt.setText(str.substring(0, str.length() - 1));
            tv_gwpt.post(new Runnable() {
                @Override
                public void run() {
                    gouwu_length = tv_gwpt.getLineCount();
                    if (gouwu_length > 4) {
                        tv_gwpt.setLines(4);
                        tv_gwpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_gwpt.setLines(gouwu_length);
                        tv_gwpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_shopping.setVisibility(View.VISIBLE);
        }else {
            ll_shopping.setVisibility(View.GONE);
        }

    }

    /**
     * Life text built like getLife, from the detail response of an own listing.
     */
    private void getLife2(final HouseParticlarsPo bean) {

        List<BusinessMatchingTwoBean.SqptBeen> list_shenghuo = new ArrayList<>();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().lifeinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){
            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_shenghuo.add(letterTelBookBeen);
            }
            /*生活：文本*/
            String Str = "";
            for (int i = 0; i < list_shenghuo.size(); i++) {
                String title = list_shenghuo.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < list_shenghuo.get(i).getConntentBeen().size(); j++) {
                    name = name + list_shenghuo.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== 生活Str：" + Str);
            tv_shpt.setText(Str.substring(0, Str.length() - 1));
            tv_shpt.post(new Runnable() {
                @Override
                public void run() {
                    shenghuo_length = tv_shpt.getLineCount();
                    if (shenghuo_length > 4) {
                        tv_shpt.setLines(4);
                        tv_shpt_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_shpt.setLines(shenghuo_length);
                        tv_shpt_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_life.setVisibility(View.VISIBLE);
        }else {
            ll_life.setVisibility(View.GONE);
        }
    }

    /**
     * Medical text built like getYiliao, from the detail response of an own listing.
     */
    private void getYiliao2(final HouseParticlarsPo bean) {
        List<BusinessMatchingTwoBean.SqptBeen> list_yiliao = new ArrayList<>();
        list_yiliao.clear();
        final Map<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> info = bean.getResult().getLp_sypt().yiliaoinfo;
        if (!info.isEmpty() && !"".equals(info) && info.size()>0){

            for (final Map.Entry<String, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen>> contentBeen : info.entrySet()) {
                BusinessMatchingTwoBean.SqptBeen letterTelBookBeen = new BusinessMatchingTwoBean.SqptBeen(contentBeen.getKey(), contentBeen.getValue());
                list_yiliao.add(letterTelBookBeen);
            }
            /*医疗：文本*/
            String Str = "";
            for (int i = 0; i < list_yiliao.size(); i++) {
                String title = list_yiliao.get(i).getLetterKey();
                String name = "";
                String str = "";
                for (int j = 0; j < list_yiliao.get(i).getConntentBeen().size(); j++) {
                    name = name + list_yiliao.get(i).getConntentBeen().get(j).getName() + "\n";
                }
                str = str + title + ":  " + name;
                Str = Str + str;
            }
            LogUtil.e("kl=== Str：" + Str);
            tv_yiliao.setText(Str.substring(0, Str.length() - 1));
            tv_yiliao.post(new Runnable() {
                @Override
                public void run() {
                    yiliao_length = tv_yiliao.getLineCount();
                    if (yiliao_length > 4) {
                        tv_yiliao.setLines(4);
                        tv_yiliao_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_yiliao.setLines(yiliao_length);
                        tv_yiliao_more.setVisibility(View.GONE);
                    }
                }
            });
            ll_yiliao.setVisibility(View.VISIBLE);
        }else {
            ll_yiliao.setVisibility(View.GONE);
        }
    }

}
