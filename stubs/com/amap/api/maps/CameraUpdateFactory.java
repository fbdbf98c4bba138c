// Stand-in for the AMap map SDK class CameraUpdateFactory (a plain stand-in for the native
// renderer that keeps what the app adds so the code runs).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
