// Stand-in for the AMap search SDK's DrivePath: a driving route (metres, seconds).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    final List<DriveStep> steps = new ArrayList<>();
    float distance;
    long duration;

    public List<DriveStep> getSteps() { return steps; }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
}
