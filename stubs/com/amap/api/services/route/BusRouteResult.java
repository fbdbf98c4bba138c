// Stand-in for the AMap search SDK's BusRouteResult: transit plans ordered by duration.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start and target it is built with; its path list starts empty and is filled within its
 * package.
 */
public class BusRouteResult {
    final List<BusPath> paths = new ArrayList<>();
    private final LatLonPoint start;
    private final LatLonPoint target;

    BusRouteResult(LatLonPoint start, LatLonPoint target) {
        this.start = start;
        this.target = target;
    }

    public List<BusPath> getPaths() { return paths; }
    public LatLonPoint getStartPos() { return start; }
    public LatLonPoint getTargetPos() { return target; }
}
