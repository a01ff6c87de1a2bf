// Stand-in for the Baidu Map SDK's MapStatusUpdate (not served): a camera change; unset parts keep the current value.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final float zoom;
    final LatLng target;
    final LatLngBounds bounds;

    MapStatusUpdate(float zoom, LatLng target, LatLngBounds bounds) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
    }
}
