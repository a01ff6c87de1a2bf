/*
 * Sets up the app's shared services once per process and holds its global state. onCreate starts
 * the image loader, Baidu map SDK, xUtils, LitePal, location service, vibrator, JPush push and the
 * WeChat API, then registers a lifecycle listener that sees every activity. The many public static
 * fields act as app-wide mutable state (user, role, city codes, flags) that any screen can read or
 * overwrite. context, api and the instance returned by getInstance are assigned only in onCreate,
 * so they are null if read before the Application has been created.
 */
package com.example.administrator.lefangtong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.example.administrator.lefangtong.baidu.service.LocationService;
import com.example.administrator.lefangtong.jgpush.ActivityLifecycleListener;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.Mac;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;
import org.xutils.x;

public class MainApplication extends MultiDexApplication {

/**
 * Plain static fields with no synchronization: writes from one screen are seen by all others, and
 * values last only as long as the process.
 */
public static String SoftUserName;
    public static String SoftUserRolename;
    public static String SoftUserIcon;
    public static boolean isCome = true;
    public static boolean isLogin = true;
    public static boolean isShare = false;
    public static boolean isXianXia = true;
    public static String payParam = "";
    public static String baiduTJKey = "YOUR_BAIDU_STAT_KEY";
    public static String jg1 = "";
    public static String jg2 = "";
    public static String mac = "";
    /**
     * Default city code kept until some other code reassigns it; jxgcitycode below starts from the
     * same value.
     */
    public static String citycode = "370100";
    public static String uid = "";
    public static String jxguid = "";
    public static int jxgUserType = 0;
    public static String jxgcitycode = "370100";
    public static String authcode = "";
    public static String rjyh_name = "";
    public static String roleid = "";
    public static String atorg = "";
    public static String linktel = "";
    public static String SoftRpcName = "app";
    public static String SoftFyAdd = "1";//添加房源权限
    public static String SoftKyAdd = "1";//使用客源权限

    public static String macAddress = "";
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static int width;
    public static int height;
    public LocationService locationService;
    public Vibrator mVibrator;
    public static String cityname = "";

    public static String fyyz = "";
    //微信appid
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Created in onCreate with the WeChat app id; null before that.
     */
    public static IWXAPI api;
    public static final String Soft_Login = "softlogin";
    public static boolean isRunning = true;
    public static int page;
    public static final String PLAYCARD_SHARE_NAME = "playcard";
    /**
     * Parsed once from the string so the version can be compared and logged as a number, e.g.
     * 4.47.
     */
    public static final double version = Double.parseDouble("4.47");
    @Override
    public void onCreate() {
        super.onCreate();
        // ImageLoader must be initialized before any ImageLoader.getInstance() display call, so
        // this runs first.
        initImageLoader(this);
        // Backs getInstance(); until this line runs, getInstance() returns null.
        sInstance = this;
        mac = Mac.getMacAddress(this);
        SDKInitializer.initialize(this);
        x.Ext.init(this);
        x.Ext.setDebug(false);
        LitePal.initialize(this);
        MainApplication.context = this;
        /***
         * 初始化定位sdk，建议在Application中创建
         */
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The Baidu SDK is initialized a second time here with the application context.
        SDKInitializer.initialize(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // The registration id is requested, but the returned value is not stored.
        JPushInterface.getRegistrationID(this);
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID,true);


        //注册全局生命周期回调//用于进出app
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        LogUtil.i("version="+version);

    }

    /**
     * Builds the global image loader: thread priority NORM_PRIORITY - 2 = 3, only one cached size
     * per image in memory, disk cache names from an MD5 of the URI, a 50 * 1024 * 1024 =
     * 52,428,800 byte disk cache, and LIFO order so the newest requests load first.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    private static MainApplication sInstance;

    /**
     * Returns the instance stored in onCreate rather than creating one.
     */
    public static synchronized MainApplication getInstance() {
        return sInstance;
    }

}
