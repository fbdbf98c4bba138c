// Stand-in for the AMap search SDK's BusLineSearch: finds local bus lines by name or id, answered
// on the main thread. Each call reads the query's current page number.
package com.amap.api.services.busline;

import android.content.Context;
import com.amap.api.services.core.DataStore;
import java.util.ArrayList;
import java.util.List;

public class BusLineSearch {
    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) { this.query = query; }
    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) { this.listener = listener; }

    public void searchBusLineAsyn() {
        // The search runs at once on the calling thread, unlike the SDK; only the callback is
        // posted to the main looper.
        final BusLineResult result = search(query);
        DataStore.post(() -> listener.onBusLineSearched(result, 0));
    }

    static BusLineResult search(BusLineQuery q) {
        List<BusLineItem> all = new ArrayList<>();
        for (BusLineItem line : DataStore.lines(q.city))
            if (q.type == BusLineQuery.SearchType.BY_LINE_ID ? line.getBusLineId().equals(q.query)
                    : line.getBusLineName().contains(q.query)) all.add(line);
        return new BusLineResult(q, DataStore.pageCount(all.size(), q.pageSize), DataStore.page(all, q.pageNumber, q.pageSize));
    }

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }
}
