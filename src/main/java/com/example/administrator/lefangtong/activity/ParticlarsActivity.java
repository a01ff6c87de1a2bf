/*
 * Hosts the detail screen for one house listing. onCreate reads the intent extras and the stored
 * cookie, uid and city code, then adds a single ParticlarFragment and passes the extras to it in a
 * Bundle. Through the FyDetailDataInterface callback getFydetailData, the activity receives the
 * loaded HouseParticlarsPo and stores it. The toolbar menu uses that stored detail for two
 * actions: a navigation popup that opens Baidu or Gaode maps (or their web pages when the app is
 * missing), and a poster share that copies fields into public static strings before starting
 * PosterActivity. Every exit path (either back button or the hardware back key) starts
 * HomeActivity first when isJG is set and MainApplication.isRunning is false.
 */
package com.example.administrator.lefangtong.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.frgment.housedetails.ParticlarFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MapUtils;
import com.example.administrator.lefangtong.utils.SU;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 房源详情页
 */
@ContentView(R.layout.activity_house_particlares)
public class ParticlarsActivity extends LFTActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener, FyDetailDataInterface
{

    @ViewInject(R.id.tbHead)
    private Toolbar tbHead;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.ivLeft)
    private TextView ivLeft;

    /**
     * Tag passed to showFragment, and also the default for the "postion" extra.
     */
    public static final int XQFY = 1;//房源详情

    /**
     * Only one of the three dataList fields is filled, chosen by isJJTZ, then isJJTZ2, then the
     * default. showFragment forwards the same one under the same key.
     */
    private List<JJTZBean.ResultBean.DatalistBean> dataListJJ;

    private List<JJTZAllBean.ResultBean.DatalistBean> list_jj2;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> list_fy;

    /**
     * Stays null until getFydetailData runs; the navigation and poster actions check it and do
     * nothing while it is null.
     */
    private HouseParticlarsPo houseParticlarsPo;
    private boolean isJG;
    private boolean isCollect;
    private boolean isRead;
    /**
     * Set together with isCollect and isRead by getFydetailData.
     */
    private int postionCurrent;
    private boolean isJJTZ;
    private boolean isJJTZ2;
    private boolean isXianXia;
    private String loupanid;
    /**
     * Index into the incoming dataList, used to read puid and isshare, and passed on to the
     * fragment.
     */
    public int postion;
    public String fyno;
    public String fyid;
    //加个啥权限房源的标志位
    private String isNear;
    /**
     * Read from shared preferences "cookiecc" in initLocalData.
     */
    public String cookie;
    private ParticlarFragment particlarFragment;
    private boolean isMy;
    /**
     * 购房申请判断
     */
    private String param = "";
    public int    page;

    /**
     * Static, so these values are shared by every instance and overwritten by each poster share in
     * onMenuItemClick.
     */
    public static String fyId = "";
    public static String jiaoyi_Type = "";
    public static String Loupanname = "";
    public static String Price = "";
    public static String Mianji = "";
    public static String Fangxing_fang = "";
    public static String Fangxing_ting = "";
    public static String Fangxing_wei = "";
    public static String Remark = "";
    public static String Zhuangxiu_name = "";

    /*
* 分享分类部分
*/
    public String isshare;//分享与否

    public String puid;//设置person的uid,然后决定是否是在我的里面

    public String strIsShare;//这里是否能分享，尚未确定好
    /**
     * 房源存疑  房源验真
     */
    private boolean isFYYZ = false;
    /**
     * 是否购房收藏
     */
    private boolean isSave = false;

    public String qucode;
    public TextView tv_share;

    /**
     * Further fragment tags; showFragment only handles XQFY.
     */
    public static final int LastFY = 2;
    public static final int NextFY = 3;
    private boolean isDelete = false;
    private boolean isFyCj = false;

    public String citycode;
    public String uid;
    public String jiaoyi_type;

    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        // Order matters: initView sets tv_share before initIntentData may make it visible.
        // initIntentData fills the flags and lists that showFragment copies into the Bundle.
        initView();
        //标志位
        initIntentData();
        initLocalData();
        initAction();
        showFragment(XQFY);
        LogUtil.i("isRunning== " + MainApplication.isRunning);
    }

    private void initView()
    {
        // The toolbar becomes the action bar with its title hidden, so the tv_title view shows the
        // title instead.
        setSupportActionBar(tbHead);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tbHead.setOnMenuItemClickListener(this);
        tv_titile = (TextView) findViewById(R.id.tv_title);
        tv_share = (TextView) findViewById(R.id.tv_share);
    }

    private void initLocalData()
    {
        // Each value comes from its own preferences file and defaults to an empty string when
        // absent. uid and citycode are also copied into MainApplication's static fields.
        cookie = this.getSharedPreferences("cookiecc", MODE_PRIVATE).getString("cookie", "");
        uid = this.getSharedPreferences("uid", MODE_PRIVATE).getString("uid", "");
        citycode = this.getSharedPreferences("citycode", MODE_PRIVATE).getString("citycode", "");
        MainApplication.uid = uid;
        MainApplication.citycode = citycode;
    }

    private void initAction()
    {
        ivLeft.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    private void initIntentData()
    {
        isJG = getIntent().getBooleanExtra("isJG", false);
        isJJTZ = getIntent().getBooleanExtra("isJJTZ", false);
        isJJTZ2 = getIntent().getBooleanExtra("isJJTZ2", false);
        fyid = getIntent().getStringExtra("fyid");
        fyno = getIntent().getStringExtra("fyno");//在接口中需要
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        postion = getIntent().getIntExtra("postion", XQFY);//切换fragment需要用Int
        loupanid = getIntent().getStringExtra("loupanid");

        // The same "dataList" extra is cast to one of three list types. For example, with isJJTZ
        // false and isJJTZ2 true, it becomes list_jj2.
        if (isJJTZ)
        {
            dataListJJ = (List<JJTZBean.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        } else if (isJJTZ2)
        {
            list_jj2 = (List<JJTZAllBean.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        } else
        {
            list_fy = (List<HouseSampleInfoVo.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
            if (list_fy != null)
            {
                // For the default list, postion picks the item. With postion 1, puid and
                // strIsShare are taken from the second element.
                puid = SU.s(list_fy.get(postion).getPuid());
                strIsShare = SU.s(list_fy.get(postion).getIsshare());
                LogUtil.e("   puid:" + puid);
            }
        }

        isNear = getIntent().getStringExtra("isNear");
        isMy = getIntent().getBooleanExtra("isMy", false);
        isXianXia = getIntent().getBooleanExtra("isXianXia", false);
        isFYYZ = getIntent().getBooleanExtra("isFYYZ", false);
        param = getIntent().getStringExtra("param");
        page = getIntent().getIntExtra("page", 1);
        isFyCj = getIntent().getBooleanExtra("isFyCj", false);

        LogUtil.i("kl== fyid==" + fyid + ",jiaoyi_type=" + jiaoyi_type);
        // The share view is shown only when the listing is the user's own (isMy) and
        // MainApplication.isShare is set.
        if (isMy)
        {
            if (MainApplication.isShare)
            {
                LogUtil.e("ParticlarsActivity         :   isShare    :" + MainApplication.isShare + "   isMy:  " + isMy);
                tv_share.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 配置菜单
     *
     * @param menu 菜单
     * @return 是否重写配置
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        // The menu resource depends on isMy: menu_house_details1 for the user's own listings,
        // menu_house_details otherwise.
        if (isMy)
        {
            getMenuInflater().inflate(R.menu.menu_house_details1, menu);
        } else
        {
            getMenuInflater().inflate(R.menu.menu_house_details, menu);

        }
        return true;
    }

    /**
     * 配置菜单图标是否显示
     *
     * @param view 面板视图
     * @param menu 菜单
     * @return 是否重写此方法
     */
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu)
    {
        // Forces icons to show in the overflow menu by calling MenuBuilder's
        // setOptionalIconsVisible through reflection. This runs only when the menu's class is
        // exactly MenuBuilder. Any failure is swallowed, so the menu still opens without icons.
        if (menu != null && menu.getClass() == MenuBuilder.class)
        {
            try
            {
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e)
            {
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Reports every option as handled without doing anything. The navigation and share actions
        // live in onMenuItemClick.
        return true;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Shared click handler for the back views and for the buttons inside the navigation
            // popup.
            case R.id.tv_cancel:
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                break;
            // ivLeft and iv_back behave the same way as the hardware back key in onKeyDown.
            case R.id.ivLeft:
                if (isJG && MainApplication.isRunning == false)
                {
                    Intent intent = new Intent(ParticlarsActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.iv_back:
                if (isJG && MainApplication.isRunning == false)
                {
                    Intent intent = new Intent(ParticlarsActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_baidu:
                // With no detail loaded yet, there is no address, so the popup is just closed.
                if (houseParticlarsPo == null)
                {
                    popupWindow.dismiss();
                    break;
                }
                // If the Baidu Maps package is installed, it is opened directly. Otherwise the web
                // fallback receives the address followed by the building name, with nulls handled
                // by SU.dealNullString.
                if (isAvilible(this, "com.baidu.BaiduMap"))
                {
                    transBaidu();
                } else
                {
                    MapUtils.transToBaiduWeb(SU.dealNullString(houseParticlarsPo.getResult().getAddress()) + SU.dealNullString(houseParticlarsPo.getResult().getLoupanname()), this);
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_gaode:
                if (houseParticlarsPo == null)
                {
                    popupWindow.dismiss();
                    break;
                }
                // Same choice as the Baidu branch, using the Gaode package and its web fallback.
                if (isAvilible(this, "com.autonavi.minimap"))
                {
                    transGaoDe();
                } else
                {
                    MapUtils.transToGaodeWeb(SU.dealNullString(houseParticlarsPo.getResult().getAddress()) + SU.dealNullString(houseParticlarsPo.getResult().getLoupanname()), this);
                }
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    /**
     * 选择fragment并显示
     *
     * @param TAG fragment的标签
     */
    @SuppressLint("CommitTransaction")
    private void showFragment(int TAG)
    {
        //开启事务
        transaction = manager.beginTransaction();
        //隐藏所有fragment
        if (particlarFragment != null)
        {
            // The existing fragment is hidden before the switch, so only the fragment chosen below
            // is visible after the commit.
            transaction.hide(particlarFragment);
        }

        switch (TAG)
        {
            case XQFY:
                // The fragment is created and added to llContent only the first time. Later calls
                // re-show the same instance, so its arguments are never rebuilt.
                if (particlarFragment != null)
                {
                    transaction.show(particlarFragment);
                } else
                {
                    particlarFragment = new ParticlarFragment();
                    Bundle bundle = new Bundle();

                    bundle.putInt("postion", postion);
                    bundle.putString("fyid", fyid);
                    bundle.putString("fyno", fyno);
                    // Uses the same priority as initIntentData, so the fragment receives whichever
                    // list was actually filled.
                    if (isJJTZ)
                    {
                        bundle.putSerializable("dataList", (Serializable) dataListJJ);
                    } else if (isJJTZ2)
                    {
                        bundle.putSerializable("dataList", (Serializable) list_jj2);
                    } else
                    {
                        bundle.putSerializable("dataList", (Serializable) list_fy);
                    }
                    //标志位
                    //附近名片部分的判断
                    bundle.putString("isNear", isNear);
                    bundle.putBoolean("isMy", isMy);

                    bundle.putBoolean("isXianXia", isXianXia);

                    //房源存疑 房源验真
                    bundle.putBoolean("isFYYZ", isFYYZ);

                    bundle.putBoolean("isFyCj", isFyCj);

                    //点击条目
                    bundle.putString("param", param);

                    bundle.putBoolean("isJJTZ", isJJTZ);
                    bundle.putBoolean("isJJTZ2", isJJTZ2);

                    //加载更多时候需要使用
                    bundle.putInt("page", page);

                    bundle.putBoolean("isJG", isJG);
                    //楼盘id 传单笔数据时 会用到
                    bundle.putString("loupanid", loupanid);
                    particlarFragment.setArguments(bundle);
                    transaction.add(R.id.llContent, particlarFragment);
                    LogUtil.i("kl==", "房源id==" + fyid);
                }
                break;
        }
        // Commits the transaction begun above. Calling showFragment again starts a new
        // transaction.
        transaction.commit();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_navigation://导航
                // A new popup is built on each tap. It is anchored to its own freshly inflated
                // contentView at the bottom, full width.
                showPopwindow();
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.menu_wechat:
                /*分享海报*/
                if (houseParticlarsPo == null)
                {
                    // The share poster needs the loaded detail; until getFydetailData has run,
                    // this item does nothing.
                    break;
                }
                // Values are normalised by SU.s and stored in the static fields just before
                // PosterActivity starts.
                fyId = SU.s(fyid);
                jiaoyi_Type = SU.s(jiaoyi_type);
                Loupanname = SU.s(houseParticlarsPo.getResult().getLoupanname());
                Price = SU.s(houseParticlarsPo.getResult().getPrice());
                Mianji = SU.s(houseParticlarsPo.getResult().getMianji());

                Fangxing_fang = SU.s(houseParticlarsPo.getResult().getFangxing_fang());
                Fangxing_ting = SU.s(houseParticlarsPo.getResult().getFangxing_ting());
                Fangxing_wei = SU.s(houseParticlarsPo.getResult().getFangxing_wei());

                Remark = SU.s(houseParticlarsPo.getResult().getRemark());
                Zhuangxiu_name = SU.s(houseParticlarsPo.getResult().getZhuangxiu_name());

                Intent intent = new Intent(ParticlarsActivity.this, PosterActivity.class);
                startActivity(intent);

                break;
        }

        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        // Sets the clicked view's minimum size to 50 pixels high and 100 pixels wide before the
        // default context-menu handling.
        v.setMinimumHeight(50);
        v.setMinimumWidth(100);
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    /* 导航部分 */
    private View            contentView;
    private PopupWindow     popupWindow;
    public TextView tv_titile;

    private void showPopwindow()
    {
        // The three popup buttons reuse this activity's onClick, matched by their ids there.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_daohang, null);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(this);
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable set, so that touching outside the popup dismisses
        // it.
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        contentView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                boolean flag = false;

                // Back is consumed only while the popup is showing. Otherwise the key passes
                // through, and onKeyDown handles it.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                {//监听返回键
                    if (popupWindow != null && popupWindow.isShowing())
                    {
                        popupWindow.dismiss();
                        flag = true;
                    }
                }
                return flag;
            }
        });

    }

    /**
     * 跳转到百度地图
     */
    private void transBaidu()
    {
        Intent intent = null;
        try
        {
            // Builds a driving-directions intent from a URI: the origin is empty, the destination
            // is the encoded address plus building name, the region is fixed, and it targets the
            // Baidu Maps package through the bdapp scheme.
            intent = Intent.getIntent("intent://map/direction?origin=&" + "destination=" + Uri.encode(SU.dealNullString(houseParticlarsPo.getResult().getAddress()) + SU.dealNullString(houseParticlarsPo.getResult().getLoupanname())) + "&mode=driving&" + "region=合肥&" + "src=yourCompanyName|yourAppName#" + "Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e)
        {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * 跳转到高德地图
     */
    private void transGaoDe()
    {
        String addr = houseParticlarsPo.getResult().getAddress() + houseParticlarsPo.getResult().getLoupanname();
        LogUtil.e("导航地址--" + addr);
        // A route request in Gaode's androidamap URI format; dname is the encoded address plus
        // building name.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=" + "乐房通" + "&dname=" + Uri.encode(addr) + "&dev=0&m=0&t=1&showType=1"));
        // setPackage restricts the VIEW intent to the Gaode app. Callers check with isAvilible
        // before calling this.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    private boolean isAvilible(Context context, String packageName)
    {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null)
        {
            // Collects every installed package name, then checks whether the given name is among
            // them.
            for (int i = 0; i < packageInfos.size(); i++)
            {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    @Override
    public void getFydetailData(HouseParticlarsPo houseParticlarsPo, int postion, boolean istrue, boolean isRead)
    {
        // Stores the detail and flags reported through FyDetailDataInterface. From then on, the
        // navigation and poster actions can use houseParticlarsPo.
        this.houseParticlarsPo = houseParticlarsPo;
        this.postionCurrent = postion;
        this.isCollect = istrue;
        this.isRead = isRead;


    }

    public void getSaveData(boolean isSave)
    {
        // Keeps the save state passed in by the caller.
        this.isSave = isSave;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key's down event is handled: it returns to HomeActivity when needed,
        // finishes, and returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (isJG && MainApplication.isRunning == false)
            {
                Intent intent = new Intent(ParticlarsActivity.this, HomeActivity.class);
                startActivity(intent);
            }
            finish();
            return true;// 返回true
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
