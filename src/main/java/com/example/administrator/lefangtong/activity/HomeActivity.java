/*
 * Runs the main screen, which switches between three product modes: shuju, soft and JXG. Each mode
 * has its own title bar, tab set and fragments in the llcontentel container. onCreate reads the
 * persisted isSoft flag to pick the starting mode, wires the views, the sliding side menu and a
 * repeating location client, then opens the first tab through showTabFrgment. That method hides
 * every cached fragment and adds or shows the one for the requested TAG in a single transaction.
 * The shared field index remembers the current tab, so a second tap on it rebuilds the fragment,
 * and onActivityResult and the tv_clear button use it to pick the fragment they address. The three
 * switch buttons call network logins whose callbacks fill static fields on MainApplication and
 * restyle the bars, while JXG mode hides the tab bar and shows a WebView.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArraySet;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.jxgactivity.JXGCityActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.activity.shuju.FYYZActivity;
import com.example.administrator.lefangtong.activity.shuju.JJTZActivity;
import com.example.administrator.lefangtong.activity.shuju.NotForgetActivity;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.activity.softactivity.NewsActivity;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.CityBean;
import com.example.administrator.lefangtong.bean.FyNearDataBean;
import com.example.administrator.lefangtong.bean.GetJJCountBean;
import com.example.administrator.lefangtong.bean.IconBean;
import com.example.administrator.lefangtong.bean.InitstatusBean;
import com.example.administrator.lefangtong.bean.InstallPicBean;
import com.example.administrator.lefangtong.bean.JXGLoginBean;
import com.example.administrator.lefangtong.bean.LoginLogBean;
import com.example.administrator.lefangtong.bean.SLoginBean;
import com.example.administrator.lefangtong.bean.ShuJuUserBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.bean.VersionChangeBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailInterface;
import com.example.administrator.lefangtong.custominterface.MyDialogInterface;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.frgment.home.HouseMsgFragment;
import com.example.administrator.lefangtong.frgment.home.NearHouseFragment;
import com.example.administrator.lefangtong.frgment.home.PassengerSourceFragment;
import com.example.administrator.lefangtong.frgment.home.PersonworkFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.KeHuFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.LouPanFragment;
import com.example.administrator.lefangtong.frgment.jinxiaoguan.MineFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeAddFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeFyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeHtckFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeKyFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeLpzdFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeWorkFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftHomeYjphFragment;
import com.example.administrator.lefangtong.frgment.softhome.SoftNearFragment;
import com.example.administrator.lefangtong.httpparam.IconParam;
import com.example.administrator.lefangtong.httpparam.JXGLoginParam;
import com.example.administrator.lefangtong.httpparam.ShujuLoginParam;
import com.example.administrator.lefangtong.jgpush.MyReceiver;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ActivityUtils;
import com.example.administrator.lefangtong.utils.CircleImageView;
import com.example.administrator.lefangtong.utils.DialogUtils;
import com.example.administrator.lefangtong.utils.GetAndroidIpAddress;
import com.example.administrator.lefangtong.utils.GetImagePathUtil;
import com.example.administrator.lefangtong.utils.GetIpAddressV6;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MD5Utilsw;
import com.example.administrator.lefangtong.utils.Mac;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.OpenFileWebChromeClient;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.RemoveAllCookie;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.example.administrator.lefangtong.utils.WindowColorUtils;
import com.example.administrator.lefangtong.utils.dailog.MyDialog;
import com.google.gson.Gson;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The activity is its own click listener for every tab, popup item and side-menu entry, and
 * onClick dispatches on the view id. It implements FyDetailInterface so that a nearby-house
 * fragment can hand over its list and query through getFyList. It implements IEventBus so that
 * onEvent receives MyEvent messages.
 */
@SuppressLint("Registered")
public class HomeActivity extends LFTActivity implements View.OnClickListener, Serializable, FyDetailInterface, IEventBus {
    /**
     * Request code for the storage permissions that the version dialog asks for before it opens
     * UpdataActivity. onRequestPermissionsResult starts that activity when the first result for
     * this code is granted, and shows a toast otherwise.
     */
    private static final int REQUEST_CODE = 10001;

    /**
     * pickImage passes this code to PermissionUtils when read-storage is missing. A grant that
     * comes back with this code makes onRequestPermissionsResult call pickImage again, so the
     * picker opens without a second tap.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 0x65;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 0x66;
    /**
     * These tab identifiers are stored in index and passed to showTabFrgment. Values 1 to 4 are
     * the shuju bottom tabs, 5 to 9 and 13 to 16 the soft tabs, and 10 to 12 the JXG tabs. The
     * values must stay distinct, because onClick, onActivityResult and showTabFrgment all switch
     * on them.
     */
    public static final int TAG_HOUSE_MANAGE = 1;// 房源管理
    public static final int TAG_CUSTOM_MANAGE = 2;// 客源管理
    public static final int TAG_NEAR_HOUSE = 3;// 附近房源
    public static final int TAG_PERSON_WORK = 4;// 个人工作台

    public static final int TAG_Soft_FY = 5;// 软件房源
    public static final int TAG_SOFT_KY = 6;// 软件客源
    /**
     * showTabFrgment has no case for TAG_SOFT_WORK. The soft work tabs store TAG_SOFT_WORK in
     * index but pass TAG_SOFT_ADD, which is the case that builds SoftHomeWorkFragment.
     */
    public static final int TAG_SOFT_ADD = 7;// 软件添加
    public static final int TAG_SOFT_NEAR = 8;// 软件附近
    public static final int TAG_SOFT_WORK = 9;// 软件工作台

    /**
     * showTabFrgment has cases for the JXG TAGs, but jxgSelectorTab only sets index to TAG_JXG_LP
     * and loads the WebView. The JXG fragments appear only when one of the JXG tab views is
     * tapped.
     */
    public static final int TAG_JXG_LP = 10;// 金销宝楼盘
    public static final int TAG_JXG_KH = 11;// 金销宝客户
    public static final int TAG_JXG_WD = 12;// 金销宝我的

    /**
     * The soft manager bar (ll_soft_manager) uses these four TAGs. The bar is shown instead of the
     * normal soft bar when MainApplication.roleid is 8, 9 or 10.
     */
    public static final int TAG_Soft_HTCK = 13;// 软件合同查看
    public static final int TAG_SOFT_LPZD = 14;// 软件楼盘指定
    public static final int TAG_SOFT_YJPH = 15;// 软件业绩排行
    public static final int TAG_SOFT_WORKS = 16;// 软件管理工作台

    private static final String shareName = "isLogin";

    @ViewInject(R.id.llHouseManage)
    private LinearLayout llHouseManage;
    @ViewInject(R.id.llRecManage)
    private LinearLayout llRecManage;
    @ViewInject(R.id.llNearHouse)
    private LinearLayout llNearHouse;
    @ViewInject(R.id.llPersonWork)
    private LinearLayout llPersonWork;
    @ViewInject(R.id.btnRecordCenter)
    private Button mBtnRecordCenter;
    @ViewInject(R.id.btsharing_platform)
    private Button btsharing_platform;
    @ViewInject(R.id.myhome)
    private Button myhome;
    @ViewInject(R.id.work)
    private LinearLayout work;

    /**
     * Icon and label pairs for the four shuju bottom tabs. titleUIChange resets all of them and
     * then highlights one.
     */
    private ImageView im1, im2, im3, im4;
    private TextView tv1, tv2, tv3, tv4;

    /**
     * Image and text pairs for the soft tab bar (the 1_ fields) and the JXG tab bar (the 2_
     * fields). Each set is recoloured by its own title method, so a change to one bar's icons must
     * go in the matching method.
     */
    private ImageView im1_1, im1_2, im1_3, im1_4; // 软件标题栏
    private ImageView iv2_1, iv2_2, iv2_3; // 金销宝标题栏
    private TextView tv1_1, tv1_2, tv1_3, tv1_4;
    private TextView tv2_1, tv2_2, tv2_3;

    /**
     * The mode setup code changes the visibility of these bars and ll_soft_manager, so the bar of
     * the selected mode is the one on screen. The shuju branch of onCreate leaves them as the
     * layout declares them.
     */
    private LinearLayout ll_shuju;  // 数据标题栏
    private LinearLayout ll_soft; // 软件标题栏
    private LinearLayout ll_jxg;  // 金销宝标题栏

    /**
     * The add button in the top bar. The nearby tabs make it visible, most other tabs hide it, and
     * its click handler opens the nearby list with the data delivered by getFyList.
     */
    private ImageView iv_home_add;
    private LinearLayout iv_more;
    /**
     * Holds the fragment container R.id.llcontentel. Every fragment transaction adds into that id,
     * and the soft and shuju mode switches make this layout visible.
     */
    private LinearLayout ll_content;
    private ImageView iv_test;
    /**
     * Hidden while JXG mode shows jxg_Webview. The shuju and soft switch buttons make it visible
     * again before their logins run.
     */
    @ViewInject(R.id.rl2)
    public RelativeLayout bottomTabBarll;
    public RelativeLayout rl_tabbar;
    public LinearLayout ll_jxg_bar;
    private LinearLayout ll_yinying;
    /**
     * A top-bar button whose action depends on index. On the shuju and soft list tabs it clears
     * the filters and refreshes. On the JXG list tabs it shows a city name and opens
     * JXGCityActivity, whose result (request 6666) writes the chosen city back into it.
     */
    @ViewInject(R.id.tv_clear)
    public TextView tv_clear;
    /**
     * Badge that getJJCount shows when either the price-cut count or the new-listing count is
     * nonzero, and hides when both are zero.
     */
    private TextView tv_cicle;

    /**
     * Only onBackPressed uses it, to show the press-again toast.
     */
    private ActivityUtils utils;
    private CircleImageView iv_icon;

    /**
     * showTabFrgment creates each fragment the first time its tab is opened, and later visits show
     * the cached instance. A null field means the tab has not been opened yet, and getJJCount and
     * several onActivityResult branches check for null before they touch a fragment.
     */
    private HouseMsgFragment houseMsgFragment;
    private PassengerSourceFragment passengerSourceFragment;
    private NearHouseFragment nearHouseFragment;
    private PersonworkFragment personworkFragment;

    /**
     * When their tab is tapped while it is already current (isSecond true), the soft list
     * fragments are removed and built again. The other soft fragments are only hidden and shown.
     */
    private SoftHomeFyFragment softHomeFyFragment;// 房源
    private SoftHomeWorkFragment softHomeWorkFragment;// 工作台
    private SoftHomeAddFragment softHomeAddFragment;// 添加
    private SoftHomeKyFragment softHomeKyFragment;// 客源
    private SoftNearFragment softNearFragment;// 附近
    private SoftHomeHtckFragment softHomeHtckFragment;// 合同查看
    private SoftHomeLpzdFragment softHomeLpzdFragment;// 楼盘指定
    private SoftHomeYjphFragment softHomeYjFragment;// 业绩排行

    /**
     * Fragments for JXG mode. louPanFragment and keHuFragment follow the same
     * rebuild-on-repeat-tap rule as the soft lists. mineFragment is replaced with a new instance
     * on every visit after the first.
     */
    private LouPanFragment louPanFragment; // 楼盘
    private KeHuFragment keHuFragment; // 客户
    private MineFragment mineFragment; // 我的

    private LinearLayout exit;
    private LinearLayout ll_type;
    private LinearLayout ll_pay;
    private ImageView center;
    /**
     * showPopwindow and showPopwindow1 inflate these views and popups again on each tap of a more
     * button. The item cases in onClick dismiss through these fields, so the fields always point
     * to the most recently built popup.
     */
    private View contentView, contentView1;
    private PopupWindow popupWindow, popupWindow1;
    private TextView slide_company_name;
    private TextView slide_post;
    private TextView tv_city;
    private TextView tv_version;
    private LinearLayout ll_soft_fy;
    private LinearLayout ll_soft_ky;
    private LinearLayout ll_soft_add;
    private LinearLayout ll_soft_near;
    private LinearLayout ll_soft_work;

    /**
     * Views of the soft manager bar, which replaces ll_soft for role ids 8, 9 and 10. initListener
     * attaches the clicks, and titleUIChangeSoftManager does the colouring.
     */
    @ViewInject(R.id.ll_soft_manager)
    LinearLayout ll_soft_manager;
    @ViewInject(R.id.ll_htck)
    LinearLayout ll_htck;
    @ViewInject(R.id.ll_lpzd)
    LinearLayout ll_lpzd;
    @ViewInject(R.id.ll_yjph)
    LinearLayout ll_yjph;
    @ViewInject(R.id.ll_soft_works)
    LinearLayout ll_soft_works;
    @ViewInject(R.id.ll_home_more)
    LinearLayout ll_home_more;
    @ViewInject(R.id.iv_htck)
    ImageView iv_htck;
    @ViewInject(R.id.tv_htck)
    TextView tv_htck;
    @ViewInject(R.id.iv_lpzd)
    ImageView iv_lpzd;
    @ViewInject(R.id.tv_lpzd)
    TextView tv_lpzd;
    @ViewInject(R.id.iv_yjph)
    ImageView iv_yjph;
    @ViewInject(R.id.tv_yjph)
    TextView tv_yjph;
    @ViewInject(R.id.iv_soft_work)
    ImageView iv_soft_work;
    @ViewInject(R.id.tv_soft_work)
    TextView tv_soft_work;
    @ViewInject(R.id.tv_soft_cicle)
    TextView tv_soft_cicle;

    @ViewInject(R.id.common_constact)
    private LinearLayout common_constact;
    private LinearLayout phonebook;
    /**
     * Side-menu entries that initSlidingMenu finds and wires to this activity's onClick.
     */
    private TextView tv_change_password, tv_updata, tv_about, tv_money;
    private LinearLayout ll_connect;
    private LinearLayout announcement;
    private TextView slidecompany;
    private TextView slidename;
    private TextView slidetel;
    /**
     * Created in initSlidingMenu and attached to the activity content. showTabFrgment changes its
     * touch mode per tab, and the center icon opens it.
     */
    private SlidingMenu slidingMenu;

