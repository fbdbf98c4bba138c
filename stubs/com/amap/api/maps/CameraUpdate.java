// Stand-in for the AMap map SDK class CameraUpdate (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
