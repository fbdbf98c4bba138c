// Stand-in for the AMap search SDK's DriveStep: a straight drive described by a short text.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class DriveStep {
    private final String road;
    private final float distance;
    private final List<LatLonPoint> polyline;

    DriveStep(String road, float distance, List<LatLonPoint> polyline) {
        this.road = road;
        this.distance = distance;
        this.polyline = polyline;
    }

    public String getRoad() { return road; }
    public float getDistance() { return distance; }
    public List<LatLonPoint> getPolyline() { return polyline; }
}
