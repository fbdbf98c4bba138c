// Stand-in for the AMap search SDK's BusStationSearch: only its listener interface is used.
package com.amap.api.services.busline;

public class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }
}
