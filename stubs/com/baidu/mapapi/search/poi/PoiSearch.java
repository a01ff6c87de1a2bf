// Stand-in for the Baidu Map SDK's PoiSearch (not served; a map-maker server): answers nearby searches from stubs/baidu-poi.csv.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Baidu SDK, which sends the search to Baidu's online service, this stub reads a local
 * CSV. A row matches when the keyword is a plain substring of its name or tags field. Distance is
 * measured with the haversine formula on a sphere of radius 6378137 metres. The stub sorts and
 * pages the matches itself, then posts them to the listener on the main looper.
 */
public class PoiSearch {
    private static final String DATA = "baidu-poi.csv";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    // Places whose name or tags hold the keyword, within radius metres; answered later on the main looper.
    public boolean searchNearby(final PoiNearbySearchOption option) {
        final List<PoiInfo> found = new ArrayList<>();
        InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream(DATA);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                in != null ? in : new FileInputStream("stubs/" + DATA), "UTF-8"))) {
            r.readLine(); // header: name,address,latitude,longitude,tags
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split(",");
                if (f.length < 5 || !(f[0].contains(option.keyword) || f[4].contains(option.keyword))) {
                    continue;
                }
                PoiInfo poi = new PoiInfo();
                poi.name = f[0];
                poi.address = f[1];
                poi.location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
                if (distance(option.location, poi.location) <= option.radius) {
                    found.add(poi);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("POI data " + DATA + " not readable", e);
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, (a, b) -> Double.compare(distance(option.location, a.location),
                    distance(option.location, b.location)));
        }
        final PoiResult result = new PoiResult();
        int from = option.pageNum * option.pageCapacity;
        if (from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.pois = new ArrayList<>(found.subList(from, Math.min(from + option.pageCapacity, found.size())));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    // great-circle distance in metres
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }
}
