// Stand-in for the AMap search SDK's WalkPath: a walking route (metres, seconds).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath {
    final List<WalkStep> steps = new ArrayList<>();
    float distance;
    long duration;

    public List<WalkStep> getSteps() { return steps; }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
}