    /**
     * initLocalData reads these from the isLogin preferences. jxgSelectorTab sends them to the JXG
     * login, URL-encoding the name and phone fields. An empty auth_uid stops JXG mode with a toast
     * asking for the shuju login.
     */
    private String auth_appkey, auth_appsecret, auth_uid, auth_source, auth_parent_uid, auth_parent_truename, auth_parent_telphone, auth_telphone, auth_truename;
    /**
     * The TAG of the current tab, starting at 0, which matches no TAG. Tab clicks compare the
     * tapped TAG with index to choose between showing the cached fragment and rebuilding it. Then
     * they store the new TAG, after showTabFrgment has run.
     */
    private int index = 0;
    /**
     * Last location fix written by MyLocationListener. A value of 0.0 means no fix has arrived
     * yet, and the nearby tabs then call simpleDialog instead of building their fragment.
     */
    private double latitude = 0.0D, longitude = 0.0D;
    /**
     * With wuye_type, lat, lng and radues below, getFyList sets this field, and the add-button
     * click forwards it as an extra to FyNearActivity.
     */
    public String jiaoyitype;
    public String wuye_type;
    /**
     * Persisted under softlogin/isSoft. It picks soft mode at start-up and the soft branches of
     * getuserinfo, installPic, installIcon and logout. sujuSelecterTab and shuju() reset it to
     * false, and a successful softSelectorTab sets it to true.
     */
    private boolean isSoft;
    /**
     * Only getFyList sets this field. While it is null, the add button shows a loading toast
     * instead of opening FyNearActivity.
     */
    private FyNearDataBean fyNearBean;
    double lat, lng;
    private double radues;
    /**
     * Contact phone returned by getshujuinfo. When it is empty, the pay links open the bare
     * payment URL without the tel, city_code and city_name query.
     */
    private String phone_tel;
    private String auth_citycode;
    private SLoginBean loginBean;
    private String pic_icon;
    private String imgcode;

    /**
     * getInfo sets this server version. The update dialog appears only when it is greater than
     * MainApplication.version, and the side-menu version entry passes it on to
     * ShowVresionCodeActivity.
     */
    private double versonCodeDouble;
    /**
     * City code for guest shuju mode, read from the isLogin preferences. sujuSelecterTab checks it
     * against the open-city list and sends it in the suggestion request when the city is missing.
     */
    private String citycode_soft;
    /**
     * sujuSelecterTab resets it to false and sets it to true when the guest city appears in the
     * open-city response. Only shuju() runs when it ends true.
     */
    private boolean isHas;
    /**
     * Soft user profile. getuserinfo takes it from the launching intent's userInfo extra only
     * while the field is still null, and a successful softSelectorTab replaces it with the login
     * response. It feeds the MainApplication statics and the side-menu labels.
     */
    private SoftRpcBean.ResultBean.UserinfoBean userInfo;
    /**
     * Local path of the picked avatar, set by the result-code-6 branch. After the upload and the
     * profile update succeed, installIcon binds this local file, not the server URL, to iv_icon.
     */
    private String picPath1;
    private ArrayList<String> mSelectPath;


    @Override
    @SuppressLint("CommitTransaction")
    public void onCreate(Bundle savedInstanceState) {
        // The order of the steps below matters. The layout and injection come before initView, and
        // initSlidingMenu runs before initAction and the mode branch, because those touch
        // side-menu views that only exist after the menu is attached. manager is assigned before
        // the first showTabFrgment starts a transaction.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //百度统计
        StatService.setOn(this, 1);
        // Statistics are enabled with debug output before start. onResume and onPause report the
        // page lifetime to the same service.
        StatService.setDebugOn(true);
        StatService.start(getApplicationContext());
        // Fills every @ViewInject field. Views used further down, such as llHouseManage,
        // mBtnRecordCenter and jxg_Webview, are null until this call.
        x.view().inject(this);

        // The flag is persisted by the mode switches, so the app reopens in whichever of the shuju
        // or soft modes was last entered successfully.
        isSoft = SaveU.readBoolean(this, "softlogin", "isSoft");
        LogUtil.i("kl== isSoft=" + isSoft);
        // initView and initListener only bind views and set click listeners. No tab is shown until
        // the mode branch below.
        initView();
        initListener();
        WindowColorUtils.setStatusBarTint(this, getResources().getColor(R.color.greens));
        initSlidingMenu(); // 初始化侧滑
        // Loads the stored uid, credentials, auth values and soft server URL. The push alias below
        // and the later requests read these fields, so this call must stay ahead of them.
        initLocalData();  // 获取本地化数据
        initAction(); // 初始化按钮状态

        // The location client starts before the first tab is shown, so a fix may already exist
        // when a nearby tab opens. The listener is registered before start so that no early
        // callback is missed.
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(mBDListener);
        initLocation();
        mLocationClient.start();//开启定位
        // Comes from the support library and is kept for showTabFrgment, which begins a new
        // transaction on every call.
        manager = getSupportFragmentManager();

        // Soft mode start-up. It restyles the three mode buttons blue, picks the manager bar or
        // the normal soft bar by role, and loads the soft initial data. index is set before
        // showTabFrgment, so a later tap on the same tab counts as a repeat and rebuilds the list.
        if (isSoft) {
            mBtnRecordCenter.setBackgroundResource(R.drawable.qq_contact_group_white1);
            mBtnRecordCenter.setTextColor(getResources().getColor(R.color.bluetitle));

            myhome.setBackgroundResource(R.drawable.qq_contact_all_blue);
            myhome.setTextColor(getResources().getColor(R.color.white));

            btsharing_platform.setBackgroundResource(R.drawable.qq_right_blue);
            btsharing_platform.setTextColor(getResources().getColor(R.color.white));

            // Role ids 8, 9 and 10 get the manager bar, with the contract tab as the first page.
            // Any other role, including null, gets the normal soft bar with the house list first.
            if (("8".equals(MainApplication.roleid)) || ("9".equals(MainApplication.roleid)) || ("10".equals(MainApplication.roleid))) {
                ll_soft.setVisibility(View.GONE);
                ll_shuju.setVisibility(View.GONE);
                ll_jxg.setVisibility(View.GONE);
                ll_soft_manager.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
                index = TAG_Soft_HTCK;
                showTabFrgment(index, false);
                titleUIChangeSoftManager(R.id.ll_htck);
            } else {
                ll_soft.setVisibility(View.VISIBLE);
                ll_shuju.setVisibility(View.GONE);
                ll_jxg.setVisibility(View.GONE);
                ll_soft_manager.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                index = TAG_Soft_FY;
                showTabFrgment(index, false);
                titleUIChangeSoft(R.id.soft_fy);
            }

            // In soft mode the side menu shows name, post and company, and hides the shuju
            // subscription rows, the type and pay rows and the announcement.
            slidename.setVisibility(View.VISIBLE);
            slide_post.setVisibility(View.VISIBLE);
            slide_company_name.setVisibility(View.VISIBLE);
            slidecompany.setVisibility(View.GONE);
            slidetel.setVisibility(View.GONE);
            ll_type.setVisibility(View.GONE);
            ll_pay.setVisibility(View.GONE);
            announcement.setVisibility(View.GONE);
            iv_test.setVisibility(View.GONE);

            WindowColorUtils.setStatusBarTint(this, getResources().getColor(R.color.bluetitle)); // 软件的时候
            rl_tabbar.setBackgroundColor(Color.parseColor("#03A9F4"));
            // The response may at once open FyDetailActivity for a follow-up that is still
            // pending. See getInitSoftData.
            getInitSoftData(); //获取软件初始化数据
            // Each mode setup in this class marks exactly one of these three flags as true. The
            // mode buttons test them, so a tap on the mode that is already active does not start
            // another login.
            softIsSelected = true;
            shujuIsSelected = false;
            jxgIsSelected = false;
        } else { // 进入数据产品
            openNotice();
            // Push must be initialised before the registration id is read and the alias is set.
            JPushInterface.init(this);     // 初始化 JPush
            // 获取极光id
            String registerId = JPushInterface.getRegistrationID(this);
            LogUtil.i("kl==", "极光id==" + registerId);
            // The alias and the single tag are both the uid that initLocalData loaded from
            // preferences.
            Set<String> lab = new ArraySet<>(); //set add
            lab.add(uid);
            LogUtil.i("kl==", "uid==" + uid);
            JPushInterface.setAliasAndTags(this, uid, lab, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    LogUtil.i("JPush返回码--" + i);
                    if (i == 0) {
                        LogUtil.i("别名设置成功! s: " + s);
                    } else if (i == 6002) {
                        LogUtil.i("设置标签时间超时，请60秒后重试");
                    } else {
                        LogUtil.i("设置极光推送标签失败");
                    }
                }
            });
            Intent pushintent = new Intent(this, MyReceiver.class);
            startService(pushintent);

            transaction = manager.beginTransaction();
            // This first call adds HouseMsgFragment. onClick(llHouseManage) then runs while index
            // is still 0, so it takes the non-rebuild branch. There it hides and shows the same
            // fragment, sets index to TAG_HOUSE_MANAGE, decides tv_clear's visibility and
            // highlights the house tab.
            showTabFrgment(TAG_HOUSE_MANAGE, true); // 数据
            // 只显示房源管理
            onClick(llHouseManage);

