/*
 * Shows a map centred on coordinates passed in the fragment arguments, asks the server for housing
 * estates or district summaries inside a lat/lng box, and draws each one as a labelled marker next
 * to an own-position marker. onViewCreated reads the arguments, binds the views, configures the
 * map and calls initLocation, which sets zoom 17 and sends the first box search through
 * initNearFyData. After that, every finished map gesture reaches onMapStatusChangeListener. It
 * picks estate mode ("loupan") above zoom 16 or district mode at 16 and below, then calls
 * initNearFyOtherData to search the visible screen area. Estate responses are also passed to
 * HomeActivity.getFyList. Tapping an estate marker fetches a short summary and shows it in an
 * InfoWindow that links to NearDetailActivity. The callbacks share the mode, filter and first-time
 * flags held in the fields.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.BDMapData;
import com.example.administrator.lefangtong.bean.FyNearDataBean;
import com.example.administrator.lefangtong.bean.NearListBean;
import com.example.administrator.lefangtong.bean.QuYuBean;
import com.example.administrator.lefangtong.bean.SoftNearDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.utils.CanvasUtil;
import com.example.administrator.lefangtong.utils.LatLngUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WindowUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 自定义附近房源选择
 */
@ContentView(R.layout.fragment_nearhouse)
public class SoftNearFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    /**
     * Injected from the layout by xUtils, then reassigned in initView from the activity's view
     * tree, so that lookup must find the map before onViewCreated calls showZoomControls.
     */
    @ViewInject(R.id.bmapView)
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Own position from the fragment arguments; it stays 0.0 until initIntentData runs. It is used
     * for the own-position marker and as the point the first search recentres on.
     */
    private double latitude = 0.0, longitude = 0.0;
    private View contentView;
    private RadioGroup rg_wuye, rg;
    private PopupWindow popupWindow;
    /**
     * The first list holds estate markers built by initMapDataList and the second holds district
     * markers built by initMapDataList1; each response replaces the list with a new one.
     */
    private List<BDMapData> bdMapClientList, bdMapClientList2;
    /**
     * Becomes false at the end of the first onMapStatusChangeFinish, so the finish caused by
     * initLocation's own zoom and animation does not send a second estate search.
     */
    private boolean isFirstChange = true;
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    /**
     * Copy of the latest estate result list, refilled on every estate response.
     */
    private List<FyNearDataBean.ResultBean> list_near = new ArrayList<>();
    private TextView tv_rent, tv_sell;
    /**
     * Handed to HomeActivity.getFyList and NearDetailActivity; no code in this class assigns it
     * anything but the empty string.
     */
    private String jiaoyiType = "";
    private int JIAOYI_TYPE = 0;
    private ImageView iv_wuye;
    private int SELECT_TYPE = -1;
    /**
     * Search radius as text; initLocation sets it to "0.5", and it reaches getFyList through
     * Double.parseDouble, giving 0.5.
     */
    private String far = "1.0";
    private List<NearListBean.ResultBean> list_four;
    /**
     * Half-height (far_lat) and half-width (far_lon) of the first search box in degrees, from
     * LatLngUtils; also compared against the centre offset in the status listener.
     */
    private double far_lat;
    private double far_lon;
    private CustomSpinner1 spinner_wuye;
    private List<String> list_wuye;
    /**
     * Chooses the zoom applied after the first successful search: 500 gives 17, 1000 gives 16,
     * 2000 gives 15, and any other value leaves the zoom unchanged; this class only uses 500.
     */
    private int radus = 500;
    /**
     * Own position as a LatLng, projected to screen after each gesture to decide whether the
     * activity's icon is shown.
     */
    private LatLng latLng;
    private Point point_self;
    private HomeActivity activity;
    /**
     * Zoom level recorded by the status listener on its estate-mode branch.
     */
    private float zoom;
    /**
     * Search mode sent as the request "type": "loupan" for estates, "district" for districts. It
     * also selects how a response is parsed and whether marker taps do anything.
     */
    private String type_other = "loupan";
    /**
     * True until the first map status finish, so the first initNearFyData call keeps the
     * own-position marker that initLocation added instead of clearing the map.
     */
    private boolean isFirstLocation = true;
    /**
     * Property-type code set by the spinner or the popup radio group; "0" for the first entry. It
     * is sent with the marker summary request and handed to getFyList and NearDetailActivity.
     */
    private String wuye_type = "0";
    /**
     * Pixel inset from the left, right and top screen edges for the corners that
     * initNearFyOtherData projects.
     */
    private int p = 40;
    private List<QuYuBean.ResultBean> list_quyu;
    /**
     * isFirstQuYu lets only one district search run per stretch at zoom 16 or below; isQu is true
     * while district markers are showing and keeps the activity's icon hidden.
     */
    private boolean isFirstQuYu = true;
    private boolean isQu = false;

    public SoftNearFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a HomeActivity; any other host fails this cast.
        activity = (HomeActivity) getActivity();
        //在使用SDK地图组件前，需要先初始化
        SDKInitializer.initialize(getActivity().getApplicationContext());
        this.view = view;
        // initIntentData must run first because initLocation and the InfoWindow code read
        // latitude, longitude and latLng.
        initIntentData();
        initView(view);
        mMapView.showZoomControls(false);

        //地图初始化
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //设置地图中心类型移动的时候会触发改变
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        // The status listener is registered before this call, so the zoom and animation started
        // here end in onMapStatusChangeFinish.
        initLocation();//直接定位到当前位置
        //点击marker方法
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only estate markers carry a "data" bundle. In district mode, and for the
                // own-position marker, the tap is consumed by returning true and nothing else
                // happens.
                if (type_other.equals("loupan")) {
                    Bundle info = marker.getExtraInfo();
                    if (info != null) {
                        final BDMapData data = (BDMapData) info.get("data");
                        //点击marker显示出弹出层
                        initFyList(data, marker);
                        // Swaps the tapped marker's icon for the red variant; the next refresh
                        // clears the map and redraws every marker with the normal icon.
                        BitmapDescriptor bitmap = null;
                        bitmap = CanvasUtil.transBitmapSoftRed(getActivity(), data.getName());
                        marker.setIcon(bitmap);
                    }
                }
                return true;
            }

            // Inflates the popup, then posts GetOneXiaoquBriefRequest with the estate id and the
            // current wuye_type. The popup only appears once the response arrives with "success";
            // on any other response nothing is shown.
            private void initFyList(final BDMapData data, final Marker marker) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_baidu_dialog, null);
                final TextView tv_sell = (TextView) view.findViewById(R.id.tv_s);
                final TextView tv_rent = (TextView) view.findViewById(R.id.tv_r);
                final TextView tv_junjia = (TextView) view.findViewById(R.id.tv_junjia);
                final TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
                String xiaoquid = data.getLoupan();
                Map<String, String> param = new HashMap<>();
                param.put("xiaoquid", xiaoquid);
                param.put("wuye_type", wuye_type);
                LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
                String[] pa = {MainApplication.SoftRpcName, "fymap.GetOneXiaoquBriefRequest"};
                RequestParams params = HttpUtils.SoftParam(pa, param);
                HttpUtils.postSoft(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("点击请求--" + result);
                        SoftNearDetailBean bean = new Gson().fromJson(result, SoftNearDetailBean.class);
                        // A non-success response leaves the InfoWindow unshown; a parse failure
                        // here has no catch.
                        if (bean.getResponse().equals("success")) {
                            tv_sell.setText("出售房源" + bean.getResult().getFysellnum() + "套");
                            tv_rent.setText("出租房源" + bean.getResult().getFyzunum() + "套");
                            tv_junjia.setText("均价" + bean.getResult().getSellprice() + "元/㎡");
                            // The "more" button opens the detail screen with the tapped estate's
                            // id, coordinates, name and both filter values, plus isSoft=true.
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), NearDetailActivity.class);
                                    intent.putExtra("xiaoquId", data.getLoupan());
                                    intent.putExtra("lat", data.getLatitude());
                                    intent.putExtra("lng", data.getLongitude());
                                    intent.putExtra("jiaoyiType", jiaoyiType);
                                    intent.putExtra("wuye_type", wuye_type);
                                    intent.putExtra("xiaoquname", data.getName());
                                    intent.putExtra("isSoft", true);
                                    getActivity().startActivity(intent);
                                }
                            });
                            // Moves the anchor 75 screen pixels above the marker so the window
                            // sits over the label icon. For example, a marker projected to (300,
                            // 800) gives an anchor at (300, 725), which is then converted back to
                            // a LatLng.
                            LatLng ll = marker.getPosition();
                            Point p = mBaiduMap.getProjection().toScreenLocation(ll);
                            p.y -= 75;
                            LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                            InfoWindow infoWindow = new InfoWindow(view, llInfo, 0);
                            mBaiduMap.showInfoWindow(infoWindow);
                        }
                    }
                });
            }
        });
        //点击地图隐藏弹层
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes any open summary window. Returning false from
                // onMapPoiClick leaves POI taps to the SDK's default handling.
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

    }

    /**
     * Only the finish callback does anything, so each pan or zoom triggers at most one search.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LogUtil.e("比例尺----" + mapStatus.zoom);
            LatLng finishLng = mapStatus.target;
            // Rounds the new centre to six decimals before the offset from own position is
            // computed.
            double lat_ed = LatLngUtils.decimalDouble(finishLng.latitude, "0.000000");
            double log_ed = LatLngUtils.decimalDouble(finishLng.longitude, "0.000000");
            // From here on, initNearFyData clears the map before drawing.
            isFirstLocation = false;
            // Above zoom 16 the map shows estates. Zoom 17 from initLocation lands here, but the
            // first finish is skipped because isFirstChange is still true.
            if (mapStatus.zoom > 16) {  //由面变点
                if (isFirstChange == false) {
                    //第二次触发显示小区
                    type_other = "loupan";
                    //（1）当本体加载结束时查询附近房源
                    double lat1 = lat_ed - latitude;
                    double lng1 = log_ed - longitude;
                    LogUtil.e("aa----" + lat1 + "bb------" + lng1);
                    // Must come after type_other is set, since initNearFyOtherData reads it to
                    // build the request type.
                    initNearFyOtherData();

                    if (lat1 > far_lat || lat1 < far_lat || lng1 > far_lon || lng1 < far_lon) {
                        if (Math.pow(mapStatus.zoom - zoom, mapStatus.zoom - zoom) > 0.3) {

                        } else if (zoom == 0) {
                        }
                        zoom = mapStatus.zoom;
                    }
                }
                // Re-arms the district search so that the next zoom-out to 16 or below sends a
                // district query again.
                isFirstQuYu = true;
                isQu = false;
            } else {
                //不大于16时切换成区域
                if (isFirstQuYu) {
                    // The first finish at 16 or below switches to district mode and queries once.
                    // Further pans at that zoom leave the district markers as they are until the
                    // zoom goes above 16 again.
                    type_other = "district";
                    activity.hiddenView(true);
                    initNearFyOtherData();
                    isFirstQuYu = false;
                    isQu = true;
                }
            }
            // Cleared after the mode logic so that the first-change check above sees the value
            // from before this call.
            isFirstChange = false;
            Projection projection = mBaiduMap.getProjection();
            // Projects own position to screen pixels and tests it against the display size. When
            // the point is on screen the icon is hidden. When it is off screen, the icon is shown
            // in estate mode and stays hidden in district mode.
            point_self = projection.toScreenLocation(latLng);
            HomeActivity activity = (HomeActivity) getActivity();
            //判断经纬度是否在屏幕范围内
            if (point_self.x < getActivity().getWindowManager()
                    .getDefaultDisplay().getWidth() && point_self.x >= 0 && point_self.y < getActivity().getWindowManager()
                    .getDefaultDisplay().getHeight() && point_self.y > 0) {
                activity.hiddenView(false);//隐藏ｉｃｏｎ
            } else {
                if (isQu == false) {
                    activity.hiddenView(true);//显示ｉｃｏｎ
                } else {
                    activity.hiddenView(false);//隐藏ｉｃｏｎ
                }
            }
        }
    };

    /**
     * 自己定位到当前位置
     */
    private void initLocation() {
        //更换比例尺
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build()));
        //当前位置
        LatLng ll = new LatLng(latitude,
                longitude);
        //加载自定义的图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.mylocation);
        //头添加Marker
        MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap);
        // Own-position marker for the first search. initNearFyData's first call does not clear the
        // map, so this marker survives.
        mBaiduMap.addOverlay(option);
        //地图状态更新句柄
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
        //触动地图
        mBaiduMap.animateMapStatus(update);
        //计算出来的附近的范围
        far = "0.5";
        // Builds the first search box: the latitude half-size comes from 0.5, and the longitude
        // half-size comes from 0.8 together with the current latitude.
        far_lat = LatLngUtils.getLat(0.5);
        far_lon = LatLngUtils.getLon(0.8, latitude);
        //实现定位附近查找房源信息
        initNearFyData(latitude, longitude, far_lat, far_lon);
    }

    /*
        获取到上一级传过来的经度和纬度
     */
    private void initIntentData() {
        // getArguments() must be non-null. A missing key yields 0.0, which then triggers the
        // settings dialog below.
        latitude = getArguments().getDouble("latitude");
        longitude = getArguments().getDouble("longitude");
        // Either coordinate at exactly zero counts as "no location". The dialog is shown, but
        // setup continues with the zero values.
        if (0.0 == longitude || latitude == 0.0) {
            simpleDialog();
        }
        latLng = new LatLng(latitude, longitude);

        //初始化物业类型的数据
        list_wuye = new ArrayList<>();
        // The list order must match the position switch in initView's spinner listener, which
        // turns indices 0 to 6 into the server codes.
        list_wuye.add("物业类型");
        list_wuye.add("住宅");
        list_wuye.add("别墅");
        list_wuye.add("公寓");
        list_wuye.add("写字楼");
        list_wuye.add("商铺");
        list_wuye.add("其他");
    }

    //如果没有开启网络的话，会弹框设置
    public void simpleDialog() {
        // The neutral button tries to open the system settings component by explicit class name.
        // If that activity is absent, ActivityNotFoundException is caught and the dialog still
        // closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示")
                .setMessage("请查看网络或者权限设置,确认设置后请重新打开app~")
                .setNeutralButton("       设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("取消      ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /*
        初始化view
     */
    private void initView(View view) {
        // These three views come from the activity's layout, not the fragment's, so HomeActivity's
        // layout must contain them.
        tv_sell = (TextView) getActivity().findViewById(R.id.tv_baidu_sell);
        tv_rent = (TextView) getActivity().findViewById(R.id.tv_baidu_rent);
        iv_wuye = (ImageView) getActivity().findViewById(R.id.iv_wuye);
        spinner_wuye = (CustomSpinner1) view.findViewById(R.id.spinner_wuye);
        View view1 = view.findViewById(R.id.ll_spinner);
        spinner_wuye.setNameText("住宅");
        spinner_wuye.setBackGroundDrawable(R.drawable.shape_near_wuye_type);
        spinner_wuye.setTextNameColor(Color.rgb(255, 255, 255));
        spinner_wuye.setViewAlap(view1);
        spinner_wuye.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                // Maps the spinner position to a property code: 0→"0", 1→"1", 2→"21", 3→"22",
                // 4→"5", 5→"3", 6→"12". Any other position keeps the previous value.
                switch (i) {
                    case 0:
                        wuye_type = "0";
                        break;
                    case 1:
                        wuye_type = "1";
                        break;
                    case 2:
                        wuye_type = "21";
                        break;
                    case 3:
                        wuye_type = "22";
                        break;
                    case 4:
                        wuye_type = "5";
                        break;
                    case 5:
                        wuye_type = "3";
                        break;
                    case 6:
                        wuye_type = "12";
                        break;
                }
                LogUtil.e("物业类型----" + wuye_type);
                // Every spinner choice refreshes the visible-area search so that getFyList
                // receives the new wuye_type.
                initNearFyOtherData();
            }

        });
        // Data is attached after the listener is set.
        spinner_wuye.attachDataSource(list_wuye);
        iv_wuye.setOnClickListener(this);

        tv_rent.setOnClickListener(this);
        tv_sell.setOnClickListener(this);
        mMapView = (MapView) getActivity().findViewById(R.id.bmapView);
    }


    @Override
    public void onClick(View view) {
        // Clicks on tv_rent and tv_sell reach this method but match no case, so they do nothing
        // here.
        switch (view.getId()) {
            case R.id.iv_wuye:
                LinearLayout vv = (LinearLayout) getActivity().findViewById(R.id.llcontentel);
                int[] location = new int[2];
                vv.getLocationOnScreen(location);
                // The popup is built once on the first click and reused after that.
                if (popupWindow == null) {
                    showPopwindow(vv);
                }
                // Places the popup at the top left, positioned from llcontentel's on-screen
                // coordinates.
                popupWindow.showAtLocation(vv, Gravity.TOP | Gravity.LEFT,
                        location[0] - popupWindow.getWidth(), location[1]);
                break;
            case R.id.tv_more:
                Intent intent = new Intent(getActivity(), NearDetailActivity.class);
                // The clicked view's tag must hold the estate id as a String, or this cast fails.
                intent.putExtra("xiaoquId", (String) view.getTag());
                intent.putExtra("jiaoyiType", jiaoyiType);
                LogUtil.e("jiaoyiType---" + jiaoyiType);
                getActivity().startActivity(intent);
                break;
        }
    }


    /**
     * 添加大头针的集合
     */
    private void addOverlay() {
        // Adds one label marker per estate and stores its BDMapData under "data" so the marker
        // click listener can read it back. putSerializable requires BDMapData to be Serializable.
        for (BDMapData data : bdMapClientList) {
            //加载Marker的形象位图图标
            BitmapDescriptor bitmap = CanvasUtil.transBitmapSoft(getActivity(), data.getName());
            //确定地理位置
            LatLng point = new LatLng(data.getLatitude(), data.getLongitude());
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
            //在百度地图上添加Marker图层
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            //marker传递参数
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            marker.setExtraInfo(bundle);
            marker.setPerspective(true);
        }
    }


    /**
     * Draws district markers with the circle icon; they carry no extra info, so tapping them does
     * nothing.
     */
    private void addOverlayCicler(List<QuYuBean.ResultBean> list_quyu) {
        for (BDMapData data : bdMapClientList2) {
            //加载Marker的形象位图图标
            BitmapDescriptor bitmap = CanvasUtil.transBitmapCicleSoft(getActivity(), data.getName());
            //确定地理位置
            LatLng point = new LatLng(data.getLatitude(), data.getLongitude());
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
            //在百度地图上添加Marker图层
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
        }
    }

    /**
     * @param bean 请求返回的实体
     *             对数据进的封装
     */
    private void initMapDataList(FyNearDataBean bean) {
        // Copies the result into list_near, then builds one BDMapData per entry. Lat and lng
        // strings are parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException, which both callers catch. A null result list throws here.
        bdMapClientList = new ArrayList<BDMapData>();
        List<FyNearDataBean.ResultBean> result = bean.getResult();
        if (list_near.size() != 0) {
            list_near.clear();
        }
        for (int i = 0; i < result.size(); i++) {
            list_near.add(result.get(i));
        }
        bdMapClientList.clear();
        for (int i = 0; i < list_near.size(); i++) {
            double lat = Double.parseDouble(list_near.get(i).getLat());
            double lng = Double.parseDouble(list_near.get(i).getLng());
            // Rent and sell counts are turned into strings by concatenation, so a null count
            // becomes the text "null".
            bdMapClientList.add(new BDMapData(list_near.get(i).getName(), lat, lng, list_near.get(i).getId(),
                    list_near.get(i).getFyzucount() + "", list_near.get(i).getFysellcount() + "", list_near.get(i).getAvg_price()
            ));
        }
    }

    /**
     * @param latitude
     * @param longitude
     * @param far_lat   查询附近房源的入参
     *                  实现附近房源的查找
     */
    private void initNearFyData(final double latitude, final double longitude, final double far_lat, final double far_lon) {
        // Skips the clear only on the call from initLocation, which keeps the marker it just
        // added.
        if (!isFirstLocation) {
            mBaiduMap.clear();
        }
        // The box is centred on the given point. For example, latitude 30.0 with far_lat 0.01
        // sends minlat 29.99 and maxlat 30.01.
        double latmin = latitude - far_lat;
        double latmax = latitude + far_lat;
        double lngmin = longitude - far_lon;
        double lngmax = longitude + far_lon;
        Map<String, String> param = new HashMap<>();
        //小区为loupan
        param.put("type", type_other);
        param.put("minlat", latmin + "");
        param.put("maxlat", latmax + "");
        param.put("minlng", lngmin + "");
        param.put("maxlng", lngmax + "");

        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "fymap.SearchFyRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        params.setConnectTimeout(15000);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 附近的房源信息---" + result);
                try {
                    FyNearDataBean fyNearDataBean = new Gson().fromJson(result, FyNearDataBean.class);
                    // A success with an empty or null result draws nothing and leaves zoom and
                    // centre unchanged.
                    if (fyNearDataBean.getResponse().equals("success")) {
                        //小区数据为空
                        if (fyNearDataBean.getResult() == null || fyNearDataBean.getResult().size() == 0) {
                        } else {
                            //当查询到回调的时候给底层发送消息
                            //传递过去数据
                            activity.getFyList(fyNearDataBean, SoftNearFragment.this.latitude, SoftNearFragment.this.longitude, Double.parseDouble(far), jiaoyiType, wuye_type);
                            initMapDataList(fyNearDataBean);
                            initNear();
                            //添加覆盖物
                            addOverlay();
                            //地图状态
                            switch (radus) {
                                case 500:
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                            .newMapStatus(new MapStatus.Builder().zoom(17).build()));
                                    break;
                                case 1000:
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                            .newMapStatus(new MapStatus.Builder().zoom(16).build()));
                                    break;
                                case 2000:
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory
                                            .newMapStatus(new MapStatus.Builder().zoom(15).build()));
                                    break;
                            }
                            //当前位置
                            LatLng ll = new LatLng(SoftNearFragment.this.latitude,
                                    SoftNearFragment.this.longitude);
                            //地图状态更新句柄
                            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
                            //触动地图
                            mBaiduMap.animateMapStatus(update);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing or drawing, including bad coordinates, only shows
                    // a toast. A non-success response is ignored silently.
                    TU.makeTextShort(SoftNearFragment.this.getActivity(), "服务器解析错误");
                }
            }
        });
    }

    /*
        弹出popwindow
     */
    private void showPopwindow(View view) {
        // The anchor is passed as parent only for layout params; the inflated view is not attached
        // to it.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nearfy_dialog, (ViewGroup) view, false);
        rg_wuye = (RadioGroup) contentView.findViewById(R.id.rg_fynear);
        rg_wuye.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb1:
                        wuye_type = "0";
                        break;
                    case R.id.rb2:
                        wuye_type = "1";
                        break;
                    case R.id.rb3:
                        wuye_type = "21";
                        break;
                    case R.id.rb4:
                        wuye_type = "22";
                        break;
                    case R.id.rb5:
                        wuye_type = "5";
                        break;
                    case R.id.rb6:
                        wuye_type = "3";
                        break;
                    case R.id.rb7:
                        wuye_type = "12";
                        break;
                }
                LogUtil.e("物业类型----" + wuye_type);
            }
        });
        // Called after the listener is registered, so the first time the popup is built wuye_type
        // is reset to "0". Changes in this group do not trigger a new search.
        rg_wuye.check(R.id.rb1);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // A non-null background, here opaque white from -1, lets outside touches dismiss the popup
        // on older Android versions.
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindow.setBackgroundDrawable(dw);
        //popupWindow外面可以点击  弹框消失
        popupWindow.setOutsideTouchable(true);
        //响应popupWindow里面
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style1);

        // Closes the popup on the back key when it is showing; otherwise returns false so other
        // handlers get the key.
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
     * 获取到地图的经纬度范围
     */
    private void initNearFyOtherData() {
        // Projects four screen points to LatLng: top corners inset by p pixels, and bottom points
        // at the map view's height. With p=40 on a 1080-pixel-wide screen the x values are 40 and
        // 1040. Sorting the four values then gives the box bounds even when the map is rotated.
        Projection projection = mBaiduMap.getProjection();
        int[] ints = new int[2];
        mMapView.getLocationOnScreen(ints);
        int height = WindowUtil.getHeight(getActivity());
        int sHeight = WindowUtil.getStatusBarHeight(getActivity());
        LogUtil.e("总高" + height + "--状态栏" + sHeight);
        LatLng latLngX1 = projection.fromScreenLocation(new Point(p, p));
        LatLng latLngX2 = projection.fromScreenLocation(new Point(WindowUtil.getWidth(getActivity()) - p, p));
        LatLng latLngY1 = projection.fromScreenLocation(new Point(p, mMapView.getHeight()));
        LatLng latLngY2 = projection.fromScreenLocation(new Point(WindowUtil.getWidth(getActivity()) - p, mMapView.getHeight()));
        //获取经度最大值和最小值
        double[] doubles1 = {latLngX1.longitude, latLngX2.longitude, latLngY1.longitude, latLngY2.longitude};
        // After the ascending sort, index 0 is the minimum and index 3 the maximum.
        Arrays.sort(doubles1);
        double lngmin = doubles1[0];
        double lngmax = doubles1[3];
        double[] doubles = {latLngX1.latitude, latLngX2.latitude, latLngY1.latitude, latLngY2.latitude};
        //获取纬度最大值和最小值
        Arrays.sort(doubles);
        double latmin = doubles[0];
        double latmax = doubles[3];
        Map<String, String> param = new HashMap<>();
        //小区为loupan
        param.put("type", type_other);
        param.put("minlat", latmin + "");
        param.put("maxlat", latmax + "");
        param.put("minlng", lngmin + "");
        param.put("maxlng", lngmax + "");
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "fymap.SearchFyRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        params.setConnectTimeout(15000);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("附近的房源信息---" + result);
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // On a non-success response the toast shows the server's result.msg; if that
                    // field is missing, a JSONException is thrown and caught below.
                    if (object.getString("response").equals("success")) {
                        // type_other is read when the response arrives, not when the request was
                        // sent. If the mode changes in between, the result is parsed with the
                        // newer mode.
                        mBaiduMap.clear();
                        initNear();//定位点
                        if (type_other.equals("loupan")) {
                            FyNearDataBean fyNearDataBean = new Gson().fromJson(result, FyNearDataBean.class);
                            if (fyNearDataBean.getResponse().equals("success")) {
                                //小区数据为空
                                if (fyNearDataBean.getResult() == null) {
                                } else {
                                    activity.getFyList(fyNearDataBean, SoftNearFragment.this.latitude, SoftNearFragment.this.longitude, Double.parseDouble(far), jiaoyiType, wuye_type);
                                    initMapDataList(fyNearDataBean);
                                    addOverlay();
                                }
                            }
                        } else {//区域
                            QuYuBean quYuBean = new Gson().fromJson(result, QuYuBean.class);
                            if (quYuBean.getResponse().equals("success")) {
                                // Clears the map again, so the own-position marker from the line
                                // above is drawn only once in the end.
                                mBaiduMap.clear();
                                initNear();
                                list_quyu = quYuBean.getResult();
                                LogUtil.e("区域的size---" + list_quyu.size());
                                initMapDataList1(list_quyu);
                                addOverlayCicler(list_quyu);
                            }
                        }
                    } else {
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    TU.makeTextShort(getActivity(), "服务器错误");
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    TU.makeTextShort(getActivity(), "服务器解析错误");
                    e.printStackTrace();
                }
            }

            // Skips entries whose latitude is empty after dealNullString; longitude is parsed
            // without that check. The district code is used as the id, propcount fills both count
            // slots, and "1" is the price.
            private void initMapDataList1(List<QuYuBean.ResultBean> list_quyu) {
                bdMapClientList2 = new ArrayList<>();
                for (int i = 0; i < list_quyu.size(); i++) {
                    String lat1 = SU.dealNullString(list_quyu.get(i).getLat());
                    String lng1 = SU.dealNullString(list_quyu.get(i).getLng());
                    if (lat1.equals("")) {
                        continue;
                    }
                    double lat = Double.parseDouble(lat1);
                    double lng = Double.parseDouble(lng1);
                    bdMapClientList2.add(new BDMapData(list_quyu.get(i).getName(), lat, lng, list_quyu.get(i).getCode(),
                            list_quyu.get(i).getPropcount(), list_quyu.get(i).getPropcount(), "1"
                    ));
                }
            }
        });
    }

    /*
           定位中心的绘制
        */
    private void initNear() {
        //加载自定义的图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.mylocation);
        //确定地理位置
        LatLng ll = new LatLng(latitude,
                longitude);
        //头添加Marker
        MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap);
        // Draws the own-position marker. Every caller clears the map first except the first
        // initNearFyData call.
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void onStop() {
        // Disables the location layer when the fragment stops. Only onViewCreated enables it.
        mBaiduMap.setMyLocationEnabled(false);
        super.onStop();
    }

}
