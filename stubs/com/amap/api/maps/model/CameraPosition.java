// Stand-in for the AMap map SDK class CameraPosition (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs).
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
