/*
 * Nearby-facility map around the coordinates passed in. onCreate centres a Baidu map at zoom 16,
 * adds one radio button per entry in KEYS, and checks the first button, which runs search() for
 * that category. search() clears the map, re-adds the centre marker, and starts a 1000 m nearby
 * search sorted from near to far. The result listener lists each hit with its distance and address
 * and overlays the hits on the map. The PoiSearch instance is created in onCreate and destroyed in
 * onDestroy along with the map view.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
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
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.baidu.mapapi.overlayutil.PoiOverlay;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LatLngUtils;
import com.example.administrator.lefangtong.utils.SU;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区周边配套：以 "lat"/"lng" 为中心，按类别在 1000 米内检索兴趣点，地图标注并按距离列出；"addr" 为小区名。
 */
public class XQPeiTaoActivity extends Activity {
    /**
     * Button order equals array order: the checked button's index among the group's children
     * selects the keyword. The group must therefore hold exactly these buttons, in this order.
     */
    private static final String[] KEYS = {"交通", "教育", "医疗", "购物", "生活", "娱乐"};
    private LatLng center;
    private BaiduMap baiduMap;
    private PoiSearch mPoiSearch;
    private ListView lv_map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_xq_pei_tao);
        // Missing extras default to 0, which puts the centre at latitude 0, longitude 0.
        center = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(SU.s(getIntent().getStringExtra("addr")));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MapView mapView = (MapView) findViewById(R.id.mapView);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // Zoom is set first and the map then animates to the centre, so it arrives at zoom 16.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(center));
        lv_map = (ListView) findViewById(R.id.lv_map);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        RadioGroup rg_peitao = (RadioGroup) findViewById(R.id.rg_peitao);
        for (String key : KEYS) {
            RadioButton rb = new RadioButton(this);
            rb.setText(key);
            // Zero width with weight 1 gives the six buttons equal shares of the group's width.
            rg_peitao.addView(rb, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The listener is attached before the first button is checked, so that check runs the
        // initial search for the first category.
        rg_peitao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                search(KEYS[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
        ((RadioButton) rg_peitao.getChildAt(0)).setChecked(true);
    }

    private void search(String keyWord) {
        // clear() also removes the centre marker, so the marker is added again on every search.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(center).icon(BitmapDescriptorFactory.fromResource(R.mipmap.mylocation)));
        // Only page 0 is requested, and distance sorting makes the list run from closest to
        // farthest.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyWord).sortType(PoiSortType.distance_from_near_to_far)
                .location(center).radius(1000).pageNum(0));
    }

    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<String> rows = new ArrayList<>();
            // On a null result or any error code, the list is still replaced with an empty adapter
            // and the map shows only the centre marker.
            if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                for (PoiInfo p : poiResult.getAllPoi()) {
                    // The distance is cast to int, dropping the fraction; for example, 356.8 is
                    // shown as 356米.
                    rows.add(SU.s(p.name) + "  " + (int) LatLngUtils.getDistance(center.latitude, center.longitude,
                            p.location.latitude, p.location.longitude) + "米\n" + SU.s(p.address));
                }
                PoiOverlay overlay = new PoiOverlay(baiduMap);
                overlay.setData(poiResult, XQPeiTaoActivity.this, 0);
                overlay.addToMap();
                // Refits the view to the hits, replacing the initial zoom of 16.
                overlay.zoomToSpan();
            }
            lv_map.setAdapter(new ArrayAdapter<>(XQPeiTaoActivity.this, R.layout.layout_textview, R.id.tv, rows));
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    @Override
    protected void onDestroy() {
        // Both are released before super.onDestroy(). The map view is looked up again by id
        // because only its BaiduMap is kept in a field.
        mPoiSearch.destroy();
        ((MapView) findViewById(R.id.mapView)).onDestroy();
        super.onDestroy();
    }
}
