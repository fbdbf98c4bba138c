// Stand-in for the AMap map SDK's OfflineMapCity: one city of the offline-map list.
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
    private String city;
    private String url;
    private long size;
    private int completeCode;
    private int state;

    public void setCity(String city) { this.city = city; }
    public String getCity() { return city; }
    public void setSize(long size) { this.size = size; }
    public void setCompleteCode(int completeCode) { this.completeCode = completeCode; }
    public void setState(int state) { this.state = state; }
    public void setUrl(String url) { this.url = url; }
}
