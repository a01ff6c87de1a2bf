// Stand-in for the Baidu Map SDK's Projection (not served): screen <-> map coordinates from the map status and view size (Mercator scale).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    // degrees of longitude per pixel at the current zoom (256-pixel world at zoom 0)
    private double degPerPx() {
        return 360 / (256 * Math.pow(2, map.status.zoom));
    }

    private double latScale() {
        return Math.cos(Math.toRadians(map.status.target.latitude));
    }

    public Point toScreenLocation(LatLng p) {
        LatLng t = map.status.target;
        double d = degPerPx();
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + (p.longitude - t.longitude) / d),
                (int) Math.round(map.view.getHeight() / 2.0 - (p.latitude - t.latitude) / (d * latScale())));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = map.status.target;
        double d = degPerPx();
        return new LatLng(t.latitude - (p.y - map.view.getHeight() / 2.0) * d * latScale(),
                t.longitude + (p.x - map.view.getWidth() / 2.0) * d);
    }
}
