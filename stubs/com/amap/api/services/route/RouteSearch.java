// Stand-in for the AMap search SDK's RouteSearch: straight-line walk and drive routes, and transit
// plans walk -> one local bus line -> walk, all answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.DataStore;
import com.amap.api.services.core.LatLonPoint;
import java.util.*;

public class RouteSearch {
    static final float WALK_SPEED = 1.2f;
    static final float DRIVE_SPEED = 10f;
    static final float BUS_SPEED = 5.5f;
    static final double WALK_REACH = 1500;

    private OnRouteSearchListener listener;

    /**
     * The context is ignored and no service is contacted: every route is built from DataStore's
     * bus lines and straight-line distances between the two points.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        // The plan is computed at once on the caller's thread and only the callback is posted,
        // with rCode always 0, unlike the SDK, which searches over the network and reports
        // failures through rCode.
        final BusRouteResult result = bus(query.fromAndTo, query.city);
        DataStore.post(() -> listener.onBusRouteSearched(result, 0));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final DriveRouteResult result = drive(query.fromAndTo);
        DataStore.post(() -> listener.onDriveRouteSearched(result, 0));
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final WalkRouteResult result = walk(query.fromAndTo);
        DataStore.post(() -> listener.onWalkRouteSearched(result, 0));
    }

    static WalkRouteResult walk(FromAndTo ft) {
        WalkRouteResult r = new WalkRouteResult(ft.from, ft.to);
        WalkPath p = new WalkPath();
        WalkStep s = walkStep("至终点", ft.from, ft.to);
        p.steps.add(s);
        p.distance = s.getDistance();
        p.duration = Math.round(s.getDuration());
        r.paths.add(p);
        return r;
    }

    static DriveRouteResult drive(FromAndTo ft) {
        DriveRouteResult r = new DriveRouteResult(ft.from, ft.to);
        DrivePath p = new DrivePath();
        DriveStep s = new DriveStep("至终点", (float) DataStore.distance(ft.from, ft.to), Arrays.asList(ft.from, ft.to));
        p.steps.add(s);
        p.distance = s.getDistance();
        p.duration = Math.round(p.distance / DRIVE_SPEED);
        r.paths.add(p);
        return r;
    }

    static BusRouteResult bus(FromAndTo ft, String city) {
        BusRouteResult r = new BusRouteResult(ft.from, ft.to);
        for (BusLineItem line : DataStore.lines(city)) {
            List<BusStationItem> st = line.getBusStations();
            int i = nearest(st, ft.from), j = nearest(st, ft.to);
            if (i < 0 || j < 0 || i == j) continue;
            List<BusStationItem> ride = new ArrayList<>(st.subList(Math.min(i, j), Math.max(i, j) + 1));
            if (j < i) Collections.reverse(ride);
            RouteBusLineItem bus = new RouteBusLineItem(line, ride);
            BusStep first = new BusStep();
            String board = ride.get(0).getBusStationName();
            first.walk = walkItem("至" + board + (board.endsWith("站") ? "" : "站"), ft.from, ride.get(0).getLatLonPoint());
            first.busLine = bus;
            BusStep last = new BusStep();
            last.walk = walkItem("至终点", ride.get(ride.size() - 1).getLatLonPoint(), ft.to);
            BusPath p = new BusPath();
            p.steps.add(first);
            p.steps.add(last);
            p.busDistance = bus.distance;
            p.walkDistance = first.walk.getDistance() + last.walk.getDistance();
            p.distance = p.busDistance + p.walkDistance;
            p.duration = first.walk.getDuration() + Math.round(bus.getDuration()) + last.walk.getDuration();
            p.cost = line.getBasicPrice() != 0 ? line.getBasicPrice() : line.getTotalPrice();
            r.paths.add(p);
        }
        r.paths.sort(Comparator.comparingLong(BusPath::getDuration));
        return r;
    }

    // Index of the station nearest to p within walking reach, or -1.
    private static int nearest(List<BusStationItem> stations, LatLonPoint p) {
        int best = -1;
        double bestDistance = WALK_REACH;
        for (int k = 0; k < stations.size(); k++) {
            double d = DataStore.distance(stations.get(k).getLatLonPoint(), p);
            if (d < bestDistance) {
                bestDistance = d;
                best = k;
            }
        }
        return best;
    }

    private static WalkStep walkStep(String road, LatLonPoint from, LatLonPoint to) {
        float d = (float) DataStore.distance(from, to);
        return new WalkStep(road, d, d / WALK_SPEED, Arrays.asList(from, to));
    }

    private static RouteBusWalkItem walkItem(String road, LatLonPoint from, LatLonPoint to) {
        WalkStep s = walkStep(road, from, to);
        return new RouteBusWalkItem(Collections.singletonList(s), s.getDistance(), Math.round(s.getDuration()));
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final String city;

        /**
         * Mode and nightFlag are ignored, so every query gets the same plans, while the SDK uses
         * them to choose the strategy and night lines.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * Mode, passedBy points, avoid polygons and avoidRoad are all ignored here, and the drive
         * is one straight segment.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) { this.fromAndTo = fromAndTo; }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }
}
