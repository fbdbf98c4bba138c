// Stand-in for the AMap search SDK's Inputtips: suggests the names of the city's POIs that contain
// the keyword, answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import com.amap.api.services.core.DataStore;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsListener listener;

    public Inputtips(Context context, InputtipsListener listener) { this.listener = listener; }

    public void requestInputtips(String keyword, String city) {
        // Built at once from POI names only, unlike the SDK's networked tips.
        final List<Tip> tips = tips(keyword, city);
        DataStore.post(() -> listener.onGetInputtips(tips, 0));
    }

    static List<Tip> tips(String keyword, String city) {
        List<Tip> tips = new ArrayList<>();
        for (PoiItem poi : DataStore.pois(keyword, city)) tips.add(new Tip(poi.getTitle()));
        return tips;
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
