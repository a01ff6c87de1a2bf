// Stand-in for the Baidu Map SDK's BaiduMap (not served): keeps overlays, map status, info window and listeners; draws nothing.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final int TAP_SLOP = 30;
    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    // The SDK's default status: zoom 12 over Beijing.
    MapStatus status = new MapStatus(12, new LatLng(39.915, 116.404));
    private final Projection projection = new Projection(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * Jumps at once like setMapStatus, unlike the SDK, which animates the camera; listeners get
     * start, change and finish in one posted task.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    // The location layer is not drawn.
    public void setMyLocationEnabled(boolean enabled) {
    }

    public Projection getProjection() {
        return projection;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        // Bottom centre of the window sits yOffset pixels above its position.
        Point p = projection.toScreenLocation(window.position);
        window.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = p.x - window.view.getMeasuredWidth() / 2;
        lp.topMargin = p.y - window.view.getMeasuredHeight() - window.yOffset;
        view.addView(window.view, lp);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    // Moves the camera, then reports the change to the listener from the main looper, as the SDK does.
    private void apply(MapStatusUpdate u) {
        float zoom = Float.isNaN(u.zoom) ? status.zoom : u.zoom;
        LatLng target = u.target != null ? u.target : status.target;
        LatLngBounds b = u.bounds;
        if (b != null) {
            target = new LatLng((b.northeast.latitude + b.southwest.latitude) / 2,
                    (b.northeast.longitude + b.southwest.longitude) / 2);
            // pixels per degree that fit the box into the view
            double fit = Math.min(view.getWidth() / (b.northeast.longitude - b.southwest.longitude),
                    view.getHeight() * Math.cos(Math.toRadians(target.latitude)) / (b.northeast.latitude - b.southwest.latitude));
            if (fit > 0 && !Double.isInfinite(fit)) {
                zoom = (float) Math.max(3, Math.min(21, Math.log(fit * 360 / 256) / Math.log(2)));
            }
        }
        final MapStatus s = status = new MapStatus(zoom, target);
        handler.post(() -> {
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeStart(s);
                statusChangeListener.onMapStatusChange(s);
                statusChangeListener.onMapStatusChangeFinish(s);
            }
        });
    }

    // A tap at view coordinates: the topmost marker near it gets the marker click, otherwise the map click.
    void tap(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                Point p = projection.toScreenLocation(marker.getPosition());
                if (Math.abs(p.x - x) < TAP_SLOP && Math.abs(p.y - y) < TAP_SLOP) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
