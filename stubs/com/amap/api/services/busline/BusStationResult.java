// Stand-in for the AMap search SDK's BusStationResult: a page of stations (no station search is
// offered, so it stays empty).
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public class BusStationResult {
    private int pageCount;
    private List<BusStationItem> stations = new ArrayList<>();

    public int getPageCount() { return pageCount; }
    public List<BusStationItem> getBusStations() { return stations; }
}
