// Stand-in for the AMap search SDK's BusPath: one transit plan with its totals (metres, seconds, yuan).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath {
    final List<BusStep> steps = new ArrayList<>();
    float busDistance;
    float walkDistance;
    float distance;
    float cost;
    long duration;

    public List<BusStep> getSteps() { return steps; }
    public float getBusDistance() { return busDistance; }
    public float getWalkDistance() { return walkDistance; }
    public float getDistance() { return distance; }
    public float getCost() { return cost; }
    public long getDuration() { return duration; }
}
