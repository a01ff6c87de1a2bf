// Stand-in for the Baidu Map SDK's Marker (not served): a point overlay keeping its position and extra info.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private Bundle extraInfo;

    Marker(LatLng position, Bundle extraInfo) {
        this.position = position;
        this.extraInfo = extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    // Nothing is drawn, so the icon is not kept.
    public void setIcon(BitmapDescriptor icon) {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    // Nothing is drawn, so there is no perspective.
    public void setPerspective(boolean perspective) {
    }
}
