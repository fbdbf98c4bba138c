// Stand-in for the AMap search SDK's BusLineItem: a bus line with its times, prices and ordered
// stations.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusLineItem {
    private final String id;
    private final String name;
    private final Date firstBus;
    private final Date lastBus;
    private final float basicPrice;
    private final float totalPrice;
    private final List<BusStationItem> stations;

    public BusLineItem(String id, String name, Date firstBus, Date lastBus, float basicPrice,
            float totalPrice, List<BusStationItem> stations) {
        this.id = id;
        this.name = name;
        this.firstBus = firstBus;
        this.lastBus = lastBus;
        this.basicPrice = basicPrice;
        this.totalPrice = totalPrice;
        this.stations = stations;
    }

    public String getBusLineId() { return id; }
    public String getBusLineName() { return name; }
    public Date getFirstBusTime() { return firstBus; }
    public Date getLastBusTime() { return lastBus; }
    public float getBasicPrice() { return basicPrice; }
    public float getTotalPrice() { return totalPrice; }
    public List<BusStationItem> getBusStations() { return stations; }

    /**
     * Gives only the station points in order, not the road shape the SDK returns, so drawn lines
     * run straight between stations.
     */
    public List<LatLonPoint> getDirectionsCoordinates() {
        List<LatLonPoint> points = new ArrayList<>();
        for (BusStationItem s : stations) points.add(s.getLatLonPoint());
        return points;
    }

    public String getOriginatingStation() { return stations.get(0).getBusStationName(); }
    public String getTerminalStation() { return stations.get(stations.size() - 1).getBusStationName(); }
}
