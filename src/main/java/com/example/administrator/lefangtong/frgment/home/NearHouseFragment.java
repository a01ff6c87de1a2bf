/*
 * Shows a Baidu map centred on coordinates passed in the fragment arguments and fills it with
 * nearby housing-estate markers fetched over RPC, switching to district markers when the user
 * zooms out. onViewCreated reads the arguments, wires the views, and calls initLocation, which
 * requests estates inside a fixed box around the centre through initNearFyData. Later map moves
 * call initNearFyOtherData, which asks for the currently visible area in estate or district mode,
 * chosen by type_other. Both paths clear the map, redraw the own-location marker with initNear,
 * convert the response into BDMapData lists and add markers. Tapping an estate marker opens an
 * InfoWindow whose counts come from a second RPC, while wuye_type, set by the spinner or the
 * popup, filters every request.
 */
package com.example.administrator.lefangtong.frgment.home;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.NearDetailActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.BDMapData;
import com.example.administrator.lefangtong.bean.FourBean;
import com.example.administrator.lefangtong.bean.FyNearDataBean;
import com.example.administrator.lefangtong.bean.NearListBean;
import com.example.administrator.lefangtong.bean.QuYuBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.httpparam.FyNearParam;
import com.example.administrator.lefangtong.httpparam.NearDetailParam;
import com.example.administrator.lefangtong.utils.CanvasUtil;
import com.example.administrator.lefangtong.utils.LatLngUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WindowUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_nearhouse)
public class NearHouseFragment extends BaseFragment implements View.OnClickListener {

    private CustomSpinner1 spinner_wuye;
    private BaiduMap mBaiduMap;
    /**
     * The centre coordinates come from the arguments. Every request and the own-location marker
     * use them rather than the current map centre, and a 0.0 in either one triggers the settings
     * dialog.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Holds the zoom recorded by onMapStatusChangeFinish after a zoomed-in move; it starts at 0.
     */
    private float zoom;
    private ImageView iv_wuye;
    private PopupWindow popupWindow;
    private View contentView;
    private RadioGroup rg_wuye, rg;
    private TranslateAnimation mHiddenAction;
    private TranslateAnimation mShowAction;
    private HomeActivity activity;
    /**
     * Holds the estate markers to draw. initMapDataList rebuilds it from each estate response, and
     * addOverlay reads it.
     */
    private List<BDMapData> bdMapClientList;
    private List<QuYuBean.ResultBean> list_quyu;
    private TextView tv_sell;
    private TextView tv_rent;
    private String citycode;
    @ViewInject(R.id.bmapView)
    private MapView mMapView;

    /**
     * Stays true until the first map move finishes, so that first zoomed-in finish does not
     * refetch.
     */
    private boolean isFirstChange = true;
    /**
     * Half-height and half-width in degrees of the initial query box, computed by LatLngUtils in
     * initLocation.
     */
    private double far_lat;
    private double far_lon;
    /**
     * Copy of the last estate result list, cleared and refilled on each parse before the markers
     * are built from it.
     */
    private List<FyNearDataBean.ResultBean> list_near = new ArrayList<>();
    private String jiaoyiType = "";
    /**
     * Radius text, parsed to a double when results are handed to HomeActivity; initLocation sets
     * it to "0.5".
     */
    private String far = "1.0";
    /**
     * Query type for the initial request; the map-move requests send type_other instead.
     */
    private String type = "loupan";

    private int JIAOYI_TYPE = 0;
    private int SELECT_TYPE = -1;

