/*
 * Turns a Baidu POI search result into map marker options and routes marker taps back to the POI's
 * index. setData must supply the result, a context and a type code before getOverlayOptions can
 * produce markers. getOverlayOptions then emits at most MAX_POI_SIZE markers, each carrying its
 * POI index in a Bundle. onMarkerClick reads that index back and passes it to onPoiClick, which
 * subclasses can override.
 */
package com.example.administrator.lefangtong.baidu.mapapi.overlayutil;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.poi.PoiResult;
import com.example.administrator.lefangtong.R;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {

    private PoiResult mPoiResult = null;
    private int type;
    private Context context;

    /**
     * 构造函数
     *
     * @param baiduMap 该 PoiOverlay 引用的 BaiduMap 对象
     */
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult, Context context, int type) {
        this.mPoiResult = poiResult;
        this.context = context;
        this.type = type;

    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        // Returns null, not an empty list, until setData supplies a result, and also when that
        // result has no POI list.
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
        int num = 0;
        // The loop stops once 10 markers are built, even if more POIs with locations remain.
        for (int i = 0; i < mPoiResult.getAllPoi().size() && num < MAX_POI_SIZE; i++) {
            // poi 坐标可能为空
            if (mPoiResult.getAllPoi().get(i).location != null) {
                num++;
                Bundle bundle = new Bundle();
                // The key holds i, the position in getAllPoi, not the marker count, so indexes
                // stay aligned when POIs are skipped. If POI 0 lacks a location, the first marker
                // carries index 1.
                bundle.putInt("index", i);
                // Type 101 uses the hongdian icon; every other type uses allp.
                if (type == 101) {
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.hongdian))
                            .extraInfo(bundle).position(mPoiResult.getAllPoi().get(i).location));

                } else {
                    markerList.add(new MarkerOptions().icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.allp))
                            .extraInfo(bundle).position(mPoiResult.getAllPoi().get(i).location));

                }

            }
        }
        return markerList;
    }


    private static final int MAX_POI_SIZE = 10;

    /**
     * 获取该 PoiOverlay 管理的兴趣点搜索结果
     *
     * @return 返回 PoiOverlay 管理的兴趣点搜索结果
     */
    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // A tap on a marker outside mOverlayList, or one with no extra info, returns false.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
