// Stand-in for the AMap map SDK class MarkerOptions (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs).
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    /**
     * Kept here but never copied into Marker.
     */
    String snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
