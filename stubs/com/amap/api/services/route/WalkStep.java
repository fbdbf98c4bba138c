// Stand-in for the AMap search SDK's WalkStep: a straight walk described by a short text.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class WalkStep {
    private final String road;
    private final float distance;
    private final float duration;
    private final List<LatLonPoint> polyline;

    WalkStep(String road, float distance, float duration, List<LatLonPoint> polyline) {
        this.road = road;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getRoad() { return road; }
    public float getDistance() { return distance; }
    public float getDuration() { return duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
}
