// Stand-in for the AMap search SDK's RouteBusLineItem: the ride on one line of a transit plan,
// from the departure to the arrival station.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.DataStore;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private final List<BusStationItem> ride;
    final float distance;

    RouteBusLineItem(BusLineItem line, List<BusStationItem> ride) {
        super(line.getBusLineId(), line.getBusLineName(), line.getFirstBusTime(), line.getLastBusTime(),
                line.getBasicPrice(), line.getTotalPrice(), line.getBusStations());
        this.ride = ride;
        float d = 0;
        // Sums straight-line station-to-station distances, not the SDK's road distance;
        // getDuration divides this by RouteSearch.BUS_SPEED.
        for (int k = 1; k < ride.size(); k++) d += DataStore.distance(ride.get(k - 1).getLatLonPoint(), ride.get(k).getLatLonPoint());
        distance = d;
    }

    public BusStationItem getDepartureBusStation() { return ride.get(0); }
    public BusStationItem getArrivalBusStation() { return ride.get(ride.size() - 1); }
    public int getPassStationNum() { return ride.size() - 2; }

    public float getDuration() { return distance / RouteSearch.BUS_SPEED; }

    public List<LatLonPoint> getPolyline() {
        List<LatLonPoint> points = new ArrayList<>();
        for (BusStationItem s : ride) points.add(s.getLatLonPoint());
        return points;
    }
}
