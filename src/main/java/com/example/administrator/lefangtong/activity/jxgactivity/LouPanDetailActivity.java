/*
 * Loads one property project's detail page and fills it from three RPC calls plus a Baidu nearby
 * search. onCreate reads the project id, name and type from the intent, looks up the views, then
 * starts the detail request and the price-trend request, which may finish in either order. The
 * detail callback stores bean, fills the text and the two image galleries, and, when the response
 * has coordinates, sets center and starts a nearby POI search whose results poiListener draws on
 * the map and lists below it. The same callback starts the building-structure request only for
 * type "2" with showlid other than "0", so that request and the struct_more1 click both need bean
 * first. The trend callback must run LineCheartData before initLineChart, because the second reads
 * the series and Y bounds the first stores.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.StructTableDataAdapter;
import com.example.administrator.lefangtong.adapter.StructTableHeaderAdapter;
import com.example.administrator.lefangtong.baidu.mapapi.overlayutil.PoiOverlay;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.JXGLouPanDetailBean;
import com.example.administrator.lefangtong.bean.JXGPriceBean;
import com.example.administrator.lefangtong.bean.LdStructBeen;
import com.example.administrator.lefangtong.bean.PriceTrendBeen;
import com.example.administrator.lefangtong.bean.StructDataBeen;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.TableHeaderColumnModel;
import com.example.administrator.lefangtong.customview.TableView;
import com.example.administrator.lefangtong.httpparam.LouPanDetailParam;
import com.example.administrator.lefangtong.httpparam.LouPanPriceTrendParam;
import com.example.administrator.lefangtong.httpparam.TestLuoPanParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LatLngUtils;
import com.example.administrator.lefangtong.utils.LdStructAdapterUitls;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 类说明：楼盘详情
 */

public class LouPanDetailActivity extends LFTActivity implements View.OnClickListener {

    /**
     * Extras read in onCreate: loupan_id goes into every request and every child screen opened
     * from onClick, type chooses between the floor-plan and fxmx sections in initView, and
     * loupan_name is only forwarded to BaoBeiActivity.
     */
    private String loupan_id, type,loupan_name;
    private ImageView iv_icon;
    private TextView tv_loupan, tv_jiaoyi, tv_junjia, tv_xmyt, tv_lxdh, tv_lpdz, tv_kptime, tv_j1,
            tv_j2, tv_j3, tv_j4, tv_js, tv_y1, tv_y2, tv_o1, tv_o2, tv_o3, tv_fxmx;
    private RecyclerView rv_huxing, rv_lp;
    /**
     * Parsed detail response, null until getData's callback runs; getStructInfo and the
     * struct_more1 click both read bean.data.showlid, so they depend on that response having
     * arrived.
     */
    private JXGLouPanDetailBean bean = null;
    /**
     * Gallery sources taken from the detail response; MyAdapter type 0 reads list_huxing, type 1
     * reads list_lp, and each counts zero items while its list is null.
     */
    private List<JXGLouPanDetailBean.DataBean.HxAlbumBean> list_huxing;
    private List<JXGLouPanDetailBean.DataBean.LpAlbum> list_lp;
    private LinearLayout ll_huxing, ll_fxmx,ll_map;
    private LineChartView lineChart;
    private MapView mapView;
    private ListView lv_map;
    private BaiduMap baiduMap;
    private PoiSearch mPoiSearch;
    /**
     * Results of the latest nearby search, replaced in onGetPoiResult and read row by row by
     * MyLvAdapter.
     */
    private List<PoiInfo> list_addr;
    /**
     * Project location parsed from the detail response; it stays null when lat or lng is blank,
     * which turns every getMapData call into a no-op, and MyLvAdapter measures each row's distance
     * from it.
     */
    private LatLng center;
    private RadioGroup rg_peitao;
    private JXGPriceBean priceBean;
    private LinearLayout lyout_Struct;
    private TableView structTableView;
    private Map<Integer, Pair<String, Integer>> columns;
    private TextView topTitle_Tv;
    private TextView structMore_tv;