            // Fills the price-cut and new-listing badge in shuju mode right away, before the work
            // tab has been opened.
            getJJCount();
            shujuIsSelected = true;
            softIsSelected = false;
            jxgIsSelected = false;
            slidecompany.setVisibility(View.VISIBLE);
            slidetel.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);
            ll_pay.setVisibility(View.VISIBLE);
            announcement.setVisibility(View.VISIBLE);
        }
        // Both modes call this. In shuju mode it fetches the account and records the login. In
        // soft mode it copies the profile passed by the launching screen.
        getuserinfo();
        // Checks the server version and may open the update dialog. The result also gives
        // versonCodeDouble for the side-menu version entry.
        getInfo();//获取版本信息
        // This WebView shows the JXG content. The settings are applied once here, and
        // jxgSelectorTab calls loadUrl after each successful JXG login.
        jxg_Webview.getSettings().setJavaScriptEnabled(true);

        // 缩放操作
        jxg_Webview.getSettings().setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        jxg_Webview.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放

        // A wide viewport, a single-column layout and overview mode make pages built for larger
        // screens fit the WebView width.
        jxg_Webview.getSettings().setUseWideViewPort(true);
        jxg_Webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕
        jxg_Webview.getSettings().setLoadWithOverviewMode(true);
        jxg_Webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //非http链接交给系统处理，http链接仍在当前webview里加载
                boolean flag = false;
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component, and the selector on API 15 and up, lets the system
                    // resolve the intent from the URI alone.
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e("无法打开链接----" + url);
                    }
                    flag = true;
                }
                return flag;
            }


        });

        // When a page asks for a file, this client keeps the page's callback in its
        // mFilePathCallback or mFilePathCallbacks field, and onActivityResult with request code 1
        // completes it.
        jxg_Webview.setWebChromeClient(mOpenFileWebChromeClient);

    }

    @ViewInject(R.id.jxg_Webview)
    public WebView jxg_Webview;
    /**
     * Built in the field initializer with this activity, so it already exists when onCreate
     * attaches it to the WebView.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.e("requestCode---" + requestCode + "    2-resultCode---" + resultCode);
        // 0 is also RESULT_CANCELED, so a plain back from any child lands here. It acts only when
        // houseMsgFragment exists and extras came back. It passes the row position (default -1)
        // and the collect and read flags so the list can update that row.
        if (resultCode == 0) { // 房源返回值
            if (houseMsgFragment != null) {
                if (data != null) {
                    LogUtil.e("不为空" + (data == null));
                    houseMsgFragment.getFydetailData(null, data.getIntExtra("postion", -1), data.getBooleanExtra("isCollect", false), data.getBooleanExtra("isRead", false));
                }
            }
        } else if (resultCode == 1) {
            transaction = manager.beginTransaction();
            switch (index) {
                case TAG_HOUSE_MANAGE:
                    transaction.hide(houseMsgFragment);
                    break;
                case TAG_CUSTOM_MANAGE:
                    transaction.hide(passengerSourceFragment);
                    break;
                case TAG_PERSON_WORK:
                    transaction.hide(personworkFragment);
                    break;
            }
        } else if (resultCode == 3) {
            // Result 3 does the same row update for the customer list: position, collect flag and
            // read flag from the returned extras, and only while passengerSourceFragment exists
            // and data is not null.
            if (passengerSourceFragment != null) {
                if (data != null) {
                    LogUtil.e("不为空" + (data == null));
                    passengerSourceFragment.getFydetailData(null, data.getIntExtra("postion", -1), data.getBooleanExtra("isCollect", false), data.getBooleanExtra("isRead", false));
                }
            }
        } else if (resultCode == 6) {// 选择头像返回
            // A result code of 6 carries a picked image path. installPic uploads it, and the path
            // is kept in picPath1 so it can be shown once the upload completes.
            picPath1 = data.getStringExtra("path");
            installPic(picPath1);
        } else if (resultCode == 133) {// 房源延伸搜索
            // Result 133 sends the returned keywords to the shuju house list as an extended
            // search. Result 134 below does the same for the customer list.
            houseMsgFragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        } else if (resultCode == 134) {// 客源延伸搜索
            passengerSourceFragment.keyWords(SU.dealNullString(data.getStringExtra("keywords")));
        } else if (resultCode == 1102) {// 重新获取版本信息
            // Result 1102 repeats the version check, so a screen that returns this code can bring
            // the update dialog up again.
            getInfo();
        } else if (resultCode == 166) {// 软件
            LogUtil.e("试了");
            // When isSee comes back true, the detail screen opens again with request 166. The user
            // keeps returning to it until a result carries isSee false.
            boolean isSee = data.getBooleanExtra("isSee", false);
            if (isSee) { // 是否需要
                String fyid = data.getStringExtra("fyid");
                String jiaoyi_type = data.getStringExtra("jiaoyi_type");
                Intent intent = new Intent(this, FyDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("isSee", true);
                intent.putExtra("fyid", fyid);
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                startActivityForResult(intent, 166);
            }
            // The soft house list row is updated only when the result also carries isSoft true,
            // using the same position, collect and read extras as the shuju branch.
            if (softHomeFyFragment != null) {
                if (data.getBooleanExtra("isSoft", false)) {
                    softHomeFyFragment.getFydetailData(data.getIntExtra("postion", -1), data.getBooleanExtra("isCollect", false), data.getBooleanExtra("isRead", false));
                }
            }
        } else if (resultCode == 101) {
            // Result 101 is a soft keyword search. Each true flag sends the same keywords to one
            // fragment, and the ranking fragment also receives the value extra. Several flags can
            // be true at once. The local isSoft shadows the field of the same name inside this
            // branch.
            boolean isSoft = data.getBooleanExtra("isFy", false); // 房源
            boolean iSky = data.getBooleanExtra("isKy", false);  // 客源
            boolean iswork = data.getBooleanExtra("work", false); // 业绩
            boolean isHt = data.getBooleanExtra("isHt", false); // 软件合同查看
            boolean isLp = data.getBooleanExtra("isLp", false); // 软件楼盘指定

            String keywords = data.getStringExtra("keywords");
            String value = data.getStringExtra("value");
            LogUtil.e("ddddd" + keywords + isSoft);
            if (isSoft) {
                softHomeFyFragment.keyWords(keywords);
            }
            //客源延伸
            if (iSky) { // 是否是延伸搜索
                softHomeKyFragment.keyWords(keywords);
            }
            if (iswork) {
                softHomeYjFragment.keyWords(keywords, value);
            }
            if (isHt) {
                softHomeHtckFragment.keyWords(keywords);
            }
            if (isLp) {
                softHomeLpzdFragment.keyWords(keywords);
            }
        } else if (resultCode == 1101) {// 金销宝楼盘
            // Result 1101 sends the JXG keywords to the building list when isLP is true, and to
            // the customer list otherwise.
            String keywords = data.getStringExtra("keywords");
            if (data.getBooleanExtra("isLP", false)) {
                louPanFragment.keyWords(SU.s(keywords));
            } else {
                keHuFragment.keyWords(SU.s(keywords));
            }
        } else if (resultCode == 65569) {
            // Result 65569 only asks the JXG customer list to reload.
            keHuFragment.onRefresh();
        } else if (resultCode == 777 || requestCode == 1001) {
            //我的资料更新刷新
            mineFragment.getData();
        }

        // Request codes are checked apart from the resultCode chain above. Request 111 refreshes
        // the badge counts whenever that screen returns.
        if (requestCode == 111) {// 数据消息也数量
            LogUtil.e("请求数量-");
            getJJCount();
        } else if (requestCode == 6666) {
            LogUtil.e("下标数-------" + index);
            if (data != null) {
                tv_clear.setText(data.getStringExtra("cityname"));
                if (index == TAG_JXG_KH || index == TAG_JXG_LP) { // 金销宝
                    if (index == TAG_JXG_LP) { // 楼盘
                        louPanFragment.getDataSpinner();
                        louPanFragment.tv_search.setText("请输入楼盘名称");
                        louPanFragment.onRefresh();
                    } else {// 客户
                        keHuFragment.onRefresh();
                        keHuFragment.tv_search.setText("请输入客户姓名");
                    }
                }
            }
        }
        // Request 1 completes the WebView file chooser through whichever callback the chrome
        // client stored: the single-Uri one or the Uri-array one. A picked content Uri is turned
        // into a file path and then into a file Uri, and a null result reports a cancel to the
        // page.
        if (requestCode == 1) {// 网页选择文件回调
            if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                Uri result = data == null ? null : data.getData();
                LogUtil.e("mOpenFileWebChromeClient:" + result);
                if (result != null) {
                    String path = GetImagePathUtil.getPhotoPathByLocalUri(this, result);

                    LogUtil.e("mOpenFileWebChromeClient: path:" + path);

                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                Uri result = data == null ? null : data.getData();
                LogUtil.e("mOpenFileWebChromeClients:" + result);
                if (result != null) {
                    String path = GetImagePathUtil.getPhotoPathByLocalUri(this, result);

                    LogUtil.e("mOpenFileWebChromeClients: path:" + path);

                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }

            // Both callbacks are cleared after each chooser result, so the next chooser request
            // starts with no old callback left.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;


        }


    }


    @Subscribe
    public void onEvent(final MyEvent event) {
        // Bus messages are plain strings: "finish" closes this screen and "fyyz" reloads the badge
        // counts. Any other message is ignored.
        final String msg = event.getMsg();
        switch (msg) {
            case "finish":
                finish();
                break;
            case "fyyz":
                getJJCount();
                break;
        }
    }

    /**
     * Wires the soft manager bar, whose views come from injection. The other bars get their
     * listeners in initView and initAction.
     */
    private void initListener() {
        ll_htck.setOnClickListener(this);
        ll_lpzd.setOnClickListener(this);
        ll_home_more.setOnClickListener(this);
        ll_yjph.setOnClickListener(this);
        ll_soft_works.setOnClickListener(this);
    }

    /**
     * 通知权限未开启时引导去设置页开启
     **/
    private void openNotice() {
        // When notifications are blocked, a dialog with request code 125 offers this app's details
        // page in system settings. The negative button and the enabled case do nothing.
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpened = manager.areNotificationsEnabled();
        LogUtil.i("kl== isOpened=" + isOpened);
        if (!isOpened) {
            MyDialog dialog = new MyDialog(HomeActivity.this, false, "提示", "请开启通知权限方便您接收到推送消息", "确定", "取消", 125, new MyDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (requestCode == 125 && isPositive) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            });
            dialog.show();
        }
    }

    private void getInitSoftData() {
        // Sends an empty parameter map to datasource.initstatus on the soft server. A response
        // other than success is ignored.
        Map<String, String> param = new HashMap<String, String>();
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "datasource.initstatus"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  软件初始化返回----" + result);
                InitstatusBean bean = new Gson().fromJson(result, InitstatusBean.class);
                // A nonzero has_write means the server wants a follow-up on a listing. The detail
                // screen for that fyid opens at once with request 166, whose result handler
                // reopens it while isSee stays true.
                if (bean.getResponse().equals("success")) {
                    int has_write = bean.getResult().getNeedgj().getHas_write();
                    String fyid = bean.getResult().getNeedgj().getFyid();
                    String jiaoyi_type = bean.getResult().getNeedgj().getJiaoyi_type();
                    if (has_write != 0) { //需要跟进时间
                        Intent intent = new Intent(HomeActivity.this, FyDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("isSee", true);
                        intent.putExtra("fyid", fyid);
                        intent.putExtra("jiaoyi_type", jiaoyi_type);
                        startActivityForResult(intent, 166);
                    }
                    String fy_add = String.valueOf(bean.getResult().getFy_add());
                    String ky_add = String.valueOf(bean.getResult().getKy_add());

                    // The add permissions are stored as strings built with String.valueOf, so code
                    // that reads MainApplication.SoftFyAdd and SoftKyAdd compares text, not
                    // numbers.
                    MainApplication.SoftFyAdd = fy_add; //软件是否有房源添加权限
                    MainApplication.SoftKyAdd = ky_add;//软件是否有客源添加权限
                    LogUtil.i("kl== fy_add=" + fy_add + ", ky_add=" + ky_add);
                }
            }
        });
    }

    private void showGenjinDialog(final String fyid, final String jiaoyi_type) {
        Dialog dialog = DialogUtils.showMsg(HomeActivity.this, "您有一条跟进信息未写，请去处理~", "去处理", "", new MyDialogInterface() {
            @Override
            public void onClick() {
                Intent intent = new Intent(HomeActivity.this, FyDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("isSee", true);
                intent.putExtra("fyid", fyid);
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                startActivityForResult(intent, 166);
            }
        }, new MyDialogInterface() {
            @Override
            public void onClick() {
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    System.exit(2);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * initLocalData fills these from their own preference files. citycode also goes into the
     * payment query, and uid becomes the push alias.
     */
    public String citycode;
    public String username;
    public String password;
    public String cookie;
    public String uid;

    public String qucode;
    /**
     * See onCreate: a mode setup marks one flag as true. The three mode buttons test these before
     * they start a login.
     */
    private boolean softIsSelected, shujuIsSelected, jxgIsSelected;

    public void getJJCount() {
        // Requests the price-cut and new-listing counts for the shuju account. The result goes to
        // the work fragment, if it exists, and to the tab badge.
        String[] strings = {"app", "other.StatisticsNewfyAndJjiafyRequest"};
        RequestParams params1 = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params1, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("降价通知房源预制数量---" + result);
                GetJJCountBean bean = new Gson().fromJson(result, GetJJCountBean.class);
                if (bean.getResponse().equals("success")) {
                    //降价和预制的个数
                    String s = SU.dealStringToCount("" + bean.getResult().getJjiafycount());
                    String s1 = SU.dealStringToCount("" + bean.getResult().getNewfycount());
                    // Each count is passed through SU.dealStringToCount before parseInt. The work
                    // fragment receives the new-listing count first and the price-cut count
                    // second.
                    int jiangjia = Integer.parseInt(s);
                    int newFy = Integer.parseInt(s1);
                    if (null != personworkFragment) {
                        LogUtil.e("降价通知-" + jiangjia + "房源个数-" + newFy);
                        personworkFragment.setCount(newFy, jiangjia);
                    }

                    // Counts of 0 and 0 hide the badge. Counts of 0 and 3, or any other pair with
                    // a nonzero value, show it.
                    if (jiangjia == 0 && newFy == 0) {
                        tv_cicle.setVisibility(View.GONE);
                    } else {
                        tv_cicle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Public toggle for the add button. True makes it INVISIBLE, so it keeps its space in the bar,
     * and false shows it.
     */
    public void hiddenView(boolean isHiden) {
        if (isHiden) {
            iv_home_add.setVisibility(View.INVISIBLE);
        } else {
            iv_home_add.setVisibility(View.VISIBLE);
        }
    }

    private void getInfo() {
        String[] strings = {"app", "other.CheckVersionRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("版本更新---" + result);
                VersionChangeBean bean = new Gson().fromJson(result, VersionChangeBean.class);
                if (bean.response.equals("success")) {
                    // The android version string is parsed as a double and compared with the
                    // installed version. For example, 2.1 against 2.0 opens the update dialog,
                    // while 2.0 against 2.0 stays quiet.
                    versonCodeDouble = Double.parseDouble(SU.s(bean.result.android));
                    LogUtil.e("versonCode=" + versonCodeDouble);
                    if (versonCodeDouble > MainApplication.version) {
                        // 弹框提示
                        showVersionDialog("您当前版本" + MainApplication.version + ",最新版本" + bean.result.android + ",是否去更新");
                    }
                }
            }
        });
    }

    /**
     * getshujuinfo uses this when 1 to 3 trial days remain. The positive button opens the payment
     * page and adds payParam only when phone_tel is not empty. The negative button just closes the
     * dialog.
     */
    public void showDayDialog(String content) {
        DialogUtils.showMsg(HomeActivity.this, content, "去交费", "关闭", new MyDialogInterface() {
            @Override
            public void onClick() {// 去交费
                if (SU.dealNullString(phone_tel).equals("")) {
                    WebUtils.transWebView(HomeActivity.this, HttpRequest.money, "isUpdata", true);
                } else {
                    WebUtils.transWebView(HomeActivity.this, HttpRequest.money + MainApplication.payParam, "isUpdata", true);
                }
            }
        }, new MyDialogInterface() {
            @Override
            public void onClick() {
            }
        });
    }

    /**
     * getshujuinfo uses this for an expired or unreadable account. The positive button opens
     * payment. Any other outcome opens LoginActivity and finishes this screen, so closing the
     * dialog ends the session.
     */
    public void showPayDialog(String content) {
        MyDialog dialog = new MyDialog(HomeActivity.this, false, "提示", content, "去交费", "关闭", 125, new MyDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (requestCode == 125 && isPositive) {  // 交费
                    if (SU.dealNullString(phone_tel).equals("")) {
                        WebUtils.transWebView(HomeActivity.this, HttpRequest.money, "isUpdata", true);
                    } else {
                        WebUtils.transWebView(HomeActivity.this, HttpRequest.money + MainApplication.payParam, "isUpdata", true);
                    }
                } else {
                    // 到期需要重新登录
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }

    private void showVersionDialog(String content) {
        DialogUtils.showMsg(HomeActivity.this, content, "去更新", "取消", new MyDialogInterface() {
            @Override
            public void onClick() {// 确定去更新
                // From API 23 on, UpdataActivity opens only when both write and read storage are
                // already granted. Otherwise both are requested with REQUEST_CODE, and
                // onRequestPermissionsResult continues from there. Older versions open it
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(HomeActivity.this, UpdataActivity.class));
                    } else {
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                } else {
                    startActivity(new Intent(HomeActivity.this, UpdataActivity.class));
                }
            }
        }, null);
    }

    private void initView() {
        // The three mode title bars, each found by its layout id. Later code toggles their
        // visibility to switch modes.
        ll_shuju = (LinearLayout) findViewById(R.id.ll0);
        ll_soft = (LinearLayout) findViewById(R.id.ll1);
        ll_jxg = (LinearLayout) findViewById(R.id.ll_jinxiaoguan);

        ll_soft_fy = (LinearLayout) findViewById(R.id.soft_fy);
        ll_soft_ky = (LinearLayout) findViewById(R.id.soft_ky);
        ll_soft_add = (LinearLayout) findViewById(R.id.soft_add);
        ll_soft_near = (LinearLayout) findViewById(R.id.soft_near);
        ll_soft_work = (LinearLayout) findViewById(R.id.soft_work);

        // rl_tabbar is recoloured per mode and hidden on the JXG mine tab. ll_yinying is the shade
        // shown behind the bottom popups.
        rl_tabbar = (RelativeLayout) findViewById(R.id.rl1);
        ll_jxg_bar = (LinearLayout) findViewById(R.id.ll_jxg_bar);
        ll_yinying = (LinearLayout) findViewById(R.id.ll_a);
        tv_cicle = (TextView) findViewById(R.id.tv_cicle);

        ll_soft_fy.setOnClickListener(this);
        ll_soft_ky.setOnClickListener(this);
        ll_soft_add.setOnClickListener(this);
        ll_soft_near.setOnClickListener(this);
        ll_soft_work.setOnClickListener(this);

        // The JXG tab views send their clicks to onClick, which calls showTabFrgment with the JXG
        // TAGs.
        findViewById(R.id.jxg_loupan).setOnClickListener(this);
        findViewById(R.id.jxg_kh).setOnClickListener(this);
        findViewById(R.id.jxg_mine).setOnClickListener(this);

        // Re-binds the injected tv_clear and finds the add button. Both route their clicks to
        // onClick, where tv_clear's action depends on index.
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        iv_home_add = (ImageView) findViewById(R.id.llNewAdd);

        tv_clear.setOnClickListener(this);
        iv_home_add.setOnClickListener(this);

        llHouseManage = (LinearLayout) findViewById(R.id.llHouseManage);
        llRecManage = (LinearLayout) findViewById(R.id.llRecManage);
        llNearHouse = (LinearLayout) findViewById(R.id.llNearHouse);
        btsharing_platform = (Button) findViewById(R.id.btsharing_platform);
        // Only onBackPressed uses this helper, for its toast.
        utils = new ActivityUtils(this);
        myhome = (Button) findViewById(R.id.myhome);
        tv1 = (TextView) findViewById(R.id.tv1a);
        tv2 = (TextView) findViewById(R.id.tv2a);
        tv3 = (TextView) findViewById(R.id.tv3a);
        tv4 = (TextView) findViewById(R.id.tv4a);

        im1 = (ImageView) findViewById(R.id.im1a);
        im2 = (ImageView) findViewById(R.id.im2a);
        im3 = (ImageView) findViewById(R.id.im3a);
        im4 = (ImageView) findViewById(R.id.im4a);

        // 软件标题栏控件
        tv1_1 = (TextView) findViewById(R.id.tv1_1);
        tv1_2 = (TextView) findViewById(R.id.tv1_2);
        tv1_3 = (TextView) findViewById(R.id.tv1_3);
        tv1_4 = (TextView) findViewById(R.id.tv1_4);
        tv2_1 = (TextView) findViewById(R.id.tv2_1);
        tv2_2 = (TextView) findViewById(R.id.tv2_2);
        tv2_3 = (TextView) findViewById(R.id.tv2_3);

        // Icons of the soft bar and the JXG bar. titleUIChangeSoft and titleUIChangeJXG swap their
        // images between the normal and highlighted versions.
        im1_1 = (ImageView) findViewById(R.id.iv1_1);
        im1_2 = (ImageView) findViewById(R.id.iv1_2);
        im1_3 = (ImageView) findViewById(R.id.iv1_3);
        im1_4 = (ImageView) findViewById(R.id.iv1_4);
        iv2_1 = (ImageView) findViewById(R.id.iv2_1);
        iv2_2 = (ImageView) findViewById(R.id.iv2_2);
        iv2_3 = (ImageView) findViewById(R.id.iv2_3);

        // The shuju more button, which opens the add popup through showPopwindow.
        iv_more = (LinearLayout) findViewById(R.id.iv_home_more);
        iv_test = (ImageView) findViewById(R.id.iv_test);
        ll_content = (LinearLayout) findViewById(R.id.llcontentel);

        iv_more.setOnClickListener(this);
    }

    private void getuserinfo() {
        // In shuju mode the profile comes from the server, and the login is recorded as well.
        if (!isSoft) {
            getshujuinfo();
            getLoginLog(); // 记录登录日志
        } else {
            // The intent extra is read only while userInfo is still null. A profile set by a soft
            // login in softSelectorTab therefore wins over the one the screen was started with.
            if (userInfo == null) {
                LogUtil.i("home== 1");
                userInfo = (SoftRpcBean.ResultBean.UserinfoBean) getIntent().getSerializableExtra("userInfo");
            }
            if (userInfo != null) {
                LogUtil.i("home== 2");
                // Other screens read the soft profile from these MainApplication statics, so they
                // must be set before the side menu is filled.
                MainApplication.rjyh_name = userInfo.getTruename();
                MainApplication.roleid = userInfo.getRoleid();
                MainApplication.atorg = userInfo.getAtorg();

                MainApplication.SoftUserName = userInfo.getNickname();
                MainApplication.SoftUserIcon = userInfo.getAvatar();
                MainApplication.SoftUserRolename = userInfo.getRolename();
                MainApplication.linktel = userInfo.getLinktel();
                slidename.setText(SU.dealEmptyString("姓       名：" + userInfo.getTruename()));
                slide_post.setText("岗位名称：" + userInfo.getRolename());
                slide_company_name.setText("所属公司：" + userInfo.getCompanyname());
                slidecompany.setText(SU.dealEmptyString(userInfo.getCompanyname()));
                slidetel.setText(SU.dealEmptyString(userInfo.getLinktel()));
                tv_city.setText(SU.dealNullString(userInfo.getCityname()));
                // The avatar loads only when the profile has a non-empty one. The URL is
                // HttpRequest.soft plus "/" plus the avatar path, and a circular placeholder shows
                // while it loads and on failure.
                if (!(userInfo.getAvatar() == null || userInfo.getAvatar().equals(""))) {
                    ImageOptions options = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).setCircular(true).build();
                    LogUtil.e("x.image" + userInfo.getAvatar());
                    x.image().bind(iv_icon, HttpRequest.soft + "/" + userInfo.getAvatar(), options);
                }
            }
        }
    }


    private void getLoginLog() {
        // The IPv4 address is preferred. When SU.s gives an empty string for it, the IPv6 address
        // is sent instead.
        String ip_v4 = GetAndroidIpAddress.getIPAddress();
        String ip_v6 = GetIpAddressV6.getLocalIpV6();
        LogUtil.i("kl  ip_v4==" + ip_v4 + "，ip_v6==" + ip_v6);
        String ip = "";
        if (!"".equals(SU.s(ip_v4))) {
            ip = ip_v4;
        } else {
            ip = ip_v6;
        }
        String[] pa = {"app", "account.RecordLoginLogRequest"};

        Map<String, String> map = new HashMap<String, String>();
        // Posts appplat "1" and the chosen ip to account.RecordLoginLogRequest. Both success and
        // failure are only logged.
        map.put("appplat", "1");
        map.put("ip", ip);
        String str = new Gson().toJson(map);

        RequestParams params1 = HttpUtils.createParam(pa, str);
        HttpUtils.postRPC(params1, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 登录日志返回值=" + result);
                LoginLogBean bean = new Gson().fromJson(result, LoginLogBean.class);
                if (bean.getResponse().equals("success")) {
                    LogUtil.i("登录日志返回值=" + bean.getResult().getMsg());
                } else {
                    LogUtil.i("登录日志返回值=" + bean.getResult().getMsg());
                }
            }
        });
    }

    private void getshujuinfo() {
        LogUtil.i("id==" + MainApplication.uid + "，citycode=" + MainApplication.citycode);
        // 先查看登录是否是有效期内
        String[] pa = {"app", "account.GetDynamicInfoRequest"};
        // Reads the shuju account and sets the subscription state from it. A response other than
        // success counts as expired, which sets isCome to false and shows the pay dialog.
        RequestParams params1 = HttpUtils.createParam(pa, "");
        HttpUtils.postRPC(params1, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("获取用户信息-----" + result);
                ShuJuUserBean bean = new Gson().fromJson(result, ShuJuUserBean.class);
                if (bean.response.equals("success")) {
                    MainApplication.cityname = SU.s(bean.result.cityname); // 当前城市名称
                    // isShare is true only when khtype is "4", and isXianXia only when xxfy is
                    // "1". Any other value, including a missing one, sets the flag to false.
                    if (SU.s(bean.result.khtype).equals("4")) {//分享客户
                        MainApplication.isShare = true;
                    } else {
                        MainApplication.isShare = false;
                    }
                    if (SU.s(bean.result.xxfy).equals("1")) {//线下房源
                        MainApplication.isXianXia = true;
                    } else {
                        MainApplication.isXianXia = false;
                    }
                    slidecompany.setText("套餐到期日期:" + SU.dealEmptyString(bean.result.endtime));

                    // days is cast to int for the label, so for example 2.7 is shown as 2.
                    slidetel.setText("套餐剩余时长:" + SU.s((int) bean.result.days + "天"));
                    slide_post.setText(SU.dealEmptyString(bean.result.linkman));
                    phone_tel = SU.dealEmptyString(bean.result.linktel);
                    tv_city.setText(SU.dealNullString(bean.result.cityname));
                    if (!(bean.result.avatar == null || bean.result.avatar.equals(""))) {
                        ImageOptions options = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).setCircular(true).build();
                        LogUtil.e("x.image" + bean.result.avatar);
                        x.image().bind(iv_icon, bean.result.avatar, options);
                    }
                    // Reuses the city label just set, without the 市 character, as city_name. For
                    // example "X市" becomes "X".
                    String shi = tv_city.getText().toString().replace("市", "");
                    // When both citycode and the city name are present, payParam becomes
                    // "?tel=p&city_code=c&city_name=X". Otherwise it carries only the phone, as
                    // "?tel=p".
                    if (!SU.dealNullString(citycode).equals("") && !SU.dealNullString(shi).equals("")) {
                        MainApplication.payParam = "?tel=" + phone_tel + "&city_code=" + citycode + "&city_name=" + shi;
                    } else {
                        MainApplication.payParam = "?tel=" + phone_tel;
                    }
                    LogUtil.e("缴费网址-" + HttpRequest.money + MainApplication.payParam);

                    int day = (int) bean.result.days;
                    LogUtil.e("剩余天数--" + day);
                    // With 1 to 3 days left, isCome stays true and a reminder appears. With 0 or
                    // fewer, isCome becomes false, the pay dialog appears and jxgSelectorTab
                    // refuses JXG mode. With 4 or more days, isCome is true and nothing is shown.
                    if (day <= 3 && day > 0) { // 剩余3天内提示续费
                        MainApplication.isCome = true;
                        showDayDialog("您还有" + day + "天免费试用期，缴费可以延长使用时间。");

                    } else if (day <= 0) { // 到期提示账号过期
                        MainApplication.isCome = false;
                        showPayDialog("您使用时间已到，请续费以免影响正常使用。");
                    } else {
                        MainApplication.isCome = true;
                    }
                    // After any successful account read, today's date is stored as a yyyy-MM-dd
                    // string under the time preference.
                    SaveU.saveString(HomeActivity.this, "time", "time", TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy-MM-dd"));

                } else { // 请求不成功 登录到期
                    MainApplication.isCome = false;
                    showPayDialog("您使用时间已到，请续费以免影响正常使用。");
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        initLocalData();
        super.onRestart();
    }

    private void initLocalData() {
        // Each value comes from its own preference file and defaults to an empty string. uid is
        // copied into MainApplication at once, for requests that read it there.
        citycode = getSharedPreferences("citycode", 0).getString("citycode", "");
        username = getSharedPreferences("username", 0).getString("username", "");
        password = getSharedPreferences("password", 0).getString("password", "");
        cookie = getSharedPreferences("cookiecc", 0).getString("cookie", "");
        uid = getSharedPreferences("uid", 0).getString("uid", "");
        MainApplication.uid = uid;
        // The JXG login parameters, stored by the login screen under the isLogin preferences.
        auth_appkey = SaveU.readString(this, "isLogin", "auth_appkey");
        auth_appsecret = SaveU.readString(this, "isLogin", "auth_appsecret");
        auth_uid = SaveU.readString(this, "isLogin", "auth_uid");
        auth_source = SaveU.readString(this, "isLogin", "auth_source");
        auth_parent_telphone = SaveU.readString(this, "isLogin", "auth_parent_telphone");
        auth_parent_truename = SaveU.readString(this, "isLogin", "auth_parent_truename");
        auth_parent_uid = SaveU.readString(this, "isLogin", "auth_parent_uid");
        auth_telphone = SaveU.readString(this, "isLogin", "auth_telphone");
        auth_truename = SaveU.readString(this, "isLogin", "auth_truename");
        LogUtil.e("auth_truename========" + auth_truename);

        //动态的软件服务器地址
        String url = SU.s(SaveU.readString(this, "soft", "weburl"));
        // The soft server address is dynamic and read from preferences. Every soft request and
        // avatar URL built after this uses HttpRequest.soft.
        HttpRequest.soft = url;
    }

    /**
     * 底部标签对应的fragment切换
     **/

    @SuppressLint("CommitTransaction")
    private void showTabFrgment(int TAG, boolean isSecond) {
        // Each call resets the bars for a normal tab, with the tab bar visible and the JXG bar and
        // WebView hidden. Then one transaction hides every cached fragment and adds or shows the
        // target. The nearby fragments are removed rather than hidden, because they are rebuilt
        // with fresh coordinates. isSecond rebuilds the soft and JXG list fragments, and the shuju
        // house and customer fragments ignore it.
        rl_tabbar.setVisibility(View.VISIBLE);
        ll_jxg_bar.setVisibility(View.GONE);
        jxg_Webview.setVisibility(View.GONE);
        transaction = manager.beginTransaction();
        if (houseMsgFragment != null) {
            transaction.hide(houseMsgFragment);
        }
        if (personworkFragment != null) {
            transaction.hide(personworkFragment);
        }
        if (nearHouseFragment != null) {
            transaction.remove(nearHouseFragment);
        }
        if (passengerSourceFragment != null) {
            transaction.hide(passengerSourceFragment);
        }
        if (softHomeFyFragment != null) {
            transaction.hide(softHomeFyFragment);
        }
        if (softHomeKyFragment != null) {
            transaction.hide(softHomeKyFragment);
        }
        if (softHomeWorkFragment != null) {
            transaction.hide(softHomeWorkFragment);
        }
        if (softHomeAddFragment != null) {
            transaction.hide(softHomeAddFragment);
        }
        if (softNearFragment != null) {
            transaction.hide(softNearFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (louPanFragment != null) {
            transaction.hide(louPanFragment);
        }
        if (keHuFragment != null) {
            transaction.hide(keHuFragment);
        }
        if (softHomeHtckFragment != null) {
            transaction.hide(softHomeHtckFragment);
        }
        if (softHomeLpzdFragment != null) {
            transaction.hide(softHomeLpzdFragment);
        }
        if (softHomeYjFragment != null) {
            transaction.hide(softHomeYjFragment);
        }

        switch (TAG) {
            case TAG_HOUSE_MANAGE: // 数据 房源管理
                // MARGIN lets the side menu be dragged from the screen edge. The two nearby tabs
                // use NONE, so swipes inside them never open the menu.
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (houseMsgFragment == null) {
                    houseMsgFragment = new HouseMsgFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    houseMsgFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, houseMsgFragment);
                } else {
                    transaction.show(houseMsgFragment);
                }
                break;
            case TAG_CUSTOM_MANAGE: // 数据 客源管理
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (passengerSourceFragment == null) {
                    passengerSourceFragment = new PassengerSourceFragment();
                    Bundle bundle = new Bundle();
                    passengerSourceFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, passengerSourceFragment);
                } else {
                    transaction.show(passengerSourceFragment);
                }
                break;
            case TAG_NEAR_HOUSE: // 数据 附近房源
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
                // Without a fix (latitude still 0.0), simpleDialog asks for location access and
                // nothing is added. Everything was hidden above, so the container stays empty
                // until another tab is chosen.
                if (latitude == 0.0) {
                    simpleDialog();
                } else {
                    // Both nearby fragments are dropped and a new one is built from the current
                    // coordinates, so each visit uses the latest fix.
                    if (nearHouseFragment != null) {
                        transaction.remove(nearHouseFragment);
                        nearHouseFragment = null;
                    }
                    if (softNearFragment != null) {
                        transaction.remove(softNearFragment);
                        softNearFragment = null;
                    }
                    nearHouseFragment = new NearHouseFragment();
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                    nearHouseFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, nearHouseFragment);
                }
                break;
            case TAG_PERSON_WORK: // 数据 我的工作台
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (personworkFragment == null) {
                    personworkFragment = new PersonworkFragment();
                    transaction.add(R.id.llcontentel, personworkFragment);
                } else {
                    transaction.show(personworkFragment);
                }
                // Opening the work tab refreshes the badge counts, so the fragment receives them
                // through setCount once the response arrives.
                getJJCount(); // 获取降价通知 和 房源预制
                break;

            case TAG_Soft_FY:// 软件房源
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (softHomeFyFragment == null) {
                    softHomeFyFragment = new SoftHomeFyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    softHomeFyFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeFyFragment);
                } else {
                    // Repeat tap on the soft house tab: the old fragment is removed and a new one
                    // with the same isMy false argument is added. This resets its list and
                    // filters.
                    if (isSecond) {
                        transaction.remove(softHomeFyFragment);
                        softHomeFyFragment = new SoftHomeFyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        softHomeFyFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, softHomeFyFragment);
                    } else {
                        transaction.show(softHomeFyFragment);
                    }

                }
                break;
            case TAG_SOFT_KY:// 软件客源
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (softHomeKyFragment == null) {
                    softHomeKyFragment = new SoftHomeKyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    softHomeKyFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeKyFragment);
                } else {
                    if (isSecond) {
                        transaction.remove(softHomeKyFragment);
                        softHomeKyFragment = new SoftHomeKyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        softHomeKyFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, softHomeKyFragment);
                    } else {
                        transaction.show(softHomeKyFragment);
                    }

                }
                break;
            case TAG_SOFT_ADD:// 软件工作台页面
                LogUtil.e("aaaaaaaa");
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                // TAG_SOFT_ADD creates the soft work fragment. Both soft work tabs reach it, while
                // they store TAG_SOFT_WORK in index.
                if (softHomeWorkFragment == null) {
                    softHomeWorkFragment = new SoftHomeWorkFragment();
                    Bundle bundle = new Bundle();
                    softHomeWorkFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeWorkFragment);
                } else {
                    transaction.show(softHomeWorkFragment);
                }
                break;
            case TAG_SOFT_NEAR:// 软件附近
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
                if (latitude == 0.0) {
                    simpleDialog();
                } else {
                    if (nearHouseFragment != null) {
                        transaction.remove(nearHouseFragment);
                        nearHouseFragment = null;
                    }
                    if (softNearFragment != null) {
                        transaction.remove(softNearFragment);
                        softNearFragment = null;
                    }
                    softNearFragment = new SoftNearFragment();
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", latitude);
                    bundle.putDouble("longitude", longitude);
                    softNearFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softNearFragment);
                }
                break;

            case TAG_JXG_LP: // 金销宝 楼盘
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (louPanFragment == null) {
                    louPanFragment = new LouPanFragment();
                    Bundle bundle = new Bundle();
                    louPanFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, louPanFragment);
                } else {
                    // Repeat tap on the JXG building tab: the fragment is built again with empty
                    // arguments. The customer tab below follows the same rule.
                    if (isSecond) {
                        transaction.remove(louPanFragment);
                        louPanFragment = new LouPanFragment();
                        Bundle bundle = new Bundle();
                        louPanFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, louPanFragment);
                    } else {
                        transaction.show(louPanFragment);
                    }

                }
                break;
            case TAG_JXG_KH: // 金销宝 客户
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (keHuFragment == null) {
                    keHuFragment = new KeHuFragment();
                    Bundle bundle = new Bundle();
                    keHuFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, keHuFragment);
                } else {
                    if (isSecond) {
                        transaction.remove(keHuFragment);
                        keHuFragment = new KeHuFragment();
                        Bundle bundle = new Bundle();
                        keHuFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, keHuFragment);
                    } else {
                        transaction.show(keHuFragment);
                    }


                }
                break;
            case TAG_JXG_WD: // 金销宝 我的
                // The mine tab is the only case that hides rl_tabbar and shows ll_jxg_bar. Every
                // other call starts by restoring them.
                rl_tabbar.setVisibility(View.INVISIBLE);
                ll_jxg_bar.setVisibility(View.VISIBLE);
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    Bundle bundle = new Bundle();
                    // Only the first mine fragment receives the JXG login bean as myinfo, and only
                    // when a JXG login has already stored it. Later visits build a new fragment
                    // with an empty bundle.
                    if (bean != null) {
                        bundle.putSerializable("myinfo", bean);
                    }
                    mineFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, mineFragment);
                } else {
                    transaction.remove(mineFragment);
                    mineFragment = new MineFragment();
                    Bundle bundle = new Bundle();
                    mineFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, mineFragment);
                }
                break;
            case TAG_Soft_HTCK://软件合同查看
                // The manager contract, building and ranking tabs follow the soft list rule: they
                // are cached, and a repeat tap rebuilds them with isMy false.
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (softHomeHtckFragment == null) {
                    softHomeHtckFragment = new SoftHomeHtckFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    softHomeHtckFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeHtckFragment);
                } else {
                    if (isSecond) {
                        transaction.remove(softHomeHtckFragment);
                        softHomeHtckFragment = new SoftHomeHtckFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        softHomeHtckFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, softHomeHtckFragment);
                    } else {
                        transaction.show(softHomeHtckFragment);
                    }
                }
                break;
            case TAG_SOFT_LPZD://软件楼盘指定
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (softHomeLpzdFragment == null) {
                    softHomeLpzdFragment = new SoftHomeLpzdFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    softHomeLpzdFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeLpzdFragment);
                } else {
                    if (isSecond) {
                        transaction.remove(softHomeLpzdFragment);
                        softHomeLpzdFragment = new SoftHomeLpzdFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        softHomeLpzdFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, softHomeLpzdFragment);
                    } else {
                        transaction.show(softHomeLpzdFragment);
                    }
                }
                break;
            case TAG_SOFT_YJPH://软件业绩排行
                slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
                if (softHomeYjFragment == null) {
                    softHomeYjFragment = new SoftHomeYjphFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMy", false);
                    softHomeYjFragment.setArguments(bundle);
                    transaction.add(R.id.llcontentel, softHomeYjFragment);
                } else {
                    if (isSecond) {
                        transaction.remove(softHomeYjFragment);
                        softHomeYjFragment = new SoftHomeYjphFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        softHomeYjFragment.setArguments(bundle);
                        transaction.add(R.id.llcontentel, softHomeYjFragment);
                    } else {
                        transaction.show(softHomeYjFragment);
                    }
                }
                break;
        }
        // Every branch ends here, so the hides, removes, adds and shows above are applied together
        // in one commit.
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays. Returning at once keeps the
        // grantResults[0] reads below from going out of bounds.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read here. A grant sets isFirstLocate back to true, so the next
        // location callback again reports its type or opens simpleDialog on error.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isFirstLocate = true;
        } else {
            if (requestCode == REQUEST_PERMISSION_CODE && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getApplicationContext(), "获取文件读取权限失败，请手动开启", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
            }
        }
        //读取SD卡权限回调
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            // A granted read-storage permission reopens the image picker right away, with no
            // further tap.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // For REQUEST_PERMISSION_CODE, each permission and its result is only logged.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                LogUtil.e("onRequestPermissionsResult:" + permission + "   grantResult:" + grantResult);
            }
        }
        //版本更新需要检测权限
        if (requestCode == REQUEST_CODE) {
            // After the version dialog's request, a granted first permission opens the update
            // screen. A denial shows a toast asking the user to enable storage in settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(HomeActivity.this, UpdataActivity.class));
            } else {
                ToastUtil.show("获取存储权限失败，请在设置中手动开启");
            }
        }
    }


    private static int REQUEST_PERMISSION_CODE = 0xBB;
    /**
     * simpleDialog checks these location permissions: index 0 is coarse location and index 1 is
     * fine location.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays true until the first location callback, so type toasts and the failure dialog appear
     * at most once per grant. onRequestPermissionsResult sets it back to true on a grant.
     */
    private boolean isFirstLocate = true;
    /**
     * initLocation configures the client, onCreate starts it, and onDestroy unregisters the
     * listener and stops it.
     */
    private LocationClient mLocationClient;
    public BDLocationListener mBDListener = new MyLocationListener();

    /**
     * With the one-second scan span set in initLocation, callbacks keep arriving. A server,
     * network or criteria error leaves the stored coordinates unchanged, and any other type
     * overwrites latitude and longitude.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (isFirstLocate) {
                boolean isLocateFailed = false;
                // On the first callback a GPS or offline fix shows a short toast, and a network
                // fix shows nothing.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    TU.makeTextShort(HomeActivity.this, "GPS定位");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // 网络定位成功，不提示
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    TU.makeTextShort(HomeActivity.this, "离线定位");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError || bdLocation.getLocType() == BDLocation.TypeNetWorkException || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    // An error on the first callback opens simpleDialog, which requests the
                    // location permissions or points to settings.
                    isLocateFailed = true;
                }
                if (isLocateFailed) {
                    simpleDialog();
                }
            }
            // The flag is cleared before the error return, so a failed first fix prompts only once
            // and later errors are dropped silently.
            isFirstLocate = false;
            if (bdLocation.getLocType() == BDLocation.TypeServerError || bdLocation.getLocType() == BDLocation.TypeNetWorkException || bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                return;
            }
            // latitude and longitude are written separately. The nearby tabs read them on the main
            // thread, so a tab opened between the two writes could see one new value and one old
            // value.
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        option.setOpenGps(true);//可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);//可选，设置是否收集Poi信息，默认不收集
        option.setIgnoreKillProcess(false);//可选，设置是否在stop的时候杀死定位SDK的进程
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        // The options must be set before mLocationClient.start in onCreate. The bd09ll coordinate
        // type means the latitude and longitude passed to the nearby fragments are in that system.
        mLocationClient.setLocOption(option);

    }

    public void simpleDialog() {
        // From API 23 on, both location permissions are requested with code 0x141, but only when
        // neither is granted. Holding either one means nothing happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = ContextCompat.checkSelfPermission(this, permissions[0]);
            int j = ContextCompat.checkSelfPermission(this, permissions[1]);
            if (i != PackageManager.PERMISSION_GRANTED && j != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0x141);
            }
        } else { // 6.0 以下版本需要手动修改
            //  自定义AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Below API 23, permissions are granted at install, so the dialog points to the system
            // app-management screen. If that settings component is missing, the
            // ActivityNotFoundException is caught and only printed.
            builder.setTitle("温馨提示").setMessage("请查看网络或者权限设置").setNeutralButton("       设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.MAIN");
                    intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            }).setPositiveButton("取消      ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            // Tapping outside this dialog dismisses it, the same as the cancel button.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    private void initSlidingMenu() {
        // The menu is a left-side SlidingMenu with a fade. attachToActivity puts its layout into
        // the window, so the menu views below can be found with the activity's findViewById.
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);// 设置触摸屏幕的模式
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        slidingMenu.setFadeEnabled(true);
        slidingMenu.setFadeDegree(0.5f);
        slidingMenu.setMenu(R.layout.activity_slide_menu);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        center = (ImageView) findViewById(R.id.centerxw);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setOnClickListener(this);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_pay = (LinearLayout) findViewById(R.id.ll_pay);
        slide_post = (TextView) findViewById(R.id.slide_post);
        slide_company_name = (TextView) findViewById(R.id.slide_company_name);
        // Before the menu opens, the static clearPop on both shuju list fragments closes any
        // dropdowns they have open.
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseMsgFragment.clearPop();
                PassengerSourceFragment.clearPop();
                slidingMenu.showMenu();
            }
        });
        exit = (LinearLayout) findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout depends on the mode. Soft mode blanks the first UserDB row and sets its
                // password to "0", which softSelectorTab then treats as logged out. Shuju mode
                // clears auth_uid, sets state to "faile" and stores password "0". Both then open
                // LoginActivity and finish this screen.
                if (isSoft) {
                    UserDB userDB = UserDB.getIntance();
                    List<User> users = userDB.loadNote();
                    if (users != null && users.size() != 0) {
                        userDB.updateUser(users.get(0), "", "", "", "", "0");
                    }
                } else {
                    SaveU.saveString(HomeActivity.this, "isLogin", "auth_uid", "");
                    SaveU.saveString(HomeActivity.this, "isLogin", "state", "faile");
                    SaveU.saveString(HomeActivity.this, "password", "password", "0");
                }
                TU.makeTextShort(HomeActivity.this, "账号已经退出");
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        phonebook = (LinearLayout) findViewById(R.id.phone_book);
        phonebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // ACTION_CALL_BUTTON opens the device dialer without calling anyone.
                Intent intent = new Intent(Intent.ACTION_CALL_BUTTON);
                startActivity(intent);
            }
        });

        announcement = (LinearLayout) findViewById(R.id.announcement);
        slidecompany = (TextView) findViewById(R.id.slide_company);
        slidename = (TextView) findViewById(R.id.slide_name);
        slidetel = (TextView) findViewById(R.id.slide_tel);

        ll_connect = (LinearLayout) findViewById(R.id.ll_place_tab);
        tv_change_password = (TextView) findViewById(R.id.tv_change_password);
        tv_updata = (TextView) findViewById(R.id.tv_home_updata);
        tv_about = (TextView) findViewById(R.id.tv_home_about);
        tv_money = (TextView) findViewById(R.id.tv_home_money);
        // The portrait opens the image picker through onClick, and the chosen file is uploaded as
        // the new avatar.
        iv_icon = (CircleImageView) findViewById(R.id.slide_portrait);
        iv_icon.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_about.setOnClickListener(this);
        tv_updata.setOnClickListener(this);
        tv_change_password.setOnClickListener(this);
        ll_connect.setOnClickListener(this);
    }

    private void initAction() {
        llHouseManage.setOnClickListener(this);
        llPersonWork.setOnClickListener(this);
        llRecManage.setOnClickListener(this);
        llNearHouse.setOnClickListener(this);
        // Each mode button first closes the shuju fragments' popups. When its mode is already
        // selected, it only clears the other two flags and does nothing more.
        mBtnRecordCenter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                HouseMsgFragment.clearPop();
                PassengerSourceFragment.clearPop();
                if (softIsSelected) {
                    shujuIsSelected = false;
                    jxgIsSelected = false;
                } else {


                    // These side-menu and WebView changes happen before softSelectorTab sends its
                    // login, so they stay in place even if that login fails.
                    slidename.setVisibility(View.VISIBLE);
                    slide_post.setVisibility(View.VISIBLE);
                    slide_company_name.setVisibility(View.VISIBLE);
                    bottomTabBarll.setVisibility(View.VISIBLE);
                    jxg_Webview.setVisibility(View.GONE);
                    slidecompany.setVisibility(View.GONE);
                    slidetel.setVisibility(View.GONE);
                    ll_type.setVisibility(View.GONE);
                    ll_pay.setVisibility(View.GONE);
                    announcement.setVisibility(View.GONE);

                    softSelectorTab();
                }
            }
        });
        btsharing_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseMsgFragment.clearPop();
                PassengerSourceFragment.clearPop();
                if (shujuIsSelected) {
                    jxgIsSelected = false;
                    softIsSelected = false;
                } else {
                    // The selection flags are set before the shuju login result. The bars and
                    // colours change later, in shuju(), which runs only on success.
                    shujuIsSelected = true;
                    jxgIsSelected = false;
                    softIsSelected = false;
                    slidename.setVisibility(View.INVISIBLE);
                    slide_company_name.setVisibility(View.INVISIBLE);
                    slidecompany.setVisibility(View.VISIBLE);
                    slidetel.setVisibility(View.VISIBLE);
                    bottomTabBarll.setVisibility(View.VISIBLE);
                    jxg_Webview.setVisibility(View.GONE);
                    ll_pay.setVisibility(View.VISIBLE);
                    announcement.setVisibility(View.VISIBLE);

                    ll_type.setVisibility(View.VISIBLE);
                    sujuSelecterTab();
                }
            }
        });
        myhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseMsgFragment.clearPop();
                PassengerSourceFragment.clearPop();
                if (jxgIsSelected) {
                    shujuIsSelected = false;
                    softIsSelected = false;
                } else {
                    // jxgSelectorTab sets jxgIsSelected only after a successful JXG login, so a
                    // failed attempt leaves the flags as they were.
                    jxgSelectorTab();
                }
            }
        });
    }

    private void sujuSelecterTab() {
        // Persists isSoft false before any request, so a restart after this tap opens in shuju
        // mode even if the login below fails.
        isHas = false;
        isSoft = false;
        SaveU.saveBoolean(HomeActivity.this, "softlogin", "isSoft", false);
        tv_clear.setVisibility(View.INVISIBLE);
        center.setImageResource(R.mipmap.nav_leftitem2x);
        // An empty stored password means guest browsing. The side menu shows a guest label, and
        // the city must be in the open-city list before shuju() runs.
        if (SU.s(SaveU.readString(HomeActivity.this, "password", "password")).equals("")) {
            MainApplication.isLogin = false;
            slidecompany.setText("");
            slidetel.setText("");
            slide_post.setText("游客浏览");
            tv_clear.setVisibility(View.INVISIBLE);
            citycode_soft = SaveU.readString(this, "isLogin", "city_code_soft");
            // 获取城市信息
            String[] strings = {"app", "account.GetOpenCityRequest"};
            RequestParams params = HttpUtils.createParam(strings, "");
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("城市列表" + result);
                    CityBean cityBean = new Gson().fromJson(result, CityBean.class);
                    if (cityBean.getResponse().equals("success")) {
                        List<CityBean.ResultBean> list_city = cityBean.getResult();
                        // Scans the whole list, with no early exit. isHas ends true if any entry's
                        // city code equals citycode_soft.
                        for (int i = 0; i < list_city.size(); i++) {
                            if (SU.s(list_city.get(i).getCitycode()).equals(citycode_soft)) {
                                isHas = true;
                            }
                        }
                        if (isHas) {
                            shuju();

                        } else {//如果城市不存在
                            // When the guest's city is not served, the positive button sends a GET
                            // to HttpRequest.test plus HttpRequest.ourS plus the city code. A
                            // reply shows a thank-you dialog, and errors are ignored.
                            DialogUtils.showMsg(HomeActivity.this, "当前城市未提供数据服务是否建议我们开通数据服务", "建议", "取消", new MyDialogInterface() {
                                @Override
                                public void onClick() {
                                    RequestParams params1 = new RequestParams(HttpRequest.test + HttpRequest.ourS + citycode_soft);
                                    x.http().get(params1, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            DialogUtils.showMsg(HomeActivity.this, "您的建议我们已经收到谢谢您对乐房通的关注", "确定", "", new MyDialogInterface() {
                                                @Override
                                                public void onClick() {

                                                }
                                            }, new MyDialogInterface() {
                                                @Override
                                                public void onClick() {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {

                                        }

                                        @Override
                                        public void onCancelled(CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });

                                }
                            }, new MyDialogInterface() {
                                @Override
                                public void onClick() {

                                }
                            });
                        }
                    } else {
                        TU.makeTextShort(HomeActivity.this, "请返回登录页登录");
                    }
                }
            });
        } else {
            // Logged-in path: the stored username, URL-encoded, together with the stored password
            // and MainApplication.citycode, is sent to account.LoginRequest again.
            String password = SU.s(SaveU.readString(HomeActivity.this, "password", "password"));
            String nameStr = SU.s(SaveU.readString(HomeActivity.this, "username", "username"));

            String param = new Gson().toJson(new ShujuLoginParam(SU.toURLecode(nameStr), password, MainApplication.citycode));
            String[] pa = {"app", "account.LoginRequest"};
            RequestParams params1 = HttpUtils.createParam(pa, param);
            HttpUtils.postRPC(params1, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("RPC登录-----" + result);
                    LoginLogBean loginResult = new Gson().fromJson(result, LoginLogBean.class);
                    // On success, isLogin is set before getuserinfo, so the account fetch and the
                    // login log run in the logged-in state. Then shuju() shows the house tab.
                    if (loginResult != null && "success".equals(loginResult.getResponse())) {
                        MainApplication.isLogin = true;
                        getuserinfo();
                        shuju();
                    } else {
                        TU.makeTextShort(HomeActivity.this, "请返回登录页登录");
                    }
                }
            });
        }
    }

    private void softSelectorTab() {
        List<User> users = UserDB.getIntance().loadNote();
        // The soft credentials come from the first UserDB row. No row, or a stored password of "0"
        // left by logout, leads to the go-to-login dialog instead of a request.
        if (users == null || users.size() == 0 || users.get(0).getPassword().equals("0")) {
            DialogUtils.showMsg(HomeActivity.this, "软件尚未登录，是否去登录。", "去登录", "取消", new MyDialogInterface() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    intent.putExtra("isSoft", true);
                    startActivity(intent);
                }
            }, new MyDialogInterface() {
                @Override
                public void onClick() {

                }
            });
        } else {
            Map<String, String> map = new HashMap<String, String>();
            String password = users.get(0).getPassword();
            // The stored password is transformed by MD5Utilsw.transMD5 before it is sent, and the
            // device MAC is attached as the mac header below.
            password = MD5Utilsw.transMD5(password,"APPSOFT",600);
            map.put("password", password);
            String nameStr = users.get(0).getName();
            map.put("username", nameStr);
            String[] pa = {MainApplication.SoftRpcName, "account.LoginRequest"};
            RequestParams params = HttpUtils.SoftParam(pa, map);

            String macAddress = Mac.getMacAddress(this);
            params.setHeader("mac", macAddress);
            LogUtil.e("Mac-----------" + macAddress);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.i("kl== 登录返回值=" + result);
                    SoftRpcBean bean = new Gson().fromJson(result, SoftRpcBean.class);
                    // Success stores userInfo and roleid first, because the role check below and
                    // the popup built later in showPopwindow1 read MainApplication.roleid.
                    if (bean.getResponse().equals("success")) {
                        center.setImageResource(R.mipmap.nav_leftitem2x);
                        userInfo = bean.getResult().getUserinfo();
                        MainApplication.roleid = userInfo.getRoleid();

                        mBtnRecordCenter.setBackgroundResource(R.drawable.qq_contact_group_white1);
                        mBtnRecordCenter.setTextColor(getResources().getColor(R.color.bluetitle));

                        myhome.setBackgroundResource(R.drawable.qq_contact_all_blue);
                        myhome.setTextColor(getResources().getColor(R.color.white));

                        btsharing_platform.setBackgroundResource(R.drawable.qq_right_blue);
                        btsharing_platform.setTextColor(getResources().getColor(R.color.white));

                        // Role ids 8, 9 and 10 open the contract tab on the manager bar, and any
                        // other role opens the house tab on the soft bar. Neither call updates
                        // index.
                        if (("8".equals(MainApplication.roleid)) || ("9".equals(MainApplication.roleid)) || ("10".equals(MainApplication.roleid))) {

                            iv_test.setVisibility(View.GONE);
                            ll_soft.setVisibility(View.GONE);
                            ll_jxg.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            ll_shuju.setVisibility(View.GONE);
                            ll_soft_manager.setVisibility(View.VISIBLE);
                            showTabFrgment(TAG_Soft_HTCK, false);
                            titleUIChangeSoftManager(R.id.ll_htck);
                        } else {
                            iv_test.setVisibility(View.GONE);
                            ll_soft.setVisibility(View.VISIBLE);
                            ll_jxg.setVisibility(View.GONE);
                            ll_content.setVisibility(View.VISIBLE);
                            ll_shuju.setVisibility(View.GONE);
                            ll_soft_manager.setVisibility(View.GONE);
                            showTabFrgment(TAG_Soft_FY, false);

                            titleUIChangeSoft(R.id.soft_fy);
                        }

                        WindowColorUtils.setStatusBarTint(HomeActivity.this, getResources().getColor(R.color.bluetitle)); // 软件的时候
                        rl_tabbar.setBackgroundColor(Color.parseColor("#03A9F4"));

                        // Persisting isSoft true makes the app restart in soft mode. getuserinfo
                        // then uses the userInfo just stored, because it is no longer null.
                        isSoft = true;
                        SaveU.saveBoolean(HomeActivity.this, "softlogin", "isSoft", true);
                        getuserinfo();

                        softIsSelected = true;
                        shujuIsSelected = false;
                        jxgIsSelected = false;
                    } else {
                        TU.makeTextShort(HomeActivity.this, bean.getResult().getMsg());
                    }
                }
            });
        }
    }

    /**
     * The last JXG login response. It is null until a JXG login completes, and the first
     * MineFragment receives it as myinfo.
     */
    private JXGLoginBean bean;

    private void jxgSelectorTab() {
        // JXG mode needs the shuju auth_uid from the isLogin preferences, and
        // MainApplication.isCome, which getshujuinfo sets from the remaining days.
        if (auth_uid.equals("")) {
            ToastUtil.show("请先登录数据用户");
        } else {
            if (MainApplication.isCome) {
                // 网络请求判断
                String param = new Gson().toJson(new JXGLoginParam(auth_appkey, auth_appsecret, auth_uid, SU.toURLecode(auth_truename), SU.toURLecode(auth_telphone), MainApplication.jxgcitycode,
                        auth_source, auth_parent_uid, SU.toURLecode(auth_parent_truename), auth_parent_telphone));
                // Posts the auth values, with names and phones URL-encoded, and
                // MainApplication.jxgcitycode to Jjrlogin on the jxgapp endpoint.
                String[] strings = {"jxgapp", "Jjrlogin"};
                RequestParams params = HttpUtils.createJXGParam(strings, param);
                HttpUtils.postRPC(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("金销冠登录数据----" + result);
                        bean = new Gson().fromJson(result, JXGLoginBean.class);
                        if (bean.status.equals("success")) {
                            // The authcode, JXG uid and role are stored in MainApplication before
                            // any JXG screen can use them. The authcode is also the suffix of the
                            // page URL below.
                            MainApplication.authcode = bean.authcode;
                            MainApplication.jxguid = bean.userinfo.uid;
                            MainApplication.jxgUserType = bean.userinfo.roleid;
                            center.setImageResource(R.mipmap.jxgicon);
                            index = TAG_JXG_LP;
                            // tv_clear takes the side-menu city name but stays hidden until a JXG
                            // list tab is tapped, which makes it visible as the city picker.
                            tv_clear.setText(tv_city.getText().toString());
                            // 软件是蓝色 数据是浅绿色  金销宝的是橙色
                            WindowColorUtils.setStatusBarTint(HomeActivity.this, getResources().getColor(R.color.feise_qian));
                            rl_tabbar.setBackgroundColor(getResources().getColor(R.color.white));
                            myhome.setBackgroundResource(R.drawable.qq_contact_all_orenge);
                            myhome.setTextColor(getResources().getColor(R.color.white));
                            mBtnRecordCenter.setBackgroundResource(R.drawable.qq_contact_group_orenge);
                            mBtnRecordCenter.setTextColor(getResources().getColor(R.color.orange));
                            btsharing_platform.setBackgroundResource(R.drawable.shape_orenge);
                            btsharing_platform.setTextColor(getResources().getColor(R.color.orange));

                            //注意：ll_shuju 为数据产品的标题栏，ll_soft 为软件产品的标题栏，ll_jxg 为金销宝的标题栏
                            ll_shuju.setVisibility(View.GONE);
                            // No fragment transaction happens in this method. After a successful
                            // login, JXG content is the web page loaded into jxg_Webview, with the
                            // bottom tab bar hidden.
                            ll_soft.setVisibility(View.GONE);
                            ll_jxg.setVisibility(View.VISIBLE);
                            ll_soft_manager.setVisibility(View.GONE);

                            titleUIChangeJXG(R.id.jxg_loupan);
                            tv_clear.setVisibility(View.INVISIBLE);
                            LogUtil.e("==========================================================");
                            jxgIsSelected = true;
                            shujuIsSelected = false;
                            softIsSelected = false;
                            bottomTabBarll.setVisibility(View.GONE);
                            jxg_Webview.setVisibility(View.VISIBLE);
                            // The page URL is HttpRequest.webViewUrl with the fresh authcode
                            // appended, so each successful login loads a new session page.
                            String newurl = HttpRequest.webViewUrl + bean.authcode;
                            LogUtil.e("金销冠登录数据----success:" + newurl);
                            jxg_Webview.loadUrl(newurl);
                        } else { // 登录不成功
                            TU.makeTextShort(HomeActivity.this, SU.s(bean.msg));
                        }
                    }
                });
            } else { // 已经过期
                TU.makeTextShort(this, "您的账号已过期，请及时充值~");
            }
        }
    }

    private void shuju() {
        btsharing_platform.setBackgroundResource(R.drawable.qq_right_white);
        btsharing_platform.setTextColor(getResources().getColor(R.color.greens));

        mBtnRecordCenter.setBackgroundResource(R.drawable.qq_contact_group_green);
        mBtnRecordCenter.setTextColor(getResources().getColor(R.color.white));

        myhome.setBackgroundResource(R.drawable.qq_contact_all_green);
        myhome.setTextColor(getResources().getColor(R.color.white));
        // ll_soft is set INVISIBLE here rather than GONE, so it keeps its space under the visible
        // shuju bar.
        ll_soft.setVisibility(View.INVISIBLE);
        ll_jxg.setVisibility(View.GONE);
        ll_shuju.setVisibility(View.VISIBLE);
        iv_test.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        ll_soft_manager.setVisibility(View.GONE);
        // The house fragment ignores isSecond, so an existing instance is shown again rather than
        // rebuilt.
        showTabFrgment(TAG_HOUSE_MANAGE, true);

        titleUIChange(R.id.llHouseManage);

        WindowColorUtils.setStatusBarTint(HomeActivity.this, getResources().getColor(R.color.greens)); // 数据的时候
        rl_tabbar.setBackgroundColor(Color.rgb(26, 208, 189));
        // Only the field changes here. sujuSelecterTab has already persisted false under
        // softlogin.
        isSoft = false;
    }

    @Override
    public void onClick(View v) {
        // Every view that registered this activity lands here, including popup items that exist
        // only while their popup is inflated. Views that match no case are ignored.
        switch (v.getId()) {
            case R.id.ll_yjph://业绩排行
                // Repeat-tap rule: when index already equals the tab's TAG, showTabFrgment
                // rebuilds the fragment. The new index is stored after the call.
                if (index == TAG_SOFT_YJPH) {
                    showTabFrgment(TAG_SOFT_YJPH, true);
                } else {
                    tv_clear.setVisibility(View.INVISIBLE);
                    showTabFrgment(TAG_SOFT_YJPH, false);
                }
                iv_home_add.setVisibility(View.INVISIBLE);
                index = TAG_SOFT_YJPH;
                titleUIChangeSoftManager(R.id.ll_yjph);
                break;
            case R.id.tv_clear:
                LogUtil.e("ddddddddddddddd=--" + index);
                // Values of index not listed here, such as the nearby or work tabs, make tv_clear
                // do nothing.
                switch (index) {
                    case TAG_HOUSE_MANAGE:// 房源
                        houseMsgFragment.clearMore();
                        houseMsgFragment.refershData();
                        tv_clear.setVisibility(View.INVISIBLE);
                        break;
                    case TAG_CUSTOM_MANAGE:
                        passengerSourceFragment.clearMore();
                        passengerSourceFragment.onRefresh();
                        tv_clear.setVisibility(View.INVISIBLE);
                        break;
                    case TAG_JXG_LP: // 金销宝楼盘
                    case TAG_JXG_KH: // 金销宝客户
                        // In the JXG list tabs tv_clear is a city picker. Its result arrives as
                        // request 6666 in onActivityResult.
                        startActivityForResult(new Intent(this, JXGCityActivity.class), 6666);
                        break;
                    case TAG_Soft_FY://软件房源
                        LogUtil.e("0000000000000" + index);
                        softHomeFyFragment.clearMore();
                        softHomeFyFragment.onRefresh();
                        tv_clear.setVisibility(View.INVISIBLE);
                        break;
                    case TAG_SOFT_KY://软件客源
                        softHomeKyFragment.clearMore();
                        softHomeKyFragment.onRefresh();
                        tv_clear.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
            case R.id.llHouseManage: // 数据
                if (index == TAG_HOUSE_MANAGE) {
                    showTabFrgment(TAG_HOUSE_MANAGE, true);
                } else {
                    showTabFrgment(TAG_HOUSE_MANAGE, false);
                }
                index = TAG_HOUSE_MANAGE;
                // The house filter counts as the default when spinner_position2 is 0 and
                // spinner_position3 is 1. For example, 0 and 1 hide the clear button, while 0 and
                // 2 show it.
                if ((HouseMsgFragment.spinner_position2 == 0) && (HouseMsgFragment.spinner_position3 == 1)) {
                    tv_clear.setVisibility(View.INVISIBLE);
                } else {
                    tv_clear.setVisibility(View.VISIBLE);
                }

                iv_home_add.setVisibility(View.GONE);
                titleUIChange(R.id.llHouseManage);
                break;
            case R.id.llRecManage: // 数据
                if (index == TAG_CUSTOM_MANAGE) {
                    showTabFrgment(TAG_CUSTOM_MANAGE, true);
                } else {
                    showTabFrgment(TAG_CUSTOM_MANAGE, false);
                }
                index = TAG_CUSTOM_MANAGE;
                // The customer filter counts as the default only when both static spinner
                // positions are 0.
                if ((PassengerSourceFragment.spinner_position2 == 0) && (PassengerSourceFragment.spinner_position3 == 0)) {
                    tv_clear.setVisibility(View.INVISIBLE);
                } else {
                    tv_clear.setVisibility(View.VISIBLE);
                }
                iv_home_add.setVisibility(View.GONE);
                titleUIChange(R.id.llRecManage);
                break;
            case R.id.llNearHouse: // 数据
                index = TAG_NEAR_HOUSE;
                // The nearby tabs hide tv_clear completely with GONE and show the add button,
                // which leads to the list built from getFyList.
                tv_clear.setVisibility(View.GONE);
                iv_home_add.setVisibility(View.VISIBLE);
                showTabFrgment(TAG_NEAR_HOUSE, false);
                titleUIChange(R.id.llNearHouse);
                break;
            case R.id.llPersonWork: // 数据
                index = TAG_PERSON_WORK;
                showTabFrgment(TAG_PERSON_WORK, false);
                tv_clear.setVisibility(View.INVISIBLE);
                iv_home_add.setVisibility(View.INVISIBLE);
                titleUIChange(R.id.llPersonWork);
                break;


            case R.id.llNewAdd: // 数据 添加
                // With the shuju product not logged in, the positive button opens LoginActivity
                // with isSoft false and finishes this screen.
                if (!MainApplication.isLogin) {
                    DialogUtils.showMsg(HomeActivity.this, "您的数据产品未登录，是否去登录", "去登录", "取消", new MyDialogInterface() {
                        @Override
                        public void onClick() {
                            Intent intent1 = new Intent(HomeActivity.this, LoginActivity.class);
                            intent1.putExtra("isSoft", false);
                            startActivity(intent1);
                            finish();
                        }
                    }, new MyDialogInterface() {
                        @Override
                        public void onClick() {

                        }
                    });
                } else {
                    // The coordinates and radius from getFyList are sent as strings made by
                    // concatenation. For example, 30.5 becomes "30.5".
                    if (fyNearBean != null) { // 附近房源列表页面
                        Intent intent = new Intent(this, FyNearActivity.class);
                        intent.putExtra("lat", "" + lat);
                        intent.putExtra("lng", "" + lng);
                        intent.putExtra("radues", "" + radues);
                        intent.putExtra("jiaoyiType", jiaoyitype);
                        intent.putExtra("wuye_type", wuye_type);
                        intent.putExtra("isSoft", isSoft);
                        intent.putExtra("data", fyNearBean);
                        startActivity(intent);
                    } else {
                        TU.makeTextShort(HomeActivity.this, "数据加载中..");
                    }
                }
                break;

            case R.id.iv_home_more:// 数据 更多弹框
                // A new popup is built on each tap. The shade ll_yinying is shown with it and
                // hidden again by the dismiss listener.
                showPopwindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ll_yinying.setVisibility(View.GONE);
                    }
                });
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                ll_yinying.setVisibility(View.VISIBLE);
                break;
            // The popup item cases open their screen and then dismiss popupWindow, which at this
            // point is the popup just built by showPopwindow.
            case R.id.wxFriend: // 添加房源
                startActivity(new Intent(this, AddFyActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.newaddkq: // 添加客源
                startActivity(new Intent(this, AddKyActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.qrcode: // 我的房源
                startActivity(new Intent(this, MyFyActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.newadd_gg: // 我的客源
                startActivity(new Intent(this, MyKyActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.copyLink: // 需求和吐槽
                startActivity(new Intent(this, NotificationActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.slide_portrait: // 修改头像
                pickImage();
                break;
            case R.id.tv_home_about: // 关于我们
                WebUtils.transWebView(this, HttpRequest.aboutOur, "isUpdata", false);
                break;
            case R.id.tv_home_money: // 充值缴费
                // Unlike the payment dialogs, this builds its query inline from phone_tel,
                // citycode and the side-menu city without 市. It also passes false as the isUpdata
                // extra.
                if (SU.s(phone_tel).equals("")) {
                    WebUtils.transWebView(this, HttpRequest.money, "isUpdata", true);
                } else {
                    WebUtils.transWebView(this, HttpRequest.money + "?tel=" + phone_tel + "&city_code=" + citycode + "&city_name=" + tv_city.getText().toString().replace("市", ""), "isUpdata", false);
                }
                break;
            case R.id.tv_change_password: // 更改密码
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("isSoft", isSoft);
                startActivity(intent);
                break;
            case R.id.tv_home_updata: // 更新数据
                WebUtils.transWebView(this, HttpRequest.updata, "isUpdata", false);
                break;
            case R.id.tv_version: // 版本展示
                // Passes the server version from getInfo. The value is still 0.0 if that request
                // has not succeeded.
                ShowVresionCodeActivity.intentVersionCodeActivity(this, versonCodeDouble, isSoft);
                break;
            case R.id.ll_place_tab: // 联系我们
                Intent intent2 = new Intent(this, ConnectServiceActivity.class);
                intent2.putExtra("isSoft", isSoft);
                startActivity(intent2);
                break;

            // Soft house tab: leaving another tab hides tv_clear, while a repeat tap rebuilds the
            // list and leaves tv_clear as it is.
            case R.id.soft_fy: // 软件 搜索房源
                if (index == TAG_Soft_FY) {
                    showTabFrgment(TAG_Soft_FY, true);
                } else {
                    tv_clear.setVisibility(View.INVISIBLE);
                    showTabFrgment(TAG_Soft_FY, false);
                }
                iv_home_add.setVisibility(View.INVISIBLE);
                index = TAG_Soft_FY;
                titleUIChangeSoft(R.id.soft_fy);

                break;
            case R.id.soft_ky: // 软件 搜客户
                if (index == TAG_SOFT_KY) {
                    tv_clear.setVisibility(View.INVISIBLE);
                    showTabFrgment(TAG_SOFT_KY, true);
                } else {
                    showTabFrgment(TAG_SOFT_KY, false);
                }
                iv_home_add.setVisibility(View.INVISIBLE);
                index = TAG_SOFT_KY;
                titleUIChangeSoft(R.id.soft_ky);
                break;
            // The soft add tab and the manager more button open the same soft popup.
            case R.id.soft_add: // 软件 添加
            case R.id.ll_home_more:
                showPopwindow1();
                popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ll_yinying.setVisibility(View.GONE);
                    }
                });
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                ll_yinying.setVisibility(View.VISIBLE);
                break;
            case R.id.soft_near: // 软件 附近
                index = TAG_SOFT_NEAR;
                showTabFrgment(TAG_SOFT_NEAR, false);
                titleUIChangeSoft(R.id.soft_near);
                tv_clear.setVisibility(View.GONE);
                iv_home_add.setVisibility(View.VISIBLE);
                break;

            case R.id.soft_work: // 软件 工作台
                index = TAG_SOFT_WORK;
                // Stores TAG_SOFT_WORK in index but shows the work fragment through the
                // TAG_SOFT_ADD case. A tap on this tab therefore never counts as a repeat for any
                // index comparison.
                showTabFrgment(TAG_SOFT_ADD, false);
                titleUIChangeSoft(R.id.soft_work);
                tv_clear.setVisibility(View.INVISIBLE);
                iv_home_add.setVisibility(View.GONE);
                break;
            case R.id.ll_lpzd:
                if (index == TAG_SOFT_LPZD) {
                    showTabFrgment(TAG_SOFT_LPZD, true);
                } else {
                    tv_clear.setVisibility(View.INVISIBLE);
                    showTabFrgment(TAG_SOFT_LPZD, false);
                }
                iv_home_add.setVisibility(View.INVISIBLE);
                index = TAG_SOFT_LPZD;
                titleUIChangeSoftManager(R.id.ll_lpzd);
                break;
            case R.id.ll_htck:
                if (index == TAG_Soft_HTCK) {
                    showTabFrgment(TAG_Soft_HTCK, true);
                } else {
                    tv_clear.setVisibility(View.INVISIBLE);
                    showTabFrgment(TAG_Soft_HTCK, false);
                }
                iv_home_add.setVisibility(View.INVISIBLE);
                index = TAG_Soft_HTCK;
                titleUIChangeSoftManager(R.id.ll_htck);
                break;
            case R.id.ll_soft_works:
                index = TAG_SOFT_WORK;
                showTabFrgment(TAG_SOFT_ADD, false);
                titleUIChangeSoftManager(R.id.ll_soft_works);
                tv_clear.setVisibility(View.INVISIBLE);
                iv_home_add.setVisibility(View.GONE);
                break;
            // These three items belong to the shuju popup and dismiss popupWindow, not
            // popupWindow1.
            case R.id.tv_fyyz: // 房源验真
                startActivity(new Intent(this, FYYZActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.tv_jjtz:
                startActivity(new Intent(this, JJTZActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.tv_lpzd: // 楼盘指定
                startActivity(new Intent(this, XQActivity.class));
                popupWindow.dismiss();
                break;
            case R.id.iv_cancel:// 结束popupWindow
                popupWindow.dismiss();

                break;
            // 金销宝中的点击事件
            case R.id.jxg_loupan: // 楼盘
                // The JXG list tabs keep tv_clear visible as the city picker. The mine tab also
                // leaves it visible.
                if (index == TAG_JXG_LP) {
                    showTabFrgment(TAG_JXG_LP, true);
                } else {
                    showTabFrgment(TAG_JXG_LP, false);
                }
                index = TAG_JXG_LP;
                titleUIChangeJXG(R.id.jxg_loupan);
                tv_clear.setVisibility(View.VISIBLE);
                iv_home_add.setVisibility(View.GONE);
                break;
            case R.id.jxg_kh: // 客户
                if (index == TAG_JXG_KH) {
                    showTabFrgment(TAG_JXG_KH, true);
                } else {
                    showTabFrgment(TAG_JXG_KH, false);
                }
                index = TAG_JXG_KH;
                showTabFrgment(TAG_JXG_KH, false);
                titleUIChangeJXG(R.id.jxg_kh);
                tv_clear.setVisibility(View.VISIBLE);
                iv_home_add.setVisibility(View.GONE);
                break;
            case R.id.jxg_mine: // 我的
                index = TAG_JXG_WD;
                showTabFrgment(TAG_JXG_WD, false);
                titleUIChangeJXG(R.id.jxg_mine);
                tv_clear.setVisibility(View.VISIBLE);
                iv_home_add.setVisibility(View.GONE);
                break;

            // 添加弹框 软件点击事件
            case R.id.tv_soft_1: // 公司新闻
                // The three news entries open the same NewsActivity, told apart by type 1, 2 and
                // 3.
                Intent intent9 = new Intent(this, NewsActivity.class);
                intent9.putExtra("type", 1);
                startActivity(intent9);
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_2: // 行业标准
                Intent intent10 = new Intent(this, NewsActivity.class);
                intent10.putExtra("type", 2);
                startActivity(intent10);
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_3: // 点滴积累
                Intent intent11 = new Intent(this, NewsActivity.class);
                intent11.putExtra("type", 3);
                startActivity(intent11);
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_4://房贷计算器
                LogUtil.e("000000000");
                popupWindow1.dismiss();
                // The calculator page is served from the dynamic soft server address stored by
                // initLocalData.
                String u = HttpRequest.soft + "/fdcalc";
                Intent intent3 = new Intent(this, FyCounterActivity.class);
                intent3.putExtra("url", u);
                intent3.putExtra("isSoft", true);
                startActivity(intent3);
                break;
            case R.id.tv_soft_5: // 桌面二维码
                // From API 23 on, the poster screen opens only when write-storage is already
                // granted. Otherwise a toast asks the user to grant it in settings, and no request
                // is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent5 = new Intent(HomeActivity.this, PosterActivity.class);
                        intent5.putExtra("isPoster1", true);
                        intent5.putExtra("isSoft", true);
                        startActivityForResult(intent5, 6);
                    } else {
                        TU.makeTextShort(this, "请先去设置手机允许本应用读取手机内存权限");
                    }
                } else {
                    Intent intent5 = new Intent(HomeActivity.this, PosterActivity.class);
                    intent5.putExtra("isPoster1", true);
                    intent5.putExtra("isSoft", true);
                    startActivityForResult(intent5, 6);
                }
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_6: // 万能钥匙
                Intent intent4 = new Intent(HomeActivity.this, NotForgetActivity.class);
                intent4.putExtra("isSoft", true);
                startActivity(intent4);
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_7: // 我的房源
                Intent intent1 = new Intent(HomeActivity.this, MyFyActivity.class);
                intent1.putExtra("isSoft", true);
                startActivity(intent1);
                popupWindow1.dismiss();
                break;
            case R.id.tv_soft_8:// 我的客源
                Intent intentKy = new Intent(HomeActivity.this, MyKyActivity.class);
                intentKy.putExtra("isSoft", true);
                startActivity(intentKy);
                popupWindow1.dismiss();
                break;
            case R.id.iv_cancel_soft: // 关闭弹框
                popupWindow1.dismiss();
                break;
        }
    }

    private void pickImage() {
        // From API 16 on, missing read-storage permission is requested with
        // REQUEST_STORAGE_READ_ACCESS_PERMISSION, and pickImage runs again from
        // onRequestPermissionsResult after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//检测SD卡读写权限
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION, this);
        } else {
            // Opens the selector for one image with the camera option off, passing mSelectPath as
            // the earlier selection. It uses request code 6 and the isPoster1 flag.
            MultiImageSelector selector = MultiImageSelector.create(HomeActivity.this);
            selector.showCamera(false);
            selector.count(1);
            selector.multi();
            selector.origin(mSelectPath);
            selector.start(HomeActivity.this, 6, "isPoster1");
        }
    }

    private void titleUIChange(int id) {
        // Every shuju tab switch resets tv_clear to the white clear label, undoing the city text
        // and orange colour used in JXG mode.
        tv_clear.setText("清除");
        tv_clear.setTextColor(getResources().getColor(R.color.white));
        im1.setImageResource(R.drawable.tab_main_normal2x);
        tv1.setTextColor(Color.rgb(0, 0, 0));
        im4.setImageResource(R.drawable.tab_fouth_normal2x);
        tv4.setTextColor(Color.rgb(0, 0, 0));
        im2.setImageResource(R.drawable.tab_second_normal2x);
        tv2.setTextColor(Color.rgb(0, 0, 0));
        im3.setImageResource(R.drawable.tab_third_normal2x);
        tv3.setTextColor(Color.rgb(0, 0, 0));
        // All four tabs are reset first, then only the tab matching id is highlighted. An unknown
        // id leaves all four in the normal state.
        switch (id) {
            case R.id.llHouseManage: // 数据 房源管理
                im1.setImageResource(R.drawable.tab_main_selected);
                tv1.setTextColor(getResources().getColor(R.color.greens));
                break;
            case R.id.llRecManage: // 数据 客源管理
                im2.setImageResource(R.drawable.tab_second_selected);
                tv2.setTextColor(getResources().getColor(R.color.greens));
                break;
            case R.id.llNearHouse: // 数据 附近房源
                im3.setImageResource(R.drawable.tab_third_selected);
                tv3.setTextColor(getResources().getColor(R.color.greens));
                break;
            case R.id.llPersonWork: // 数据 个人工作台
                im4.setImageResource(R.drawable.tab_fouth_selected);
                tv4.setTextColor(getResources().getColor(R.color.greens));
                break;
            default:
                break;
        }
    }

    /**
     * Same reset-then-highlight pattern for the four manager tabs, with grey text and a blue
     * highlight.
     */
    private void titleUIChangeSoftManager(int id) {
        tv_clear.setText("清除");
        tv_clear.setTextColor(getResources().getColor(R.color.white));
        iv_htck.setImageResource(R.mipmap.hetong);
        tv_htck.setTextColor(getResources().getColor(R.color.black_linght));
        iv_lpzd.setImageResource(R.mipmap.loupan_black);
        tv_lpzd.setTextColor(getResources().getColor(R.color.black_linght));
        iv_yjph.setImageResource(R.mipmap.yeji);
        tv_yjph.setTextColor(getResources().getColor(R.color.black_linght));
        iv_soft_work.setImageResource(R.mipmap.gongzuo);
        tv_soft_work.setTextColor(getResources().getColor(R.color.black_linght));
        switch (id) {
            case R.id.ll_htck:
                iv_htck.setImageResource(R.mipmap.hetong_blue);
                tv_htck.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.ll_lpzd:
                iv_lpzd.setImageResource(R.mipmap.loupan_blue);
                tv_lpzd.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.ll_yjph:
                iv_yjph.setImageResource(R.mipmap.yeji_blue);
                tv_yjph.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.ll_soft_works:
                iv_soft_work.setImageResource(R.mipmap.gongzuo_blue);
                tv_soft_work.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            default:
                break;
        }
    }

    /**
     * Soft bar version: the four tabs are reset to grey rgb(81,81,81), then the matching one gets
     * the blue icon and text.
     */
    private void titleUIChangeSoft(int id) {
        tv_clear.setText("清除");
        tv_clear.setTextColor(getResources().getColor(R.color.white));
        im1_1.setImageResource(R.mipmap.fyh);
        tv1_1.setTextColor(Color.rgb(81, 81, 81));
        im1_4.setImageResource(R.mipmap.workh);
        tv1_4.setTextColor(Color.rgb(81, 81, 81));
        im1_2.setImageResource(R.mipmap.kh);
        tv1_2.setTextColor(Color.rgb(81, 81, 81));
        im1_3.setImageResource(R.mipmap.lh);
        tv1_3.setTextColor(Color.rgb(81, 81, 81));
        switch (id) {
            case R.id.soft_fy: // 软件 房源
                im1_1.setImageResource(R.mipmap.fyhb);
                tv1_1.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.soft_ky: // 软件 客源
                im1_2.setImageResource(R.mipmap.khb);
                tv1_2.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.soft_near: // 软件 附近
                im1_3.setImageResource(R.mipmap.lhb);
                tv1_3.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            case R.id.soft_work: // 软件 工作台
                im1_4.setImageResource(R.mipmap.workhb);
                tv1_4.setTextColor(getResources().getColor(R.color.bluetitle));
                break;
            default:
                break;
        }
    }

    private void titleUIChangeJXG(int id) {
        // Unlike the other title methods, this one never resets tv_clear's text, so the city name
        // set on login or by the city picker stays in place.
        tv_clear.setTextColor(getResources().getColor(R.color.orange));
        iv2_1.setImageResource(R.mipmap.loupan_f);
        tv2_1.setTextColor(Color.rgb(81, 81, 81));
        iv2_2.setImageResource(R.mipmap.kehu_f);
        tv2_2.setTextColor(Color.rgb(81, 81, 81));
        iv2_3.setImageResource(R.mipmap.wode_f);
        tv2_3.setTextColor(Color.rgb(81, 81, 81));
        switch (id) {
            case R.id.jxg_loupan:// 楼盘
                iv2_1.setImageResource(R.mipmap.loupan);
                tv2_1.setTextColor(getResources().getColor(R.color.orange));
                break;
            case R.id.jxg_kh:// 客户
                iv2_2.setImageResource(R.mipmap.kehu);
                tv2_2.setTextColor(getResources().getColor(R.color.orange));
                break;
            case R.id.jxg_mine:// 我的
                iv2_3.setImageResource(R.mipmap.wode);
                tv2_3.setTextColor(getResources().getColor(R.color.orange));
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show the toast.
     */
    long lastTime = 0;

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client stops, so no location callback reaches
        // this activity after it is destroyed.
        mLocationClient.unRegisterLocationListener(mBDListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 间隔在2秒内，再按后退键退出程序
        long curTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. For example, presses at t=0 and t=1500 clear the
        // cookies and finish, while presses at t=0 and t=2500 only show the toast again.
        if (curTime - lastTime > 2000) {
            utils.showToast("再按一次退出应用");
            lastTime = curTime;
        } else {
            RemoveAllCookie.removeCookie(this);
            this.finish();
        }
    }

    /**
     * 上传头像图片
     */
    private void installPic(final String picPath) {
        // Uploads the picked avatar file with the uploader for the current mode. On success, each
        // path stores the returned imgcode and picurl and then calls installIcon, which attaches
        // the image to the account.
        if (isSoft) {
            List<User> users = UserDB.getIntance().loadNote();
            Map<String, Object> map = new HashMap<String, Object>();
            // Fills map with uid and citycode from the first UserDB row, and leaves it empty when
            // there is no row.
            if ((users == null) || (users.size() == 0)) { //为避免内部数据为空造成的崩溃
            } else {
                map.put("uid", users.get(0).getUid());
                map.put("citycode", users.get(0).getCitycode());
            }
            //上传文件给服务器
            HttpUtils.UpLoadFileSoftTwo(picPath, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.e("上传图片----" + result);
                    SoftInstallPicBean bean = new Gson().fromJson(result, SoftInstallPicBean.class);
                    // A soft response other than success shows the server's message. A transport
                    // error shows a generic network toast.
                    if (bean.getResponse().equals("success")) {
                        imgcode = bean.getResult().getImgcode();
                        pic_icon = bean.getResult().getPicurl(); // 上传到服务器的图片地址
                        installIcon();
                    } else {
                        TU.makeTextShort(HomeActivity.this, bean.getResult().getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    TU.makeTextShort(HomeActivity.this, "服务器上传失败,请检查网络");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            //上传文件给服务器
            HttpUtils.UpLoadFile(picPath, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.e("上传图片----" + result);
                    InstallPicBean installPicBean = new Gson().fromJson(result, InstallPicBean.class);
                    // For shuju, both a response other than success and a transport error show a
                    // failure toast. No state changes, and the old avatar stays.
                    if (installPicBean.response.equals("success")) {
                        imgcode = installPicBean.result.imgcode;
                        pic_icon = installPicBean.result.picurl; // 上传到服务器的图片地址
                        installIcon();
                    } else {
                        TU.makeTextShort(HomeActivity.this, "服务器上传失败");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtil.e("上传图片失败----" + ex.toString());
                    TU.makeTextShort(HomeActivity.this, "服务器上传失败,请检查网络");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    }

    private void installIcon() {
        // Soft mode sends only imgcode, as avatar, to EditMyAccountRequest. Shuju mode sends
        // picurl and imgcode to AvatorSaveRequest.
        if (isSoft) {
            // 软件图片地址请求接口
            Map<String, String> param = new HashMap<String, String>();
            param.put("avatar", imgcode);
            String[] pa = {MainApplication.SoftRpcName, "account.EditMyAccountRequest"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("上传头像的信息---" + result);
                    IconBean iconBean = new Gson().fromJson(result, IconBean.class);
                    if (iconBean.getResponse().equals("success")) {
                        ImageOptions options = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).setCircular(true).build();
                        // On success, the local picked file from picPath1 is shown in iv_icon,
                        // clipped to a circle, instead of the uploaded URL.
                        x.image().bind(iv_icon, picPath1, options);
                    }
                }
            });
        } else {
            String param = new Gson().toJson(new IconParam(pic_icon, imgcode));
            LogUtil.e("上传头像的信息---" + pic_icon);
            String[] strings = {"app", "other.AvatorSaveRequest"};
            RequestParams params = HttpUtils.createParam(strings, param);
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("上传头像的信息---" + result);
                    IconBean iconBean = new Gson().fromJson(result, IconBean.class);
                    if (iconBean.getResponse().equals("success")) {
                        ImageOptions options = new ImageOptions.Builder().setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).setCircular(true).build();
                        x.image().bind(iv_icon, picPath1, options);
                    }
                }
            });
        }
    }

    @Override
    public void getFyList(FyNearDataBean bean, double lat, double lng, double radues, String jiaoyitype, String wuye_type) {
        // FyDetailInterface callback. It caches the nearby result, its centre, its radius and its
        // filters, so the add button can open FyNearActivity with them later.
        this.fyNearBean = bean;
        this.lat = lat;
        this.lng = lng;
        this.radues = radues;
        this.jiaoyitype = jiaoyitype;
        this.wuye_type = wuye_type;
    }

    /**
     * 数据产品的popwindow来添加房源之类的东西
     **/
    private void showPopwindow() {
        // Inflated again on each call. All items and the cancel icon route their clicks to this
        // activity's onClick.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_window, null);

        contentView.findViewById(R.id.wxFriend).setOnClickListener(this);
        contentView.findViewById(R.id.newaddkq).setOnClickListener(this);
        contentView.findViewById(R.id.qrcode).setOnClickListener(this);
        contentView.findViewById(R.id.newadd_gg).setOnClickListener(this);
        contentView.findViewById(R.id.copyLink).setOnClickListener(this);
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_lpzd).setOnClickListener(this);
        // 房源验真
        contentView.findViewById(R.id.tv_fyyz).setOnClickListener(this);
        contentView.findViewById(R.id.tv_jjtz).setOnClickListener(this);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable set together with outside-touchable lets a tap outside the popup
        // dismiss it. The key listener below handles the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // Back closes the popup and consumes the key only while it is showing. Otherwise the key
        // passes on.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 软件产品的添加弹框
     **/
    private void showPopwindow1() {
        // Soft popup, built the same way as the shuju one, with seven entries and a cancel icon.
        contentView1 = LayoutInflater.from(this).inflate(R.layout.layout_pop_window_soft, null);

        contentView1.findViewById(R.id.tv_soft_1).setOnClickListener(this);
        contentView1.findViewById(R.id.tv_soft_2).setOnClickListener(this);
        contentView1.findViewById(R.id.tv_soft_3).setOnClickListener(this);
        contentView1.findViewById(R.id.tv_soft_4).setOnClickListener(this);
        contentView1.findViewById(R.id.tv_soft_5).setOnClickListener(this);
        contentView1.findViewById(R.id.tv_soft_6).setOnClickListener(this);
        contentView1.findViewById(R.id.iv_cancel_soft).setOnClickListener(this);
        TextView tv_fy = (TextView) contentView1.findViewById(R.id.tv_soft_7); // 我的房源
        TextView tv_ky = (TextView) contentView1.findViewById(R.id.tv_soft_8); // 我的客源
        tv_fy.setOnClickListener(this);
        tv_ky.setOnClickListener(this);
        // For role ids 8, 9 and 10 the own-listing and own-customer entries are INVISIBLE, so they
        // keep their space in the popup grid.
        if ("8".equals(MainApplication.roleid) || "9".equals(MainApplication.roleid) || ("10".equals(MainApplication.roleid))) {
            tv_fy.setVisibility(View.INVISIBLE);
            tv_ky.setVisibility(View.INVISIBLE);
        }

        // Uses the same focus, background, outside-touch and animation settings as popupWindow, so
        // it dismisses the same way.
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.mypopwindow_anim_style);

        contentView1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow1 != null && popupWindow1.isShowing()) {
                        popupWindow1.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //百度统计
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //百度统计
        StatService.onPause(this);
    }

    /**
     * Every touch event goes to the base class. The ACTION_UP branch is empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
        }

        return super.onTouchEvent(event);
    }
}