    /**
     * Order matters here. initIntentData must run before initView because initView attaches
     * list_wuye to the spinner, and both must run before initLocation, which needs latitude and
     * longitude. The status listener is attached before initLocation moves the camera.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is HomeActivity, whose getFyList and hiddenView are called
        // later.
        activity = (HomeActivity) getActivity();
        citycode = activity.citycode;
        SDKInitializer.initialize(getActivity().getApplicationContext());
        this.view=view;
        initIntentData();
        initView(view);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        initLocation();
        // A logged-out user gets a login prompt instead of details. Confirming opens LoginActivity
        // with isSoft false and finishes the host. The listener returns true in both cases,
        // consuming the tap.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                if (!MainApplication.isLogin){
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                    return true;
                }
                // Only estate markers from addOverlay carry BDMapData extras. In district mode
                // type_other is "district", so taps on district markers do nothing.
                if (type_other.equals("loupan")){
                    Bundle extraInfo = marker.getExtraInfo();
                    if (extraInfo != null) {

                        final BDMapData data = (BDMapData) extraInfo.get("data");
                        initFyList(data, marker);

                        // Recolours the tapped marker with the red label variant, which stays
                        // until the next clear and redraw.
                        BitmapDescriptor bitmap = CanvasUtil.transBitmapSoftRed(getActivity(), data.getName
                               ());
                        marker.setIcon(bitmap);
                    }
                }
                return true;
            }
            // Inflates the InfoWindow view and shows it at once. The sale, rent and price texts
            // and the tv_more listener are filled in later, when the RPC response arrives.
            private void initFyList(final BDMapData data, final Marker marker) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_baidu_dialog, null);
                final TextView tv_sell = (TextView) view.findViewById(R.id.tv_s);
                final TextView tv_rent = (TextView) view.findViewById(R.id.tv_r);
                final TextView tv_junjia = (TextView) view.findViewById(R.id.tv_junjia);
                final TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
                // The request is keyed on the estate id and the current wuye_type, so the counts
                // follow the property-type filter.
                String param = new Gson().toJson(new NearDetailParam(data.getLoupan(), wuye_type));
                String[] strings = {"app", "fymap.MapXiaoquTipsRequest"};
                RequestParams params = HttpUtils.createParam(strings, param);
                HttpUtils.postRPC(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("点击四条--" + result);
                        FourBean bean = new Gson().fromJson(result, FourBean.class);
                        // On any other response the texts keep their inflated values and tv_more
                        // gets no click listener.
                        if (bean.response.equals("success")) {
                            tv_sell.setText("出售房源" + bean.result.sellnum + "套");
                            tv_rent.setText("出租房源" + bean.result.zunum + "套");
                            tv_junjia.setText("均价" + bean.result.avgprice + "元/㎡");
                            tv_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The detail screen receives the estate id, coordinates, name
                                    // and both filter values.
                                    Intent intent = new Intent(getActivity(), NearDetailActivity.class);
                                    intent.putExtra("xiaoquId", data.getLoupan());
                                    intent.putExtra("lat", data.getLatitude());
                                    intent.putExtra("lng", data.getLongitude());
                                    intent.putExtra("jiaoyiType", jiaoyiType);
                                    intent.putExtra("wuye_type", wuye_type);
                                    intent.putExtra("xiaoquname", data.getName());
                                    getActivity().startActivity(intent);
                                }
                            });
                        }
                    }
                });
                //定义用于显示该InfoWindow的坐标点
                LatLng ll = marker.getPosition();
                //将地图坐标转换为屏幕坐标
                Point p = mBaiduMap.getProjection().toScreenLocation(ll);
                //将屏幕坐标上移后，转回地图坐标，以在latlng上方显示InfoWindow
                p.y -= 75;
                // For example, a marker at screen y=600 gets its anchor at y=525, 75 px higher.
                // The third InfoWindow argument, 10, is a further y offset applied by the SDK.
                LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                //创建InfoWindow
                InfoWindow infoWindow = new InfoWindow(view, llInfo, 10);
                mBaiduMap.showInfoWindow(infoWindow);


            }
        });
        // Tapping empty map closes any open InfoWindow. POI taps return false, leaving them to the
        // SDK.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

    }

    /**
     * Sets zoom 17, adds the own-location marker and animates to the centre. It then requests
     * estates in a box whose half-sizes come from LatLngUtils with 0.5 and 0.8; the longitude
     * half-size also depends on latitude.
     */
    private void initLocation() {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build()));
        LatLng ll = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mylocation);
        OverlayOptions option = new MarkerOptions().position(ll).icon(bitmap);
        mBaiduMap.addOverlay(option);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);
        far="0.5";
        far_lat = LatLngUtils.getLat(0.5);
        far_lon = LatLngUtils.getLon(0.8, latitude);
        // isFirstLocation is still true here, so initNearFyData does not clear the marker just
        // added.
        initNearFyData(latitude, longitude, far_lat, far_lon);
    }

    /**
     * Holds the spinner labels. Index 0 is the heading label, and each index matches a case number
     * in initView's selection listener.
     */
    private List<String> list_wuye;

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so absent coordinates also trigger the
     * dialog; execution then continues with 0.0 values.
     */
    private void initIntentData() {
        latitude = getArguments().getDouble("latitude");
        longitude = getArguments().getDouble("longitude");
        if (0.0 == longitude || latitude == 0.0) {
            simpleDialog();
        }
        // latLng is the fixed own-location point that the status listener projects to the screen.
        latLng= new LatLng(latitude,longitude);
        list_wuye = new ArrayList<>();
        list_wuye.add("物业类型");
        list_wuye.add("住宅");
        list_wuye.add("别墅");
        list_wuye.add("公寓");
        list_wuye.add("写字楼");
        list_wuye.add("商铺");
        list_wuye.add("其他");
    }

    /**
     * The neutral button tries to open the system app-management screen by explicit class name. If
     * no such activity exists, the ActivityNotFoundException is caught and the dialog still
     * closes.
     */
    public void simpleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示").setMessage("请查看网络或者权限设置,确认设置后请重新打开app~")
                .setNeutralButton("       设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到应用管理设置界面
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
                })
                .setPositiveButton("取消      ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * tv_sell, tv_rent, iv_wuye and the MapView are looked up in the activity layout, not the
     * fragment view, so HomeActivity's view tree must contain them.
     */
    private void initView(View view) {
        tv_sell = (TextView) getActivity().findViewById(R.id.tv_baidu_sell);
        tv_rent = (TextView) getActivity().findViewById(R.id.tv_baidu_rent);
        iv_wuye = (ImageView) getActivity().findViewById(R.id.iv_wuye);
        spinner_wuye = (CustomSpinner1) view.findViewById(R.id.spinner_wuye);
        View viewParent = view.findViewById(R.id.ll_spinner);
        spinner_wuye.setNameText("住宅");
        spinner_wuye.setBackGroundDrawable(R.drawable.shape_near_wuye_type);
        spinner_wuye.setTextNameColor(Color.rgb(255, 255, 255));
        spinner_wuye.setViewAlap(viewParent);
        spinner_wuye.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                // Maps the spinner index to the server's property-type code; for example, index 2
                // (别墅) sends "21". An index above 6 leaves wuye_type unchanged.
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
                // The refetch uses the visible map bounds and the current type_other, not the
                // original box.
                initNearFyOtherData();

            }
        });

        spinner_wuye.attachDataSource(list_wuye);
        iv_wuye.setOnClickListener(this);
        tv_rent.setOnClickListener(this);
        tv_sell.setOnClickListener(this);
        mMapView = (MapView) getActivity().findViewById(R.id.bmapView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wuye:
                LinearLayout vv = (LinearLayout) getActivity().findViewById(R.id.llcontentel);
                int[] location = new int[2];
                vv.getLocationOnScreen(location);
                // The popup is built on the first tap and reused. Its position is derived from
                // llcontentel's on-screen origin.
                if (popupWindow == null) {
                    showPopwindow(vv);
                }
                popupWindow.showAtLocation(vv, Gravity.LEFT | Gravity.TOP,
                        location[0] - popupWindow.getWidth(), location[1]);

                break;
            // This branch reads the estate id from the view tag. The InfoWindow's own tv_more gets
            // a separate listener in initFyList.
            case R.id.tv_more:
                Intent intent = new Intent(getActivity(), NearDetailActivity.class);
                intent.putExtra("xiaoquId", (String) view.getTag());
                intent.putExtra("jiaoyiType", jiaoyiType);
                LogUtil.e("jiaoyiType---" + jiaoyiType);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Adds one labelled marker per BDMapData and stores the entry under "data" in the marker
     * extras, which the marker click listener reads back. It does not clear the map itself; the
     * request handlers clear it beforehand.
     */
    private void addOverlay() {
        for (BDMapData data : bdMapClientList) {
            LatLng point = null;
            BitmapDescriptor bitmap = null;

            bitmap = CanvasUtil.transBitmap(getActivity(), data.getName() );
            point = new LatLng(data.getLatitude(), data.getLongitude());
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            marker.setExtraInfo(bundle);
            marker.setPerspective(true);

        }
    }

    /**
     * Draws circle-style markers from bdMapClientList2, which initMapDataList1 fills. These
     * markers get no extras, so marker taps show no InfoWindow for them.
     */
    private void addOverlayCicler(List<QuYuBean.ResultBean> list_quyu) {
        for (BDMapData data : bdMapClientList2) {
            LatLng point = null;
            BitmapDescriptor bitmap = null;
            bitmap = CanvasUtil.transBitmapCicle(getActivity(), data.getName() );
            point = new LatLng(data.getLatitude(), data.getLongitude());
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
        }
    }

    /**
     * Copies the response into list_near, then builds one BDMapData per entry with coordinates
     * parsed from strings. A non-numeric lat or lng throws NumberFormatException, which the catch
     * in initNearFyData turns into the error toast.
     */
    private void initMapDataList(FyNearDataBean data) {
        bdMapClientList = new ArrayList<>();
        List<FyNearDataBean.ResultBean> result = data.getResult();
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
            // Argument order is name, lat, lng, id, rent count, sale count and average price, with
            // the counts passed as strings.
            bdMapClientList.add(new BDMapData(list_near.get(i).getName(), lat, lng, list_near.get(i).getId(),
                    list_near.get(i).getFyzucount() + "", list_near.get(i).getFysellcount() + "",
                    list_near.get(i).getAvg_price()));
        }
    }

    //百度地图范围

    private void initNearFyData(double latitude, double longitude, double far_lat, double far_lon) {
        // Requests estates in the box centre ± far_lat and ± far_lon; for example, centre latitude
        // 30.0 with far_lat 0.005 asks for 29.995 to 30.005. After the first finished map move,
        // the map is cleared first.
        if (!isFirstLocation) {
            mBaiduMap.clear();
        }
        double latmin = latitude - far_lat;
        double latmax = latitude + far_lat;
        double lngmin = longitude - far_lon;
        double lngmax = longitude + far_lon;
        // When logged out, citycode is replaced by the value saved under city_code_soft.
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
            moduleName = "fynearbyapp";
            actionName = "getmapxiaoqulistattach";
        }
        String param = new Gson().toJson(new FyNearParam(latitude + "", longitude + "", latmin + "", latmax + "",
                lngmin + "", lngmax + "", type));
        LogUtil.e("附近房源参数--" + param);
        String[] strings = {"app", "fymap.MapNearbyXiaoquRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // The connect timeout is 15 seconds.
        params.setConnectTimeout(15 * 1000);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("附近的房源信息---" + result);
                try {
                    FyNearDataBean fyNearDataBean = new Gson().fromJson(result, FyNearDataBean.class);
                    // A missing or empty result list is dropped with no map change and no toast.
                    if (fyNearDataBean.getResponse().equals("success")&&(fyNearDataBean.getResult())!=null&&(fyNearDataBean.getResult()).size()!=0) {
                        // Passes the whole response to HomeActivity together with the original
                        // centre, the parsed radius and both filters.
                        activity.getFyList(fyNearDataBean,NearHouseFragment.this.latitude,NearHouseFragment.this.longitude,Double.parseDouble(far),jiaoyiType,wuye_type);
                        initMapDataList(fyNearDataBean);
                        initNear();
                        addOverlay();
                        // radus picks the zoom: 500 gives 17, 1000 gives 16 and 2000 gives 15; any
                        // other value keeps the current zoom. radus stays 500 in this file.
                        switch (radus) {
                            case 500:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom
                                        (17).build()));
                                break;
                            case 1000:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
                                break;
                            case 2000:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));
                                break;
                        }
                        // Recentres on the fragment's original coordinates, which match the box
                        // centre for the call made from initLocation.
                        LatLng ll = new LatLng(NearHouseFragment.this.latitude, NearHouseFragment.this.longitude);
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                        mBaiduMap.animateMapStatus(u);
                    }
                } catch (Exception e) {
                    // Any exception here, including parse errors, shows a server error toast and
                    // restores the own-location marker if the map was cleared.
                    e.printStackTrace();
                    if (!isFirstLocation) {
                        initNear();
                    }
                    TU.makeTextShort(getActivity(), "服务器错误");
                }
            }
        });
    }

    /**
     * Builds the property-type popup. Its radio listener only sets wuye_type and logs it; unlike
     * the spinner, it does not start a refetch.
     */
    private void showPopwindow(View view) {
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
        // The listener is attached first, so checking rb1 fires it and resets wuye_type to "0"
        // whenever the popup is built.
        rg_wuye.check(R.id.rb1);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        // A background drawable is set alongside setOutsideTouchable, because PopupWindow needs
        // one for outside-touch dismissal on older Android versions.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style1);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key dismisses a showing popup and consumes the event; other keys pass
                // through.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow
                        .isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private LatLng latLng;

    /**
     * Queries the visible map area instead of a fixed radius. The top corners are mapPadding px in
     * from the screen's left and right edges and from the top; the bottom corners sit at the map
     * view's full height. Each corner is projected to a coordinate, and the sorted minimum and
     * maximum form the box. For example, corner longitudes 120.10, 120.20, 120.10 and 120.20 give
     * lngmin 120.10 and lngmax 120.20.
     */
    private void initNearFyOtherData() {

        Projection projection = mBaiduMap.getProjection();
        int[] ints = new int[2];
        mMapView.getLocationOnScreen(ints);
        int height = WindowUtil.getHeight(getActivity());
        int sHeight = WindowUtil.getStatusBarHeight(getActivity());
        LogUtil.e("总高" + height + "--状态栏" + sHeight);
        LatLng latLngX1 = projection.fromScreenLocation(new Point(mapPadding, mapPadding));
        LatLng latLngX2 = projection.fromScreenLocation(new Point(WindowUtil.getWidth(getActivity()) - mapPadding,
                mapPadding));
        LatLng latLngY1 = projection.fromScreenLocation(new Point(mapPadding, mMapView.getHeight()));
        LatLng latLngY2 = projection.fromScreenLocation(new Point(WindowUtil.getWidth(getActivity()) - mapPadding,
                mMapView.getHeight()));
        double[] doubles1 = {latLngX1.longitude, latLngX2.longitude, latLngY1.longitude, latLngY2.longitude};
        Arrays.sort(doubles1);
        double lngmin = doubles1[0];//经度最小值
        double lngmax = doubles1[3];//经度最大值
        double[] doubles = {latLngX1.latitude, latLngX2.latitude, latLngY1.latitude, latLngY2.latitude};
        Arrays.sort(doubles);
        double latmin = doubles[0];
        double latmax = doubles[3];
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
            moduleName = "fynearbyapp";
            actionName = "getmapxiaoqulistattach";
        }
        // The centre fields still carry the original coordinates, while type_other selects
        // "loupan" estates or "district" areas.
        String param = new Gson().toJson(new FyNearParam(latitude + "", longitude + "", latmin + "", latmax + "",
                lngmin + "", lngmax + "", type_other));
        LogUtil.e("附近小区参数--" + param);
        String[] strings = {"app", "fymap.MapNearbyXiaoquRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        params.setConnectTimeout(15 * 1000);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("附近的房源信息---" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // On success the map is cleared and the own-location marker redrawn before the
                    // new markers are added.
                    if (object.getString("response").equals("success")) {
                        mBaiduMap.clear();
                        initNear();
                        if (type_other.equals("loupan")) {
                            FyNearDataBean fyNearDataBean = new Gson().fromJson(result, FyNearDataBean.class);
                            // Unlike initNearFyData, an empty estate list is accepted here and
                            // leaves just the own-location marker on the map.
                            if (fyNearDataBean.getResponse().equals("success")&&(fyNearDataBean.getResult())!=null) {
                                activity.getFyList(fyNearDataBean,latitude,longitude,Double.parseDouble
                                        (far),jiaoyiType,wuye_type);
                                initMapDataList(fyNearDataBean);
                                addOverlay();
                            }
                        } else {
                            // In district mode the same response is parsed as QuYuBean and drawn
                            // as circle markers.
                            QuYuBean quYuBean = new Gson().fromJson(result, QuYuBean.class);
                            if (quYuBean.getResponse().equals("success")) {
                                mBaiduMap.clear();
                                initNear();
                                list_quyu = quYuBean.getResult();
                                LogUtil.e("区域的size---" + list_quyu.size());
                                initMapDataList1(list_quyu);
                                addOverlayCicler(list_quyu);
                            }
                        }

                    } else {
                        // A non-success response shows the server's result.msg. If that field is
                        // missing, getJSONObject throws JSONException and the generic error toast
                        // appears instead.
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    TU.makeTextShort(getActivity(), "服务器错误");
                    e.printStackTrace();
                }
            }

            // Builds bdMapClientList2 from the districts and skips entries whose latitude string
            // is empty after SU.dealNullString. The property count fills both count slots, and the
            // price slot is "1".
            private void initMapDataList1(List<QuYuBean.ResultBean> list_quyu) {
                bdMapClientList2 = new ArrayList<>();
                for (int i = 0; i < list_quyu.size(); i++) {
                    String  lat1= SU.dealNullString(list_quyu.get(i).getLat());
                    String  lng1= SU.dealNullString(list_quyu.get(i).getLng());
                    if (!lat1.equals("")){
                        double lat = Double.parseDouble(lat1);
                        double lng = Double.parseDouble(lng1);
                        bdMapClientList2.add(new BDMapData(list_quyu.get(i).getName(), lat, lng, list_quyu.get(i)
                                .getCode(), list_quyu.get(i).getPropcount(), list_quyu.get(i)
                                .getPropcount(), "1"));
                    }

                }

            }
        });
    }

    private View view;
    /**
     * This radius selects the zoom level in initNearFyData's success branch.
     */
    private int radus = 500;
    /**
     * Current map mode: "loupan" above zoom 16 and "district" after zooming out. The marker click
     * listener and initNearFyOtherData both read it.
     */
    private String type_other = "loupan";
    /**
     * Cleared on the first finished map move; until then initNearFyData keeps the existing
     * overlays.
     */
    private boolean isFirstLocation=true;
    /**
     * Property-type code sent with the detail request, set by the spinner and the popup.
     */
    private String wuye_type = "0";
    /**
     * Inset in pixels for the corners used in the visible-bounds query.
     */
    private int mapPadding = 40;
    private Point point_self;
    private String serviceName = "app";
    private String moduleName = "fynearbyapp";
    private String actionName = "getnearxiaoqulist";
    private List<BDMapData> bdMapClientList2;
    /**
     * Makes the district query fire once per zoom-out, and is reset when zooming back in above 16.
     */
    private boolean isFirstQuYu = true;
    private List<NearListBean.ResultBean> list_four;
    /**
     * True while in district mode, where the activity views stay shown even with the own location
     * off screen.
     */
    private boolean isQu = false;
    @Override
    public void onStop() {
        // Disables the location layer enabled in onViewCreated.
        mBaiduMap.setMyLocationEnabled(false);
        super.onStop();
    }
    /**
     * The start and change callbacks are empty; the work happens when a move finishes.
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
                     // The new map target is rounded to six decimals by LatLngUtils.
                     double lat_ed = LatLngUtils.decimalDouble(finishLng.latitude, "0.000000");
                      double log_ed = LatLngUtils.decimalDouble(finishLng.longitude, "0.000000");
            isFirstLocation=false;
            // Above zoom 16 the visible estates are refetched on every finish except the first
            // after creation. At 16 or below, districts are fetched once, until the user zooms
            // back in.
            if (mapStatus.zoom > 16) {
                if (!isFirstChange) {
                    type_other = "loupan";
                    double lat1  = lat_ed - latitude;
                    double lng1  = log_ed - longitude;
                    LogUtil.e("aa----" + lat1 + "bb------" + lng1);
                    initNearFyOtherData();
                    if (lat1 > far_lat || lat1 < far_lat ||
                            lng1 > far_lon ||
                            lng1 < far_lon) {
                        float abs = mapStatus.zoom - zoom;
                        double v = Math.pow(abs, abs);
                        if (v > 0.3) {
                        } else if (zoom == 0) {
                        } else {
                        }
                        // Records the current zoom for comparison on the next finish.
                        zoom = mapStatus.zoom;
                    }

                }
                isFirstQuYu = true;
                isQu = false;
            } else {
                if (isFirstQuYu) {
                    type_other = "district";
                    // Calls hiddenView(true) before the district fetch; the on-screen check below
                    // then sets the final state.
                    activity.hiddenView(true);
                    initNearFyOtherData();
                    isFirstQuYu = false;
                    isQu = true;
                }
            }
            isFirstChange = false;

            // Projects the own-location point to the screen. Inside the display (x in [0, width),
            // y in (0, height)) it calls hiddenView(false). Outside, it calls hiddenView(true) in
            // estate mode and hiddenView(false) in district mode.
            Projection projection = mBaiduMap.getProjection();
            point_self = projection.toScreenLocation(latLng);
            HomeActivity activity = (HomeActivity) getActivity();
            if (point_self.x < getActivity().getWindowManager().getDefaultDisplay().getWidth()
                    && (point_self.x) >= 0 && point_self.y < getActivity().getWindowManager().getDefaultDisplay().getHeight()
                    && point_self.y > 0) {
                activity.hiddenView(false);
            } else {
                if (!isQu) {
                    activity.hiddenView(true);
                } else {
                    activity.hiddenView(false);
                }
            }
        }
    };

    /**
     * Re-adds the own-location marker at the original coordinates, which is needed after every
     * mBaiduMap.clear().
     */
    private void initNear() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mylocation);
        LatLng ll = new LatLng(latitude, longitude);
        OverlayOptions option = new MarkerOptions()
                .position(ll)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

}
