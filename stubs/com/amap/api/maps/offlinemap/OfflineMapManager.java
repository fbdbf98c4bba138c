// Stand-in for the AMap map SDK's OfflineMapManager: lists the provinces and cities of the local
// data file; nothing is ever downloaded.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import com.amap.api.services.core.DataStore;
import java.util.ArrayList;

public class OfflineMapManager {
    /**
     * Context and listener are ignored and no download ever starts, so unlike the SDK the listener
     * is never called.
     */
    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
    }

    // Rows "P|name|code|size|url" start a province (a code makes it a single-city province);
    // rows "C|name|code|size|url" add a city to the last province.
    public ArrayList<OfflineMapProvince> getOfflineMapProvinceList() {
        ArrayList<OfflineMapProvince> provinces = new ArrayList<>();
        for (String[] r : DataStore.rows()) {
            if (r[0].equals("P")) {
                OfflineMapProvince p = new OfflineMapProvince();
                p.setProvinceName(r[1]);
                p.size = Long.parseLong(r[3]);
                p.url = r[4];
                if (!r[2].isEmpty()) p.cities.add(city(r));
                provinces.add(p);
            } else if (r[0].equals("C")) {
                provinces.get(provinces.size() - 1).cities.add(city(r));
            }
        }
        return provinces;
    }

    private static OfflineMapCity city(String[] r) {
        OfflineMapCity c = new OfflineMapCity();
        c.setCity(r[1]);
        c.setSize(Long.parseLong(r[3]));
        c.setUrl(r[4]);
        return c;
    }

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);
    }
}
