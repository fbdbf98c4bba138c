// Stand-in for the AMap map SDK class AMap (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs). Obtained only from MapView.getMap().
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    final List<Marker> markers = new ArrayList<Marker>();
    final List<Polyline> polylines = new ArrayList<Polyline>();
    CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 12f);
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    InfoWindowAdapter infoWindowAdapter;
    Marker infoMarker;
    View infoView;

    AMap(MapView mapView) { this.mapView = mapView; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options) {
            @Override public void showInfoWindow() { showInfo(this); }
        };
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options) { };
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    /**
     * In this stub it returns every added marker, on screen or not, in the order added; the AMap
     * SDK method gives only markers within the visible map area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<Marker>(markers); }

    public List<Polyline> getPolylines() { return new ArrayList<Polyline>(polylines); }

    public void clear() {
        hideInfo();
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom);
        mapView.requestLayout();
        mapView.invalidate();
    }

    public CameraPosition getCameraPosition() { return camera; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    void showInfo(Marker marker) {
        hideInfo();
        infoMarker = marker;
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view != null) {
            infoView = view;
            mapView.addView(view, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
                    MapView.LayoutParams.WRAP_CONTENT));
        }
    }

    void hideInfo() {
        if (infoView != null) mapView.removeView(infoView);
        infoView = null;
        infoMarker = null;
    }
}
