// Stand-in for the AMap search SDK's WalkRouteResult: one straight walking path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start and target it is built with; its path list starts empty and is filled within its
 * package.
 */
public class WalkRouteResult {
    final List<WalkPath> paths = new ArrayList<>();
    private final LatLonPoint start;
    private final LatLonPoint target;

    WalkRouteResult(LatLonPoint start, LatLonPoint target) {
        this.start = start;
        this.target = target;
    }

    public List<WalkPath> getPaths() { return paths; }
    public LatLonPoint getStartPos() { return start; }
    public LatLonPoint getTargetPos() { return target; }
}
