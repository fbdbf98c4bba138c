// Stand-in for the AMap map SDK's OfflineMapProvince: a province and its cities (nothing downloaded).
package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

public class OfflineMapProvince {
    private String provinceName;
    final ArrayList<OfflineMapCity> cities = new ArrayList<>();
    long size;
    String url;
    /**
     * Never set, so both stay 0 as nothing downloads.
     */
    int completeCode;
    int state;

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getProvinceName() { return provinceName; }
    public ArrayList<OfflineMapCity> getCityList() { return cities; }
    public long getSize() { return size; }
    public int getcompleteCode() { return completeCode; }
    public int getState() { return state; }
    public String getUrl() { return url; }
}
