// Stand-in for the AMap map SDK class LatLng (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs).
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
