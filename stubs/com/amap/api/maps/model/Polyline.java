// Stand-in for the AMap map SDK class Polyline (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs). Created only by AMap.addPolyline.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private final int color;

    protected Polyline(PolylineOptions options) {
        points = new ArrayList<LatLng>(options.points);
        color = options.color;
    }

    public List<LatLng> getPoints() { return points; }

    public int getColor() { return color; }
}
