/*
 * Shows the details of one housing complex fetched by its id: an RPC request fills text fields, a
 * picture carousel, a map marker, a listing-history list and a price line chart. The user can step
 * back and forward through the complexes in dataList, which comes in through the Intent. Stepping
 * past its end asks the list service for the next page and loads that page's first entry. The
 * follow button calls a second RPC and flips isGuanZhu. A background thread sends a tick to a
 * weakly held Handler every 2000 ms, and that tick advances the carousel while isAutoPlay is true.
 * onCreate must read the Intent before initView, because initView branches on jiaoyi_type.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.LvHostoryAdapter1;
import com.example.administrator.lefangtong.adapter.MyPagerAdapter;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.XQBean;
import com.example.administrator.lefangtong.bean.XQDetailBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.AddXqParam;
import com.example.administrator.lefangtong.httpparam.XQDetailParam;
import com.example.administrator.lefangtong.httpparam.XQParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Description：小区详情页面
 */
public class XQDetailActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * tv_count1 and tv_count2 show the sale and rent listing counts, but which count goes in which
     * view depends on jiaoyi_type. getDetailData swaps them together with their title views.
     */
    private TextView tv_count1, tv_count2, tv_junjia, tv_quyu, tv_shangquan, tv_xuequ, tv_ditie, tv_addr;
    private LinearLayout ll_zujinqujian, ll_sell;
    private TextView tv_jznd, tv_jzlx, tv_wygs, tv_wyf;
    private TextView tv_zu_title, tv_price_title, tv_count1_title, tv_count2_title;
    private TextView tv_p1, tv_p2, tv_p3, tv_p4, tv_xqjj;
    private ListView lv_hostory;
    private ScrollView scroll_content;
    /**
     * Holds the last successful detail response. AddMy reads its id, so the follow button acts on
     * the complex currently shown.
     */
    private XQDetailBean bean;
    /**
     * date and score are parallel lists built from the sell-price strings. Entry i of each becomes
     * the x label and the y value at x = i in the chart.
     */
    List<String> date = new ArrayList<>();
    List<Float> score = new ArrayList<>();
    /**
     * Mirrors the server's follow state. It is set from each detail response and flipped locally
     * after a successful AddMy call.
     */
    private boolean isGuanZhu = false;
    private TextView tv_gz, tv_xiaoqu;
    private ImageView iv_gz, iv_lunbo;
    private List<ImageView> mItems; //装ImageView的集合
    private TextView tv_vp_1, tv_vp_2;
    /**
     * Assigned only when the response carries a non-null value, so a complex without coordinates
     * keeps the previous complex's position.
     */
    private double lat, lng;
    private String xiaoQuId, xiaoquName, jiaoyi_type;
    private BaiduMap baiduMap;
    private MapView map_view;
    /**
     * postion is the index into dataList of the complex on screen. page is the last list page
     * already loaded.
     */
    private int page, postion;
    /**
     * Shared with the list screen through the Intent. getData appends later pages to it, so
     * postion stays valid as it grows.
     */
    private List<XQBean.ResultBean.DatalistBean> dataList;
    /**
     * JSON of the list query used by the previous screen. getData parses it back into XQParam to
     * ask for the next page.
     */
    private String param;
    private LineChartView lineChart;
    private String cookie;
    private String uid;
    private String citycode;
    private TextView tv_xqjj_more, tv_sypt_more, tv_jypt_more, tv_jtpt_more, tv_qtpt_more;
    /**
     * Line counts measured after layout, before any truncation. onClick uses them to expand a
     * section back to its full height.
     */
    private int xqjj_length, sypt_length, jypt_length, jtpt_length, qtpt_length;
    /**
     * Each flag is true while its section is expanded, and it selects which way the matching
     * "more" link toggles.
     */
    private boolean isShow_xqjj, isShow_sypt, isShow_jypt, isShow_jtpt, isShow_qtpt;
    private List<PointValue> mPointValues = new ArrayList<>();//折线上的点
    private List<AxisValue> mAxisXValues = new ArrayList<>();//折线上的文字描述
    private MyPagerAdapter mAdapter;
    private ViewPager mViewPager;
    /**
     * Pager index used by auto-play. The handler pre-increments it on every tick,
     * setBottomIndicator resets it to 0, and onPageSelected syncs it when the user swipes.
     */
    private int currentViewPagerItem;
    private Thread mThread;
    private MyHandler mHandler;
    private boolean isAutoPlay; //是否自动轮播
    /**
     * Holds the activity through a WeakReference so queued tick messages do not keep a finished
     * activity reachable. Once the reference is cleared, a tick does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<XQDetailActivity> mWeakReference;
        public MyHandler(XQDetailActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Ticks arrive even while auto-play is paused. The check here, on the main
                    // thread, decides whether the pager moves; for example, item 2 becomes item 3.
                    XQDetailActivity activity = mWeakReference.get();
                    if (activity != null && activity.isAutoPlay) {
                        activity.mViewPager.setCurrentItem(++activity.currentViewPagerItem);
                    }
                    break;
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_detail_fragment);
        // Must run before initView, which reads jiaoyi_type, and before getDetailData, which needs
        // xiaoQuId.
        initIntentData();
        initView();
        // Starts the first detail request. The response fills mItems, the pager and the chart once
        // it arrives.
        getDetailData(xiaoQuId);
        mHandler = new MyHandler(this);
        mItems = new ArrayList<>();
        // The touch listener pauses auto-play while a finger is down. The page listener keeps
        // currentViewPagerItem and the "n of m" label in step.
        mViewPager.setOnTouchListener(this);
        mViewPager.addOnPageChangeListener(this);
        isAutoPlay = true;
        mThread = new Thread() { //自动轮播的线程
            @Override
            public void run() {
                super.run();
                // Sends tick message 0 every 2000 ms until onDestroy interrupts it. Whether the
                // pager actually moves is decided on the main thread through isAutoPlay.
                while (true) {
                    mHandler.sendEmptyMessage(0);
                    try {
                        sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        };
        mThread.start();
    }

    private void initIntentData() {
        xiaoQuId = getIntent().getStringExtra("xiaoQuId");
        // Unchecked cast of the list passed in by the list screen. getData later appends to this
        // same list object.
        dataList = (List<XQBean.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        // page and postion default to 0. postion indexes dataList, and page is the last list page
        // loaded, so getData requests page + 1.
        page = getIntent().getIntExtra("page", 0);
        postion = getIntent().getIntExtra("postion", 0);
        param = getIntent().getStringExtra("param");
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        // Each preference falls back to an empty string when nothing has been stored under its
        // key.
        SharedPreferences sp_cookie = getSharedPreferences("cookiecc", MODE_PRIVATE);
        cookie = sp_cookie.getString("cookie", "");
        SharedPreferences sp_uid = getSharedPreferences("uid", MODE_PRIVATE);
        uid = sp_uid.getString("uid", "");
        SharedPreferences sp_citycode = getSharedPreferences("citycode", MODE_PRIVATE);
        citycode = sp_citycode.getString("citycode", "");
    }

    private void initView() {
        lineChart = (LineChartView) findViewById(R.id.line_chart);
        ll_zujinqujian = (LinearLayout) findViewById(R.id.ll_zu);
        ll_sell = (LinearLayout) findViewById(R.id.ll_sell);
        lv_hostory = (ListView) findViewById(R.id.lv_hostory);
        findViewById(R.id.ll_first).setOnClickListener(this);
        findViewById(R.id.ll_next).setOnClickListener(this);
        findViewById(R.id.ll_guanzhu).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        scroll_content = (ScrollView) findViewById(R.id.scroll_fy);
        tv_count1 = (TextView) findViewById(R.id.tv_count1);
        tv_count2 = (TextView) findViewById(R.id.tv_count2);
        tv_count1_title = (TextView) findViewById(R.id.tv_count1_title);
        tv_count2_title = (TextView) findViewById(R.id.tv_count2_title);
        tv_junjia = (TextView) findViewById(R.id.tv_junjia);
        tv_zu_title = (TextView) findViewById(R.id.tv_zu_title);
        tv_quyu = (TextView) findViewById(R.id.tv_quyu);
        tv_price_title = (TextView) findViewById(R.id.tv_price_title);
        tv_shangquan = (TextView) findViewById(R.id.tv_shangquan);
        tv_xuequ = (TextView) findViewById(R.id.tv_xuequ);
        tv_ditie = (TextView) findViewById(R.id.tv_ditie);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_jznd = (TextView) findViewById(R.id.tv_jznd);
        tv_jzlx = (TextView) findViewById(R.id.tv_jzlx);
        tv_wygs = (TextView) findViewById(R.id.tv_wygs);
        tv_wyf = (TextView) findViewById(R.id.tv_wyf);
        tv_p1 = (TextView) findViewById(R.id.tv_sypt);
        tv_p2 = (TextView) findViewById(R.id.tv_jypt);
        tv_p3 = (TextView) findViewById(R.id.tv_jtpt);
        tv_p4 = (TextView) findViewById(R.id.tv_qtpt);
        tv_xqjj = (TextView) findViewById(R.id.tv_xqjj);
        tv_gz = (TextView) findViewById(R.id.pa_shoucang);
        iv_gz = (ImageView) findViewById(R.id.pa_im_shoucang);
        tv_xiaoqu = (TextView) findViewById(R.id.tv_xiaoqu);
        iv_lunbo = (ImageView) findViewById(R.id.iv_lunbo);
        mViewPager = (ViewPager) findViewById(R.id.live_view_pager);
        tv_vp_1 = (TextView) findViewById(R.id.tv_vp_1);
        tv_vp_2 = (TextView) findViewById(R.id.tv_vp_2);
        map_view = (MapView) findViewById(R.id.mapView);
        tv_xqjj_more = (TextView) findViewById(R.id.tv_xqjj_more);
        tv_xqjj_more.setOnClickListener(this);
        tv_sypt_more = (TextView) findViewById(R.id.tv_sypt_more);
        tv_sypt_more.setOnClickListener(this);
        tv_jypt_more = (TextView) findViewById(R.id.tv_jypt_more);
        tv_jypt_more.setOnClickListener(this);
        tv_jtpt_more = (TextView) findViewById(R.id.tv_jtpt_more);
        tv_jtpt_more.setOnClickListener(this);
        tv_qtpt_more = (TextView) findViewById(R.id.tv_qtpt_more);
        tv_qtpt_more.setOnClickListener(this);
        baiduMap = map_view.getMap();
        // "1" selects the sale layout. Any other value shows the rent block, hides the sale block
        // and retitles both price headings.
        if (jiaoyi_type.equals("1")) {//出售
            ll_sell.setVisibility(View.VISIBLE);
        } else {//出租的标题名称改变
            ll_zujinqujian.setVisibility(View.VISIBLE);
            ll_sell.setVisibility(View.GONE);
            tv_price_title.setText("租金区间");
            tv_zu_title.setText("租金区间");
        }
    }

    private void getDetailData(String loupanid) {
        // The request body pairs the complex id with the transaction type, so the server returns
        // sale or rent figures to match.
        String param = new Gson().toJson(new XQDetailParam(loupanid, jiaoyi_type));
        LogUtil.e("参数-" + param);
        String[] strings = {"app", "xiaoqu.XqDetailRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // The loading dialog is dismissed in the callback, right after the response is parsed.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("小区详情---" + result);
                bean = new Gson().fromJson(result, XQDetailBean.class);
                dialog.dismiss();
                // Only a response field equal to "success" fills the page. Anything else shows the
                // server's message as a toast.
                if (bean.getResponse().equals("success")) {
                    isGuanZhu = bean.getResult().isgz();
                    //判断是否已关注
                    if (isGuanZhu) {
                        tv_gz.setText("已关注");
                        iv_gz.setImageResource(R.mipmap.guanzhuh);
                    } else {
                        tv_gz.setText("关注");
                        iv_gz.setImageResource(R.mipmap.guanzhuf);
                    }
                    List<String> list_pic = bean.getResult().getXq_piclist();
                    // A result of 0 from SU.deaNullList shows the placeholder image. One picture
                    // goes into the static ImageView. Two or more pictures hide it and build a
                    // swipeable pager.
                    if (SU.deaNullList(list_pic) == 0) {
                        iv_lunbo.setVisibility(View.VISIBLE);
                        iv_lunbo.setImageResource(R.mipmap.nopic);
                    } else if (list_pic.size() == 1) {
                        iv_lunbo.setVisibility(View.VISIBLE);
                        x.image().bind(iv_lunbo, HttpRequest.sujuPic + list_pic.get(0));
                    } else {
                        iv_lunbo.setVisibility(View.GONE);
                        mItems.clear(); // drops the previous complex's pictures
                        for (int i = 0; i < list_pic.size(); i++) {
                            ImageView imageView = new ImageView(XQDetailActivity.this);
                            x.image().bind(imageView, HttpRequest.sujuPic + list_pic.get(i));
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mItems.add(imageView);
                        }
                        // A fresh adapter is created for each complex. setBottomIndicator then
                        // resets the page counter and jumps to the first picture.
                        mAdapter = new MyPagerAdapter(mItems, XQDetailActivity.this);
                        mViewPager.setAdapter(mAdapter);
                        setBottomIndicator();
                    }
                    // Paging to another complex reuses the same scroll view, so it is moved back
                    // to the top.
                    scroll_content.scrollTo(0, 0);
                    // In sale mode the headline is the average price per square metre, count 1 is
                    // sale listings and count 2 is rent listings. In rent mode the price has no
                    // per-area unit and the two counts and titles swap.
                    if (jiaoyi_type.equals("1")) {
                        tv_junjia.setText(SU.dealNullString(bean.getResult().getAvg_price()) + "元/㎡");
                        ll_zujinqujian.setVisibility(View.GONE);
                        tv_count1_title.setText("出售房源");
                        tv_count2_title.setText("出租房源");
                        tv_count1.setText(SU.s(bean.getResult().getFysellcount()));
                        tv_count2.setText(SU.s(bean.getResult().getFyzucount()));
                    } else {
                        tv_junjia.setText(SU.s(bean.getResult().getPrcie()) + "元");
                        tv_count2.setText(SU.s(bean.getResult().getFysellcount()));
                        tv_count1_title.setText("出租房源");
                        tv_count2_title.setText("出售房源");
                        tv_count1.setText(SU.s(bean.getResult().getFyzucount()));
                    }
                    tv_quyu.setText(SU.dealNullString(bean.getResult().getQuname()));
                    tv_shangquan.setText(SU.dealNullString(bean.getResult().getTarealist()));
                    tv_xuequ.setText(SU.dealNullString(bean.getResult().getXuequlist()));
                    tv_ditie.setText(SU.dealNullString(bean.getResult().getDitielist()));
                    tv_addr.setText(SU.dealNullString(bean.getResult().getAddress()));
                    // The year suffix is added only to a non-empty value. When the value is empty,
                    // tv_jznd is not written and keeps its earlier text.
                    String time = SU.dealNullString(bean.getResult().getJianzhu_year());
                    if (!"".equals(time)) {
                        tv_jznd.setText(time + "年");
                    }
                    tv_jzlx.setText(SU.dealNullString(bean.getResult().getJianzhu_type()));
                    tv_wygs.setText(SU.dealNullString(bean.getResult().getWuye_company()));
                    if (!"".equals(SU.dealNullString(bean.getResult().getWuye_fee()))) {
                        tv_wyf.setText(SU.dealNullString(bean.getResult().getWuye_fee()) + "元/㎡");
                    }
                    tv_xqjj.setText(SU.dealNullString(bean.getResult().getLp_jianjie()));
                    // post() defers the measurement until the new text has been laid out, so
                    // getLineCount reflects it. More than 4 lines truncates the view to 4 and
                    // shows the "more" link.
                    tv_xqjj.post(new Runnable() {
                        @Override
                        public void run() {
                            xqjj_length = tv_xqjj.getLineCount();
                            if (xqjj_length > 4) {
                                tv_xqjj.setLines(4);
                                tv_xqjj_more.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    //去掉最后一个字符
                    String sypt = SU.dealNullString(bean.getResult().getLp_sypt());
                    // Drops the last character of a non-empty string, so "a,b," is shown as "a,b".
                    // An empty string is shown as is.
                    tv_p1.setText(sypt.length() > 0 ? sypt.substring(0, sypt.length() - 1) : sypt);
                    tv_p1.post(new Runnable() {
                        @Override
                        public void run() {
                            sypt_length = tv_p1.getLineCount();
                            if (sypt_length > 4) {
                                tv_p1.setLines(4);
                                tv_sypt_more.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    //去掉最后一个字符
                    String jypt = SU.dealNullString(bean.getResult().getLp_jypt());
                    tv_p2.setText(jypt.length() > 0 ? jypt.substring(0, jypt.length() - 1) : jypt);
                    tv_p2.post(new Runnable() {
                        @Override
                        public void run() {
                            jypt_length = tv_p2.getLineCount();
                            if (jypt_length > 4) {
                                tv_p2.setLines(4);
                                tv_jypt_more.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    //去掉最后一个字符
                    String jtpt = SU.dealNullString(bean.getResult().getLp_jtpt());
                    tv_p3.setText(jtpt.length() > 0 ? jtpt.substring(0, jtpt.length() - 1) : jtpt);
                    tv_p3.post(new Runnable() {
                        @Override
                        public void run() {
                            jtpt_length = tv_p3.getLineCount();
                            if (jtpt_length > 4) {
                                tv_p3.setLines(4);
                                tv_jtpt_more.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Unlike the three facilities strings above, this one is shown without its
                    // last character removed.
                    tv_p4.setText(SU.dealNullString(bean.getResult().getLp_qtpt()));
                    tv_p4.post(new Runnable() {
                        @Override
                        public void run() {
                            qtpt_length = tv_p4.getLineCount();
                            if (qtpt_length > 4) {
                                tv_p4.setLines(4);
                                tv_qtpt_more.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Each coordinate is parsed only when present. Otherwise the field keeps its
                    // previous value, which is 0.0 for the first complex.
                    if (bean.getResult().getLat() != null) {
                        lat = Double.parseDouble(SU.dealNullString(bean.getResult().getLat()));
                    }
                    if (bean.getResult().getLng() != null) {
                        lng = Double.parseDouble(SU.dealNullString(bean.getResult().getLng()));
                    }
                    xiaoquName = bean.getResult().getName();
                    tv_xiaoqu.setText(xiaoquName);

                    //设置地图中心点
                    map_view.showZoomControls(false);
                    // Sets zoom level 17 first, then adds the marker, then animates the centre
                    // onto the same point.
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build()));
                    LatLng point = new LatLng(lat, lng);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mylocation);
                    MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
                    // Overlays accumulate on the map. The previous and next handlers call
                    // baiduMap.clear() so each complex shows one marker.
                    baiduMap.addOverlay(option);
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
                    map_view.getMap().animateMapStatus(u);

                    //清空数据
                    List<String> sellmprice = bean.getResult().getSellmprice();
                    // The chart lists are cleared before refilling. Without this, the points from
                    // earlier complexes would stay on the chart.
                    date.clear();
                    score.clear();
                    mPointValues.clear();
                    mAxisXValues.clear();
                    // Asks the enclosing ScrollView not to intercept touches so the fixed-height
                    // history list can scroll on its own. Returning false leaves the list's normal
                    // handling in place.
                    lv_hostory.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            lv_hostory.getParent().requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });
                    List<XQDetailBean.ResultBean.PricecountBean> pricecount = bean.getResult().getPricecount();
                    ViewGroup.LayoutParams params = lv_hostory.getLayoutParams();
                    // The history list is fixed at 200 pixels tall, and it scrolls inside that
                    // height.
                    params.height = 200;
                    lv_hostory.setLayoutParams(params);
                    lv_hostory.setAdapter(new LvHostoryAdapter1(XQDetailActivity.this, pricecount, 2));
                    List<String> price = new ArrayList<>();
                    // Keeps at most the last 6 entries. For example, 9 entries gives a start of 9
                    // - 6 = 3, so indexes 3 to 8 are used; 4 entries start at 0.
                    if (sellmprice != null) {
                        int num = sellmprice.size();
                        if (num > 6) {
                            num = sellmprice.size() - 6;
                        } else {
                            num = 0;
                        }
                        for (int i = num; i < sellmprice.size(); i++) { //超过6条的取最后6条，否则取全部
                            int index = sellmprice.get(i).length();
                            // An entry that ends in "-" has "0" appended, so "m-" becomes "m-0".
                            // The split below then finds a value of 0, and that value is skipped.
                            if ("-".equals(sellmprice.get(i).substring(index - 1))) {
                                price.add(sellmprice.get(i) + "0");
                            } else {
                                price.add(sellmprice.get(i));
                            }
                        }
                    }
                    LogUtil.e("price=" + price.toString());
                    for (int i = 0; i < price.size(); i++) {
                        // Each entry is "label-value". split[0] becomes the x label and split[1]
                        // the price. Zero prices are dropped from both lists, so date and score
                        // stay the same length.
                        String[] split = price.get(i).split("-");
                        String day = split[0];
                        float num = Float.parseFloat(split[1]);
                        if (num != 0) {
                            date.add(day);
                            //处理Y轴分数
                            String s = SU.keepCount(num);
                            Float aFloat = Float.parseFloat(s);
                            LogUtil.e("Y轴数---" + aFloat);
                            score.add(aFloat);
                        }
                    }
                    // 获取x轴的标注
                    getAxisXLables();
                    // 获取坐标点
                    getAxisPoints();

                    initLineChart();// 初始化

                } else {
                    // On failure the page keeps the previous complex's data and only shows the
                    // server message.
                    TU.makeTextShort(XQDetailActivity.this, bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 添加或遍历ImageView
     */
    private void addImageView(HouseParticlarsPo bean) {
        if (mItems != null) { //清空显示的图片
            mItems.clear();
        }
        List<String> list_pic = bean.getResult().getLbt_pic();
        //添加图片
        if (null != list_pic && list_pic.size() != 0) {
            if (list_pic.size() == 1) {
                iv_lunbo.setVisibility(View.VISIBLE);
                x.image().bind(iv_lunbo, HttpRequest.sujuPic + list_pic.get(0));
            } else {
                iv_lunbo.setVisibility(View.GONE);
                for (int i = 0; i < list_pic.size(); i++) {
                    ImageView imageView = new ImageView(XQDetailActivity.this);
                    x.image().bind(imageView, HttpRequest.sujuPic + list_pic.get(i));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mItems.add(imageView);
                }
                mAdapter = new MyPagerAdapter(mItems, XQDetailActivity.this);
                mViewPager.setAdapter(mAdapter);
                setBottomIndicator();
            }
        } else { //添加默认图片
            iv_lunbo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置底部指示器
     */
    private void setBottomIndicator() {
        // tv_vp_2 holds the total picture count. tv_vp_1 shows the current position through
        // onPageSelected.
        tv_vp_2.setText(mItems.size() + "");
        mViewPager.setCurrentItem(0);
        currentViewPagerItem = 0;
    }

    /**
     * 初始化lineChart折线图
     */
    private void initLineChart() {
        // Builds a single polyline from mPointValues, so getAxisPoints must have filled it first.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#1ad0bd"));//折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状，这里是圆形
        line.setCubic(false);//曲线是否平滑
        line.setStrokeWidth(2);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        Axis axisX = new Axis(); // X轴
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.parseColor("#a6a6a9"));  //设置字体颜色
        axisX.setName("日期");  //X轴名称
        axisX.setTextSize(10);//设置字体大小
        // X labels longer than 8 characters are not given more room; the axis allows at most 8
        // characters per label.
        axisX.setMaxLabelChars(8); //X轴标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName("    ");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        axisY.setHasLines(true);
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(1);//最大放大比例
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        // The initial window is fixed at x 0 to 7 and y 0 to 10, whatever the data. The six-entry
        // cap keeps x values within 0 to 5.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        v.top = 10;
        v.bottom = 0;
        //设置图表当前显示的范围
        lineChart.setCurrentViewport(v);
    }

    /**
     * 获取x轴的标注
     */
    private void getAxisXLables() {
        // Uses the list index as the x value, matching the x positions getAxisPoints gives to the
        // scores.
        for (int i = 0; i < date.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date.get(i)));
        }
    }

    /**
     * 获取坐标点
     */
    private void getAxisPoints() {
        for (int i = 0; i < score.size(); i++) {
            mPointValues.add(new PointValue(i, score.get(i)));
        }
    }

    private void getData() {
        // Rebuilds the previous screen's query and asks for the page after the last one loaded,
        // for example page 3 when page is 2.
        XQParam xqParam = new Gson().fromJson(param, XQParam.class);
        xqParam.setPage(page + 1);
        String[] strings = {"app", "xiaoqu.XqListRequest"};
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(xqParam));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("小区列表数据--" + result);
                XQBean bean = new Gson().fromJson(result, XQBean.class);
                if (bean.getResponse().equals("success")) {
                    // The page number advances only on success, so a failed request asks for the
                    // same next page again.
                    page++;
                    List<XQBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();
                    if (datalist.size() > 0) {
                        dataList.addAll(datalist);
                        // postion, already equal to the old size, now points at the first new entry.
                        getDetailData(dataList.get(postion).getId());
                    } else {
                        TU.makeTextShort(XQDetailActivity.this, "已经是最后一个了");
                        // An empty page means the list has ended. Decrementing undoes the
                        // increment from the next button, so postion points at the last entry
                        // again.
                        postion--;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Passes the current coordinates and the complex name, taken from the last loaded
                // detail.
                Intent intent = new Intent(this, XQPeiTaoActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("addr", xiaoquName);
                startActivity(intent);
                break;
            case R.id.tv_xqjj_more:
                // Collapsing sets 4 lines and expanding sets the measured count. The same pattern
                // repeats for each of the four facilities sections below.
                if (isShow_xqjj) {
                    isShow_xqjj = false;
                    tv_xqjj.setLines(4);
                    tv_xqjj_more.setText("查看更多");
                } else {
                    isShow_xqjj = true;
                    tv_xqjj.setLines(xqjj_length);
                    tv_xqjj_more.setText("收起介紹");
                }
                break;
            case R.id.tv_sypt_more:
                if (isShow_sypt) {
                    isShow_sypt = false;
                    tv_p1.setLines(4);
                    tv_sypt_more.setText("查看更多");
                } else {
                    isShow_sypt = true;
                    tv_p1.setLines(sypt_length);
                    tv_sypt_more.setText("收起介紹");
                }
                break;
            case R.id.tv_jypt_more:
                if (isShow_jypt) {
                    isShow_jypt = false;
                    tv_p2.setLines(4);
                    tv_jypt_more.setText("查看更多");
                } else {
                    isShow_jypt = true;
                    tv_p2.setLines(jypt_length);
                    tv_jypt_more.setText("收起介紹");
                }
                break;
            case R.id.tv_jtpt_more:
                if (isShow_jtpt) {
                    isShow_jtpt = false;
                    tv_p3.setLines(4);
                    tv_jtpt_more.setText("查看更多");
                } else {
                    isShow_jtpt = true;
                    tv_p3.setLines(jtpt_length);
                    tv_jtpt_more.setText("收起介紹");
                }
                break;
            case R.id.tv_qtpt_more:
                if (isShow_qtpt) {
                    isShow_qtpt = false;
                    tv_p4.setLines(4);
                    tv_qtpt_more.setText("查看更多");
                } else {
                    isShow_qtpt = true;
                    tv_p4.setLines(qtpt_length);
                    tv_qtpt_more.setText("收起介紹");
                }
                break;
            case R.id.ll_guanzhu:
                // Sends "cancel" when already followed and "add" otherwise. The local state
                // changes only after the server confirms.
                if (isGuanZhu) {
                    AddMy("cancel");
                } else {
                    AddMy("add");
                }
                break;
            case R.id.ll_first:
                // Steps back with a bounds check. For example, 0 becomes -1, so a toast is shown
                // and postion is restored to 0 without a request.
                postion--;
                if (postion < 0) {
                    TU.makeTextShort(this, "当前已经是第一个了");
                    postion++;
                } else {
                    getDetailData(dataList.get(postion).getId());
                }
                // The map is cleared after either branch, so the next detail response draws one
                // fresh marker.
                if (baiduMap != null)
                    baiduMap.clear();
                break;
            case R.id.ll_next:
                // postion moves forward before the check, so reaching size() sends a list request.
                // getData then either loads the new entry or moves postion back.
                postion++;
                // Past the end of the list, the next page is requested instead of a detail. The
                // list grows, and its first new entry is loaded, only when that page returns.
                if (postion >= dataList.size()) {
                    getData();
                } else {
                    getDetailData(dataList.get(postion).getId());
                }
                if (baiduMap != null)
                    baiduMap.clear();
                break;
        }
    }

    private void AddMy(String isZk) {
        // The id comes from the last loaded detail response, not from dataList, so it matches the
        // complex on screen.
        String param = new Gson().toJson(new AddXqParam(bean.getResult().getId(), isZk));
        LogUtil.e("添加关注参数--" + param);
        String[] strings = {"app", "xiaoqu.XqSetFocusRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("添加关注--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // On success the button text, icon and flag are flipped from their current
                    // value. On failure the server's result.msg is shown and nothing changes.
                    if (object.getString("response").equals("success")) {
                        if (isGuanZhu) {
                            tv_gz.setText("关注");
                            iv_gz.setImageResource(R.mipmap.guanzhuf);
                            isGuanZhu = false;
                            TU.makeTextShort(XQDetailActivity.this, "取消成功");
                        } else {
                            tv_gz.setText("已关注");
                            iv_gz.setImageResource(R.mipmap.guanzhuh);
                            isGuanZhu = true;
                            TU.makeTextShort(XQDetailActivity.this, "关注成功");
                        }
                    } else {
                        JSONObject json = object.getJSONObject("result");
                        TU.makeTextShort(XQDetailActivity.this, SU.dealNullStringHang(json.getString("msg")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs these lifecycle calls forwarded from the host activity.
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        map_view.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the tick thread makes its sleep throw, or the next sleep if it is between
        // calls, which breaks the loop. After that no more messages are sent.
        mThread.interrupt();
        map_view.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down pauses and up resumes the handler-driven advance. Returning false still lets the
        // ViewPager handle the swipe itself.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //手指按下时停止轮播
                isAutoPlay = false;
                break;
            case MotionEvent.ACTION_UP: //手指离开时继续轮播
                isAutoPlay = true;
                break;
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the position into 1 to mItems.size() with modulo. For example, with 3 pictures,
        // position 7 shows 7 % 3 + 1 = 2.
        currentViewPagerItem = position; //改变当前Vp的位置 自动轮播时使用
        tv_vp_1.setText((position % mItems.size() + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
