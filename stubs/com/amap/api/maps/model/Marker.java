// Stand-in for the AMap map SDK class Marker (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs). Created only by AMap.addMarker.
package com.amap.api.maps.model;

public abstract class Marker {
    private final LatLng position;
    private final String title;
    private Object object;

    protected Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public void setObject(Object object) { this.object = object; }

    public Object getObject() { return object; }

    public abstract void showInfoWindow();
}