    private TextView cityTvName;
    private TextView districtTvName;
    private String cityName;
    private String districtName;
    private ScrollView sv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_lou_pan_detail);
        loupan_id = getIntent().getStringExtra("loupan_id");
        loupan_name = getIntent().getStringExtra("loupan_name");
        type = getIntent().getStringExtra("type");
        // Read from the "data" extra and cast to JXGPriceBean.
        priceBean = (JXGPriceBean) getIntent().getSerializableExtra("data");

        // The search object and its listener exist before any request starts, so the first nearby
        // search, launched from the detail callback, already has a listener to deliver to.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // initView has to run before the requests because their callbacks write straight into the
        // views it looks up.
        initView();

        // These two requests do not wait for each other; each callback touches only its own views.
        getData();
        getPriceTrend();
    }

    /**
     * 发送楼盘信息请求成功后，获取楼盘栋户信息
     */
    private void getStructInfo() {
        // Precondition: bean holds a successful detail response; getData calls this only when
        // data.type is "2" and showlid is not "0".
        String showid = bean.data.showlid;
        TestLuoPanParam panParam = new TestLuoPanParam(
                loupan_id,
                showid
        );
        String param = new Gson().toJson(panParam);
        String[] strings = new String[]{"jxgapp", "LdStruct"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                // The raw response is turned into a title, row and column counts, a unit map and a
                // merge string, and setStructData builds the table from those parts.
                StructDataBeen structInfo = LdStructAdapterUitls.getStructInfo(result);
                topTitle_Tv.setText(structInfo.getStrTitle());
                setStructData(structInfo.getRow(), structInfo.getColumns(), structInfo
                        .getStructMap(), structInfo.getMergemap());
            }
        });


    }

    /**
     * 获取房价走势
     */
    private void getPriceTrend() {
        // The request body carries the project id and a fixed "1"; the response holds a city
        // series and a district series.
        LouPanPriceTrendParam panParam = new LouPanPriceTrendParam(loupan_id, "1");
        String param = new Gson().toJson(panParam);
        String[] strings = new String[]{"jxgapp", "LpNewPriceTrend"};
        RequestParams requestParams = HttpUtils.createJXGParam(strings, param);
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("LpNewPriceTrend: " + result);
                PriceTrendBeen priceTrendBeen = new Gson().fromJson(result,PriceTrendBeen.class);
                // TextUtils.equals tolerates a null status, so a missing status just skips the
                // chart; LineCheartData must run first because initLineChart reads the series and
                // Y bounds it stores.
                if (TextUtils.equals("success",priceTrendBeen.getStatus())){
                    LineCheartData(priceTrendBeen);
                    initLineChart();
                }
            }
        });


    }

    /**
     * 设置楼盘数据
     */
    public void setStructData(int rows, int cols, Map<String, LdStructBeen.DataBean.UnitsBean>
            structMap, String mergeStr){

        // A fresh insertion-ordered map is created on every table build and handed to the header
        // model below.
        columns = new LinkedHashMap<Integer, Pair<String, Integer>>();
        // The cell grid comes from the row and column counts plus the merge string, and structMap
        // is passed to the adapter alongside it.
        StructTableDataAdapter structTableDataAdapter = new StructTableDataAdapter(this,
                LdStructAdapterUitls.getTableData(rows, cols, mergeStr), cols, structMap);
        structTableDataAdapter.setTextSize(18);
        // Data width grows linearly with the column count at 170 per column, so 4 columns give 680
        // and 10 give 1700.
        structTableDataAdapter.setTableDataViewWidth(cols*170);
        TableHeaderColumnModel columnModel = new TableHeaderColumnModel(columns);
        StructTableHeaderAdapter structTableHeaderAdapter = new StructTableHeaderAdapter(this,
                columnModel);
        structTableHeaderAdapter.setTextSize(20);
        // Header and data adapters are installed together in a single call on the table view.
        structTableView.setTableAdapter(structTableHeaderAdapter,structTableDataAdapter);
        structTableView.setHeaderElevation(20);
    }
    /**
     * Requests the project detail (LpInfo) behind a loading dialog, fills the page from the
     * response, then starts the follow-up map search and structure request.
     */
    private void getData() {
        LouPanDetailParam louPanDetailParam = new LouPanDetailParam(loupan_id);
        String param = new Gson().toJson(louPanDetailParam);
        String[] strings = new String[]{"jxgapp", "LpInfo"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);
        final Dialog alertDialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                // The response is logged in two halves split at length/2; for a 9-character string
                // the first log gets indices 0 to 3 and the second 4 to 8.
                LogUtil.e("楼盘详情---" + result.substring(0, result.length() / 2));
                LogUtil.e("楼盘详情---" + result.substring(result.length() / 2, result.length()));
                // The dialog is dismissed before parsing, so it closes on the success and failure
                // branches alike.
                alertDialog.dismiss();
                bean = new Gson().fromJson(result, JXGLouPanDetailBean.class);
                if (bean.status.equals("success")) {
                    // The lists are assigned before the adapters are created below, so both
                    // galleries see the new data on their first count.
                    list_huxing = bean.data.hx_album;
                    list_lp = bean.data.lp_album;

                    tv_loupan.setText(SU.s(bean.data.name));
                    tv_jiaoyi.setText(SU.s(bean.data.state));
                    tv_junjia.setText(SU.s(bean.data.avgprice));
                    tv_xmyt.setText(SU.s(bean.data.yetai));
                    tv_lxdh.setText(SU.s(bean.data.tel));
                    tv_lpdz.setText(SU.s(bean.data.lp_address));
                    tv_kptime.setText(SU.s(bean.data.opentime));

                    tv_j1.setText(SU.s(bean.data.name));
                    tv_j2.setText(SU.s(bean.data.mainhuxing));
                    tv_j3.setText(SU.s(bean.data.sell_address));
                    tv_j4.setText(SU.s(bean.data.kfs));
                    // The four leading spaces indent the description paragraph; tv_fxmx below gets
                    // the same indent.
                    tv_js.setText("    " + SU.s(bean.data.des));

                    tv_y1.setText(SU.s(bean.data.yj_intro));
                    tv_y2.setText(SU.s(bean.data.yj_des));

                    tv_o1.setText(SU.s(bean.data.acttime));
                    tv_o2.setText(SU.s(bean.data.balancetime));
                    tv_o3.setText(SU.s(bean.data.bbvalidtime));

                    tv_fxmx.setText("    " + SU.s(bean.data.fx_detail));

                    x.image().bind(iv_icon, SU.s(bean.data.airview));

                    // One adapter class serves both galleries; the int argument selects which list
                    // it reads.
                    rv_huxing.setAdapter(new MyAdapter(0));
                    rv_lp.setAdapter(new MyAdapter(1));

                    final String lat = bean.data.lat;
                    final String lng = bean.data.lng;

                    // Either coordinate blank hides the whole map section and leaves center null;
                    // otherwise the map opens on the transport keyword, matching the first radio
                    // button rb_1.
                    if (SU.s(lat).equals("") || SU.s
                            (lng).equals("")) {
                        ll_map.setVisibility(View.GONE);
                    } else {
                        ll_map.setVisibility(View.VISIBLE);
                        center = new LatLng(Double.parseDouble(lat), Double.parseDouble
                                (lng));
                        getMapData(center, "交通");
                    }
                    // 满足条件时显示楼盘栋户信息
                    if (TextUtils.equals("2",bean.data.type)) {
                        // Both conditions must hold, type "2" and showlid not "0"; only then is
                        // the structure block made visible and its request sent.
                        if (!TextUtils.equals("0",bean.data.showlid)) {
                            lyout_Struct.setVisibility(View.VISIBLE);
                            LogUtil.e("getStructInfo()获取成功");

                            getStructInfo();
                        }
                    }


                } else {
                    // On a non-success status the server's msg is shown as a short toast.
                    LogUtil.e("getStructInfo()获取失败");
                    TU.makeTextShort(LouPanDetailActivity.this,bean.msg);
                }

            }
        });
    }

    /**
     * Clears earlier markers, places the project marker at center, then asks for up to 10 POIs
     * matching keyWord within 1000 m, nearest first; results arrive later in poiListener. A null
     * center does nothing, which is the case before the detail response and when coordinates were
     * blank.
     */
    private void getMapData(LatLng center, String keyWord) {
        if (center != null) {
            if (baiduMap != null) {
                // Each radio change calls this again, and clearing here keeps markers from earlier
                // keywords from piling up under the new ones.
                baiduMap.clear();
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap
                    .mylocation);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions().position(center).icon
                    (bitmapDescriptor);
            baiduMap.addOverlay(option);
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .keyword(keyWord)
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(center)
                    .radius(1000)
                    .pageCapacity(10));

        }
    }

    /**
     * 初始化组件
     */
    private void initView() {
        sv_content = (ScrollView) findViewById(R.id.sv_content);
        // Back icon and cancel both end up in finish via onClick; tv_baobei starts the report flow
        // there.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_baobei).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        ll_map = (LinearLayout) findViewById(R.id.ll_map);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("楼盘详情");

        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        tv_loupan = (TextView) findViewById(R.id.tv_loupan);
        tv_jiaoyi = (TextView) findViewById(R.id.tv_jiaoyi);
        tv_junjia = (TextView) findViewById(R.id.tv_junjia);
        // Project use, phone, address and opening time are bound to the generic ids tv_3 to tv_6.
        tv_xmyt = (TextView) findViewById(R.id.tv_3);
        tv_lxdh = (TextView) findViewById(R.id.tv_4);
        tv_lpdz = (TextView) findViewById(R.id.tv_5);
        tv_kptime = (TextView) findViewById(R.id.tv_6);

        tv_j1 = (TextView) findViewById(R.id.tv_j1);
        tv_j2 = (TextView) findViewById(R.id.tv_j2);
        tv_j3 = (TextView) findViewById(R.id.tv_j3);
        tv_j4 = (TextView) findViewById(R.id.tv_j4);
        tv_js = (TextView) findViewById(R.id.tv_js);

        tv_y1 = (TextView) findViewById(R.id.tv_y1);
        tv_y2 = (TextView) findViewById(R.id.tv_y2);

        tv_o1 = (TextView) findViewById(R.id.tv_o1);
        tv_o2 = (TextView) findViewById(R.id.tv_o2);
        tv_o3 = (TextView) findViewById(R.id.tv_o3);

        // Six "more" links share onClick, each opening a detail screen for loupan_id.
        findViewById(R.id.tv_more1).setOnClickListener(this);
        findViewById(R.id.tv_more2).setOnClickListener(this);
        findViewById(R.id.tv_more3).setOnClickListener(this);
        findViewById(R.id.tv_more4).setOnClickListener(this);
        findViewById(R.id.tv_more5).setOnClickListener(this);
        findViewById(R.id.tv_more6).setOnClickListener(this);

        rv_huxing = (RecyclerView) findViewById(R.id.rv_huxing);
        rv_lp = (RecyclerView) findViewById(R.id.rv_lp);

        ll_fxmx = (LinearLayout) findViewById(R.id.ll_fxmx);
        ll_huxing = (LinearLayout) findViewById(R.id.ll_huxing);

        tv_fxmx = (TextView) findViewById(R.id.tv_fxmx);

        // Each RecyclerView needs its own LayoutManager instance; both galleries scroll
        // horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_huxing.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lp.setLayoutManager(manager1);

        lineChart = (LineChartView) findViewById(R.id.line_chart);


        mapView = (MapView) findViewById(R.id.mapView);
        mapView.showZoomControls(false);
        // This map handle is shared by getMapData, the POI overlay and the marker click listener.
        baiduMap = mapView.getMap();

        lv_map = (ListView) findViewById(R.id.lv_map);
        //解决listview与scrollview的滑动事件冲突
        lv_map.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the list's parent not to intercept this gesture so the list can scroll
                // inside the outer scroll view; returning false leaves the touch to the ListView's
                // own handling.
                lv_map.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        rg_peitao = (RadioGroup) findViewById(R.id.rg_peitao);

        rg_peitao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                                                     // index records the checked button's position for
                                                     // highlighting; an id outside rb_1 to rb_6 leaves it
                                                     // at 0 and runs no search.
                                                     int index = 0;
                                                     switch (checkedId) {
                                                         case R.id.rb_1:
                                                             index = 0;
                                                             getMapData(center, "交通");
                                                             break;
                                                         case R.id.rb_2:
                                                             index = 1;
                                                             getMapData(center, "教育");
                                                             break;
                                                         case R.id.rb_3:
                                                             index = 2;
                                                             getMapData(center, "医疗");
                                                             break;
                                                         case R.id.rb_4:
                                                             index = 3;
                                                             getMapData(center, "购物");
                                                             break;
                                                         case R.id.rb_5:
                                                             index = 4;
                                                             getMapData(center, "生活");
                                                             break;
                                                         case R.id.rb_6:
                                                             index = 5;
                                                             getMapData(center, "娱乐");
                                                             break;
                                                     }
                                                     // Expects at least six children: all six are reset
                                                     // to feise1, then only the checked one gets
                                                     // feise_qian, so choosing rb_3 resets every button
                                                     // and tints child 2.
                                                     for (int i = 0; i < 6; i++) {
                                                         group.getChildAt(i).setBackgroundColor
                                                                 (getResources().getColor(R.color.feise1));
                                                     }
                                                     group.getChildAt(index).setBackgroundColor(getResources().getColor(R
                                                             .color.feise_qian));
                                                 }
                                             }
        );
        // Type "2" shows the floor-plan section and hides fxmx; any other value does the reverse.
        if (SU.s(type).equals("2")){
            ll_fxmx.setVisibility(View.GONE);
            ll_huxing.setVisibility(View.VISIBLE);
        }else {
            ll_huxing.setVisibility(View.GONE);
            ll_fxmx.setVisibility(View.VISIBLE);
        }
        // Structure views used later by getStructInfo's callback and setStructData.
        lyout_Struct = (LinearLayout) findViewById(R.id.lpan_struct_lyout);
        structTableView = (TableView) findViewById(R.id.struct_tableView);
        topTitle_Tv = (TextView) findViewById(R.id.top_title_tv);
        structMore_tv = (TextView) findViewById(R.id.struct_more1);
        structMore_tv.setOnClickListener(this);

        cityTvName = (TextView) findViewById(R.id.tv_priceTrend_city);
        districtTvName = (TextView) findViewById(R.id.tv_priceTrend_citybig);


    }

    @Override
    public void onClick(View view) {
        // The more-links differ only in target and flag: tv_more1 opens BaseInfoActivity plain,
        // tv_more2 with isLPJS, tv_more5 with isYJSM, tv_more6 with isFXMX; tv_more3 opens
        // HuXingDetailActivity plain and tv_more4 with isLP.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more3:
                Intent intent = new Intent(this, HuXingDetailActivity.class);
                intent.putExtra("loupan_id", loupan_id);
                startActivity(intent);
                break;
            case R.id.tv_more1:
                Intent intent2 = new Intent(this, BaseInfoActivity.class);
                intent2.putExtra("loupan_id", loupan_id);
                startActivity(intent2);
                break;
            case R.id.tv_more2:
                Intent intent3 = new Intent(this, BaseInfoActivity.class);
                intent3.putExtra("loupan_id", loupan_id);
                intent3.putExtra("isLPJS", true);
                startActivity(intent3);
                break;
            case R.id.tv_more4:
                Intent intent1 = new Intent(this, HuXingDetailActivity.class);
                intent1.putExtra("loupan_id", loupan_id);
                intent1.putExtra("isLP", true);
                startActivity(intent1);
                break;
            case R.id.struct_more1:
                // Reads bean.data.showlid, so this click expects the detail response to have
                // arrived.
                LouPanListingActivity.IntentLouPanListingActivity(this,loupan_id,bean.data.showlid);
                break;
            case R.id.tv_more6:
                Intent intent5 = new Intent(this, BaseInfoActivity.class);
                intent5.putExtra("loupan_id", loupan_id);
                intent5.putExtra("isFXMX", true);
                startActivity(intent5);
                break;
            case R.id.tv_more5:
                Intent intent4 = new Intent(this, BaseInfoActivity.class);
                intent4.putExtra("loupan_id", loupan_id);
                intent4.putExtra("isYJSM", true);
                startActivity(intent4);
                break;
            case R.id.tv_baobei:
                // User type 4 goes straight to BaoBeiActivity with id and name; every other type
                // sends a ZiyouBb request with an empty body, logs the reply, and shows the
                // jxg_baobei confirm dialog at once without waiting for that reply.
                if (MainApplication.jxgUserType==4){
                    Intent intent6  = new Intent(this,BaoBeiActivity.class);
                    intent6.putExtra("loupan_id",loupan_id);
                    intent6.putExtra("loupan_name",loupan_name);
                    startActivity(intent6);
                }else {
                    String[]  strings={"jxgapp","ZiyouBb"};
                    RequestParams params = HttpUtils.createJXGParam(strings,"");
                    HttpUtils.postRPC(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("提交报备信息人--"+result);
                        }
                    });
                    showDialog("确定",getResources().getString(R.string.jxg_baobei),new SureClick(){
                        @Override
                        public void onSureClick() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * Image-only adapter shared by both galleries: type 0 binds each floor-plan entry's hxt, type
     * 1 each album entry's imgurl. It reads the activity's lists at bind time, and getItemCount
     * returns 0 for a null list or for a type other than 0 or 1.
     */
    class MyAdapter extends RecyclerView.Adapter {

        private int type;

        public MyAdapter(int type) {
            this.type = type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null root means the item layout's own layout_ parameters are not
            // resolved against the RecyclerView.
            MyHolder myHolder = new MyHolder(LayoutInflater.from(LouPanDetailActivity.this).inflate(R.layout.layout_lp_detail_tiem, null));
            return myHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            if (type == 0) {
                x.image().bind(myHolder.iv, list_huxing.get(position).hxt);
            } else {
                x.image().bind(myHolder.iv, list_lp.get(position).imgurl);
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so they do not follow an entry if the list changes.
            return position;
        }

        @Override
        public int getItemCount() {
            int i = 0;
            if (type == 0) {
                if (list_huxing != null) {
                    i = list_huxing.size();
                }
            } else if (type == 1) {
                if (list_lp != null) {
                    i = list_lp.size();
                }
            }
            return i;
        }

        class MyHolder extends RecyclerView.ViewHolder {

            ImageView iv;

            public MyHolder(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv_item);
            }
        }
    }

    // 定义自定义的Poi兴趣点检索监听器
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Null or not-found results are logged and dropped; only NO_ERROR replaces list_addr,
            // rebuilds the list adapter and redraws the overlay, while any other error code leaves
            // list_addr and the list as they were.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                LogUtil.e("检索错误");
                return;
            }
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                list_addr = poiResult.getAllPoi();
                lv_map.setAdapter(new MyLvAdapter());
                // The overlay is registered for marker clicks, filled with the result, this
                // activity and 101, then drawn with addToMap; zoomToSpan fits the camera around
                // the drawn markers.
                PoiOverlay overlay = new MyPoiOverlay(baiduMap);
                baiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(poiResult, LouPanDetailActivity.this, 101);
                overlay.addToMap();
                overlay.zoomToSpan();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    /**
     * Lists each POI with its position number, name, address and distance from center; a new row
     * view is inflated on every getView call.
     */
    class MyLvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            int i = 0;
            if (list_addr != null) {
                LogUtil.e(list_addr.size() + "changudnkkm");
                i = list_addr.size();
            }
            return i;
        }

        @Override
        public Object getItem(int position) {
            return list_addr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(LouPanDetailActivity.this).inflate(R.layout
                    .layout_jxg_map_item, null);
            TextView tv_title, tv_distance, tv_id, tv_addr;
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_distance = (TextView) view.findViewById(R.id.tv_distance);
            tv_id = (TextView) view.findViewById(R.id.tv_id);
            tv_addr = (TextView) view.findViewById(R.id.tv_addr);

            tv_id.setText(position + "");
            tv_title.setText(SU.s(list_addr.get(position).name));
            tv_addr.setText(SU.s(list_addr.get(position).address));
            tv_title.setText(SU.s(list_addr.get(position).name));

            // center is non-null here, since searches only start with a non-null center; the
            // distance is recomputed each time a row is drawn.
            double distance = LatLngUtils.getDistance(center.latitude, center.longitude,
                    list_addr.get(position).location
                            .latitude, list_addr.get(position).location.longitude);

            // The double is printed as it stands with a 米 suffix, with no rounding applied.
            tv_distance.setText(distance + "米");

            return view;
        }
    }

    /**
     * 自定义的Poi覆盖物
     */
    private class MyPoiOverlay extends PoiOverlay {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int index) {
            // Runs the base click handling and returns true, reporting the marker click as
            // handled.
            super.onPoiClick(index);
            return true;
        }
    }

    @Override
    public void finish() {
        // The POI search is released in finish, guarded by a null check.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView lifecycle is forwarded: resume after super, pause and destroy before super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Chart inputs set by LineCheartData: X labels, city values and district values, all null
     * until a successful trend response.
     */
    List<String> chartStrData = null;
    List<Integer> scoreFLine = null;
    List<Integer> scoreSLine = null;
    /**
     * Y bounds default to 0 to 100 and are replaced by LineCheartData with thousand-rounded limits
     * before initLineChart reads them.
     */
    private  float minY = 0;
    private  float maxY = 100;

    /**
     * The getAxis methods append to these lists and nothing clears them, so they collect points
     * from every initLineChart call; each successful trend response makes one call.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<PointValue> mPointValues2 = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    /**
     * Builds a two-line chart, green for the city series and red for the district series, both
     * placed on X by index under the month labels.
     */
    private void initLineChart(){//初始化
        getAxisXLables();
        getAxisPoints();
        getAxisPoints2();
        List<PointValue> values = mPointValues;
        //折线的颜色
        Line line = new Line(values).setColor(Color.parseColor("#11B070"));
        Line line2 = new Line(mPointValues2).setColor(Color.parseColor("#FB4D28"));
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setCubic(false);//曲线是否平滑
        line.setStrokeWidth(2);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(false);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
        line2.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line2.setCubic(false);//曲线是否平滑
        line2.setStrokeWidth(2);//线条的粗细
        line2.setFilled(false);//是否填充曲线的面积
        line2.setHasLabels(false);//曲线的数据坐标是否加上备注
        line2.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line2.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示
        lines.add(line);
        lines.add(line2);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        //X坐标轴字体是斜的显示还是直的，true是斜的显示

        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.BLACK); //设置字体颜色
        axisX.setTextSize(9);//设置字体大小
        axisX.setMaxLabelChars(6); //X轴标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        axisX.setHasSeparationLine(true);
        data.setAxisXBottom(axisX); //x 轴在底部
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setMaxLabelChars(6); //Y轴标签最多字符数
        axisY.setTextSize(11);//设置字体大小
        axisY.setTextColor(Color.BLACK);
        axisY.setHasLines(true);//设置Y轴分割线
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        //设置行为属性
        lineChart.setInteractive(true);
        lineChart.setZoomEnabled(false);//是否可缩放
        lineChart.setScrollEnabled(false);//是否可滑动
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);


        // Starts from the chart's computed maximum viewport and overrides only top and bottom, so
        // X keeps the library's range; setting it as both maximum and current, with zoom and
        // scroll off, fixes Y to minY to maxY.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.top = maxY;
        v.bottom = minY;

        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
    }
    //X轴的标注
    private void getAxisXLables(){
        // X value i gets the i-th month label, lining up with the i-th point of each series.
        for (int i = 0; i < chartStrData.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(chartStrData.get(i)));
        }
    }
    //y 轴 坐标值
    private void getAxisPoints() {
        for (int i = 0; i < scoreFLine.size(); i++) {
            mPointValues.add(new PointValue(i, scoreFLine.get(i)));
        }
    }
    private void getAxisPoints2(){
        // District points use the same index positions, but the X labels come only from the city
        // series, so a longer district series has points without labels.
        for (int i = 0; i < scoreSLine.size(); i++) {
            mPointValues2.add(new PointValue(i, scoreSLine.get(i)));
        }
    }

    //数据填充
    private void LineCheartData(PriceTrendBeen priceTrendBeen) {
        // Parses both series and sets the two heading texts. Each city entry is split on ':' into
        // a date part and a price; "1803:10250.7" becomes the label "18年03月" and the value 10250.
        PriceTrendBeen.DataBean dataBean = priceTrendBeen.getData();
        PriceTrendBeen.DataBean.CityBean cityBean = dataBean.getCity();
        PriceTrendBeen.DataBean.DistrictBean districtBean1 = dataBean.getDistrict();

        cityName = cityBean.getName();
        cityTvName.setText(cityName + "房价走势");

        List<String> data = cityBean.getData();
        List<String> strdata = new ArrayList<>();
        List<Integer> chartData = new ArrayList<>();
        for (String str1 : data) {
            String[] split = str1.split(":");
            // The first two characters form the 年 part and the rest the 月 part.
            String year1 = split[0].substring(0,2);
            String year2 = split[0].substring(2);
            String year = year1+"年"+year2+"月";
            strdata.add(year);

            double v = Double.parseDouble(split[1]);
            // The int cast truncates toward zero, so 10250.7 is plotted as 10250.
            chartData.add((int) v);
        }

        chartStrData = strdata;
        scoreFLine = chartData;

        List<Integer> chartData2 = new ArrayList<>();
        districtName = districtBean1.getName();
        districtTvName.setText(districtName + "房价走势");
        LogUtil.e("cityName:"+cityName+"    districtName:"+districtName);
        List<String> districtBeanData = districtBean1.getData();

        // Only the value after ':' is used for district entries; their date parts are ignored.
        for (String str2 : districtBeanData) {
            String[] split2 = str2.split(":");

            double v = Double.parseDouble(split2[1]);
            chartData2.add((int) v);
        }
        scoreSLine = chartData2;

        // All four calls need non-empty series, since Collections.min and max throw
        // NoSuchElementException on an empty list.
        Integer integer = Collections.min(chartData);
        Integer integer1 = Collections.max(chartData);
        Integer integer2 = Collections.min(chartData2);
        Integer integer3 = Collections.max(chartData2);
        int max = Math.max(integer1, integer3);
        int min = Math.min(integer, integer2);
        // Integer division truncates, then bounds move out by one thousand: a combined min 8450
        // and max 12300 give min3 8 and max3 12, so minY is 7000 and maxY 13000. A max of exactly
        // 12000 still becomes 13000.
        int max3 = max/1000;
        int min3 = min/1000;

        int max2 = (max3+1)*1000;
        int min2 = (min3-1)*1000;
        maxY = max2;
        minY = min2;
        LogUtil.e("Integer:"+maxY+"    minY:"+minY);
        LogUtil.e("Integer:"+max3+"    min3:"+min3);

    }
}
